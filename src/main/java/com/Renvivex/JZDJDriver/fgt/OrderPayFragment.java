/*
 * Shows a paged list of orders requested with the "unpaid" filter, ten per page, in a
 * pull-to-refresh layout. onCreate builds ApiInfo with this fragment as callback and requests page
 * 1; onActivityCreated sets up the RecyclerView, adapter and refresh listener. OnComplete receives
 * every response and either replaces or appends rows based on page. Refresh, load-more and an
 * EventOrderPayOrNoPay event with index 0 all call requestOrder, which always sends the time_key
 * taken from the latest such event.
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

public class OrderPayFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.order_view)
    public RecyclerView orderView;
    @BindView(R.id.order_refresh)
    public SmartRefreshLayout orderRefresh;
    public MyOrderAdapter myOrderAdapter;
    public LinearLayoutManager linearLayoutManager;
    public List<JsonOrderList.DataBean> dataBeans;
    /**
     * page is the last page requested and decides in OnComplete whether rows replace or extend the
     * list, so it must change before the request goes out.
     */
    public int page = 1;
    public ApiInfo apiInfo;
    public String time_key = "";

    public static OrderPayFragment newInstance() {
        return new OrderPayFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_order_pay;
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
        apiInfo = new ApiInfo(getActivity(), this);
        requestOrder("1");
    }

    private void requestOrder(String page) {
        apiInfo.oderList(page, "10", time_key, "unpaid");
    }

    @Override
    public void OnComplete(String type, String jsonResult) {
        super.OnComplete(type, jsonResult);
        // The indicators finish before parsing so they stop even when the body is null or empty,
        // in which case Gson returns null and nothing else changes.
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
        // Load-more ends only when the adapter size equals the reported total. For count 15, page
        // 1 leaves 10 rows and resets no-more-data; page 2 adds 5, giving 15, which ends it. A
        // zero count always resets.
        if (count == 0) {
            orderRefresh.resetNoMoreData();
        } else {
            if (myOrderAdapter.getData().size() == count) {
                orderRefresh.finishLoadMoreWithNoMoreData();
            } else {
                orderRefresh.resetNoMoreData();
            }
        }
        // An empty view turns off both auto and manual load-more, so scrolling an empty list sends
        // no further page requests.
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
        // Guarded because onStart can run several times and EventBus refuses to register one
        // subscriber twice; unregistering waits until onDestroy.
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
        // Only index 0 applies to this list; page goes back to 1 so the keyed result replaces the
        // rows rather than being appended.
        if (0 == eventOrderPayOrNoPay.getIndex()) {
            page = 1;
            time_key = eventOrderPayOrNoPay.getKey();
            requestOrder("1");
        }
    }
}
