/*
 * Connects MyOrderActivity to its layout. It stores the tab layout into the activity's field and
 * attaches click listeners on the finish and order_menu views that forward to onViewClicked.
 * unbind undoes this and may run only once.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 我的订单
 **/
public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the bindings as cleared.
   */
  public MyOrderActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  public View view7f080119;
  public View view7f080229;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field or method in
    // the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view7f080119 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a double
    // tap does not call finish or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_menu, "method 'onViewClicked'");
    view7f080229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;

    // Listeners are removed so the views no longer point back at the activity.
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
    view7f080229.setOnClickListener(null);
    view7f080229 = null;
  }
}
