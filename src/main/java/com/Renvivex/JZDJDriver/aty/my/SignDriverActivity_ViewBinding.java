/*
 * Butter Knife binding for SignDriverActivity. It assigns the grid and the price text by id and
 * wires the pay button's clicks to onViewClicked through a DebouncingOnClickListener. unbind
 * clears the fields, removes the listener and can run only once.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

/**
 * Binds the price list, the price text and the pay button to SignDriverActivity.
 */
public class SignDriverActivity_ViewBinding implements Unbinder {
  public SignDriverActivity target;

  /**
   * The pay button is held in a field so that unbind can detach its listener.
   */
  public View signSubmitView;

  @UiThread
  public SignDriverActivity_ViewBinding(SignDriverActivity target) {
    // Uses the decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDriverActivity_ViewBinding(final SignDriverActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if an id is missing or the view has another type.
    target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", RecyclerView.class);
    target.signPrice = Utils.findRequiredViewAsType(source, R.id.sign_price, "field 'signPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_submit, "method 'onViewClicked'");
    signSubmitView = view;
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
    SignDriverActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signView = null;
    target.signPrice = null;

    signSubmitView.setOnClickListener(null);
    signSubmitView = null;
  }
}
