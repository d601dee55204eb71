/*
 * Shows the driver's wallet: balance, amount being cashed, frozen amount, bond and this month's
 * income. onCreate registers for events and starts two requests: getDriverWallet, and
 * driverRecordLists for the current yyyy-MM month. OnComplete tells the replies apart by method
 * name and fills the text views. A "record_success" EventCommon triggers a fresh wallet request,
 * and showContent reloads the wallet as well. The buttons open the withdraw, recharge, bill and
 * rule screens through ARouter.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseNoNetNoTitleActivity;
import com.Renvivex.JZDJDriver.event.EventCommon;
import com.Renvivex.JZDJDriver.json.JsonWallet;
import com.Renvivex.JZDJDriver.json.JsonWalletBill;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/wallet/WalletAty")
public class WalletActivity extends BaseNoNetNoTitleActivity {
    @BindView(R.id.wallet_value)
    public TextView walletValue;
    @BindView(R.id.wallet_close_value)
    public TextView walletCloseValue;
    @BindView(R.id.wallet_month)
    public TextView walletMonth;
    @BindView(R.id.freeze_value)
    public TextView freeze_value;
    @BindView(R.id.wallet_cash_value)
    public TextView wallet_cash_value;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so request receives events for as long as the
        // activity lives.
        registEvent(this);
        // apiInfo is built before the two requests below use it.
        apiInfo = new ApiInfo(this, this);
        showProgressDialog();
        apiInfo.getDriverWallet();
        initNowTime();
    }

    @Subscribe
    public void request(EventCommon eventCommon) {
        String type = eventCommon.getType();
        // Other event types are ignored, and only the wallet totals reload here, not the month
        // income.
        if ("record_success".equals(type)) {
            apiInfo.getDriverWallet();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegistEvent(this);
    }

    @Override
    public void initData() {
        // Makes t_view, a view from the base class, the title bar and colors the status bar with
        // colorPrimary.
        ImmersionBar.with(this)
                .titleBar(t_view)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    private void initNowTime() {
        // The yyyy-MM pattern gives the month key sent to the server, with a two-digit month.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String month = formatter.format(curDate);

        // OnComplete reads only the income field from this reply.
        apiInfo.driverRecordLists("1", "1", month);
    }

    @Override
    public void showContent() {
        super.showContent();
        showProgressDialog();
        apiInfo.getDriverWallet();
    }

    @Override
    public void OnComplete(String method, String data) {
        super.OnComplete(method, data);
        Gson gson = new Gson();
        // A substring match on the method name picks the branch; a name that matches neither
        // branch does nothing.
        if (method.contains("getDriverWallet")) {
            JsonWallet jsonWallet = gson
                    .fromJson(data, JsonWallet.class);
            JsonWallet.DataBean dataBean = jsonWallet.getData();
            // A null data block leaves the previous texts on screen.
            if (dataBean != null) {
                walletValue.setText(dataBean.getBalance());
                walletCloseValue.setText(dataBean.getCashing());
                freeze_value.setText(dataBean.getFrozen());
                wallet_cash_value.setText(dataBean.getBond());
            }
        } else if (method.contains("driverRecordLists")) {
            JsonWalletBill.DataBean dataBean = gson
                    .fromJson(data, JsonWalletBill.class).getData();
            if (dataBean == null) return;
            String income = String.valueOf(dataBean.getIncome());
            // The income double is shown as Java prints it, for example 120.5.
            walletMonth.setText("本月收入:" + income + "元");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_wallet;
    }

    // Bound to the root view; clicks outside the buttons do nothing
    @OnClick
    public void onViewClicked() {
    }

    @OnClick({R.id.back, R.id.wallet_recharge, R.id.wallet_withdraw, R.id.wallet_my_order, R.id.wallet_no_pay, R.id.wallet_can_withdraw, R.id.wallet_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回键
                if (!isFastClick()) {
                    finish();
                }
                break;

            case R.id.wallet_withdraw://提现
                if (!isFastClick()) {
                    // Sends the shown balance text, trimmed, as the walletValue extra, so it is
                    // whatever the last wallet reply set.
                    ARouter.getInstance().build("/deposit/DepositAty")
                            .withString("walletValue", walletValue.getText().toString().trim())
                            .navigation();
                }
                break;

            case R.id.wallet_recharge://充值
                if (!isFastClick()) {
                    ARouter.getInstance().build("/recharge/RechargeAty")
                            .navigation();
                }
                break;
            case R.id.wallet_my_order://账单
                if (!isFastClick()) {
                    ARouter.getInstance().build("/bill/billAty")
                            .navigation();
                }
                break;
            case R.id.wallet_can_withdraw://提现规则
                if (!isFastClick()) {
                    ARouter.getInstance().build("/share/ShareUrl")
                            .withString("title", "提现规则")
                            .withString("url", "https://h5.app.example/#/pages/cancelRulesorder/cancelRulesorder?")
                            .navigation();
                }
                break;

            // wallet_no_pay and wallet_close have no case, so their clicks end up here and do
            // nothing.
            default:
                break;
        }
    }
}
