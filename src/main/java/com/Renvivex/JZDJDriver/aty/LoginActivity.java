/*
 * Runs the driver login screen: it checks the phone, password and agreement inputs, sends the
 * login request through ApiInfo, and handles the reply in OnComplete. Two checkbox listeners keep
 * isXyFlag and isRemFlag in step with the boxes. A successful reply stores the token, saves or
 * clears the remembered phone and password, shows a loading dialog and opens the main screen. The
 * loading dialog is built in onCreate and removed in onStop. Pressing back twice within two
 * seconds closes all activities.
 */
package com.Renvivex.JZDJDriver.aty;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseNoTitleActivity;
import com.Renvivex.JZDJDriver.json.JsonLogin;
import com.Renvivex.JZDJDriver.rxtool.RxActivityTool;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/login/LoginAty")
public class LoginActivity extends BaseNoTitleActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.login_phone)
    public EditText loginPhone;
    @BindView(R.id.login_pwd)
    public EditText loginPwd;
    @BindView(R.id.agree_xy)
    public AppCompatCheckBox agreeXy;
    @BindView(R.id.remb_pwd)
    public AppCompatCheckBox rembPwd;

    @BindView(R.id.eyes)
    public ImageView eyes;
    //用户协议
    public boolean isXyFlag = true;
    //记住密码
    public boolean isRemFlag = true;
    /**
     * Whether the password is currently shown as plain text; it starts false, so the first eye tap
     * reveals it.
     */
    public boolean isEyesFlag = false;

    /**
     * Created in initData with this activity passed as both arguments; the login reply comes back
     * through OnComplete.
     */
    public ApiInfo apiInfo;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .titleBar(t_view)
                .statusBarColor(R.color.colorWhite)
                .init();

        //选择协议
        agreeXy.setOnCheckedChangeListener(this);
        //记住密码
        rembPwd.setOnCheckedChangeListener(this);
        // Caps the phone field at 11 characters; with the under-11 check at login, a trimmed phone
        // must be exactly 11 long.
        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new InputFilter.LengthFilter(11);
        loginPhone.setFilters(inputFilters);
        // isRemFlag still holds its initial true here, because attaching the listeners does not
        // fire them, so any saved phone and password are filled in.
        if (isRemFlag) {
          loginPhone.setText(RxSPTool.getString(LoginActivity.this, "sp_userPhone"));
          loginPwd.setText(RxSPTool.getString(LoginActivity.this, "sp_userPwd"));
        }

        apiInfo = new ApiInfo(this,this);
    }

    /**
     * Called only after a successful login: it saves the trimmed current inputs when remember is
     * on, and otherwise deletes both stored keys.
     */
    private void remberPwd(){
        if (isRemFlag){
            RxSPTool.putString(LoginActivity.this, "sp_userPhone", loginPhone.getText().toString().trim());
            RxSPTool.putString(LoginActivity.this, "sp_userPwd", loginPwd.getText().toString().trim());
        }else {
            RxSPTool.remove(LoginActivity.this, "sp_userPhone");
            RxSPTool.remove(LoginActivity.this, "sp_userPwd");
        }
    }

    @OnClick({R.id.login_btn, R.id.to_regist, R.id.eyes, R.id.server_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                //登录
                if (!isFastClick()) {
                    // Checks run in order and the first failure shows a toast and returns before
                    // any request is sent.
                    if (!isXyFlag) {
                        RxToast.error("请勾选协议");
                        return;
                    }
                    // For example, a 10-digit input such as "1381234567" is rejected.
                    if (loginPhone.getText().toString().trim().length() < 11) {
                        RxToast.error("请输入正确手机号");
                        return;
                    }
                    // The trimmed password must be 6 to 20 characters inclusive: "abc12" (5)
                    // fails, while 6 or 20 characters pass.
                    if (!(loginPwd.getText().toString().trim().length() >= 6 && loginPwd.getText().toString().trim().length() <= 20)) {
                        RxToast.error("请输入正确密码");
                        return;
                    }
                    //登录
                    showProgressDialog();
                    // The reply is delivered to OnComplete with a flag naming the request.
                    apiInfo.requestLogin(loginPhone.getText().toString().trim(),loginPwd.getText().toString().trim());
                }
                break;
            case R.id.to_regist:
                if (!isFastClick()){
                    //注册
                    ARouter.getInstance().build("/regist/RegistAty").navigation();
                }
                break;
            case R.id.eyes:
                //查看密码
                if (!isFastClick()){
                    if (isEyesFlag) {
                        eyes.setImageResource(R.drawable.ic_eyes_close);
                        // Restores the masked text input type.
                        loginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        isEyesFlag =false ;
                    } else {
                        loginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        eyes.setImageResource(R.drawable.ic_eyes);
                        isEyesFlag = true ;
                    }
                    // Puts the cursor back at the end of the text, since changing the input type
                    // can move it.
                    loginPwd.setSelection(loginPwd.getText().length());
                }
                break;
            case R.id.server_agree:
                //法律声明及隐私政策
                if (!isFastClick()){
                    ARouter.getInstance().build("/share/ShareUrl").withString("title" ,"法律声明及隐私政策")
                            .withString("url" ,"https://h5.driverapp.example/#/pages/lawstatment/lawstatment?")
                            .navigation();
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Copies each checkbox state into its flag; login reads isXyFlag and remberPwd reads
        // isRemFlag.
        switch (buttonView.getId()) {
            case R.id.agree_xy:
                if (isChecked) {
                    isXyFlag = true;
                } else {
                    isXyFlag = false;
                }
                break;
            case R.id.remb_pwd:
                if (isChecked) {
                    isRemFlag = true;
                } else {
                    isRemFlag = false;
                }
                break;

        }
    }

    /**
     * progressDialog is built once in initDialog, and view holds its inflated layout for
     * showDialog to attach.
     */
    public AlertDialog progressDialog;
    public View view;

    /**
     * Builds a loading dialog that back presses and outside touches cannot close and sets its
     * text, but does not show it.
     */
    private void initDialog() {
        progressDialog = new AlertDialog.Builder(this,R.style.loading_dialog).create();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        view = View.inflate(this, R.layout.dialog_wait, null);
        TextView txtInfo = view.findViewById(R.id.txt_info);
        RelativeLayout boxBlur = view.findViewById(R.id.box_blur);
        boxBlur.setAlpha(0.6f);
        boxBlur.setBackgroundResource(R.drawable.login_bg);
        txtInfo.setText("登陆中...");
    }

    @Override
    public void OnComplete(String FLAG, String json) {
        super.OnComplete(FLAG, json);
        // Only login replies are handled here; other flags are passed to the superclass only.
        if (FLAG.contains("loginSubmit")){
            JsonLogin jsonLogin = new Gson().fromJson(json,JsonLogin.class);
            // The token is saved before moving on so the next screens can read it.
            RxSPTool.putString(this, "token", jsonLogin.getData().getAccess_token());
            remberPwd();
            showDialog();
           ARouter.getInstance().build("/app/MainAty").navigation();
           finish();
        }
    }

    /**
     * Dismisses and drops the dialog only while it is showing; a hidden dialog keeps its
     * reference.
     */
    private void removeDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog.cancel();
                progressDialog = null;
            }
        }
    }

    /**
     * Shows only a dialog that exists and is hidden; the custom layout is set after show() so that
     * it is in place once the dialog window is up.
     */
    private void showDialog() {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
                progressDialog.setContentView(view);
            }
        }
    }

    /**
     * Time of the last back press that showed the hint; it starts at 0, so the first press always
     * shows the hint.
     */
    public long exitTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog must exist before OnComplete calls showDialog, or that call does nothing.
        initDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the loading dialog once the screen stops, for example after finish() following a
        // successful login.
        removeDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long time = System.currentTimeMillis();//获取手机按键的当前时间毫秒值
            // Example: a press at 10000 ms stores 10000; the next press at 11500 ms (gap 1500)
            // exits, while one at 12500 ms (gap 2500) shows the hint again and resets the time.
            if ((time - exitTime) > 2000) {
                RxToast.info("再次点击退出！");
                exitTime = time;//记录第一次点击的时间
            } else {
                //两次点击时间差不大于2秒执行退出的代码
                RxActivityTool.finishAllActivity();//关闭所有页面
            }
            // Consuming the key stops the default back action from closing only this screen.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
