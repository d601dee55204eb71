/*
 * Registers "/changeMy/ChangeMyAty" in the given route map so it resolves to ChangeMyActivity as
 * an activity route.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.ChangeMyActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//修改个人资料
public class ARouter$$Group$$changeMy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path and group are lowercase ("changemy") while the key keeps the capital M, so
    // lookups by key must use "/changeMy/ChangeMyAty".
    atlas.put("/changeMy/ChangeMyAty", RouteMeta.build(RouteType.ACTIVITY, ChangeMyActivity.class, "/changemy/changemyaty", "changemy", null, -1, -2147483648));
  }
}
