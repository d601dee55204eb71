/*
 * Maps "/bill/billAty" to WalletBillActivity in the given route map, as the only activity route in
 * group "bill".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.wallet.WalletBillActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// bill 钱包相关
public class ARouter$$Group$$bill implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE (-2147483648) are passed unchanged, and the null
    // declares no parameter types.
    atlas.put("/bill/billAty", RouteMeta.build(RouteType.ACTIVITY, WalletBillActivity.class, "/bill/billaty", "bill", null, -1, -2147483648));
  }
}
