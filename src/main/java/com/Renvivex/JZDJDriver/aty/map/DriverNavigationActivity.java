/*
 * Turn-by-turn driving navigation for an active order, built on the AMap navigation SDK. initData
 * reads the destination and flags from the launching intent and gets the shared AMapNavi, with
 * this activity as its listener. When the SDK reports it is ready, successRoute plans a drive from
 * the driver's last location held in GetDriverPoints to that destination, and a successful plan
 * starts GPS guidance. SDK callbacks refresh the distance, time and intersection views, while
 * socket replies reaching clientSuccess update fare, durations, mileage and the fence icon.
 * Changing the destination goes through a route search screen (request 103), a socket message and
 * an EventBus event, and the exit paths release the navigator through ondestoryAmapNavi.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.base.BaseNoTitleActivity;
import com.Renvivex.JZDJDriver.event.EventCommon;
import com.Renvivex.JZDJDriver.event.EventNavigationChange;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.json.JsonOrderGo;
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
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened through ARouter by this path; the caller supplies the lat, lng, relink_wait and isChange
 * extras that initData reads.
 */
@Route(path = "/navigation/driverNavigationAty")
public class DriverNavigationActivity extends BaseNoTitleActivity implements AMapNaviListener {


    @BindView(R.id.myZoomInIntersectionView)
    public ZoomInIntersectionView myZoomInIntersectionView;
    @BindView(R.id.nav_map)
    public AMapNaviView nav_map;
    @BindView(R.id.roadName)
    public TextView roadName;
    @BindView(R.id.allDitance)
    public TextView allDitance;
    @BindView(R.id.allTime)
    public TextView allTime;
    @BindView(R.id.myDirectionView)
    public NextTurnTipView myDirectionView;
    @BindView(R.id.all_amount)
    public TextView all_amount;
    @BindView(R.id.weilan)
    public ImageView weilan;
    /**
     * Navigator set by initAmapNavo. It is null before that and after ondestoryAmapNavi, and the
     * null checks in both methods depend on this.
     */
    public AMapNavi mapNavi;
    public AMapNaviViewOptions options;
    /**
     * Destination latitude and longitude. A value of 0 means missing, and successRoute rejects the
     * route in that case.
     */
    public double end_lat;
    public double end_lng;
    public boolean isChange;
    @BindView(R.id.travel_mileage_value)
    public TextView travel_mileage_value;
    /**
     * Destination name from the route search result, sent to the server as end_name.
     */
    public String city;
    @BindView(R.id.on_way_duration)
    public TextView onWayDuration;
    @BindView(R.id.free_area_duration)
    public TextView freeAreaDuration;
    @BindView(R.id.waite_rea)
    public RelativeLayout waite_rea;
    @BindView(R.id.bottom_go_constraintLayout)
    public ConstraintLayout bottomGoConstraintLayout;
    /**
     * When this holds the literal text relink_wait, onCreate reopens the wait dialog with id 10.
     */
    public String relink_wait;

    @Override
    public int getLayout() {
        return R.layout.activity_driver_navigation;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .titleBar(t_view)
                .statusBarColor(R.color.colorPrimary)
                .init();
        // A missing extra defaults to 0, which successRoute then treats as an invalid destination.
        end_lat = getIntent().getDoubleExtra("lat", 0);
        end_lng = getIntent().getDoubleExtra("lng", 0);
        relink_wait = getIntent().getStringExtra("relink_wait");
        isChange = getIntent().getBooleanExtra("isChange", false);
        initAmapNavo();
    }

    /**
     * Gets the AMapNavi singleton only while the field is null. Because of this, the calls from
     * initData and onNewIntent do not register the listener twice. Voice prompts use the SDK's
     * built-in speech.
     */
    private void initAmapNavo() {
        if (null == mapNavi) {
            mapNavi = AMapNavi.getInstance(getApplicationContext());
            mapNavi.addAMapNaviListener(this);
            mapNavi.setUseInnerVoice(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only restores the navigator if it was released. The new intent's extras are not read, so
        // the destination stays the same.
        initAmapNavo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared flag read elsewhere. clientSuccess also checks it before acting on an
        // orderChangeEndInfo reply.
        GetDriverPoints.getInstance().isDriverNavigationActivity = true;
        // AMapNaviView has to be forwarded each activity lifecycle call, here and in onResume,
        // onPause, onSaveInstanceState and onDestroy.
        nav_map.onCreate(savedInstanceState);
        registEvent(this);
        initWaitDialog();
        nav_map.setAMapNaviViewListener(this);
        nav_map.setNaviMode(0);
        options = new AMapNaviViewOptions();
        options.setScreenAlwaysBright(true);
        options.setLayoutVisible(false);//导航布局隐藏/显示
        options.setAfterRouteAutoGray(true);//路线压盖的行驶路线置灰
        options.setAutoNaviViewNightMode(false);//黑夜模式
        options.setAutoLockCar(true);//自动 锁车
        options.setLaneInfoShow(true);
        nav_map.setViewOptions(options);
        // The built-in navigation layout is hidden above, so the next-turn arrow is drawn in this
        // custom view.
        nav_map.setLazyNextTurnTipView(myDirectionView);
        // Rotation and tilt are turned off so the map stays flat and north-locked for the driver.
        // Panning and zoom stay available, and the lock-mode button recovers the car-follow view.
        nav_map.getMap().getUiSettings().setRotateGesturesEnabled(false);
        nav_map.getMap().getUiSettings().setTiltGesturesEnabled(false);
        nav_map.getMap().getUiSettings().setScrollGesturesEnabled(true);
        nav_map.getMap().getUiSettings().setZoomControlsEnabled(true);
        // Restores a wait that was in progress. Dialog id 10 is handled in onDialogOk, where OK
        // ends the wait.
        if ("relink_wait".equals(relink_wait)) {
            showWaitDialog(this, 10);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        nav_map.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        nav_map.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        nav_map.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed before the navigator is released. ondestoryAmapNavi does nothing
        // if the back key or a dialog already released it.
        nav_map.onDestroy();
        nav_map.removeAllViews();
        ondestoryAmapNavi();
        unRegistEvent(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key releases the navigator and clears the shared flag before finishing.
        // Returning true consumes the event, so the default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            nav_map.removeAllViews();
            ondestoryAmapNavi();
            GetDriverPoints.getInstance().isDriverNavigationActivity = false;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onInitNaviFailure() {
        super.onInitNaviFailure();
    }

    @Override
    public void onInitNaviSuccess() {
        // Route planning waits until the SDK reports it is ready. If init fails, no route is
        // requested.
        successRoute();
    }

    @Override
    public void onNaviViewLoaded() {
        super.onNaviViewLoaded();
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onGetNavigationText(int type, String text) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {
        // NaviInfo can be null, so the labels keep their last values in that case.
        if (naviinfo != null) {
            int curStepRetainDistance = naviinfo.getCurStepRetainDistance();
            String nextRoadName = naviinfo.getNextRoadName();
            int pathRetainDistance = naviinfo.getPathRetainDistance();
            int pathRetainTime = naviinfo.getPathRetainTime();
            // Example: 300 left on the current step and the next road name give "<300
            // formatted>进入<road>". AMapUtil formats the raw distance and time counts.
            roadName.setText(AMapUtil.getFriendlyLength(curStepRetainDistance) + "进入" + nextRoadName);
            allDitance.setText("剩余约" + AMapUtil.getFriendlyLength(pathRetainDistance));
            allTime.setText("预计" + AMapUtil.getFriendlyTime(pathRetainTime));
        }

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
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
    public void showCross(AMapNaviCross aMapNaviCross) {
        // The enlarged intersection image stays visible until hideCross sets the view back to
        // GONE.
        myZoomInIntersectionView.setImageBitmap(aMapNaviCross.getBitmap());
        myZoomInIntersectionView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCross() {
        myZoomInIntersectionView.setVisibility(View.GONE);
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // The route is ready, so the planning dialog is closed before guidance starts.
        removeProgressDialog();
        // 1: GPS 实时导航
        mapNavi.startNavi(1);
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // Planning failed. The screen shows a toast, releases the navigator and closes, leaving
        // the driver to start again.
        isChange = false;
        RxToast.error("路径规划失败，请重试");
        ondestoryAmapNavi();
        finish();
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    @Override
    public void onPlayRing(int type) {
    }

    /**
     * 到达目的地后回调函数
     */
    @Override
    public void onArriveDestination() {
        // Dialog id 100 ties the answer to case 100 in onDialogOk, which opens route search, and
        // in onDialogCancle, which releases and finishes.
        showMyDialog("提示", "目的地已到达，是否重新修改终点", "修改", "取消", this, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, so the current navigation keeps running.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Result of the route search opened with request code 103.
            case 103:
                ondestoryAmapNavi();
                end_lat = data.getDoubleExtra("lat", 0);
                end_lng = data.getDoubleExtra("lng", 0);
                city = data.getStringExtra("city");
                nav_map.removeAllViews();
                // Longitude comes first. For example, lat 30.5 and lng 114.3 give "114.3,30.5".
                String coordinate = end_lng + "," + end_lat;
                // The name is escaped with JSONObject.quote. The coordinate is inserted as plain
                // text inside quotes.
                MainActivity.sendMessage("{\"ws_mode\":\"orderChangeEndInfo\",\"end_name\":" + JSONObject.quote(city) + ",\"end_coordinate\":\"" + coordinate + "\"}");
                // Other screens get the new end point through EventBus, and this screen closes
                // without waiting for the server's orderChangeEndInfo reply.
                EventBus.getDefault().post(new EventNavigationChange("client_change", end_lat, end_lng));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogOk(int msgId) {
        super.onDialogOk(msgId);
        switch (msgId) {
            // Confirmation from the settle dialog. The navigator is released and the order-finish
            // event is posted, but this screen does not finish itself here.
            case 2:
                nav_map.removeAllViews();
                ondestoryAmapNavi();
                EventBus.getDefault().post(new EventCommon("driver_order_finish"));
                break;
            case 10:
                // Checks that the socket is open before sending, because otherwise the wait would
                // end only locally. When it is closed, a toast is shown and the dialog result is
                // dropped.
                if (!MainActivity.jWebSClientService.client.isOpen()) {
                    RxToast.error("服务器开小差了，请稍后重试");
                    return;
                }
                oderWait("0");
                break;
            case 100:
                // Asks for a new destination. The answer comes back in onActivityResult under
                // request 103.
                ARouter.getInstance().build("/routesearch/RouteSearchAty").navigation(this, 103);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogCancle(int msgId) {
        super.onDialogCancle(msgId);
        switch (msgId) {
            case 100:
                // The driver declined to change the destination after arriving, so navigation ends
                // and the screen closes.
                ondestoryAmapNavi();
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.go_on_location_rea, R.id.back_location_rea, R.id.waite, R.id.change_Rea, R.id.back, R.id.already_subscribe})
    public void onViewClicked(View view) {
        // isFastClick guards only the actions that send messages or open screens. The two map-view
        // buttons run on every click.
        switch (view.getId()) {
            case R.id.go_on_location_rea:
                nav_map.recoverLockMode();
                break;
            case R.id.back_location_rea:
                nav_map.displayOverview();
                break;
            case R.id.waite:
                if (!isFastClick()) {
                    // Asks the server to start waiting. The reply comes back as orderWait in
                    // clientSuccess, which shows or hides the wait dialog.
                    oderWait("1");
                }

                break;
            case R.id.change_Rea:
                if (!isFastClick()) {
                    ARouter.getInstance().build("/routesearch/RouteSearchAty").navigation(this, 103);
                }
                break;
            case R.id.back:
                // Same exit as the back key: the navigator is released and the shared flag is
                // cleared before finishing.
                ondestoryAmapNavi();
                GetDriverPoints.getInstance().isDriverNavigationActivity = false;
                finish();
                break;
            case R.id.already_subscribe:
                if (!isFastClick()) {
                    // The answer arrives in onDialogOk with id 2.
                    showMyDialog("确定结算？", "是", "否", this, 2);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 销毁导航
     */
    private void ondestoryAmapNavi() {
        // Safe to call repeatedly because of the null check. The listener is removed first so no
        // further callbacks reach this activity. The location manager, settings and navigator are
        // then released, and the field is cleared so that initAmapNavo can obtain the navigator
        // again.
        if (mapNavi != null) {
            mapNavi.removeAMapNaviListener(this);
            mapNavi.releaseLocManager();
            mapNavi.getNaviSetting().destroy();
            mapNavi.destroy();
            mapNavi.stopSpeak();
            mapNavi = null;
        }
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    /**
     * 从当前位置到终点规划驾车路线
     */
    private void successRoute() {
        // Exactly one start and one end point are used, with no waypoints.
        List<NaviLatLng> starts = new ArrayList<>();
        List<NaviLatLng> ends = new ArrayList<>();
        // Any zero coordinate at either end, or a route mode of -1 from RxTool, shows a toast and
        // closes the screen without planning.
        if (0D == end_lat || 0D == end_lng || -1 == RxTool.getRouteMode(this) ||
                0D == GetDriverPoints.getInstance().locationLat || 0D == GetDriverPoints.getInstance().locationLng) {
            RxToast.error("坐标出错,请重新规划路线");
            finish();
            return;
        }
        starts.add(new NaviLatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng));
        ends.add(new NaviLatLng(end_lat, end_lng));
        WaitDialog.show(this, "路径规划中...");
        // The result arrives in onCalculateRouteSuccess or onCalculateRouteFailure. The same route
        // mode that was checked above is used.
        mapNavi.calculateDriveRoute(starts, ends, null, RxTool.getRouteMode(this));
    }

    @Override
    public void clientSuccess(String tag, String state, String message, String body) {
        super.clientSuccess(tag, state, message, body);
        // Order synchronization reply. Its numeric fields arrive as strings and are parsed here.
        if ("orderGo".equals(tag) && "success".equals(state)) {
            JsonOrderGo jsonOrderGo = new Gson().fromJson(body, JsonOrderGo.class);
            // A body that parses to nothing, or has no order_synchronization part, leaves every
            // view unchanged.
            if (jsonOrderGo == null) {
                return;
            }
            JsonOrderGo.OrderSynchronizationBean order_synchronization = jsonOrderGo.getOrder_synchronization();
            if (order_synchronization == null) {
                return;
            }

            // wait_duration is updated only when that view is present.
            if (wait_duration != null) {
                wait_duration.setText(AMapUtil.getTime(Integer.parseInt(order_synchronization.getWait_duration())));
            }
            all_amount.setText("¥ " + order_synchronization.getAmount());
            onWayDuration.setText("总:" + AMapUtil.getTime(Integer.parseInt(order_synchronization.getOn_way_duration())));
            freeAreaDuration.setText("圈:" + AMapUtil.getTime(Integer.parseInt(order_synchronization.getFree_area_duration())));
            travel_mileage_value.setText(AMapUtil.getFriendlyLength(Double.parseDouble(order_synchronization.getOn_way_distance())));
            // Fence icon by (free_area_mode, far_area_mode): (1,0) gives ic_weilan, (0,0) gives
            // ic_weilan_out and (0,1) gives ic_weilan_far. Any other pair keeps the current icon.
            if (1 == Integer.parseInt(order_synchronization.getFree_area_mode()) && Integer.parseInt(order_synchronization.getFar_area_mode()) == 0) {
                weilan.setImageResource(R.drawable.ic_weilan);
            }
            if (Integer.parseInt(order_synchronization.getFree_area_mode()) == 0 && Integer.parseInt(order_synchronization.getFar_area_mode()) == 0) {
                weilan.setImageResource(R.drawable.ic_weilan_out);
            }
            if (Integer.parseInt(order_synchronization.getFree_area_mode()) == 0 && 1 == Integer.parseInt(order_synchronization.getFar_area_mode())) {
                weilan.setImageResource(R.drawable.ic_weilan_far);
            }

        }

        // The server confirmed the new destination. This is acted on only while the shared flag
        // says this screen is active.
        if (GetDriverPoints.getInstance().isDriverNavigationActivity && "orderChangeEndInfo".equals(tag) && "success".equals(state)) {
            EventBus.getDefault().post(new EventCommon("client_change"));
            ondestoryAmapNavi();
            finish();
        }
        if ("orderWait".equals(tag) && "success".equals(state)) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                int wait_mode = jsonObject.getInt("wait_mode");
                // wait_mode 1 shows wait dialog 10, and any other value removes it. A malformed
                // body is only logged.
                if (wait_mode == 1) {
                    showWaitDialog(this,10);
                } else {
                    removeWaitDialog();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * wait_mode is inserted without quotes, so callers pass numeric text. The wait button sends 1
     * and the wait dialog's OK sends 0.
     */
    private void oderWait(String wait_mode) {
        MainActivity.sendMessage("{\"ws_mode\":\"orderWait\",\"wait_mode\":" + wait_mode + "}");
    }
}
