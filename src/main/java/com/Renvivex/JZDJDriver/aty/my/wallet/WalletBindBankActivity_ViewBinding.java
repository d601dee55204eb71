/*
 * Wires WalletBindBankActivity's views and click handlers from a root view, and undoes the wiring
 * in unbind. The constructor looks up each required view by id and stores it in the activity's
 * field. Clicks on the card-number field and the submit button go to onViewClicked through a
 * debouncing listener. Both clickable views are also kept here so unbind can remove their
 * listeners.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class WalletBindBankActivity_ViewBinding implements Unbinder {
  public WalletBindBankActivity target;

  /**
   * This is kept only so unbind can detach the click listener from the card-number field, and the
   * next field does the same for the submit button.
   */
  public View view7f0801d0;

  public View view7f080212;

  @UiThread
  public WalletBindBankActivity_ViewBinding(WalletBindBankActivity target) {
    // The activity's decor view is the search root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBindBankActivity_ViewBinding(final WalletBindBankActivity target, View source) {
    this.target = target;

    View view;
    target.myBankName = Utils.findRequiredViewAsType(source, R.id.my_bank_name, "field 'myBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_bank_edit, "field 'myBankEdit' and method 'onViewClicked'");
    target.myBankEdit = Utils.castView(view, R.id.my_bank_edit, "field 'myBankEdit'", TextView.class);
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myBankOpening = Utils.findRequiredViewAsType(source, R.id.my_bank_opening, "field 'myBankOpening'", EditText.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ok_deposit, "field 'okDeposit' and method 'onViewClicked'");
    target.okDeposit = Utils.castView(view, R.id.ok_deposit, "field 'okDeposit'", Button.class);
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
    WalletBindBankActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBankName = null;
    target.myBankEdit = null;
    target.myBankOpening = null;
    target.bankName = null;
    target.okDeposit = null;

    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
    view7f080212.setOnClickListener(null);
    view7f080212 = null;
  }
}
