/*
 * Connects ChangePhoneTwoActivity to its layout. It looks up the new-number input, the code input
 * and the get-code view by id and stores them in the activity. It forwards clicks on get-code and
 * commit to onViewClicked. The two view fields keep the clicked views so that unbind can remove
 * their listeners. unbind clears everything once and throws if called again.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class ChangePhoneTwoActivity_ViewBinding implements Unbinder {
  public ChangePhoneTwoActivity target;

  public View view7f08012a;

  public View view7f0800d0;

  @UiThread
  public ChangePhoneTwoActivity_ViewBinding(ChangePhoneTwoActivity target) {
    // The decor view is the root, so lookups cover the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneTwoActivity_ViewBinding(final ChangePhoneTwoActivity target, View source) {
    this.target = target;

    target.newPhone = Utils.findRequiredViewAsType(source, R.id.new_phone, "field 'newPhone'", EditText.class);
    target.vCode = Utils.findRequiredViewAsType(source, R.id.v_code, "field 'vCode'", EditText.class);
    View view;
    // Throws, naming the field and method, if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view7f08012a = view;
    // Debounced so that a fast double tap is not forwarded twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // commit is bound only for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view7f0800d0 = view;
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
    ChangePhoneTwoActivity target = this.target;
    // A null target marks bindings that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPhone = null;
    target.vCode = null;
    target.getCode = null;

    // Detaching the listeners drops the views' references to target through the anonymous
    // listeners.
    view7f08012a.setOnClickListener(null);
    view7f08012a = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
  }
}
