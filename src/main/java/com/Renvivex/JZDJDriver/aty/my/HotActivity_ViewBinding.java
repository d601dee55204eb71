/*
 * Binds HotActivity's list and refresh layout to views found by id under a root view, and clears
 * both fields in unbind. A second unbind throws because target is already null.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotActivity_ViewBinding implements Unbinder {
  public HotActivity target;

  @UiThread
  public HotActivity_ViewBinding(HotActivity target) {
    // Uses the decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotActivity_ViewBinding(HotActivity target, View source) {
    this.target = target;

    target.hotView = Utils.findRequiredViewAsType(source, R.id.hot_view, "field 'hotView'", RecyclerView.class);
    target.hotRefresh = Utils.findRequiredViewAsType(source, R.id.hot_refresh, "field 'hotRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotView = null;
    target.hotRefresh = null;
  }
}
