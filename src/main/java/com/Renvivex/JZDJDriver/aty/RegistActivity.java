/*
 * Shows the registration web page inside a layout and listens for EventHtml messages on the main
 * thread while the activity is alive. Registration with the event bus happens in onCreate and ends
 * in onDestroy. An event with code "1" and an 11-character message counts as a successful
 * registration. It opens a dialog that shows the message's last six characters as the initial
 * password and finishes the screen when OK is pressed.
 */
package com.Renvivex.JZDJDriver.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.api.WebInfo;
import com.Renvivex.JZDJDriver.base.BaseNoTitleActivity;
import com.Renvivex.JZDJDriver.event.EventHtml;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/regist/RegistAty")
public class RegistActivity extends BaseNoTitleActivity {

    @BindView(R.id.register_linear)
    public LinearLayout regist_web;

    @Override
    public int getLayout() {
        return R.layout.activity_regist;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .titleBar(t_view)
                .statusBarColor(R.color.colorWhite)
                .keyboardEnable(true)
                .init();

        // The page address is passed through WebInfo.setWebUrl with an empty second argument
        // before it is loaded into regist_web.
        String url = WebInfo.setWebUrl("https://h5.driverapp.example/#/pages/register/register?","");
        initWebView(regist_web,url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes this activity so onMessageEvent receives events; this is paired with
        // unRegistEvent in onDestroy.
        registEvent(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegistEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventHtml event) {
        // Only code "1" is handled; any other code is ignored.
        if ("1".equals(event.getCode())){
            //注册成功
            if (event.getMsg() != null && event.getMsg().length() == 11){
                // substring(5,11) takes the last six characters, so "13812345678" gives "345678".
                MessageDialog.show(this,"注册成功","您的初始密码为:" + event.getMsg().substring(5,11),"知道拉")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Pressing OK closes the registration screen, and
                                // setCancelable(false) keeps the dialog from being cancelled any
                                // other way.
                                finish();
                                return false;
                            }
                        }).setCancelable(false);
            }
        }
    }

}
