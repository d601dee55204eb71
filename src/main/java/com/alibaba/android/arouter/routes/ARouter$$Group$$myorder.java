/*
 * Adds one activity route to the map passed in: "/myorder/MyOrderAty" for MyOrderActivity, group
 * "myorder".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.MyOrderActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//我的订单
public class ARouter$$Group$$myorder implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path "/myorder/myorderaty" is the key lowercased, and the group equals the key's
    // first segment.
    atlas.put("/myorder/MyOrderAty", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/myorder/myorderaty", "myorder", null, -1, -2147483648));
  }
}
