/*
 * Adds the route "/change/ChangeAty" for ChangePwdActivity to the supplied map as an activity in
 * group "change".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.setting.ChangePwdActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//修改密码
public class ARouter$$Group$$change implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group name differs from "chang", so the two classes put separate keys and do not
    // overwrite each other.
    atlas.put("/change/ChangeAty", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/change/changeaty", "change", null, -1, -2147483648));
  }
}
