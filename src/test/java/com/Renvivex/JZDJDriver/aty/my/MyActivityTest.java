/*
 * Tests that the avatar on the main screen opens the driver's hub, which shows the driver's name
 * and phone. The test then taps every entry and each of the shortcuts at adapter positions 1 to 3,
 * and checks which screen each one starts.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.app.Activity;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.aty.ShareUrlActivity;
import com.Renvivex.JZDJDriver.aty.my.wallet.WalletActivity;
import com.Renvivex.JZDJDriver.aty.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    @Test
    public void avatarOpensTheHubWhichReachesEachScreen() throws Exception {
        MyActivity my = Hub.hub(Hub.driver("13911110001", "赵师傅"));
        // Collects every text in the whole window, not just in one view.
        List<String> shown = Screen.texts(my.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("我的", "赵师傅", "13911110001")));

        // Hub.tap waits out the app's fast-click interval before each tap, so these taps in a row
        // are all accepted.
        assertTrue(Hub.tap(my, R.id.my_user) instanceof ChangeMyActivity);
        assertTrue(Hub.tap(my, R.id.my_wallet) instanceof WalletActivity);
        assertTrue(Hub.tap(my, R.id.my_order) instanceof MyOrderActivity);
        assertTrue(Hub.tap(my, R.id.my_verify) instanceof AuditScheduleActivity);
        assertTrue(Hub.tap(my, R.id.my_sign) instanceof SignDriverActivity);
        assertTrue(Hub.tap(my, R.id.my_message) instanceof MessageActivity);
        assertTrue(Hub.tap(my, R.id.my_setting) instanceof SettingActivity);
        assertTrue(Hub.tap(shortcut(my, 1)) instanceof EvaluateActivity);
        Activity hot = Hub.tap(shortcut(my, 2));
        assertTrue(hot instanceof HotActivity);
        assertEquals("活动中心", ((HotActivity) hot).aty_title.getText().toString());
        // No activities were added to the backend, so the activity centre shows its empty view.
        assertTrue(((HotActivity) hot).hotAdapter.hasEmptyView());
        assertTrue(Hub.tap(shortcut(my, 3)) instanceof ShareUrlActivity);
    }

    private static android.view.View shortcut(MyActivity my, int position) {
        return my.myCommonView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.my_commonItem);
    }
}
