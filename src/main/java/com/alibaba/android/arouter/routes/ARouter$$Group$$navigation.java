/*
 * Registers three activity routes of group "navigation" in the map passed to loadInto, for
 * CruiseActivity, DriverNavigationActivity and RideNavigationActivity. A single loadInto call puts
 * all three, so they are always registered together.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.CruiseActivity;
import com.Renvivex.JZDJDriver.aty.map.DriverNavigationActivity;
import com.Renvivex.JZDJDriver.aty.map.RideNavigationActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$navigation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // CruiseActivity is outside the aty.map package, yet it shares this group with the two
    // activities from that package.
    atlas.put("/navigation/cruiseAty", RouteMeta.build(RouteType.ACTIVITY, CruiseActivity.class, "/navigation/cruiseaty", "navigation", null, -1, -2147483648));
    // In this group, the last segment of each key starts lowercase, for example
    // "driverNavigationAty".
    atlas.put("/navigation/driverNavigationAty", RouteMeta.build(RouteType.ACTIVITY, DriverNavigationActivity.class, "/navigation/drivernavigationaty", "navigation", null, -1, -2147483648));
    // The key ends in "PathAty" while the class is RideNavigationActivity, so callers must use the
    // key, not a name built from the class.
    atlas.put("/navigation/rideNavigationPathAty", RouteMeta.build(RouteType.ACTIVITY, RideNavigationActivity.class, "/navigation/ridenavigationpathaty", "navigation", null, -1, -2147483648));
  }
}
