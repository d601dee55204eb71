/*
 * Registers "/notice/NoticeAty" for NoticeActivity in the supplied map, as the single route of
 * group "notice".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.NoticeActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//公告
public class ARouter$$Group$$notice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter types declare no typed extras for this route, and the priority and extra
    // match the other routes.
    atlas.put("/notice/NoticeAty", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/notice/noticeaty", "notice", null, -1, -2147483648));
  }
}
