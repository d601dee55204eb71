/*
 * Binds CreateOrderActivity's views from a root view using ButterKnife's Utils lookups, and routes
 * clicks on seven views to the activity's single onViewClicked method through debouncing
 * listeners. Views the activity needs are written into its fields. Each clickable view is also
 * held in a field of this object so unbind can detach its listener. unbind may run once; after it
 * the activity's view fields are null and the listeners are removed.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null afterwards marks the bindings as released.
   */
  public CreateOrderActivity target;

  /**
   * One field per click binding, so unbind can remove each listener; finish and order_btn are kept
   * only here, not in the activity.
   */
  public View orderStartAddressView;

  public View orderEndAddressView;

  public View togetherView;

  public View bendOrderView;

  public View nomarlView;

  public View finishView;

  public View orderBtnView;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is missing or
    // the view has another type.
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderUserPhone = Utils.findRequiredViewAsType(source, R.id.order_user_phone, "field 'orderUserPhone'", EditText.class);
    target.orderUserName = Utils.findRequiredViewAsType(source, R.id.order_user_name, "field 'orderUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_start_address, "field 'orderStartAddress' and method 'onViewClicked'");
    target.orderStartAddress = Utils.castView(view, R.id.order_start_address, "field 'orderStartAddress'", TextView.class);
    orderStartAddressView = view;
    // The debouncing listener drops a further click that arrives before its re-enable is posted
    // back on the main thread, so a rapid double tap reaches onViewClicked once; the view is
    // passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_end_address, "field 'orderEndAddress' and method 'onViewClicked'");
    target.orderEndAddress = Utils.castView(view, R.id.order_end_address, "field 'orderEndAddress'", TextView.class);
    orderEndAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_model_refresh = Utils.findRequiredViewAsType(source, R.id.order_model_refresh, "field 'order_model_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.together, "field 'together' and method 'onViewClicked'");
    target.together = Utils.castView(view, R.id.together, "field 'together'", RadioButton.class);
    togetherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bend_order, "field 'bend_order' and method 'onViewClicked'");
    target.bend_order = Utils.castView(view, R.id.bend_order, "field 'bend_order'", RadioButton.class);
    bendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nomarl, "field 'nomarl' and method 'onViewClicked'");
    target.nomarl = Utils.castView(view, R.id.nomarl, "field 'nomarl'", RadioButton.class);
    nomarlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // finish and order_btn are bound for clicks only; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn, "method 'onViewClicked'");
    orderBtnView = view;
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
    CreateOrderActivity target = this.target;
    // A second unbind call fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so it must not touch them
    // after unbind.
    target.orderMoney = null;
    target.orderTime = null;
    target.orderUserPhone = null;
    target.orderUserName = null;
    target.orderStartAddress = null;
    target.orderEndAddress = null;
    target.order_model_refresh = null;
    target.together = null;
    target.radio_group = null;
    target.bend_order = null;
    target.nomarl = null;

    // Removing each listener drops the anonymous listener that holds the activity as target.
    orderStartAddressView.setOnClickListener(null);
    orderStartAddressView = null;
    orderEndAddressView.setOnClickListener(null);
    orderEndAddressView = null;
    togetherView.setOnClickListener(null);
    togetherView = null;
    bendOrderView.setOnClickListener(null);
    bendOrderView = null;
    nomarlView.setOnClickListener(null);
    nomarlView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    orderBtnView.setOnClickListener(null);
    orderBtnView = null;
  }
}
