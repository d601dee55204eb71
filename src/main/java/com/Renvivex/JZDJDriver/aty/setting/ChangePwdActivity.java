/*
 * Lets the user change the password by typing the old and new ones, with each field switchable
 * between hidden and visible text. The OK button checks that neither field is empty after
 * trimming. It then opens a confirm dialog with request code 1. onDialogOk matches that code and
 * calls apiInfo.editPasswordSubmit. Any reply that reaches OnComplete shows a toast and closes the
 * screen.
 */
package com.Renvivex.JZDJDriver.aty.setting;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/change/ChangeAty")
public class ChangePwdActivity extends BaseActivity {
    @BindView(R.id.old_pwd)
    public EditText oldPwd;
    @BindView(R.id.new_pwd)
    public EditText newPwd;
    @BindView(R.id.eyes)
    public ImageView eyes;
    @BindView(R.id.old_eyes)
    public ImageView old_eyes;
    /**
     * True while the matching field shows its text in plain view. Each eye tap flips the flag
     * along with the icon and the input type.
     */
    public boolean newEyesFlag=false;
    public boolean oldEyesFlag=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        aty_title.setText("修改密码");
        apiInfo=new ApiInfo(this,this);
    }

    /**
     * Runs when the request completes and does not read content.
     */
    @Override
    public void OnComplete(String url, String content) {
        super.OnComplete(url, content);
        RxToast.error("修改成功");
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change;
    }

    @OnClick({R.id.eyes, R.id.old_eyes, R.id.chang_ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eyes:
                if (newEyesFlag){
                    //如果已经打开
                    eyes.setImageResource(R.drawable.ic_eyes_close);
                    newPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newEyesFlag=false;
                }else{
                    //如果没有打开
                    eyes.setImageResource(R.drawable.ic_eyes);
                    newPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    newEyesFlag=true;
                }
                //下面这句指定Edittext光标的位置
                newPwd.setSelection(newPwd.getText().length());
                break;
            case R.id.old_eyes:
                if (oldEyesFlag){
                    //如果已经打开
                    old_eyes.setImageResource(R.drawable.ic_eyes_close);
                    oldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    oldEyesFlag=false;
                }else{
                    //如果没有打开
                    old_eyes.setImageResource(R.drawable.ic_eyes);
                    oldPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    oldEyesFlag=true;
                }
                oldPwd.setSelection(oldPwd.getText().length());
                break;
            case R.id.chang_ok_btn:
                // The checks run in order, so with both fields empty only the old-password message
                // appears.
                if (RxTool.isNullString(oldPwd.getText().toString().trim())){
                    RxToast.error("旧密码不能为空");
                }else if (RxTool.isNullString(newPwd.getText().toString().trim())){
                    RxToast.error("新密码不能为空");
                }else {
                    // Request code 1 ties this dialog to the matching case in onDialogOk, so a new
                    // dialog here needs its own code there.
                    showMyDialog("确定修改密码?","确定","我在想想",this,1);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onDialogOk(int requestCode) {//点击确认执行的方法
        switch (requestCode){
            case 1://修改密码
                // Both fields are read again at confirm time and sent trimmed, so leading or
                // trailing spaces are never part of what is submitted.
                showProgressDialog();
                apiInfo.editPasswordSubmit(
                        oldPwd.getText().toString().trim(),newPwd.getText().toString().trim());
                break;
            default:
                break;
        }
    }
}
