/*
 * Shows the driver's customer reviews: a paged list of reviews, plus a header with the average
 * star score, order counts per star and a two-column grid of labels. Two requests feed the screen.
 * orderAssessLists returns the review pages and getDriverPoints returns the header data, and both
 * replies come back through OnComplete, which tells them apart by a substring of the URL. The
 * shared page counter decides whether a reply replaces the list or extends it. initData, onRefresh
 * and showContent reset it to 1 and request both, while onLoadMore advances it and requests only
 * reviews.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.EvaluateAdapter;
import com.Renvivex.JZDJDriver.adapter.HeadAdapter;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.json.JsonDriverPoints;
import com.Renvivex.JZDJDriver.json.JsonEvaluateInfo;
import com.Renvivex.JZDJDriver.view.MyGridLayoutManager;
import com.Renvivex.JZDJDriver.view.MyLinearLayoutManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 客人评价
 */
@Route(path = "/evaluate/EvaluateAty")
public class EvaluateActivity extends BaseActivity {
    @BindView(R.id.evaluate_view)
    public RecyclerView evaluateView;
    @BindView(R.id.evaluate_refresh)
    public SmartRefreshLayout evaluateRefresh;
    @BindView(R.id.rating_tv)
    public TextView rating_tv;
    @BindView(R.id.total_level_view)
    public RecyclerView total_level_view;
    @BindView(R.id.rating_img)
    public SimpleRatingBar rating_img;
    @BindView(R.id.one_star)
    public TextView one_star;
    @BindView(R.id.two_star)
    public TextView two_star;
    @BindView(R.id.three_star)
    public TextView three_star;
    @BindView(R.id.four_star)
    public TextView four_star;
    @BindView(R.id.five_star)
    public TextView five_star;
    @BindView(R.id.total_level)
    public TextView total_level;
    /**
     * Page number sent with each review request, starting at 1. OnComplete reads it to choose
     * between replacing and appending, so it must be updated before the request goes out.
     */
    public int page = 1;
    public EvaluateAdapter adapter;
    public HeadAdapter headAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        apiInfo = new ApiInfo(EvaluateActivity.this, this);
        aty_title.setText("客人评价");
        setRefresh(evaluateRefresh);
        // Both arguments are sent as strings, the page number and a page size of 10; page 3, for
        // example, is sent as "3".
        apiInfo.orderAssessLists(page + "", "10");
        apiInfo.getDriverPoints();
        initList();
        initTopList();
    }

    private void initList() {
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(EvaluateActivity.this);
        evaluateView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.canScrollVertically();
        // Stops the review list from taking part in nested scrolling with its parents.
        evaluateView.setNestedScrollingEnabled(false);
        adapter = new EvaluateAdapter();
        evaluateView.setAdapter(adapter);
    }

    private void initTopList() {
        // Two columns: label entries from getDriverPoints fill the grid two per row.
        MyGridLayoutManager mGridLayoutManager = new MyGridLayoutManager(this, 2);
        total_level_view.setLayoutManager(mGridLayoutManager);
        headAdapter = new HeadAdapter();
        total_level_view.setAdapter(headAdapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        page = 1;
        apiInfo.orderAssessLists(page + "", "10");
        apiInfo.getDriverPoints();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Only the review list is paged, so the header data is not requested again here.
        page = page + 1;
        apiInfo.orderAssessLists(page + "", "10");
    }

    @Override
    public void OnComplete(String URL, String result) {
        super.OnComplete(URL, result);
        // Both indicators are closed before the reply is parsed, whichever request finished, so
        // any reply ends a running refresh or load-more animation.
        evaluateRefresh.finishLoadMore();
        evaluateRefresh.finishRefresh();
        Gson gson = new Gson();
        if (URL.contains("orderAssessLists")) {
            JsonEvaluateInfo evaluateInfo = gson.fromJson(result, JsonEvaluateInfo.class);
            int total = evaluateInfo.getCount();
            total_level.setText("累计总评(" + total + "单)");
            List<JsonEvaluateInfo.DataBean> dataBean = evaluateInfo.getData();
            if (null == dataBean) {
                return;
            }
            // Page 1 replaces the rows, so a refresh drops the old reviews; later pages are added
            // to the end.
            if (page == 1) {
                adapter.setNewData(dataBean);
            } else {
                adapter.addData(dataBean);
            }
            adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
            if (dataBean.size() == 0) {
                adapter.setEmptyView(R.layout.data_empty_no_img);
            }
            // With a total of 23 and pages of 10, the adapter holds 10, then 20, then 23 rows, and
            // load-more is marked finished only at 23. A total of 0 never counts as finished, so
            // in that case the no-more-data state is reset.
            if (total != 0 && adapter.getData().size() == total) {
                evaluateRefresh.finishLoadMoreWithNoMoreData();
            } else {
                evaluateRefresh.resetNoMoreData();
            }
            if (adapter.hasEmptyView()) {
                // With an empty view shown, load-more is switched off.
                evaluateRefresh.setEnableLoadMore(false); //是否启用上拉加载功能
            } else {
                evaluateRefresh.setEnableLoadMore(true);
            }
        } else if (URL.contains("getDriverPoints")) {
            JsonDriverPoints jsonDriverPoints = gson.fromJson(result, JsonDriverPoints.class);
            JsonDriverPoints.DataBean data = jsonDriverPoints.getData();
            if (null == data) {
                return;
            }
            // Either part may be missing, and each is applied only when present. The star score
            // below is used in every case.
            JsonDriverPoints.DataBean.StarSynchronizationBean starSyn = data.getStar_synchronization();  //星级算法
            JsonDriverPoints.DataBean.LabelBean labelBean = data.getLabel();      //标签
            if (null != labelBean) {
                List<JsonDriverPoints.DataBean.LabelBean.SynchronizationBean> labelInfo = labelBean.getSynchronization();
                headAdapter.setNewData(labelInfo);
                if (labelInfo.size() == 0) {
                    headAdapter.setEmptyView(R.layout.data_empty_no_img);
                }
            }
            if (null != starSyn) {
                one_star.setText(starSyn.getStar_num_1() + "单");  //点评
                two_star.setText(starSyn.getStar_num_2() + "单");
                three_star.setText(starSyn.getStar_num_3() + "单");
                four_star.setText(starSyn.getStar_num_4() + "单");
                five_star.setText(starSyn.getStar_num_5() + "单");
            }
            // The score string is stored on the GetDriverPoints instance, shown as text and parsed
            // to a float for the rating bar; a value of "4.5" sets the bar to 4.5.
            GetDriverPoints.getInstance().star_point = data.getStar_point();
            rating_tv.setText(data.getStar_point());
            rating_img.setRating(Float.parseFloat(data.getStar_point()));
            // Indicator mode makes the rating bar display-only, so touching it does not change the
            // score.
            rating_img.setIndicator(true);
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        // Shows a progress dialog and reloads from page 1, requesting both the reviews and the
        // header data.
        showProgressDialog();
        page = 1;
        apiInfo.orderAssessLists(page + "", "10");
        apiInfo.getDriverPoints();
    }
}
