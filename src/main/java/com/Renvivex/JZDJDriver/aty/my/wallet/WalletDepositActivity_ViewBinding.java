/*
 * Wires WalletDepositActivity's views and four click targets from a root view, and removes them in
 * unbind. The balance, amount, remark and card label views go into the activity's fields. The card
 * label, the rule and record entries, and the submit button each get a debouncing listener that
 * calls onViewClicked, which then switches on the view id. The card label is the only view that is
 * both a field and a click target.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class WalletDepositActivity_ViewBinding implements Unbinder {
  public WalletDepositActivity target;

  /**
   * These clickable views are kept so unbind can detach their listeners: the card label, rule,
   * record and submit views, in that order.
   */
  public View view7f0800c7;

  public View view7f080296;

  public View view7f080280;

  public View view7f080212;

  @UiThread
  public WalletDepositActivity_ViewBinding(WalletDepositActivity target) {
    // The decor view is the lookup root, so each required id must already be in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDepositActivity_ViewBinding(final WalletDepositActivity target, View source) {
    this.target = target;

    View view;
    target.myDeposit = Utils.findRequiredViewAsType(source, R.id.my_deposit, "field 'myDeposit'", TextView.class);
    target.myDepositEdit = Utils.findRequiredViewAsType(source, R.id.my_deposit_edit, "field 'myDepositEdit'", EditText.class);
    target.depositRemark = Utils.findRequiredViewAsType(source, R.id.deposit_remark, "field 'depositRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chose_bank, "field 'choseBank' and method 'onViewClicked'");
    target.choseBank = Utils.castView(view, R.id.chose_bank, "field 'choseBank'", TextView.class);
    view7f0800c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rule, record and submit views are looked up only to attach listeners and are not stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    view7f080296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record, "method 'onViewClicked'");
    view7f080280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_deposit, "method 'onViewClicked'");
    view7f080212 = view;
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
    WalletDepositActivity target = this.target;
    // Calling unbind twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myDeposit = null;
    target.myDepositEdit = null;
    target.depositRemark = null;
    target.choseBank = null;

    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
    view7f080296.setOnClickListener(null);
    view7f080296 = null;
    view7f080280.setOnClickListener(null);
    view7f080280 = null;
    view7f080212.setOnClickListener(null);
    view7f080212 = null;
  }
}
