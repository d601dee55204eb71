/*
 * Second step of changing the phone number: the driver enters a new number, requests an SMS code
 * for it and submits both. initData sets the title and creates apiInfo. The click handler then
 * uses apiInfo for sendMsg with the "new_phone_driver" type and for editPhoneSubmit. OnComplete
 * matches on the request's method name. After a successful submit it opens
 * "/changeMy/ChangeMyAty", posts the new number on the default EventBus under "chang_phone" and
 * closes this screen. After a send reply it starts the resend countdown. OnErrorCode resets that
 * countdown when the reply carries STATUS_102.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.event.EventCommon;
import com.Renvivex.JZDJDriver.https.StatusCode;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改手机号第二步
 */

@Route(path = "/chang/ChangePhoneTwo")
public class ChangePhoneTwoActivity extends BaseActivity {

    @BindView(R.id.new_phone)
    public EditText newPhone;
    @BindView(R.id.v_code)
    public EditText vCode;
    @BindView(R.id.get_code)
    public TextView getCode;


    @Override
    public void OnComplete(String methed, String result) {
        super.OnComplete(methed, result);

        if (methed.contains("editPhoneSubmit")) {
            RxToast.error("修改成功");
            ARouter.getInstance()
                    .build("/changeMy/ChangeMyAty")
                    .navigation();

            // The new number is read from the input again at this point, so subscribers get
            // whatever the field holds when the reply arrives. This read happens before finish()
            // runs.
            EventBus.getDefault().post(new EventCommon("chang_phone", newPhone.getText().toString().trim()));
            finish();
        } else if (methed.contains("sendMsg")) {
            RxToast.error("发送成功");
            RxTool.countDown(getCode, 60000, 10, "重新获取");
        }
    }

    @Override
    public void OnError(String error) {
        super.OnError(error);
    }

    @Override
    public void OnErrorCode(int error_code) {
        super.OnErrorCode(error_code);

        // For STATUS_102, any running countdown is cancelled first. countDown is then called with
        // zero values and the resend label, so the get-code view is not left mid-count.
        if (error_code == StatusCode.STATUS_102) {

            RxTool.cancle();

            RxTool.countDown(getCode, 0, 0, "重新获取");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_phone_two;
    }

    @Override
    public void initData() {
        aty_title.setText("修改新手机号");
        apiInfo = new ApiInfo(this, this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counterpart of the countDown started in OnComplete and OnErrorCode.
        RxTool.cancle();
    }

    @OnClick({R.id.get_code, R.id.commit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.get_code:
                //验证码
                //验证手机号
                if (RxTool.isNullString(newPhone.getText().toString().trim())) {
                    RxToast.error("手机号不能为空");
                } else {
                    apiInfo.sendMsg(newPhone.getText().toString().trim(), "new_phone_driver");
                }
                break;
            case R.id.commit:

                // The checks run in order, number and then code, so at most one error toast shows
                // per tap. Nothing is submitted until both trimmed values are non-empty.
                if (RxTool.isNullString(newPhone.getText().toString().trim())) {
                    RxToast.error("手机号不能为空");
                } else if (RxTool.isNullString(vCode.getText().toString().trim())) {
                    RxToast.error("验证码不能为空");
                } else {

                    //提交
                    apiInfo.editPhoneSubmit(newPhone.getText().toString().trim(), vCode.getText().toString().trim());
                }
                break;
        }
    }
}
