/*
 * Fills the supplied map with the two routes of group "data", one for AddDriverVerifyActivity and
 * one for EditDriverVerifyActivity, both activities.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.AddDriverVerifyActivity;
import com.Renvivex.JZDJDriver.aty.my.EditDriverVerifyActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//data 司机认证资料
public class ARouter$$Group$$data implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last segment of the add screen's key starts with a capital A.
    atlas.put("/data/AddDriverVerifyDataAty", RouteMeta.build(RouteType.ACTIVITY, AddDriverVerifyActivity.class, "/data/adddriververifydataaty", "data", null, -1, -2147483648));
    // This key begins its last segment with lowercase "edit", unlike its sibling, so callers must
    // match that casing exactly.
    atlas.put("/data/editDriverVerifyDataAty", RouteMeta.build(RouteType.ACTIVITY, EditDriverVerifyActivity.class, "/data/editdriververifydataaty", "data", null, -1, -2147483648));
  }
}
