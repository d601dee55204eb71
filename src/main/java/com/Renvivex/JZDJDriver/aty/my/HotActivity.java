/*
 * Sets up a screen with a refreshable vertical list backed by HotAdapter, and takes its title from
 * the launching intent. The adapter starts on a new, empty list, so the screen opens on the
 * data_empty layout. A tap on an item is routed to a listener set here.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.HotAdapter;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.event.HotInfo;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 爆单设置
 */
@Route(path = "/hot/HotAty")
public class HotActivity extends BaseActivity {
    @BindView(R.id.hot_view)
    public RecyclerView hotView;
    @BindView(R.id.hot_refresh)
    public SmartRefreshLayout hotRefresh;
    public HotAdapter hotAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_hot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The title is replaced only when RxTool.isNullString says the "type" extra is not null;
        // otherwise it stays as it was.
        String type = getIntent().getStringExtra("type");
        if (!RxTool.isNullString(type)) {
            aty_title.setText(type);
        }
        setRefresh(hotRefresh);
        initList();
    }

    private void initList() {
        List<HotInfo> arrays = new ArrayList<>();
        // The adapter is built on this list, and nothing is added before the size check below, so
        // that check always chooses the empty layout.
        hotAdapter = new HotAdapter(arrays);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(HotActivity.this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        hotView.setLayoutManager(mLayoutManager);
        hotView.setAdapter(hotAdapter);
        if (arrays.size() == 0) {
            hotAdapter.setEmptyView(R.layout.data_empty);
        }
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            }
        });
    }

}
