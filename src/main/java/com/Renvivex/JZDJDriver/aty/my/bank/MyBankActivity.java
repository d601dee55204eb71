/*
 * Shows the driver's bank cards in a list loaded through ApiInfo.bankCardLists and, when opened
 * for picking, hands the tapped card back to the caller. initData builds the adapter and, unless
 * the isWalletFlag extra is false, adds a click handler. That handler accepts only cards whose
 * status alias is "通过" and finishes with result code 104. Both showContent and onResume request
 * the list again, so a card added on the bind screen shows up on return. OnComplete replaces the
 * adapter data with each response.
 */
package com.Renvivex.JZDJDriver.aty.my.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.BankListAdapter;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseNoNetNoTitleActivity;
import com.Renvivex.JZDJDriver.json.JsonBankList;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.List;

@Route(path = "/mybank/MyBankAty")
public class MyBankActivity extends BaseNoNetNoTitleActivity {


    @BindView(R.id.bank_view)
    public RecyclerView bankView;

    /**
     * Holds the server list; OnComplete swaps its data and the click handler reads cards from it
     * by position.
     */
    public BankListAdapter bankAdapter;

    @Override
    public void initData() {
        apiInfo = new ApiInfo(this, this);
        bankAdapter = new BankListAdapter(this);
        bankView.setAdapter(bankAdapter);
        // A missing extra counts as true, so picking mode is on unless a caller passes false.
        boolean isWalletFlag = getIntent().getBooleanExtra("isWalletFlag", true);

        initRecycle();
        if (isWalletFlag) {
            bankAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                    // The position indexes the adapter's current data, so it refers to the card as
                    // last loaded by OnComplete.
                    if (!"通过".equals(bankAdapter.getData().get(position).getStatus().getAlias())) {
                        RxToast.error("不能选择未通过审核的银行卡");
                    } else {
                        Intent intent = new Intent();
                        // Returns the card number and card code under these extra keys; the caller
                        // reads them with result code 104.
                        intent.putExtra("bankNumber",bankAdapter.getData().get(position).getBank_card_no());
                        intent.putExtra("driver_bank_card_code",bankAdapter.getData().get(position).getDriver_bank_card_code());
                        setResult(104,intent);
                        finish();
                    }
                }
            });
        }
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bankView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showContent() {
        super.showContent();
        showProgressDialog();
        apiInfo.bankCardLists();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here covers the return from the bind-card screen that bank_add opens.
        showProgressDialog();
        apiInfo.bankCardLists();
    }

    @Override
    public void OnComplete(String method, String data) {
        super.OnComplete(method, data);
        Gson gson = new Gson();
        // Matches by substring, so any callback whose method name contains bankCardLists is parsed
        // as a bank list.
        if (method.contains("bankCardLists")) {
            JsonBankList jsonBankList = gson
                    .fromJson(data, JsonBankList.class);
            List<JsonBankList.DataBean> dataList = jsonBankList.getData();
            // A null list leaves whatever rows the adapter already shows.
            if (dataList == null) return;
            bankAdapter.setNewData(dataList);
            // setNewData runs first, so an empty response still clears old rows before the empty
            // layout is set.
            if (dataList.size() == 0) {
                bankAdapter.setEmptyView(R.layout.data_empty);
            }

        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_bank;
    }


    @OnClick({R.id.finish, R.id.bank_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                if (!isFastClick()) {
                    finish();
                }
                break;
            case R.id.bank_add:
                if (!isFastClick()) {
                    ARouter.getInstance().build("/bind_bank/BindBankAty")
                            .navigation();
                }
                break;
        }
    }
}
