/*
 * Adds the one route of the "regist" group to the map it is given, linking the key
 * /regist/RegistAty to RegistActivity as an activity route whose stored path is lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.RegistActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$regist implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/regist/RegistAty", RouteMeta.build(RouteType.ACTIVITY, RegistActivity.class, "/regist/registaty", "regist", null, -1, -2147483648));
  }
}
