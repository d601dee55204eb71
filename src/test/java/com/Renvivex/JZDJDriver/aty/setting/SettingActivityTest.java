/*
 * Tests the settings screen reached from the driver's page through three tests. The first checks
 * that the voice, vibration and compatibility switches are kept and change how the main screen
 * vibrates, announces a dispatched order and which layout the cruise screen picks. The second
 * checks that the version check offers an update only when the backend's version differs from the
 * installed one, and opens its download link. The third checks that logout asks first, then clears
 * the token and returns to login. openSettings is also used by ParentStatusActivityTest.
 */
package com.Renvivex.JZDJDriver.aty.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;

import com.Renvivex.JZDJDriver.CruiseActivity;
import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.Pages;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.aty.LoginActivity;
import com.Renvivex.JZDJDriver.aty.my.MyActivity;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.tts.TTSUtils;

import backend.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * latestVersion lives in the backend state the tests share, so it is cleared after each test
     * so a version set by one test does not reach the next.
     */
    @After
    public void close() {
        Pages.closeMain();
        Screen.backend().state().latestVersion = null;
    }

    /** The settings, opened from the driver's page as the app opens them. */
    static SettingActivity openSettings(MyActivity my) throws Exception {
        Pages.tap(my.findViewById(R.id.my_setting));
        return (SettingActivity) Pages.opened();
    }

    /**
     * The activity is only built, not shown, to read which layout it chose; the choice follows the
     * stored switches, so it is read again after they change.
     */
    private static int cruiseLayout() {
        return Robolectric.buildActivity(CruiseActivity.class, new Intent()).get().getLayout();
    }

    @Test
    public void switchesAreKeptAndReadWhereTheAppSpeaksVibratesAndDrives() throws Exception {
        State state = Screen.backend().state();
        State.Driver driver = Pages.signedDriver("13930000001");
        TTSUtils.getInstance().release(); // a fresh process has no speech engine yet
        MainActivity main = Pages.mainScreen(driver);
        // Because the engine was released above, the last instance created is the one the main
        // screen now speaks through.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);

        // all off at first: no vibration, no announcement, the cruise screen's default layout
        Pages.tap(main.findViewById(R.id.main_work));
        assertEquals(0, shadowOf(vibrator).getMilliseconds()); // it never vibrated
        State.Order first = state.addOrder("M4403", "孙七", "13700000001", "深南大道", 22.54, 114.05, "", null, null);
        assertTrue(state.dispatchOrder(first.code, driver.phone));
        // Waiting for the order dialog proves the dispatch arrived, so the empty spoken list below
        // means silence rather than a reply still on its way.
        Screen.waitFor(() -> main.dialog != null && main.dialog.isShow);
        assertTrue(shadowOf(tts).getSpokenTextList().isEmpty());
        assertEquals(R.layout.activity_cruise_again, cruiseLayout());
        state.adminCancel(first.code);

        Pages.tap(main.findViewById(R.id.main_userImg));
        MyActivity my = (MyActivity) Pages.opened();
        SettingActivity settings = openSettings(my);
        assertFalse(settings.settingVoice.isChecked() || settings.settingShake.isChecked() || settings.compatibility_shake.isChecked());
        Pages.tap(settings.settingVoice);
        Pages.tap(settings.settingShake);
        Pages.tap(settings.compatibility_shake);
        // Reopened from the same MyActivity; the new settings instance can only show the switches
        // as ticked if the taps stored them.
        SettingActivity again = openSettings(my);
        assertTrue(again.settingVoice.isChecked() && again.settingShake.isChecked() && again.compatibility_shake.isChecked());

        Pages.tap(main.findViewById(R.id.main_work));
        // 150 is the vibration length the shadow records for this tap, where the first tap with
        // the switch off left it at 0.
        assertEquals(150, shadowOf(vibrator).getMilliseconds());
        State.Order second = state.addOrder("M4403", "孙七", "13700000001", "华强北", 22.54, 114.08, "", null, null);
        assertTrue(state.dispatchOrder(second.code, driver.phone));
        Screen.waitFor(() -> !shadowOf(tts).getSpokenTextList().isEmpty());
        // The announcement carries the start address given to addOrder for the second order.
        assertEquals("指派单从华强北出发的订单啦", shadowOf(tts).getLastSpokenText());
        assertEquals(R.layout.activity_cruise, cruiseLayout());

        Pages.tap(again.settingVoice); // off again: the key goes
        assertFalse(RxSPTool.getBoolean(again, "sp_navigationVoice"));
    }

    @Test
    public void checksTheVersionAgainstTheServers() throws Exception {
        State state = Screen.backend().state();
        Pages.loggedIn("13930000002");
        SettingActivity settings = openSettings(Screen.start(MyActivity.class, null));
        assertEquals("版本1.0.0", settings.setting_check_version.getText().toString());

        state.latestVersion = "100"; // the installed one
        Pages.tap(settings.findViewById(R.id.setting_check_update));
        // settled lets the version request finish, so no dialog means no update was offered rather
        // than an answer not yet handled.
        Pages.settled();
        assertNull(ShadowDialog.getLatestDialog());

        state.latestVersion = "101";
        state.latestUrl = "http://127.0.0.1/driver-101.apk";
        state.latestRemarks = "修复已知问题";
        Pages.tap(settings.findViewById(R.id.setting_check_update));
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", Pages.dialogText(update));
        // Accepting the update starts a VIEW intent on latestUrl, read back from the application's
        // started activities.
        Pages.answer(AlertDialog.BUTTON_POSITIVE);
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/driver-101.apk", download.getDataString());
    }

    @Test
    public void logsOutAfterConfirmingAndReturnsToLogin() throws Exception {
        State.Driver driver = Pages.loggedIn("13930000003");
        SettingActivity settings = openSettings(Screen.start(MyActivity.class, null));

        Pages.tap(settings.findViewById(R.id.setting_login_out));
        assertEquals("确定要退出吗？", Pages.dialogText(ShadowDialog.getLatestDialog()));
        // Declining leaves the stored token as the backend issued it.
        Pages.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(driver.token, RxSPTool.getString(settings, "token"));

        Pages.tap(settings.findViewById(R.id.setting_login_out));
        Pages.answer(AlertDialog.BUTTON_POSITIVE);
        // Only the confirmed logout empties the stored token; the backend's copy for the driver is
        // dropped to null as well, and the settings screen finishes in favour of login.
        Screen.waitFor(() -> RxSPTool.getString(settings, "token").isEmpty());
        assertNull(driver.token);
        assertTrue(settings.isFinishing());
        assertTrue(Pages.opened() instanceof LoginActivity);
    }
}
