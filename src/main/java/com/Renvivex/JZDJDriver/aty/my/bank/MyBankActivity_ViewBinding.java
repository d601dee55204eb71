/*
 * Attaches MyBankActivity's views by id. It stores the bank_view RecyclerView in the activity's
 * bankView field and routes clicks on finish and bank_add to onViewClicked. It keeps both clicked
 * views so that unbind can detach their listeners and drop every reference.
 */
package com.Renvivex.JZDJDriver.aty.my.bank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class MyBankActivity_ViewBinding implements Unbinder {
  public MyBankActivity target;

  public View viewFinish;

  public View viewBankAdd;

  @UiThread
  public MyBankActivity_ViewBinding(MyBankActivity target) {
    // Searches under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or is not a RecyclerView, naming the field in the message.
    target.bankView = Utils.findRequiredViewAsType(source, R.id.bank_view, "field 'bankView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_add, "method 'onViewClicked'");
    viewBankAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankView = null;

    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewBankAdd.setOnClickListener(null);
    viewBankAdd = null;
  }
}
