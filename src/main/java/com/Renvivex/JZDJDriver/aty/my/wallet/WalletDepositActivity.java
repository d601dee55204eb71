/*
 * A withdrawal screen that shows the balance passed in as walletValue, lets the driver pick a bank
 * card, and submits an amount. Picking a card first fetches the card list. OnComplete opens the
 * bind screen when that list is empty, and otherwise opens the card list screen with request 104,
 * whose result fills the card label and driver_bank_card_code. Submitting sends that code and the
 * amount to addDriverCashSubmit, and a success reply posts a record_success event and closes the
 * screen.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.event.EventCommon;
import com.Renvivex.JZDJDriver.json.JsonBankList;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/deposit/DepositAty")
public class WalletDepositActivity extends BaseActivity {

    @BindView(R.id.my_deposit)
    public TextView myDeposit;
    @BindView(R.id.my_deposit_edit)
    public EditText myDepositEdit;
    @BindView(R.id.deposit_remark)
    public TextView depositRemark;
    @BindView(R.id.chose_bank)
    public TextView choseBank;
    /**
     * This is the card id returned by the card list screen. It is set only in onActivityResult and
     * is sent with the withdrawal request.
     */
    public String driver_bank_card_code;

    @Override
    public int getLayout() {
        return R.layout.activity_wallet_deposit;
    }

    @Override
    public void initData() {
        aty_title.setText("提现");
        apiInfo = new ApiInfo(this, this);
        //接受上个页面传过来的值
        String walletValue = getIntent().getStringExtra("walletValue");
        myDeposit.setText(walletValue);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.chose_bank, R.id.rule, R.id.record, R.id.ok_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /*选择银行卡*/
            case R.id.chose_bank:
                // isFastClick stops repeated taps before a request or a navigation starts.
                if (!isFastClick()) {
                    showProgressDialog();
                    apiInfo.bankCardLists();
                }
                break;
            /*记录*/
            case R.id.record:
                if (!isFastClick()) {
                    ARouter.getInstance().build("/deposit/DepositRecordAty").navigation();
                }
                break;
            /*确定提现*/
            case R.id.ok_deposit:
                if (!isFastClick()) {
                    // The amount is only checked for being non-empty. The card check looks at the
                    // label text, not at driver_bank_card_code.
                    if (RxTool.isNullString(myDepositEdit.getText().toString().trim())) {
                        RxToast.error("提现金额不能为空");
                    } else if (RxTool.isNullString(choseBank.getText().toString().trim())) {
                        RxToast.error("银行卡不能为空");
                    } else {
                        showProgressDialog();
                        apiInfo.addDriverCashSubmit(driver_bank_card_code, myDepositEdit.getText().toString().trim());
                    }

                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no intent leaves the current card selection unchanged.
        if (data == null) {
            return;
        }
        // 104 matches the request code used when OnComplete opens the card list. The result code
        // is not checked, so any result that carries data updates the selection.
        if (requestCode == 104) {
            String bankNumber = data.getStringExtra("bankNumber");
            driver_bank_card_code = data.getStringExtra("driver_bank_card_code");
            // The label shows the number as formatted by RxTool.formatCard, while the raw id goes
            // into driver_bank_card_code.
            choseBank.setText(RxTool.formatCard(bankNumber));

        }
    }

    @Override
    public void OnComplete(String apiName, String json) {
        super.OnComplete(apiName, json);
        Gson gson = new Gson();
        if (apiName.contains("bankCardLists")) {
            JsonBankList jsonBankList = gson.fromJson(json, JsonBankList.class);
            List<JsonBankList.DataBean> data = jsonBankList.getData();
            // A null or empty card list sends the driver to bind a card first instead of opening
            // the picker.
            if (data == null || data.size() == 0) {
                ARouter.getInstance().build("/bind_bank/BindBankAty").navigation();
            } else {
                ARouter.getInstance().build("/mybank/MyBankAty").navigation(WalletDepositActivity.this, 104);
            }
        } else if (apiName.contains("driverCashSubmit")) {
            RxToast.error("提现成功，请等待审核");
            //发布提现成功的Event
            EventBus.getDefault().post(new EventCommon("record_success"));
            finish();
        }
    }
}
