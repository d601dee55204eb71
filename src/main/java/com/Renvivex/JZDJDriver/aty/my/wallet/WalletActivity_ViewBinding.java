/*
 * Connects WalletActivity to its layout. Five TextViews are stored in the activity's fields, and
 * seven buttons send their clicks to onViewClicked(View). The root source view sends its clicks to
 * the no-argument onViewClicked. Each clicked view is kept in a field so that unbind can detach
 * every listener and clear every reference; after that the binding cannot be used again.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class WalletActivity_ViewBinding implements Unbinder {
  public WalletActivity target;

  /**
   * Each view field below keeps a clicked view only so that unbind can remove its listener.
   */
  public View viewBack;

  public View viewWalletRecharge;

  public View viewWalletWithdraw;

  public View viewWalletMyOrder;

  public View viewWalletNoPay;

  public View viewWalletCanWithdraw;

  public View viewWalletClose;

  /**
   * The root passed as source, kept for the same reason as the buttons.
   */
  public View viewSource;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or is of another type, and the message carries the
    // quoted field name.
    target.walletValue = Utils.findRequiredViewAsType(source, R.id.wallet_value, "field 'walletValue'", TextView.class);
    target.walletCloseValue = Utils.findRequiredViewAsType(source, R.id.wallet_close_value, "field 'walletCloseValue'", TextView.class);
    target.walletMonth = Utils.findRequiredViewAsType(source, R.id.wallet_month, "field 'walletMonth'", TextView.class);
    target.freeze_value = Utils.findRequiredViewAsType(source, R.id.freeze_value, "field 'freeze_value'", TextView.class);
    target.wallet_cash_value = Utils.findRequiredViewAsType(source, R.id.wallet_cash_value, "field 'wallet_cash_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // Each listener drops clicks that come too close together before calling onViewClicked, on top
    // of the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_recharge, "method 'onViewClicked'");
    viewWalletRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_withdraw, "method 'onViewClicked'");
    viewWalletWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_my_order, "method 'onViewClicked'");
    viewWalletMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_no_pay, "method 'onViewClicked'");
    viewWalletNoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_can_withdraw, "method 'onViewClicked'");
    viewWalletCanWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_close, "method 'onViewClicked'");
    viewWalletClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The source view itself becomes a click target; with the one-argument constructor this is the
    // decor view.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletValue = null;
    target.walletCloseValue = null;
    target.walletMonth = null;
    target.freeze_value = null;
    target.wallet_cash_value = null;

    // Listeners are removed before the fields are nulled, because these fields are the only
    // references this object holds to the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWalletRecharge.setOnClickListener(null);
    viewWalletRecharge = null;
    viewWalletWithdraw.setOnClickListener(null);
    viewWalletWithdraw = null;
    viewWalletMyOrder.setOnClickListener(null);
    viewWalletMyOrder = null;
    viewWalletNoPay.setOnClickListener(null);
    viewWalletNoPay = null;
    viewWalletCanWithdraw.setOnClickListener(null);
    viewWalletCanWithdraw = null;
    viewWalletClose.setOnClickListener(null);
    viewWalletClose = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
