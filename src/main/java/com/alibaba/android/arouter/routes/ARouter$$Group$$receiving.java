/*
 * Registers "/receiving/Receiving_order" for ReceivingOrderActivity in the supplied map, as the
 * only activity route of group "receiving".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.map.ReceivingOrderActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//接单
public class ARouter$$Group$$receiving implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capital R and underscore, and the stored path is only lowercased,
    // "/receiving/receiving_order".
    atlas.put("/receiving/Receiving_order", RouteMeta.build(RouteType.ACTIVITY, ReceivingOrderActivity.class, "/receiving/receiving_order", "receiving", null, -1, -2147483648));
  }
}
