/*
 * Sells signing periods to the driver. initData builds a three-column grid and loads the price
 * list with signingPreferentialLists. Tapping a row stores its full_day in dayNum and asks
 * driverSigningPrice for that day count, and OnComplete shows the returned amount. The pay button
 * sends driverSigningSubmit with dayNum and alipay_mode, and the reply's parameter goes to the
 * payment SDK, whose onSuccess closes the screen. Every server reply arrives through OnComplete
 * and is told apart by a substring of its url.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.SignAdapter;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.json.JsonSignList;
import com.Renvivex.JZDJDriver.json.JsonSigningSubmit;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import payment.sdk.alipay.api.AlipayOrderInfo;
import payment.sdk.alipay.api.PayRequest;
import payment.sdk.core.PaymentLauncher;
import payment.sdk.core.callback.PaymentCallback;

/**
 * Become a signed driver: pick a signing period from the price list, see its price, and pay for
 * it with Alipay.
 */
@Route(path = "/upgrade/UpgradeAty")
public class SignDriverActivity extends BaseActivity {
    @BindView(R.id.sign_view)
    public RecyclerView signView;
    @BindView(R.id.sign_price)
    public TextView signPrice;
    public SignAdapter signAdapter;
    /**
     * full_day of the chosen row; empty until a row is picked.
     */
    public String dayNum = "";

    @Override
    public int getLayout() {
        return R.layout.activity_sign_driver;
    }

    @Override
    public void initData() {
        aty_title.setText("签约司机");
        apiInfo = new ApiInfo(this, this);
        signView.setLayoutManager(new GridLayoutManager(this, 3));
        signAdapter = new SignAdapter(this);
        signView.setAdapter(signAdapter);
        // A tap selects the row and asks the server for the price of its number of days.
        signAdapter.setMyItemClickListener(new SignAdapter.OnMyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (isFastClick()) {
                    return;
                }
                // setItemPosition records the selection, and notifyDataSetChanged makes every row
                // rebind against the new position.
                signAdapter.setItemPosition(position);
                signAdapter.notifyDataSetChanged();
                // dayNum is set before the price reply arrives, so submitting depends only on the
                // tap and not on the price request succeeding.
                dayNum = signAdapter.getData().get(position).getFull_day();
                showProgressDialog();
                apiInfo.driverSigningPrice(dayNum);
            }
        });
        // The progress dialog is shown for the price-list request, whose reply fills the adapter
        // in OnComplete.
        showProgressDialog();
        apiInfo.signingPreferentialLists();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showContent() {
        super.showContent();
        // Repeats the price-list request from initData whenever the base class shows content.
        showProgressDialog();
        apiInfo.signingPreferentialLists();
    }

    @Override
    public void OnComplete(String url, String content) {
        super.OnComplete(url, content);
        // One Gson serves whichever branch matches. A url that matches none of the three names is
        // ignored.
        Gson gson = new Gson();
        if (url.contains("signingPreferentialLists")) {
            JsonSignList.DataBean dataBean = gson.fromJson(content, JsonSignList.class).getData();
            if (dataBean != null && dataBean.getResult() != null) {
                signAdapter.setList(dataBean.getResult());
            }
        } else if (url.contains("driverSigningPrice")) {
            JsonSigningSubmit.DataBean dataBean = gson.fromJson(content, JsonSigningSubmit.class).getData();
            if (dataBean != null) {
                // The amount is shown as returned after a currency sign; for example an amount of
                // 99.00 reads "¥ 99.00".
                signPrice.setText("¥ " + dataBean.getAmount());
            }
        } else if (url.contains("driverSigningSubmit")) {
            try {
                // The reply is JsonSigningSubmit's data, whose "source" is the pay channel, plus
                // the order string in "parameter"; only "alipay_mode" starts a payment.
                JSONObject obj = new JSONObject(content).getJSONObject("data");
                // getString throws JSONException when source or parameter is missing. The catch
                // below only prints the stack trace, so the screen stays as it is.
                if ("alipay_mode".equals(obj.getString("source"))) {
                    alipay(obj.getString("parameter"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * str is the order string from the server's "parameter" field, passed through unchanged.
     */
    private void alipay(String str) {
        AlipayOrderInfo orderInfo = new AlipayOrderInfo();
        orderInfo.setOrderInfo(str);
        PayRequest request = new PayRequest();
        // PaymentLauncher runs the Alipay flow and reports back through this callback. onSuccess
        // toasts and finishes the screen; cancel and onFailed only toast, which leaves the driver
        // here to try again.
        PaymentLauncher.pay(request, SignDriverActivity.this, orderInfo, new PaymentCallback() {

            @Override
            public void onSuccess() {
                RxToast.error("签约成功");
                finish();
            }

            @Override
            public void cancel() {
                RxToast.error("支付取消");
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                RxToast.error("支付失败");
            }
        });
    }

    @OnClick({R.id.sign_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_submit://支付宝支付
                if (!isFastClick()) {
                    // The server is asked to create the signing order only after a period has been
                    // chosen.
                    if (RxTool.isNullString(dayNum)) {
                        RxToast.error("请选择签约天数");
                    } else {
                        showProgressDialog();
                        apiInfo.driverSigningSubmit(dayNum, "alipay_mode");
                    }
                }
                break;
            default:
                break;
        }
    }
}
