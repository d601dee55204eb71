/*
 * Shows a paged list of notices for the current area code, 10 per page, with pull-to-refresh and
 * load-more. Requests go out only while adCode passes the RxTool.isNullString check. Responses
 * arrive in OnComplete, which replaces the list when page is 1 and appends it otherwise, then sets
 * the refresh layout's load-more state. Tapping an item opens the detail route with that notice's
 * title and content.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.NoticeListAdapter;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.json.JsonArticleLists;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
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
 * 个人中心--公告
 **/
@Route(path = "/notice/NoticeAty")
public class NoticeActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.notice_view)
    public RecyclerView noticeView;
    @BindView(R.id.notice_refresh)
    public SmartRefreshLayout notice_refresh;

    //公告列表
    public NoticeListAdapter noticeAdapter;
    /**
     * Items from the most recent response only; the adapter holds the full list.
     */
    public List<JsonArticleLists.DataBean> dataList;
    public String adCode;
    /**
     * Page being requested. OnComplete reads it to choose between replacing and appending, so it
     * must be set before each request.
     */
    public int page = 1;

    /**********************************************************************************************/
    @Override
    public int getLayout() {
        return R.layout.activity_notice;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void initData() {
        aty_title.setText("公告");
        setRefresh(notice_refresh);
        // When this is empty, no request is ever made and the list stays blank.
        adCode = getAdCode();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        noticeView.setLayoutManager(layoutManager);
        apiInfo = new ApiInfo(this, this);

        if (!RxTool.isNullString(adCode)) {
            showProgressDialog();
            // The first load asks for page "1", which matches the initial value of page.
            apiInfo.articleLists("1","10",adCode,"");
        }

        noticeAdapter = new NoticeListAdapter();
        noticeView.setAdapter(noticeAdapter);
        // Opens the detail screen with noticeType "2" and the tapped item's title and content.
        noticeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //跳转公告详情
                ARouter.getInstance()
                        .build("/messagedetails/MessageDetailsAty")
                        .withString("title", noticeAdapter.getData().get(position).getTitle())
                        .withString("content", noticeAdapter.getData().get(position).getContent())
                        .withString("noticeType", "2")
                        .navigation();
            }
        });

    }

    @Override
    public void showContent() {
        super.showContent();
        // Reloads page 1 when content is shown again; page is reset so the response replaces the
        // list.
        if (!RxTool.isNullString(adCode)) {
            showProgressDialog();
            page = 1;
            apiInfo.articleLists("1","10",adCode,"");
        }
    }

    /**********************************************************************************************/

    /**
     * 网络请求成功返回
     **/
    @Override
    public void OnComplete(String name, String json) {
        super.OnComplete(name, json);
        // Both indicators are stopped whatever gesture started the request.
        notice_refresh.finishLoadMore();
        notice_refresh.finishRefresh();
        Gson gson = new Gson();
        JsonArticleLists jsonArticleLists = gson.fromJson(json, JsonArticleLists.class);
        // An empty body parses to null; the indicators are already stopped and the list is left
        // unchanged.
        if (jsonArticleLists == null) return;
        int count = jsonArticleLists.getCount();
        dataList = jsonArticleLists.getData();
        // A response without a data list counts as an empty page.
        if (dataList == null) dataList = new ArrayList<>();
        // Page 1 replaces the list and scrolls to its first item.
        if (page == 1) {//刷新
            noticeAdapter.setNewData(dataList);
            if (dataList.size()>0){
                noticeView.smoothScrollToPosition(noticeAdapter.getItemPosition(dataList.get(0)));
            }
        } else {
            noticeAdapter.addData(dataList);
        }
        noticeAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        if (dataList.size()==0){
            // The empty view is set whenever this response brings no items.
            noticeAdapter.setEmptyView(R.layout.data_empty);
        }
        //判断是什么加载完成
        if (count != 0 && noticeAdapter.getData().size() == count) {//没有数据了
            notice_refresh.finishLoadMoreWithNoMoreData();
        }
        // Load-more is turned off while the empty view is present, so an empty list does not keep
        // asking for further pages.
        if (noticeAdapter.hasEmptyView()){
            notice_refresh.setEnableAutoLoadMore(false);
            notice_refresh.setEnableLoadMore(false);
        }else{
            notice_refresh.setEnableAutoLoadMore(true);
            notice_refresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        //下拉刷新
        if (!RxTool.isNullString(adCode)) {
            // page is reset before the request so the response replaces the list instead of
            // appending.
            page = 1;
            apiInfo.articleLists("1","10",adCode,"");
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        //上拉加载更多
        if (!RxTool.isNullString(adCode)) {
            // Incremented before the request. For example, page 1 becomes 2, "2" is requested, and
            // OnComplete appends the result.
            page += 1;
            apiInfo.articleLists(String.valueOf(page),"10",adCode,"");
        }
    }

}
