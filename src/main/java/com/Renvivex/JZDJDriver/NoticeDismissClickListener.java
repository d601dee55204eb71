/*
 * Handles the popup's cancel button: it stores the first notice's code under show_dialog, which
 * makes MainActivity skip the popup until a newer notice arrives, then closes the dialog.
 */
package com.Renvivex.JZDJDriver;

import android.view.View;

import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.kongzue.dialog.v3.CustomDialog;

public class NoticeDismissClickListener implements View.OnClickListener {

    public final NoticeDialogBinder binder;
    public final CustomDialog dialog;

    public NoticeDismissClickListener(NoticeDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RxSPTool.putString(binder.activity, "show_dialog", binder.list.get(0).getNotice_code());
        dialog.doDismiss();
    }
}
