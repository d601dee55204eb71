/*
 * Connects RideNavigationActivity's annotated view fields and its click handler to the views of a
 * layout, using ButterKnife's Utils lookups. The constructor fills ten fields from the source view
 * and puts a debouncing listener on five clickable views, each forwarding to onViewClicked. It
 * keeps those five views so that unbind can detach them. unbind reverses all of this and works
 * once; a second call throws IllegalStateException.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.ZoomInIntersectionView;

public class RideNavigationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    public RideNavigationActivity target;

    /**
     * The five clickable views, in the order ride_client, back_location_rea, cancle_order,
     * call_phone, already_subscribe, kept so unbind can remove their listeners.
     */
    public View view7f080288;
    public View view7f080063;
    public View view7f0800b1;
    public View view7f0800a6;
    public View view7f08005a;

    @UiThread
    public RideNavigationActivity_ViewBinding(RideNavigationActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RideNavigationActivity_ViewBinding(final RideNavigationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the quoted field when the id is missing or the
        // view has another type. A layout edit therefore breaks here at bind time rather than
        // later.
        target.nav_map = Utils.findRequiredViewAsType(source, R.id.nav_map, "field 'nav_map'", AMapNaviView.class);
        target.myZoomInIntersectionView = Utils.findRequiredViewAsType(source, R.id.myZoomInIntersectionView, "field 'myZoomInIntersectionView'", ZoomInIntersectionView.class);
        target.roadName = Utils.findRequiredViewAsType(source, R.id.roadName, "field 'roadName'", TextView.class);
        target.allDitance = Utils.findRequiredViewAsType(source, R.id.allDitance, "field 'allDitance'", TextView.class);
        target.allTime = Utils.findRequiredViewAsType(source, R.id.allTime, "field 'allTime'", TextView.class);
        target.myDirectionView = Utils.findRequiredViewAsType(source, R.id.myDirectionView, "field 'myDirectionView'", NextTurnTipView.class);
        target.userNameValue = Utils.findRequiredViewAsType(source, R.id.user_name_value, "field 'userNameValue'", TextView.class);
        target.orderTypeValue = Utils.findRequiredViewAsType(source, R.id.order_type_value, "field 'orderTypeValue'", TextView.class);
        target.user_phone_number_value = Utils.findRequiredViewAsType(source, R.id.user_phone_number_value, "field 'user_phone_number_value'", TextView.class);
        target.user_info = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'user_info'", ConstraintLayout.class);
        // Each click view gets its own DebouncingOnClickListener that passes the clicked view to
        // onViewClicked, which switches on its id.
        view = Utils.findRequiredView(source, R.id.ride_client, "method 'onViewClicked'");
        view7f080288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_location_rea, "method 'onViewClicked'");
        view7f080063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancle_order, "method 'onViewClicked'");
        view7f0800b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call_phone, "method 'onViewClicked'");
        view7f0800a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.already_subscribe, "method 'onViewClicked'");
        view7f08005a = view;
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
        // The target is read and cleared first, so a later unbind finds null and throws.
        RideNavigationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity with no view references.
        target.nav_map = null;
        target.myZoomInIntersectionView = null;
        target.roadName = null;
        target.allDitance = null;
        target.allTime = null;
        target.myDirectionView = null;
        target.userNameValue = null;
        target.orderTypeValue = null;
        target.user_phone_number_value = null;
        target.user_info = null;

        // Removing the listeners matters because each anonymous listener holds the activity
        // through its captured target.
        view7f080288.setOnClickListener(null);
        view7f080288 = null;
        view7f080063.setOnClickListener(null);
        view7f080063 = null;
        view7f0800b1.setOnClickListener(null);
        view7f0800b1 = null;
        view7f0800a6.setOnClickListener(null);
        view7f0800a6 = null;
        view7f08005a.setOnClickListener(null);
        view7f08005a = null;
    }
}
