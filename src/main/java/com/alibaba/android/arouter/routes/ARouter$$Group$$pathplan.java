/*
 * Adds "/pathplan/PathPlanAty" to the given map so it resolves to PathPlanActivity as an activity
 * route in group "pathplan".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.map.PathPlanActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//路径规划
public class ARouter$$Group$$pathplan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route is in its own group, apart from "navigation", so loading one group does not
    // register the other's routes.
    atlas.put("/pathplan/PathPlanAty", RouteMeta.build(RouteType.ACTIVITY, PathPlanActivity.class, "/pathplan/pathplanaty", "pathplan", null, -1, -2147483648));
  }
}
