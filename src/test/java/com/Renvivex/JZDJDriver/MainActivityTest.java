package com.Renvivex.JZDJDriver;

import android.Manifest;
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
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.Renvivex.JZDJDriver.aty.LoginActivity;
import com.Renvivex.JZDJDriver.aty.ShareUrlActivity;
import com.Renvivex.JZDJDriver.aty.my.AddDriverVerifyActivity;
import com.Renvivex.JZDJDriver.aty.my.AuditScheduleActivity;
import com.Renvivex.JZDJDriver.aty.my.ChangeMyActivity;
import com.Renvivex.JZDJDriver.aty.my.EditDriverVerifyActivity;
import com.Renvivex.JZDJDriver.aty.my.SignDriverActivity;
import com.Renvivex.JZDJDriver.common.HeartTimerUtils;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.tts.TTSUtils;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.loc.diagnose.problem.DiagnoseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen as a logged-in driver opens it: the workspace, the gates, listening and the map. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This city code is shared by the setup, by driver() and by the order mode added for it.
     */
    static final String CITY = "510100";
    /**
     * The counter for unique phone numbers. settle also takes its marks from it, so no mark ever
     * repeats a value already used.
     */
    private static int phones;

    Application app;
    State s;
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void city() {
        // Runs before every test against the one shared backend state. The free area is a
        // four-corner square and the far area a triangle, which loadsTheDriversWorkspace later
        // reads back as 4 and 3 points.
        app = RuntimeEnvironment.getApplication();
        s = Screen.backend().state();
        State.City c = s.addCity(CITY, "成都");
        Collections.addAll(c.freeArea, new double[][]{{30.70, 104.00}, {30.70, 104.10}, {30.60, 104.10}, {30.60, 104.00}});
        Collections.addAll(c.farArea, new double[][]{{30.85, 104.20}, {30.85, 104.30}, {30.75, 104.30}});
        s.addMode(CITY, "M5101", "普通代驾", "normal");
    }

    @After
    public void close() {
        // Drives the activity through pause, stop and destroy, so its socket and timers end before
        // the next test or the next open.
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    /** An admitted driver of the test city, signed for 30 days. */
    State.Driver driver() {
        // The phone is 1376 followed by the counter padded to seven digits, so the first driver
        // gets 13760000001.
        State.Driver d = s.addDriver(String.format("1376%07d", ++phones), "123456", "赵师傅");
        d.cityCode = CITY;
        d.admitted = true;
        d.signed = true;
        // Signing ends 30 days after the backend's now, counted in seconds: 30 × 86400 = 2592000.
        d.signingEnd = s.now() + 30 * 86400L;
        return d;
    }

    /** The device reports a position; the application's location client passes it on. */
    void locate(double lat, double lng) {
        // Sets the city, ad code and street that accompany the fix. loadsTheDriversWorkspace reads
        // these back as locationCity and locationAdCode.
        AMapLocationClient.setRegion("成都市", "510104", "春熙路", "");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The fix goes through the shadow LocationManager, the same path a device fix would take
        // to the app's location client.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idling runs the fix's callbacks on the main looper, so callers can assert right after
        // locate returns.
        Screen.idle();
    }

    /** Stores the token as LoginActivity does and opens the main screen until its socket is up. */
    MainActivity open(State.Driver d) {
        // Closes any earlier activity and forgets earlier dialogs, so that lookups by text see
        // only what this opening shows.
        close();
        ShadowDialog.reset();
        RxSPTool.putString(app, "token", s.login(d));
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        main = controller.get();
        // Ready only when the backend counts the driver online and the app's static service holds
        // a client whose socket is open.
        Screen.waitFor(() -> s.isOnline(d.phone) && MainActivity.jWebSClientService != null
                && MainActivity.jWebSClientService.client.isOpen());
        return main;
    }

    /**
     * Returns the first recorded dialog that is still showing and whose visible texts include the
     * text exactly. Screen.texts has already trimmed each text.
     */
    static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Screen.texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    static Dialog waitForDialog(String text) {
        Screen.waitFor(() -> dialogShowing(text) != null);
        // The lookup runs again after waiting, because waitFor returns no value.
        return dialogShowing(text);
    }

    static void tap(View view) throws InterruptedException {
        Thread.sleep(600); // past the fast-click interval
        view.performClick();
        // Idling runs the work the click posted, so callers can assert right after tap returns.
        Screen.idle();
    }

    static void ok(Dialog dialog) throws InterruptedException {
        // Taps the positive button of an AlertDialog; other dialog types would fail the cast.
        tap(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    Intent nextIntent() {
        // peek leaves the intent queued while waiting, then get takes it off the queue, so the
        // next call sees the following start.
        Screen.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    Class<?> nextScreen() throws ClassNotFoundException {
        return Class.forName(nextIntent().getComponent().getClassName());
    }

    /** A one-colour PNG as a driver would upload it. */
    static byte[] png(int rgb) throws java.io.IOException {
        // A 64×64 RGB image with every pixel in the given colour. For example, 0xE02020 reads back
        // as 0xFFE02020 from an ARGB bitmap, which is what the workspace test compares.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loadsTheDriversWorkspace() throws Exception {
        State.Driver d = driver();
        // The picture is stored in the backend, and the driver refers to it by the returned hash.
        d.logoHash = s.storeUpload(png(0xE02020), "image/png");
        String ad = Screen.backend().httpBase() + "ad/1";
        s.addAdvert("driver_index_bottom", CITY, "<p>首单奖励</p>", ad, "1", "");
        State.Notice notice = s.addNotice(CITY, "成都公告", "夜间补贴", "<p>夜间订单补贴</p>", true);
        WeatherSearch.setLiveWeather(Collections.singletonList(new LocalWeatherLive("成都市", "510100", "多云", "18", "东北", "≤3", "65")));
        // Version 101 is newer than the installed 100, so opening should offer the update with
        // these remarks. The finally block clears it again.
        s.latestVersion = "101";
        s.latestRemarks = "修复定位问题";
        try {
            // Locating before opening checks that the points singleton already took the fix and
            // its region.
            locate(30.65, 104.05);
            GetDriverPoints points = GetDriverPoints.getInstance();
            assertEquals(30.65, points.locationLat, 1e-9);
            assertEquals("成都市", points.locationCity);
            assertEquals("510104", points.locationAdCode);

            open(d);
            // The workspace counts as loaded only once the areas, banners, notices and live
            // weather have all arrived.
            Screen.waitFor(() -> main.freeLatLngList != null && !main.bannerAdapter.getData().isEmpty()
                    && !main.noticeAdapter.getData().isEmpty() && main.temp.getText().toString().equals("18°"));
            assertEquals(CITY, RxSPTool.getString(app, "sp_city_code"));
            assertEquals("1", points.status);
            assertEquals(3, main.farLatLngList.size());
            assertEquals(4, main.freeLatLngList.size());
            // The wind text is built from the direction "东北" and the power "≤3".
            assertEquals("东北风≤3级", main.wind.getText().toString());
            assertEquals(notice.code, main.noticeAdapter.getData().get(0).getNotice_code());
            assertTrue(Screen.texts(main.getWindow().getDecorView()).contains("成都公告"));
            waitForDialog("夜间补贴");
            waitForDialog("修复定位问题");
            assertEquals(JPushInterface.getRegistrationID(app), RxSPTool.getString(app, "sp_registrationID"));
            Set<String> tags = app.getSharedPreferences("jpush_stand_in", 0).getStringSet("tags", null);
            assertTrue(tags.contains("driver_code_" + d.code) && tags.contains("city_code_" + CITY) && tags.contains("phone_" + d.phone));

            // The avatar counts as loaded only when a bitmap shows the uploaded colour, read at
            // pixel (20, 20).
            Screen.waitFor(() -> main.mainUserImg.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    && ((android.graphics.drawable.BitmapDrawable) main.mainUserImg.getDrawable()).getBitmap().getPixel(20, 20) == 0xFFE02020);

            // Clears the dialogs and waits past the fast-click interval before clicking the
            // banner.
            ShadowDialog.reset();
            Thread.sleep(600);
            int mine = 0;
            // The test does not assume the advert's position in the banner list and finds it by
            // link instead. If the advert were missing, get would throw once the index ran past
            // the end.
            while (!ad.equals(main.bannerAdapter.getData().get(mine).getLink())) {
                mine++;
            }
            main.bannerAdapter.getOnItemClickListener().onItemClick(main.bannerAdapter, main.banner_view, mine);
            Intent share = nextIntent();
            assertEquals(ShareUrlActivity.class.getName(), share.getComponent().getClassName());
            assertEquals(ad, share.getStringExtra("url"));
        } finally {
            // Cleared whatever the outcome, because the backend state is shared with later tests.
            s.latestVersion = null;
        }
    }

    @Test
    public void noticePopupStaysClosedOnceDismissedAndUpdateNeedsANewerVersion() throws Exception {
        State.Driver d = driver();
        s.addNotice(CITY, "成都通知", "暴雨提醒", "<p>注意安全</p>", true);
        s.latestVersion = "100"; // the installed version
        try {
            locate(30.65, 104.05);
            open(d);
            Dialog popup = waitForDialog("暴雨提醒");
            // Closing the notice with its cancel button must hide the popup.
            tap(popup.findViewById(R.id.main_dialog_cancle));
            assertFalse(popup.isShowing());

            // Reopens for the same driver. The dismissed notice must not return, and version 100
            // equals the installed one, so no update is offered.
            open(d);
            Screen.waitFor(() -> !main.noticeAdapter.getData().isEmpty());
            Thread.sleep(500); // the update check answers too
            Screen.idle();
            assertNull(dialogShowing("暴雨提醒"));
            assertNull(dialogShowing("立即更新"));
        } finally {
            s.latestVersion = null;
        }
    }

    @Test
    public void onboardingGatesOpenTheirScreens() throws Exception {
        State.Driver noCity = driver();
        // An empty city code hits the first gate, the choice of service city.
        noCity.cityCode = "";
        open(noCity);
        ok(waitForDialog("选择服务城市"));
        assertEquals(ChangeMyActivity.class, nextScreen());

        State.Driver newcomer = driver();
        newcomer.admitted = false;
        open(newcomer);
        ok(waitForDialog("司机入驻信息"));
        assertEquals(AddDriverVerifyActivity.class, nextScreen());

        State.Driver pending = driver();
        pending.admitted = false;
        // A verification with no decision shows the driver as pending review.
        pending.verification = new State.Verification();
        open(pending);
        ok(waitForDialog("入驻信息正在审核中"));
        assertEquals(AuditScheduleActivity.class, nextScreen());

        // After the backend rejects the same verification, reopening leads to the edit screen
        // instead of the review screen.
        s.rejectVerification(pending.phone, "照片模糊");
        open(pending);
        ok(waitForDialog("入驻信息已拒绝，请重新提交"));
        assertEquals(EditDriverVerifyActivity.class, nextScreen());

        State.Driver unsigned = driver();
        unsigned.signed = false;
        open(unsigned);
        // The signing gate appears only on tapping the listening button, and the backend never
        // starts listening for this driver.
        tap(main.main_order_state);
        ok(waitForDialog("请先成为签约司机"));
        assertEquals(SignDriverActivity.class, nextScreen());
        assertFalse(s.driver(unsigned.phone).listening);
    }

    /** Taps the listening button and picks a mode in the chooser. */
    void listen(int mode) throws InterruptedException {
        tap(main.main_order_state);
        // The chooser counts as up once the latest dialog contains the requested mode's button.
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(mode) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(mode));
    }

    @Test
    public void listensForOrdersAndRunsTodaysWorkbench() throws Exception {
        State.Driver d = driver();
        State.Order done = s.addOrder("M5101", "孙女士", "13911110000", "春熙路", 30.65, 104.08, "天府广场", 30.66, 104.06);
        // A paid order this driver finished now makes today's workbench show one order and 36.50.
        done.status = "paid";
        done.driverCode = d.code;
        done.finishAmount = new BigDecimal("36.50");
        done.endTime = s.now();
        open(d);
        listen(R.id.normal_btn);
        Screen.waitFor(() -> s.driver(d.phone).listening && "停止听单".equals(main.main_order_state.getText().toString()));
        // The normal mode leaves is_normal_order_model at "-1", while the auto mode in
        // listeningRules gives "0".
        assertEquals("-1", GetDriverPoints.getInstance().is_normal_order_model);
        Screen.waitFor(() -> "36.50".equals(main.work_today_money.getText().toString()) && main.onlineTimer != null);
        assertEquals("1", main.work_order_num.getText().toString());
        String online = main.work_order_time.getText().toString();
        // The online time text must change again, which shows that the online timer ticks.
        Screen.waitFor(() -> !online.equals(main.work_order_time.getText().toString()));

        tap(main.main_order_state);
        Screen.waitFor(() -> !s.driver(d.phone).listening && "开始听单".equals(main.main_order_state.getText().toString()));
        // Stopping listening also drops the online timer.
        assertNull(main.onlineTimer);
    }

    @Test
    public void listeningRules() throws Exception {
        State.Driver d = driver();
        d.priorityCoupon = 0;
        open(d);
        // Waits until the app has read the driver's zero coupons before choosing the quick mode.
        Screen.waitFor(() -> "0".equals(GetDriverPoints.getInstance().priority_coupon));
        listen(R.id.quick_btn);
        // With no coupon, the quick mode is refused with a toast and the backend never marks the
        // driver as listening.
        assertEquals("您还没有优享券，请选择普通抢单", ShadowToast.getTextOfLatestToast());
        assertFalse(s.driver(d.phone).listening);

        // the server asks the driver to listen: the prompt's OK opens the chooser
        ShadowDialog.reset();
        s.push(d.phone, "ifListen", "success", "附近订单较多，请开始听单", null);
        ok(waitForDialog("附近订单较多，请开始听单"));
        // Confirming the server's prompt opens the mode chooser, the same one the listening button
        // opens.
        Screen.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.auto_btn) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.auto_btn));
        Screen.waitFor(() -> s.driver(d.phone).listening);
        assertEquals("0", GetDriverPoints.getInstance().is_normal_order_model);

        // the connection drops: the online count stops; on reconnecting listening is restored
        Screen.waitFor(() -> main.onlineTimer != null);
        // Closing the app's own client from the test stands for a dropped connection.
        MainActivity.jWebSClientService.client.close();
        Screen.waitFor(() -> main.onlineTimer == null && !s.driver(d.phone).listening);
        tap(main.main_order_state);
        // While the socket is down, a tap only shows the server error toast.
        assertEquals("服务器开小差了，请稍后重试", ShadowToast.getTextOfLatestToast());
        // Once the client reconnects, listening and the online timer return without another tap.
        Screen.waitFor(() -> s.driver(d.phone).listening && main.onlineTimer != null);
    }

    @Test
    public void startsWithoutTheDriversSex() throws Exception {
        State.Driver d = driver();
        d.sex = null; // never given: token details carry no sex
        open(d);
        Set<String> tags = app.getSharedPreferences("jpush_stand_in", 0).getStringSet("tags", null);
        // Opening completes without a sex, and the driver's tags are still set.
        assertTrue(tags.contains("driver_code_" + d.code) && tags.contains("sign_status_1"));
    }

    @Test
    public void unfinishedOrderIsResumedAfterConnecting() throws Exception {
        State.Driver d = driver();
        State.Order order = s.addOrder("M5101", "周先生", "13922220000", "太古里", 30.65, 104.08, "", null, null);
        // The order is given to the driver before the screen opens, so it is already unfinished
        // when the socket connects.
        s.dispatchOrder(order.code, d.phone);
        open(d);
        ok(waitForDialog("您目前存在尚未完成订单，请立即前往完成"));
        Intent next = nextIntent();
        assertEquals("com.Renvivex.JZDJDriver.aty.map.AlreadyOrderActivity", next.getComponent().getClassName());
        // The resumed order screen is asked to relink through the isRelink extra.
        assertTrue(next.getBooleanExtra("isRelink", false));
    }

    @Test
    public void partnerDriversShowByTheStatusesChosen() throws Exception {
        State.Driver d = driver();
        d.companyCode = "C5101";
        State.Driver listening = driver();
        listening.companyCode = "C5101";
        State.Driver idle = driver();
        idle.companyCode = "C5101";
        open(d);
        RxSPTool.putInt(app, "sp_parent_two", 1); // back from the settings: show partners who are listening
        // Pausing and resuming stands for returning from the settings, so the changed value
        // applies.
        controller.pause().resume();
        tap(main.main_order);
        // Tapping the partner button starts the search and shows this toast.
        assertEquals("伙伴搜索中...", ShadowToast.getTextOfLatestToast());

        // Partner p listens and then reports a position, while q only reports positions, so only p
        // should get a marker.
        Partner p = new Partner(s.login(listening));
        p.send("{\"ws_mode\":\"driverListen\",\"server_status\":1}");
        p.send("{\"ws_mode\":\"driverHeartbeat\",\"lat\":30.66,\"lng\":104.06}");
        Partner q = new Partner(s.login(idle));
        q.send("{\"ws_mode\":\"driverHeartbeat\",\"lat\":30.67,\"lng\":104.07}");
        // Each heartbeat is waited for in the backend before the next is sent, so q's two
        // positions arrive in order.
        Screen.waitFor(() -> s.driver(idle.phone).lat == 30.67);
        q.send("{\"ws_mode\":\"driverHeartbeat\",\"lat\":30.68,\"lng\":104.08}"); // the hidden partner moves
        Screen.waitFor(() -> s.driver(idle.phone).lat == 30.68);
        settle(d);
        List<Marker> markers = main.aMap.getMapScreenMarkers();
        // Only the listening partner at 30.66 has a marker, and the idle partner's moves add none.
        assertEquals(1, markers.size());
        assertEquals(30.66, markers.get(0).getPosition().latitude, 1e-9);

        p.close();
        // Once p's socket closes, its marker goes away.
        Screen.waitFor(() -> main.aMap.getMapScreenMarkers().isEmpty());
        q.close();
    }

    /** Waits until the app has handled every push sent to the driver so far (the socket keeps their order). */
    void settle(State.Driver d) {
        // The mark comes from the shared counter, so it is unique. Seeing it on screen proves this
        // push, and every earlier one on the same ordered socket, was handled.
        String mark = String.valueOf(++phones);
        s.push(d.phone, "driverWorkbench", "success", "", "{\"today_order\":\"" + mark + "\",\"today_finish_amount\":\"0.00\",\"today_online_time\":0}");
        Screen.waitFor(() -> mark.equals(main.work_order_num.getText().toString()));
    }

    /** A second driver's app on the socket. */
    static class Partner extends org.java_websocket.client.WebSocketClient {
        Partner(String token) throws InterruptedException {
            // The token travels as a handshake header, and connectBlocking returns only after the
            // handshake, so sends can follow at once.
            super(java.net.URI.create(Screen.backend().wsUrl()), Collections.singletonMap("token", token));
            connectBlocking();
        }

        /**
         * The partner only sends, so its callbacks do nothing.
         */
        @Override
        public void onOpen(org.java_websocket.handshake.ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    @Test
    public void heatMapToggles() throws Exception {
        State.Driver d = driver();
        // One waiting order near the driver gives the test city some heat to show.
        s.addOrder("M5101", "吴女士", "13933330000", "宽窄巷子", 30.67, 104.05, "", null, null);
        locate(30.65, 104.05);
        open(d);
        tap(main.main_back);
        // Turning heat on zooms out to 11.5, and turning it off zooms back in to 15.5.
        Screen.waitFor(() -> main.isHotPointFlag);
        assertTrue(main.hotList.size() >= 1);
        assertEquals(11.5f, main.aMap.getCameraPosition().zoom, 0.01);
        tap(main.main_back);
        assertFalse(main.isHotPointFlag);
        assertEquals(15.5f, main.aMap.getCameraPosition().zoom, 0.01);

        // The new city has no orders, so asking for heat only shows a toast and leaves the flag
        // off.
        s.addCity("510300", "自贡");
        State.Driver elsewhere = driver();
        elsewhere.cityCode = "510300";
        open(elsewhere);
        tap(main.main_back);
        Screen.waitFor(() -> "暂无订单热力信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.isHotPointFlag);
    }

    /** Lets the location intervals (2 s, the map's 8 s) pass. */
    static void later() {
        // Nine seconds of looper time pass both the 2 s interval and the map's 8 s interval
        // without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
    }

    @Test
    public void cameraFollowsTheDriverUntilTheMapIsTouched() throws Exception {
        open(driver());
        locate(30.65, 104.05);
        assertEquals(30.65, main.aMap.getCameraPosition().target.latitude, 1e-9);

        long now = SystemClock.uptimeMillis();
        // A touch on the map stops the camera from following: the fix at 30.70 still leaves the
        // camera at 30.65.
        main.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        later();
        locate(30.70, 104.10);
        assertEquals(30.65, main.aMap.getCameraPosition().target.latitude, 1e-9);

        // The location button recentres on the last fix, 30.70, at zoom 15.5. Following then
        // resumes, as the fix at 30.72 shows.
        tap(main.findViewById(R.id.main_location));
        CameraPosition camera = main.aMap.getCameraPosition();
        assertEquals(30.70, camera.target.latitude, 1e-9);
        assertEquals(15.5f, camera.zoom, 0.01);
        later();
        locate(30.72, 104.12);
        assertEquals(30.72, main.aMap.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void serverRefusingTheTokenLogsOut() throws Exception {
        State.Driver d = driver();
        RxSPTool.putString(app, "sp_userPhone", d.phone);
        // There is no open here, because a refused token never brings the socket up.
        RxSPTool.putString(app, "token", "expired");
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        main = controller.get();
        assertEquals(LoginActivity.class, nextScreen());
        assertTrue(main.isFinishing());
        assertEquals("", RxSPTool.getString(app, "token"));
        // Logging out clears the token but keeps the phone for the login screen.
        assertEquals(d.phone, RxSPTool.getString(app, "sp_userPhone"));
    }

    @Test
    public void socketLogoutLogsOut() throws Exception {
        State.Driver d = driver();
        open(d);
        s.push(d.phone, "link", "logout", "账号已在其他设备登录", null);
        assertEquals(LoginActivity.class, nextScreen());
        assertEquals("账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertEquals("", RxSPTool.getString(app, "token"));
        assertEquals("", RxSPTool.getString(app, "sp_city_code"));
        // Both sides forget the session: the backend drops the token, and the driver then goes
        // offline.
        assertNull(s.driver(d.phone).token);
        Screen.waitFor(() -> !s.isOnline(d.phone));
    }

    @Test
    public void heartbeatReportsTheIdleDriversPosition() throws Exception {
        State.Driver d = driver();
        locate(30.61, 104.01);
        open(d);
        s.push(d.phone, "verificationFd", "success", "", null); // the server asks at once
        Screen.waitFor(() -> s.driver(d.phone).lat == 30.61);
        // Lets the location interval pass so that the second fix is taken and not skipped.
        later();
        locate(30.62, 104.02);
        // Polls in real time rather than looper time, for up to HEART_TIME plus 3000 ms, until a
        // heartbeat carries the new longitude.
        long end = System.currentTimeMillis() + HeartTimerUtils.HEART_TIME + 3000;
        while (s.driver(d.phone).lng != 104.02 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals(30.62, s.driver(d.phone).lat, 1e-9);
    }

    @Test
    public void speechSoundsAndVibrationFollowTheSettings() throws Exception {
        TTSUtils.getInstance().release(); // a fresh start: the main screen creates the speech engine
        List<Integer> sounds = new ArrayList<>();
        // Each MediaPlayer created adds an entry, so the list shows whether any sound started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(1));
        State.Driver d = driver();
        open(d);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Finishes the engine's initialisation by hand as a success, so later prompts can be
        // spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        s.push(d.phone, "ifListen", "success", "请开始听单", null);
        // Declines the server's prompt with the negative button, so listening is started through
        // the chooser instead.
        tap(((AlertDialog) waitForDialog("请开始听单")).getButton(AlertDialog.BUTTON_NEGATIVE));
        tap(main.main_work);
        listen(R.id.normal_btn);
        Screen.waitFor(() -> s.driver(d.phone).listening);
        // With the settings at their defaults, nothing is spoken, there is no vibration and no
        // sound plays.
        assertNull(shadowOf(tts).getLastSpokenText());
        assertEquals(0, shadowOf(main.vibrator).getMilliseconds());
        assertTrue(sounds.isEmpty());

        RxSPTool.putBoolean(app, "sp_navigationVoice", true);
        RxSPTool.putBoolean(app, "sp_vibrator", true);
        s.push(d.phone, "ifListen", "success", "附近订单较多", null);
        waitForDialog("附近订单较多");
        assertEquals("附近订单较多", shadowOf(tts).getLastSpokenText());
        tap(main.findViewById(R.id.cancle));
        tap(main.main_work);
        // With vibration switched on, tapping the workbench vibrates for 150 ms.
        assertEquals(150, shadowOf(main.vibrator).getMilliseconds());
        tap(main.main_order_state);
        // Stopping listening now plays a sound, which creates a MediaPlayer.
        Screen.waitFor(() -> !s.driver(d.phone).listening && !sounds.isEmpty());
    }

    @Test
    public void diagnoseScreenListsTheLocationChecks() throws Exception {
        open(driver());
        tap(main.findViewById(R.id.main_refresh));
        Intent intent = nextIntent();
        assertEquals(DiagnoseActivity.class.getName(), intent.getComponent().getClassName());
        // These permissions are granted before the diagnose screen starts, so its checks find them
        // in place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity diagnose = Screen.start(DiagnoseActivity.class, intent);
        View page = diagnose.getWindow().getDecorView();
        Screen.waitFor(() -> {
            // Each poll advances looper time by 200 ms so the checks' delayed steps move on. The
            // checks are done once "检测中..." is no longer shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return !Screen.texts(page).contains("检测中...");
        });
        List<String> shown = Screen.texts(page);
        assertTrue(shown.contains("以下权限缺失可能会导致无法定位或影响定位准确性，请确保没有禁用这些权限"));
        assertTrue(shown.contains("· 缺少访问网络权限，会导致无法访问网络, 无法进行网络定位"));
    }
}
