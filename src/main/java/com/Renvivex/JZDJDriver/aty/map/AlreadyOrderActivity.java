/*
 * Runs the driver's side of an accepted order on an AMap map, from reaching the pickup point to
 * handing off to the trip or settlement screens. Each step is a JSON request sent with
 * MainActivity.sendMessage, and each reply comes back through clientSuccess, keyed by apiName and
 * bCode. A link or relink reply fills in the order details and plans a riding route to the pickup
 * point. When that route comes back, driverGo reports begin and repeat every 5 s on a Timer. Ride
 * navigation events, the wait-timer Handler and the GetDriverPoints singleton (last location plus
 * state flags) carry state between these steps. A relink reply rebuilds whatever step the server
 * names, and cancel or payment replies restart the heartbeat and return to the main screen.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.base.BaseNoTitleActivity;
import com.Renvivex.JZDJDriver.common.HeartTimerUtils;
import com.Renvivex.JZDJDriver.common.PlayerUtils;
import com.Renvivex.JZDJDriver.event.EventCommon;
import com.Renvivex.JZDJDriver.event.EventRideInfo;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.json.JsonDriverLink;
import com.Renvivex.JZDJDriver.json.JsonDriverRelink;
import com.Renvivex.JZDJDriver.json.JsonOrderChangeEndInfo;
import com.Renvivex.JZDJDriver.json.JsonOrderGo;
import com.Renvivex.JZDJDriver.overlay.AMapUtil;
import com.Renvivex.JZDJDriver.overlay.DrivingRouteOverlay;
import com.Renvivex.JZDJDriver.overlay.RideRouteOverlay;
import com.Renvivex.JZDJDriver.rxtool.RxActivityTool;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ARouter opens this screen by this path. Its intent may carry the booleans is_ride_navigation and
 * isRelink, which initData reads with false as the default. The activity is its own route-search
 * listener, set in initData, and its own location listener, which is added in onResume and removed
 * in onPause.
 */
@Route(path = "/already_order/AlreadyOrderAty")
public class AlreadyOrderActivity extends BaseNoTitleActivity implements RouteSearch.OnRouteSearchListener, INaviInfoCallback, AMap.OnMyLocationChangeListener {

    /**
     * Shown while the driver is heading to the pickup point. It is made INVISIBLE, so its space is
     * kept, once the wait step starts, and goBtn takes its place.
     */
    @BindView(R.id.go_subscribe)
    public Button goSubscribe;
    /**
     * Starts the trip by sending orderOnWay; it only becomes visible at the wait step.
     */
    @BindView(R.id.go_btn)
    public Button goBtn;
    /**
     * Besides being the header, its text is used as a state marker: the driverWait relink branch
     * and orderChangeEndInfo compare it with the title that the wait step sets, to know whether
     * the driver has already arrived.
     */
    @BindView(R.id.order_title)
    public TextView orderTitle;
    /**
     * Filled from the estimated duration of whichever route search succeeded last.
     */
    @BindView(R.id.allTime)
    public TextView allTime;
    /**
     * Filled from the distance of whichever route search succeeded last.
     */
    @BindView(R.id.allDitance)
    public TextView allDitance;
    /**
     * Shows consumer_phone, the same number that the call dialog dials.
     */
    @BindView(R.id.user_phone_number_value)
    public TextView user_phone_number_value;
    @BindView(R.id.user_name_value)
    public TextView userNameValue;
    @BindView(R.id.order_type_value)
    public TextView orderTypeValue;
    @BindView(R.id.user_type)
    public TextView user_type;
    /**
     * Customer card, shown at each state change and toggled by the ride_client button with in/out
     * animations.
     */
    @BindView(R.id.user_info)
    public ConstraintLayout user_info;
    /**
     * Pickup name from the link, relink or changed-destination reply.
     */
    @BindView(R.id.bottom_start_address)
    public TextView bottomStartAddress;
    /**
     * Destination name, or a placeholder text when the order has no destination yet.
     */
    @BindView(R.id.bottom_end_address)
    public TextView bottomEndAddress;
    /**
     * Order remarks, or a default text when the server sends an empty value.
     */
    @BindView(R.id.order_remark_value)
    public TextView order_remark_value;

    /**
     * Route kinds accepted by searchRouteResult: 4 plans a riding route from the driver to the
     * pickup point, and 5 plans a driving route from the pickup point to the destination.
     */
    public final int ROUTE_TYPE_RIDE = 4;
    public final int ROUTE_TYPE_DRIVER = 5;
    /**
     * Created in initData with this activity as its listener, so both kinds of search report back
     * to onRideRouteSearched or onDriveRouteSearched.
     */
    public RouteSearch routeSearch;
    /**
     * Target of the next route search: the pickup point for a riding search, the order destination
     * for a driving search.
     */
    public LatLonPoint endLatLon;
    /**
     * Order details copied from the link or relink reply; they are reused as extras when opening
     * the navigation, cruise and call screens.
     */
    public String start_name, end_name, mode_name, consumer_phone, consumer_name, remarks, order_mode_code;
    public DriveRouteResult mDriveRouteResult;
    public RideRouteResult mRideRouteResult;
    /**
     * Loaded once on first use and cancelled in onDestroy.
     */
    public Animation animationUp, animationDown;
    /**
     * True while user_info is hidden by the ride_client toggle; the next tap then shows it again.
     */
    public boolean isAnimationFlag = false;
    // seconds the driver has been waiting at the start point
    public int waitSeconds = 0;
    /**
     * Holds the last riding query so it stays referenced while the asynchronous search runs.
     */
    public RouteSearch.RideRouteQuery query;
    /**
     * The MapView gets every lifecycle call from this activity (create, resume, pause, save,
     * destroy), as AMap requires.
     */
    @BindView(R.id.already_map)
    public MapView alreadyMap;
    @BindView(R.id.bottom_constraintLayout)
    public ConstraintLayout bottomConstraintLayout;
    public AMap aMap;
    /**
     * Origin of the next route search: the driver's location for riding routes, the pickup point
     * for driving routes.
     */
    public LatLonPoint startLatLon;
    /**
     * Last driver position from a navigation_open event. While both are 0, the report timer skips
     * its send, because no navigation position has arrived yet.
     */
    public double ride_lat, ride_lng;
    /**
     * Pickup and destination coordinates. An end pair of 0,0 means no destination: the wait step
     * then shows only a pickup marker and hides the top bar.
     */
    public double start_lat, start_lng, end_lat, end_lng;
    /**
     * From the intent. When true, the link reply skips route planning and sends driverSetOut at
     * once, and the driverSetOut reply then declares arrival with driverWait instead of opening
     * navigation.
     */
    public boolean is_ride_navigation;
    /**
     * From the intent; chooses between a driverRelink and a driverLink request in onCreate.
     */
    public boolean isRelink;
    /**
     * Wait counter text; it stays hidden until setDriverWaitTimer first runs.
     */
    @BindView(R.id.driver_wait_txt)
    public TextView driver_wait_txt;
    /**
     * Wait timer and its task are created and cleared together; both null means the counter is not
     * running.
     */
    public Timer dirver_wait_timer;
    public TimerTask dirver_wait_timer_task;
    /**
     * Built during field setup on the main thread, so handleMessage runs on the main thread and
     * may touch the TextView. The Timer thread only posts messages, with arg1 set to 1 as the tick
     * marker.
     */
    public Handler dirver_wait_hand = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 1) {
                waitSeconds++;
                String str = AMapUtil.getTime(waitSeconds);
                driver_wait_txt.setText("等待时长：" + str);
            }
        }
    };
    /**
     * Timer for the periodic driverGo reports, paired with rideTimerTask; both null means no
     * reports are being sent.
     */
    public Timer rideTimer;
    public TimerTask rideTimerTask;
    /**
     * Set once the ride navigation screen is opened. It switches the report payload from zero
     * placeholders to the distance, duration and position from navigation events.
     */
    public boolean isRideNavigation = false;
    /**
     * Remaining distance and duration from the latest navigation_open event, sent unquoted in each
     * report.
     */
    public int ride_dis = 0, ride_dur = 0;
    /**
     * Route summary bar; it is hidden when there is no destination to route to.
     */
    @BindView(R.id.top)
    public ConstraintLayout top;

    @Override
    public int getLayout() {
        return R.layout.activity_already_order;
    }

    @Override
    public void initData() {
        // Tints the status-bar spacer view, t_view, that comes from the base class.
        ImmersionBar.with(this).statusBarView(t_view).statusBarColor(R.color.colorPrimary).init();
        // Both flags default to false when the starter passes no extra.
        is_ride_navigation = getIntent().getBooleanExtra("is_ride_navigation", false);
        isRelink = getIntent().getBooleanExtra("isRelink", false);
        // The listener has to be in place before any search is started, since results arrive only
        // through these callbacks.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The idle heartbeat is stopped while an order is open. Every exit path below (the three
        // cancels and orderChoosePay) restarts it with setTimerTask.
        HeartTimerUtils.getInstance().onDestoryTimer();
        // The MapView must get onCreate before getMap is used on the next lines.
        alreadyMap.onCreate(savedInstanceState);
        GetDriverPoints.getInstance().isMainActivity = false;
        // Every order, taken or resumed, starts on this screen: the last order's steps no longer
        // hold (its settlement, cancel, ride navigation or failed ride route).
        GetDriverPoints.getInstance().isOrderFinish = false;
        GetDriverPoints.getInstance().isCancleOrder = false;
        GetDriverPoints.getInstance().isRideNavigation = false;
        GetDriverPoints.getInstance().rideFail = false;
        // Registers the two @Subscribe methods below; unRegistEvent in onDestroy undoes this.
        registEvent(this);
        if (alreadyMap != null)
            aMap = alreadyMap.getMap();
        getLocationSetting(aMap);
        // Centres on the last location held by the singleton until the location layer reports a
        // fresh fix.
        aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng)));
        // Only one of the two requests is sent. Its reply, handled in clientSuccess, fills the
        // order fields and picks the next step.
        if (!isRelink) {
            serviceDialog(this, "连接中...");
            MainActivity.sendMessage("{\"ws_mode\":\"driverLink\"}");
        } else {
            serviceDialog(this, "重连中...");
            MainActivity.sendMessage("{\"ws_mode\":\"driverRelink\"}");
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // The dialog is dismissed before the result code is checked, so every outcome clears the
        // progress dialog.
        removeProgressDialog();
        // 1000 is the search success code. Any other code only shows a toast; a relink or a
        // changed destination searches again.
        if (i == 1000) {
            // With true, AMap clears all overlays but keeps the my-location marker, so old routes
            // and markers go before the new route is drawn.
            aMap.clear(true);
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                // A result whose path list is empty but not null matches neither branch: there is
                // no toast, and the map stays cleared.
                if (driveRouteResult.getPaths().size() > 0) {
                    mDriveRouteResult = driveRouteResult;
                    final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    top.setVisibility(View.VISIBLE);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(AlreadyOrderActivity.this, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setIsColorfulline(true);
                    // Removing before adding leaves only one copy of this overlay's lines.
                    // zoomToSpanWithCenter then fits the camera to the route.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.zoomToSpanWithCenter();
                    drivingRouteOverlay.addToMap();
                    // AMap gives the distance in metres and the duration in seconds; both go to
                    // the AMapUtil formatters for display.
                    double dis = drivePath.getDistance();
                    int dur = (int) drivePath.getDuration();
                    allDitance.setText("距离目的地大约" + AMapUtil.getFriendlyLength(dis));
                    allTime.setText("预计时间" + AMapUtil.getFriendlyTime(dur));
                } else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
                    Toast.makeText(AlreadyOrderActivity.this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(AlreadyOrderActivity.this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(AlreadyOrderActivity.this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
        if (i == 1000) {
            removeProgressDialog();
            aMap.clear(true);// 清理地图上的所有覆盖物
            if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                if (rideRouteResult.getPaths().size() > 0) {
                    mRideRouteResult = rideRouteResult;
                    final RidePath ridePath = mRideRouteResult.getPaths().get(0);
                    if (ridePath == null) {
                        return;
                    }
                    RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(
                            AlreadyOrderActivity.this, aMap, ridePath,
                            mRideRouteResult.getStartPos(),
                            mRideRouteResult.getTargetPos());
                    rideRouteOverlay.setNodeIconVisibility(false);
                    rideRouteOverlay.removeFromMap();
                    rideRouteOverlay.zoomToSpanWithCenter();
                    rideRouteOverlay.addToMap();
                    top.setVisibility(View.VISIBLE);
                    double dis = ridePath.getDistance();
                    int dur = (int) ridePath.getDuration();
                    // Sends one report with the planned figures and paths 1. setTimerTask then
                    // repeats reports every 5 s; it does nothing when the timer already runs, so a
                    // second search does not stack timers.
                    sendDriverGo(dis, dur, "1");
                    setTimerTask();
                    allDitance.setText("距离目的地大约" + AMapUtil.getFriendlyLength(dis));
                    allTime.setText("预计时间" + AMapUtil.getFriendlyTime(dur));
                } else if (rideRouteResult != null && rideRouteResult.getPaths() == null) {
                    Toast.makeText(AlreadyOrderActivity.this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(AlreadyOrderActivity.this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A failed ride search is not repeated at once; a relink after a reconnect searches
            // again.
            removeProgressDialog();
            Toast.makeText(AlreadyOrderActivity.this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
        }
    }

    private void sendDriverGo(double dis, int dur, String type) {
        // Builds the JSON by joining strings, so the values go in unquoted. For example, dis
        // 1234.0, dur 300 and type "1" give
        // "go_arrive_distance":1234.0,"go_arrive_duration":300,"paths":1, followed by the
        // singleton's lat and lng.
        String message = "{\"ws_mode\":\"driverGo\"," +
                "\"go_arrive_distance\":" + dis + "," +
                "\"go_arrive_duration\":" + dur + "," +
                "\"paths\":" + type + "," +
                "\"lat\":" + GetDriverPoints.getInstance().locationLat + "," +
                "\"lng\":" + GetDriverPoints.getInstance().locationLng + "}";
        MainActivity.sendMessage(message);
    }


    @OnClick({R.id.call_phone, R.id.cancle_order, R.id.go_btn, R.id.go_subscribe, R.id.ride_client})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.call_phone:
                if (!isFastClick())
                    showMyDialog("是否要拨打客户电话?", "是", "否", this, 1);
                break;
            case R.id.cancle_order:
                if (!isFastClick()) {
                    PlayerUtils.getInstance().player(R.raw.driver_cancle);
                    showMyDialog("是否要取消本次订单，取消订单可能会对您以后接单造成影响", "是", "否", this, 2);
                }
                break;
            case R.id.go_subscribe:
                if (!isFastClick()) {
                    // While rideFail is false, the server is asked for driverSetOut, and its reply
                    // opens navigation. Once rideFail is set, the navigation screen toward the
                    // pickup point is opened directly, with no request.
                    if (!GetDriverPoints.getInstance().rideFail) {
                        serviceDialog(this, "前往出发地...");
                        MainActivity.sendMessage("{\"ws_mode\":\"driverSetOut\"}");
                    } else {
                        ARouter.getInstance().build("/navigation/rideNavigationPathAty")
                                .withDouble("endLat", start_lat)
                                .withDouble("endLng", start_lng)
                                .withString("consumer_name", consumer_name)
                                .withString("consumer_phone", consumer_phone)
                                .withString("mode_name", mode_name)
                                .navigation();
                    }
                }
                break;
            case R.id.go_btn:
                if (!isFastClick()) {
                    // The orderOnWay reply stops the wait counter and opens the cruise screen.
                    serviceDialog(this, "准备出发...");
                    PlayerUtils.getInstance().player(R.raw.order_go);
                    MainActivity.sendMessage("{\"ws_mode\":\"orderOnWay\"}");
                }
                break;
            case R.id.ride_client:
                if (!isFastClick()) {
                    // Shows or hides the customer card and flips isAnimationFlag. Each animation
                    // is loaded once and kept; setFillAfter keeps its end state.
                    if (isAnimationFlag) {
                        user_info.setVisibility(View.VISIBLE);
                        if (animationDown == null)
                            animationDown = AnimationUtils.loadAnimation(this, R.anim.in);
                        user_info.startAnimation(animationDown);
                        animationDown.setFillAfter(true);
                        isAnimationFlag = false;
                    } else {
                        user_info.setVisibility(View.GONE);
                        if (animationUp == null)
                            animationUp = AnimationUtils.loadAnimation(this, R.anim.out);
                        user_info.startAnimation(animationUp);
                        animationUp.setFillAfter(true);
                        isAnimationFlag = true;
                    }
                }
                break;
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
    }

    @Override
    public void onResume() {
        super.onResume();
        alreadyMap.onResume();
        // Zooms to 15.5 around the last known location on every return to the screen, so the
        // camera jumps back to the driver after other screens.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng), 15.5f));
        if (null != aMap) {
            aMap.setOnMyLocationChangeListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        alreadyMap.onPause();
        if (null != aMap) {
            aMap.removeOnMyLocationChangeListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        alreadyMap.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        alreadyMap.onDestroy();
        cancleTimer();
        destoryDriverTimer();
        if (animationDown != null) {
            animationDown.cancel();
            animationDown = null;
        }
        if (animationUp != null) {
            animationUp.cancel();
            animationUp = null;
        }
        unRegistEvent(this);
    }

    @Override
    public void onDialogOk(int flag) {
        super.onDialogOk(flag);
        switch (flag) {
            case 1:
                if (!isFastClick())
                    RxTool.dial(this, consumer_phone);
                break;
            case 2:
                if (!isFastClick())
                    ARouter.getInstance().build("/cancle_order/CancleOrderAty").navigation();
                break;
        }
    }

    private void cancleTimer() {
        // Acts only when both objects exist, and then clears both, so setTimerTask may start a
        // fresh timer later. Calling it when nothing runs does nothing.
        if (rideTimer != null && rideTimerTask != null) {
            rideTimer.cancel();
            rideTimerTask.cancel();
            rideTimer = null;
            rideTimerTask = null;
        }
    }

    private void setTimerTask() {
        // Runs on the Timer thread, first at once and then every 5000 ms, reading fields that the
        // main thread and event callbacks write.
        if (rideTimerTask == null && rideTimer == null) {
            rideTimer = new Timer();
            rideTimerTask = new TimerTask() {
                @Override
                public void run() {
                    String str = null;
                    // Before navigation opens, the report holds quoted zeros for distance,
                    // duration and paths, plus the singleton's location. After it opens, the
                    // report holds the values from the latest navigation event with paths "1": for
                    // example, ride_dis 850 and ride_dur 240 give
                    // "go_arrive_distance":850,"go_arrive_duration":240.
                    if (!isRideNavigation) {
                        str = "{\"ws_mode\":\"driverGo\"," +
                                "\"go_arrive_distance\":\"0\"," +
                                "\"go_arrive_duration\":\"0\"," +
                                "\"paths\":\"0\"," +
                                "\"lat\":" + GetDriverPoints.getInstance().locationLat + "," +
                                "\"lng\":" + GetDriverPoints.getInstance().locationLng + "}";
                    } else {
                        if (ride_lat == 0 && ride_lng == 0) {
                            return;
                        }
                        str = "{\"ws_mode\":\"driverGo\"," +
                                "\"go_arrive_distance\":" + ride_dis + "," +
                                "\"go_arrive_duration\":" + ride_dur + "," +
                                "\"paths\":\"1\"," +
                                "\"lat\":" + ride_lat + "," +
                                "\"lng\":" + ride_lng + "}";
                    }
                    if (str != null) {
                        // The send is skipped while the socket service in MainActivity is null;
                        // the tick is dropped, not queued.
                        if (MainActivity.jWebSClientService != null) {
                            MainActivity.sendMessage(str);
                        }
                    }
                }
            };
            rideTimer.schedule(rideTimerTask, 0, 5000);
        }
    }

    @Override
    public void clientSuccess(String apiName, String bCode, String bMsg, String body) {
        // The socket was reconnected and the server wants the order bound again: the heartbeat is
        // stopped and driverRelink is sent.
        if ("link".equals(apiName) && "relink".equals(bCode)) {
            HeartTimerUtils.getInstance().onDestoryTimer();
            serviceDialog(this, "重连中...");
            MainActivity.sendMessage("{\"ws_mode\":\"driverRelink\"}");
        }
        // A failed relink is retried at once, and again on each further failure, behind a wait
        // dialog the driver cannot cancel.
        if ("driverRelink".equals(apiName) && !"success".equals(bCode)) {
            WaitDialog.show(this, "重连中...").setCancelable(false);
            MainActivity.sendMessage("{\"ws_mode\":\"driverRelink\"}");
        }
        // Restores the order fields from the reply's details, then rebuilds the step named by
        // step.now.
        if ("driverRelink".equals(apiName) && "success".equals(bCode)) {
            serviceDismiss();
            EventBus.getDefault().post(new EventCommon("order_start"));
            Gson gson = new Gson();
            JsonDriverRelink jsonDriverRelink = gson.fromJson(body, JsonDriverRelink.class);
            String now = jsonDriverRelink.getStep().getNow();
            JsonDriverRelink.DetailsBean.StartCoordinateBean start_bean = jsonDriverRelink.getDetails().getStart_coordinate();
            JsonDriverRelink.DetailsBean.EndCoordinateBean end_bean = jsonDriverRelink.getDetails().getEnd_coordinate();
            JsonDriverRelink.DetailsBean.OrderModeBean order_bean = jsonDriverRelink.getDetails().getOrder_mode();
            JsonDriverRelink.OrderSynchronizationBean order_synchronization = jsonDriverRelink.getOrder_synchronization();
            // The start coordinates are read unconditionally; the end ones only when present.
            // Without them, end_lat and end_lng keep their earlier values, 0 on a fresh screen,
            // which later code reads as having no destination.
            start_lat = Double.parseDouble(start_bean.getLat());
            start_lng = Double.parseDouble(start_bean.getLng());
            if (end_bean != null) {
                end_lat = Double.parseDouble(end_bean.getLat());
                end_lng = Double.parseDouble(end_bean.getLng());
            }
            consumer_phone = jsonDriverRelink.getDetails().getConsumer_phone();
            start_name = jsonDriverRelink.getDetails().getStart_name();
            consumer_name = jsonDriverRelink.getDetails().getConsumer_name();
            end_name = jsonDriverRelink.getDetails().getEnd_name();
            mode_name = order_bean.getName();
            if (!RxTool.isNullString(jsonDriverRelink.getDetails().getRemarks())) {
                remarks = jsonDriverRelink.getDetails().getRemarks();
            } else
                remarks = "暂无备注";
            order_remark_value.setText(remarks);
            order_mode_code = order_bean.getOrder_mode_code();
            bottomStartAddress.setText(start_name);
            if (RxTool.isNullString(end_name)) {
                bottomEndAddress.setText("暂未设置目的地");
            } else {
                bottomEndAddress.setText(end_name);
            }
            userNameValue.setText(consumer_name);
            orderTypeValue.setText(mode_name);
            user_phone_number_value.setText(consumer_phone);
            switch (now) {
                // Still heading to the pickup point. The riding route is planned again only when
                // no report timer runs, since its success starts a timer of its own.
                case "driverLink":
                case "driverGo":
                    if (rideTimer == null && rideTimerTask == null)
                        showRoutePath();
                    break;
                case "driverSetOut":
                    // Navigation to pickup was under way. The reports restart, and the navigation
                    // screen is reopened unless the singleton says it is already open.
                    if (!GetDriverPoints.getInstance().isRideNavigation) {
                        setTimerTask();
                        ARouter.getInstance().build("/navigation/rideNavigationPathAty")
                                .withString("consumer_name", consumer_name)
                                .withString("consumer_phone", consumer_phone)
                                .withString("mode_name", mode_name)
                                .withDouble("endLat", start_lat)
                                .withDouble("endLng", start_lng)
                                .navigation();
                        isRideNavigation = true;
                    }
                    break;
                case "driverWait":
                    // The title check stops a repeated relink from rebuilding the wait step, which
                    // would reset the count and search again.
                    if (!"已到达出发地".equals(orderTitle.getText().toString().trim())) {
                        cancleTimer();
                        orderTitle.setText("已到达出发地");
                        if (order_synchronization != null && order_synchronization.getWait_duration() != null) {
                            // wait_duration holds whole seconds as text. For example, "65" makes
                            // the counter go on from 65, and the first tick shows 66.
                            waitSeconds = Integer.parseInt(order_synchronization.getWait_duration());
                        }
                        user_info.setVisibility(View.VISIBLE);
                        setDriverWaitTimer();
                        goSubscribe.setVisibility(View.INVISIBLE);
                        goBtn.setVisibility(View.VISIBLE);
                        aMap.clear(true);
                        startLatLon = new LatLonPoint(start_lat, start_lng);
                        // With a destination, a driving route from pickup to destination is drawn;
                        // without one (0,0), only a pickup marker is placed and the top bar is
                        // hidden.
                        if (end_lat != 0 && end_lng != 0) {
                            endLatLon = new LatLonPoint(end_lat, end_lng);
                            // A driving route from pickup to destination.
                            searchRouteResult(ROUTE_TYPE_DRIVER);
                        } else {
                            top.setVisibility(View.GONE);
                            addMarketStart(aMap, start_lat, start_lng);
                        }
                    }
                    break;
                case "orderOnWay":
                    // The cruise screen is opened only when neither the cruise nor the driver
                    // navigation activity is already in front, judged by the current activity's
                    // class name, so repeated relinks do not stack screens.
                    if (!"com.Renvivex.JZDJDriver.CruiseActivity".equals(RxActivityTool.currentActivity().getClass().getName())
                            && !"com.Renvivex.JZDJDriver.aty.map.DriverNavigationActivity".equals(RxActivityTool.currentActivity().getClass().getName())) {
                        destoryDriverTimer();
                        ARouter.getInstance().build("/navigation/cruiseAty")
                                .withDouble("end_lat", end_lat)
                                .withString("mode_name", mode_name)
                                .withString("order_mode_code", order_mode_code)
                                .withDouble("end_lng", end_lng)
                                .navigation();
                    }
                    break;
                case "orderGo":
                    if (!"com.Renvivex.JZDJDriver.CruiseActivity".equals(RxActivityTool.currentActivity().getClass().getName())
                            && !"com.Renvivex.JZDJDriver.aty.map.DriverNavigationActivity".equals(RxActivityTool.currentActivity().getClass().getName())) {
                        ARouter.getInstance().build("/navigation/cruiseAty")
                                .withDouble("end_lat", end_lat)
                                .withString("mode_name", mode_name)
                                .withString("order_mode_code", order_mode_code)
                                .withDouble("end_lng", end_lng)
                                .navigation();
                    }
                    break;
                case "orderWait":
                    // Same as the trip states above, but the extra relink_wait is added, which
                    // tells the cruise screen it is resuming a wait.
                    if (!"com.Renvivex.JZDJDriver.CruiseActivity".equals(RxActivityTool.currentActivity().getClass().getName())
                            && !"com.Renvivex.JZDJDriver.aty.map.DriverNavigationActivity".equals(RxActivityTool.currentActivity().getClass().getName())) {
                        ARouter.getInstance().build("/navigation/cruiseAty")
                                .withDouble("end_lat", end_lat)
                                .withString("mode_name", mode_name)
                                .withString("order_mode_code", order_mode_code)
                                .withDouble("end_lng", end_lng)
                                .withString("relink_wait", "relink_wait")
                                .navigation();
                    }
                    break;
                case "orderFinish":
                    // Skipped once the singleton marks the order as finished. Otherwise the
                    // settlement screen gets 13 string extras taken from order_synchronization.
                    if (!GetDriverPoints.getInstance().isOrderFinish) {
                        if (order_synchronization == null) {
                            return;
                        }
                        ARouter.getInstance().build("/account/AccountAty")
                                .withString("starting_amount", order_synchronization.getStarting_amount())
                                .withString("duration_amount", order_synchronization.getDuration_amount())
                                .withString("distance_amount", order_synchronization.getDistance_amount())
                                .withString("wait_amount", order_synchronization.getWait_amount())
                                .withString("far_area_amount", order_synchronization.getFar_area_amount())
                                .withString("amount", order_synchronization.getAmount())
                                .withString("on_way_distance", order_synchronization.getOn_way_distance())
                                .withString("free_area_distance", order_synchronization.getFree_area_distance())
                                .withString("un_free_area_distance", order_synchronization.getUn_free_area_distance())
                                .withString("out_time_free_area_distance", order_synchronization.getOut_time_free_area_distance())
                                .withString("on_way_duration", order_synchronization.getOn_way_duration())
                                .withString("free_area_duration", order_synchronization.getFree_area_duration())
                                .withString("wait_duration", order_synchronization.getWait_duration())
                                .navigation();
                    }
                    break;
                case "driverCancel":
                    // Opens the cancel screen unless the singleton says a cancel is already under
                    // way.
                    if (!GetDriverPoints.getInstance().isCancleOrder) {
                        ARouter.getInstance().build("/cancle_order/CancleOrderAty").navigation();
                    }
                    break;
            }
        }
        if ("driverLink".equals(apiName) && "success".equals(bCode)) {
            // First binding of a new order: the fields are filled from the top-level reply, and
            // the same order_start event is posted as in the relink branch.
            serviceDismiss();
            EventBus.getDefault().post(new EventCommon("order_start"));
            Gson gson = new Gson();
            JsonDriverLink jsonDriverLink = gson.fromJson(body, JsonDriverLink.class);
            // Gson returns null for an empty body, so the block stops before any field is touched.
            if (jsonDriverLink == null) {
                return;
            }
            consumer_name = jsonDriverLink.getConsumer_name();
            consumer_phone = jsonDriverLink.getConsumer_phone();
            start_name = jsonDriverLink.getStart_name();
            end_name = jsonDriverLink.getEnd_name();
            JsonDriverLink.StartCoordinateBean start_bean = jsonDriverLink.getStart_coordinate();
            JsonDriverLink.EndCoordinateBean end_bean = jsonDriverLink.getEnd_coordinate();
            JsonDriverLink.OrderModeBean order_bean = jsonDriverLink.getOrder_mode();
            start_lat = Double.parseDouble(start_bean.getLat());
            start_lng = Double.parseDouble(start_bean.getLng());
            if (end_bean != null) {
                end_lat = Double.parseDouble(end_bean.getLat());
                end_lng = Double.parseDouble(end_bean.getLng());
            }
            order_mode_code = order_bean.getOrder_mode_code();
            mode_name = order_bean.getName();
            bottomStartAddress.setText(start_name);
            if (RxTool.isNullString(end_name)) {
                bottomEndAddress.setText("暂未设置目的地");
            } else {
                bottomEndAddress.setText(end_name);
            }
            userNameValue.setText(consumer_name);
            orderTypeValue.setText(mode_name);
            if (!RxTool.isNullString(jsonDriverLink.getRemarks())) {
                remarks = jsonDriverLink.getRemarks();
            } else
                remarks = "暂无备注";
            order_remark_value.setText(remarks);
            user_phone_number_value.setText(consumer_phone);
            // Normally the sound plays and the riding route to pickup is planned; when the screen
            // was started in ride-navigation mode, driverSetOut is sent at once.
            if (!is_ride_navigation) {
                PlayerUtils.getInstance().player(R.raw.driver_on_way);
                showRoutePath();
            } else {
                serviceDialog(this, "加载中...");
                MainActivity.sendMessage("{\"ws_mode\":\"driverSetOut\"}");
            }
        }
        // The meaning of the reply depends on is_ride_navigation. Without it, the navigation
        // screen to pickup opens. With it, reporting stops and arrival is declared at once with
        // driverWait.
        if ("driverSetOut".equals(apiName) && "success".equals(bCode)) {
            if (!is_ride_navigation) {
                // Switches the report payload to the navigation figures before that screen starts
                // posting events.
                isRideNavigation = true;
                ARouter.getInstance().build("/navigation/rideNavigationPathAty")
                        .withDouble("endLat", start_lat)
                        .withDouble("endLng", start_lng)
                        .withString("consumer_name", consumer_name)
                        .withString("consumer_phone", consumer_phone)
                        .withString("mode_name", mode_name)
                        .navigation();
            } else {
                cancleTimer();
                PlayerUtils.getInstance().player(R.raw.already_go);
                MainActivity.sendMessage("{\"ws_mode\":\"driverWait\"}");
            }
        }
        // A rejected report stops the periodic sends; a later riding route result or relink starts
        // them again.
        if ("driverGo".equals(apiName) && !"success".equals(bCode)) {
            cancleTimer();
        }
        if ("driverWait".equals(apiName) && "success".equals(bCode)) {
            // Arrival at pickup: the counter starts, goBtn replaces goSubscribe, and the map shows
            // the route onward to the destination, or only the pickup marker when there is no
            // destination.
            serviceDismiss();
            setDriverWaitTimer();
            goSubscribe.setVisibility(View.INVISIBLE);
            orderTitle.setText("已到达出发地");
            goBtn.setVisibility(View.VISIBLE);
            user_info.setVisibility(View.VISIBLE);
            aMap.clear(true);
            startLatLon = new LatLonPoint(start_lat, start_lng);
            if (end_lat != 0 && end_lng != 0) {
                endLatLon = new LatLonPoint(end_lat, end_lng);
                searchRouteResult(ROUTE_TYPE_DRIVER);
            } else {
                addMarketStart(aMap, start_lat, start_lng);
                top.setVisibility(View.GONE);
            }
        }
        if ("orderOnWay".equals(apiName) && "success".equals(bCode)) {
            // The wait count is dropped before the trip screen opens; this also releases the
            // Handler.
            destoryDriverTimer();
            ARouter.getInstance().build("/navigation/cruiseAty")
                    .withDouble("end_lat", end_lat)
                    .withString("mode_name", mode_name)
                    .withString("order_mode_code", order_mode_code)
                    .withDouble("end_lng", end_lng)
                    .navigation();
        }
        // The three cancel replies are handled the same way: reports stop, the heartbeat restarts,
        // the server message is shown, and the main screen replaces this one. The wait counter is
        // stopped later in onDestroy.
        if ("consumerCancel".equals(apiName) && "success".equals(bCode)) {
            cancleTimer();
            HeartTimerUtils.getInstance().setTimerTask();
            RxToast.error(bMsg);
            ARouter.getInstance().build("/app/MainAty").navigation();
            finish();
        }
        if ("adminCancel".equals(apiName) && "success".equals(bCode)) {
            cancleTimer();
            HeartTimerUtils.getInstance().setTimerTask();
            RxToast.error(bMsg);
            ARouter.getInstance().build("/app/MainAty").navigation();
            finish();
        }
        if ("driverCancel".equals(apiName) && "success".equals(bCode)) {
            cancleTimer();
            HeartTimerUtils.getInstance().setTimerTask();
            RxToast.error(bMsg);
            ARouter.getInstance().build("/app/MainAty").navigation();
            finish();
        }
        // The passenger changed the destination. Both points and labels are updated, but the map
        // is redrawn only after arrival at pickup, when the driving route is what is shown.
        if ("orderChangeEndInfo".equals(apiName) && "success".equals(bCode)) {
            Gson gson = new Gson();
            JsonOrderChangeEndInfo jsonOrderChangeEndInfo = gson.fromJson(body, JsonOrderChangeEndInfo.class);
            if (jsonOrderChangeEndInfo == null) {
                return;
            }
            JsonOrderChangeEndInfo.EndCoordinateBean end_bean = jsonOrderChangeEndInfo.getEnd_coordinate();
            JsonOrderChangeEndInfo.StartCoordinateBean start_bean = jsonOrderChangeEndInfo.getStart_coordinate();
            if (end_bean == null || start_bean == null) {
                return;
            }
            start_name = jsonOrderChangeEndInfo.getStart_name();
            end_name = jsonOrderChangeEndInfo.getEnd_name();
            start_lat = Double.parseDouble(start_bean.getLat());
            start_lng = Double.parseDouble(start_bean.getLng());
            end_lat = Double.parseDouble(end_bean.getLat());
            end_lng = Double.parseDouble(end_bean.getLng());
            bottomStartAddress.setText(start_name);
            bottomEndAddress.setText(end_name);
            if ("已到达出发地".equals(orderTitle.getText().toString().trim())) {
                aMap.clear(true);
                startLatLon = new LatLonPoint(start_lat, start_lng);
                // A changed end of 0,0 leaves the map cleared, with no route or marker.
                if (end_lat != 0 && end_lng != 0) {
                    endLatLon = new LatLonPoint(end_lat, end_lng);
                    searchRouteResult(ROUTE_TYPE_DRIVER);
                }
            }
        }
        // Payment was chosen, so the order is over here: the heartbeat restarts and the screen
        // returns to main.
        if ("orderChoosePay".equals(apiName) && "success".equals(bCode)) {
            HeartTimerUtils.getInstance().setTimerTask();
            PlayerUtils.getInstance().player(R.raw.money_down);
            ARouter.getInstance().build("/app/MainAty").navigation();
            finish();
        }
        // Same settlement hand-off as the relink orderFinish step, but without the isOrderFinish
        // check.
        if ("orderFinish".equals(apiName) && "success".equals(bCode)) {
            Gson gson = new Gson();
            JsonOrderGo jsonOrderGo = gson.fromJson(body, JsonOrderGo.class);
            if (jsonOrderGo == null) {
                return;
            }
            JsonOrderGo.OrderSynchronizationBean order_synchronization = jsonOrderGo.getOrder_synchronization();
            if (order_synchronization == null) {
                return;
            }
            ARouter.getInstance().build("/account/AccountAty")
                    .withString("starting_amount", order_synchronization.getStarting_amount())
                    .withString("duration_amount", order_synchronization.getDuration_amount())
                    .withString("distance_amount", order_synchronization.getDistance_amount())
                    .withString("wait_amount", order_synchronization.getWait_amount())
                    .withString("far_area_amount", order_synchronization.getFar_area_amount())
                    .withString("amount", order_synchronization.getAmount())
                    .withString("on_way_distance", order_synchronization.getOn_way_distance())
                    .withString("free_area_distance", order_synchronization.getFree_area_distance())
                    .withString("un_free_area_distance", order_synchronization.getUn_free_area_distance())
                    .withString("out_time_free_area_distance", order_synchronization.getOut_time_free_area_distance())
                    .withString("on_way_duration", order_synchronization.getOn_way_duration())
                    .withString("free_area_duration", order_synchronization.getFree_area_duration())
                    .withString("wait_duration", order_synchronization.getWait_duration())
                    .navigation();
        }
    }

    @Subscribe
    public void getRideTimeAndDitance(EventRideInfo eventRideInfo) {
        if ("navigation_open".equals(eventRideInfo.getType())) {
            ride_dis = eventRideInfo.getDis();
            ride_dur = eventRideInfo.getDur();
            ride_lat = eventRideInfo.getLat();
            ride_lng = eventRideInfo.getLng();
        }
    }

    @Subscribe(priority = 10)
    public void getRideWait(EventRideInfo eventRideInfo) {
        if ("navigation_close".equals(eventRideInfo.getType())) {
            cancleTimer();
            PlayerUtils.getInstance().player(R.raw.already_go);
            MainActivity.sendMessage("{\"ws_mode\":\"driverWait\"}");
            EventBus.getDefault().cancelEventDelivery(eventRideInfo);
        }
    }

    public void getLocationSetting(AMap aMap) {
        // Returns quietly when there is no map. uiSettings is a field from the base class.
        if (aMap == null) {
            return;
        }
        uiSettings = aMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);//禁止旋转手势
        uiSettings.setTiltGesturesEnabled(false);//禁止倾斜手势
        uiSettings.setZoomControlsEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A location update every 8000 ms, with a custom icon and a transparent accuracy circle.
        // The type value is passed as it stands.
        myLocationStyle.interval(8000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location));
        myLocationStyle.myLocationType(6);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
        // Shows the traffic layer and turns on the location layer that onMyLocationChange listens
        // to.
        aMap.setTrafficEnabled(true);
        aMap.setMyLocationEnabled(true);
    }

    private void showRoutePath() {
        // Plans the riding route from the driver's last known location to the pickup point.
        // Success in onRideRouteSearched then starts the reports.
        removeEndMarket();
        startLatLon = new LatLonPoint(GetDriverPoints.getInstance().locationLat,
                GetDriverPoints.getInstance().locationLng);
        endLatLon = new LatLonPoint(start_lat, start_lng);
        user_info.setVisibility(View.VISIBLE);
        searchRouteResult(ROUTE_TYPE_RIDE);
    }

    public void searchRouteResult(int routeType) {
        // A missing origin stops the search. A missing target only shows a toast, and the search
        // is still started with it.
        if (startLatLon == null) {
            Toast.makeText(this, "定位中，稍后再试...", Toast.LENGTH_LONG).show();
            return;
        }
        if (endLatLon == null) {
            Toast.makeText(this, "终点未设置", Toast.LENGTH_LONG).show();
        }
        // The progress dialog is dismissed in the two result callbacks.
        showProgressDialog();
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLon,
                endLatLon);
        if (routeType == ROUTE_TYPE_RIDE) {
            // 制定骑行路径规划查询条件
            query = new RouteSearch.RideRouteQuery(fromAndTo);
            // 发起查询
            routeSearch.calculateRideRouteAsyn(query);
        } else if (routeType == ROUTE_TYPE_DRIVER) {
            // 制定驾车路径规划查询条件
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RxTool.getRouteMode(AlreadyOrderActivity.this), null,
                    null, "");
            // 发起查询
            routeSearch.calculateDriveRouteAsyn(query);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RxToast.error("您可选择取消订单");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the one-second wait tick. The Timer thread posts to the handler, and the handler
     * increments waitSeconds and updates the text on the main thread. For example, 65 s is shown through
     * AMapUtil.getTime.
     */
    private void setDriverWaitTimer() {
        // Starts only when no counter runs, so a repeated driverWait reply does not double the
        // tick rate.
        if (dirver_wait_timer == null && dirver_wait_timer_task == null) {
            driver_wait_txt.setVisibility(View.VISIBLE);
            dirver_wait_timer = new Timer();
            dirver_wait_timer_task = new TimerTask() {
                @Override
                public void run() {
                    Message message = dirver_wait_hand.obtainMessage();
                    message.arg1 = 1;
                    dirver_wait_hand.sendMessage(message);
                }
            };
            // The first tick comes at once, so the shown count rises by 1 as soon as the counter
            // starts.
            dirver_wait_timer.schedule(dirver_wait_timer_task, 0, 1000);
        }
    }

    /**
     * Stops the wait counter and resets it to 0. The handler is also released and set to null, so
     * after this setWaitTimer's ticks have no handler to post to.
     */
    private void destoryDriverTimer() {
        // Acts only while the counter runs; otherwise the Handler and the count are left as they
        // are.
        if (dirver_wait_timer != null && dirver_wait_timer_task != null) {
            dirver_wait_timer.cancel();
            dirver_wait_timer_task.cancel();
            dirver_wait_timer = null;
            dirver_wait_timer_task = null;
            if (dirver_wait_hand != null) {
                dirver_wait_hand.removeCallbacksAndMessages(null);
                dirver_wait_hand = null;
            }
            waitSeconds = 0;
        }
    }

}
