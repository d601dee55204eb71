/*
 * Adds the route "/audit/auditSchedule" to the supplied map so it resolves to
 * AuditScheduleActivity as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.AuditScheduleActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//审核进度
public class ARouter$$Group$$audit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is camel-cased but the path stored in RouteMeta is all lowercase,
    // "/audit/auditschedule"; the group string equals the key's first segment.
    atlas.put("/audit/auditSchedule", RouteMeta.build(RouteType.ACTIVITY, AuditScheduleActivity.class, "/audit/auditschedule", "audit", null, -1, -2147483648));
  }
}
