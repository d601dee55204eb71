/*
 * Lets the driver cancel the current order by choosing one reason. initData sets up the ApiInfo
 * client and the adapter, then requests the cancel labels for the city code stored under
 * sp_city_code. OnComplete fills the adapter from the labelLists reply, and showContent repeats
 * the same request. Submitting sends the chosen label over MainActivity.sendMessage, and
 * clientSuccess closes the wait dialog when a driverCancel reply arrives. onCreate calls
 * registEvent and onDestroy calls unRegistEvent on this activity, so the two stay paired.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.CancleOrderAdapter;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.json.JsonCancleOrder;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Cancel-order screen: the driver picks one reason from the city's labels and sends driverCancel;
 * AlreadyOrderActivity handles the reply.
 */
@Route(path = "/cancle_order/CancleOrderAty")
public class CancleOrderActivity extends BaseActivity {
    @BindView(R.id.cancle_view)
    public RecyclerView cancleView;
    public CancleOrderAdapter cancleOrderAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_cancle_order;
    }

    @Override
    public void initData() {
        aty_title.setText("取消订单");
        apiInfo = new ApiInfo(this, this);
        cancleView.setLayoutManager(new LinearLayoutManager(this));
        cancleOrderAdapter = new CancleOrderAdapter();
        cancleView.setAdapter(cancleOrderAdapter);
        showProgressDialog();
        // The reply comes back through OnComplete, which recognises it by "labelLists" in the url.
        apiInfo.labelLists(RxSPTool.getString(this, "sp_city_code"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegistEvent(this);
    }

    @Override
    public void showContent() {
        super.showContent();
        // Repeats the request made in initData, so the reason list is loaded again whenever the
        // base class shows content.
        showProgressDialog();
        apiInfo.labelLists(RxSPTool.getString(this, "sp_city_code"));
    }

    @Override
    public void OnComplete(String url, String content) {
        super.OnComplete(url, content);
        if (url.contains("labelLists")) {
            JsonCancleOrder jsonCancleOrder = new Gson().fromJson(content, JsonCancleOrder.class);
            // A reply without data or order_cancel leaves the list as it was, rather than failing
            // on the chained getters.
            if (jsonCancleOrder.getData() == null || jsonCancleOrder.getData().getOrder_cancel() == null) {
                return;
            }
            cancleOrderAdapter.setList(jsonCancleOrder.getData().getOrder_cancel().getLabel());
        }
    }

    @OnClick({R.id.cancle_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_submit:
                if (!isFastClick()) {
                    // The adapter reports -1 while no reason row has been chosen.
                    int position = cancleOrderAdapter.getPosition();
                    if (position == -1) {
                        RxToast.error("请选择取消原因");
                        return;
                    }
                    String label = cancleOrderAdapter.getData().get(position).getLabel();
                    // The shared isCancleOrder flag on GetDriverPoints is set before the message
                    // goes out, so it is already true by the time any reply is handled.
                    GetDriverPoints.getInstance().isCancleOrder = true;
                    serviceDialog(this, "取消中...");
                    // JSONObject.quote wraps the label in quotes and escapes it, so the message
                    // stays valid JSON; for example a reason reading a "late" passenger is sent as
                    // "a \"late\" passenger".
                    MainActivity.sendMessage("{\"ws_mode\":\"driverCancel\",\"remarks\":" + JSONObject.quote(label) + "}");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only closes the wait dialog; the success itself (back to the main screen) is handled by
     * AlreadyOrderActivity.
     */
    @Override
    public void clientSuccess(String type, String state, String message, String payload) {
        if ("driverCancel".equals(type)) {
            serviceDismiss();
        }
    }
}
