/*
 * Uses Butter Knife to connect WalletRechargeActivity's fields to views in its layout and to route
 * clicks on the Alipay button to onViewClicked. The constructor looks views up by id under a
 * source view and fails if a required one is missing. unbind reverses the binding.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class WalletRechargeActivity_ViewBinding implements Unbinder {
    public WalletRechargeActivity target;

    public View view7f080052;

    @UiThread
    public WalletRechargeActivity_ViewBinding(WalletRechargeActivity target) {
        // With no source given, the activity's window decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletRechargeActivity_ViewBinding(final WalletRechargeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // must keep these ids and types.
        target.myRecharge = Utils.findRequiredViewAsType(source, R.id.my_recharge, "field 'myRecharge'", TextView.class);
        target.moneyGroup = Utils.findRequiredViewAsType(source, R.id.money_group, "field 'moneyGroup'", RadioGroup.class);
        target.oneBtn = Utils.findRequiredViewAsType(source, R.id.one_btn, "field 'oneBtn'", RadioButton.class);
        target.twoBtn = Utils.findRequiredViewAsType(source, R.id.two_btn, "field 'twoBtn'", RadioButton.class);
        target.threeBtn = Utils.findRequiredViewAsType(source, R.id.three_btn, "field 'threeBtn'", RadioButton.class);
        target.my_recharge_edit = Utils.findRequiredViewAsType(source, R.id.my_recharge_edit, "field 'my_recharge_edit'", EditText.class);
        // The activity has no field for this button, so the view is kept here only to detach its
        // listener in unbind. DebouncingOnClickListener drops a click that arrives before the
        // previous one was handled.
        view = Utils.findRequiredView(source, R.id.ali_pay, "method 'onViewClicked'");
        view7f080052 = view;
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
        WalletRechargeActivity target = this.target;
        // target is cleared first, so a second unbind call throws instead of touching fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myRecharge = null;
        target.moneyGroup = null;
        target.oneBtn = null;
        target.twoBtn = null;
        target.threeBtn = null;
        target.my_recharge_edit = null;

        // Removing the listener drops its reference to the activity.
        view7f080052.setOnClickListener(null);
        view7f080052 = null;
    }
}
