/*
 * Butter Knife binding for MyActivity. The constructor assigns the header views and the grid by
 * id. It then stores each of the seven entry views in its own field and gives each a
 * DebouncingOnClickListener that passes the clicked view to onViewClicked. unbind nulls the
 * activity's fields, removes every listener and drops the stored views; a second call throws.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

/**
 * Binds the profile header, the shortcut grid and the seven entries to MyActivity. All entries go
 * to the same onViewClicked, which branches on the view id.
 */
public class MyActivity_ViewBinding implements Unbinder {
  public MyActivity target;

  /**
   * Each entry view is kept in a field only so that unbind can remove its listener.
   */
  public View myUserView;

  public View myWalletView;

  public View myOrderView;

  public View myVerifyView;

  public View mySignView;

  public View myMessageView;

  public View mySettingView;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    // Binds against the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if its id is missing from the layout or the view has
    // another type.
    target.myUserImg = Utils.findRequiredViewAsType(source, R.id.my_user_img, "field 'myUserImg'", ImageView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    target.myPhone = Utils.findRequiredViewAsType(source, R.id.my_phone, "field 'myPhone'", TextView.class);
    target.myCommonView = Utils.findRequiredViewAsType(source, R.id.my_common_view, "field 'myCommonView'", RecyclerView.class);
    // For a click-only view the description names the method, which appears in the exception if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.my_user, "method 'onViewClicked'");
    myUserView = view;
    // The debouncing listener ignores further clicks until its re-enable post has run. This is in
    // addition to the isFastClick check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet, "method 'onViewClicked'");
    myWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'onViewClicked'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_verify, "method 'onViewClicked'");
    myVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sign, "method 'onViewClicked'");
    mySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message, "method 'onViewClicked'");
    myMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last of the seven entries. A new entry needs a field here, a matching clear in
    // unbind and its id in the activity's @OnClick list.
    view = Utils.findRequiredView(source, R.id.my_setting, "method 'onViewClicked'");
    mySettingView = view;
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
    MyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind fails at the check above.
    this.target = null;

    target.myUserImg = null;
    target.myName = null;
    target.myPhone = null;
    target.myCommonView = null;

    // Removing each listener means the entry views no longer call into the activity after unbind.
    myUserView.setOnClickListener(null);
    myUserView = null;
    myWalletView.setOnClickListener(null);
    myWalletView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    myVerifyView.setOnClickListener(null);
    myVerifyView = null;
    mySignView.setOnClickListener(null);
    mySignView = null;
    myMessageView.setOnClickListener(null);
    myMessageView = null;
    mySettingView.setOnClickListener(null);
    mySettingView = null;
  }
}
