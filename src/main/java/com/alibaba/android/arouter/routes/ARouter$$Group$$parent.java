/*
 * Puts one activity route into the caller's map, linking a "/parent/" key to ParentStatusActivity
 * in group "parent".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.setting.ParentStatusActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$parent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path both end with a semicolon, so a lookup finds this entry only
    // when the requested path includes it.
    atlas.put("/parent/ParentOrderAty;", RouteMeta.build(RouteType.ACTIVITY, ParentStatusActivity.class, "/parent/parentorderaty;", "parent", null, -1, -2147483648));
  }
}
