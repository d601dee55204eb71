/*
 * Runs the settings screen. It persists three switches as boolean preferences and opens related
 * screens through ARouter from one click handler. It also checks for an app update and logs out
 * after a confirmation dialog. Network replies come back through OnComplete and are routed by
 * substrings of the tag. isRequest carries state across the lifecycle: onActivityResult sets it
 * when the profile-edit screen returns, onResume and showContent then refresh the token details,
 * and onStop clears it.
 */
package com.Renvivex.JZDJDriver.aty.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver._interface.DialogClickInterface;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.base.BaseApplication;
import com.Renvivex.JZDJDriver.common.DeviceUtils;
import com.Renvivex.JZDJDriver.common.HeartTimerUtils;
import com.Renvivex.JZDJDriver.json.JsonTokenDetails;
import com.Renvivex.JZDJDriver.json.JsonUpdataInfo;
import com.Renvivex.JZDJDriver.rxtool.RxActivityTool;
import com.Renvivex.JZDJDriver.rxtool.RxAppTool;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.suke.widget.SwitchButton;

import m.b_2;

@Route(path = "/setting/SettingAty")
public class SettingActivity extends BaseActivity implements SwitchButton.OnCheckedChangeListener, DialogClickInterface {

    @BindView(R.id.setting_voice)
    public SwitchButton settingVoice;
    @BindView(R.id.setting_shake)
    public SwitchButton settingShake;
    @BindView(R.id.setting_check_version)
    public TextView setting_check_version;
    @BindView(R.id.compatibility_shake)
    public SwitchButton compatibility_shake;

    /**
     * Set only by onActivityResult. Android delivers results before onResume, so the flag is
     * already in place when onResume checks it.
     */
    public boolean isRequest = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b_2.a(getApplicationContext());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        aty_title.setText("\u8bbe\u7f6e");
        // apiInfo is assigned here; showContent, onResume, onDialogOk and the update-check click
        // all call through it.
        apiInfo = new ApiInfo(this, this);
        settingVoice.setOnCheckedChangeListener(this);
        settingShake.setOnCheckedChangeListener(this);
        compatibility_shake.setOnCheckedChangeListener(this);
        initSp();
        // Shows the installed version name after a prefix label.
        setting_check_version.setText("\u7248\u672c" + RxAppTool.getAppVersionName(BaseApplication.getApplication().getApplicationContext()));
    }

    @Override
    public void OnComplete(String tag, String response) {
        super.OnComplete(tag, response);
        Gson gson = new Gson();
        // Tags are matched with contains, and the branches are separate ifs rather than else-ifs,
        // so a tag holding several keywords runs each matching branch. Logout stops the heartbeat
        // timer, clears the stored user data, finishes every activity, and then opens the login
        // screen.
        if (tag.contains("logoutsubmit")) {
            HeartTimerUtils.getInstance().onDestoryTimer();
            BaseApplication.getApplication().clearUserData();
            RxActivityTool.finishAllActivity();
            ARouter.getInstance().build("/login/LoginAty").navigation();
        }
        if (tag.contains("tokenDetails")) {
            JsonTokenDetails jsonTokenDetails = gson.fromJson(response, JsonTokenDetails.class);
            JsonTokenDetails.DataBean tokenDetails = jsonTokenDetails.getData();
            // A reply without data returns from the whole method, which also skips the update
            // check below.
            if (tokenDetails == null) return;
            // The token details are cached under TOKEN_DE as the bean's toString text.
            RxSPTool.putJSONCache(this, "TOKEN_DE", tokenDetails.toString());
        }

        if (tag.contains("getUpdateInfo")) {
            JsonUpdataInfo jsonUpdataInfo = gson.fromJson(response, JsonUpdataInfo.class);
            JsonUpdataInfo.DataBean updataInfo = jsonUpdataInfo.getData();
            if (updataInfo == null) return;
            String url = updataInfo.getApp_url();
            String content = updataInfo.getRemarks();
            // Both versions are compared as whole integers: the server value is parsed directly,
            // and the local version name is parsed with its dots removed. For example, local
            // "1.2.3" becomes 123, so a server version of 124 shows the update dialog, while 123
            // does not. Text with non-digit characters makes parseInt throw.
            int appVersion = Integer.parseInt(updataInfo.getApp_version());
            String currentVersion = RxAppTool.getAppVersionName(BaseApplication.getApplication().getApplicationContext()).replace(".", "");
            int currentAppVersion = Integer.parseInt(currentVersion);
            //有新版本时弹窗更新
            if (appVersion > currentAppVersion) DeviceUtils.updata(url, content, true);
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        // Does the same token refresh as onResume whenever the flag is set.
        if (isRequest) {
            showProgressDialog();
            apiInfo.requestTokenDetails();
        }
    }

    /**
     * 初始化Sp
     */
    private void initSp() {
        // Each switch mirrors its stored boolean. Because unchecking removes the key, an absent
        // key reads as whatever getBoolean defaults to.
        boolean vibrator = RxSPTool.getBoolean(this, "sp_vibrator");
        if (vibrator) settingShake.setChecked(true);
        else settingShake.setChecked(false);

        boolean voice = RxSPTool.getBoolean(this, "sp_navigationVoice");
        if (voice) settingVoice.setChecked(true);
        else settingVoice.setChecked(false);

        boolean compatibility = RxSPTool.getBoolean(this, "sp_compatibility");
        if (compatibility) compatibility_shake.setChecked(true);
        else compatibility_shake.setChecked(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data clears the flag, whatever the request code.
        if (data == null) {
            isRequest = false;
            return;
        }
        // 105 is the request code used when opening the profile-edit screen. A result from it
        // without the extra defaults to true, which triggers a refresh.
        if (requestCode == 105) {
            isRequest = data.getBooleanExtra("isRequest", true);
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Same scheme as the check boxes: on stores true, off removes the key.
        switch (view.getId()) {
            case R.id.setting_voice:
                if (isChecked)
                    RxSPTool.putBoolean(this, "sp_navigationVoice", true);
                else
                    RxSPTool.remove(this, "sp_navigationVoice");
                break;

            case R.id.setting_shake:
                if (isChecked)
                    RxSPTool.putBoolean(this, "sp_vibrator", true);
                else
                    RxSPTool.remove(this, "sp_vibrator");
                break;

            case R.id.compatibility_shake:
                if (isChecked)
                    RxSPTool.putBoolean(this, "sp_compatibility", true);
                else
                    RxSPTool.remove(this, "sp_compatibility");

                break;

        }
    }

    /**
     * Every entry except the feedback page is guarded by isFastClick; the feedback entry navigates
     * without that check.
     */
    @OnClick({R.id.change_my, R.id.change_pwd, R.id.setting_preference, R.id.setting_opinion, R.id.setting_call_us,
            R.id.setting_about_us, R.id.setting_check_update, R.id.setting_login_out, R.id.my_bank, R.id.parent_status})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // This route must match the @Route path on ParentStatusActivity character for
            // character.
            case R.id.parent_status:
                if (!isFastClick())
                    ARouter.getInstance().build("/parent/ParentOrderAty;").navigation();
                break;

            case R.id.my_bank:
                if (!isFastClick())
                    ARouter.getInstance().build("/mybank/MyBankAty").withBoolean("isWalletFlag", false).navigation();
                break;

            case R.id.change_my:
                if (!isFastClick())
                    ARouter.getInstance().build("/changeMy/ChangeMyAty").navigation(this, 105);
                break;

            case R.id.change_pwd:
                if (!isFastClick())
                    ARouter.getInstance().build("/change/ChangeAty").navigation();
                break;

            case R.id.setting_preference:

                if (!isFastClick())
                    ARouter.getInstance().build("/navigationlike/NavigationLikeAty").navigation();
                break;

            case R.id.setting_opinion:
                // Opens the shared web-page screen, passing a title and a page address as extras.
                ARouter.getInstance().build("/share/ShareUrl").withString("title", "\u610f\u89c1\u53cd\u9988").withString("url", "https://h5.driver-app.example/#/pages/Feedback/Feedback?").navigation();
                break;

            case R.id.setting_call_us:
                if (!isFastClick())
                    ARouter.getInstance().build("/share/ShareUrl").withString("title", "\u8054\u7cfb\u6211\u4eec").withString("url", "https://h5.driver-app.example/#/pages/contactWe/contactWe?").navigation();
                break;

            case R.id.setting_about_us:
                if (!isFastClick())
                    ARouter.getInstance().build("/share/ShareUrl").withString("title", "\u5173\u4e8e\u6211\u4eec").withString("url", "https://h5.driver-app.example/#/pages/aboutUs/aboutUsSecondEdition?").navigation();
                break;

            case R.id.setting_check_update:
                if (!isFastClick()) {
                    // The reply is handled in OnComplete under the getUpdateInfo tag.
                    apiInfo.getUpdateInfo();
                }
                break;

            case R.id.setting_login_out:
                if (!isFastClick())
                    showMyDialog("\u786e\u5b9a\u8981\u9000\u51fa\u5417\uff1f", "\u662f", "\u5426", this, 2);
                break;
        }
    }


    @Override
    public void onDialogOk(int id) {
        // Only id 2 is handled; any other dialog id is ignored.
        switch (id) {
            case 2:
                showProgressDialog();
                // The progress dialog stays up until the reply arrives with the logoutsubmit tag.
                apiInfo.outLogin();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRequest) {
            showProgressDialog();
            apiInfo.requestTokenDetails();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag here limits the refresh to resumes before the activity next stops.
        isRequest = false;
    }
}
