/*
 * Binds the record list's RecyclerView and SmartRefreshLayout into WalletDepositRecordActivity
 * from a root view, and clears both fields in unbind, which throws if called a second time.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletDepositRecordActivity_ViewBinding implements Unbinder {
  public WalletDepositRecordActivity target;

  @UiThread
  public WalletDepositRecordActivity_ViewBinding(WalletDepositRecordActivity target) {
    // Both views are looked up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDepositRecordActivity_ViewBinding(WalletDepositRecordActivity target, View source) {
    this.target = target;

    target.recordView = Utils.findRequiredViewAsType(source, R.id.record_view, "field 'recordView'", RecyclerView.class);
    target.recordRefresh = Utils.findRequiredViewAsType(source, R.id.record_refresh, "field 'recordRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDepositRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordView = null;
    target.recordRefresh = null;
  }
}
