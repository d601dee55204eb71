/*
 * Finds the three views that AccountActivity reads and wires the confirm button to its
 * onViewClicked. The button is kept on this object only so unbind can detach its listener after
 * clearing the activity's fields.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

/**
 * Binds the total, the fare rows, the payment choice and the confirm button to AccountActivity.
 */
public class AccountActivity_ViewBinding implements Unbinder {
  public AccountActivity target;

  /**
   * The confirm button has no activity field; this reference exists only so unbind can remove its
   * listener.
   */
  public View accountOkView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    target.accountAmount = Utils.findRequiredViewAsType(source, R.id.account_amount, "field 'accountAmount'", TextView.class);
    target.accountView = Utils.findRequiredViewAsType(source, R.id.account_view, "field 'accountView'", RecyclerView.class);
    target.accountPayGroup = Utils.findRequiredViewAsType(source, R.id.account_pay_group, "field 'accountPayGroup'", RadioGroup.class);
    // A missing account_ok id throws here, which makes the confirm button required by this layout.
    view = Utils.findRequiredView(source, R.id.account_ok, "method 'onViewClicked'");
    accountOkView = view;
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
    AccountActivity target = this.target;
    // A second call throws before any field is touched, because the target was already cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountAmount = null;
    target.accountView = null;
    target.accountPayGroup = null;

    // The listener captures the activity, so removing it lets the activity be collected even if
    // the button outlives it.
    accountOkView.setOnClickListener(null);
    accountOkView = null;
  }
}
