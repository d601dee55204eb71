/*
 * Butter Knife binding for ChangePwdActivity. It fills the two password fields and the two eye
 * icons from the layout. Clicks on both eye icons and on the OK button go to onViewClicked. The
 * three clicked views are also kept in fields so unbind can detach their listeners.
 */
package com.Renvivex.JZDJDriver.aty.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Renvivex.JZDJDriver.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
    public ChangePwdActivity target;

    public View view7f08010c;
    public View view7f080213;
    public View view7f0800bd;

    @UiThread
    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        // Searches under the window decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not an EditText, so the layout must keep both
        // fields.
        target.oldPwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'oldPwd'", EditText.class);
        target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", EditText.class);
        // The eye icon is both a field and a click target. It is looked up once as a plain view,
        // cast to ImageView for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.eyes, "field 'eyes' and method 'onViewClicked'");
        target.eyes = Utils.castView(view, R.id.eyes, "field 'eyes'", ImageView.class);
        view7f08010c = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one was
        // handled, so a double tap cannot flip the eye twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.old_eyes, "field 'old_eyes' and method 'onViewClicked'");
        target.old_eyes = Utils.castView(view, R.id.old_eyes, "field 'old_eyes'", ImageView.class);
        view7f080213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The OK button has no activity field; only this binding holds it.
        view = Utils.findRequiredView(source, R.id.chang_ok_btn, "method 'onViewClicked'");
        view7f0800bd = view;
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
        ChangePwdActivity target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oldPwd = null;
        target.newPwd = null;
        target.eyes = null;
        target.old_eyes = null;

        // Removing the listeners drops their references to the activity.
        view7f08010c.setOnClickListener(null);
        view7f08010c = null;
        view7f080213.setOnClickListener(null);
        view7f080213 = null;
        view7f0800bd.setOnClickListener(null);
        view7f0800bd = null;
    }
}
