/*
 * Connects EditDriverVerifyActivity's fields to views in its layout and sends clicks on seven
 * views to the activity's single onViewClicked method. The constructor looks up each view by id
 * under a root view and casts it to the field's type. For each clickable view it also keeps the
 * view in a view7f… field and attaches a listener that forwards the click to
 * target.onViewClicked(View), so the activity must tell the views apart itself. unbind undoes all
 * of this: it clears the activity's fields, detaches every listener and drops the kept views, and
 * it can run only once.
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

public class EditDriverVerifyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind call is detected.
   */
  public EditDriverVerifyActivity target;

  /**
   * Each view… field keeps a clickable view only so that unbind can remove its listener later. The
   * last one, the submit button, has no matching field on the activity.
   */
  public View view7f0800f3;

  public View view7f0800f5;

  public View view7f080153;

  public View view7f08014a;

  public View view7f080149;

  public View view7f0800f0;

  public View view7f0800f8;

  @UiThread
  public EditDriverVerifyActivity_ViewBinding(EditDriverVerifyActivity target) {
    // Searches from the window's decor view, so this must run after the activity has set its
    // content view, or the required lookups below will not find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDriverVerifyActivity_ViewBinding(final EditDriverVerifyActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is the text ButterKnife puts in the exception it throws when the id
    // is missing or the view is not of the given class.
    target.reallNameEdit = Utils.findRequiredViewAsType(source, R.id.reall_name_edit, "field 'reallNameEdit'", AppCompatEditText.class);
    target.idCardEdit = Utils.findRequiredViewAsType(source, R.id.id_card_edit, "field 'idCardEdit'", AppCompatEditText.class);
    // Each clickable view is looked up once and then cast for the field, so the same View object
    // fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.driving_card_edit, "field 'drivingCardEdit' and method 'onViewClicked'");
    target.drivingCardEdit = Utils.castView(view, R.id.driving_card_edit, "field 'drivingCardEdit'", TextView.class);
    view7f0800f3 = view;
    // The debouncing listener drops a click that arrives before the main thread has processed the
    // earlier one, so a quick double tap calls onViewClicked once. The anonymous class holds
    // target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_time_edit, "field 'drivingTimeEdit' and method 'onViewClicked'");
    target.drivingTimeEdit = Utils.castView(view, R.id.driving_time_edit, "field 'drivingTimeEdit'", TextView.class);
    view7f0800f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_card_true, "field 'idCardTrue' and method 'onViewClicked'");
    target.idCardTrue = Utils.castView(view, R.id.id_card_true, "field 'idCardTrue'", ImageView.class);
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_id_card_false, "field 'icIdCardFalse' and method 'onViewClicked'");
    target.icIdCardFalse = Utils.castView(view, R.id.ic_id_card_false, "field 'icIdCardFalse'", ImageView.class);
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_hand_id_card, "field 'icHandIdCard' and method 'onViewClicked'");
    target.icHandIdCard = Utils.castView(view, R.id.ic_hand_id_card, "field 'icHandIdCard'", ImageView.class);
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drive_licence, "field 'driveLicence' and method 'onViewClicked'");
    target.driveLicence = Utils.castView(view, R.id.drive_licence, "field 'driveLicence'", ImageView.class);
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is bound only for its click, and the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.edit_driver_verify_submit, "method 'onViewClicked'");
    view7f0800f8 = view;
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
    EditDriverVerifyActivity target = this.target;
    // target is cleared first, so any later call fails this check instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from holding views after unbind.
    target.reallNameEdit = null;
    target.idCardEdit = null;
    target.drivingCardEdit = null;
    target.drivingTimeEdit = null;
    target.remark = null;
    target.idCardTrue = null;
    target.icIdCardFalse = null;
    target.icHandIdCard = null;
    target.driveLicence = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous class; the kept view is dropped afterwards.
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
  }
}
