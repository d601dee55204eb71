/*
 * Handles the notice popup's details button: it closes the dialog and opens the message-details
 * screen with the title and content of the first notice in the list. It does not store the notice
 * code, so the popup can appear again.
 */
package com.Renvivex.JZDJDriver;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialog.v3.CustomDialog;

public class NoticeDetailsClickListener implements View.OnClickListener {

    public final NoticeDialogBinder binder;
    public final CustomDialog dialog;

    public NoticeDetailsClickListener(NoticeDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before navigating, so it does not stay behind the details
        // screen.
        dialog.doDismiss();
        ARouter.getInstance()
                .build("/messagedetails/MessageDetailsAty")
                .withString("title", binder.list.get(0).getTitle())
                .withString("content", binder.list.get(0).getContent())
                .withString("noticeType", "2")
                .navigation();
    }
}
