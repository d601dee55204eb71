/*
 * Registers the route "/app/MainAty" for MainActivity into the map handed to loadInto, under group
 * "app".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.MainActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//首页
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because put overwrites, a later put with the same key into this map would replace this
    // entry.
    atlas.put("/app/MainAty", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainaty", "app", null, -1, -2147483648));
  }
}
