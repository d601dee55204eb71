/*
 * Binds SettingActivity's three switches and its version label to layout views. It also wires ten
 * clickable views to the single onViewClicked handler through debouncing listeners. Each clickable
 * view is kept in a field so unbind can detach its listener. Like the other binding, the
 * one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.Renvivex.JZDJDriver.aty.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  /**
   * These hold the clickable views only so unbind can remove their listeners; the activity never
   * sees them.
   */
  public View viewParentStatus;
  public View viewMyBank;
  public View viewChangePwd;
  public View viewChangeMy;
  public View viewSettingPreference;
  public View viewSettingOpinion;
  public View viewSettingCallUs;
  public View viewSettingAboutUs;
  public View viewSettingCheckUpdate;
  public View viewSettingLoginOut;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view in turn.
    View view;
    // Throws if an id is missing or the view has the wrong type; the description names the field
    // in the error.
    target.settingVoice = Utils.findRequiredViewAsType(source, R.id.setting_voice, "field 'settingVoice'", SwitchButton.class);
    target.settingShake = Utils.findRequiredViewAsType(source, R.id.setting_shake, "field 'settingShake'", SwitchButton.class);
    target.setting_check_version = Utils.findRequiredViewAsType(source, R.id.setting_check_version, "field 'setting_check_version'", TextView.class);
    target.compatibility_shake = Utils.findRequiredViewAsType(source, R.id.compatibility_shake, "field 'compatibility_shake'", SwitchButton.class);
    // findRequiredView throws if the id is absent; the description names the method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.parent_status, "method 'onViewClicked'");
    viewParentStatus = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // reset has run on the main thread. This is separate from the activity's own isFastClick
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to the same handler, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    // The remaining nine views repeat the same lookup, store and listener pattern.
    view = Utils.findRequiredView(source, R.id.my_bank, "method 'onViewClicked'");
    viewMyBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pwd, "method 'onViewClicked'");
    viewChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_my, "method 'onViewClicked'");
    viewChangeMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_preference, "method 'onViewClicked'");
    viewSettingPreference = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_opinion, "method 'onViewClicked'");
    viewSettingOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_call_us, "method 'onViewClicked'");
    viewSettingCallUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_us, "method 'onViewClicked'");
    viewSettingAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_check_update, "method 'onViewClicked'");
    viewSettingCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_login_out, "method 'onViewClicked'");
    viewSettingLoginOut = view;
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
    // The same one-shot guard as the other binding: a cleared target makes a repeat call throw.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound switches and label.
    target.settingVoice = null;
    target.settingShake = null;
    target.setting_check_version = null;
    target.compatibility_shake = null;

    // Detaching each listener removes the view's reference to an anonymous listener that captures
    // the activity. These fields are set only by the constructor, so unbind depends on it having
    // completed.
    viewParentStatus.setOnClickListener(null);
    viewParentStatus = null;
    viewMyBank.setOnClickListener(null);
    viewMyBank = null;
    viewChangePwd.setOnClickListener(null);
    viewChangePwd = null;
    viewChangeMy.setOnClickListener(null);
    viewChangeMy = null;
    viewSettingPreference.setOnClickListener(null);
    viewSettingPreference = null;
    viewSettingOpinion.setOnClickListener(null);
    viewSettingOpinion = null;
    viewSettingCallUs.setOnClickListener(null);
    viewSettingCallUs = null;
    viewSettingAboutUs.setOnClickListener(null);
    viewSettingAboutUs = null;
    viewSettingCheckUpdate.setOnClickListener(null);
    viewSettingCheckUpdate = null;
    viewSettingLoginOut.setOnClickListener(null);
    viewSettingLoginOut = null;
  }
}
