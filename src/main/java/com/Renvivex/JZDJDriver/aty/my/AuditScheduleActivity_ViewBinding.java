/*
 * Binds AuditScheduleActivity's verification image, remark text and fail button to views in a
 * layout, and sends fail-button clicks to onViewClicked through a debouncing listener. The
 * one-argument constructor uses the window's decor view as the root for the lookups. unbind undoes
 * every binding.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class AuditScheduleActivity_ViewBinding implements Unbinder {
  public AuditScheduleActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity holds the same view as
   * fail_btn.
   */
  public View failBtnView;

  @UiThread
  public AuditScheduleActivity_ViewBinding(AuditScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditScheduleActivity_ViewBinding(final AuditScheduleActivity target, View source) {
    this.target = target;

    target.verifyImg = Utils.findRequiredViewAsType(source, R.id.verify_img, "field 'verifyImg'", ImageView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remarkTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fail_btn, "field 'fail_btn' and method 'onViewClicked'");
    target.fail_btn = Utils.castView(view, R.id.fail_btn, "field 'fail_btn'", Button.class);
    failBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditScheduleActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyImg = null;
    target.remarkTv = null;
    target.fail_btn = null;

    // The listener is removed so the button no longer calls back into the released activity.
    failBtnView.setOnClickListener(null);
    failBtnView = null;
  }
}
