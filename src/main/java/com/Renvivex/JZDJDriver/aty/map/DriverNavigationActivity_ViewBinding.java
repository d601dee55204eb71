/*
 * Connects DriverNavigationActivity to its layout. The constructor looks up each required view by
 * id and stores it in the matching activity field. It also attaches a debouncing click listener to
 * six views, each of which forwards to onViewClicked. References to those six views are kept so
 * unbind can detach their listeners. unbind clears everything it set and may run only once,
 * because a second call throws.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.ZoomInIntersectionView;

public class DriverNavigationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null in unbind, and that is how a repeated unbind is detected.
   */
  public DriverNavigationActivity target;

  /**
   * Each view field holds one clickable view so unbind can remove its listener later.
   */
  public View view7f080131;

  public View view7f080063;

  public View view7f0803aa;

  public View view7f0800c0;

  public View view7f080062;

  public View view7f08005a;

  @UiThread
  public DriverNavigationActivity_ViewBinding(DriverNavigationActivity target) {
    // The window's decor view is used as the root, so the ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverNavigationActivity_ViewBinding(final DriverNavigationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has a different type. The
    // string names the field in that error.
    target.nav_map = Utils.findRequiredViewAsType(source, R.id.nav_map, "field 'nav_map'", AMapNaviView.class);
    target.myZoomInIntersectionView = Utils.findRequiredViewAsType(source, R.id.myZoomInIntersectionView, "field 'myZoomInIntersectionView'", ZoomInIntersectionView.class);
    target.roadName = Utils.findRequiredViewAsType(source, R.id.roadName, "field 'roadName'", TextView.class);
    target.allDitance = Utils.findRequiredViewAsType(source, R.id.allDitance, "field 'allDitance'", TextView.class);
    target.allTime = Utils.findRequiredViewAsType(source, R.id.allTime, "field 'allTime'", TextView.class);
    target.myDirectionView = Utils.findRequiredViewAsType(source, R.id.myDirectionView, "field 'myDirectionView'", NextTurnTipView.class);
    target.all_amount = Utils.findRequiredViewAsType(source, R.id.all_amount, "field 'all_amount'", TextView.class);
    target.weilan = Utils.findRequiredViewAsType(source, R.id.weilan, "field 'weilan'", ImageView.class);
    target.travel_mileage_value = Utils.findRequiredViewAsType(source, R.id.travel_mileage_value, "field 'travel_mileage_value'", TextView.class);
    target.onWayDuration = Utils.findRequiredViewAsType(source, R.id.on_way_duration, "field 'onWayDuration'", TextView.class);
    target.freeAreaDuration = Utils.findRequiredViewAsType(source, R.id.free_area_duration, "field 'freeAreaDuration'", TextView.class);
    target.waite_rea = Utils.findRequiredViewAsType(source, R.id.waite_rea, "field 'waite_rea'", RelativeLayout.class);
    target.bottomGoConstraintLayout = Utils.findRequiredViewAsType(source, R.id.bottom_go_constraintLayout, "field 'bottomGoConstraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.go_on_location_rea, "method 'onViewClicked'");
    view7f080131 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked, in
    // addition to the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_location_rea, "method 'onViewClicked'");
    view7f080063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waite, "method 'onViewClicked'");
    view7f0803aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_Rea, "method 'onViewClicked'");
    view7f0800c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.already_subscribe, "method 'onViewClicked'");
    view7f08005a = view;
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
    DriverNavigationActivity target = this.target;
    // Calling unbind a second time is an error rather than a no-op.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this point the activity must not touch these view fields, since each one is null.
    target.nav_map = null;
    target.myZoomInIntersectionView = null;
    target.roadName = null;
    target.allDitance = null;
    target.allTime = null;
    target.myDirectionView = null;
    target.all_amount = null;
    target.weilan = null;
    target.travel_mileage_value = null;
    target.onWayDuration = null;
    target.freeAreaDuration = null;
    target.waite_rea = null;
    target.bottomGoConstraintLayout = null;

    // The listeners are detached before the references are dropped, so the views stop holding
    // listeners that point back to the activity.
    view7f080131.setOnClickListener(null);
    view7f080131 = null;
    view7f080063.setOnClickListener(null);
    view7f080063 = null;
    view7f0803aa.setOnClickListener(null);
    view7f0803aa = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
