/*
 * Lets a driver bind a new bank card or edit an existing one. initData creates the ApiInfo client
 * and calls getBackData, which fills the form and relabels the button when all five intent extras
 * are present. Tapping the card-number field opens a numeric input dialog that sends the typed
 * number to getBankName, and OnComplete shows the bank logo and writes the returned value back.
 * The submit button checks the three fields, then calls addBankCardSubmit or editBankCardSubmit
 * depending on the button label. OnComplete closes the screen when either reply arrives.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.api.ApiUrl;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.common.DeviceUtils;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.v3.InputDialog;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/bind_bank/BindBankAty")
public class WalletBindBankActivity extends BaseActivity {
    @BindView(R.id.my_bank_name)
    public EditText myBankName;
    @BindView(R.id.my_bank_edit)
    public TextView myBankEdit;
    @BindView(R.id.my_bank_opening)
    public EditText myBankOpening;
    @BindView(R.id.bank_name)
    public ImageView bankName;
    @BindView(R.id.ok_deposit)
    public Button okDeposit;
    /**
     * These hold the caller's extras, and bank_id is read again only as the first argument of
     * editBankCardSubmit.
     */
    public String bank_card_name;
    public String bank_card_no;
    public String address;
    public String bank_id;
    public String bank_pic;


    @Override
    public int getLayout() {
        return R.layout.activity_wallet_bank;
    }

    @Override
    public void OnComplete(String apiName, String json) {
        super.OnComplete(apiName, json);
        // Replies are routed by substring match on the API name, so a branch runs for any name
        // that contains its text.
        if (apiName.contains("validateAndCacheCardInfo")) {
            try {
                // Both getString calls run before any view changes, so a reply without "bank" or
                // "key" throws, is logged, and leaves the views unchanged.
                JSONObject jsonObject=new JSONObject(json);
                String bank = jsonObject.getString("bank");
                String key = jsonObject.getString("key");
                bankName.setVisibility(View.VISIBLE);
                // The logo URL is ApiUrl.BANK_IMG with the returned bank code appended, and the
                // card field is then overwritten with the returned "key" value.
                DeviceUtils.GlideImg(this,ApiUrl.BANK_IMG+bank,bankName);
                myBankEdit.setText(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (apiName.contains("addBankCardSubmit")) {
            RxToast.error("添加成功，请耐心等待审核");
            // After an add, the card list screen opens and this one finishes, so going back does
            // not return to the filled form.
            ARouter.getInstance().build("/mybank/MyBankAty").navigation();
            finish();
        } else if (apiName.contains("editBankCardSubmit")) {
            RxToast.error("修改成功，请耐心等待审核");
            finish();
        }
    }

    @Override
    public void initData() {
        apiInfo = new ApiInfo(this, this);
        getBackData();


    }

    private void getBackData() {

        bank_card_name = getIntent().getStringExtra("bank_card_name");
        bank_card_no = getIntent().getStringExtra("bank_card_no");
        address = getIntent().getStringExtra("address");
        bank_id = getIntent().getStringExtra("bank_id");
        bank_pic = getIntent().getStringExtra("bank_pic");
        // Edit mode needs every extra to be non-empty. If a caller leaves out even one, for
        // example bank_pic, the form stays blank and only the bind title is set.
        if (!RxTool.isNullString(bank_card_name) && !RxTool.isNullString(bank_card_no)
                && !RxTool.isNullString(address) && !RxTool.isNullString(bank_id)
                && !RxTool.isNullString(bank_pic)) {
            bankName.setVisibility(View.VISIBLE);
            myBankName.setText(bank_card_name);
            myBankEdit.setText(bank_card_no);
            myBankOpening.setText(address);
            DeviceUtils.GlideImg(this,  bank_pic, bankName);
            okDeposit.setText("立即修改");
            aty_title.setText("修改银行卡");

        } else {
            aty_title.setText("绑定银行卡");

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.my_bank_edit, R.id.ok_deposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_bank_edit:
                showUserDialog();
                break;

            case R.id.ok_deposit:
                // The checks run in order: name, card number, then bank branch. Only the first
                // empty field is reported, and nothing is sent.
                if (RxTool.isNullString(myBankName.getText().toString().trim())) {
                    RxToast.error("持卡人姓名不能为空");
                } else if (RxTool.isNullString(myBankEdit.getText().toString().trim())) {
                    RxToast.error("银行卡号不能为空");
                } else if (RxTool.isNullString(myBankOpening.getText().toString().trim())) {
                    RxToast.error("开户行不能为空");
                } else if ("立即绑定".equals(okDeposit.getText().toString().trim())) {
                    showProgressDialog();
                    apiInfo.addBankCardSubmit(myBankName.getText().toString().trim(),
                            myBankEdit.getText().toString().trim(),
                            myBankOpening.getText().toString().trim());

                } else {
                    showProgressDialog();

                    apiInfo.editBankCardSubmit(bank_id, myBankName.getText().toString().trim(),
                            myBankEdit.getText().toString().trim(),
                            myBankOpening.getText().toString().trim());
                }
                break;
        }
    }

    private void showUserDialog() {
        // The dialog is filled with the current card number and accepts digits only. Its OK
        // handler shows progress and asks the server for the bank that matches the typed number.
        InputDialog.show(this, "提示", "请输入银行卡号", "确定", "取消")
                .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                        showProgressDialog();
                        apiInfo.getBankName(inputStr);
                        return false;
                    }
                })
                .setInputInfo(new InputInfo().setInputType(InputType.TYPE_CLASS_NUMBER))
                .setInputText(myBankEdit.getText().toString());
    }
}
