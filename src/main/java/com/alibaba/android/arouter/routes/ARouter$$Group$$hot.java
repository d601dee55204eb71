/*
 * Registers "/hot/HotAty" so that the route map passed to loadInto resolves it to HotActivity as
 * an activity.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.HotActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//呼叫热线
public class ARouter$$Group$$hot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and the Integer.MIN_VALUE extra match every other route in these group classes.
    atlas.put("/hot/HotAty", RouteMeta.build(RouteType.ACTIVITY, HotActivity.class, "/hot/hotaty", "hot", null, -1, -2147483648));
  }
}
