/*
 * Connects the nine CheckBox fields of ParentStatusActivity to views in the inflated layout, and
 * later releases them. The two-argument constructor does the lookups. The one-argument form uses
 * the window's decor view as the search root, so the activity's content view must already be set.
 * unbind clears every field and may run only once.
 */
package com.Renvivex.JZDJDriver.aty.setting;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class ParentStatusActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while the bindings are live; unbind sets it to null to mark them cleared.
   */
  public ParentStatusActivity target;

  @UiThread
  public ParentStatusActivity_ViewBinding(ParentStatusActivity target) {
    // The decor view is the root of the whole window, so each id is searched in everything the
    // activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentStatusActivity_ViewBinding(ParentStatusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view is not a CheckBox. The quoted
    // description names the field in that error message.
    target.noListenOrder = Utils.findRequiredViewAsType(source, R.id.no_listen_order, "field 'noListenOrder'", CheckBox.class);
    target.listeningOrder = Utils.findRequiredViewAsType(source, R.id.listening_order, "field 'listeningOrder'", CheckBox.class);
    target.robOrder = Utils.findRequiredViewAsType(source, R.id.rob_order, "field 'robOrder'", CheckBox.class);
    target.joinOrder = Utils.findRequiredViewAsType(source, R.id.join_order, "field 'joinOrder'", CheckBox.class);
    target.goOnWay = Utils.findRequiredViewAsType(source, R.id.go_on_way, "field 'goOnWay'", CheckBox.class);
    target.waitOrder = Utils.findRequiredViewAsType(source, R.id.wait_order, "field 'waitOrder'", CheckBox.class);
    target.servicing = Utils.findRequiredViewAsType(source, R.id.servicing, "field 'servicing'", CheckBox.class);
    target.serviceWait = Utils.findRequiredViewAsType(source, R.id.service_wait, "field 'serviceWait'", CheckBox.class);
    target.waitPay = Utils.findRequiredViewAsType(source, R.id.wait_pay, "field 'waitPay'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentStatusActivity target = this.target;
    // A second unbind reaches this check with a null target and fails, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the guard above catches any later call, even though the
    // fields below are nulled afterwards.
    this.target = null;

    target.noListenOrder = null;
    target.listeningOrder = null;
    target.robOrder = null;
    target.joinOrder = null;
    target.goOnWay = null;
    target.waitOrder = null;
    target.servicing = null;
    target.serviceWait = null;
    target.waitPay = null;
  }
}
