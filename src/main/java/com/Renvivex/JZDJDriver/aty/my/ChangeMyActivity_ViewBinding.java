/*
 * Connects ChangeMyActivity's bound fields and click handler to the views of a layout, and
 * detaches them again. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each required view by id, assigns the typed fields and sends clicks on
 * nine views to onViewClicked through debouncing listeners. The clickable views are kept here so
 * unbind can remove their listeners after it clears the activity's view references.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class ChangeMyActivity_ViewBinding implements Unbinder {
  public ChangeMyActivity target;

  /**
   * These fields exist so unbind can detach listeners. Five of them (finish, user_img, user_phone,
   * user_sex, city_code) have no matching activity field.
   */
  public View userNameNumberView;

  public View addressNumberView;

  public View urgentNameView;

  public View urgentPhoneView;

  public View finishView;

  public View userImgView;

  public View userPhoneView;

  public View userSexView;

  public View cityCodeView;

  @UiThread
  public ChangeMyActivity_ViewBinding(ChangeMyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMyActivity_ViewBinding(final ChangeMyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so the layout must contain every bound id.
    target.userPhoneNumber = Utils.findRequiredViewAsType(source, R.id.user_phone_number, "field 'userPhoneNumber'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast into the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.user_name_number, "field 'userNameNumber' and method 'onViewClicked'");
    target.userNameNumber = Utils.castView(view, R.id.user_name_number, "field 'userNameNumber'", TextView.class);
    userNameNumberView = view;
    // Each listener passes the clicked view on, so onViewClicked can switch on its id;
    // DebouncingOnClickListener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userSexNumber = Utils.findRequiredViewAsType(source, R.id.user_sex_number, "field 'userSexNumber'", TextView.class);
    target.user_img_value = Utils.findRequiredViewAsType(source, R.id.user_img_value, "field 'user_img_value'", ImageView.class);
    target.cityCodeNumber = Utils.findRequiredViewAsType(source, R.id.city_code_number, "field 'cityCodeNumber'", TextView.class);
    target.urgentNameNumber = Utils.findRequiredViewAsType(source, R.id.urgent_name_number, "field 'urgentNameNumber'", TextView.class);
    target.urgentPhoneNumber = Utils.findRequiredViewAsType(source, R.id.urgent_phone_number, "field 'urgentPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_number, "field 'addressNumber' and method 'onViewClicked'");
    target.addressNumber = Utils.castView(view, R.id.address_number, "field 'addressNumber'", TextView.class);
    addressNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.urgent_name, "field 'urgentName' and method 'onViewClicked'");
    target.urgentName = Utils.castView(view, R.id.urgent_name, "field 'urgentName'", TextView.class);
    urgentNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.urgent_phone, "field 'urgentPhone' and method 'onViewClicked'");
    target.urgentPhone = Utils.castView(view, R.id.urgent_phone, "field 'urgentPhone'", TextView.class);
    urgentPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // Click-only binding: the view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_img, "method 'onViewClicked'");
    userImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_phone, "method 'onViewClicked'");
    userPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sex, "method 'onViewClicked'");
    userSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_code, "method 'onViewClicked'");
    cityCodeView = view;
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
    ChangeMyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.userPhoneNumber = null;
    target.userNameNumber = null;
    target.userSexNumber = null;
    target.user_img_value = null;
    target.cityCodeNumber = null;
    target.urgentNameNumber = null;
    target.urgentPhoneNumber = null;
    target.addressNumber = null;
    target.userName = null;
    target.urgentName = null;
    target.urgentPhone = null;
    target.address = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity.
    userNameNumberView.setOnClickListener(null);
    userNameNumberView = null;
    addressNumberView.setOnClickListener(null);
    addressNumberView = null;
    urgentNameView.setOnClickListener(null);
    urgentNameView = null;
    urgentPhoneView.setOnClickListener(null);
    urgentPhoneView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    userImgView.setOnClickListener(null);
    userImgView = null;
    userPhoneView.setOnClickListener(null);
    userPhoneView = null;
    userSexView.setOnClickListener(null);
    userSexView = null;
    cityCodeView.setOnClickListener(null);
    cityCodeView = null;
  }
}
