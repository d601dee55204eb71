/*
 * Adds the only route of the "setting" group, so the key /setting/SettingAty leads to
 * SettingActivity.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.setting.SettingActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string "setting" is the first path segment and matches the key this group has in
    // ARouter$$Root$$app.
    atlas.put("/setting/SettingAty", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/settingaty", "setting", null, -1, -2147483648));
  }
}
