/*
 * Connects ChangePhoneOneActivity to its layout. It finds each annotated view by id under the
 * given root and stores it in the activity's fields. It then routes clicks on the get-code and
 * next views into onViewClicked. The views that received listeners are kept in the two view fields
 * so that unbind can detach them. unbind reverses the binding once, and a second call throws.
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

public class ChangePhoneOneActivity_ViewBinding implements Unbinder {
  public ChangePhoneOneActivity target;

  public View view7f08012a;

  public View view7f0801f6;

  @UiThread
  public ChangePhoneOneActivity_ViewBinding(ChangePhoneOneActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneOneActivity_ViewBinding(final ChangePhoneOneActivity target, View source) {
    this.target = target;

    target.sendMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'sendMsg'", TextView.class);
    target.changOldPhone = Utils.findRequiredViewAsType(source, R.id.chang_old_phone, "field 'changOldPhone'", TextView.class);
    target.vCode = Utils.findRequiredViewAsType(source, R.id.v_code, "field 'vCode'", EditText.class);
    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks this
    // id, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view7f08012a = view;
    // The debouncing listener helps keep a quick double tap from calling onViewClicked twice,
    // which would send duplicate code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button has no field in the activity; only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view7f0801f6 = view;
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
    ChangePhoneOneActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendMsg = null;
    target.changOldPhone = null;
    target.vCode = null;
    target.getCode = null;

    // Listeners are removed so that the views stop referring to the anonymous listeners, which
    // capture target.
    view7f08012a.setOnClickListener(null);
    view7f08012a = null;
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
  }
}
