/*
 * The two-argument constructor finds each required view under the given root, stores it in the
 * matching AlreadyOrderActivity field, and attaches debouncing listeners to five clickable views.
 * Two of those clickable views are also activity fields, while three exist only on this object.
 * unbind clears the target first, then nulls the seventeen activity fields, then detaches and
 * drops each listener, so the activity must not touch these views afterwards.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.amap.api.maps.MapView;

/**
 * Binds AlreadyOrderActivity's views and routes every click to its onViewClicked; unbind may run
 * only once.
 */
public class AlreadyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind checks it to refuse a second call.
   */
  public AlreadyOrderActivity target;

  /**
   * These five fields are kept only so unbind can detach the listeners; the constructor assigns
   * each one once.
   */
  public View goSubscribeView;

  public View goBtnView;

  public View callPhoneView;

  public View cancleOrderView;

  public View rideClientView;

  @UiThread
  public AlreadyOrderActivity_ViewBinding(AlreadyOrderActivity target) {
    // Builds from the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyOrderActivity_ViewBinding(final AlreadyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Both go buttons are cast to Button, so the layout elements with these ids must be Buttons or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.go_subscribe, "field 'goSubscribe' and method 'onViewClicked'");
    target.goSubscribe = Utils.castView(view, R.id.go_subscribe, "field 'goSubscribe'", Button.class);
    goSubscribeView = view;
    // Each listener hands the tapped view to onViewClicked, which must switch on the view's id to
    // tell the five buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_btn, "field 'goBtn' and method 'onViewClicked'");
    target.goBtn = Utils.castView(view, R.id.go_btn, "field 'goBtn'", Button.class);
    goBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field allDitance is filled from the layout id allDitance; any id missing from
    // the layout throws here with the field named in the message.
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    target.allTime = Utils.findRequiredViewAsType(source, R.id.allTime, "field 'allTime'", TextView.class);
    target.allDitance = Utils.findRequiredViewAsType(source, R.id.allDitance, "field 'allDitance'", TextView.class);
    target.user_phone_number_value = Utils.findRequiredViewAsType(source, R.id.user_phone_number_value, "field 'user_phone_number_value'", TextView.class);
    target.userNameValue = Utils.findRequiredViewAsType(source, R.id.user_name_value, "field 'userNameValue'", TextView.class);
    target.orderTypeValue = Utils.findRequiredViewAsType(source, R.id.order_type_value, "field 'orderTypeValue'", TextView.class);
    target.user_type = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", TextView.class);
    target.user_info = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'user_info'", ConstraintLayout.class);
    target.bottomStartAddress = Utils.findRequiredViewAsType(source, R.id.bottom_start_address, "field 'bottomStartAddress'", TextView.class);
    target.bottomEndAddress = Utils.findRequiredViewAsType(source, R.id.bottom_end_address, "field 'bottomEndAddress'", TextView.class);
    target.order_remark_value = Utils.findRequiredViewAsType(source, R.id.order_remark_value, "field 'order_remark_value'", TextView.class);
    // The map view is found like any other required view, so this binding does not start or manage
    // the map.
    target.alreadyMap = Utils.findRequiredViewAsType(source, R.id.already_map, "field 'alreadyMap'", MapView.class);
    target.bottomConstraintLayout = Utils.findRequiredViewAsType(source, R.id.bottom_constraintLayout, "field 'bottomConstraintLayout'", ConstraintLayout.class);
    target.driver_wait_txt = Utils.findRequiredViewAsType(source, R.id.driver_wait_txt, "field 'driver_wait_txt'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", ConstraintLayout.class);
    // The remaining three clickable views have no activity field; the activity sees them only as
    // the argument to onViewClicked.
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onViewClicked'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_order, "method 'onViewClicked'");
    cancleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ride_client, "method 'onViewClicked'");
    rideClientView = view;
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
    AlreadyOrderActivity target = this.target;
    // Repeating unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field set in the constructor is reset, so later reads in the activity return
    // null.
    target.goSubscribe = null;
    target.goBtn = null;
    target.orderTitle = null;
    target.allTime = null;
    target.allDitance = null;
    target.user_phone_number_value = null;
    target.userNameValue = null;
    target.orderTypeValue = null;
    target.user_type = null;
    target.user_info = null;
    target.bottomStartAddress = null;
    target.bottomEndAddress = null;
    target.order_remark_value = null;
    target.alreadyMap = null;
    target.bottomConstraintLayout = null;
    target.driver_wait_txt = null;
    target.top = null;

    // Listeners are removed because each one captures the activity, which would otherwise stay
    // reachable from any view that outlives it.
    goSubscribeView.setOnClickListener(null);
    goSubscribeView = null;
    goBtnView.setOnClickListener(null);
    goBtnView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    cancleOrderView.setOnClickListener(null);
    cancleOrderView = null;
    rideClientView.setOnClickListener(null);
    rideClientView = null;
  }
}
