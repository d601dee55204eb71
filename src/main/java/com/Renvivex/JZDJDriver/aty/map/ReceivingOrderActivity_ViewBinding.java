/*
 * Wires the order-offer screen to its layout in ButterKnife's generated form. The constructor
 * finds each required view by id under the given root and stores it in the activity's public
 * fields. It routes the three buttons to onViewClicked, which tells them apart by view id. unbind
 * reverses all of this and may run only once.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.amap.api.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class ReceivingOrderActivity_ViewBinding implements Unbinder {
  public ReceivingOrderActivity target;

  /**
   * The button views are kept only so unbind can detach their click listeners.
   */
  public View normalBtnView;

  public View enjoyBtnView;

  public View finishView;

  @UiThread
  public ReceivingOrderActivity_ViewBinding(ReceivingOrderActivity target) {
    // With no root given, the search runs over the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingOrderActivity_ViewBinding(final ReceivingOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.immediatelySubscribe = Utils.findRequiredViewAsType(source, R.id.immediately_subscribe, "field 'immediatelySubscribe'", ImageView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.receivingMap = Utils.findRequiredViewAsType(source, R.id.receiving_map, "field 'receivingMap'", MapView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.receivingTime = Utils.findRequiredViewAsType(source, R.id.receiving_time, "field 'receivingTime'", TextView.class);
    target.map_rea = Utils.findRequiredViewAsType(source, R.id.map_rea, "field 'map_rea'", RelativeLayout.class);
    target.map_tv = Utils.findRequiredViewAsType(source, R.id.map_tv, "field 'map_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.normal_btn, "method 'onViewClicked'");
    normalBtnView = view;
    // The debouncing listener drops repeat clicks that come in before it re-enables itself. This
    // keeps a quick double tap from sending two grab messages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.enjoy_btn, "method 'onViewClicked'");
    enjoyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingOrderActivity target = this.target;
    // Clearing target first makes any second unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.model = null;
    target.time = null;
    target.distance = null;
    target.immediatelySubscribe = null;
    target.startAddress = null;
    target.endAddress = null;
    target.receivingMap = null;
    target.slidingLayout = null;
    target.receivingTime = null;
    target.map_rea = null;
    target.map_tv = null;

    // Detaching the listeners drops their references to the activity, so the views no longer hold
    // it after unbinding.
    normalBtnView.setOnClickListener(null);
    normalBtnView = null;
    enjoyBtnView.setOnClickListener(null);
    enjoyBtnView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
