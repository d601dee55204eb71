/*
 * The two-argument constructor looks up each required view under the given root and writes it into
 * a field of the activity. Clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind first clears the target reference, then nulls every
 * activity field it set, then removes each stored listener. Because of that order, a second unbind
 * is refused before any field is touched.
 */
package com.Renvivex.JZDJDriver;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

/**
 * Binds CruiseActivity's views (activity_cruise and activity_cruise_again hold the same ids) and
 * routes every click to its onViewClicked; unbind may run only once.
 */
public class CruiseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings are already cleared.
   */
  public CruiseActivity target;

  /**
   * The six view fields below hold the clickable views only so unbind can remove their listeners
   * later; four of them exist only here and have no activity field.
   */
  public View newAllAmountView;

  public View orderModeView;

  public View changeEndLocationView;

  public View alreadySubscribeView;

  public View startWaitView;

  public View goNavigationView;

  @UiThread
  public CruiseActivity_ViewBinding(CruiseActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CruiseActivity_ViewBinding(final CruiseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, quoting
    // the description string, so a layout missing any of these ids fails here rather than on a
    // later null.
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'map_view'", MapView.class);
    target.travel_mileage_value = Utils.findRequiredViewAsType(source, R.id.travel_mileage_value, "field 'travel_mileage_value'", TextView.class);
    target.wait_amount_value = Utils.findRequiredViewAsType(source, R.id.wait_amount_value, "field 'wait_amount_value'", TextView.class);
    target.distance_amount_value = Utils.findRequiredViewAsType(source, R.id.distance_amount_value, "field 'distance_amount_value'", TextView.class);
    // Clickable views with a field are found once, cast for the activity field, and the raw view
    // is kept for the listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.new_all_amount, "field 'new_all_amount' and method 'onViewClicked'");
    target.new_all_amount = Utils.castView(view, R.id.new_all_amount, "field 'new_all_amount'", TextView.class);
    newAllAmountView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // finished handling an earlier debounced click, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so onViewClicked must tell the buttons
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.gps = Utils.findRequiredViewAsType(source, R.id.gps, "field 'gps'", TextView.class);
    target.duration_amount = Utils.findRequiredViewAsType(source, R.id.duration_amount, "field 'duration_amount'", TextView.class);
    target.starting_amount = Utils.findRequiredViewAsType(source, R.id.starting_amount, "field 'starting_amount'", TextView.class);
    target.free_area_distance_value = Utils.findRequiredViewAsType(source, R.id.free_area_distance_value, "field 'free_area_distance_value'", TextView.class);
    target.free_area_duration_value = Utils.findRequiredViewAsType(source, R.id.free_area_duration_value, "field 'free_area_duration_value'", TextView.class);
    target.new_all_time = Utils.findRequiredViewAsType(source, R.id.new_all_time, "field 'new_all_time'", TextView.class);
    target.new_all_wei = Utils.findRequiredViewAsType(source, R.id.new_all_wei, "field 'new_all_wei'", TextView.class);
    target.wait_duration_value = Utils.findRequiredViewAsType(source, R.id.wait_duration_value, "field 'wait_duration_value'", TextView.class);
    target.on_way_distance_value = Utils.findRequiredViewAsType(source, R.id.on_way_distance_value, "field 'on_way_distance_value'", TextView.class);
    target.un_free_area_distance_value = Utils.findRequiredViewAsType(source, R.id.un_free_area_distance_value, "field 'un_free_area_distance_value'", TextView.class);
    target.out_time_free_area_distance_value = Utils.findRequiredViewAsType(source, R.id.out_time_free_area_distance_value, "field 'out_time_free_area_distance_value'", TextView.class);
    target.on_way_duration_value = Utils.findRequiredViewAsType(source, R.id.on_way_duration_value, "field 'on_way_duration_value'", TextView.class);
    target.bottomGoConstraintLayout = Utils.findRequiredViewAsType(source, R.id.bottom_go_constraintLayout, "field 'bottomGoConstraintLayout'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.order_mode, "field 'order_mode' and method 'onViewClicked'");
    target.order_mode = Utils.castView(view, R.id.order_mode, "field 'order_mode'", TextView.class);
    orderModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.far_area_amount_value = Utils.findRequiredViewAsType(source, R.id.far_area_amount_value, "field 'far_area_amount_value'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", LinearLayout.class);
    // Views bound with only "method 'onViewClicked'" get no activity field; the listener and the
    // field on this object are their only references here.
    view = Utils.findRequiredView(source, R.id.change_end_location, "method 'onViewClicked'");
    changeEndLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.already_subscribe, "method 'onViewClicked'");
    alreadySubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_wait, "method 'onViewClicked'");
    startWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_navigation, "method 'onViewClicked'");
    goNavigationView = view;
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
    CruiseActivity target = this.target;
    // A second unbind, or one after the bindings were cleared, fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call is refused even if the rest
    // of this method fails partway.
    this.target = null;

    // Nulling the activity's view fields lets those views be collected once the activity is gone;
    // code that reads them after unbind will see null.
    target.map_view = null;
    target.travel_mileage_value = null;
    target.wait_amount_value = null;
    target.distance_amount_value = null;
    target.new_all_amount = null;
    target.status = null;
    target.gps = null;
    target.duration_amount = null;
    target.starting_amount = null;
    target.free_area_distance_value = null;
    target.free_area_duration_value = null;
    target.new_all_time = null;
    target.new_all_wei = null;
    target.wait_duration_value = null;
    target.on_way_distance_value = null;
    target.un_free_area_distance_value = null;
    target.out_time_free_area_distance_value = null;
    target.on_way_duration_value = null;
    target.bottomGoConstraintLayout = null;
    target.order_mode = null;
    target.far_area_amount_value = null;
    target.web_view = null;

    // Each anonymous listener captures the activity, so removing it breaks the reference from the
    // view back to the activity.
    newAllAmountView.setOnClickListener(null);
    newAllAmountView = null;
    orderModeView.setOnClickListener(null);
    orderModeView = null;
    changeEndLocationView.setOnClickListener(null);
    changeEndLocationView = null;
    alreadySubscribeView.setOnClickListener(null);
    alreadySubscribeView = null;
    startWaitView.setOnClickListener(null);
    startWaitView = null;
    goNavigationView.setOnClickListener(null);
    goNavigationView = null;
  }
}
