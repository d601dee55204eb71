/*
 * Abstract base activity for the app's screens. It registers each instance with RxActivityTool
 * from onCreate to onDestroy, keeps the screen on and pins the font scale at 1. It also supplies
 * shared helpers: wait and message dialogs, a no-network overlay, an AgentWeb page whose lifecycle
 * and key events it forwards, AMap start and end markers with camera fitting, and hiding the
 * keyboard on taps outside an input. HTTP callbacks close the loading dialog, and socket events
 * from EventBus are routed into the clientSuccess hook, which subclasses override along with the
 * refresh, load-more and dialog callbacks. initWaitDialog must run before showWaitDialog or
 * removeWaitDialog, and serviceDialog fills the dialog field that serviceDismiss reads.
 */
package com.Renvivex.JZDJDriver.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver._interface.AndroidInterface;
import com.Renvivex.JZDJDriver._interface.DialogClickInterface;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.event.EventSocketInfo;
import com.Renvivex.JZDJDriver.https.HttpListener;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.json.JsonTokenDetails;
import com.Renvivex.JZDJDriver.rxtool.RxActivityTool;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class ParentActivity extends AppCompatActivity implements HttpListener, OnRefreshLoadMoreListener, DialogClickInterface {
    /**
     * Public so subclasses can pass their own map in; the marker and zoom helpers take the map as
     * a parameter instead of reading this field.
     */
    public AMap aMap;
    public AgentWeb mAgentWeb;
    /**
     * Set each time showWaitDialog inflates its layout, so subclasses can update the elapsed-time
     * text; it stays null until then.
     */
    public TextView wait_duration;
    public AlertDialog progressDialog;
    public Vibrator vibrator;
    public Marker startMarker;
    public Marker endMarker;

    /**
     * Holds the wait dialog opened by serviceDialog; serviceDismiss and the delayed timeout check
     * both read it.
     */
    public TipDialog dialog;

    /**
     * Shared by initWebView: every page load in the embedded web view opens the loading dialog and
     * closes it when the page finishes.
     */
    public WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            removeProgressDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgressDialog();
        }
    };
    public UiSettings uiSettings;

    /**
     * Empty hook that setMessgae calls for socket events; subclasses override it to react to
     * pushed data.
     */
    public void clientSuccess(String requestCode, String type, String result, String responseId) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Each HTTP outcome closes the loading dialog; only OnError also shows the message to the
     * user.
     */
    @Override
    public void OnComplete(String requestCode, String result) {
        removeProgressDialog();
    }

    @Override
    public void OnError(String info) {
        removeProgressDialog();
        RxToast.error(info);
    }

    @Override
    public void OnErrorCode(int errorCode) {
        removeProgressDialog();
    }

    @Override
    public void onDialogOk(int requestCode) {
    }

    @Override
    public void onDialogCancle(int requestCode) {
    }

    /**
     * Runs on every resource lookup. Any system font scale is reset to 1, so text sizes ignore the
     * user's font setting; for example, 1.3 becomes 1 before the resources are returned.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null && configuration.fontScale != 1) {
                configuration.fontScale = 1;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    public ApiInfo apiInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate, so RxActivityTool.finishAllActivity can reach this
        // screen even when the early finish below runs.
        RxActivityTool.addActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // When the launcher icon is tapped while the app's task already exists, Android can start
        // a new copy on top; that copy is not the task root and carries MAIN plus LAUNCHER, so it
        // finishes at once and the user returns to the running task.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    // Returning here skips the ARouter injection and vibrator setup, which a
                    // finishing copy does not need.
                    return;
                }
            }
        }

        ARouter.getInstance().inject(getApplicationContext());
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);


    }

    /**
     * Returns the first four characters of the cached location adcode, but only when that code is
     * longer than five characters; for example "330106" gives "3301", while a null, empty or
     * five-character code gives "".
     */
    public String getAdCode() {
        if (!RxTool.isNullString(GetDriverPoints.getInstance().locationAdCode)) {
            if (GetDriverPoints.getInstance().locationAdCode.length() > 5) {
                return GetDriverPoints.getInstance().locationAdCode.substring(0,4);
            }
        }
        return "";
    }

    @Override
    public void onDestroy() {
        // Reverses onCreate: it destroys the web view if one was built, drops the keep-screen-on
        // flag and unregisters from RxActivityTool.
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        RxActivityTool.removeActivity(this);
    }

    public View no_net;

    /**
     * Covers the screen with the no_net view, below the given title bar (the whole screen when
     * null), until "重新加载" finds a network and calls showContent().
     */
    public void showNoNet(final View titleBar) {
        // The overlay is added straight into the window's content frame, on top of the subclass
        // layout, instead of replacing that layout.
        final FrameLayout content = findViewById(android.R.id.content);
        no_net = LayoutInflater.from(this).inflate(R.layout.no_net, content, false);
        // Being clickable, the overlay absorbs taps so the covered views underneath cannot be
        // pressed.
        no_net.setClickable(true);
        no_net.findViewById(R.id.no_net_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button checks connectivity first, so the overlay stays up and a toast
                // is shown until a network is found.
                if (isNetConnect()) {
                    hideNoNet();
                    showContent();
                } else {
                    RxToast.error("网络未连接，请检查网络");
                }
            }
        });
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content.addView(no_net, params);
        if (titleBar == null) {
            return;
        }
        // The title bar stays uncovered, so its back button still works.
        content.post(new Runnable() {
            @Override
            public void run() {
                // The overlay may already be hidden by the time this runs, and then there is
                // nothing to move.
                if (no_net == null) {
                    return;
                }
                int[] barLocation = new int[2];
                int[] contentLocation = new int[2];
                titleBar.getLocationInWindow(barLocation);
                content.getLocationInWindow(contentLocation);
                params.topMargin = Math.max(0, barLocation[1] + titleBar.getHeight() - contentLocation[1]);
                no_net.setLayoutParams(params);
            }
        });
    }

    /**
     * Safe to call repeatedly: after the first removal no_net is null, so the call from
     * showContent after a retry click does nothing.
     */
    private void hideNoNet() {
        if (no_net != null) {
            ((ViewGroup) no_net.getParent()).removeView(no_net);
            no_net = null;
        }
    }

    /**
     * Brings the content back after the no-network state; subclasses re-issue their requests.
     */
    public void showContent() {
        hideNoNet();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        checkJupsh();
    }

    /**
     * Runs on every onResume, so coming back from the system settings checks again; while
     * notifications stay off, the dialog reappears each time.
     */
    private void checkJupsh() {
        if (JPushInterface.isNotificationEnabled(this) == 0) {
            // Non-cancelable prompt. Returning false from the button click lets the dialog close
            // after it opens the notification settings.
            MessageDialog.show(ParentActivity.this, "提示", "通知权限未打开，是否前去打开？", "去设置").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    JPushInterface.goToAppNotificationSettings(ParentActivity.this);
                    return false;
                }
            }).setCancelable(false);

            JPushInterface.requestPermission(this);
        }
    }

    /**
     * Opens a wait dialog and checks it again after 10000 ms. If serviceDismiss has not closed it
     * by then, a non-cancelable timeout dialog appears, and its button finishes every activity
     * tracked by RxActivityTool.
     */
    public void serviceDialog(AppCompatActivity activity, String info) {
        dialog = WaitDialog.show(activity, info);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShow) {
                    MessageDialog.show(activity, "提示", "服务器连接超时,请重启app", "是").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            RxActivityTool.finishAllActivity();
                            return false;
                        }
                    }).setCancelable(false);
                }
            }
        }, 10000);
    }

    /**
     * Closes the serviceDialog wait dialog if it is still showing; before serviceDialog has ever
     * run, dialog is null and nothing happens.
     */
    public void serviceDismiss() {
        if (dialog != null) {
            if (dialog.isShow) {
                dialog.doDismiss();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public boolean isFastClick() {
        return RxTool.isFastClick();
    }

    /**
     * The isRegistered checks make these calls idempotent. EventBus throws if the same subscriber
     * registers twice.
     */
    public void unRegistEvent(Activity activity) {
        if (EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
        }
    }

    public void registEvent(Activity activity) {
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
    }

    /**
     * Delivered on the main thread, and only after the subclass has called registEvent(this). Only
     * events of type "socket_code" are passed on: identification becomes requestCode, header
     * becomes type, msg becomes result and data becomes responseId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMessgae(EventSocketInfo eventSocketInfo) {
        try {
            if ("socket_code".equals(eventSocketInfo.getType())) {
                this.clientSuccess(eventSocketInfo.getIdentification(), eventSocketInfo.getHeader(), eventSocketInfo.getMsg(), eventSocketInfo.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes both gestures to this activity's onRefresh and onLoadMore, and disables load-more
     * when the list does not fill the screen.
     */
    public void setRefresh(SmartRefreshLayout refresh) {
        refresh.setOnRefreshLoadMoreListener(this);
        refresh.setEnableLoadMoreWhenContentNotFull(false);
    }

    public void setRecycleRequestFocus(RecyclerView recyclerView) {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
    }

    /**
     * Reads the token details that were cached as JSON under "TOKEN_DE". Returns null when nothing
     * is cached; Gson throws if the stored text is not valid JSON for DataBean.
     */
    public JsonTokenDetails.DataBean getTokenDetails() {
        String tokenDetail = RxSPTool.readJSONCache(getApplicationContext(), "TOKEN_DE");
        if (tokenDetail == null) {
            return null;
        }
        return new Gson().fromJson(tokenDetail, JsonTokenDetails.DataBean.class);
    }

    public boolean isNetConnect() {
        return RxTool.isConnected(getApplicationContext());
    }

    /**
     * vibrator is assigned in onCreate; the duration is given in milliseconds.
     */
    public void getVibrator(long milliseconds) {
        // Only while the settings' vibration switch (SettingActivity, sp_vibrator) is on.
        if (RxSPTool.getBoolean(this, "sp_vibrator"))
            vibrator.vibrate(milliseconds);
    }

    /**
     * Builds the AgentWeb page inside the given layout with mWebViewClient, turns off caching and
     * file access, and exposes an AndroidInterface to page scripts under the name "android". It
     * then calls the page's callByAndroid function.
     */
    public void initWebView(LinearLayout ll, String uri) {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(uri);
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowFileAccess(false);
        // The interface object is bound after go(uri) has started the load.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this));
        mAgentWeb.getJsAccessEntrace().quickCallJs("callByAndroid");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb handles the key first, for example stepping back through web history on Back,
        // and the activity sees the key only when the web view declines it.
        if (mAgentWeb != null) {
            if (mAgentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Precondition: initWaitDialog has run, because progressDialog is only assigned there.
     */
    public void removeWaitDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void initWaitDialog() {
        // Uses the loading_dialog style and blocks both the back key and outside taps, so only the
        // layout's cancel button can react.
        progressDialog = new AlertDialog.Builder(this, R.style.loading_dialog).create();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    public void showWaitDialog(DialogClickInterface dialogClickInterface, int requestCode) {
        // Skipped while the dialog is already showing, which prevents re-inflating the layout and
        // rebinding the button.
        if (!progressDialog.isShowing()) {
            // show() comes before setContentView because an AlertDialog builds its own content
            // when first shown; this replaces that content with the loading layout.
            progressDialog.show();
            View view = View.inflate(this, R.layout.loading_dialog, null);

            progressDialog.setContentView(view);
            ImageView imageView = view.findViewById(R.id.wait_img);
            wait_duration = view.findViewById(R.id.wait_duration);
            Glide.with(this).load(R.mipmap.wait).into(imageView);
            Button button = view.findViewById(R.id.cancle_wait);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cancel button reports onDialogOk with the caller's requestCode; callers
                    // tell dialogs apart by that code.
                    dialogClickInterface.onDialogOk(requestCode);
                }
            });
        }
    }

    /**
     * Not cancelable by the user; removeProgressDialog, the HTTP callbacks or a finished page load
     * close it.
     */
    public void showProgressDialog() {
        WaitDialog.show(this, "加载中...").setCancelable(false);
    }

    public void removeProgressDialog() {
        TipDialog.dismiss();
    }

    /**
     * Uses the fixed title "提示" and can be dismissed with back or an outside tap. That dismissal
     * fires neither callback; only the two buttons report, each with requestCode.
     */
    public void showMyDialog(String info, String textOk, String textCancle, DialogClickInterface dialogClickInterface, int requestCode) {
        MessageDialog.show(this, "提示", info, textOk, textCancle).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                dialogClickInterface.onDialogOk(requestCode);
                return false;
            }
        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                dialogClickInterface.onDialogCancle(requestCode);
                return false;
            }
        }).setCancelable(true);
    }

    /**
     * Same as the version above but with a caller-supplied title. It cannot be cancelled, so the
     * user must press one of the two buttons.
     */
    public void showMyDialog(String title, String info, String textOk, String textCancle, DialogClickInterface dialogClickInterface, int requestCode) {
        MessageDialog.show(this, title, info, textOk, textCancle)
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {

                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        dialogClickInterface.onDialogOk(requestCode);
                        return false;
                    }
                })
                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        dialogClickInterface.onDialogCancle(requestCode);
                        return false;
                    }
                }).setCancelable(false);
    }

    /**
     * Gives the field focus and asks the window to keep the soft keyboard visible.
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, and the event is always passed on afterwards, so hiding
        // the keyboard never swallows a touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//把操作放在用户点击的时候
            View v = getCurrentFocus();//得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideKeyboard(v, ev)) { //判断用户点击的是否是输入框以外的区域
                RxTool.hideSoftInput(this);   //收起键盘
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 用于判断点击区域是否为输入框区域
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent event) {
        // Returns false unless the focused view is an EditText, so the keyboard is kept open when
        // focus is on any other view or on nothing.
        if (view instanceof EditText) {  //判断得到的焦点控件是否包含EditText
            int[] location = {0, 0};
            view.getLocationOnScreen(location); //得到输入框在屏幕中上下左右的位置
            int top = location[1];
            int bottom = top + view.getHeight();
            int left = location[0];
            int right = left + view.getWidth();

            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, a field at left 100 and width 200 has right 300, and a raw x of 300 hides
            // the keyboard.
            boolean isClicked = !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);   //判断焦点位置坐标是否在输入框位置之外
            // 如果位置坐标在输入框位置之外，则为true,否者为false
            return isClicked;
        }
        return false;
    }

    /**
     * Removes the end marker from the map but keeps the reference in endMarker.
     */
    public void removeEndMarket() {
        if (endMarker != null) {
            endMarker.remove();
        }
    }

    /**
     * aMap must not be null here. Each call adds a new marker and overwrites endMarker, so
     * removeEndMarket should run first to avoid a leftover pin on the map.
     */
    public void addMarketEnd(AMap aMap, double userLat, double userLng) {
        LatLng curlatlng = new LatLng(userLat, userLng);
        MarkerOptions options = new MarkerOptions();
        options.draggable(false);
        options.position(curlatlng);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.end)));
        options.setFlat(true);
        endMarker = aMap.addMarker(options);
    }

    public void addMarketStart(AMap aMap, double userLat, double userLng) {
        if (aMap == null) {
            return;
        }
        LatLng curlatlng = new LatLng(userLat, userLng);
        MarkerOptions options = new MarkerOptions();
        options.draggable(false);
        options.position(curlatlng);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.start)));
        options.setFlat(true);
        startMarker = aMap.addMarker(options);
        // The camera centers on the driver's current location from GetDriverPoints at zoom 15.5,
        // not on the start point that was just placed.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(GetDriverPoints.getInstance().locationLat,
                        GetDriverPoints.getInstance().locationLng)
                , 15.5f));
    }

    /**
     * Does nothing for a null or empty list or a null map; otherwise the camera fits all points
     * with 200 px of padding.
     */
    public void zoomToSpanWithCenter(AMap aMap, List<LatLng> latLngList, LatLng centerpoint) {
        if (latLngList != null && latLngList.size() > 0) {

            if (aMap == null) {
                return;
            }
            LatLngBounds bounds = getLatLngBounds(centerpoint, latLngList);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
        }
    }

    // Includes each point and its mirror through the center, so the bounds stay centered on it
    private LatLngBounds getLatLngBounds(LatLng centerpoint,
                                         List<LatLng> pointsList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (centerpoint != null) {
            for (int i = 0; i < pointsList.size(); i++) {
                LatLng p = pointsList.get(i);
                // For example, with center (30, 120) and point (30.01, 120.02), the mirror point
                // is (29.99, 119.98). The bounds then span 29.99 to 30.01 and 119.98 to 120.02,
                // centered on the given center.
                LatLng np = new LatLng(2 * centerpoint.latitude - p.latitude,
                        2 * centerpoint.longitude - p.longitude);
                b.include(p);
                b.include(np);
            }
        }

        return b.build();
    }

}
