/*
 * Adds the route "/navigationlike/NavigationLikeAty" to the given map, pointing at
 * NavigationPreferenceActivity as an activity in group "navigationlike".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.setting.NavigationPreferenceActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//navigationlike 导航偏好
public class ARouter$$Group$$navigationlike implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last segment of the key does not follow the class name, so navigation must use this
    // exact key string.
    atlas.put("/navigationlike/NavigationLikeAty", RouteMeta.build(RouteType.ACTIVITY, NavigationPreferenceActivity.class, "/navigationlike/navigationlikeaty", "navigationlike", null, -1, -2147483648));
  }
}
