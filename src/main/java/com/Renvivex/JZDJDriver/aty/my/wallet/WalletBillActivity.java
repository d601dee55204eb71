/*
 * Lists the driver's bill records for one month, with paging and pull-to-refresh. billDate's
 * yyyy-MM text is the shared month key: initNowTime sets it to the current month and the
 * year-month picker replaces it. Every request sends that month together with the page number held
 * in page. OnComplete stops the refresh spinners and shows income and expenditure. It then
 * replaces the list for page 1 or appends later pages, and uses the server's count to decide
 * whether more pages remain.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.BillAdapter;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.json.JsonWalletBill;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@Route(path = "/bill/billAty")
public class WalletBillActivity extends BaseActivity {


    @BindView(R.id.bill_date)
    public TextView billDate;
    @BindView(R.id.bill_income)
    public TextView bill_income;
    @BindView(R.id.bill_expenditure)
    public TextView bill_expenditure;
    @BindView(R.id.bill_view)
    public RecyclerView billView;
    @BindView(R.id.bill_refresh)
    public SmartRefreshLayout billRefresh;

    /**
     * One-based page of the last request. It is reset to 1 on refresh, on a month change and in
     * showContent, and onLoadMore raises it.
     */
    public int page = 1;
    public TimePickerView timePickerView;
    public BillAdapter billAdapter;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Holds the records from the latest reply only, not the whole list on screen.
     */
    public List<JsonWalletBill.DataBean.ResultBean> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showContent() {
        showProgressDialog();
        page = 1;
        // Requests page 1 again for the month currently in billDate.
        apiInfo.driverRecordLists("1", billDate.getText().toString().trim());
    }

    @Override
    public void initData() {
        // apiInfo is created before initNowTime sends the first request.
        apiInfo = new ApiInfo(this, this);

        aty_title.setText("我的账单");

        initTime();
        setRefresh(billRefresh);
        initNowTime();
        linearLayoutManager = new LinearLayoutManager(this);
        billView.setLayoutManager(linearLayoutManager);
    }

    private void initTime() {
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                String time = formatter.format(date);
                billDate.setText(time);
                // Changing the month restarts paging, so the reply replaces the list instead of
                // being appended.
                page = 1;
                showProgressDialog();
                apiInfo.driverRecordLists("1", billDate.getText().toString().trim());
            }
        });
        // Only the year and month wheels are shown, matching the yyyy-MM format used for the month
        // key.
        pickerBuilder.setType(new boolean[]{true, true, false, false, false, false});// 只显示年和月
        pickerBuilder.setCancelText("取消");//取消按钮文字
        pickerBuilder.setSubmitText("确定");//确认按钮文字
        pickerBuilder.setContentTextSize(14);
        pickerBuilder.setTitleSize(14);
        pickerBuilder.setTitleText("选择时间");//标题文字
        pickerBuilder.setOutSideCancelable(true);
        pickerBuilder.isCyclic(true);
        pickerBuilder.setTitleBgColor(Color.WHITE);
        pickerBuilder.setTitleColor(Color.BLACK);
        pickerBuilder.setSubmitColor(Color.BLUE);
        pickerBuilder.setCancelColor(Color.BLUE);
        pickerBuilder.setLabel("年", "月", "", "", "", "");//设置单位
        pickerBuilder.isCenterLabel(false);
        timePickerView = pickerBuilder.build();
    }

    private void initNowTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String month = formatter.format(curDate);
        billDate.setText(month);
        showProgressDialog();
        apiInfo.driverRecordLists("1", billDate.getText().toString().trim());
        // billAdapter is created after the request is sent, and OnComplete needs it when the reply
        // is handled.
        billAdapter = new BillAdapter();
        billView.setAdapter(billAdapter);
    }

    @Override
    public void OnComplete(String method, String data) {
        super.OnComplete(method, data);
        // Both spinners stop before parsing, so they also stop when the reply carries no data.
        billRefresh.finishLoadMore();
        billRefresh.finishRefresh();
        Gson gson = new Gson();
        // There is no check on the method name, so every completion is read as a bill reply.
        JsonWalletBill.DataBean dataBean = gson
                .fromJson(data, JsonWalletBill.class).getData();
        if (dataBean == null) return;
        bill_income.setText("收入 ￥ " + dataBean.getIncome());
        bill_expenditure.setText("支出 ￥ " + dataBean.getExpenditure());
        int count = dataBean.getCount();
        list = dataBean.getResult();
        // page still holds the number of the request that produced this reply, so page 1 replaces
        // the list and higher pages append to it.
        if (page == 1) {
            billAdapter.setNewData(list);

            if (list.size() > 0) {
                // Scrolls to the first new row, which puts a reloaded month at the top.
                int itemPosition = billAdapter.getItemPosition(list.get(0));
                billView.smoothScrollToPosition(itemPosition);
            }
        } else {
            billAdapter.addData(list);
        }
        billAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        if (list.size() == 0) {
            billAdapter.setEmptyView(R.layout.data_empty);
        }

        // Example: with count 25, 25 rows shown ends paging, while 20 of 25 keeps it open. A count
        // of 0 always resets.
        if (count != 0 && billAdapter.getData().size() == count) {
            billRefresh.finishLoadMoreWithNoMoreData();
        } else {
            billRefresh.resetNoMoreData();
        }

        // While the empty view is present, load-more is switched off entirely.
        if (billAdapter.hasEmptyView()){
            billRefresh.setEnableAutoLoadMore(false);
            billRefresh.setEnableLoadMore(false);
        }else {
            billRefresh.setEnableAutoLoadMore(true);
            billRefresh.setEnableLoadMore(true);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_bill;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The page number rises before the request, so OnComplete sees a value above 1 and
        // appends.
        page++;
        apiInfo.driverRecordLists(String.valueOf(page), billDate.getText().toString().trim());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        page = 1;
        apiInfo.driverRecordLists("1", billDate.getText().toString().trim());
    }

    @OnClick({R.id.bill_date})
    public void onViewClicked() {
        timePickerView.show();
    }

}
