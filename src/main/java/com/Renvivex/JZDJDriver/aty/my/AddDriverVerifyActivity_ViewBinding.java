/*
 * Connects AddDriverVerifyActivity's nine view fields and seven clickable views to the layout.
 * Each clickable view gets a debouncing listener that forwards the clicked view to onViewClicked,
 * and that method tells the views apart by id. The clickable views are also kept here, so unbind
 * can detach their listeners after nulling the activity's fields. Unbind may run only once.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class AddDriverVerifyActivity_ViewBinding implements Unbinder {
  public AddDriverVerifyActivity target;

  /**
   * These references exist only so unbind can remove the click listeners; the activity holds its
   * own fields separately.
   */
  public View drivingCardView;
  public View drivingTimeView;
  public View idCardTrueView;
  public View icIdCardFalseView;
  public View icHandIdCardView;
  public View driveLicenceView;
  public View submitView;

  @UiThread
  public AddDriverVerifyActivity_ViewBinding(AddDriverVerifyActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDriverVerifyActivity_ViewBinding(final AddDriverVerifyActivity target, View source) {
    this.target = target;

    target.reallNameEdit = Utils.findRequiredViewAsType(source, R.id.reall_name_edit, "field 'reallNameEdit'", AppCompatEditText.class);
    target.idCardEdit = Utils.findRequiredViewAsType(source, R.id.id_card_edit, "field 'idCardEdit'", AppCompatEditText.class);
    View view;
    // One required lookup serves both the field and the click binding, and the message names both
    // for the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.driving_card_edit, "field 'drivingCardEdit' and method 'onViewClicked'");
    // castView checks the found view against TextView and reports the field name if it is another
    // type.
    target.drivingCardEdit = Utils.castView(view, R.id.driving_card_edit, "field 'drivingCardEdit'", TextView.class);
    drivingCardView = view;
    // The debouncing base class drops rapid repeat clicks before doClick runs, on top of the
    // activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_time_edit, "field 'drivingTimeEdit' and method 'onViewClicked'");
    target.drivingTimeEdit = Utils.castView(view, R.id.driving_time_edit, "field 'drivingTimeEdit'", TextView.class);
    drivingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_card_true, "field 'idCardTrue' and method 'onViewClicked'");
    target.idCardTrue = Utils.castView(view, R.id.id_card_true, "field 'idCardTrue'", ImageView.class);
    idCardTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_id_card_false, "field 'icIdCardFalse' and method 'onViewClicked'");
    target.icIdCardFalse = Utils.castView(view, R.id.ic_id_card_false, "field 'icIdCardFalse'", ImageView.class);
    icIdCardFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_hand_id_card, "field 'icHandIdCard' and method 'onViewClicked'");
    target.icHandIdCard = Utils.castView(view, R.id.ic_hand_id_card, "field 'icHandIdCard'", ImageView.class);
    icHandIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drive_licence, "field 'driveLicence' and method 'onViewClicked'");
    target.driveLicence = Utils.castView(view, R.id.drive_licence, "field 'driveLicence'", ImageView.class);
    driveLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field in the activity; only its click is bound, so nothing on the
    // activity is nulled for it later.
    view = Utils.findRequiredView(source, R.id.edit_driver_verify_submit, "method 'onViewClicked'");
    submitView = view;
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
    AddDriverVerifyActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.reallNameEdit = null;
    target.idCardEdit = null;
    target.drivingCardEdit = null;
    target.drivingTimeEdit = null;
    target.remark = null;
    target.idCardTrue = null;
    target.icIdCardFalse = null;
    target.icHandIdCard = null;
    target.driveLicence = null;

    // Each listener is removed before the reference is dropped, so the views no longer call back
    // into the activity.
    drivingCardView.setOnClickListener(null);
    drivingCardView = null;
    drivingTimeView.setOnClickListener(null);
    drivingTimeView = null;
    idCardTrueView.setOnClickListener(null);
    idCardTrueView = null;
    icIdCardFalseView.setOnClickListener(null);
    icIdCardFalseView = null;
    icHandIdCardView.setOnClickListener(null);
    icHandIdCardView = null;
    driveLicenceView.setOnClickListener(null);
    driveLicenceView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }

}
