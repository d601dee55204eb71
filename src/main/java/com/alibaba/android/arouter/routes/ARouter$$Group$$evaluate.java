/*
 * Adds the single route "/evaluate/EvaluateAty" for EvaluateActivity to the given map, typed as an
 * activity in group "evaluate".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.EvaluateActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//评价单
public class ARouter$$Group$$evaluate implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map is looked up by the key string, and the lowercase path inside RouteMeta is stored
    // alongside it.
    atlas.put("/evaluate/EvaluateAty", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/evaluate/evaluateaty", "evaluate", null, -1, -2147483648));
  }
}
