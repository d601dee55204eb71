// Stand-in for kongzue DialogV3 3.2.1 (not served by any registry here): tip box with a spinning
// progress indicator and a message; closed by doDismiss() or TipDialog.dismiss().
package com.kongzue.dialog.v3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog extends TipDialog {

    protected WaitDialog(AppCompatActivity context, CharSequence message) {
        super(context, message);
    }

    public static WaitDialog show(AppCompatActivity context, String message) {
        WaitDialog waitDialog = new WaitDialog(context, message);
        waitDialog.showDialog();
        return waitDialog;
    }

    @Override
    protected View createIcon() {
        return new ProgressBar(context);
    }
}
