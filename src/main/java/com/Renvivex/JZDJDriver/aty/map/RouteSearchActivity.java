/*
 * Lets the user pick a place by typing. Each text change sends an AMap input-tips query limited to
 * the driver's current city, and the tips that carry coordinates fill the list. Tapping a row
 * returns its name, latitude and longitude to the caller through setResult and closes the screen.
 * The startCode and endCode intent extras choose the result code: a nonzero startCode gives 102,
 * anything else 103.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.SearchAdapter;
import com.Renvivex.JZDJDriver.base.BaseNoTitleActivity;
import com.Renvivex.JZDJDriver.event.SearchCity;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/routesearch/RouteSearchAty")
public class RouteSearchActivity extends BaseNoTitleActivity implements Inputtips.InputtipsListener {

    @BindView(R.id.search)
    public AppCompatEditText search;
    @BindView(R.id.search_list)
    public ListView searchList;
    /**
     * Taken from the "startCode" and "endCode" extras, defaulting to 0; only whether each is
     * nonzero matters.
     */
    public int startCode;
    public int endCode;
    /**
     * Rebuilt from scratch on each successful tip response, so row positions match the adapter's
     * current rows.
     */
    public List<SearchCity> searchCityList;
    public SearchAdapter searchAdapter;

    @Override
    public void initData() {
        ImmersionBar.with(this).titleBar(t_view).statusBarColor(R.color.colorGrag).init();
        // Opens the soft keyboard on the search field when the screen starts.
        showSoftInputFromWindow(this, search);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_route_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startCode = getIntent().getIntExtra("startCode", 0);
        endCode = getIntent().getIntExtra("endCode", 0);
        searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns the tapped row's name as "city" and its point as "lat" and "lng".
                Intent intent = new Intent();
                intent.putExtra("city", searchCityList.get(position).getCity());
                intent.putExtra("lat", searchCityList.get(position).getLatLonPoint().getLatitude());
                intent.putExtra("lng", searchCityList.get(position).getLatLonPoint().getLongitude());
                // For example, when launched with startCode 1 the result code is 102; with only
                // endCode set, or with neither, it is 103.
                if (startCode != 0 && null != searchCityList) {
                    setResult(102, intent);
                } else if (endCode != 0 && null != searchCityList) {
                    setResult(103, intent);
                } else if (null != searchCityList) {
                    setResult(103, intent);
                }
                finish();
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change starts a new asynchronous query with the trimmed text.
                // setCityLimit restricts it to the city stored in GetDriverPoints, and replies
                // arrive in onGetInputtips.
                InputtipsQuery inputquery = new InputtipsQuery(s.toString().trim(), GetDriverPoints.getInstance().locationCity);
                inputquery.setCityLimit(true);
                Inputtips inputTips = new Inputtips(RouteSearchActivity.this, inputquery);
                inputTips.setInputtipsListener(RouteSearchActivity.this);
                inputTips.requestInputtipsAsyn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // Any other result code leaves the list and adapter as they are.
        if (rCode == 1000) {// 正确返回
            searchCityList = new ArrayList<>();
            if (null != list) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Tip tip = list.get(i);
                    if (null != tip) {
                        SearchCity searchCity = new SearchCity();
                        searchCity.setCity(tip.getName());
                        searchCity.setLatLonPoint(tip.getPoint());
                        // A tip without a point is dropped, because a chosen row must supply
                        // coordinates.
                        if (null != tip.getPoint()) {
                            searchCityList.add(searchCity);
                        }
                    }
                }
                // A new adapter for each response replaces the old rows.
                searchAdapter = new SearchAdapter(RouteSearchActivity.this, searchCityList);
                searchList.setAdapter(searchAdapter);
                searchAdapter.notifyDataSetChanged();
            } else {
                // A null tip list shows a no-data toast instead of installing a new adapter.
                RxToast.error("暂无数据");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the result list when the screen closes.
        if (null != searchCityList) {
            searchCityList.clear();
            searchCityList = null;
        }
    }
}
