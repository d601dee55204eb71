/*
 * Registers "/messagedetails/MessageDetailsAty" for MessageDetailsActivity in the given map, as
 * the only route of group "messagedetails".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.MessageDetailsActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//消息详情
public class ARouter$$Group$$messagedetails implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is a separate group from "message", so the entry is added only when this class's
    // loadInto runs, not when the "message" group loads.
    atlas.put("/messagedetails/MessageDetailsAty", RouteMeta.build(RouteType.ACTIVITY, MessageDetailsActivity.class, "/messagedetails/messagedetailsaty", "messagedetails", null, -1, -2147483648));
  }
}
