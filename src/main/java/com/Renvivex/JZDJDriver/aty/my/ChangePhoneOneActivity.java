/*
 * First step of changing the driver's phone number: it verifies the old number by SMS code before
 * moving on to step two. initData reads the old number from the launching intent's "phone" extra,
 * shows it with a "+86 " prefix and creates apiInfo. onCreate, showContent and the get-code button
 * then request a code for that number. Replies come back through OnComplete, which matches on the
 * request's method name: a send reply starts the resend countdown, and a successful old-number
 * check opens "/chang/ChangePhoneTwo".
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 修改手机号第一步
 */
@Route(path = "/chang/ChangePhoneOne")
public class ChangePhoneOneActivity extends BaseActivity {
    @BindView(R.id.send_msg)
    public TextView sendMsg;
    @BindView(R.id.chang_old_phone)
    public TextView changOldPhone;
    @BindView(R.id.v_code)
    public EditText vCode;
    @BindView(R.id.get_code)
    public TextView getCode;


    /**
     * Set only from the intent extra in initData, so it is null if the extra is missing, and every
     * code request on this screen sends it as it is.
     */
    public String phone;//旧手机号

    @Override
    public void OnComplete(String methed, String result) {
        super.OnComplete(methed, result);

        // Step two is opened without passing any number along, and this activity is not finished
        // here.
        if (methed.contains("validationOldPhone")) {
            //下一步
            ARouter.getInstance()
                    .build("/chang/ChangePhoneTwo")
                    .navigation();
        } else if (methed.contains("sendMsg")) {
            RxToast.error("发送成功");
            RxTool.countDown(getCode, 60000, 10, "重新获取");
        }

    }


    @Override
    public int getLayout() {
        return R.layout.activity_change_phone_one;
    }

    @Override
    public void initData() {
        aty_title.setText("验证旧手机号");
        apiInfo = new ApiInfo(this, this);
        //获取旧手机号
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        changOldPhone.setText("+86 " + phone);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // apiInfo is assigned only in initData in this class, so this line depends on initData
        // having run first. The label was filled there with a "+86 " prefix, so its trimmed text
        // is not empty even when phone is null.
        if (!RxTool.isNullString(changOldPhone.getText().toString().trim())) {
            apiInfo.sendMsg(phone, "old_phone_driver");
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls RxTool.cancle on teardown as the counterpart of the countDown that starts after a
        // code is sent.
        RxTool.cancle();
    }

    @Override
    public void showContent() {
        super.showContent();

        if (!RxTool.isNullString(changOldPhone.getText().toString().trim())) {
            apiInfo.sendMsg(phone, "old_phone_driver");
        }
    }

    @OnClick({R.id.get_code, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                //发送验证码
                apiInfo.sendMsg(phone, "old_phone_driver");
                break;
            case R.id.next:
                // The code is trimmed both for the empty check and for sending. Only the code goes
                // to valiOldPhone; the old number is not passed with it.
                if (RxTool.isNullString(vCode.getText().toString().trim())) {
                    RxToast.error("验证码不能为空");
                } else {
                    //验证旧手机号
                    apiInfo.valiOldPhone(vCode.getText().toString().trim());
                }

                break;
        }
    }
}
