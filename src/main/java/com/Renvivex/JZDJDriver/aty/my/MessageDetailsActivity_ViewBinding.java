/*
 * Butter Knife binding for MessageDetailsActivity. Both TextViews are found by id with
 * findRequiredViewAsType, which throws and names the field if an id is absent or the view has
 * another type, so a layout change shows up at bind time. unbind may run only once.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

/**
 * Binds the title and content views to MessageDetailsActivity.
 */
public class MessageDetailsActivity_ViewBinding implements Unbinder {
  public MessageDetailsActivity target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    // Convenience form that binds against the activity's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    target.messageDetailsTitle = Utils.findRequiredViewAsType(source, R.id.message_details_title, "field 'messageDetailsTitle'", TextView.class);
    target.messageDetailsContent = Utils.findRequiredViewAsType(source, R.id.message_details_content, "field 'messageDetailsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of clearing them
    // twice.
    this.target = null;

    target.messageDetailsTitle = null;
    target.messageDetailsContent = null;
  }
}
