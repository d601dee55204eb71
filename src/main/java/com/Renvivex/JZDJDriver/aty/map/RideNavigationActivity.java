/*
 * Runs a ride-route navigation screen from the driver's last known position to a destination
 * passed in the launching intent, using the AMap navigation SDK with this activity as its
 * listener. initData reads the extras and the shared GetDriverPoints singleton, fills the customer
 * panel and obtains the engine. The SDK then calls onInitNaviSuccess, which requests the route,
 * and a route-success callback starts guidance. onLocationChange stores the latest position, and
 * each onNaviInfoUpdate refreshes the distance and time labels and posts an EventRideInfo on
 * EventBus. Route or engine failure sets GetDriverPoints.rideFail and closes the screen, the back
 * key is consumed, and confirming arrival clears rideFail, posts a close event and finishes.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.base.BaseNoTitleActivity;
import com.Renvivex.JZDJDriver.event.EventRideInfo;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.overlay.AMapUtil;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.WaitDialog;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/navigation/rideNavigationPathAty")
public class RideNavigationActivity extends BaseNoTitleActivity implements AMapNaviListener {
    /**
     * Map view whose lifecycle is forwarded from this activity's onCreate, onResume, onPause and
     * onDestroy.
     */
    @BindView(R.id.nav_map)
    public AMapNaviView nav_map;

    /**
     * Navigation engine. It is null before initAmapNavo and again after ondestoryAmapNavi, and
     * both methods check it, so repeated calls do nothing.
     */
    public AMapNavi mapNavi;
    /**
     * Route endpoints, left null when any of the driver or destination coordinates is 0.0.
     */
    public NaviLatLng endNaviLatLng;
    public NaviLatLng startNaviLatLng;
    /**
     * Destination from the "endLat" and "endLng" extras. A missing extra yields 0, which initData
     * treats as no destination.
     */
    public double endlat;
    public double endlng;
    /**
     * Latest position from onLocationChange. Both stay 0 until the first fix, which holds back
     * EventRideInfo posting.
     */
    public double ride_lat;
    public double ride_lng;
    /**
     * Loaded on the first hide of user_info and reused afterwards; animationDown is loaded the
     * same way on the first show.
     */
    public Animation animationUp;
    /**
     * True while the user_info panel is shown. It starts false, so the first ride_client tap shows
     * the panel.
     */
    public boolean isAnimationFlag = false;
    public Animation animationDown;
    /**
     * Customer details from the extras, shown in the panel; consumer_phone is also the number
     * dialed after the call confirmation.
     */
    public String consumer_name;
    public String consumer_phone;
    public String mode_name;
    public AMapNaviViewOptions options;

    /**
     * Obtains the shared engine through the application context and registers this activity as its
     * listener. The null check keeps a second call from adding the listener again.
     */
    private void initAmapNavo() {
        if (mapNavi == null) {
            mapNavi = AMapNavi.getInstance(getApplicationContext());
            mapNavi.addAMapNaviListener(this);
            //内置语音
            mapNavi.setUseInnerVoice(true);
        }
    }

    /**
     * Called from both failure callbacks, from the arrival confirmation and from onDestroy.
     * Because the first call nulls mapNavi, the onDestroy that follows finish() finds nothing to
     * release. Removing the listener first stops further callbacks into this activity.
     */
    private void ondestoryAmapNavi() {
        if (mapNavi != null) {
            mapNavi.removeAMapNaviListener(this);
            mapNavi.destroy();
            mapNavi.stopSpeak();
            mapNavi = null;
        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).titleBar(t_view).statusBarColor(R.color.colorPrimary).init();
        // Marks ride navigation as running in the shared singleton.
        GetDriverPoints.getInstance().isRideNavigation = true;
        // Missing extras default to 0.
        endlat = getIntent().getDoubleExtra("endLat", 0);
        endlng = getIntent().getDoubleExtra("endLng", 0);
        consumer_name = getIntent().getStringExtra("consumer_name");
        consumer_phone = getIntent().getStringExtra("consumer_phone");
        mode_name = getIntent().getStringExtra("mode_name");
        //起点和终点都存在再进行路径规划
        if (0.0 == GetDriverPoints.getInstance().locationLat
                || 0.0 == GetDriverPoints.getInstance().locationLng
                || 0.0 == endlat
                || 0.0 == endlng) {
        } else {
            // Built only when all four coordinates are nonzero. For example, a missing "endLng"
            // extra leaves endlng at 0.0 and both endpoints null.
            startNaviLatLng = new NaviLatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng);
            endNaviLatLng = new NaviLatLng(endlat, endlng);
        }
        // Fills the collapsible customer panel from the extras before the engine is requested.
        userNameValue.setText(consumer_name);
        orderTypeValue.setText(mode_name);
        user_phone_number_value.setText(consumer_phone);
        // 开始导航
        initAmapNavo();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_ride_navigation;
    }

    @Override
    public void onInitNaviSuccess() {
        // The SDK calls this when the engine is ready. The non-cancellable wait dialog covers
        // route calculation, whose outcome arrives in onCalculateRouteSuccess or
        // onCalculateRouteFailure.
        WaitDialog.show(RideNavigationActivity.this, "路径规划中...").setCancelable(false);
        mapNavi.calculateRideRoute(startNaviLatLng, endNaviLatLng);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the saved state on to the map view, as its lifecycle requires, before any options
        // are applied.
        nav_map.onCreate(savedInstanceState);
        nav_map.setAMapNaviViewListener(this);
        nav_map.setNaviMode(0);
        // The SDK's own overlay is hidden by these options. Turn arrows, junction images and
        // distance labels come from this layout's views instead.
        options = new AMapNaviViewOptions();
        // Keeps the screen on for the whole navigation session.
        options.setScreenAlwaysBright(true);
        options.setLayoutVisible(false);//总显示界面
        options.setAfterRouteAutoGray(true);//走过的路线是否自动变灰
        options.setSensorEnable(false);//是否显示方向传感器开关
        options.setAutoNaviViewNightMode(false);
        options.setAutoLockCar(true);//自动锁车，可理解为非触摸一段时间后变为锁车模式
        options.setLaneInfoShow(true);
        nav_map.setViewOptions(options);
        // Hands the layout's next-turn view to the SDK so it draws turn arrows into it.
        nav_map.setLazyNextTurnTipView(myDirectionView);
        /*去除高德地图的旋转手势和倾斜手势*/
        nav_map.getMap().getUiSettings().setRotateGesturesEnabled(false);
        nav_map.getMap().getUiSettings().setTiltGesturesEnabled(false);
        // Panning and zoom stay enabled. After the driver pans, auto lock or the back_location_rea
        // button returns the camera to the vehicle.
        nav_map.getMap().getUiSettings().setScrollGesturesEnabled(true);
        nav_map.getMap().getUiSettings().setZoomControlsEnabled(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        nav_map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        nav_map.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed before the engine is released.
        nav_map.onDestroy();
        ondestoryAmapNavi();
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        super.onLocationChange(aMapNaviLocation);
        // Read by onNaviInfoUpdate when it posts EventRideInfo.
        ride_lat = aMapNaviLocation.getCoord().getLatitude();
        ride_lng = aMapNaviLocation.getCoord().getLongitude();
    }

    /**
     * Empty; spoken prompts come from the inner voice enabled in initAmapNavo.
     */
    @Override
    public void onGetNavigationText(int type, String text) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    /**
     * Arrival does not close this screen. The driver confirms it with the already_subscribe
     * button.
     */
    @Override
    public void onArriveDestination() {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        // Releases the engine before finish() and sets rideFail so other code can see that
        // navigation ended in failure.
        ondestoryAmapNavi();
        GetDriverPoints.getInstance().rideFail = true;
        RxToast.error("路径规划失败，请重新导航");
        finish();
    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }


    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void hideCross() {
        // The enlarged junction image is shown by showCross and hidden here when the SDK leaves
        // the junction.
        myZoomInIntersectionView.setVisibility(View.GONE);
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        myZoomInIntersectionView.setImageBitmap(aMapNaviCross.getBitmap());
        myZoomInIntersectionView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        // Starts guidance along the calculated route with the same mode value as the int[]
        // overload.
        mapNavi.startNavi(1);
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onGpsOpenStatus(boolean b) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        // Worked example: with 350 m left on the step and next road "X", roadName shows AMapUtil's
        // form of 350 followed by 进入X. With 5200 m and 900 s left in total, the other two labels
        // show those values formatted.
        if (naviInfo != null) {
            //获取当前道路剩余距离
            int curStepRetainDistance = naviInfo.getCurStepRetainDistance();
            //下一条道路名称
            String nextRoadName = naviInfo.getNextRoadName();
            //路径剩余长度
            int pathRetainDistance = naviInfo.getPathRetainDistance();
            //表示剩余时间 单位s
            int pathRetainTime = naviInfo.getPathRetainTime();
            //剩下xx米进入xxx
            roadName.setText(AMapUtil.getFriendlyLength(curStepRetainDistance) + "进入" + nextRoadName);
            allDitance.setText("剩余约" + AMapUtil.getFriendlyLength(pathRetainDistance));
            allTime.setText("预计" + AMapUtil.getFriendlyTime(pathRetainTime));
            // Skipped until onLocationChange has delivered a fix, so listeners never get a 0,0
            // position with the remaining distance and time.
            if (ride_lng != 0 && ride_lat != 0) {
                EventBus.getDefault().post(new EventRideInfo("navigation_open", ride_lat, ride_lng, pathRetainDistance, pathRetainTime));
            }
        }
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public void hideModeCross() {

    }

    /**
     * 返回键点击无效
     *
     * @param keyCode  keyCode
     * @param keyEvent keyEvent
     * @return 返回键时为true
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Consuming the back key keeps the screen open; every other key gets default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @OnClick({R.id.ride_client, R.id.back_location_rea, R.id.cancle_order, R.id.call_phone, R.id.already_subscribe})
    public void onViewClicked(View view) {
        // Every branch drops taps that isFastClick reports as too quick, on top of the binding's
        // debouncing listener.
        switch (view.getId()) {
            case R.id.ride_client:
                if (!isFastClick()) {
                    // Toggles the panel. When it is shown, it is set GONE and plays the out
                    // animation; otherwise it is set VISIBLE with the in animation. Fill-after
                    // keeps the last frame.
                    if (isAnimationFlag) {
                        user_info.setVisibility(View.GONE);
                        if (null == animationUp) {
                            animationUp = AnimationUtils.loadAnimation(this, R.anim.out);
                        }
                        user_info.startAnimation(animationUp);
                        animationUp.setFillAfter(true);
                        isAnimationFlag = false;
                    } else {
                        user_info.setVisibility(View.VISIBLE);
                        if (null == animationDown) {
                            animationDown = AnimationUtils.loadAnimation(this, R.anim.in);
                        }
                        user_info.startAnimation(animationDown);
                        animationDown.setFillAfter(true);
                        isAnimationFlag = true;
                    }
                }
                break;
            case R.id.back_location_rea:
                if (!isFastClick()) {
                    // Returns the camera to following the vehicle after the driver has panned.
                    nav_map.recoverLockMode();
                }
                break;
            case R.id.cancle_order:
                if (!isFastClick()) {
                    // Opens a yes/no confirmation; a "yes" comes back to onDialogOk with the last
                    // argument as its mark.
                    showMyDialog("是否要取消本次订单，取消订单可能会对您以后接单造成影响", "是", "否", this, 2);
                }
                break;
            case R.id.call_phone:
                if (!isFastClick()) {
                    showMyDialog("是否要拨打客户电话?", "是", "否", this, 1);
                }
                break;
            case R.id.already_subscribe:
                if (!isFastClick()) {
                    showMyDialog("确定到达目的地？", "是", "否", this, 3);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogOk(int mark) {
        super.onDialogOk(mark);
        // Dispatches on the mark given to showMyDialog: 3 is the arrival confirmation, 2 cancel
        // order and 1 call customer.
        switch (mark) {
            case 3:
                if (!isFastClick()) {
                    // Releases the engine, clears rideFail to record a normal end and posts
                    // "navigation_close" before closing.
                    ondestoryAmapNavi();
                    GetDriverPoints.getInstance().rideFail = false;
                    EventBus.getDefault().post(new EventRideInfo("navigation_close"));
                    finish();
                }
                break;
            case 2:
                if (!isFastClick()) {
                    // Opens the cancel-order screen by its route path; this activity stays open
                    // beneath it.
                    ARouter.getInstance().build("/cancle_order/CancleOrderAty").navigation();
                }
                break;
            case 1:
                if (!isFastClick()) {
                    // Dials the number taken from the "consumer_phone" extra.
                    RxTool.dial(this, consumer_phone);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Junction image view toggled by showCross and hideCross.
     */
    @BindView(R.id.myZoomInIntersectionView)
    public ZoomInIntersectionView myZoomInIntersectionView;
    /**
     * roadName, allDitance and allTime are written on every onNaviInfoUpdate.
     */
    @BindView(R.id.roadName)
    public TextView roadName;
    @BindView(R.id.allDitance)
    public TextView allDitance;
    @BindView(R.id.allTime)
    public TextView allTime;
    @BindView(R.id.myDirectionView)
    public NextTurnTipView myDirectionView;
    /**
     * Customer panel toggled by the ride_client button.
     */
    @BindView(R.id.user_info)
    public ConstraintLayout user_info;

    @Override
    public void onInitNaviFailure() {
        // Engine initialization failure is handled like a route failure, but here rideFail is set
        // before the engine is released.
        super.onInitNaviFailure();
        GetDriverPoints.getInstance().rideFail = true;
        ondestoryAmapNavi();
        RxToast.error("路径规划失败，请重新导航");
        finish();
    }

    /**
     * Panel labels filled once in initData.
     */
    @BindView(R.id.user_name_value)
    public TextView userNameValue;
    @BindView(R.id.order_type_value)
    public TextView orderTypeValue;
    @BindView(R.id.user_phone_number_value)
    public TextView user_phone_number_value;

    @Override
    public void onCalculateRouteSuccess(int[] r) {
        super.onCalculateRouteSuccess(r);
        // A null route id array is ignored. Otherwise removeProgressDialog runs and guidance
        // starts.
        if (r != null) {
            removeProgressDialog();
            // 实时导航
            mapNavi.startNavi(1);
        }
    }
}
