/*
 * Runs the driver's home screen: a map that follows the current location, with a heat map, partner
 * markers, service-area outlines and a ripple while listening, plus weather, daily figures,
 * adverts and notices. initRequest sends requests through apiInfo, and their replies reach
 * OnComplete, matched by api name. A tokenDetails reply that has both status and signing status
 * starts and binds the socket service and the heartbeat. Socket messages reach clientSuccess,
 * which updates the map, the figures and the listening button, and opens order screens. The button
 * text holds the server-confirmed listening state, driverListen holds what to restore after a
 * reconnect, and the GetDriverPoints singleton carries the shared location, account and verify
 * state.
 */
package com.Renvivex.JZDJDriver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.Renvivex.JZDJDriver.adapter.BannerAdapter;
import com.Renvivex.JZDJDriver.adapter.NoticeAdapter;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseApplication;
import com.Renvivex.JZDJDriver.base.BaseNoNetNoTitleActivity;
import com.Renvivex.JZDJDriver.common.Const;
import com.Renvivex.JZDJDriver.common.DeviceUtils;
import com.Renvivex.JZDJDriver.common.HeartTimerUtils;
import com.Renvivex.JZDJDriver.common.PlayerUtils;
import com.Renvivex.JZDJDriver.event.EventCommon;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.json.JsonAdvertAppoint;
import com.Renvivex.JZDJDriver.json.JsonArticleLists;
import com.Renvivex.JZDJDriver.json.JsonCityRail;
import com.Renvivex.JZDJDriver.json.JsonDriverPoints;
import com.Renvivex.JZDJDriver.json.JsonDriverVerifyDetails;
import com.Renvivex.JZDJDriver.json.JsonGetHotInfo;
import com.Renvivex.JZDJDriver.json.JsonTokenDetails;
import com.Renvivex.JZDJDriver.json.JsonUpdataInfo;
import com.Renvivex.JZDJDriver.maps_library.MapRipple;
import com.Renvivex.JZDJDriver.overlay.AMapUtil;
import com.Renvivex.JZDJDriver.rxtool.RxActivityTool;
import com.Renvivex.JZDJDriver.rxtool.RxAppTool;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.Renvivex.JZDJDriver.socket.JWebSocketClientService;
import com.Renvivex.JZDJDriver.tts.TTSUtils;
import com.Renvivex.JZDJDriver.view.MyLinearLayoutManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.amap.loc.diagnose.problem.DiagnoseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;

import com.sothree.slidinguppanel.ScrollableViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import startup.ContextInitializer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached through ARouter at /app/MainAty. It gets its own location fixes and live weather results
 * through the two listener interfaces, and socket messages through the overridden clientSuccess.
 */
@Route(path = "/app/MainAty")
public class MainActivity extends BaseNoNetNoTitleActivity implements AMap.OnMyLocationChangeListener, WeatherSearch.OnWeatherSearchListener {

    /**
     * The views below are injected by ButterKnife from the layout that getLayout returns, so they
     * stay null until binding has run.
     */
    @BindView(R.id.main_userImg)
    public ImageView mainUserImg;
    /**
     * The matching activity callbacks forward onCreate, onResume, onPause, onSaveInstanceState and
     * onDestroy to it, as an AMap MapView needs.
     */
    @BindView(R.id.map)
    public MapView mapView;
    @BindView(R.id.sliding_layout)
    public SlidingUpPanelLayout sliding_layout;
    /**
     * work_today_money and work_order_num show the strings of a driverWorkbench reply as received,
     * and tapping them opens the bill screen and the order list.
     */
    @BindView(R.id.work_today_money)
    public TextView work_today_money;
    @BindView(R.id.work_order_num)
    public TextView work_order_num;
    /**
     * Shows onlineTime as formatted by AMapUtil.getTime, refreshed on each one-second tick while
     * the online timer runs.
     */
    @BindView(R.id.work_order_time)
    public TextView work_order_time;
    /**
     * Its text doubles as the listening state. driverListen replies set it to 停止听单 when the server
     * reports listening and to 开始听单 when it reports stopped, and the order_start event also resets
     * it. onResume, onPause, the workbench handler and showListenDialog read it back.
     */
    @BindView(R.id.main_order_state)
    public Button main_order_state;
    /**
     * temp, weather, wind and humidity are filled by onWeatherLiveSearched.
     */
    @BindView(R.id.temp)
    public TextView temp;
    @BindView(R.id.weather)
    public TextView weather;
    @BindView(R.id.wind)
    public TextView wind;
    @BindView(R.id.humidity)
    public TextView humidity;
    @BindView(R.id.main_work)
    public TextView main_work;
    /**
     * The figures panel, shown by the main_work button and hidden by cancle.
     */
    @BindView(R.id.work_linear)
    public ConstraintLayout work_linear;
    @BindView(R.id.main_hot)
    public TextView main_hot;
    @BindView(R.id.main_order)
    public TextView main_order;
    /**
     * Toggles the heat map in onViewClicked; main_hot opens the notice screen instead.
     */
    @BindView(R.id.main_back)
    public TextView main_back;
    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    /**
     * banner_view lists adverts and notice_view lists notices; both adapters stay empty until
     * their OnComplete branches hand them data.
     */
    @BindView(R.id.banner_view)
    public RecyclerView banner_view;
    @BindView(R.id.notice_view)
    public RecyclerView notice_view;
    /**
     * True while work_linear is hidden. It keeps repeated taps on main_work from replaying the
     * slide-in animation until cancle sets it back.
     */
    public boolean isWordVisiFlag = true;
    public Animation animationIn;
    public Animation animationOut;
    public WeatherSearchQuery weatherSearchQuery;
    public WeatherSearch weatherSearch;
    /**
     * Read on each link success to resume listening, passed to CreateOrderAty, and rebuilt from
     * the button text in onResume.
     */
    public int driverListen = 0;//听单状态  1是听单  0是停单
    /**
     * Seconds online today. It is seeded from today_online_time in a driverWorkbench reply, raised
     * by one on each one-second tick, and reset to 0 by destoryOnlineTime.
     */
    public int onlineTime;//单次在线时长
    /**
     * onlineTimer and onlineTask are both null or both set; setOnlineTime creates them and
     * destoryOnlineTime clears them.
     */
    public Timer onlineTimer;
    public TimerTask onlineTask;
    /**
     * Becomes true after the first getDriverVerifyDetails reply, so that reply path runs
     * dataDialog at most once per activity instance.
     */
    public boolean dialogFlag = false;
    public BannerAdapter bannerAdapter;
    public NoticeAdapter noticeAdapter;
    /**
     * The last position initMap centred the camera on.
     */
    public LatLng latLng;


    /**
     * Styles the status bar, builds apiInfo, sends the start-up requests and wires the sliding
     * panel. apiInfo is created first because initRequest uses it straight away.
     */
    @Override
    public void initData() {
        ImmersionBar.with(this)
                .titleBar(t_view)
                .statusBarColor(R.color.colorPrimary)
                .init();
        // Replies to the requests it sends are matched by api name in OnComplete.
        apiInfo = new ApiInfo(this, this);
        initRequest();//初始化请求
        initJpush();//初始化极光
        sliding_layout.setScrollableViewHelper(new ScrollableViewHelper());
        // While the panel is dragged, the status bar colour follows its position.
        sliding_layout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // An offset of exactly 1 means fully expanded, which switches the bar to the
                // activity background colour; any smaller offset, such as 0.99, restores the
                // primary colour.
                if (slideOffset == 1) {
                    ImmersionBar.with(MainActivity.this)
                            .statusBarView(t_view)
                            .statusBarColor(R.color.colorActivityBg)
                            .init();
                } else {
                    ImmersionBar.with(MainActivity.this)
                            .statusBarView(t_view)
                            .statusBarColor(R.color.colorPrimary)
                            .init();
                }

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });
    }

    /**
     * Receives the result of the city chooser that onDialogOk opens with request code 105.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen closed without a result Intent leaves nothing to read.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 105:
                // A non-empty change extra means the city changed, so the token details are
                // fetched again. That reply rewrites sp_city_code and requests the service area
                // for the new city.
                if (!RxTool.isNullString(data.getStringExtra("change"))) {
                    apiInfo.requestTokenDetails();
                }
                break;
        }
    }

    /**
     * 初始化定位
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up the map, event subscription, speech and the lists. The map must exist before the
        // location style and the ripple are applied.
        super.onCreate(savedInstanceState);
        //判断wifi是否开启
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Only a hint: without WiFi the screen still loads, with a toast about location accuracy.
        if (!wm.isWifiEnabled()) {
            RxToast.error("建议打开WiFi以提高定位精度");
        }
        // MapView.onCreate must run before getMap so the map object is ready.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        ContextInitializer.init(getApplicationContext());
        if (mapView != null) {
            aMap = mapView.getMap();
        }
        // getLocationSetting returns early on a null map, leaving the default map settings.
        getLocationSetting(aMap);
        // Paired with unRegistEvent in onDestroy; the @Subscribe methods below receive events
        // while registered.
        registEvent(this);//注册事件
        TTSUtils.getInstance().init();
        initList();
        // initRipple builds the ripple on aMap at the cached location, so it must follow the map
        // set-up above.
        initRipple();//初始化波纹
    }

    /**
     * 初始化列表
     */
    private void initList() {
        setRecycleRequestFocus(banner_view);
        setRecycleRequestFocus(notice_view);

        // Both lists use a vertical layout manager with scrolling and nested scrolling turned off,
        // so the list itself does not move on drags.
        MyLinearLayoutManager bannerLayoutManager = new MyLinearLayoutManager(MainActivity.this);
        bannerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        bannerLayoutManager.setScrollEnabled(false);
        banner_view.setLayoutManager(bannerLayoutManager);
        banner_view.setNestedScrollingEnabled(false);

        MyLinearLayoutManager noticeLayoutManager = new MyLinearLayoutManager(MainActivity.this);
        noticeLayoutManager.setOrientation(RecyclerView.VERTICAL);
        noticeLayoutManager.setScrollEnabled(false);
        notice_view.setLayoutManager(noticeLayoutManager);
        notice_view.setNestedScrollingEnabled(false);

        // The adapters start empty; the advert and notice replies in OnComplete fill them with
        // setNewData.
        bannerAdapter = new BannerAdapter(MainActivity.this);
        banner_view.setAdapter(bannerAdapter);

        noticeAdapter = new NoticeAdapter();
        notice_view.setAdapter(noticeAdapter);
    }

    private void initJpush() {
        // Stores the JPush registration ID only once; an ID already in preferences is kept and not
        // overwritten by a later one.
        if (RxTool.isNullString(RxSPTool.getString(MainActivity.this, "sp_registrationID"))) {
            RxSPTool.putString(MainActivity.this, "sp_registrationID", JPushInterface.getRegistrationID(MainActivity.this));
        }
    }

    /**
     * Restores what onPause stopped and reapplies state that may have changed while another screen
     * was on top: the ripple, camera, avatar, a pending background order, the listening flag, the
     * location listener and the partner filters.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }

        // The ripple restarts only while the button reads 停止听单, the same state in which onPause
        // stops it.
        if (mapRipple != null && !mapRipple.isAnimationRunning()) {
            if ("停止听单".equals(main_order_state.getText().toString())) {
                startRipple();
            }
        }
        // Recentres on the cached location each time the screen returns, but leaves isMoveLocation
        // as it was.
        initMap();//初始化地图
        //获取个人信息，设置头像
        if (getTokenDetails() != null) {
            // A logo URL containing http is loaded as a round image; anything else falls back to
            // the bundled ic_user drawable.
            if (getTokenDetails().getLogo_img().getUrl().contains("http")) {
                DeviceUtils.GlideCircleImg(MainActivity.this, getTokenDetails().getLogo_img().getUrl(), mainUserImg);
            } else {
                DeviceUtils.GlideCircleImg(MainActivity.this, R.drawable.ic_user, mainUserImg);
            }
        }

        // pendingOrderCountdown and the timer fields are shared with its Timer thread, so both sides
        // hold this activity's lock.
        synchronized (this) {
            // Cancels the ten second countdown started when an order arrived in the background. The
            // count is kept, so the check below still sees the time that was left.
            if (timer != null && timerTask != null) {
                timer.cancel();
                timerTask.cancel();
                timer = null;
                timerTask = null;
            }
            // Above 0 means the activity came back within ten seconds of a waiting order arriving, so
            // that order is opened now. Setting it to -1 stops it from opening twice.
            if (pendingOrderCountdown > 0) {
                ARouter.getInstance()
                        .build("/receiving/Receiving_order")
                        .withBundle("order_bundle", bundle)
                        .withInt("k", pendingOrderCountdown)
                        .navigation();
                pendingOrderCountdown = -1;
            }
        }
        // Order creation gives the server its listening state back on leaving, as the button
        // still shows it; an order in progress shows "开始听单".
        driverListen = "停止听单".equals(main_order_state.getText().toString()) ? 1 : 0;
        // Marks the home screen as active. This flag gates the workbench request on reconnect, the
        // relink dialog and the serviceError handler.
        GetDriverPoints.getInstance().isMainActivity = true;
        if (aMap != null) {
            // Registered here and removed in onPause, so the camera follows the location only
            // while this screen is in the foreground.
            aMap.setOnMyLocationChangeListener(this);
        }
        // Reloads the nine partner status switches, so changes made on another screen apply when
        // the user comes back.
        getParentStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }

        // Stops the ripple while the screen is hidden, but only when the button reads 停止听单, the
        // state in which onResume restarts it.
        if (mapRipple != null && mapRipple.isAnimationRunning()) {
            if ("停止听单".equals(main_order_state.getText().toString())) {
                stopRipple();
            }

        }

        // Stops camera following while the screen is hidden.
        if (aMap != null) {
            aMap.removeOnMyLocationChangeListener(MainActivity.this);
        }
    }

    /**
     * Tears down everything this screen owns: the map, heartbeat, service binding and service, the
     * online timer and its queued ticks, speech, the player and event registration. The
     * logoutsubmit branch of OnComplete repeats most of these steps.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        HeartTimerUtils.getInstance().onDestoryTimer();
        // Unbinding only when both the connection and bindIntent are set avoids unbinding a
        // service this activity never bound, which throws IllegalArgumentException.
        if (serviceConnection != null && bindIntent != null) {
            unbindService(serviceConnection);
            bindIntent = null;
            serviceConnection = null;
        }
        // The service was started, not just bound, so it keeps running until stopService.
        if (jWebSClientServiceIntent != null) {
            stopService(jWebSClientServiceIntent);
            jWebSClientServiceIntent = null;
        }
        destoryOnlineTime();
        // Drops any tick messages the timer already queued, so none update work_order_time once
        // the screen is gone.
        if (onlineHandler != null) {
            onlineHandler.removeCallbacksAndMessages(null);
            onlineHandler = null;
        }
        TTSUtils.getInstance().release();
        PlayerUtils.getInstance().destory();
        unRegistEvent(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }

    }

    /**
     * Each time showContent runs, every start-up request is sent again.
     */
    @Override
    public void showContent() {
        super.showContent();
        initRequest();//初始化请求一
    }

    /**
     * 初始化请求一
     */
    private void initRequest() {
        // Without an adCode, the advert and notice requests are skipped and both lists stay empty.
        String adCode = getAdCode();
        showProgressDialog();
        // The token details reply is what starts the socket service, so this request must succeed
        // before listening can work.
        apiInfo.requestTokenDetails();//token详情
        apiInfo.getDriverPoints();//积分获取
        if (!RxTool.isNullString(adCode)) {
            apiInfo.getAdvertAppointDetails("driver_index_bottom", adCode);//广告
            apiInfo.articleLists("1", "50", adCode, "1");//通知
        }
        // The getUpdateInfo branch of OnComplete compares the reply with the installed version.
        apiInfo.getUpdateInfo();
        // Weather is searched only once locationCity is known; an empty city leaves the weather
        // views untouched.
        if (!RxTool.isNullString(GetDriverPoints.getInstance().locationCity)) {
            //初始化天气
            weatherSearchQuery = new WeatherSearchQuery(GetDriverPoints.getInstance().locationCity, WeatherSearchQuery.WEATHER_TYPE_LIVE);//检索参数为城市和天气类型，实时天气为1、天气预报为2
            weatherSearch = new WeatherSearch(this);
            weatherSearch.setQuery(weatherSearchQuery);
            weatherSearch.searchWeatherAsyn(); //异步搜索
            weatherSearch.setOnWeatherSearchListener(this);
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Uses the coordinates cached in GetDriverPoints rather than a fresh fix. Zoom 15.5
        // matches the other recentring calls in this class.
        latLng = new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.5f));
    }

    /**
     * 设置在线时长
     */
    private void setOnlineTime() {
        // The null checks keep a second call from starting another timer. Each workbench reply
        // that arrives while listening calls this.
        if (onlineTimer == null && onlineTask == null) {
            onlineTimer = new Timer();
            onlineTask = new TimerTask() {
                @Override
                public void run() {
                    // A TimerTask runs on the Timer's own thread, so the tick is posted to
                    // onlineHandler instead of touching the view here.
                    Message message = onlineHandler.obtainMessage();
                    message.arg1 = 1;
                    onlineHandler.sendMessage(message);
                }
            };
            // A delay of 0 makes the first tick immediate, then ticks come every 1000 ms. Example:
            // seeded with 3600, the count reaches 3601 at once and 3605 four seconds later.
            onlineTimer.schedule(onlineTask, 0, 1000);
        }
    }

    /**
     * 设置在线时长
     */
    public Handler onlineHandler = new Handler() {
        // The handler is built with the no-argument constructor while the activity is constructed,
        // so it uses the main thread's looper and may touch views here. super.dispatchMessage
        // still runs first.
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            // Only messages tagged arg1 = 1 count as a tick; anything else passes through with no
            // change.
            if (msg.arg1 == 1) {
                onlineTime = onlineTime + 1;
                String time = AMapUtil.getTime(onlineTime);
                work_order_time.setText(time);
            }

        }
    };

    /**
     * 销毁定时器
     */
    private void destoryOnlineTime() {
        // Both fields are cleared so setOnlineTime can start a fresh timer later.
        if (onlineTimer != null && onlineTask != null) {
            onlineTimer.cancel();
            onlineTask.cancel();
            onlineTimer = null;
            onlineTask = null;
        }
        // The count resets even when no timer was running. work_order_time keeps its last text
        // until the next workbench reply or tick.
        onlineTime = 0;
    }

    /**
     * Most actions first pass isFastClick, which drops rapid repeat taps, and dataDialog, which
     * shows a prompt and blocks the action while no service city is stored or the verify state is
     * missing, pending or refused. main_location skips both checks and cancle skips dataDialog.
     */
    @OnClick({R.id.main_userImg, R.id.main_order_state, R.id.main_location, R.id.main_hot, R.id.main_order, R.id.cancle, R.id.main_create_order, R.id.main_work, R.id.main_message, R.id.main_back, R.id.work_today_money, R.id.work_order_num, R.id.main_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_message://点击消息按钮
                if (!isFastClick()) {
                    if (!dataDialog()) {
                        ARouter.getInstance().build("/message/MessageAty").navigation();
                    }
                }
                break;
            case R.id.main_refresh://点击刷新按钮
                if (!isFastClick()) {
                    if (!dataDialog()) {
                        startActivity(new Intent(MainActivity.this, DiagnoseActivity.class));
                    }
                }
                break;
            case R.id.main_location://点击定位
                // Clears the touched flag so the camera follows location fixes again, then
                // animates back to the cached position.
                isMoveLocation = false;
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng), 15.5f));
                break;
            case R.id.main_userImg://点击我的按钮
                if (!isFastClick()) {
                    if (!dataDialog()) {
                        ARouter.getInstance().build("/my/MyAty").navigation();
                    }
                }
                break;
            // Highlights the button, vibrates for 150 ms and slides in the figures panel.
            case R.id.main_work://点击主页面的营运
                if (!isFastClick()) {
                    if (!dataDialog()) {
                        Drawable drawable_click = getResources().getDrawable(R.drawable.ic_work_true);
                        main_work.setCompoundDrawablesWithIntrinsicBounds(null, drawable_click, null, null);
                        main_work.setTextColor(getResources().getColor(R.color.colorTextChose));
                        getVibrator(150);
                        work_linear.setVisibility(View.VISIBLE);
                        if (animationIn == null) {
                            animationIn = AnimationUtils.loadAnimation(this, R.anim.in);
                        }
                        // The animation runs only while the panel was hidden; setFillAfter keeps
                        // its final frame after it ends.
                        if (isWordVisiFlag) {
                            work_linear.startAnimation(animationIn);
                            animationIn.setFillAfter(true);
                            isWordVisiFlag = false;
                        }
                    }
                }
                break;
            // The out animation starts, but the panel is set to GONE straight away; then the flag
            // and the button's plain look are restored.
            case R.id.cancle:
                if (!isFastClick()) {
                    if (animationOut == null) {
                        animationOut = AnimationUtils.loadAnimation(this, R.anim.out);
                    }
                    work_linear.startAnimation(animationOut);
                    animationOut.setFillAfter(true);
                    work_linear.setVisibility(View.GONE);
                    isWordVisiFlag = true;
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_work);
                    main_work.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    main_work.setTextColor(getResources().getColor(R.color.colorBalck));
                }
                break;
            case R.id.main_order://合作模式
                if (!isFastClick()) {
                    if (!dataDialog()) {
                        // Turning partner view off recentres the map and removes every partner
                        // marker from the map and from markerList.
                        if (isOpenPartner) {
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_partner);
                            main_order.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                            main_order.setTextColor(getResources().getColor(R.color.colorBalck));
                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng), 15.5f));
                            if (markerList != null && markerList.size() > 0) {
                                for (Marker m : markerList.values()) {
                                    m.remove();
                                }
                                markerList.clear();
                            }
                            isOpenPartner = false;
                        } else {
                            // Turning it on only sets isOpenPartner; markers appear as
                            // driver_control messages arrive in clientSuccess.
                            RxToast.error("伙伴搜索中...");
                            Drawable drawable_click = getResources().getDrawable(R.drawable.ic_driver_parent_true);
                            main_order.setCompoundDrawablesWithIntrinsicBounds(null, drawable_click, null, null);
                            main_order.setTextColor(getResources().getColor(R.color.colorTextChose));
                            isOpenPartner = true;
                        }

                    }
                }
                break;
            case R.id.main_back://热力图
                if (!dataDialog()) {
                    if (!isFastClick()) {
                        // Only the icon changes here. isHotPointFlag turns true in OnComplete once
                        // the heatMap reply has at least one point, so an empty reply leaves the
                        // map as it was.
                        if (!isHotPointFlag) {
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_hot_true);
                            main_back.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                            main_back.setTextColor(getResources().getColor(R.color.colorTextChose));
                            //设置热点
                            apiInfo.getHot();
                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_heating);
                            main_back.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                            main_back.setTextColor(getResources().getColor(R.color.colorBalck));
                            // Turning the heat map off zooms back to 15.5 on the cached location
                            // and removes the overlay if one was drawn.
                            isHotPointFlag = false;
                            //设置导航地图
                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng), 15.5f));
                            if (tileOverlay != null)
                                tileOverlay.remove();
                        }
                    }
                }
                break;
            case R.id.main_order_state://听单状态
                if (!isFastClick()) {
                    if (!dataDialog()) {
                        if (!signDialog()) {//是否是签约司机
                            // Listening changes go over the socket. They are refused with a toast
                            // when no service is bound or its client is not open.
                            if (jWebSClientService == null || !jWebSClientService.client.isOpen()) {
                                RxToast.error("服务器开小差了，请稍后重试");
                                return;
                            }
                            // The button text does not change here; it changes when the server
                            // answers with a driverListen message.
                            showListenDialog();
                        }
                    }

                }
                break;
            // Opens the notice screen only for drivers whose signing status passes signDialog.
            case R.id.main_hot:
                if (!isFastClick()) {
                    if (!dataDialog()) {
                        if (!signDialog()) {//是否是签约司机
                            ARouter.getInstance().build("/notice/NoticeAty").navigation();
                        }
                    }
                }
                break;
            case R.id.main_create_order://创建订单
                if (!isFastClick()) {
                    if (!dataDialog()) {
                        if (!signDialog()) {//是否是签约司机
                            if (jWebSClientService == null || !jWebSClientService.client.isOpen()) {
                                RxToast.error("服务器开小差了，请稍后重试");
                                return;
                            }
                            // Asks the server to stop listening, with no_return set to 1.
                            // driverListen still holds the previous state at this point, so the
                            // order screen receives that state as is_server_status.
                            sendMessage("{\"ws_mode\":\"driverListen\",\"server_status\":" + 0 + ",\"no_return\":1}");
                            ARouter.getInstance()
                                    .build("/create/CreateOrderAty")
                                    .withInt("is_server_status", driverListen)
                                    .navigation();
                            // The server is not listening now, so a reconnect meanwhile must not
                            // start it again; onResume reads the state back from the button.
                            driverListen = 0;
                        }
                    }
                }
                break;
            // The two figure views open the bill screen and the order list behind the same guards
            // as the other buttons.
            case R.id.work_today_money://营业额
                if (!isFastClick()) {
                    if (!dataDialog()) {
                        ARouter.getInstance().build("/bill/billAty").navigation();
                    }
                }
                break;
            case R.id.work_order_num://订单
                if (!isFastClick()) {
                    if (!dataDialog()) {
                        ARouter.getInstance().build("/myorder/MyOrderAty").navigation();
                    }
                }
                break;

        }
    }


    /**
     * Fills the weather views from a live search. Only result code 1000 is handled and any other
     * code is ignored; code 1000 with no live result shows a toast.
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        if (rCode == 1000) {
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                temp.setText(RxTool.nullString(weatherlive.getTemperature()) + "°");
                weather.setText(RxTool.nullString(weatherlive.getWeather()));
                // Example: direction 东 with power 3 gives 东风3级, a temperature of 25 shows as 25°,
                // and a humidity of 60 as 湿度60%.
                wind.setText(RxTool.nullString(weatherlive.getWindDirection()) + "风" + RxTool.nullString(weatherlive.getWindPower()) + "级");
                humidity.setText("湿度" + RxTool.nullString(weatherlive.getHumidity()) + "%");
            } else {
                RxToast.info("无返回结果");
            }
        }
    }

    /**
     * The only query built in this class uses WEATHER_TYPE_LIVE, so this forecast callback has
     * nothing to handle.
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }

    /**
     * 绘制城市区域多边形
     */
    private void drawPolygon(List<JsonCityRail.DataBean.FarAreaCoordinateArrayBean> farList, List<JsonCityRail.DataBean.FreeAreaCoordinateArrayBean> freeList) {
        // Draws nothing unless both outlines have points. The far area is outlined in red and the
        // free area in blue, each 4 dp wide.
        if (farList == null || farList.size() == 0)
            return;
        if (freeList == null || freeList.size() == 0)
            return;
        PolygonOptions farPolygon = new PolygonOptions();
        PolygonOptions freePolygon = new PolygonOptions();
        // The point lists are rebuilt on each call and kept in fields.
        farLatLngList = new ArrayList<>();
        freeLatLngList = new ArrayList<>();
        // Far-area points come from getLatitude and getLongitude, while free-area points come from
        // getLat and getLng, following their JSON beans.
        for (JsonCityRail.DataBean.FarAreaCoordinateArrayBean farAreaCoordinateArrayBean : farList) {
            farLatLngList.add(new LatLng(farAreaCoordinateArrayBean.getLatitude(), farAreaCoordinateArrayBean.getLongitude()));
        }
        for (JsonCityRail.DataBean.FreeAreaCoordinateArrayBean freeAreaCoordinateArrayBean : freeList) {
            freeLatLngList.add(new LatLng(freeAreaCoordinateArrayBean.getLat(), freeAreaCoordinateArrayBean.getLng()));
        }
        farPolygon.addAll(farLatLngList);
        freePolygon.addAll(freeLatLngList);
        // Color.argb(1, 1, 1, 1) has an alpha of 1 out of 255, so the fill is almost fully
        // transparent and the map stays visible through the areas.
        farPolygon.strokeColor(Const.COLOR_RED).fillColor(Color.argb(1, 1, 1, 1)).strokeWidth(RxTool.dip2px(this, 4));
        freePolygon.strokeColor(Const.COLOR_BULE).fillColor(Color.argb(1, 1, 1, 1)).strokeWidth(RxTool.dip2px(this, 4));

        // Each call adds two new polygons to the map; this method does not remove earlier ones.
        aMap.addPolygon(farPolygon);
        aMap.addPolygon(freePolygon);
    }

    /**
     * 地图上热力图
     */
    public TileOverlay tileOverlay;
    /**
     * The points of the current heat map, reused across calls.
     */
    public List<LatLng> hotList;

    /**
     * Turns the heatMap reply into a heat map overlay and zooms out to 11.5 on the cached location
     * to show it.
     */
    private void setHotPoint(List<JsonGetHotInfo.DataBean> dataBeanList) {
        // The list is created on first use and cleared afterwards, so each heat map holds only the
        // latest reply's points.
        if (hotList == null) {
            hotList = new ArrayList<>();
        } else {
            hotList.clear();
        }
        for (JsonGetHotInfo.DataBean dataBean : dataBeanList) {
            // Coordinates arrive as strings and are parsed with Double.parseDouble, so text that
            // is not a number throws NumberFormatException out of this method.
            hotList.add(new LatLng(Double.parseDouble(dataBean.getLat()), Double.parseDouble(dataBean.getLng())));
        }
        // 构建热力图 HeatmapTileProvider
        HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
        builder.data(hotList); // 设置热力图绘制的数据
        builder.radius(20);//设置热力图半径
        HeatmapTileProvider mProvider = builder.build();
        // 构建热力图显示的图层
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        tileOverlayOptions.tileProvider(mProvider);
        // The returned overlay is kept so the heat map toggle can remove it.
        tileOverlay = aMap.addTileOverlay(tileOverlayOptions);
        //设置导航地图
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng), 11.5f));
    }

    /**
     * 是否是热力地图
     */
    public boolean isHotPointFlag = false;

    /**
     * Returns false, allowing the action, only when signing_status is non-empty and not 0.
     * Example: null, an empty string or 0 show the signing prompt with tag 6 and return true; 1
     * returns false.
     */
    private boolean signDialog() {
        if (!RxTool.isNullString(GetDriverPoints.getInstance().signing_status)) {
            if (!"0".equals(GetDriverPoints.getInstance().signing_status)) {
                return false;
            }
        }
        showMyDialog("请先成为签约司机", "去签约", "取消", this, 6);
        return true;
    }

    /**
     * 创建订单倒计时相关
     */

    public Timer timer;
    public TimerTask timerTask;
    /**
     * Counts the seconds left to open an order that arrived in the background. -1 means none is
     * pending; it is set to 10 on arrival and the timer counts it down to 0.
     */
    public int pendingOrderCountdown = -1;

    /**
     * 创建常驻服务
     */
    /*-------------关于socket服务------*/
    public JWebSocketClientService.JWebSocketClientBinder binder;
    /**
     * Static so that the static sendMessage can reach it. onServiceConnected sets it, and it stays
     * null until the first binding completes.
     */
    public static JWebSocketClientService jWebSClientService;
    /**
     * 绑定服务
     */
    public Intent bindIntent = null;
    /**
     * 开启服务
     */
    public Intent jWebSClientServiceIntent = null;

    /**
     * 创建Intent
     */
    private void startJWebSClientService() {
        // A non-null intent marks the service as started, so repeated tokenDetails replies do not
        // start it again; onDestroy and the logout branch clear it.
        if (jWebSClientServiceIntent == null) {
            jWebSClientServiceIntent = new Intent(this, JWebSocketClientService.class);
            // On Android 8.0 and later a service started with startForegroundService must call
            // startForeground soon after, as the platform requires.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(jWebSClientServiceIntent);
            } else {
                startService(jWebSClientServiceIntent);
            }
        }
    }

    /**
     * 绑定服务
     */
    private void bindService() {
        // Guarded like the start call. BIND_AUTO_CREATE creates the service if needed, and
        // serviceConnection then stores it in jWebSClientService.
        if (bindIntent == null) {
            bindIntent = new Intent(this, JWebSocketClientService.class);
            bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * 开启心跳
     */
    private void getHeart() {
        // Starts the heartbeat timer; onDestroy, logout and a must-take order stop it with
        // onDestoryTimer.
        HeartTimerUtils.getInstance().setTimerTask();
    }

    /**
     * 发送文本信息
     *
     * @param msg 内容
     */
    public static void sendMessage(String msg) {
        // Messages are dropped without notice while no service is bound. The listening and
        // create-order buttons check the client before calling this.
        if (jWebSClientService != null) {
            jWebSClientService.sendMsg(msg);
        }
    }

    /**
     * True while partner view is on; only then does a driver_control message draw a marker.
     */
    public boolean isOpenPartner = false;
    /**
     * Holds the marker made by the last setOrderStatus call, which clientSuccess reads right
     * after.
     */
    public Marker marker;
    /**
     * Maps each partner's driver_code to the marker last drawn for it.
     */
    public Map<String, Marker> markerList = new HashMap<>();
    /**
     * Indexed by a partner's order status from 0 to 8, giving the background colour of its label.
     */
    public int[] colorValue = new int[]{
            R.color.color_s0,
            R.color.color_s1,
            R.color.color_s2,
            R.color.color_s3,
            R.color.color_s4,
            R.color.color_s5,
            R.color.color_s6,
            R.color.color_s7,
            R.color.color_s8,
    };

    /**
     * Draws a partner label at the given point as a marker whose icon is rendered from a small
     * inflated view, and leaves the marker in the marker field.
     */
    private void setOrderStatus(String name, double lat, double lng, int orderStatus) {
        View view;
        view = View.inflate(getApplicationContext(), R.layout.custom_info_window, null);
        TextView text = view.findViewById(R.id.name);
        text.setText(name);
        // orderStatus indexes colorValue, so it must be 0 to 8; clientSuccess calls this only with
        // those values.
        text.setBackgroundColor(getResources().getColor(colorValue[orderStatus]));
        // BitmapDescriptorFactory.fromView renders the view into a bitmap, so later changes to the
        // view do not reach the marker.
        marker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromView(view)));

    }

    /**
     * Runs three seconds after a must-take order: it closes the 订单拉起中 dialog and opens the
     * accepted-order screen.
     */
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            serviceDismiss();
            ARouter.getInstance().build("/already_order/AlreadyOrderAty").navigation();
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing more here.
            return false;
        }
    };

    /**
     * Set by any touch on the map and cleared by the location button; while it is true, the camera
     * stops following fixes.
     */
    public boolean isMoveLocation = false;

    /**
     * Configures map gestures, the location marker style, traffic and the touch listener; a null
     * map leaves all of these unset.
     */
    public void getLocationSetting(AMap aMap) {
        if (aMap == null) {
            return;
        }
        uiSettings = aMap.getUiSettings();
        //禁用旋转手势 禁用倾斜手势 隐藏缩放按钮
        uiSettings.setRotateGesturesEnabled(false);

        uiSettings.setTiltGesturesEnabled(false);

        uiSettings.setZoomControlsEnabled(false);
        // 设置定位的类型为 定位模式 ，可以由定位、跟随或根据面对方向旋转几种
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Requests a location fix every 8000 ms; each fix reaches onMyLocationChange while the
        // listener is registered.
        myLocationStyle.interval(8000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_location));
        myLocationStyle.myLocationType(6);
        // A transparent stroke and fill hide the accuracy circle, leaving only the ic_location
        // icon.
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setTrafficEnabled(true);//显示实时交通状况
        aMap.setMyLocationEnabled(true);//显示我的位置状态
        // Any touch, even a tap, stops camera following until the location button is pressed.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                isMoveLocation = true;
            }
        });
    }

    /**
     * Moves the ripple to each new fix and, unless the map was touched, pans the camera there
     * without changing the zoom.
     */
    @Override
    public void onMyLocationChange(Location location) {
        if (mapRipple != null) {
            mapRipple.withLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        //用户未拖动地图时，视角跟随定位
        if (!isMoveLocation) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }

    /**
     * 处理socket推送消息
     */
    @Override
    public void clientSuccess(String type, String state, String message, String payload) {
        // Each check below stands alone, so one message can run several branches. Most branches
        // need state success, while verificationFd runs for any state and newOrder needs must or
        // wait.
        if ("error".equals(state)) {
            RxToast.error(message);
            removeProgressDialog();
        }
        // A logout state from the server logs the driver out through the API; the logoutsubmit
        // reply then tears down this screen.
        if ("logout".equals(state)) {
            RxToast.error(message);
            showProgressDialog();
            apiInfo.outLogin();
        }
        // After a reconnect, the server is told to resume listening only if driverListen is 1,
        // with the same no_return flag the create-order stop uses.
        if ("link".equals(type) && "success".equals(state)) {//链接成功
            if (driverListen == 1) {
                sendMessage("{\"ws_mode\":\"driverListen\",\"server_status\":" + driverListen + ",\"no_return\":1}");
            }
            // The workbench request is sent on reconnect only while the home screen is marked
            // active.
            if (GetDriverPoints.getInstance().isMainActivity) {
                sendMessage("{\"ws_mode\":\"driverWorkbench\"}");
            }
        }
        // Workbench figures: today's order count and turnover are shown as sent, and
        // today_online_time seeds the online counter.
        if ("driverWorkbench".equals(type) && "success".equals(state)) {
            //设置今日营业额，单量，在线时间
            try {
                JSONObject json = new JSONObject(payload);
                String today_order = json.getString("today_order");
                String today_finish_amount = json.getString("today_finish_amount");
                work_today_money.setText(today_finish_amount);
                work_order_num.setText(today_order);
                onlineTime = json.getInt("today_online_time");
                // While listening, the timer keeps counting from the new value; otherwise the
                // value is shown once.
                if ("停止听单".equals(main_order_state.getText().toString())) {
                    setOnlineTime();
                } else {
                    String time = AMapUtil.getTime(onlineTime);
                    work_order_time.setText(time);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Partner driver updates, keyed by driver_code. The old marker is removed when new
        // coordinates arrive, then a new one is drawn if partner view is on and the switch for
        // that status is set.
        if ("driver_control".equals(type) && "success".equals(state)) {
            //更新伙伴司机在地图上的标记
            try {
                JSONObject json = new JSONObject(payload);
                // Kept in fields; a value of 0 in either coordinate is read as no position.
                lat = json.getDouble("lat");
                lng = json.getDouble("lng");
                if (markerList.size() > 0) {
                    if (markerList.containsKey(json.getString("driver_code"))) {
                        // A 0 latitude or longitude keeps the old marker, and no new marker is
                        // drawn for it below.
                        if (lat != 0 && lng != 0) {
                            Marker m = markerList.get(json.getString("driver_code"));
                            m.remove();
                        }
                    }
                }
                // status picks both the switch and the colour: 0 uses one, 1 uses two, and so on
                // up to 8, which uses nine.
                int status = json.getInt("status");
                // Runs when partner view is on and the message either has a position or comes from
                // a driver not yet in markerList.
                if (isOpenPartner && (lat != 0 && lng != 0 || !markerList.containsKey(json.getString("driver_code")))) {
                    // Cleared so that a status that is not drawn stores no other driver's marker.
                    marker = null;
                    // Example: status 2 draws only when three is 1, in colour color_s2; a status
                    // outside 0 to 8 draws nothing.
                    if (one == 1 && status == 0) {
                        setOrderStatus(json.getString("title"), json.getDouble("lat"), json.getDouble("lng"), status);
                    }
                    if (two == 1 && status == 1) {
                        setOrderStatus(json.getString("title"), json.getDouble("lat"), json.getDouble("lng"), status);
                    }
                    if (three == 1 && status == 2) {
                        setOrderStatus(json.getString("title"), json.getDouble("lat"), json.getDouble("lng"), status);
                    }
                    if (four == 1 && status == 3) {
                        setOrderStatus(json.getString("title"), json.getDouble("lat"), json.getDouble("lng"), status);
                    }
                    if (five == 1 && status == 4) {
                        setOrderStatus(json.getString("title"), json.getDouble("lat"), json.getDouble("lng"), status);
                    }
                    if (six == 1 && status == 5) {
                        setOrderStatus(json.getString("title"), json.getDouble("lat"), json.getDouble("lng"), status);
                    }
                    if (seven == 1 && status == 6) {
                        setOrderStatus(json.getString("title"), json.getDouble("lat"), json.getDouble("lng"), status);
                    }
                    if (eight == 1 && status == 7) {
                        setOrderStatus(json.getString("title"), json.getDouble("lat"), json.getDouble("lng"), status);
                    }
                    if (nine == 1 && status == 8) {
                        setOrderStatus(json.getString("title"), json.getDouble("lat"), json.getDouble("lng"), status);
                    }
                    // A marker drawn above replaces the previous entry for this driver_code.
                    if (marker != null)
                        markerList.put(json.getString("driver_code"), marker);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Offline driver: its marker is taken off the map when one is known.
        if ("driver_offline".equals(type) && "success".equals(state)) {
            //移除下线司机的标记
            try {
                JSONObject json = new JSONObject(payload);
                if (markerList.size() > 0) {
                    if (markerList.containsKey(json.getString("driver_code"))) {
                        Marker m = markerList.get(json.getString("driver_code"));
                        m.remove();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // The server asks whether to listen. The figures are refreshed, the message is spoken and
        // shown, and 确定 opens the same listening dialog as the button.
        if ("ifListen".equals(type) && "success".equals(state)) {
            sendMessage("{\"ws_mode\":\"driverWorkbench\"}");
            TTSUtils.getInstance().speak(message);
            MessageDialog.show(MainActivity.this, "提示", message,
                    "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    showListenDialog();
                    return false;
                }
            });
        }

        // Answered with a heartbeat carrying the cached coordinates, whatever the state.
        if ("verificationFd".equals(type)) {
            sendMessage("{\"ws_mode\":\"driverHeartbeat\",\"lng\":" + GetDriverPoints.getInstance().locationLng + ",\"lat\":" + GetDriverPoints.getInstance().locationLat + "}");
        }
        // A reconnect with an unfinished order shows a dialog that cannot be cancelled; 是 opens
        // the accepted-order screen with isRelink set.
        if ("link".equals(type) && "relink".equals(state)) {//断链后重新链接
            if (GetDriverPoints.getInstance().isMainActivity) {
                MessageDialog.show(MainActivity.this, "提示", "您目前存在尚未完成订单，请立即前往完成", "是").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        showProgressDialog();
                        ARouter.getInstance().build("/already_order/AlreadyOrderAty").withBoolean("isRelink", true).navigation();
                        return false;
                    }
                }).setCancelable(false);
            }
        }


        // Server confirmation of a listening change. This is where the button text, sound, ripple
        // and online timer follow the server.
        if ("driverListen".equals(type) && "success".equals(state)) {
            try {
                JSONObject json = new JSONObject(payload);
                String server_status = json.getString("server_status");
                // 0 means stopped. destoryOnlineTime also zeroes onlineTime, so the next workbench
                // reply sets it again.
                if ("0".equals(server_status)) {
                    PlayerUtils.getInstance().player(R.raw.end);
                    stopRipple();
                    main_order_state.setText("开始听单");
                    destoryOnlineTime();

                } else if ("1".equals(server_status)) {
                    // 1 means listening. The workbench reply starts the online timer, provided the
                    // button already reads 停止听单 when that reply arrives.
                    sendMessage("{\"ws_mode\":\"driverWorkbench\"}");
                    PlayerUtils.getInstance().player(R.raw.start);
                    startRipple();
                    main_order_state.setText("停止听单");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // An assigned order. The progress dialog, sound, vibration and speech start at once, and
        // the callback opens the accepted-order screen after 3000 ms.
        if ("newOrder".equals(type) && "must".equals(state)) {
            serviceDialog(MainActivity.this, "订单拉起中...");
            try {
                JSONObject json = new JSONObject(payload);
                // The heartbeat timer stops here and stays stopped until getHeart runs again in a
                // tokenDetails reply.
                HeartTimerUtils.getInstance().onDestoryTimer();
                PlayerUtils.getInstance().player(R.raw.a);
                getVibrator(200);
                TTSUtils.getInstance().speak("指派单从" + json.getString("start_name") + "出发的订单啦");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Scheduled outside the try, so the navigation still happens when the payload fails to
            // parse.
            new Handler(callback).sendEmptyMessageDelayed(0, 3000);
        }

        // An offered order. Its details are copied into bundle, then opened now or held for ten
        // seconds while the app is in the background.
        if ("newOrder".equals(type) && "wait".equals(state)) {
            try {
                JSONObject json = new JSONObject(payload);
                String orderModel = json.getString("order_mode");
                String startLatLng = json.getString("start_coordinate");
                String endLatLng = json.getString("end_coordinate");
                // order_mode, start_coordinate and end_coordinate are JSON objects sent as
                // strings, so each is parsed a second time.
                JSONObject orderModelJson = new JSONObject(orderModel);
                JSONObject startLatLngJson = new JSONObject(startLatLng);
                JSONObject endLatLngJson = new JSONObject(endLatLng);
                PlayerUtils.getInstance().player(R.raw.a);
                getVibrator(200);
                TTSUtils.getInstance().speak("有从" + json.getString("start_name") + "出发的订单了");

                // A new bundle replaces any earlier one, so onResume opens the latest offered
                // order.
                bundle = new Bundle();
                bundle.putString("order_code", json.getString("order_code"));
                bundle.putString("start_name", json.getString("start_name"));
                bundle.putString("end_name", json.getString("end_name"));
                bundle.putString("order_name", orderModelJson.getString("name"));
                bundle.putString("start_lat", startLatLngJson.getString("lat"));
                bundle.putString("start_lng", startLatLngJson.getString("lng"));
                bundle.putString("end_lat", endLatLngJson.getString("lat"));
                bundle.putString("end_lng", endLatLngJson.getString("lng"));

                // In the background, ten seconds are allowed to come back. onResume opens the
                // order only while the count is still above 0. The timer stops itself when it reaches 0.
                if (RxActivityTool.isBackground(MainActivity.this)) {
                    synchronized (this) {
                        // A second order that arrives during a countdown resets it to 10 and keeps
                        // the running timer.
                        pendingOrderCountdown = 10;
                        if (timer == null && timerTask == null) {
                            timer = new Timer();
                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    synchronized (MainActivity.this) {
                                        pendingOrderCountdown--;
                                        if (pendingOrderCountdown == 0) {
                                            timer.cancel();
                                            timerTask.cancel();
                                            timer = null;
                                            timerTask = null;
                                        }
                                    }

                                }
                            };
                            // With a delay of 0, the first tick lowers the count to 9 at once.
                            // About three seconds later it reads 6, the value onResume would pass
                            // as k.
                            timer.schedule(timerTask, 0, 1000);
                        }
                    }
                } else {
                    // In the foreground the order screen opens at once, with no k extra.
                    ARouter.getInstance()
                            .build("/receiving/Receiving_order")
                            .withBundle("order_bundle", bundle)
                            .navigation();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 波纹
     */
    public MapRipple mapRipple;

    /**
     * A single ripple with distance 1500 and a 3000 ms cycle, placed at the cached location;
     * onMyLocationChange moves it afterwards.
     */
    private void initRipple() {
        mapRipple = new MapRipple(aMap, new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng), this.getApplicationContext())
                .withNumberOfRipples(1)//波纹数
                .withFillColor(getResources().getColor(R.color.colorCricle))//填充色
                .withStrokeColor(getResources().getColor(R.color.colorPrimary))//边框色
                .withDistance(1500)// 直径
                .withStrokeWidth(1)// 边框宽度
                .withRippleDuration(3000)//波纹时间
                .withTransparency(0.8f);

    }

    /**
     * 开启波纹
     */
    private void startRipple() {
        // Checking isAnimationRunning first means a second start from onResume or a driverListen
        // reply does not restart a ripple that is already running.
        if (mapRipple != null) {
            //尝试开启动画
            if (!mapRipple.isAnimationRunning()) {
                mapRipple.startRippleMapAnimation();
            }
        }
    }

    /**
     * 停止波纹
     */
    private void stopRipple() {
        // The same check turns a stop with no running animation into a no-op.
        if (mapRipple != null) {
            //尝试停止动画
            if (mapRipple.isAnimationRunning()) {
                mapRipple.stopRippleMapAnimation();
            }
        }
    }

    /**
     * Back sends the whole task to the background instead of finishing, so the map, the service
     * binding and the listening state stay as they are.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With no thread mode this runs on the posting thread. On a service_error event, while the
     * home screen is marked active, it stops the online timer and zeroes the count.
     */
    @Subscribe
    public void serviceError(EventCommon eventCommon) {
        if (GetDriverPoints.getInstance().isMainActivity) {
            if ("service_error".equals(eventCommon.getType())) {
                destoryOnlineTime();
            }
        }
    }

    /**
     * 听单dialog
     */
    private void showListenDialog() {
        // Starting opens a dialog with three modes, while stopping sends the request straight
        // away. In both cases the button changes only on the server's driverListen reply.
        if ("开始听单".equals(main_order_state.getText().toString().trim())) {
            CustomDialog.show(this, R.layout.main_open_btn, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    View normal_btn = v.findViewById(R.id.normal_btn);
                    View auto_btn = v.findViewById(R.id.auto_btn);
                    View quick_btn = v.findViewById(R.id.quick_btn);
                    View cancle_btn = v.findViewById(R.id.cancle_btn);
                    normal_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Normal mode stores -1 in is_normal_order_model before asking to
                            // listen.
                            driverListen = 1;
                            GetDriverPoints.getInstance().is_normal_order_model = "-1";
                            sendMessage("{\"ws_mode\":\"driverListen\",\"server_status\":" + driverListen + "}");
                            dialog.doDismiss();
                        }
                    });
                    auto_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Auto mode stores 0 in is_normal_order_model.
                            GetDriverPoints.getInstance().is_normal_order_model = "0";
                            driverListen = 1;
                            sendMessage("{\"ws_mode\":\"driverListen\",\"server_status\":" + driverListen + "}");
                            dialog.doDismiss();
                        }
                    });
                    quick_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Quick mode needs a priority coupon. A priority_coupon of 0 keeps the
                            // dialog open with a toast; any other value stores 1 and asks to
                            // listen.
                            if ("0".equals(GetDriverPoints.getInstance().priority_coupon)) {
                                RxToast.error("您还没有优享券，请选择普通抢单");
                            } else {
                                GetDriverPoints.getInstance().is_normal_order_model = "1";
                                driverListen = 1;
                                sendMessage("{\"ws_mode\":\"driverListen\",\"server_status\":" + driverListen + "}");
                                dialog.doDismiss();
                            }
                        }
                    });
                    // Cancel leaves driverListen and the server state unchanged.
                    cancle_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.doDismiss();
                        }
                    });

                }
            });
        } else {
            // Stopping clears driverListen first, so a reconnect before the reply does not resume
            // listening.
            driverListen = 0;
            sendMessage("{\"ws_mode\":\"driverListen\",\"server_status\":" + driverListen + "}");
        }
    }

    /**
     * 订单结束小标志
     *
     * @param eventCommon
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusColse(EventCommon eventCommon) {
        // An order_start event stops the online timer and the ripple and shows 开始听单 locally,
        // without a server reply; ThreadMode.MAIN allows the view change.
        if ("order_start".equals(eventCommon.getType())) {
            destoryOnlineTime();
            stopRipple();
            main_order_state.setText("开始听单");
        }
    }

    /**
     * 检查服务城市和入驻信息，未完成时弹出dialog
     */
    private boolean dataDialog() {
        // Returns true after showing a prompt, telling the caller to stop. The city check comes
        // first, and the verify checks apply only when status is 0. Example: status 0 with
        // verify_status 2 gives the refused prompt with tag 3; status 1 passes whatever
        // verify_status holds.
        if (RxTool.isNullString(RxSPTool.getString(MainActivity.this, "sp_city_code"))) {
            showMyDialog("选择服务城市", "去选择", "我在想想", this, 5);
            return true;
        }
        if ("0".equals(GetDriverPoints.getInstance().status)) {
            if (GetDriverPoints.getInstance().verify_status == null) {
                showMyDialog("司机入驻信息", "去填写", "我在想想", this, 1);
                return true;
            }
            //待审核
            if ("0".equals(GetDriverPoints.getInstance().verify_status)) {
                showMyDialog("入驻信息正在审核中", "去查看", "取消", this, 2);
                return true;
            }
            //拒绝
            if ("2".equals(GetDriverPoints.getInstance().verify_status)) {
                showMyDialog("入驻信息已拒绝，请重新提交", "去编辑", "取消", this, 3);
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the positive button of prompts by tag: 1, 2, 3 and 5 come from dataDialog, and 6
     * from signDialog.
     */
    @Override
    public void onDialogOk(int tag) {
        switch (tag) {
            case 1:
                if (!isFastClick()) {
                    ARouter.getInstance().build("/data/AddDriverVerifyDataAty").navigation();
                }
                break;
            case 2:
                if (!isFastClick()) {
                    ARouter.getInstance().build("/audit/auditSchedule").navigation();

                }
                break;
            case 3:
                if (!isFastClick()) {
                    ARouter.getInstance().build("/data/editDriverVerifyDataAty").navigation();
                }
                break;
            case 5:
                if (!isFastClick()) {
                    // Opened for a result with code 105, which onActivityResult uses to refresh
                    // the token details.
                    ARouter.getInstance().build("/changeMy/ChangeMyAty").navigation(this, 105);
                }
                break;
            case 6:
                if (!isFastClick()) {
                    ARouter.getInstance().build("/upgrade/UpgradeAty").navigation();
                }
                break;
        }
    }

    /**
     * Branches are chosen by a substring match on apiName and are checked one after another, each
     * on its own.
     */
    @Override
    public void OnComplete(String apiName, String result) {
        super.OnComplete(apiName, result);
        Gson gson = new Gson();
        // Update check: the server version is an integer, compared with the installed version name
        // with its dots removed.
        if (apiName.contains("getUpdateInfo")) {
            JsonUpdataInfo jsonUpdataInfo = gson.fromJson(result, JsonUpdataInfo.class);
            JsonUpdataInfo.DataBean dataBean = jsonUpdataInfo.getData();
            if (dataBean == null) {
                return;
            }
            String updateUrl = dataBean.getApp_url();
            String updateContent = dataBean.getRemarks();
            //判断版本号
            int serviceVersion = Integer.parseInt(dataBean.getApp_version());
            // Example: version name 1.2.3 becomes 123, so a server version of 124 prompts the
            // update and 123 does not. A value that is not a whole number throws
            // NumberFormatException.
            int versionCode = Integer.parseInt(RxAppTool.getAppVersionName(BaseApplication.getApplication().getApplicationContext()).replace(".", ""));
            if (serviceVersion > versionCode) {
                DeviceUtils.updata(updateUrl,updateContent,true);
            }
        }
        // Heat map reply: an empty list only shows a toast and leaves isHotPointFlag false.
        if (apiName.contains("heatMap")) {
            JsonGetHotInfo jsonGetHotInfo = gson.fromJson(result, JsonGetHotInfo.class);
            List<JsonGetHotInfo.DataBean> list = jsonGetHotInfo.getData();
            if (list.size() == 0) {
                RxToast.error("暂无订单热力信息");
                return;
            }
            setHotPoint(list);
            isHotPointFlag = true;
        }
        // Token details: sets the JPush tags and caches the data. When status and signing status
        // are both present, it also stores the account state and starts the socket service.
        if (apiName.contains("tokenDetails")) {
            JsonTokenDetails jsonTokenDetails = gson.fromJson(result, JsonTokenDetails.class);
            JsonTokenDetails.DataBean dataBean = jsonTokenDetails.getData();
            if (dataBean == null) {
                return;
            }
            //极光自定义标签
            Set<String> set = new HashSet<String>();
            // Example tags for a driver with every field present: driver, then sign_status_,
            // driver_code_, city_code_, sex_ and phone_, each followed by its value.
            set.add("driver");//表明是司机
            // A missing signing status, city or sex adds no tag of its own.
            if (dataBean.getSigning_status() != null)
                set.add("sign_status_" + dataBean.getSigning_status().getVal());
            set.add("driver_code_" + dataBean.getDriver_code());
            if (dataBean.getCity() != null)
                set.add("city_code_" + dataBean.getCity().getCity_code());
            if (dataBean.getSex() != null)
                set.add("sex_" + dataBean.getSex().getVal());
            set.add("phone_" + dataBean.getPhone());
            // The whole set goes to JPush in one call, with 0x06A passed as the sequence number.
            JPushInterface.setTags(MainActivity.this, 0x06A, set);
            //存储缓存
            RxSPTool.putJSONCache(MainActivity.this, "TOKEN_DE", dataBean.toString());
            // Both values must be present; otherwise this reply stores no account state and does
            // not start the socket service.
            if (dataBean.getSigning_status() != null && dataBean.getStatus() != null) {
                GetDriverPoints.getInstance().status = dataBean.getStatus().getVal();//账号状态
                GetDriverPoints.getInstance().signing_status = dataBean.getSigning_status().getVal();//签约状态
                // A missing city stores an empty code, which makes dataDialog ask for a service
                // city.
                RxSPTool.putString(MainActivity.this, "sp_city_code", dataBean.getCity() == null ? "" : dataBean.getCity().getCity_code());
                //登录成功后头像
                if (dataBean.getLogo_img().getUrl().contains("http")) {
                    DeviceUtils.GlideCircleImg(MainActivity.this, dataBean.getLogo_img().getUrl(), mainUserImg);
                } else {
                    DeviceUtils.GlideCircleImg(this, R.drawable.ic_user, mainUserImg);
                }
                // The service area is fetched only for a non-empty city code.
                if (dataBean.getCity() != null && !RxTool.isNullString(dataBean.getCity().getCity_code())) {
                    apiInfo.getCityDetails(dataBean.getCity().getCity_code());//城市区域
                }
                //开启服务
                startJWebSClientService();
                //绑定服务
                bindService();
                // This call and the start and bind just above run on every such reply. Start and
                // bind are guarded by their intent fields, so a repeat reply, for example after a
                // city change, does not start or bind the service twice.
                getHeart();
                apiInfo.getDriverVerifyDetails();//如果第一次进去会弹出dialog，dialog有可能会早于其他dialog
            }

        }

        // Verify details: a missing data block counts as no verify record.
        if (apiName.contains("getDriverVerifyDetails")) {
            JsonDriverVerifyDetails jsonDriverVerifyDetails = gson.fromJson(result, JsonDriverVerifyDetails.class);
            JsonDriverVerifyDetails.DataBean dataBean = jsonDriverVerifyDetails.getData();
            if (dataBean == null) {
                // dialogFlag lets this reply open dataDialog once; later replies only update
                // verify_status.
                if (dialogFlag == false) {
                    GetDriverPoints.getInstance().verify_status = null;
                    dialogFlag = true;
                    dataDialog();//加载dialog
                }
                return;
            }
            //存储缓存
            RxSPTool.putDriverVerifyDetails(MainActivity.this, "VERIFY_DE", dataBean.toString());
            // Stored for dataDialog, which treats 0 as pending and 2 as refused.
            GetDriverPoints.getInstance().verify_status = dataBean.getVerify_status().getVal();
            if (dialogFlag == false) {
                dataDialog();//加载dialog
                dialogFlag = true;
            }
        }

        // City details: the outlines are drawn only when both the far and the free points are
        // non-empty.
        if (apiName.contains("getCityDetails")) {
            //服务城市详情
            JsonCityRail jsonCityRail = gson.fromJson(result, JsonCityRail.class);
            JsonCityRail.DataBean dataBean = jsonCityRail.getData();
            if (dataBean == null) {
                return;
            }
            if (dataBean.getFar_area_coordinate_array() != null && dataBean.getFar_area_coordinate_array().size() > 0) {
                farList = dataBean.getFar_area_coordinate_array();
            }
            if (dataBean.getFree_area_coordinate_array() != null && dataBean.getFree_area_coordinate_array().size() >= 0) {
                freeList = dataBean.getFree_area_coordinate_array();
            }
            if (farList != null && farList.size() > 0) {
                if (freeList != null && freeList.size() > 0) {
                    drawPolygon(farList, freeList);
                }
            }
        }
        // Adverts: a null or empty list leaves the banner list as it was.
        if (apiName.contains("getAdvertAppointDetails")) {
            JsonAdvertAppoint jsonAdvertAppoint = gson.fromJson(result, JsonAdvertAppoint.class);
            List<JsonAdvertAppoint.DataBean> list = jsonAdvertAppoint.getData();
            if (list == null || list.size() == 0) {
                return;
            }
            bannerAdapter.setNewData(list);
            // The listener captures this reply's list, so positions refer to the data just set.
            bannerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (isFastClick())
                        return;
                    if (dataDialog())
                        return;
                    // Link mode 0 opens the share page with the advert name as content; any other
                    // mode opens its link as a URL.
                    if ("0".equals(list.get(position).getLink_mode().getVal())) {
                        ARouter.getInstance()
                                .build("/share/ShareUrl")
                                .withString("title", "广告详情")
                                .withString("content", list.get(position).getName())
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/share/ShareUrl")
                                .withString("title", "广告详情")
                                .withString("url", list.get(position).getLink())
                                .navigation();
                    }
                }
            });
        }
        // Notices: the list is shown, and the newest entry, at index 0, is offered as a popup.
        if (apiName.contains("noticeLists")) {
            JsonArticleLists jsonArticleLists = gson.fromJson(result, JsonArticleLists.class);

            if (jsonArticleLists == null) {
                return;
            }
            List<JsonArticleLists.DataBean> notices = jsonArticleLists.getData();
            //获取最新一则广播进行弹窗
            if (notices == null || notices.size() == 0) {
                return;
            }

            // The popup is skipped when the newest notice_code equals the stored show_dialog
            // value, which NoticeDismissClickListener writes when the popup is cancelled. Opening
            // the details does not store it, so the popup returns on the next reply.
            if (!notices.get(0).getNotice_code().equals(RxSPTool.getString(MainActivity.this, "show_dialog"))) {
                //加载弹窗
                CustomDialog.show(this, R.layout.main_dialog, new NoticeDialogBinder(this, notices));
            }
            noticeAdapter.setNewData(notices);
            // Each item opens the details screen with noticeType 2, as the popup's details button
            // does.
            noticeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (dataDialog())
                        return;
                    ARouter.getInstance()
                            .build("/messagedetails/MessageDetailsAty")
                            .withString("title", notices.get(position).getTitle())
                            .withString("content", notices.get(position).getContent())
                            .withString("noticeType", "2")
                            .navigation();
                }
            });

        }
        // Driver points: priority_coupon and star_point are stored only when both the signing end
        // time and the signing status are present.
        if (apiName.contains("getDriverPoints")) {
            JsonDriverPoints jsonDriverPoints = gson.fromJson(result, JsonDriverPoints.class);
            JsonDriverPoints.DataBean dataBean = jsonDriverPoints.getData();
            if (dataBean == null) {
                return;
            }
            JsonDriverPoints.DataBean.SigningEndTimeBean signing_end_time = dataBean.getSigning_end_time();
            JsonDriverPoints.DataBean.SigningStatusBean signing_status = dataBean.getSigning_status();
            if (signing_end_time == null) {
                return;
            }
            if (signing_status == null) {
                return;
            }
            // priority_coupon is the value that quick mode in showListenDialog checks.
            GetDriverPoints.getInstance().priority_coupon = dataBean.getPriority_coupon();
            GetDriverPoints.getInstance().star_point = dataBean.getStar_point();
        }

        /**
         * 退出登录清楚缓存
         */
        if (apiName.contains("logoutsubmit")) {
            // Logout reply: the same teardown as onDestroy for the heartbeat, service, timer,
            // speech and player, after which user data is cleared, every activity is finished and
            // the login screen opens.
            HeartTimerUtils.getInstance().onDestoryTimer();
            if (serviceConnection != null && bindIntent != null) {
                unbindService(serviceConnection);
                bindIntent = null;
                serviceConnection = null;
            }
            if (jWebSClientServiceIntent != null) {
                stopService(jWebSClientServiceIntent);
                jWebSClientServiceIntent = null;
            }
            destoryOnlineTime();

            TTSUtils.getInstance().release();
            PlayerUtils.getInstance().destory();
            BaseApplication.getApplication().clearUserData();
            RxActivityTool.finishAllActivity();
            ARouter.getInstance().build("/login/LoginAty").navigation();
        }

    }

    /**
     * 地址
     */
    public List<JsonCityRail.DataBean.FarAreaCoordinateArrayBean> farList;
    /**
     * 远程区域经纬度
     */
    public List<LatLng> farLatLngList;

    /**
     * farList is replaced only by a non-empty far outline, while freeList takes any non-null free
     * list, even an empty one.
     */
    public List<JsonCityRail.DataBean.FreeAreaCoordinateArrayBean> freeList;
    /**
     * 免费区域经纬度
     */
    public List<LatLng> freeLatLngList;

    /**
     * Stores the bound service in the static jWebSClientService, so sendMessage and the button
     * checks can reach it.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName cn, IBinder iBinder) {
            //服务与活动成功绑定
            binder = (JWebSocketClientService.JWebSocketClientBinder) iBinder;
            jWebSClientService = binder.getService();
        }

        // A lost connection leaves jWebSClientService set; the button checks then depend on
        // client.isOpen.
        @Override
        public void onServiceDisconnected(ComponentName cn) {
            //服务与活动成功断开

        }
    };

    /**
     * 伙伴司机各状态的显示开关
     */
    public int one;
    public int two;
    public int three;
    public int four;
    public int five;
    public int six;
    public int seven;
    public int eight;
    public int nine;
    /**
     * Each switch is read from preferences under sp_parent_one to sp_parent_nine; only a value of
     * 1 lets driver_control draw markers for that status.
     */
    private void getParentStatus() {
        one = RxSPTool.getInt(this, "sp_parent_one");
        two = RxSPTool.getInt(this, "sp_parent_two");
        three = RxSPTool.getInt(this, "sp_parent_three");
        four = RxSPTool.getInt(this, "sp_parent_four");
        five = RxSPTool.getInt(this, "sp_parent_five");
        six = RxSPTool.getInt(this, "sp_parent_six");
        seven = RxSPTool.getInt(this, "sp_parent_seven");
        eight = RxSPTool.getInt(this, "sp_parent_eight");
        nine = RxSPTool.getInt(this, "sp_parent_nine");
    }

    /**
     * The last partner coordinates parsed in clientSuccess.
     */
    public double lat;
    public double lng;
    /**
     * The latest offered order's details, which onResume reads to open the order after a
     * background countdown.
     */
    public Bundle bundle;

    /**
     * The layout that holds the views bound above.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

}
