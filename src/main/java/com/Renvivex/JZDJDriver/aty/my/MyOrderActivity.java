/*
 * Shows the driver's orders in two tabs by swapping two fragments inside R.id.fgt_parent, and lets
 * a picker choose a time range that is broadcast over EventBus. onCreate shows the first fragment
 * at once, and initData adds the tabs and a listener that records the position, clears time_key
 * and swaps fragments. selectFgt creates each fragment the first time its tab is selected and
 * after that only hides and shows it, so neither is rebuilt. The menu button opens the picker, and
 * each confirmed choice is posted as EventOrderPayOrNoPay together with the current tab position.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.base.BaseNoNetNoTitleActivity;
import com.Renvivex.JZDJDriver.event.EventOrderPayOrNoPay;
import com.Renvivex.JZDJDriver.fgt.OrderNoPayFragment;
import com.Renvivex.JZDJDriver.fgt.OrderPayFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心--我的订单
 **/
@Route(path = "/myorder/MyOrderAty")
public class MyOrderActivity extends BaseNoNetNoTitleActivity {
    /**
     * Tab titles in tab order: index i becomes tab position i, which selectFgt maps to a fragment
     * (0 to orderPayFragment, 1 to orderNoPayFragment).
     */
    public String[] tabTitles = new String[]{"未支付","已完成"};
    /**
     * Stays null until its tab is first shown; after that the same instance is reused and only
     * hidden or shown.
     */
    public OrderPayFragment orderPayFragment;//未支付
    public OrderNoPayFragment orderNoPayFragment;//已完成
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    /**
     * Position of the selected tab, sent with every time-range event; it starts at 0 to match the
     * fragment that onCreate shows.
     */
    public int positon = 0;
    /**
     * Time-range key chosen in the picker; it is cleared whenever the tab changes.
     */
    public String time_key;

    /**********************************************************************************************/
    @Override
    public int getLayout() {
        return R.layout.activity_my_order;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the first list straight away instead of waiting for a tab callback.
        selectFgt(0);
    }
    @Override
    public void initData() {
        initTab();
    }

    @OnClick({R.id.finish, R.id.order_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.order_menu://菜单
                showCityDialog();
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**********************************************************************************************/

    private void initTab() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]));
        }
        // The listener is added after the tabs, so tab 0 being selected while it is added fires no
        // callback; the selectFgt(0) call in onCreate covers that first display.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                positon = tab.getPosition();
                // Drops the range picked on the previous tab, so the next event from this tab
                // carries only a range picked here.
                time_key = "";
                selectFgt(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Builds one transaction that hides every visible fragment and then adds or shows the one for
     * this position. For example, selecting position 1 for the first time hides orderPayFragment,
     * creates orderNoPayFragment and adds it. A position other than 0 or 1 only hides.
     */
    private void selectFgt(int position) {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFgt(fragmentTransaction);
        switch (position) {
            case 0:
                if (orderPayFragment == null) {
                    orderPayFragment = OrderPayFragment.newInstance();
                    fragmentTransaction.add(R.id.fgt_parent, orderPayFragment);
                } else {
                    fragmentTransaction.show(orderPayFragment);
                }
                break;
            case 1:
                if (orderNoPayFragment == null) {
                    orderNoPayFragment = OrderNoPayFragment.newInstance();
                    fragmentTransaction.add(R.id.fgt_parent, orderNoPayFragment);
                } else {
                    fragmentTransaction.show(orderNoPayFragment);
                }
                break;
        }
        // The transaction is committed once, so the hide and the show take effect together.
        fragmentTransaction.commit();
    }

    /**
     * Only fragments that exist and are visible are hidden, so null fields, which are never
     * created, are skipped.
     */
    private void hideFgt(FragmentTransaction fragmentTransaction) {
        if (orderPayFragment != null && !orderPayFragment.isHidden()) {
            fragmentTransaction.hide(orderPayFragment);
        }
        if (orderNoPayFragment != null && !orderNoPayFragment.isHidden()) {
            fragmentTransaction.hide(orderNoPayFragment);
        }
    }

    /**
     * The picker's index picks the key. For example, choosing "本周" (index 3) sets time_key to
     * "monday" and posts EventOrderPayOrNoPay(positon, "monday"). Only the first column is read.
     */
    private void showCityDialog() {
        List<String> listData = new ArrayList<>();
        listData.add("全部");
        listData.add("今天");
        listData.add("昨天");
        listData.add("本周");
        listData.add("本月");
        listData.add("本年");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            switch (options1) {
                case 0://全部

                    time_key = "";
                    break;
                case 1://今天

                    time_key = "day";
                    break;
                case 2://昨天

                    time_key = "yesterday";
                    break;
                case 3://本周

                    time_key = "monday";
                    break;
                case 4://本月

                    time_key = "month";
                    break;
                case 5://本年

                    time_key = "year";
                    break;
                default:
                    time_key = "";
                    break;
            }
            // Posted on every confirm, even when the same range is chosen again.
            EventBus.getDefault().post(new EventOrderPayOrNoPay(positon, time_key));

        }).build();
        // A single column: the second and third levels are passed as null.
        pvOptions.setPicker(listData,null,null);
        pvOptions.show();
    }

}
