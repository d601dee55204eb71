/*
 * Binds EvaluateActivity's eleven view fields to views found by id under a root view, casting each
 * one to the field's type. unbind clears them again. No click listeners are attached, so unbind
 * only has to null the fields. It can run once; after that the stored target is null and any
 * further call throws.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
  public EvaluateActivity target;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Searches from the window's decor view, so it must run after the layout has been set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not of the
    // given class.
    target.evaluateView = Utils.findRequiredViewAsType(source, R.id.evaluate_view, "field 'evaluateView'", RecyclerView.class);
    target.evaluateRefresh = Utils.findRequiredViewAsType(source, R.id.evaluate_refresh, "field 'evaluateRefresh'", SmartRefreshLayout.class);
    target.rating_tv = Utils.findRequiredViewAsType(source, R.id.rating_tv, "field 'rating_tv'", TextView.class);
    target.total_level_view = Utils.findRequiredViewAsType(source, R.id.total_level_view, "field 'total_level_view'", RecyclerView.class);
    target.rating_img = Utils.findRequiredViewAsType(source, R.id.rating_img, "field 'rating_img'", SimpleRatingBar.class);
    target.one_star = Utils.findRequiredViewAsType(source, R.id.one_star, "field 'one_star'", TextView.class);
    target.two_star = Utils.findRequiredViewAsType(source, R.id.two_star, "field 'two_star'", TextView.class);
    target.three_star = Utils.findRequiredViewAsType(source, R.id.three_star, "field 'three_star'", TextView.class);
    target.four_star = Utils.findRequiredViewAsType(source, R.id.four_star, "field 'four_star'", TextView.class);
    target.five_star = Utils.findRequiredViewAsType(source, R.id.five_star, "field 'five_star'", TextView.class);
    target.total_level = Utils.findRequiredViewAsType(source, R.id.total_level, "field 'total_level'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // target is cleared before the fields, so this check catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateView = null;
    target.evaluateRefresh = null;
    target.rating_tv = null;
    target.total_level_view = null;
    target.rating_img = null;
    target.one_star = null;
    target.two_star = null;
    target.three_star = null;
    target.four_star = null;
    target.five_star = null;
    target.total_level = null;
  }
}
