/*
 * Shows the driver's messages in pages of ten and opens a detail screen when an item is tapped.
 * initData, onRefresh and showContent request page 1, and onLoadMore requests the next page, all
 * through pushLists. Every reply arrives in OnComplete, which parses it as a message page without
 * checking the URL. The page counter shared by these methods decides whether a reply replaces the
 * adapter's rows or extends them.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.MessageAdapter;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.json.JsonMessageInfo;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
@Route(path = "/message/MessageAty")
public class MessageActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.message_view)
    public RecyclerView message_view;
    @BindView(R.id.message_refresh)
    public SmartRefreshLayout messageRefresh;
    public MessageAdapter messageAdapter;
    public List<JsonMessageInfo.DataBean> dataBean;
    /**
     * Current page, starting at 1. OnComplete uses page == 1 to replace the rows, so the counter
     * must be set before each request.
     */
    public int page = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        apiInfo = new ApiInfo(this, this);
        aty_title.setText("消息中心");
        setRefresh(messageRefresh);
        apiInfo.pushLists(page + "", "10");
        initList();
    }

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        message_view.setLayoutManager(linearLayoutManager);
        messageAdapter = new MessageAdapter();
        message_view.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Returns early when isFastClick reports a repeated tap, so a quick double tap
                // opens the detail screen once.
                if (isFastClick()) {
                    return;
                }
                // the adapter holds every loaded page, dataBean only the last one
                JsonMessageInfo.DataBean item = (JsonMessageInfo.DataBean) adapter.getData().get(position);
                // Passes the tapped message's title and content, with a noticeType of "1", to the
                // detail route.
                ARouter.getInstance().build("/messagedetails/MessageDetailsAty")
                        .withString("title", item.getTitle()).withString("content", item.getContent()).withString("noticeType", "1").navigation();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        page = page + 1;
        apiInfo.pushLists(page + "", "10");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        page = 1;
        apiInfo.pushLists(page + "", "10");
    }

    @Override
    public void OnComplete(String URL, String result) {
        super.OnComplete(URL, result);
        messageRefresh.finishLoadMore();
        messageRefresh.finishRefresh();
        Gson gson = new Gson();
        JsonMessageInfo messageInfo = gson.fromJson(result, JsonMessageInfo.class);
        // Gson returns null for an empty reply body; in that case nothing changes and the list
        // keeps its rows.
        if (null == messageInfo) {
            return;
        }
        int total = messageInfo.getCount();
        dataBean = messageInfo.getData();
        // A response without a data list counts as an empty page.
        if (dataBean == null) dataBean = new ArrayList<>();
        if (page == 1) {
            messageAdapter.setNewData(dataBean);
        } else {
            messageAdapter.addData(dataBean);
        }
        messageAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        if (dataBean.size() == 0) { //当数据为0的时候
            messageAdapter.setEmptyView(R.layout.data_empty);
        }
        // With a total of 15, page 1 brings 10 rows and page 2 brings 5; once the adapter holds 15
        // rows, load-more is marked finished. A total of 0 always keeps load-more open.
        if (total != 0 && messageAdapter.getData().size() == total) {
            messageRefresh.finishLoadMoreWithNoMoreData();
        } else {
            messageRefresh.resetNoMoreData();
        }
        if (messageAdapter.hasEmptyView()) {
            // Automatic and manual load-more are switched together: off while the empty layout is
            // shown, on otherwise.
            messageRefresh.setEnableAutoLoadMore(false);
            messageRefresh.setEnableLoadMore(false);
        } else {
            messageRefresh.setEnableAutoLoadMore(true);
            messageRefresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        // Reloads from page 1 while a progress dialog is shown.
        showProgressDialog();
        page = 1;
        apiInfo.pushLists(page + "", "10");
    }
}
