package com.Renvivex.JZDJDriver;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.amap.api.location.AMapLocationClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.State;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of the message, notice, setting and web screens share. */
public final class Pages {

    /** The test city: its notices, adverts and order modes are the tests' own. */
    public static final String CITY = "440300";

    /**
     * The one main screen mainScreen opened, kept so closeMain can shut it before another opens or
     * when a test ends.
     */
    private static ActivityController<MainActivity> main;

    private Pages() {
    }

    /** An admitted driver of the test city, signed for 30 days, logged in. */
    public static State.Driver signedDriver(String phone) {
        State state = Screen.backend().state();
        state.addCity(CITY, "深圳");
        state.addMode(CITY, "M4403", "普通代驾", "normal");
        State.Driver driver = loggedIn(phone);
        driver.cityCode = CITY;
        driver.admitted = true;
        driver.signed = true;
        // The signing end is counted in seconds on the backend's clock: 30 * 86400 = 2,592,000
        // seconds after now.
        driver.signingEnd = state.now() + 30 * 86400L;
        return driver;
    }

    /** The device is in the test city; opens the main screen until the profile and the socket are in. */
    public static MainActivity mainScreen(State.Driver driver) {
        Context app = RuntimeEnvironment.getApplication();
        // The region and the fix are set before the screen is built, so its first location is
        // already in the test city.
        AMapLocationClient.setRegion("深圳市", "440304", "市民中心", "");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5430);
        fix.setLongitude(114.0579);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Delivers the simulated fix before the screen starts asking for one.
        Screen.idle();
        // Only one main screen may be live at a time, so a second socket never runs beside the
        // first.
        closeMain();
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // The city code and the driver's online state arrive asynchronously, so waiting on both
        // means profile and socket are in.
        Screen.waitFor(() -> CITY.equals(RxSPTool.getString(app, "sp_city_code"))
                && Screen.backend().state().isOnline(driver.phone));
        return main.get();
    }

    /** Closes the main screen (its socket service and timers) as leaving the app would. */
    public static void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
    }

    /** A driver whose token is kept as LoginActivity keeps it after logging in. */
    public static State.Driver loggedIn(String phone) {
        State state = Screen.backend().state();
        State.Driver driver = state.addDriver(phone, "123456", "赵师傅");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "token", state.login(driver));
        return driver;
    }

    /** One tap, past the app's fast-click interval. */
    public static void tap(View view) throws InterruptedException {
        // A tap within the fast-click interval of the previous one is dropped; 600 ms is past it.
        Thread.sleep(600);
        view.performClick();
        Screen.idle();
    }

    /** The screen the app opens next (ARouter runs its interceptors on a pool first). */
    public static Activity opened() {
        // peek leaves the intent queued, so Screen.next still takes it.
        Screen.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Screen.next();
    }

    /** Waits until the app's HTTP calls are answered and their results handled. */
    public static void settled() {
        okhttp3.Dispatcher calls = com.Renvivex.JZDJDriver.https.HttpUtils.getInstence().dispatcher();
        // Running and queued calls must both be zero. The idle after it runs the result handlers
        // posted to the main looper.
        Screen.waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        Screen.idle();
    }

    /** Taps the button (AlertDialog.BUTTON_POSITIVE / NEGATIVE) of the dialog on top. */
    public static void answer(int button) {
        // The dialog may be shown only after an asynchronous answer, so it is waited for rather
        // than read at once.
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Screen.idle();
    }

    public static String dialogText(Dialog dialog) {
        return shadowOf((AlertDialog) dialog).getMessage().toString();
    }

    /** The web view the screen put into its page container. */
    public static WebView web(Activity activity) {
        return Screen.find(activity.getWindow().getDecorView(), WebView.class);
    }

    /** Scrolls the list to its end, then pulls the refresh layout up once more (load more). */
    public static void pullUp(Activity activity, View list, View refresh) {
        layout(activity);
        // At most 20 drags, stopping early once the list can go no further down. The extra drag
        // after the loop is the pull that loads more.
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            drag(refresh, -refresh.getHeight() / 2);
        }
        drag(refresh, -refresh.getHeight() / 2);
    }

    /** Scrolls the list to its top, then pulls the refresh layout down (refresh). */
    public static void pullDown(Activity activity, View list, View refresh) {
        layout(activity);
        for (int i = 0; i < 20 && list.canScrollVertically(-1); i++) {
            drag(refresh, refresh.getHeight() / 2);
        }
        drag(refresh, refresh.getHeight() / 2);
    }

    /** Lays the window out at the device's display size. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        // Until measured and laid out, heights are 0, so drags would have no length and scroll
        // checks would be meaningless.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
    }

    /**
     * Negative dy drags upward. The finger starts 10 px from the edge it moves away from and takes
     * ten 10 ms steps, lifting at 120 ms. For a height of 800, dy is -400, so y goes 790, 750, ...
     * 390.
     */
    private static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        Screen.idle();
    }
}
