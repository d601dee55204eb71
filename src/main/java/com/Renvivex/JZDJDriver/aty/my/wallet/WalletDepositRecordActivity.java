/*
 * A paged list of the driver's withdrawal records, ten per page, with pull-to-refresh and
 * load-more. initData sets up the list and requests page 1. onRefresh and showContent reset page
 * to 1 and request again, while onLoadMore increments page before requesting. OnComplete closes
 * both indicators, replaces the adapter data for page 1 or appends it otherwise, and turns
 * load-more off when the list is empty or every record the server counts is shown.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.RecordAdapter;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.json.JsonDriverCashList;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/deposit/DepositRecordAty")
public class WalletDepositRecordActivity extends BaseActivity {

    @BindView(R.id.record_view)
    public RecyclerView recordView;
    @BindView(R.id.record_refresh)
    public SmartRefreshLayout recordRefresh;
    public RecordAdapter recordAdapter;
    /**
     * This is the page last requested, and OnComplete compares it with 1 to choose between
     * replacing and appending.
     */
    public int page = 1;
    public List<JsonDriverCashList.DataBean.ResultBean> list;

    @Override
    public int getLayout() {
        return R.layout.activity_wallet_deposit_record;
    }

    @Override
    public void initData() {
        aty_title.setText("提现记录");
        apiInfo = new ApiInfo(this, this);
        setRefresh(recordRefresh);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recordView.setLayoutManager(linearLayoutManager);
        apiInfo.driverCashLists("1", "10", "");
        recordAdapter = new RecordAdapter(this);
        recordView.setAdapter(recordAdapter);
    }

    @Override
    public void OnComplete(String apiName, String json) {
        super.OnComplete(apiName, json);
        recordRefresh.finishRefresh();
        recordRefresh.finishLoadMore();
        Gson gson = new Gson();
        JsonDriverCashList jsonDriverCashList = gson.fromJson(json, JsonDriverCashList.class);
        JsonDriverCashList.DataBean data = jsonDriverCashList.getData();
        // A reply without data returns after the indicators are closed, and page keeps any value
        // onLoadMore already incremented.
        if (data == null) {
            return;
        }
        list = data.getResult();
        int count = data.getCount();
        // For example, page 1 replaces whatever was shown, and page 2 appends its ten rows after
        // the first ten.
        if (page == 1) {
            recordAdapter.setNewData(list);
            if (list.size() > 0) {
                recordView.smoothScrollToPosition(recordAdapter.getItemPosition(list.get(0)));
            }
        } else {
            recordAdapter.addData(list);
        }
        recordAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);

        if (list.size() == 0) {
            recordAdapter.setEmptyView(R.layout.data_empty);
        }
        // With a server count of 23, pages of 10, 10 and 3 bring the adapter to 23 rows, and
        // load-more then reports no more data. A count of 0 never triggers this.
        if (count != 0 && recordAdapter.getData().size() == count) {
            recordRefresh.finishLoadMoreWithNoMoreData();
        }
        // Once an empty view is set, both load-more switches are turned off. Otherwise they are
        // turned back on after each reply.
        if (recordAdapter.hasEmptyView()) {
            recordRefresh.setEnableAutoLoadMore(false);
            recordRefresh.setEnableLoadMore(false);
        } else {
            recordRefresh.setEnableAutoLoadMore(true);

            recordRefresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        page = 1;
        apiInfo.driverCashLists("1", "10", "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // page is incremented before the request so that the reply is appended.
        page++;
        apiInfo.driverCashLists(String.valueOf(page), "10", "");
    }

    @Override
    public void showContent() {
        super.showContent();
        showProgressDialog();
        page = 1;
        apiInfo.driverCashLists("1", "10", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
