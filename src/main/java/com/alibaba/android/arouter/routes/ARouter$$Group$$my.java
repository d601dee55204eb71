/*
 * Fills the passed map with the route "/my/MyAty", pointing at MyActivity, in group "my".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.MyActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//我的页面
public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Other activities from the same package, such as MyOrderActivity, are registered by other
    // group classes, not here.
    atlas.put("/my/MyAty", RouteMeta.build(RouteType.ACTIVITY, MyActivity.class, "/my/myaty", "my", null, -1, -2147483648));
  }
}
