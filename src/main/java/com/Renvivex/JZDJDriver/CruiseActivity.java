/*
 * Runs the driver's in-trip cruise screen. It shows a map with the driver's position, fence
 * polygons loaded from a city-details request, and a fare breakdown that the server pushes back
 * over the websocket. A java.util.Timer started in onCreate sends an orderGo message every 5
 * seconds, using a position picked from the samples the map location listener gathered since the
 * last tick. The listener and the timer share serverList under a lock on the activity. A
 * service_error event stops the timer and marks the status abnormal until a driverRelink success
 * restarts it, and settling the order or a driver_order_finish event cancels it and sends
 * orderFinish.
 */
package com.Renvivex.JZDJDriver;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.api.WebInfo;
import com.Renvivex.JZDJDriver.base.BaseNoTitleActivity;
import com.Renvivex.JZDJDriver.common.Const;
import com.Renvivex.JZDJDriver.common.PlayerUtils;
import com.Renvivex.JZDJDriver.event.EventCommon;
import com.Renvivex.JZDJDriver.event.EventNavigationChange;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.json.JsonCityRail;
import com.Renvivex.JZDJDriver.json.JsonOrderChangeEndInfo;
import com.Renvivex.JZDJDriver.json.JsonOrderGo;
import com.Renvivex.JZDJDriver.overlay.AMapUtil;
import com.Renvivex.JZDJDriver.rxtool.RxActivityTool;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//巡航中
@Route(path = "/navigation/cruiseAty")
public class CruiseActivity extends BaseNoTitleActivity {

    @BindView(R.id.map_view)
    public MapView map_view;
    @BindView(R.id.travel_mileage_value)
    public TextView travel_mileage_value;
    @BindView(R.id.wait_amount_value)
    public TextView wait_amount_value;
    @BindView(R.id.distance_amount_value)
    public TextView distance_amount_value;
    @BindView(R.id.new_all_amount)
    public TextView new_all_amount;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.gps)
    public TextView gps;
    @BindView(R.id.duration_amount)
    public TextView duration_amount;
    @BindView(R.id.starting_amount)
    public TextView starting_amount;
    @BindView(R.id.free_area_distance_value)
    public TextView free_area_distance_value;
    @BindView(R.id.free_area_duration_value)
    public TextView free_area_duration_value;
    @BindView(R.id.new_all_time)
    public TextView new_all_time;
    @BindView(R.id.new_all_wei)
    public TextView new_all_wei;
    @BindView(R.id.wait_duration_value)
    public TextView wait_duration_value;
    @BindView(R.id.on_way_distance_value)
    public TextView on_way_distance_value;
    @BindView(R.id.un_free_area_distance_value)
    public TextView un_free_area_distance_value;
    @BindView(R.id.out_time_free_area_distance_value)
    public TextView out_time_free_area_distance_value;
    @BindView(R.id.on_way_duration_value)
    public TextView on_way_duration_value;
    /**
     * Fare breakdown panel, toggled by tapping the total amount; its visibility is checked so that
     * only one of the two drop-down panels is open at a time.
     */
    @BindView(R.id.bottom_go_constraintLayout)
    public ScrollView bottomGoConstraintLayout;
    @BindView(R.id.order_mode)
    public TextView order_mode;
    @BindView(R.id.far_area_amount_value)
    public TextView far_area_amount_value;
    /**
     * Container handed to initWebView in initData, showing the page for the current
     * order_mode_code; toggled by tapping the order mode label.
     */
    @BindView(R.id.web_view)
    public LinearLayout web_view;
    /**
     * Intent extra; when it equals "relink_wait", onCreate reopens the waiting dialog (id 10) on
     * entry.
     */
    public String relink_wait;
    /**
     * isAnimationFlag is true while the fare panel is expanded, and isOrderMode is true while the
     * web panel is expanded; the click handler reads them to choose between opening and closing.
     */
    public boolean isAnimationFlag = false;
    public boolean isOrderMode = false;

    /**
     * Set after the GPS voice prompt plays for an unknown or weak fix, and cleared on a good fix,
     * so the prompt plays once per drop in quality rather than on every reply.
     */
    public boolean isHasGps;
    public String order_mode_code;
    public String mode_name;

    /**
     * Location samples appended by the map listener on the UI thread and consumed by each timer
     * tick on the timer thread; both sides touch it only inside synchronized
     * (CruiseActivity.this), and the tick clears it at the end.
     */
    public List<LatLng> serverList;
    /**
     * Reused buffer rebuilt from the full coordinate list the server sends back, used only to draw
     * the restored trail.
     */
    public List<LatLng> relinkList;

    /**
     * driverTimer and driverTimerTask are created and nulled together; both null means no upload
     * timer is running, which is the only state in which setDriverTimerTask starts one.
     */
    public Timer driverTimer;

    /**
     * Position last sent in orderGo. Both being 0 means it has not been set yet, and the next tick
     * copies it from GetDriverPoints instead of choosing from serverList.
     */
    public double last_lat;
    public double last_lng;
    /**
     * Sent as 1 in the first orderGo after the timer starts, then 0 from the second tick on;
     * serviceError sets it back to 1.
     */
    public int return_coordinate = 1;
    /**
     * Trail built one point per orderGo reply from coordinate_last; polyline holds the line drawn
     * from it, so each redraw can remove the previous one.
     */
    public List<LatLng> goLatLngList;
    public Polyline polyline;

    public TimerTask driverTimerTask;
    public String orderGo = null;

    /**
     * Set once the background voice prompt has played; onResume clears it, so the prompt plays
     * again the next time the app goes to the background.
     */
    public boolean isBackground;

    /**
     * Counts trail redraws so the camera recenters only on every fifth one.
     */
    public int backCenter = 0;
    /**
     * Fence coordinates kept from the city-details reply, so the fences can be redrawn after
     * aMap.clear wipes the overlays.
     */
    public List<JsonCityRail.DataBean.FarAreaCoordinateArrayBean> farList;
    public List<JsonCityRail.DataBean.FreeAreaCoordinateArrayBean> freeList;

    //绘制电子围栏
    private void drawPolygon(List<JsonCityRail.DataBean.FarAreaCoordinateArrayBean> farList, List<JsonCityRail.DataBean.FreeAreaCoordinateArrayBean> freeList) {
        // Draws nothing unless both lists have points, so the fences appear only after
        // getCityDetails has filled farList and freeList.
        if (farList == null || farList.size() == 0)
            return;
        if (freeList == null || freeList.size() == 0)
            return;
        PolygonOptions farPolygonOptions = new PolygonOptions();
        PolygonOptions freePolygonOptions = new PolygonOptions();
        List<LatLng> farLatLngList = new ArrayList<>();
        List<LatLng> freeLatLngList = new ArrayList<>();

        // The far-area beans expose getLatitude/getLongitude, while the free-area beans expose
        // getLat/getLng.
        for (JsonCityRail.DataBean.FarAreaCoordinateArrayBean farlatLng : farList) {
            //大围栏
            farLatLngList.add(new LatLng(farlatLng.getLatitude(), farlatLng.getLongitude()));
        }
        for (JsonCityRail.DataBean.FreeAreaCoordinateArrayBean freelatLng : freeList) {
            //小围栏
            freeLatLngList.add(new LatLng(freelatLng.getLat(), freelatLng.getLng()));
        }
        farPolygonOptions.addAll(farLatLngList);
        freePolygonOptions.addAll(freeLatLngList);

        // The far fence is outlined in red and the free fence in blue; the fill colour has alpha 1
        // out of 255, so the inside is almost fully transparent and the map stays visible.
        farPolygonOptions.strokeColor(Const.COLOR_RED).fillColor(Color.argb(1, 1, 1, 1)).strokeWidth(RxTool.dip2px(this, 4f));
        freePolygonOptions.strokeColor(Const.COLOR_BULE).fillColor(Color.argb(1, 1, 1, 1)).strokeWidth(RxTool.dip2px(this, 4f));
        aMap.addPolygon(farPolygonOptions);
        aMap.addPolygon(freePolygonOptions);
    }

    @Override
    public void OnComplete(String url, String data) {
        super.OnComplete(url, data);
        // Only the city-details reply is handled here; everything else is left to the base class.
        if (url.contains("getCityDetails")) {
            Gson gson = new Gson();
            JsonCityRail jsonCityRail = gson.fromJson(data, JsonCityRail.class);
            //设置底图详细信息
            JsonCityRail.DataBean cityRailDataBean = jsonCityRail.getData();
            if (cityRailDataBean == null)
                return;
            // Stored in the fields before drawing, so the relink path in clientSuccess can redraw
            // the same fences after clearing the map.
            farList = cityRailDataBean.getFar_area_coordinate_array();
            freeList = cityRailDataBean.getFree_area_coordinate_array();
            if (farList != null && farList.size() != 0) {
                if (freeList != null && farList.size() != 0) {
                    drawPolygon(farList, freeList);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void serviceError(EventCommon message) {
        // The GPS label is refreshed here because orderGo replies, which normally update it, stop
        // arriving while the connection is broken.
        if ("service_error".equals(message.getType())) {
            int gps_status = GetDriverPoints.getInstance().GPS;
            switch (gps_status) {
                case AMapLocation.GPS_ACCURACY_UNKNOWN:
                    gps.setText("GPS:未知");
                    break;
                case AMapLocation.GPS_ACCURACY_BAD:
                    gps.setText("GPS:虚弱");
                    break;
                case AMapLocation.GPS_ACCURACY_GOOD:
                    gps.setText("GPS:良好");
                    break;
                default:
                    break;
            }
            // Resetting to 1 makes the first orderGo after a relink go out with return_coordinate
            // 1 again.
            return_coordinate = 1;
            // The timer is stopped so no positions are sent over the failed connection;
            // clientSuccess restarts it when a driverRelink succeeds.
            if (driverTimerTask != null && driverTimer != null) {
                setDriverTimerCancle();
            }
            status.setText("状态:异常");
            status.setTextColor(getResources().getColor(R.color.red));
            // The live trail is dropped; after reconnecting, the trail is redrawn from the full
            // coordinate list the server returns.
            if (goLatLngList != null) {
                goLatLngList.clear();
            }
        }
    }

    @Override
    public void clientSuccess(String ws_mode, String status_code, String info, String json) {
        super.clientSuccess(ws_mode, status_code, info, json);
        // setDriverTimerTask starts nothing if a timer is still running, so a relink that follows
        // no service_error cannot create a second timer.
        if ("driverRelink".equals(ws_mode) && "success".equals(status_code)) {
            //重连成功
            setDriverTimerTask();//重连成功手动重新开启一次定位定时器
        }
        if ("orderGo".equals(ws_mode) && "success".equals(status_code)) {
            Gson gson = new Gson();
            JsonOrderGo jsonCruise = gson.fromJson(json, JsonOrderGo.class);
            // GPS_ACCURACY_GOOD falls into the empty default branch, which has no effect.
            int GPSState = GetDriverPoints.getInstance().GPS;
            switch (GPSState) {
                case AMapLocation.GPS_ACCURACY_UNKNOWN:
                    if (!isHasGps) {
                        //状态判断，以免多次播报
                        PlayerUtils.getInstance().player(R.raw.gps);
                        isHasGps = true;
                    }
                    gps.setText("GPS:未知");
                    break;
                case AMapLocation.GPS_ACCURACY_BAD:
                    if (!isHasGps) {
                        PlayerUtils.getInstance().player(R.raw.gps);
                        isHasGps = true;
                    }
                    gps.setText("GPS:虚弱");
                    break;
                case AMapLocation.GPS_ACCURACY_GOOD:
                    isHasGps = false;
                    gps.setText("GPS:良好");
                default:
                    break;
            }
            // RxActivityTool.isBackground reports whether the app is in the background; the flag
            // keeps the prompt from replaying on every 5-second reply until onResume clears it.
            if (!isBackground && RxActivityTool.isBackground(this)) {
                PlayerUtils.getInstance().player(R.raw.background);
                isBackground = true;
            }

            // The GPS and background checks above run even when the reply body is empty or has no
            // order_synchronization.
            if (jsonCruise == null)
                return;
            JsonOrderGo.OrderSynchronizationBean order_synchronization_bean = jsonCruise.getOrder_synchronization();
            if (order_synchronization_bean == null)
                return;
            //当状态为异常，在此行数据，纠正状态为正常。
            status.setText("状态:正常");
            status.setTextColor(getResources().getColor(R.color.black));
            //总计
            new_all_amount.setText("¥ " + order_synchronization_bean.getAmount());
            //起步价
            starting_amount.setText("¥ " + order_synchronization_bean.getStarting_amount());
            //行驶时长
            duration_amount.setText("¥ " + order_synchronization_bean.getDuration_amount());
            //行驶里程
            distance_amount_value.setText("¥ " + order_synchronization_bean.getDistance_amount());
            //等待时长
            wait_amount_value.setText("¥ " + order_synchronization_bean.getWait_amount());
            //远郊费
            far_area_amount_value.setText("¥ " + order_synchronization_bean.getFar_area_amount());
            //等待时长圆圈
            if (wait_duration != null)
                wait_duration.setText(AMapUtil.getTime(Integer.parseInt(order_synchronization_bean.getWait_duration())));
            //行驶里程
            String on_way_distance = AMapUtil.getFriendlyLength(Double.parseDouble(order_synchronization_bean.getOn_way_distance()));
            //(围栏内)里程
            String free_area_distance = AMapUtil.getFriendlyLength(Double.parseDouble(order_synchronization_bean.getFree_area_distance()));
            //(围栏外)里程
            String un_free_area_distance = AMapUtil.getFriendlyLength(Double.parseDouble(order_synchronization_bean.getUn_free_area_distance()));
            //超出时长(围栏内纯公里计费)
            String out_time_free_area_distance = AMapUtil.getFriendlyLength(Double.parseDouble(order_synchronization_bean.getOut_time_free_area_distance()));
            //计费时长行驶时长
            String on_way_duration = AMapUtil.getMiniateTime(Integer.parseInt(order_synchronization_bean.getOn_way_duration()));
            //(围栏内)时长
            String free_area_duration = AMapUtil.getMiniateTime(Integer.parseInt(order_synchronization_bean.getFree_area_duration()));
            //等待时长
            String wait_duration = AMapUtil.getMiniateTime(Integer.parseInt(order_synchronization_bean.getWait_duration()));
            //行驶里程
            on_way_distance_value.setText(on_way_distance);
            // The same on-way distance text is also shown in the header mileage field, whose left
            // icon is set by the fence mode checks below.
            travel_mileage_value.setText(on_way_distance);
            //围栏内 里程
            free_area_distance_value.setText(free_area_distance);
            //围栏外 里程
            un_free_area_distance_value.setText(un_free_area_distance);
            //超出时长(围栏内纯公里计费)
            out_time_free_area_distance_value.setText(out_time_free_area_distance);
            //行驶时长
            on_way_duration_value.setText(on_way_duration);
            //围栏内 时长
            free_area_duration_value.setText(free_area_duration);
            //等待时长
            wait_duration_value.setText(wait_duration);
            //全程 时长
            new_all_time.setText("全程:" + AMapUtil.getTime(Integer.parseInt(order_synchronization_bean.getOn_way_duration())));
            //围栏 时长
            new_all_wei.setText("围栏:" + AMapUtil.getTime(Integer.parseInt(order_synchronization_bean.getFree_area_duration())));
            //围栏内
            if (1 == Integer.parseInt(order_synchronization_bean.getFree_area_mode())) {
                // free_area_mode 1 with far_area_mode 0 selects the inside-fence icon. The next
                // two checks give the outside-fence icon for 0/0 and the far-suburb icon for 0/1.
                // Any other combination leaves the previous icon in place.
                if (Integer.parseInt(order_synchronization_bean.getFar_area_mode()) == 0) {
                    Drawable blue = getResources().getDrawable(R.drawable.ic_weilan);
                    travel_mileage_value.setCompoundDrawablesWithIntrinsicBounds(blue, null, null, null);
                }
            }
            //0围栏外普通 0 远郊
            if (Integer.parseInt(order_synchronization_bean.getFree_area_mode()) == 0) {
                if (Integer.parseInt(order_synchronization_bean.getFar_area_mode()) == 0) {
                    Drawable out_fence = getResources().getDrawable(R.drawable.ic_weilan_out);
                    travel_mileage_value.setCompoundDrawablesWithIntrinsicBounds(out_fence, null, null, null);
                }
            }
            //远郊
            if (Integer.parseInt(order_synchronization_bean.getFree_area_mode()) == 0) {
                if (1 == Integer.parseInt(order_synchronization_bean.getFar_area_mode())) {
                    Drawable far = getResources().getDrawable(R.drawable.ic_weilan_far);
                    travel_mileage_value.setCompoundDrawablesWithIntrinsicBounds(far, null, null, null);
                }
            }
            // A non-empty coordinate list replaces the whole map: the current trail line is
            // removed and aMap.clear(true) wipes the other overlays while keeping the my-location
            // marker.
            if (jsonCruise.getOrder_synchronization().getCoordinate() != null && jsonCruise.getOrder_synchronization().getCoordinate().size() > 0) {
                //终端断线后重连,获取数据绘制巡航轨迹
                List<JsonOrderGo.OrderSynchronizationBean.CoordinateBean> relinkCoordinate = jsonCruise.getOrder_synchronization().getCoordinate();
                if (relinkCoordinate != null && relinkCoordinate.size() > 0) {
                    if (polyline != null)
                        polyline.remove();
                    aMap.clear(true);
                    //绘制围栏
                    drawPolygon(farList,freeList);
                    if(relinkList == null) {
                        relinkList = new ArrayList<>();
                    }else{
                        relinkList.clear();
                    }
                    for(JsonOrderGo.OrderSynchronizationBean.CoordinateBean relinkData : relinkCoordinate){
                        relinkList.add(new LatLng(Double.parseDouble(relinkData.getLat()),Double.parseDouble(relinkData.getLng())));
                    }
                    // This line is not stored in polyline, so the per-reply redraws below do not
                    // remove it; it stays until the next aMap.clear.
                    aMap.addPolyline( new PolylineOptions()
                            .addAll(relinkList)
                            .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.default_custtexture_green))).setWidth(RxTool.dip2px(this,12));
                    //居中
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng), 15.5f));
                }

            }
            // Each reply carrying coordinate_last adds one point; a line needs at least two, so
            // nothing is drawn after the first reply.
            JsonOrderGo.OrderSynchronizationBean.CoordinateLastBean last_coordinate_bean = jsonCruise.getOrder_synchronization().getCoordinate_last();
            if (last_coordinate_bean != null){
                if (goLatLngList == null) {
                    goLatLngList = new ArrayList<>();
                }
                goLatLngList.add(new LatLng(Double.parseDouble(last_coordinate_bean.getLat()), Double.parseDouble(last_coordinate_bean.getLng())));
                if (goLatLngList.size() >= 2) {
                    //显示running_path
                    if (polyline != null)
                        polyline.remove();
                    //轨迹
                    polyline = aMap.addPolyline(new PolylineOptions()
                            .addAll(goLatLngList)
                            .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.default_custtexture_green))
                            .width(RxTool.dip2px(this, 12)));
                    // backCenter starts at 0, so the first redraw recenters and resets it, then
                    // the increment makes it 1. Redraws with counts 1 to 4 skip, and count 5
                    // recenters again, which gives the 1st, 6th, 11th redraw and so on.
                    if (backCenter % 5 == 0) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng), 15.5f));
                        backCenter = 0;
                    }
                    backCenter++;
                }


            }

        }
        // Updates the stored destination only when both start and end coordinates are present;
        // go_navigation then uses the new values.
        if ("orderChangeEndInfo".equals(ws_mode) && "success".equals(status_code)) {
            RxToast.error("目的地已修改");
            JsonOrderChangeEndInfo orderChangeEndInfo = new Gson().fromJson(json, JsonOrderChangeEndInfo.class);
            if (orderChangeEndInfo == null)
                return;
            //data内数据不为空的判断
            JsonOrderChangeEndInfo.EndCoordinateBean end_coordinate_Bean = orderChangeEndInfo.getEnd_coordinate();
            JsonOrderChangeEndInfo.StartCoordinateBean start_coordinate_Bean = orderChangeEndInfo.getStart_coordinate();
            if (end_coordinate_Bean == null || start_coordinate_Bean == null)
                return;
            // The coordinates arrive as strings and must parse as doubles.
            end_lat = Double.parseDouble(end_coordinate_Bean.getLat());
            end_lng = Double.parseDouble(end_coordinate_Bean.getLng());
        }
        if ("orderWait".equals(ws_mode) && "success".equals(status_code)) {
            try {
                JSONObject orderWait = new JSONObject(json);
                // wait_mode 1 opens waiting dialog id 10; any other value plays the cancel prompt
                // and closes it.
                int wait_status = orderWait.getInt("wait_mode");
                //开始等待
                if (wait_status == 1) {
                    PlayerUtils.getInstance().player(R.raw.wait_start);
                    // Confirming dialog 10 in onDialogOk sends orderWait with wait_mode 0.
                    showWaitDialog(this, 10);
                } else {
                    //取消等待
                    PlayerUtils.getInstance().player(R.raw.wait_cancle);
                    removeWaitDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public int getLayout() {
        // The layout follows the stored sp_compatibility flag: false gives activity_cruise_again,
        // and true gives activity_cruise.
        boolean compatibility = RxSPTool.getBoolean(this, "sp_compatibility");
        if (!compatibility) {
            return R.layout.activity_cruise_again;
        } else {
            return R.layout.activity_cruise;
        }
    }

    @Override
    public void initData() {
        // Marks the cruise screen as active in the shared GetDriverPoints instance; confirming
        // settlement (dialog 2) sets this back to false.
        GetDriverPoints.getInstance().isCruiseActivity = true;
        // A missing destination defaults to 0.0/0.0, which go_navigation treats as "no end point
        // set".
        end_lng = getIntent().getDoubleExtra("end_lng", 0.0);
        end_lat = getIntent().getDoubleExtra("end_lat", 0.0);
        relink_wait = getIntent().getStringExtra("relink_wait");
        mode_name = getIntent().getStringExtra("mode_name");
        order_mode_code = getIntent().getStringExtra("order_mode_code");
        order_mode.setText(mode_name);
        int GPSState = GetDriverPoints.getInstance().GPS;
        switch (GPSState) {
            case AMapLocation.GPS_ACCURACY_UNKNOWN:
                gps.setText("GPS:未知");
                break;
            case AMapLocation.GPS_ACCURACY_BAD:
                gps.setText("GPS:虚弱");
                break;
            case AMapLocation.GPS_ACCURACY_GOOD:
                gps.setText("GPS:良好");
                break;
            default:
                break;
        }
        status.setText("状态:正常");
        String url = "https://h5.driver.example/#/pages/modeInfo/modeInfo?";
        String params = "&order_mode_code=" + order_mode_code;
        initWebView(web_view, WebInfo.setWebUrl(url, params));
    }

    /**
     * Does nothing if a timer already exists. Otherwise the first tick runs at once, and later
     * ticks follow every 5000 ms on the Timer's own thread, not the UI thread.
     */
    private void setDriverTimerTask() {
        if (driverTimerTask == null && driverTimer == null) {
            driverTimer = new Timer();
            driverTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The location listener adds to serverList on the UI thread, so each tick
                    // holds the same lock until the list is cleared.
                    synchronized (CruiseActivity.this) {
                        // The first tick only seeds the position from GetDriverPoints; later ticks
                        // run the selection below.
                        if (last_lat == 0 && last_lng == 0) {
                            last_lat = GetDriverPoints.getInstance().locationLat;
                            last_lng = GetDriverPoints.getInstance().locationLng;
                        } else {
                            if (serverList == null) {
                                serverList = new ArrayList<>();
                            }
                            // The last sent position is placed at index 0, ahead of the samples
                            // the listener appended since the previous tick.
                            serverList.add(0, new LatLng(last_lat, last_lng));//向列表添加第一条平台发送的数据
                            // The walk needs at least two fresh samples. Each sample's distance
                            // from index 0 is compared with the previous one, and the walk stops
                            // at the first sample that is closer. The position moves only if every
                            // distance grew and the newest sample is more than 10 metres away. For
                            // example, distances 5, 12, 20 adopt the last sample, while 5, 12, 8
                            // break at 8 and keep the old position.
                            if (serverList.size() > 2) {  //大于2组数据就开始计算，取得差值数组中最短的数据
                                pk_distance = 0f;  //前一段距离
                                for (int i = 1; i < serverList.size(); i++) {
                                    distance = AMapUtils.calculateLineDistance(serverList.get(0), serverList.get(i));//距离
                                    if (distance < pk_distance) {
                                        break;
                                    }
                                    else {
                                        if (i == serverList.size() - 1) {  //最后一组
                                            if (distance > 10) {
                                                last_lat = serverList.get(i).latitude;
                                                last_lng = serverList.get(i).longitude;
                                            }
                                        }
                                    }
                                    pk_distance = distance;
                                }
                            }
                        }
                        // Both branches build the same message apart from the return_coordinate
                        // value written into it, which goes from 1 to 0 after the first send.
                        if (return_coordinate == 1) {
                            orderGo = "{\"ws_mode\":\"orderGo\",\"lng\":" + last_lng + ",\"lat\":" + last_lat + ",\"return_coordinate\":" + return_coordinate + ",\"accuracy\":\"" + GetDriverPoints.getInstance().accuracy + "\",\"location_type\":\"" + RxTool.getLocationType(GetDriverPoints.getInstance().locationType) + "\"}";
                            return_coordinate = 0;
                        } else {
                            orderGo = "{\"ws_mode\":\"orderGo\",\"lng\":" + last_lng + ",\"lat\":" + last_lat + ",\"return_coordinate\":" + return_coordinate + ",\"accuracy\":\"" + GetDriverPoints.getInstance().accuracy + "\",\"location_type\":\"" + RxTool.getLocationType(GetDriverPoints.getInstance().locationType) + "\"}";
                        }
                        if (orderGo != null) {
                            MainActivity.sendMessage(orderGo);
                        }
                        // Clearing inside the lock means samples arriving during the next 5
                        // seconds are compared only against this tick's chosen position.
                        if (serverList != null) {
                            serverList.clear();//在此清空
                        }
                    }
                }
            };
            driverTimer.schedule(driverTimerTask, 0, 5000);
        }
    }

    /**
     * Both timer references are nulled so a later setDriverTimerTask can start a new timer. Once
     * cancelled, a Timer cannot be rescheduled.
     */
    private void setDriverTimerCancle() {
        if (driverTimerTask != null && driverTimer != null) {
            driverTimer.cancel();
            driverTimerTask.cancel();
            driverTimer = null;
            driverTimerTask = null;
        }
    }

    @Subscribe
    public void navigationChange(EventNavigationChange message) {
        // Uses the destination carried by the event, while the EventCommon handler below uses the
        // stored end_lat/end_lng.
        if ("client_change".equals(message.getType())) {
            ARouter.getInstance().build("/navigation/driverNavigationAty")
                    .withDouble("lat", message.getEnd_lat())
                    .withDouble("lng", message.getEnd_lng())
                    .navigation();
        }
    }

    /**
     * Scratch values for the selection loop in the timer task, holding the current and previous
     * sample distances in metres.
     */
    public float distance;
    public float pk_distance;

    @Subscribe
    public void navigationStop(EventCommon message) {
        // Stops uploads, tells the server the order is finished, and cancels further delivery of
        // this event to subscribers that would run after this one.
        if ("driver_order_finish".equals(message.getType())) {
            setDriverTimerCancle();
            MainActivity.sendMessage("{\"ws_mode\":\"orderFinish\"}");
            EventBus.getDefault().cancelEventDelivery(message);
        }
        if ("client_change".equals(message.getType())) {
            ARouter.getInstance().build("/navigation/driverNavigationAty")
                    .withDouble("lat", end_lat)
                    .withDouble("lng", end_lng)
                    .navigation();
        }
    }

    public double end_lat;
    public double end_lng;
    public String city;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled route search, leaves the destination
        // unchanged.
        if (data == null)
            return;
        switch (requestCode) {
            // Request code 103 matches the route search opened from change_end_location. The
            // coordinate string puts longitude first, so lat 30.5, lng 114.3 is sent as
            // "114.3,30.5", and the city name goes out as end_name.
            case 103:
                end_lat = data.getDoubleExtra("lat", 0.0);
                end_lng = data.getDoubleExtra("lng", 0.0);
                city = data.getStringExtra("city");
                String coordinate = end_lng + "," + end_lat;
                String changeEnd = "{\"ws_mode\":\"orderChangeEndInfo\",\"end_name\":\"" + city + "\",\"end_coordinate\":\"" + coordinate + "\"}";
                MainActivity.sendMessage(changeEnd);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registEvent(this);
        initWaitDialog();
        // aMap must be set before setDriverTimerTask, setMaxZoomLevel and getLocationSetting below
        // use it.
        map_view.onCreate(savedInstanceState);
        if (map_view != null) {
            aMap = map_view.getMap();
        }
        // relink_wait must already hold the intent extra read in initData when this check runs.
        if ("relink_wait".equals(relink_wait)) {
            showWaitDialog(this, 10);
        }
        //开启定时上传
        setDriverTimerTask();
        // Caps zoom at 16, just above the 15.5 the camera uses for recentering.
        aMap.setMaxZoomLevel(16f);
        //请求城市地图
        if (!RxTool.isNullString(RxSPTool.getString(this, "sp_city_code"))) {
            new ApiInfo(this, this).getCityDetails(RxSPTool.getString(this, "sp_city_code"));
        }
        getLocationSetting();//设定地图参数和定位标志
    }

    private void getLocationSetting() {
        uiSettings = aMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        //设置定位按钮
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The 1000 ms interval gives the listener about five samples per 5-second upload tick.
        myLocationStyle.interval(1000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.cruise));
        myLocationStyle.myLocationType(6);
        // 自定义精度范围的圆形边框颜色   frColor
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        // 设置圆形的填充颜色  fillColor
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setTrafficEnabled(true);
        aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // Runs on the UI thread and only appends samples; it takes the same activity lock as the
        // timer tick so that insert, walk and clear do not interleave with an append.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            //连续定位时记录坐标
            @Override
            public void onMyLocationChange(Location location) {
                synchronized (CruiseActivity.this) {
                    if (serverList == null) {
                        serverList = new ArrayList<>();
                    }
                    serverList.add(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag lets the background prompt play again the next time the app leaves the
        // foreground.
        isBackground = false;
        map_view.onResume();
        // Jumps without animation to the last known position at zoom 15.5 each time the screen
        // returns.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng), 15.5f));
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        map_view.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map_view.onDestroy();
        // The cached animations are cancelled and released, the upload timer is stopped, and the
        // event subscriptions are removed.
        if (animationIn != null) {
            animationIn.cancel();
            animationIn = null;
        }
        if (animationOut != null) {
            animationOut.cancel();
            animationOut = null;
        }
        if (animationWebIn != null) {
            animationWebIn.cancel();
            animationWebIn = null;
        }
        if (animationWebOut != null) {
            animationWebOut.cancel();
            animationWebOut = null;
        }
        setDriverTimerCancle();
        unRegistEvent(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the driver cannot leave this screen with the back key during a
        // trip.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDialogOk(int id) {
        super.onDialogOk(id);
        switch (id) {
            // Dialog 10 is the waiting dialog; confirming it sends wait_mode 0.
            case 10:
                if (!isFastClick()) {
                    oderWait("0");
                }
                break;
            //主动代替结算
            case 2:
                // The timer is stopped before orderFinish is sent, so no further orderGo follows
                // the finish message.
                setDriverTimerCancle();
                GetDriverPoints.getInstance().isCruiseActivity = false;
                MainActivity.sendMessage("{\"ws_mode\":\"orderFinish\"}");
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.new_all_amount, R.id.order_mode, R.id.change_end_location, R.id
            .already_subscribe, R.id.start_wait, R.id.go_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two panels exclude each other: opening the fare panel closes the web panel if it
            // is showing, and the order_mode case does the reverse.
            case R.id.new_all_amount:
                if (!isFastClick()) {
                    if (isAnimationFlag) {
                        setNewAllAmountAnimationUp();
                    } else {
                        setNewAllAmountAnimationDown();
                        if (web_view.getVisibility() == View.VISIBLE) {
                            setOrderModeAnimationUp();
                        }
                    }
                }
                break;
            case R.id.order_mode:
                if (!isFastClick()) {
                    if (isOrderMode) {
                        setOrderModeAnimationUp();
                    } else {
                        setOrderModeAnimationDown();
                        //二级界面交互
                        if (bottomGoConstraintLayout.getVisibility() == View.VISIBLE) {
                            setNewAllAmountAnimationUp();
                        }
                    }
                }
                break;
            case R.id.change_end_location:
                if (!isFastClick()) {
                    // The result comes back to onActivityResult with request code 103.
                    ARouter.getInstance().build("/routesearch/RouteSearchAty").navigation(this, 103);
                }
                break;
            case R.id.already_subscribe:
                if (!isFastClick()) {
                    showMyDialog("确定结算？", "是", "否", this, 2);
                }
                break;
            case R.id.start_wait:
                if (!isFastClick()) {
                    //发起等待按键
                    if (MainActivity.jWebSClientService.client.isOpen()) {
                        oderWait("1");
                    } else {
                        RxToast.error("服务器开小差了，请稍后重试");
                    }
                }
                break;
            case R.id.go_navigation:
                if (!isFastClick()) {
                    // 0/0 is the default from initData and means no destination was given.
                    if (end_lat == 0 && end_lng == 0) {
                        PlayerUtils.getInstance().player(R.raw.no_end_latlng);
                        RxToast.error("终点未设置");
                    } else {
                        ARouter.getInstance().build("/navigation/driverNavigationAty")
                                .withDouble("lat", end_lat)
                                .withDouble("lng", end_lng)
                                .navigation();
                    }
                }
                break;
        }
    }

    private void oderWait(String waitMode) {
        // waitMode is written into the JSON unquoted, so it is sent as a number: "1" starts
        // waiting and "0" ends it.
        MainActivity.sendMessage("{\"ws_mode\":\"orderWait\",\"wait_mode\":" + waitMode + "}");
    }

    public Animation animationIn;
    public Animation animationOut;
    public Animation animationWebIn;
    public Animation animationWebOut;


    private void setNewAllAmountAnimationDown() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_down);
        new_all_amount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        bottomGoConstraintLayout.setVisibility(View.VISIBLE);
        // Animations are loaded once and reused on later toggles.
        if (animationIn == null) {
            animationIn = AnimationUtils.loadAnimation(this, R.anim.up);
        }
        bottomGoConstraintLayout.startAnimation(animationIn);
        // setFillAfter keeps the panel at the animation's final position after it ends.
        animationIn.setFillAfter(true);
        isAnimationFlag = true;
    }

    private void setNewAllAmountAnimationUp() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_up);
        new_all_amount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        if (animationOut == null) {
            animationOut = AnimationUtils.loadAnimation(this, R.anim.down);
        }
        bottomGoConstraintLayout.startAnimation(animationOut);
        // The view is set to GONE right after the slide-out starts; the Up methods all follow this
        // order.
        bottomGoConstraintLayout.setVisibility(View.GONE);
        isAnimationFlag = false;
    }

    private void setOrderModeAnimationDown() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_down);
        order_mode.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        web_view.setVisibility(View.VISIBLE);
        if (animationWebIn == null) {
            animationWebIn = AnimationUtils.loadAnimation(this, R.anim.up);
        }
        web_view.startAnimation(animationWebIn);
        // Same pattern as the fare panel, using its own cached animation for the web container.
        animationWebIn.setFillAfter(true);
        isOrderMode = true;
    }

    private void setOrderModeAnimationUp() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_up);
        order_mode.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        if (animationWebOut == null) {
            animationWebOut = AnimationUtils.loadAnimation(this, R.anim.down);
        }
        web_view.startAnimation(animationWebOut);
        web_view.setVisibility(View.GONE);
        isOrderMode = false;
    }
}
