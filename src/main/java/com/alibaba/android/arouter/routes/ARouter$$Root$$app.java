/*
 * Gives ARouter the index of every route group in the app module, keyed by group name, the first
 * segment of a route path. Only group classes are stored here; a group's routes are added when its
 * loadInto runs, so navigating to /wallet/WalletAty takes "wallet", finds ARouter$$Group$$wallet
 * and then loads its route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string given in that group's RouteMeta.build call, as "regist"
    // does in ARouter$$Group$$regist, so that a path's first segment leads to its group.
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("already_order", ARouter$$Group$$already_order.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("audit", ARouter$$Group$$audit.class);
    routes.put("bill", ARouter$$Group$$bill.class);
    routes.put("bind_bank", ARouter$$Group$$bind_bank.class);
    routes.put("cancle_order", ARouter$$Group$$cancle_order.class);
    // "chang", "change" and "changeMy" are separate keys, because lookup uses the exact,
    // case-sensitive group string.
    routes.put("chang", ARouter$$Group$$chang.class);
    routes.put("change", ARouter$$Group$$change.class);
    routes.put("changeMy", ARouter$$Group$$changeMy.class);
    routes.put("create", ARouter$$Group$$create.class);
    routes.put("data", ARouter$$Group$$data.class);
    routes.put("deposit", ARouter$$Group$$deposit.class);
    routes.put("evaluate", ARouter$$Group$$evaluate.class);
    routes.put("hot", ARouter$$Group$$hot.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("messagedetails", ARouter$$Group$$messagedetails.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("mybank", ARouter$$Group$$mybank.class);
    routes.put("myorder", ARouter$$Group$$myorder.class);
    routes.put("navigation", ARouter$$Group$$navigation.class);
    routes.put("navigationlike", ARouter$$Group$$navigationlike.class);
    routes.put("notice", ARouter$$Group$$notice.class);
    routes.put("parent", ARouter$$Group$$parent.class);
    routes.put("pathplan", ARouter$$Group$$pathplan.class);
    routes.put("receiving", ARouter$$Group$$receiving.class);
    routes.put("recharge", ARouter$$Group$$recharge.class);
    routes.put("regist", ARouter$$Group$$regist.class);
    routes.put("routesearch", ARouter$$Group$$routesearch.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("share", ARouter$$Group$$share.class);
    routes.put("upgrade", ARouter$$Group$$upgrade.class);
    routes.put("wallet", ARouter$$Group$$wallet.class);
  }
}
