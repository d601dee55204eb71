/*
 * Builds the settlement screen from string extras and sends the chosen payment mode over the
 * shared socket message channel. initData marks the order finished on the shared GetDriverPoints
 * instance, shows the total, and fills twelve rows. Amounts are shown as received, while distances
 * and durations are parsed and formatted by AMapUtil. Confirming opens a dialog with request code
 * 1. Its OK handler shows a wait dialog and sends the request, and a reply of the matching type
 * closes that wait dialog.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.AccountAdapter;
import com.Renvivex.JZDJDriver.base.BaseNoTitleActivity;
import com.Renvivex.JZDJDriver.event.AccountInfo;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.overlay.AMapUtil;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Settlement screen opened after orderFinish. It lists the final fare from the extras and sends
 * orderChoosePay with the chosen payment mode; AlreadyOrderActivity handles the reply.
 */
@Route(path = "/account/AccountAty")
public class AccountActivity extends BaseNoTitleActivity {
    @BindView(R.id.account_amount)
    public TextView accountAmount;
    @BindView(R.id.account_view)
    public RecyclerView accountView;
    @BindView(R.id.account_pay_group)
    public RadioGroup accountPayGroup;
    /**
     * Created in initData with a fixed list, so the rows do not change while the screen is open.
     */
    public AccountAdapter accountAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_account;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarView(t_view).statusBarColor(R.color.colorPrimary).init();
        // The trip has ended once this screen shows, so a relink at step orderFinish does not open
        // a second settlement.
        GetDriverPoints.getInstance().isOrderFinish = true;
        accountAmount.setText(money("amount"));
        // The rows are in a fixed order: five amounts, then four distances, then three durations.
        // Each distance and duration extra is parsed, so one bad value stops the whole list.
        List<AccountInfo> accountInfos = new ArrayList<>();
        accountInfos.add(new AccountInfo("起步价", money("starting_amount")));
        accountInfos.add(new AccountInfo("时长费", money("duration_amount")));
        accountInfos.add(new AccountInfo("里程费", money("distance_amount")));
        accountInfos.add(new AccountInfo("等待费", money("wait_amount")));
        accountInfos.add(new AccountInfo("远郊费", money("far_area_amount")));
        accountInfos.add(new AccountInfo("行驶里程", length("on_way_distance")));
        accountInfos.add(new AccountInfo("围栏内里程", length("free_area_distance")));
        accountInfos.add(new AccountInfo("围栏外里程", length("un_free_area_distance")));
        accountInfos.add(new AccountInfo("超时里程(围栏内)", length("out_time_free_area_distance")));
        accountInfos.add(new AccountInfo("行驶时长", time("on_way_duration")));
        accountInfos.add(new AccountInfo("围栏内时长", time("free_area_duration")));
        accountInfos.add(new AccountInfo("等待时长", time("wait_duration")));
        accountView.setLayoutManager(new LinearLayoutManager(this));
        accountAdapter = new AccountAdapter(accountInfos);
        accountView.setAdapter(accountAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registEvent here is paired with unRegistEvent in onDestroy, so the screen stops
        // receiving events once it is destroyed.
        registEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegistEvent(this);
    }

    /**
     * Amounts arrive as text and are shown as given, e.g. "¥ 36.50".
     */
    private String money(String key) {
        // The extra is concatenated without checks, so a missing key shows "¥ null" rather than
        // failing.
        return "¥ " + getIntent().getStringExtra(key);
    }

    /**
     * Distances arrive as metres in text.
     */
    private String length(String key) {
        // The extra must be present and numeric: parseDouble throws for null or text such as
        // "abc", which would abort initData.
        return AMapUtil.getFriendlyLength(Double.parseDouble(getIntent().getStringExtra(key)));
    }

    /**
     * Durations arrive as whole seconds in text.
     */
    private String time(String key) {
        // parseInt accepts only whole numbers, so "12.5" or a missing extra throws; for example,
        // "90" is passed on as 90 seconds.
        return AMapUtil.getFriendlyTime(Integer.parseInt(getIntent().getStringExtra(key)));
    }

    @OnClick({R.id.account_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_ok:
                if (!isFastClick()) {
                    // Request code 1 is the value that onDialogOk switches on to start settlement.
                    showMyDialog("确定结算？", "确定", "取消", this, 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogOk(int requestCode) {
        switch (requestCode) {
            case 1:
                // Any selection other than the cash button, including no selection
                // (getCheckedRadioButtonId returns -1), sends online_mode.
                String payMode = accountPayGroup.getCheckedRadioButtonId() == R.id.account_pay_cash ? "cash_mode" : "online_mode";
                // The wait dialog is shown before the request is sent, and clientSuccess closes it
                // when the orderChoosePay reply arrives.
                serviceDialog(this, "结算中...");
                // The JSON is built by concatenation; this is sound only because payMode is always
                // one of the two fixed literals above, which need no escaping.
                MainActivity.sendMessage("{\"ws_mode\":\"orderChoosePay\",\"pay_mode\":\"" + payMode + "\"}");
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
        // Replies of any other type leave the wait dialog open.
        if ("orderChoosePay".equals(type)) {
            serviceDismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RxToast.error("请先完成结算");
            // Back is consumed: the order ends only through settlement.
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
