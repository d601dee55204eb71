/*
 * The two-argument constructor finds each required view under the given root, assigns it to the
 * matching MainActivity field, and attaches a debouncing click listener to each clickable view.
 * Thirteen clickable views are also kept on this object; eight of them double as activity fields,
 * and five exist only here. unbind reverses this in a fixed order: it drops the target reference,
 * nulls every activity field the constructor set, and then detaches and forgets each stored
 * listener. The constructor must run after the activity's layout is in place, and unbind at most
 * once.
 */
package com.Renvivex.JZDJDriver;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Binds MainActivity's views and routes every click to its onViewClicked; unbind may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and the null check at the start of unbind relies
   * on this.
   */
  public MainActivity target;

  /**
   * The thirteen View fields are kept only so unbind can detach their listeners; nothing else in
   * this class reads them.
   */
  public View mainUserImgView;

  public View workTodayMoneyView;

  public View workOrderNumView;

  public View mainOrderStateView;

  public View mainWorkView;

  public View mainHotView;

  public View mainOrderView;

  public View mainBackView;

  public View mainLocationView;

  public View cancleView;

  public View mainCreateOrderView;

  public View mainMessageView;

  public View mainRefreshView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the root, so the search covers the whole window, including any
    // content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The same view is stored both as the activity's ImageView field and as the raw view here; a
    // layout element of another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.main_userImg, "field 'mainUserImg' and method 'onViewClicked'");
    target.mainUserImg = Utils.castView(view, R.id.main_userImg, "field 'mainUserImg'", ImageView.class);
    mainUserImgView = view;
    // The listener passes the tapped view, so MainActivity.onViewClicked tells the thirteen
    // clickable views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map view is read from the layout id map but stored in the field mapView; the description
    // string names the field, not the id.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    // A missing id or a view of the wrong class throws here, with the description string in the
    // message, instead of leaving a null field.
    target.sliding_layout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'sliding_layout'", SlidingUpPanelLayout.class);
    view = Utils.findRequiredView(source, R.id.work_today_money, "field 'work_today_money' and method 'onViewClicked'");
    target.work_today_money = Utils.castView(view, R.id.work_today_money, "field 'work_today_money'", TextView.class);
    workTodayMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_order_num, "field 'work_order_num' and method 'onViewClicked'");
    target.work_order_num = Utils.castView(view, R.id.work_order_num, "field 'work_order_num'", TextView.class);
    workOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.work_order_time = Utils.findRequiredViewAsType(source, R.id.work_order_time, "field 'work_order_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_order_state, "field 'main_order_state' and method 'onViewClicked'");
    // main_order_state is cast to Button while the other clickable fields here are TextView or
    // ImageView, so the layout element must be a Button.
    target.main_order_state = Utils.castView(view, R.id.main_order_state, "field 'main_order_state'", Button.class);
    mainOrderStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.temp = Utils.findRequiredViewAsType(source, R.id.temp, "field 'temp'", TextView.class);
    target.weather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weather'", TextView.class);
    target.wind = Utils.findRequiredViewAsType(source, R.id.wind, "field 'wind'", TextView.class);
    target.humidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'humidity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_work, "field 'main_work' and method 'onViewClicked'");
    target.main_work = Utils.castView(view, R.id.main_work, "field 'main_work'", TextView.class);
    mainWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.work_linear = Utils.findRequiredViewAsType(source, R.id.work_linear, "field 'work_linear'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.main_hot, "field 'main_hot' and method 'onViewClicked'");
    target.main_hot = Utils.castView(view, R.id.main_hot, "field 'main_hot'", TextView.class);
    mainHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_order, "field 'main_order' and method 'onViewClicked'");
    target.main_order = Utils.castView(view, R.id.main_order, "field 'main_order'", TextView.class);
    mainOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_back, "field 'main_back' and method 'onViewClicked'");
    target.main_back = Utils.castView(view, R.id.main_back, "field 'main_back'", TextView.class);
    mainBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three containers are bound without listeners, so their own scroll and item handling is
    // left to the activity.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.banner_view = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner_view'", RecyclerView.class);
    target.notice_view = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'notice_view'", RecyclerView.class);
    // The five views from here on are clickable but have no activity field, so the activity can
    // react to their clicks but cannot reach them through a field.
    view = Utils.findRequiredView(source, R.id.main_location, "method 'onViewClicked'");
    mainLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "method 'onViewClicked'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_create_order, "method 'onViewClicked'");
    mainCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_message, "method 'onViewClicked'");
    mainMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_refresh, "method 'onViewClicked'");
    mainRefreshView = view;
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
    MainActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure later in this method still leaves the binding
    // marked as cleared.
    this.target = null;

    // Every activity field set in the constructor is reset here, so the activity must not read its
    // views after unbind.
    target.mainUserImg = null;
    target.mapView = null;
    target.sliding_layout = null;
    target.work_today_money = null;
    target.work_order_num = null;
    target.work_order_time = null;
    target.main_order_state = null;
    target.temp = null;
    target.weather = null;
    target.wind = null;
    target.humidity = null;
    target.main_work = null;
    target.work_linear = null;
    target.main_hot = null;
    target.main_order = null;
    target.main_back = null;
    target.scroll = null;
    target.banner_view = null;
    target.notice_view = null;

    // Each captured listener holds the activity, so it is removed before the view reference is
    // dropped, letting the activity be collected even if a view outlives it.
    mainUserImgView.setOnClickListener(null);
    mainUserImgView = null;
    workTodayMoneyView.setOnClickListener(null);
    workTodayMoneyView = null;
    workOrderNumView.setOnClickListener(null);
    workOrderNumView = null;
    mainOrderStateView.setOnClickListener(null);
    mainOrderStateView = null;
    mainWorkView.setOnClickListener(null);
    mainWorkView = null;
    mainHotView.setOnClickListener(null);
    mainHotView = null;
    mainOrderView.setOnClickListener(null);
    mainOrderView = null;
    mainBackView.setOnClickListener(null);
    mainBackView = null;
    mainLocationView.setOnClickListener(null);
    mainLocationView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    mainCreateOrderView.setOnClickListener(null);
    mainCreateOrderView = null;
    mainMessageView.setOnClickListener(null);
    mainMessageView = null;
    mainRefreshView.setOnClickListener(null);
    mainRefreshView = null;
  }
}
