/*
 * Checks that a partner status ticked in the parent-status screen is kept, and that the main
 * screen's map then shows only partners with that status. The test signs a driver in and opens
 * settings from MyActivity. It ticks one box, reopens the screen to read the kept choice, and then
 * pushes driver_control messages through the shared backend state while the map is on screen.
 */
package com.Renvivex.JZDJDriver.aty.setting;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.Pages;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.aty.my.MyActivity;

import backend.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ParentStatusActivityTest {

    @After
    public void close() {
        Pages.closeMain();
    }

    /**
     * The cast fails the test if the tapped row opened anything other than the status screen.
     */
    private static ParentStatusActivity open(SettingActivity settings) throws Exception {
        Pages.tap(settings.findViewById(R.id.parent_status));
        return (ParentStatusActivity) Pages.opened();
    }

    /**
     * Builds one driver_control payload at fixed coordinates; code becomes the key in
     * main.markerList, and status is what the ticked boxes filter on (in this test 1 goes with the
     * ticked listening box, 2 with an unticked one).
     */
    private static String partner(String code, int status) {
        return "{\"driver_code\":\"" + code + "\",\"title\":\"钱师傅\",\"lat\":22.55,\"lng\":114.06,\"status\":" + status + "}";
    }

    @Test
    public void chosenStatusesAreKeptAndOnlyTheyShowOnTheMap() throws Exception {
        State.Driver driver = Pages.signedDriver("13960000001");
        SettingActivity settings = SettingActivityTest.openSettings(Screen.start(MyActivity.class, null));
        ParentStatusActivity statuses = open(settings);
        assertFalse(statuses.listeningOrder.isChecked());
        Pages.tap(statuses.listeningOrder);

        // A second open builds a new activity, so its ticked box can only come from what the first
        // tap stored.
        ParentStatusActivity again = open(settings);
        assertTrue(again.listeningOrder.isChecked());
        assertFalse(again.noListenOrder.isChecked() || again.robOrder.isChecked() || again.waitPay.isChecked());

        MainActivity main = Pages.mainScreen(driver);
        Pages.tap(main.findViewById(R.id.main_order)); // partners on the map
        State state = Screen.backend().state();
        state.push(driver.phone, "driver_control", "success", "", partner("D-listening", 1));
        Screen.waitFor(() -> main.markerList.containsKey("D-listening"));
        // The unticked partner is pushed before D-listening-2, so waiting for that later marker
        // gives it time to be handled before its absence is checked.
        state.push(driver.phone, "driver_control", "success", "", partner("D-grabbing", 2));
        state.push(driver.phone, "driver_control", "success", "", partner("D-listening-2", 1));
        Screen.waitFor(() -> main.markerList.containsKey("D-listening-2"));
        assertFalse(main.markerList.containsKey("D-grabbing")); // no marker for a status left unticked
    }
}
