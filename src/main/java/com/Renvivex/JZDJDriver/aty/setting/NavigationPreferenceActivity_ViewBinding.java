/*
 * Butter Knife binding for NavigationPreferenceActivity. It fills the four switch fields from the
 * layout and routes clicks on the three switch labels to onViewClicked. Switch changes are not
 * handled here, because the activity attaches its own listener to each switch in initData. unbind
 * clears the fields and removes the label listeners.
 */
package com.Renvivex.JZDJDriver.aty.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;
import com.suke.widget.SwitchButton;

public class NavigationPreferenceActivity_ViewBinding implements Unbinder {
    public NavigationPreferenceActivity target;

    public View view7f0801fe;
    public View view7f0801fc;
    public View view7f0802db;

    @UiThread
    public NavigationPreferenceActivity_ViewBinding(NavigationPreferenceActivity target) {
        // Searches the window decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NavigationPreferenceActivity_ViewBinding(final NavigationPreferenceActivity target,
                                                    View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not a SwitchButton, so a layout
        // change must keep all four.
        target.noBlock = Utils.findRequiredViewAsType(source, R.id.no_block, "field 'noBlock'", SwitchButton.class);
        target.noHighSpeed = Utils.findRequiredViewAsType(source, R.id.no_high_speed, "field 'noHighSpeed'", SwitchButton.class);
        target.noCharge = Utils.findRequiredViewAsType(source, R.id.no_charge, "field 'noCharge'", SwitchButton.class);
        target.speedPrecedence = Utils.findRequiredViewAsType(source, R.id.speed_precedence, "field 'speedPrecedence'", SwitchButton.class);
        // The labels are click targets only and have no activity fields, so their views are stored
        // here just for unbind.
        view = Utils.findRequiredView(source, R.id.no_high_speed_tv, "method 'onViewClicked'");
        view7f0801fe = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one was
        // handled, so one tap gives at most one toast.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_charge_tv, "method 'onViewClicked'");
        view7f0801fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.speed_precedence_tv, "method 'onViewClicked'");
        view7f0802db = view;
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
        NavigationPreferenceActivity target = this.target;
        // target is cleared first, so a repeated unbind throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noBlock = null;
        target.noHighSpeed = null;
        target.noCharge = null;
        target.speedPrecedence = null;

        // Each label loses its listener, which drops the reference to the activity.
        view7f0801fe.setOnClickListener(null);
        view7f0801fe = null;
        view7f0801fc.setOnClickListener(null);
        view7f0801fc = null;
        view7f0802db.setOnClickListener(null);
        view7f0802db = null;
    }
}
