/*
 * Assigns MessageActivity's message list and SmartRefreshLayout from a root view.
 * findRequiredViewAsType fails fast if either id is missing or the view has a different type.
 * unbind nulls both fields and may be called only once.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the message list and its refresh layout; unbind clears both.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  public MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.message_view = Utils.findRequiredViewAsType(source, R.id.message_view, "field 'message_view'", RecyclerView.class);
    target.messageRefresh = Utils.findRequiredViewAsType(source, R.id.message_refresh, "field 'messageRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.message_view = null;
    target.messageRefresh = null;
  }
}
