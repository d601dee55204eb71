/*
 * Puts "/mybank/MyBankAty" into the supplied route map so it resolves to MyBankActivity as an
 * activity in group "mybank".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.bank.MyBankActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// mybank 我的银行卡
public class ARouter$$Group$$mybank implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // WalletBindBankActivity uses the separate "bind_bank" group, so this call does not register
    // it.
    atlas.put("/mybank/MyBankAty", RouteMeta.build(RouteType.ACTIVITY, MyBankActivity.class, "/mybank/mybankaty", "mybank", null, -1, -2147483648));
  }
}
