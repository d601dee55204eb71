/*
 * Adds the only route of the "share" group to the given map, linking /share/ShareUrl to
 * ShareUrlActivity as an activity route with the path stored lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.ShareUrlActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/share/ShareUrl", RouteMeta.build(RouteType.ACTIVITY, ShareUrlActivity.class, "/share/shareurl", "share", null, -1, -2147483648));
  }
}
