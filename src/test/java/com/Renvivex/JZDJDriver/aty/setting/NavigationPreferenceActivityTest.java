/*
 * One Robolectric test for the navigation preferences screen, opened from settings. It taps the
 * four checkboxes and checks their conflict rules: no-highway and highway-first lock each other
 * out, as do highway-first and no-toll. A conflicting box is disabled, and tapping its label
 * toasts the reason. The test also checks that a reopened screen shows the saved choices, and
 * reads the resulting route strategy through RxTool.getRouteMode.
 */
package com.Renvivex.JZDJDriver.aty.setting;

import com.Renvivex.JZDJDriver.Pages;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.aty.my.MyActivity;
import com.Renvivex.JZDJDriver.rxtool.RxTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NavigationPreferenceActivityTest {

    private static NavigationPreferenceActivity open(SettingActivity settings) throws Exception {
        Pages.tap(settings.findViewById(R.id.setting_preference));
        return (NavigationPreferenceActivity) Pages.opened();
    }

    /** The route strategy navigation plans with (DriverNavigationActivity, AlreadyOrderActivity). */
    private static int strategy(NavigationPreferenceActivity screen) {
        // The screen is passed only as the context for reading the stored route mode.
        return RxTool.getRouteMode(screen);
    }

    @Test
    public void preferencesAreKeptLockEachOtherAndPickTheRouteStrategy() throws Exception {
        Pages.loggedIn("13950000001");
        SettingActivity settings = SettingActivityTest.openSettings(Screen.start(MyActivity.class, null));
        NavigationPreferenceActivity prefs = open(settings);
        assertEquals("导航偏好", prefs.aty_title.getText().toString());
        // With no box checked the strategy is 10.
        assertEquals(10, strategy(prefs));

        Pages.tap(prefs.noBlock);
        Pages.tap(prefs.noHighSpeed);
        // Avoid-congestion plus no-highway gives 15, and the highway-first box becomes disabled.
        assertEquals(15, strategy(prefs));
        assertFalse(prefs.speedPrecedence.isEnabled());
        // Tapping the disabled box leaves it unchecked; only its label reports the conflict.
        Pages.tap(prefs.speedPrecedence);
        assertFalse(prefs.speedPrecedence.isChecked());
        Pages.tap(prefs.findViewById(R.id.speed_precedence_tv));
        assertEquals("不走高速与高速优先不能同时设置", ShadowToast.getTextOfLatestToast());

        // A new instance opened from the same settings screen reads back the saved choices,
        // including the disabled state.
        NavigationPreferenceActivity again = open(settings);
        assertTrue(again.noBlock.isChecked() && again.noHighSpeed.isChecked());
        assertFalse(again.noCharge.isChecked() || again.speedPrecedence.isChecked());
        assertFalse(again.speedPrecedence.isEnabled());

        Pages.tap(again.noHighSpeed);
        assertTrue(again.speedPrecedence.isEnabled());
        Pages.tap(again.speedPrecedence);
        // Checking highway-first disables both conflicting boxes. With avoid-congestion still
        // checked the strategy becomes 20.
        assertFalse(again.noHighSpeed.isEnabled() || again.noCharge.isEnabled());
        assertEquals(20, strategy(again));
        Pages.tap(again.findViewById(R.id.no_charge_tv));
        assertEquals("高速优先与避免收费不能同时设置", ShadowToast.getTextOfLatestToast());
    }
}
