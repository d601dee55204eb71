/*
 * Fills the passed map with two activity routes in group "chang", one for ChangePhoneOneActivity
 * and one for ChangePhoneTwoActivity.
 */
package com.alibaba.android.arouter.routes;

import com.Renvivex.JZDJDriver.aty.my.ChangePhoneOneActivity;
import com.Renvivex.JZDJDriver.aty.my.ChangePhoneTwoActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

//chang 更换手机号
public class ARouter$$Group$$chang implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries share the group "chang", so one loadInto call registers the pair together.
    atlas.put("/chang/ChangePhoneOne", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneOneActivity.class, "/chang/changephoneone", "chang", null, -1, -2147483648));
    // The keys differ only in their last segment, so the order of the two puts does not matter.
    atlas.put("/chang/ChangePhoneTwo", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneTwoActivity.class, "/chang/changephonetwo", "chang", null, -1, -2147483648));
  }
}
