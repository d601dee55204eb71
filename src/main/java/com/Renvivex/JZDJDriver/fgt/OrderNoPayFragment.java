/*
 * Shows a paged list of orders requested with the "paid" filter, ten per page, inside a
 * pull-to-refresh layout. onCreate builds ApiInfo with this fragment as its callback and asks for
 * page 1, and onActivityCreated wires the RecyclerView, adapter and listener. Each response
 * arrives in OnComplete, which replaces or appends rows depending on page. Refresh, load-more and
 * an EventOrderPayOrNoPay event with index 1 all go back through requestOrder, and the time_key
 * taken from that event is sent with every later request.
 */
package com.Renvivex.JZDJDriver.fgt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.MyOrderAdapter;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseFragment;
import com.Renvivex.JZDJDriver.event.EventOrderPayOrNoPay;
import com.Renvivex.JZDJDriver.json.JsonOrderList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderNoPayFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.order_view)
    public RecyclerView orderView;
    @BindView(R.id.order_refresh)
    public SmartRefreshLayout orderRefresh;
    public MyOrderAdapter myOrderAdapter;
    public LinearLayoutManager linearLayoutManager;
    public List<JsonOrderList.DataBean> dataBeans;
    /**
     * page holds the last page requested; OnComplete reads it to choose between replacing and
     * appending, so it is updated before each request is sent.
     */
    public int page = 1;
    public ApiInfo apiInfo;
    public String time_key = "";

    public static OrderNoPayFragment newInstance() {
        return new OrderNoPayFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_order_no_pay;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        orderView.setLayoutManager(linearLayoutManager);
        orderRefresh.setOnRefreshLoadMoreListener(this);
        orderRefresh.setEnableLoadMoreWhenContentNotFull(false);
        myOrderAdapter = new MyOrderAdapter();
        orderView.setAdapter(myOrderAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiInfo = new ApiInfo(getActivity(),this);
        requestOrder("1");
    }

    private void requestOrder(String page) {
        apiInfo.oderList(page, "10", time_key, "paid");
    }

    @Override
    public void OnComplete(String type, String jsonResult) {
        super.OnComplete(type, jsonResult);
        // Both indicators stop first so the spinner ends even when parsing yields nothing; Gson
        // returns null for a null or empty body, and the method then returns.
        orderRefresh.finishLoadMore();
        orderRefresh.finishRefresh();
        JsonOrderList jsonOrderList = new Gson().fromJson(jsonResult, JsonOrderList.class);
        if (jsonOrderList == null) {
            return;
        }
        int count = jsonOrderList.getCount();
        dataBeans = jsonOrderList.getData();
        if (page == 1) {
            myOrderAdapter.setNewData(dataBeans);
            if (dataBeans.size() > 0) {
                orderView.smoothScrollToPosition(myOrderAdapter.getItemPosition(dataBeans.get(0)));
            }
        } else {
            myOrderAdapter.addData(dataBeans);
        }
        myOrderAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        if (dataBeans.size() == 0) {
            myOrderAdapter.setEmptyView(R.layout.data_empty);
        }
        // count is the server's total, and load-more ends once the adapter holds that many rows.
        // With count 23, page 1 gives 10 and page 2 makes 20, both resetting; page 3 reaches 23
        // and ends load-more. A count of 0 never ends it.
        if (count == 0) {
            orderRefresh.resetNoMoreData();
        } else {
            if (myOrderAdapter.getData().size() == count) {
                orderRefresh.finishLoadMoreWithNoMoreData();
            } else {
                orderRefresh.resetNoMoreData();
            }
        }
        // Once an empty view is set, auto and manual load-more are both off, so an empty list
        // cannot trigger more page requests.
        if (myOrderAdapter.hasEmptyView()) {
            orderRefresh.setEnableAutoLoadMore(false);
            orderRefresh.setEnableLoadMore(false);
        } else {
            orderRefresh.setEnableAutoLoadMore(true);
            orderRefresh.setEnableLoadMore(true);
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        page++;

        requestOrder(String.valueOf(page));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        requestOrder("1");
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second registration when onStart runs again, since
        // EventBus rejects registering the same subscriber twice; the matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void setOrderPay(EventOrderPayOrNoPay eventOrderPayOrNoPay) {
        // Only index 1 is handled; page resets to 1 so the newly keyed result replaces the list
        // instead of appending.
        if (1 == eventOrderPayOrNoPay.getIndex()) {
            page = 1;
            time_key = eventOrderPayOrNoPay.getKey();
            requestOrder("1");
        }

    }
}
