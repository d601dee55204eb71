/*
 * Adds the only route of the "routesearch" group, so the key /routesearch/RouteSearchAty leads to
 * RouteSearchActivity.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.map.RouteSearchActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$routesearch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument equals the "routesearch" key in ARouter$$Root$$app, and the path argument
    // is the lowercase form of the map key.
    atlas.put("/routesearch/RouteSearchAty", RouteMeta.build(RouteType.ACTIVITY, RouteSearchActivity.class, "/routesearch/routesearchaty", "routesearch", null, -1, -2147483648));
  }
}
