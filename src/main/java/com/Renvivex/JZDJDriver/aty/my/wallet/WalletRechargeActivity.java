/*
 * Lets the user pick a top-up amount and pay it through Alipay. The amount is either one of three
 * preset radio buttons or a typed value. The radio group listener and the text watcher both write
 * the shared amount field and the buttons' selected look. Each one's edits trigger the other, so
 * their order decides the final amount. Tapping the Alipay button sends amount to the server
 * through apiInfo, and OnComplete hands the returned parameter to the payment SDK. A successful
 * payment posts an event on the default EventBus and closes the screen.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.event.EventCommon;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kongzue.dialog.v3.WaitDialog;

import org.greenrobot.eventbus.EventBus;
import payment.sdk.alipay.api.PayRequest;
import payment.sdk.alipay.api.AlipayOrderInfo;
import payment.sdk.core.PaymentLauncher;
import payment.sdk.core.callback.PaymentCallback;
import payment.sdk.wechat.api.WxPayProvider;
import payment.sdk.wechat.api.WxPayOrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/recharge/RechargeAty")
public class WalletRechargeActivity extends BaseActivity {
    @BindView(R.id.my_recharge)
    public TextView myRecharge;
    @BindView(R.id.money_group)
    public RadioGroup moneyGroup;
    @BindView(R.id.one_btn)
    public RadioButton oneBtn;
    @BindView(R.id.two_btn)
    public RadioButton twoBtn;
    @BindView(R.id.three_btn)
    public RadioButton threeBtn;
    @BindView(R.id.my_recharge_edit)
    public EditText my_recharge_edit;
    /**
     * Sent to the server as text. It starts at "100" to match the first preset, which initData
     * marks as selected.
     */
    public String amount="100";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        apiInfo=new ApiInfo(this,WalletRechargeActivity.this);
        aty_title.setText("余额充值");
        // The presets show the choice through setSelected, not through the radio checked state, so
        // the look and the checked state are kept apart.
        oneBtn.setSelected(true);
        moneyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck() first reports the old, now unchecked, button: not a pick.
                if (checkedId != View.NO_ID && !((RadioButton) group.findViewById(checkedId)).isChecked()) return;
                // Clearing the box fires the text watcher, which sets amount to "100" and selects
                // the first preset; the switch below then overrides both. Example: with "50"
                // typed, tapping the second preset empties the box, so amount becomes "100" and
                // then "200", with only the second button looking selected.
                if (checkedId != View.NO_ID && !RxTool.isNullString(my_recharge_edit.getText().toString().trim())){
                    my_recharge_edit.setText("");
                }
                // This also runs for NO_ID, as after clearCheck. No case matches then, so amount
                // keeps the typed value.
                setCheckFalse();
                switch (checkedId){
                    case R.id.one_btn:
                        oneBtn.setSelected(true);
                        amount="100";
                        break;
                    case R.id.two_btn:
                        twoBtn.setSelected(true);
                        amount="200";
                        break;
                    case R.id.three_btn:
                        threeBtn.setSelected(true);
                        amount="300";
                        break;

                    default:
                        break;
                }
            }
        });
        my_recharge_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // A typed amount overrides the presets and is sent as the raw trimmed text, with no
            // numeric check; it unchecks the presets, so tapping one again picks it. An empty box
            // falls back to the first preset and "100".
            @Override
            public void afterTextChanged(Editable s) {
                // Each change re-reads the whole box, so amount follows its current trimmed text.
                if (my_recharge_edit.getText().toString().trim().length()>0){
                    setCheckFalse();
                    moneyGroup.clearCheck();
                    // This is set after clearCheck, so whatever the group listener does during the
                    // clearing, the typed text ends up as the amount.
                    amount=my_recharge_edit.getText().toString().trim();
                }else if (my_recharge_edit.getText().toString().trim().length()<=0){
                    oneBtn.setSelected(true);
                    amount="100";
                }
            }
        });
    }

    /**
     * Reads "data" as text and parses it again as an object holding "pay_mode" and "parameter".
     * Only "alipay_mode" starts a payment, and any other mode is ignored. Malformed JSON is only
     * printed, so the user sees nothing.
     */
    @Override
    public void OnComplete(String Str, String content) {
        super.OnComplete(Str, content);
        try {
            JSONObject json=new JSONObject(content);
            String data= json.getString("data");
            JSONObject obj=new JSONObject(data);
            String pay_mode=obj.getString("pay_mode");
            switch (pay_mode){
                case "alipay_mode":
                    alipay(obj.getString("parameter"));
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
    private void wxpay(){
        // 通过 WxPayProvider 类的静态方法获取微信支付 Provider 实例
        WxPayProvider provider = WxPayProvider.getInstance();

        // 填充 orderInfo 信息，用于封装微信支付的订单信息
        WxPayOrderInfo orderInfo = new WxPayOrderInfo();
        orderInfo.setOrderId("");
        orderInfo.setAppId("");
        orderInfo.setPartnerId("");
        orderInfo.setPrepayId("");
        orderInfo.setPackageValue("");
        orderInfo.setNonceStr("");
        orderInfo.setTimestamp("");

        PaymentLauncher.pay(provider, WalletRechargeActivity.this, orderInfo, new PaymentCallback() {

            @Override
            public void onSuccess() {
                RxToast.info("支付成功");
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
    /**
     * str is the order string from the server reply, passed to the SDK unchanged. Only success
     * posts "record_success" and finishes the screen. Cancel or failure shows a toast and leaves
     * the screen open for another try.
     */
    private void alipay(String str){
        // 填充订单所需相关信息
        AlipayOrderInfo orderInfo = new AlipayOrderInfo();
        orderInfo.setOrderInfo(str);
        PayRequest request = new PayRequest();
        PaymentLauncher.pay(request,  WalletRechargeActivity.this, orderInfo, new PaymentCallback() {

            @Override
            public void onSuccess() {
                RxToast.info("充值成功");
                EventBus.getDefault().post(new EventCommon("record_success"));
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
    /**
     * 设置全部为FALSE
     */
    private void setCheckFalse(){
        oneBtn.setSelected(false);
        twoBtn.setSelected(false);
        threeBtn.setSelected(false);
    }

    /**
     * When isFastClick() returns true the tap does nothing. Otherwise a wait dialog the user
     * cannot cancel covers the screen while the request for amount with "alipay_mode" runs. Its
     * reply comes back through OnComplete.
     */
    @OnClick({R.id.ali_pay})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ali_pay://支付宝支付
                if (!isFastClick()){
                    WaitDialog.show(WalletRechargeActivity.this, "加载中...").setCancelable(false);
                    apiInfo.rechargeBalance(amount,"alipay_mode");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_recharge;
    }
}
