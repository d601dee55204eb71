/*
 * Inserts one activity route into the caller's map: "/bind_bank/BindBankAty" resolves to
 * WalletBindBankActivity, group "bind_bank".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.wallet.WalletBindBankActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// bind_bank 钱包相关
public class ARouter$$Group$$bind_bank implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The underscore is kept in both the key and the group name, and RouteMeta stores the
    // lowercased path "/bind_bank/bindbankaty".
    atlas.put("/bind_bank/BindBankAty", RouteMeta.build(RouteType.ACTIVITY, WalletBindBankActivity.class, "/bind_bank/bindbankaty", "bind_bank", null, -1, -2147483648));
  }
}
