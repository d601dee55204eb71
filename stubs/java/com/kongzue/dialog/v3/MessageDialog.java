// Stand-in for kongzue DialogV3 3.2.1 (not served by any registry here): message dialog with an OK
// button and an optional cancel button, built on android.app.AlertDialog. A button's listener
// returning false (or no listener) closes the dialog after the callback; true keeps it open.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {
    protected CharSequence title;
    protected CharSequence message;
    protected CharSequence okButton;
    protected CharSequence cancelButton;
    protected OnDialogButtonClickListener onOkButtonClickListener;
    protected OnDialogButtonClickListener onCancelButtonClickListener;

    protected MessageDialog(AppCompatActivity context, CharSequence title, CharSequence message,
                            CharSequence okButton, CharSequence cancelButton) {
        super(context);
        this.title = title;
        this.message = message;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                     CharSequence okButton) {
        return show(context, title, message, okButton, null);
    }

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                     CharSequence okButton, CharSequence cancelButton) {
        MessageDialog messageDialog = new MessageDialog(context, title, message, okButton, cancelButton);
        messageDialog.showDialog();
        return messageDialog;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        this.onCancelButtonClickListener = listener;
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    /** Extra content below the message (InputDialog's text box); none here. */
    protected View createContentView() {
        return null;
    }

    /** Runs the OK listener; true keeps the dialog open. */
    protected boolean onOkClick(View v) {
        return onOkButtonClickListener != null && onOkButtonClickListener.onClick(this, v);
    }

    @Override
    protected Dialog createDialog() {
        // Unlike DialogV3, which builds this dialog from its own styled layouts, this stub uses a
        // platform AlertDialog, so the dialog has the system look.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null);
        if (cancelButton != null) {
            builder.setNegativeButton(cancelButton, null);
        }
        View content = createContentView();
        if (content != null) {
            builder.setView(content);
        }
        return builder.create();
    }

    @Override
    protected void onShown() {
        AlertDialog alertDialog = (AlertDialog) dialog;
        Button ok = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        ok.setOnClickListener(v -> {
            if (!onOkClick(v)) {
                doDismiss();
            }
        });
        if (cancelButton != null) {
            Button cancel = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            cancel.setOnClickListener(v -> {
                if (onCancelButtonClickListener == null || !onCancelButtonClickListener.onClick(this, v)) {
                    doDismiss();
                }
            });
        }
    }
}
