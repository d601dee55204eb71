/*
 * Finds the required web container for ShareUrlActivity under the source view and stores it in
 * urlBase; unbind nulls that field and throws if it is called a second time.
 */
package com.Renvivex.JZDJDriver.aty;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class ShareUrlActivity_ViewBinding implements Unbinder {
  public ShareUrlActivity target;

  @UiThread
  public ShareUrlActivity_ViewBinding(ShareUrlActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareUrlActivity_ViewBinding(ShareUrlActivity target, View source) {
    this.target = target;

    target.urlBase = Utils.findRequiredViewAsType(source, R.id.url_base, "field 'urlBase'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.urlBase = null;
  }
}
