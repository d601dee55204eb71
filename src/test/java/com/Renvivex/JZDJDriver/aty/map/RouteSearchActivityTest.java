/*
 * A Robolectric test of the place search screen. It feeds the input-tips stub three places, sets
 * the located region, types a query and checks that only a place in the driver's city that has a
 * point is listed. Picking that place closes the screen with a result that carries its name and
 * coordinates.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching a place in the driver's city (RouteSearchActivity), as order creation asks for a start point. */
@RunWith(RobolectricTestRunner.class)
public class RouteSearchActivityTest {

    @Test
    public void picksAPlaceOfTheDriversCity() throws Exception {
        // The first tip is in the driver's city and has a point, the second is in another city,
        // and the third is in the driver's city but has no point.
        Inputtips.setPlaces(Arrays.asList(
                new Tip("武夷山东站", new LatLonPoint(27.80, 118.05), "南平市武夷山市"),
                new Tip("福州火车站", new LatLonPoint(26.11, 119.32), "福州市晋安区"),
                new Tip("武夷山北站", null, "南平市武夷山市")));
        // The region's city matches the district of the first and third tips, which is what the
        // filter compares against.
        AMapLocationClient.setRegion("南平市", "350782", "武夷山站", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        OrderSteps.locate(OrderSteps.LAT, OrderSteps.LNG);
        // startCode 1 asks for a start point, and the screen answers it with result code 102.
        Intent asked = new Intent(RuntimeEnvironment.getApplication(), RouteSearchActivity.class).putExtra("startCode", 1);
        RouteSearchActivity search = OrderSteps.start(RouteSearchActivity.class, asked);
        ((EditText) search.findViewById(R.id.search)).setText("站");
        // Idling runs the search before the list is read.
        Screen.idle();
        ListView list = search.findViewById(R.id.search_list);
        assertEquals(1, list.getAdapter().getCount()); // another city's place and a place without a point are left out
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(search.isFinishing());
        assertEquals(102, shadowOf(search).getResultCode()); // the start point
        Intent picked = shadowOf(search).getResultIntent();
        // The extra named "city" carries the picked place's name, not a city.
        assertEquals("武夷山东站", picked.getStringExtra("city"));
        assertEquals(27.80, picked.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(118.05, picked.getDoubleExtra("lng", 0), 1e-9);
    }
}
