/*
 * Connects LoginActivity to its layout: it finds each required view under a source view and stores
 * it in the activity's fields. It attaches click listeners to the eye, login, register and
 * agreement views that all forward to onViewClicked. It keeps those four views so unbind can
 * remove their listeners. unbind also nulls every field it set and may run only once.
 */
package com.Renvivex.JZDJDriver.aty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, and that null marks the bindings as cleared.
   */
  public LoginActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  public View eyesView;
  public View loginBtnView;
  public View toRegistView;
  public View serverAgreeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view with this id is missing or has the wrong type, and names the field in the
    // error.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    target.agreeXy = Utils.findRequiredViewAsType(source, R.id.agree_xy, "field 'agreeXy'", AppCompatCheckBox.class);
    target.rembPwd = Utils.findRequiredViewAsType(source, R.id.remb_pwd, "field 'rembPwd'", AppCompatCheckBox.class);
    // The eye view is both a field and a click target, so it is found first and then cast.
    view = Utils.findRequiredView(source, R.id.eyes, "field 'eyes' and method 'onViewClicked'");
    target.eyes = Utils.castView(view, R.id.eyes, "field 'eyes'", ImageView.class);
    eyesView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then passes the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_regist, "method 'onViewClicked'");
    toRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.server_agree, "method 'onViewClicked'");
    serverAgreeView = view;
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
    LoginActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhone = null;
    target.loginPwd = null;
    target.agreeXy = null;
    target.rembPwd = null;
    target.eyes = null;

    // Removing the listeners stops the views from calling back into the finished activity.
    eyesView.setOnClickListener(null);
    eyesView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    toRegistView.setOnClickListener(null);
    toRegistView = null;
    serverAgreeView.setOnClickListener(null);
    serverAgreeView = null;
  }
}
