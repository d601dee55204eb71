/*
 * Starts the path plan screen directly, with start and end coordinates as extras. It waits for the
 * route answer to fill the summary and then checks that text and the title.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.content.Intent;

import com.Renvivex.JZDJDriver.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The path plan screen plans the driving path between the points it is given and shows it. */
@RunWith(RobolectricTestRunner.class)
public class PathPlanActivityTest {

    @Test
    public void plansThePathItIsGiven() {
        Intent asked = new Intent(RuntimeEnvironment.getApplication(), PathPlanActivity.class)
                .putExtra("start_lat", 27.76).putExtra("start_lng", 118.04)
                .putExtra("end_lat", 27.66).putExtra("end_lng", 117.99);
        PathPlanActivity plan = OrderSteps.start(PathPlanActivity.class, asked);
        Screen.waitFor(() -> plan.pathInfo.getText().length() > 0);
        // The summary is compared word for word. No toast at all shows that the route search did
        // not report a failure.
        assertEquals("全程约15.8公里，预计31分钟", plan.pathInfo.getText().toString());
        assertEquals("路径规划", plan.aty_title.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
