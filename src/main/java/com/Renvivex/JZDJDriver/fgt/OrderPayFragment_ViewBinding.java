/*
 * Assigns the RecyclerView and SmartRefreshLayout of an OrderPayFragment by id from a root view,
 * keeps the fragment as target, and nulls both fields when unbind is called.
 */
package com.Renvivex.JZDJDriver.fgt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderPayFragment_ViewBinding implements Unbinder {
    public OrderPayFragment target;

    @UiThread
    public OrderPayFragment_ViewBinding(OrderPayFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class, so the layout
        // must contain both ids.
        target.orderView = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'orderView'", RecyclerView.class);
        target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPayFragment target = this.target;
        // The target is cleared before the fields, so a repeated unbind finds null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderView = null;
        target.orderRefresh = null;
    }
}
