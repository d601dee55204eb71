/*
 * Adds the only route of the "wallet" group, so the key /wallet/WalletAty leads to WalletActivity.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.wallet.WalletActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "wallet" matches the first path segment and the root index key, and the stored
    // path is lowercased.
    atlas.put("/wallet/WalletAty", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/wallet/walletaty", "wallet", null, -1, -2147483648));
  }
}
