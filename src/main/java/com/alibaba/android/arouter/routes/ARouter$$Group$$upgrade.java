/*
 * Adds the only route of the "upgrade" group, so the key /upgrade/UpgradeAty leads to
 * SignDriverActivity.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.SignDriverActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$upgrade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last three arguments, null, -1 and -2147483648, are the same as in each other group file
    // here.
    atlas.put("/upgrade/UpgradeAty", RouteMeta.build(RouteType.ACTIVITY, SignDriverActivity.class, "/upgrade/upgradeaty", "upgrade", null, -1, -2147483648));
  }
}
