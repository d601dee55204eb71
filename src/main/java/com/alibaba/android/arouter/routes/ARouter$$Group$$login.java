/*
 * Puts the route "/login/LoginAty" for LoginActivity into the supplied map, in group "login".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.LoginActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//登录
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Calling loadInto again puts a new entry under the same key, replacing the earlier one rather
    // than adding a duplicate.
    atlas.put("/login/LoginAty", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginaty", "login", null, -1, -2147483648));
  }
}
