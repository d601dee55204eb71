/*
 * Fills the passed map with a single activity route, "/recharge/RechargeAty", resolving to
 * WalletRechargeActivity in group "recharge".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.wallet.WalletRechargeActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//充值 钱包相关
public class ARouter$$Group$$recharge implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Other wallet screens, such as deposit and bill, are registered by separate group classes, so
    // each group loads on its own.
    atlas.put("/recharge/RechargeAty", RouteMeta.build(RouteType.ACTIVITY, WalletRechargeActivity.class, "/recharge/rechargeaty", "recharge", null, -1, -2147483648));
  }
}
