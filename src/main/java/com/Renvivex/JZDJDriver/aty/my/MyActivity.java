/*
 * Profile hub for the driver. initData creates the ApiInfo client and a four-column grid of
 * MyCommonAdapter shortcuts, and onResume redraws the header through showProfile. The profile
 * editor is opened with request code 105. When it returns a non-empty "change" extra, tokenDetails
 * is requested again, and OnComplete caches the new details under TOKEN_DE and redraws the header.
 * The other entries only navigate by ARouter path.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.MyCommonAdapter;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.common.DeviceUtils;
import com.Renvivex.JZDJDriver.json.JsonTokenDetails;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

/**
 * The driver's own page: avatar, name and phone from the cached token details, the four shortcut
 * items, and the entries to wallet, orders, verification, signing, messages, settings and profile.
 */
@Route(path = "/my/MyAty")
public class MyActivity extends BaseActivity {
    @BindView(R.id.my_user_img)
    public ImageView myUserImg;
    @BindView(R.id.my_name)
    public TextView myName;
    @BindView(R.id.my_phone)
    public TextView myPhone;
    @BindView(R.id.my_common_view)
    public RecyclerView myCommonView;

    @Override
    public int getLayout() {
        return R.layout.activity_my;
    }

    @Override
    public void initData() {
        aty_title.setText("我的");
        apiInfo = new ApiInfo(this, this);
        myCommonView.setLayoutManager(new GridLayoutManager(this, 4));
        myCommonView.setAdapter(new MyCommonAdapter(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Read on every resume, so a profile edited in ChangeMyActivity shows on return once the
     * cache has been refreshed (see onActivityResult).
     */
    @Override
    public void onResume() {
        super.onResume();
        showProfile();
    }

    /**
     * Does nothing when getTokenDetails returns null, leaving the header as laid out. An avatar
     * url containing "http" is loaded as a circular image; any other url shows the bundled ic_user
     * drawable.
     */
    private void showProfile() {
        JsonTokenDetails.DataBean tokenDetails = getTokenDetails();
        if (tokenDetails != null) {
            myName.setText(tokenDetails.getName());
            myPhone.setText(tokenDetails.getPhone());
            if (tokenDetails.getLogo_img().getUrl().contains("http")) {
                DeviceUtils.GlideCircleImg(MyActivity.this, tokenDetails.getLogo_img().getUrl(), myUserImg);
            } else {
                DeviceUtils.GlideCircleImg(MyActivity.this, R.drawable.ic_user, myUserImg);
            }
        }
    }

    /**
     * ChangeMyActivity hands back 105 with "change" once it saved anything: the profile is then
     * fetched again into the cache, as the main screen and settings do.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the returning activity sets no result Intent, such as after back, and
        // in that case nothing is fetched.
        if (requestCode == 105 && data != null && !RxTool.isNullString(data.getStringExtra("change"))) {
            apiInfo.requestTokenDetails();
        }
    }

    @Override
    public void OnComplete(String url, String result) {
        super.OnComplete(url, result);
        if (url.contains("tokenDetails")) {
            // In a reply whose data is null, neither the cache nor the header changes.
            JsonTokenDetails.DataBean tokenDetails = new Gson().fromJson(result, JsonTokenDetails.class).getData();
            if (tokenDetails != null) {
                // The cache is written before showProfile, which reads through getTokenDetails, so
                // the header shows the new values.
                RxSPTool.putJSONCache(this, "TOKEN_DE", tokenDetails.toString());
                showProfile();
            }
        }
    }

    @OnClick({R.id.my_user, R.id.my_wallet, R.id.my_order, R.id.my_verify, R.id.my_sign, R.id.my_message, R.id.my_setting})
    public void onViewClicked(View view) {
        // The click is dropped before any branch when isFastClick returns true, so no entry opens
        // twice from one quick double tap.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.my_user://个人资料
                // navigation with a request code starts the editor for a result, so
                // onActivityResult receives 105. The other entries start without a result.
                ARouter.getInstance().build("/changeMy/ChangeMyAty").navigation(this, 105);
                break;
            case R.id.my_wallet://我的钱包
                ARouter.getInstance().build("/wallet/WalletAty").navigation();
                break;
            case R.id.my_order://我的订单
                ARouter.getInstance().build("/myorder/MyOrderAty").navigation();
                break;
            case R.id.my_verify://司机认证
                ARouter.getInstance().build("/audit/auditSchedule").navigation();
                break;
            case R.id.my_sign://签约司机
                ARouter.getInstance().build("/upgrade/UpgradeAty").navigation();
                break;
            case R.id.my_message://消息中心
                ARouter.getInstance().build("/message/MessageAty").navigation();
                break;
            case R.id.my_setting://设置
                ARouter.getInstance().build("/setting/SettingAty").navigation();
                break;
            default:
                break;
        }
    }
}
