/*
 * Connects WalletBillActivity to its layout. bill_date is both the billDate field and a click
 * target whose onViewClicked opens the month picker. The income, expenditure, list and refresh
 * views are stored in their fields. unbind clears these fields and the date listener, and it
 * refuses a second call.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletBillActivity_ViewBinding implements Unbinder {
  public WalletBillActivity target;

  public View viewBillDate;

  @UiThread
  public WalletBillActivity_ViewBinding(WalletBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBillActivity_ViewBinding(final WalletBillActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and castView then checks that the view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.bill_date, "field 'billDate' and method 'onViewClicked'");
    target.billDate = Utils.castView(view, R.id.bill_date, "field 'billDate'", TextView.class);
    viewBillDate = view;
    // Clicks that follow a previous one too closely are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.bill_income = Utils.findRequiredViewAsType(source, R.id.bill_income, "field 'bill_income'", TextView.class);
    target.bill_expenditure = Utils.findRequiredViewAsType(source, R.id.bill_expenditure, "field 'bill_expenditure'", TextView.class);
    target.billView = Utils.findRequiredViewAsType(source, R.id.bill_view, "field 'billView'", RecyclerView.class);
    target.billRefresh = Utils.findRequiredViewAsType(source, R.id.bill_refresh, "field 'billRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBillActivity target = this.target;
    // After the first unbind, target is null and this line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billDate = null;
    target.bill_income = null;
    target.bill_expenditure = null;
    target.billView = null;
    target.billRefresh = null;

    viewBillDate.setOnClickListener(null);
    viewBillDate = null;
  }
}
