// Stand-in for kongzue DialogV3 3.2.1 (not served by any registry here): button callback of
// InputDialog, receiving the typed text. Returning false lets the dialog close itself.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
