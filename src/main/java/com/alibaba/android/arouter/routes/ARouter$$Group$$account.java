/*
 * Adds one entry to the route map passed in, linking the path "/account/AccountAty" to
 * AccountActivity as an activity route in group "account".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.map.AccountActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// account 账户
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry under this key, and the path stored in the metadata is
    // the key lowercased.
    atlas.put("/account/AccountAty", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/account/accountaty", "account", null, -1, -2147483648));
  }
}
