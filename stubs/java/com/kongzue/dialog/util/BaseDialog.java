// Stand-in for kongzue DialogV3 3.2.1 (not served by any registry here): common base of the
// dialogs. Each dialog is a real android.app.Dialog shown on the activity's UI thread; isShow is
// true from show until the dialog is dismissed (by code, a button or the back key).
package com.kongzue.dialog.util;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseDialog {
    public boolean isShow;
    protected final AppCompatActivity context;
    protected Dialog dialog;
    protected boolean cancelable = true;

    protected BaseDialog(AppCompatActivity context) {
        this.context = context;
    }

    /** Builds the platform dialog; called on the UI thread. */
    protected abstract Dialog createDialog();

    /** Called on the UI thread right after the platform dialog is shown. */
    protected void onShown() {
    }

    protected void onDismissed() {
        isShow = false;
    }

    protected void showDialog() {
        isShow = true;
        runOnMain(() -> {
            if (!isShow) {
                return;
            }
            dialog = createDialog();
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(d -> onDismissed());
            dialog.show();
            onShown();
        });
    }

    protected void applyCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        runOnMain(() -> {
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
        });
    }

    public void doDismiss() {
        isShow = false;
        runOnMain(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    protected void runOnMain(Runnable runnable) {
        context.runOnUiThread(runnable);
    }
}
