/*
 * Adds one activity route to the caller's map, so "/message/MessageAty" leads to MessageActivity
 * in group "message".
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.MessageActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

// message 消息
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The details screen is in its own group, "messagedetails", so loading this group does not
    // register it.
    atlas.put("/message/MessageAty", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/messageaty", "message", null, -1, -2147483648));
  }
}
