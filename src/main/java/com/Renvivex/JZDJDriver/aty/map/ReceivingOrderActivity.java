/*
 * Shows one incoming order offer on a map with a countdown, and lets the driver grab it or give it
 * up by sending JSON text through MainActivity.sendMessage. initData reads the countdown length,
 * starts the timer, then fills labels and coordinates from the "order_bundle" extra. onCreate
 * places markers and sets up the sliding panel. Replies come back through clientSuccess and an
 * EventBus service_error event; each of them stops the timer, and most close the screen. If the
 * timer runs out, the activity finishes on its own.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.base.BaseNoTitleActivity;
import com.Renvivex.JZDJDriver.event.EventCommon;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.overlay.AMapUtil;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.Renvivex.JZDJDriver.tts.TTSUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * ARouter opens this screen by this path. It reads a Bundle extra "order_bundle" and an optional
 * int extra "k", which gives the countdown in seconds.
 */
@Route(path = "/receiving/Receiving_order")
public class ReceivingOrderActivity extends BaseNoTitleActivity {
    @BindView(R.id.model)
    public TextView model;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.distance)
    public TextView distance;
    @BindView(R.id.immediately_subscribe)
    public ImageView immediatelySubscribe;
    @BindView(R.id.start_address)
    public TextView startAddress;
    @BindView(R.id.end_address)
    public TextView endAddress;
    @BindView(R.id.receiving_map)
    public MapView receivingMap;
    @BindView(R.id.sliding_layout)
    public SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.receiving_time)
    public TextView receivingTime;
    @BindView(R.id.map_rea)
    public RelativeLayout map_rea;
    @BindView(R.id.map_tv)
    public TextView map_tv;

    /**
     * The driver's position, taken in onCreate. It is used as the centre when zooming the map.
     */
    public LatLng startLatLng;

    public String start_name;
    public String end_name;
    public double start_coordinate_lat;
    public double start_coordinate_lng;
    public double end_coordinate_lat;
    public double end_coordinate_lng;
    /**
     * Holds the order's start and end points, in that order, for the zoom span.
     */
    public List<LatLng> pointList;

    public String order_name;
    public boolean isHasDialog =false;

    /**
     * Shared by startTime and cancle. Null means no countdown is running, so startTime may build a
     * new one.
     */
    public CountDownTimer timer;
    public int countdown;
    /**
     * order_start_latlng holds the driver's current position and order_end_latlng the order's
     * start coordinates. Together they feed only the distance label.
     */
    public LatLng order_start_latlng;
    public LatLng order_end_latlng;
    public String order_code;

    /**
     * Copies the order fields from the extra into the labels and coordinate fields. Then it
     * computes the straight-line distance and may send an automatic grab request.
     */
    private void getBundle() {
        Bundle bundle = getIntent().getBundleExtra("order_bundle");
        // With no bundle, the labels stay empty and every coordinate stays 0.0.
        if (bundle == null) {
            return;
        }
        order_code = bundle.getString("order_code");
        start_name = bundle.getString("start_name");
        end_name = bundle.getString("end_name");
        order_name = bundle.getString("order_name");
        // Each of the four coordinate keys must hold a decimal string. Double.parseDouble throws
        // on a null or malformed value.
        start_coordinate_lat = Double.parseDouble(bundle.getString("start_lat"));
        start_coordinate_lng = Double.parseDouble(bundle.getString("start_lng"));
        end_coordinate_lat = Double.parseDouble(bundle.getString("end_lat"));
        end_coordinate_lng = Double.parseDouble(bundle.getString("end_lng"));

        model.setText(order_name);
        startAddress.setText(start_name);
        endAddress.setText(end_name);

        order_start_latlng = new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng);
        order_end_latlng = new LatLng(start_coordinate_lat, start_coordinate_lng);
        // calculateLineDistance returns metres as a float, and the int cast drops the fraction.
        // For example, 1234.9 becomes 1234 before it is formatted.
        String friendlyLength = AMapUtil.getFriendlyLength((int) AMapUtils.calculateLineDistance(order_start_latlng, order_end_latlng));

        distance.setText("距您约" + friendlyLength);

        time.setText("今天 " + RxTool.getHHmm());
        // Any mode other than "-1" is sent at once, with no button press. The value is joined into
        // the JSON without quotes, so it must already be a valid JSON literal. For example, 1
        // gives "priority_mode":1.
        if (!"-1".equals(GetDriverPoints.getInstance().is_normal_order_model)) {
            MainActivity.sendMessage("{\"ws_mode\":\"orderRob\",\"priority_mode\":" + GetDriverPoints.getInstance().is_normal_order_model + "}");
        }

    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarView(t_view).statusBarColor(R.color.colorWhite).init();
        // -1 means no "k" was passed, and startTime then uses its 10-second default.
        countdown = getIntent().getIntExtra("k",-1);
        // The timer starts before getBundle, so the countdown begins even when the bundle is
        // missing.
        startTime();
        getBundle();

    }

    /**
     * Builds the countdown only once. The field becomes milliseconds divided by 10: the default of
     * 1000 gives 10000 ms (10 s), and a "k" of 3 gives 300, which is 3000 ms (3 s). A large value can
     * overflow the int product countdown * 10.
     */
    private void startTime() {
        if (timer == null) {
            if(countdown == -1){
                countdown = 1000;
            }else{
                countdown = countdown*100;
            }
            // Ticks once per second over the whole span.
            timer = new CountDownTimer(countdown * 10, 1000) {
                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long millisUntilFinished) {
                    // The division truncates. With 9999 ms left, the label shows 9.
                    receivingTime.setText(String.format("剩下 %d S", millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Unlike the back key and the finish button, expiry closes the screen without
                    // sending orderRobCancel.
                    finish();
                }
            };
            timer.start();
        }

    }

    /**
     * Stops and drops the timer. A second call does nothing. Every server reply path calls it
     * first, so a late onFinish cannot close a screen that is already handling the reply.
     */
    public void cancle() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_receiving_order;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        receivingMap.onCreate(bundle);
        registEvent(this);
        if (receivingMap != null) {
            aMap = receivingMap.getMap();
        }
        // Reads the driver's location from the shared GetDriverPoints instance at creation time.
        // Later position changes are not tracked here.
        startLatLng = new LatLng(GetDriverPoints.getInstance().locationLat, GetDriverPoints.getInstance().locationLng);
        pointList = new ArrayList<>();
        pointList.add(new LatLng(start_coordinate_lat, start_coordinate_lng));
        pointList.add(new LatLng(end_coordinate_lat, end_coordinate_lng));
        // The markers use whatever values the coordinate fields hold at this point, which is 0.0
        // if nothing has set them yet.
        addMarketStart(aMap, start_coordinate_lat, start_coordinate_lng);
        addMarketEnd(aMap, end_coordinate_lat, end_coordinate_lng);
        zoomToSpanWithCenter(aMap, pointList, startLatLng);

        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // fully expanded panel shows the "down" icon on a white background
                if (slideOffset == 1.0F) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_ditu_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    map_tv.setCompoundDrawables(null, drawable, null, null);
                    map_rea.setBackgroundResource(R.color.colorWhite);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_ditu_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    map_tv.setCompoundDrawables(null, drawable, null, null);
                    map_rea.setBackgroundResource(R.color.transparency);
                }
            }

            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        receivingMap.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        receivingMap.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any speech, tears down the map, stops the countdown, and unregisters from the
        // event bus, so no timer or event reaches a destroyed screen.
        TTSUtils.getInstance().stop();
        receivingMap.onDestroy();
        cancle();
        unRegistEvent(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView keeps its own state. It has to receive this bundle to restore itself later.
        receivingMap.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back tells the server the driver gives up, then closes the screen. Returning true
        // consumes the key, so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //监听返回键
            MainActivity.sendMessage("{\"ws_mode\":\"orderRobCancel\"}");
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @OnClick({R.id.finish, R.id.normal_btn, R.id.enjoy_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.normal_btn:
                // A plain grab. Here the mode is sent as the quoted string "0".
                MainActivity.sendMessage("{\"ws_mode\":\"orderRob\",\"priority_mode\":\"0\"}");
                break;
            case R.id.enjoy_btn:
                // With no priority coupon, only a toast shows and nothing is sent.
                if("0".equals(GetDriverPoints.getInstance().priority_coupon)){
                    RxToast.error("您还没有优享券，请选择普通抢单");
                    return;
                }
                MainActivity.sendMessage("{\"ws_mode\":\"orderRob\",\"priority_mode\":\"1\"}");
                break;
            // Same effect as the back key: a cancel message, then close.
            case R.id.finish:
                //放弃抢单
                MainActivity.sendMessage("{\"ws_mode\":\"orderRobCancel\"}");
                finish();
                break;
        }
    }
    /**
     * Only the first service_error event shows the dialog. isHasDialog is then set, so later
     * service_error events show no second dialog.
     */
    @Subscribe
    public void serviceError(EventCommon callDialog) {
        if (!isHasDialog) {
            if ("service_error".equals(callDialog.getType())) {
                // Stops the countdown, so the timer cannot close the screen while the dialog is
                // open.
                cancle();
                MessageDialog.show(ReceivingOrderActivity.this, "提示", "服务器开小差了，请稍后重试", "确定").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        TipDialog.dismiss();
                        finish();
                        return false;
                    }
                }).setCancelable(true);
                isHasDialog = true;
            }
        }
    }



    /**
     * The five checks are independent ifs, and each matches one action and status pair. A pair
     * that matches none of them changes nothing.
     */
    @Override
    public void clientSuccess(String action, String drStatus,String message, String payload) {
        if ("orderRob".equals(action) && "success".equals(drStatus)) {
            cancle();
            ARouter.getInstance().build("/already_order/AlreadyOrderAty").navigation();
            finish();
        }
        // Grab accepted but still pending. The countdown is stopped and hidden, and a wait dialog
        // the driver cannot dismiss stays until a later reply closes the screen.
        if ("orderRob".equals(action) && "wait".equals(drStatus)) {
            cancle();
            receivingTime.setVisibility(View.GONE);
            WaitDialog.show(this, "抢单中\n使用优享券更容易抢到单\n\n").setCancelable(false);
        }
        // A failed grab closes the screen with no message. newOrder fail below shows the server's
        // message text first.
        if ("orderRob".equals(action) && "error".equals(drStatus)) {
            cancle();
            TipDialog.dismiss();
            finish();
        }
        if ("newOrder".equals(action) && "success".equals(drStatus)) {
            cancle();
            ARouter.getInstance().build("/already_order/AlreadyOrderAty").navigation();
            finish();
        }
        if ("newOrder".equals(action) && "fail".equals(drStatus)) {
            cancle();
            TipDialog.dismiss();
            RxToast.error(message);
            finish();
        }
    }
}
