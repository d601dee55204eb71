/*
 * Fills the passed route map with a single activity route, "/already_order/AlreadyOrderAty",
 * pointing at AlreadyOrderActivity in group "already_order".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.map.AlreadyOrderActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//应答单
public class ARouter$$Group$$already_order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null argument declares no typed parameters, -1 is the priority, and -2147483648 equals
    // Integer.MIN_VALUE, passed as the extra value.
    atlas.put("/already_order/AlreadyOrderAty", RouteMeta.build(RouteType.ACTIVITY, AlreadyOrderActivity.class, "/already_order/alreadyorderaty", "already_order", null, -1, -2147483648));
  }
}
