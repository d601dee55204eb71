/*
 * Binds the two view fields of an OrderNoPayFragment from a root view and clears them again on
 * unbind; one binder holds one target until unbind runs.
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

public class OrderNoPayFragment_ViewBinding implements Unbinder {
    public OrderNoPayFragment target;

    @UiThread
    public OrderNoPayFragment_ViewBinding(OrderNoPayFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id under source and casts it to the given class,
        // throwing if the view is absent; the quoted text names the field in that error.
        target.orderView = Utils.findRequiredViewAsType(source, R.id.order_view, "field 'orderView'", RecyclerView.class);
        target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderNoPayFragment target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderView = null;
        target.orderRefresh = null;
    }
}
