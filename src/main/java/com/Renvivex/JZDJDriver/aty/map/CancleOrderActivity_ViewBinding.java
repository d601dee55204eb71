/*
 * Butter Knife view binding for CancleOrderActivity. The constructor looks up the RecyclerView and
 * the submit button in the given root view and routes the button's clicks to onViewClicked. unbind
 * undoes both steps and may run only once.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

/**
 * Binds the reason list and the submit button to CancleOrderActivity.
 */
public class CancleOrderActivity_ViewBinding implements Unbinder {
  public CancleOrderActivity target;

  public View cancleSubmitView;

  @UiThread
  public CancleOrderActivity_ViewBinding(CancleOrderActivity target) {
    // Binds against the activity's window decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancleOrderActivity_ViewBinding(final CancleOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.cancleView = Utils.findRequiredViewAsType(source, R.id.cancle_view, "field 'cancleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancle_submit, "method 'onViewClicked'");
    cancleSubmitView = view;
    // The debouncing listener drops a further click that arrives before its re-enable post has
    // run.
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
    CancleOrderActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleView = null;

    cancleSubmitView.setOnClickListener(null);
    cancleSubmitView = null;
  }
}
