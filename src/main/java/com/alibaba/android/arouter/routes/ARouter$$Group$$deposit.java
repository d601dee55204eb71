/*
 * Registers two activity routes of group "deposit" in the map passed in, one for
 * WalletDepositActivity and one for WalletDepositRecordActivity.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.wallet.WalletDepositActivity;
import com.Renvivex.JZDJDriver.aty.my.wallet.WalletDepositRecordActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//deposit 钱包相关
public class ARouter$$Group$$deposit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/deposit/DepositAty" resolves to WalletDepositActivity.
    atlas.put("/deposit/DepositAty", RouteMeta.build(RouteType.ACTIVITY, WalletDepositActivity.class, "/deposit/depositaty", "deposit", null, -1, -2147483648));
    // The record screen's key extends the first key's name, and because the two keys are distinct,
    // both entries remain in the map after loadInto.
    atlas.put("/deposit/DepositRecordAty", RouteMeta.build(RouteType.ACTIVITY, WalletDepositRecordActivity.class, "/deposit/depositrecordaty", "deposit", null, -1, -2147483648));
  }
}
