/*
 * Puts a single activity route into the given map so "/cancle_order/CancleOrderAty" leads to
 * CancleOrderActivity under group "cancle_order".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.map.CancleOrderActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//撤销单
public class ARouter$$Group$$cancle_order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must pass this exact key, because a differently spelled or cased path will not find
    // the entry in the map.
    atlas.put("/cancle_order/CancleOrderAty", RouteMeta.build(RouteType.ACTIVITY, CancleOrderActivity.class, "/cancle_order/cancleorderaty", "cancle_order", null, -1, -2147483648));
  }
}
