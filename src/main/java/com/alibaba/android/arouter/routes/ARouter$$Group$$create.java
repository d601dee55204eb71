/*
 * Puts one activity route into the caller's map, linking "/create/CreateOrderAty" to
 * CreateOrderActivity in group "create".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.CreateOrderActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//创建订单
public class ARouter$$Group$$create implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The six arguments after the type are the destination class, path, group, null parameter
    // types, priority -1 and extra -2147483648.
    atlas.put("/create/CreateOrderAty", RouteMeta.build(RouteType.ACTIVITY, CreateOrderActivity.class, "/create/createorderaty", "create", null, -1, -2147483648));
  }
}
