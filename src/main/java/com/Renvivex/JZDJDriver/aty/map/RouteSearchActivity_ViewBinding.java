/*
 * Binds the search input and result list of RouteSearchActivity to the activity's fields by view
 * id, and clears them again on unbind. The one-argument constructor looks the views up under the
 * activity window's decor view. Unbind may run only once, because a second call finds the target
 * already null and throws.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class RouteSearchActivity_ViewBinding implements Unbinder {
  public RouteSearchActivity target;

  @UiThread
  public RouteSearchActivity_ViewBinding(RouteSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteSearchActivity_ViewBinding(RouteSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", AppCompatEditText.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.searchList = null;
  }
}
