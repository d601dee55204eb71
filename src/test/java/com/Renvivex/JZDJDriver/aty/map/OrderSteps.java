package com.Renvivex.JZDJDriver.aty.map;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.Renvivex.JZDJDriver.CruiseActivity;
import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.ServiceHost;
import com.Renvivex.JZDJDriver.https.HttpUtils;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.rxtool.RxActivityTool;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order jobs' common steps: a signed, admitted driver of a test city, logged in and connected on the
 * main screen as after a fresh start of the app; the screens the app opens next, each destroyed once the
 * app finished it, and the main screen (singleTask) brought back to front with the screens above it
 * closed, as Android does.
 */
public final class OrderSteps {
    /**
     * MODE is registered under CITY in driver(); orders are created in that mode.
     */
    public static final String CITY = "350700";
    public static final String MODE = "M350701";
    /** The driver's position in 武夷山, about 700 m from the orders' start. */
    public static final double LAT = 27.7560;
    public static final double LNG = 118.0350;

    /**
     * Controllers in start order. After main() index 0 is the main screen, which next() relies on.
     */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    private OrderSteps() {
    }

    public static State state() {
        return Screen.backend().state();
    }

    public static State.Driver driver(String phone) {
        State s = state();
        State.City c = s.addCity(CITY, "南平");
        // The free area is the four corners of a rectangle.
        c.freeArea.add(new double[]{27.80, 117.98});
        c.freeArea.add(new double[]{27.80, 118.10});
        c.freeArea.add(new double[]{27.70, 118.10});
        c.freeArea.add(new double[]{27.70, 117.98});
        s.addMode(CITY, MODE, "普通代驾", "normal");
        State.Driver d = s.addDriver(phone, "123456", "陈师傅");
        d.cityCode = CITY;
        d.admitted = true;
        d.signed = true;
        // Signing runs 30 days, 30 * 86400 s, past the server's clock.
        d.signingEnd = s.now() + 30 * 86400L;
        d.priorityCoupon = 1;
        return d;
    }

    /** A waiting order from 武夷山站 to 武夷宫. */
    public static State.Order order(String consumerPhone) {
        return state().addOrder(MODE, "李四", consumerPhone, "武夷山站", 27.76, 118.04, "武夷宫", 27.66, 117.99);
    }

    /** An order already taken by the driver (pushed as newOrder/must when connected), at the given step. */
    public static State.Order taken(State.Driver d, String consumerPhone, String step) {
        State.Order o = order(consumerPhone);
        state().dispatchOrder(o.code, d.phone);
        // The step is set after dispatching, so it is the one a later relink reports.
        o.step = step;
        return o;
    }

    /** A fresh start of the app with the driver logged in: the main screen with the socket open. */
    public static MainActivity main(State.Driver d) throws Exception {
        // This runs first, so no static state or screen of the previous test reaches this start.
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        // Location is granted before the fix is simulated and before the main screen starts, so
        // the app's location client receives it.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        locate(LAT, LNG);
        // The token is stored before the main screen starts, so the app starts logged in.
        RxSPTool.putString(app, "token", state().login(d));
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        Screen.waitFor(() -> state().isOnline(d.phone) && MainActivity.jWebSClientService != null
                && MainActivity.jWebSClientService.client.isOpen()
                && main.dialogFlag && GetDriverPoints.getInstance().priority_coupon != null
                && HttpUtils.okHttpClient.dispatcher().runningCallsCount() == 0); // start-up requests answered:
        // each answer closes the open wait dialogs, a pushed order's "订单拉起中..." among them
        return main;
    }

    /** Fresh start with an unfinished order: the relink prompt is confirmed and the order screen opens. */
    public static AlreadyOrderActivity relinked(State.Driver d) throws Exception {
        main(d);
        assertEquals("您目前存在尚未完成订单，请立即前往完成", dialogMessage());
        ok();
        return (AlreadyOrderActivity) next();
    }

    /** On the way to the pickup (resumed on a fresh start), arrived, and the trip started: the trip screen. */
    public static CruiseActivity trip(State.Driver d, String consumerPhone) throws Exception {
        taken(d, consumerPhone, "driverSetOut");
        AlreadyOrderActivity already = relinked(d);
        Activity ride = next();
        tap(ride, R.id.already_subscribe);
        ok();
        // Go is tapped only once the arrival reply has shown the go button.
        Screen.waitFor(() -> already.goBtn.getVisibility() == View.VISIBLE);
        tap(already, R.id.go_btn);
        CruiseActivity cruise = (CruiseActivity) next();
        Screen.waitFor(() -> cruise.new_all_amount.getText().toString().startsWith("¥ ")); // first orderGo reply
        return cruise;
    }

    public static void locate(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
        // Moves the looper clock so the simulated fix is delivered.
        later(2); // the location client reports one fix per interval
    }

    /** The app keeps state in statics that a new process starts without; the last test's screens are gone. */
    private static void freshProcess() throws Exception {
        // Screens the previous test left open are closed.
        for (ActivityController<? extends Activity> c : screens) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        screens.clear();
        ServiceHost.reset();
        MainActivity.jWebSClientService = null;
        GetDriverPoints.getDriverPoints = null;
        // With the field null, EventBus.getDefault() builds a new bus without the previous test's
        // subscribers.
        setStatic(EventBus.class, "defaultInstance", null);
        // ARouter initialises once per process and keeps that process's application.
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        // The activity tool's count and stack would otherwise still hold the previous test's
        // screens.
        setStatic(RxActivityTool.class, "startedCount", 0);
        Field stack = RxActivityTool.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((Stack<?>) stack.get(null)).clear();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() creates, starts and resumes. Reaping afterwards destroys any screen that
        // finished itself while starting.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        Screen.idle();
        reap();
        return c.get();
    }

    /** The screen the app asks to open next (ARouter answers on its own thread). */
    public static Intent nextIntent() {
        Screen.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the app asks for next; the main screen comes back to front instead of a second one. */
    public static Activity next() {
        Intent intent = nextIntent();
        if (MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
            // Finishes every screen above the main screen; index 0 is never finished.
            for (int i = screens.size() - 1; i > 0 && !(screens.get(i).get() instanceof MainActivity); i--) {
                screens.get(i).get().finish();
            }
            reap();
            ActivityController<? extends Activity> main = screens.get(0);
            // Delivered as onNewIntent, as a singleTask activity brought to front receives it.
            main.pause().newIntent(intent).resume();
            Screen.waitFor(() -> HttpUtils.okHttpClient.dispatcher().runningCallsCount() == 0); // the resume's requests
            return main.get();
        }
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controller(T screen) {
        for (ActivityController<? extends Activity> c : screens) {
            if (c.get() == screen) {
                return (ActivityController<T>) c;
            }
        }
        throw new AssertionError("not open: " + screen);
    }

    /** Destroys the screens the app finished. */
    public static void reap() {
        // Iterates over a copy, since finished controllers are removed on the way.
        for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                screens.remove(c);
                c.pause().stop().destroy();
            }
        }
    }

    public static void tap(Activity a, int id) throws InterruptedException {
        // Real time, since the fast-click check reads the wall clock, not the looper's.
        Thread.sleep(600); // past the app's fast-click interval
        a.findViewById(id).performClick();
        Screen.idle();
    }

    /** Taps the row that opens the place search, types there and hands the first place found back. */
    public static void choosePlace(Activity screen, int row, String typed) throws InterruptedException {
        tap(screen, row);
        Intent asked = nextIntent();
        RouteSearchActivity search = start(RouteSearchActivity.class, asked);
        ((EditText) search.findViewById(R.id.search)).setText(typed);
        Screen.idle();
        ListView list = search.findViewById(R.id.search_list);
        // Clicks the first place in the results.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Hands the search screen's result back as onActivityResult.
        shadowOf(screen).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** Moves the main looper's clock on (countdowns and delayed steps). */
    public static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static String dialogMessage() {
        Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** Taps the shown message dialog's OK (true) or cancel (false) button. */
    public static void answer(boolean yes) throws InterruptedException {
        dialogMessage();
        // Same fast-click interval as tap.
        Thread.sleep(600);
        ShadowAlertDialog.getLatestAlertDialog().getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        Screen.idle();
    }

    public static void ok() throws InterruptedException {
        answer(true);
    }

    /** True once a dialog showing the text was shown (it may be closed again). */
    public static boolean wasShown(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs without a window are skipped.
            if (d.getWindow() != null && Screen.texts(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    public static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The app's socket drops; the service reconnects after its delay. */
    public static void disconnect(State.Driver d) {
        // Returns once the server sees the driver offline. The reconnect follows on the service's
        // delay.
        MainActivity.jWebSClientService.client.close();
        Screen.waitFor(() -> !state().isOnline(d.phone));
    }
}
