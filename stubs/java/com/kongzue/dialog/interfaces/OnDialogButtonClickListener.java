// Stand-in for kongzue DialogV3 3.2.1 (not served by any registry here): button callback of
// MessageDialog. Returning false lets the dialog close itself after the callback; true keeps it open.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
