/*
 * Reaches the registration web screen by tapping the login screen's link, then plays the page's
 * part by calling the AndroidInterface registered on its web view under "android". Code "1" with
 * an eleven-digit phone brings up a non-cancelable success dialog whose initial password is the
 * phone's last six digits, so 13912345678 gives 345678; its positive button closes the screen. Any
 * other code, a short phone or a null text brings up no dialog and leaves the screen open.
 */
package com.Renvivex.JZDJDriver.aty;

import android.app.AlertDialog;
import android.app.Dialog;

import com.Renvivex.JZDJDriver.Pages;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver._interface.AndroidInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {

    private RegistActivity regist;
    private AndroidInterface bridge;

    @Before
    public void openFromLogin() throws Exception {
        Screen.backend();
        Pages.tap(Screen.launch().findViewById(R.id.to_regist));
        regist = (RegistActivity) Pages.opened();
        // The bridge object is taken from the web view's registered interfaces, the same instance
        // the page would call.
        bridge = (AndroidInterface) shadowOf(Pages.web(regist)).getJavascriptInterface("android");
    }

    /** The page calls the bridge from the web view's own thread. */
    private void pageCalls(String code, String text) throws InterruptedException {
        // The call runs on its own thread and is joined before idling, so whatever it posts to the
        // main looper is run by Screen.idle.
        Thread page = new Thread(() -> bridge.callAndroid(code, text));
        page.start();
        page.join();
        Screen.idle();
    }

    @Test
    public void registeredPhoneShowsTheInitialPasswordAndCloses() throws Exception {
        assertEquals("https://h5.driverapp.example/#/pages/register/register?platform=android&app_version=100&port=driver&token=",
                shadowOf(Pages.web(regist)).getLastLoadedUrl());
        pageCalls("1", "13912345678");
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("注册成功", shadowOf((AlertDialog) done).getTitle().toString());
        assertEquals("您的初始密码为:345678", Pages.dialogText(done));
        assertFalse(shadowOf(done).isCancelable());
        Pages.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(regist.isFinishing());
    }

    @Test
    public void otherCallsFromThePageAreIgnored() throws Exception {
        pageCalls("0", "13912345678");
        pageCalls("1", "1391234567");
        pageCalls("1", null);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(regist.isFinishing());
    }
}
