/*
 * Butter Knife binding that assigns PathPlanActivity's MapView and info TextView from the root
 * view and clears both fields on unbind. No click handlers are bound here.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.amap.api.maps.MapView;

/**
 * Binds the map and the distance/time line to PathPlanActivity.
 */
public class PathPlanActivity_ViewBinding implements Unbinder {
  public PathPlanActivity target;

  @UiThread
  public PathPlanActivity_ViewBinding(PathPlanActivity target) {
    // Uses the decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PathPlanActivity_ViewBinding(PathPlanActivity target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or the view has another type.
    target.pathMap = Utils.findRequiredViewAsType(source, R.id.path_map, "field 'pathMap'", MapView.class);
    target.pathInfo = Utils.findRequiredViewAsType(source, R.id.path_info, "field 'pathInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PathPlanActivity target = this.target;
    // Throws on a second call because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pathMap = null;
    target.pathInfo = null;
  }
}
