// Stand-in for kongzue DialogV3 3.2.1 (not served by any registry here): MessageDialog with a text
// box; the OK listener receives the typed text, and returning false closes the dialog.
package com.kongzue.dialog.v3;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.InputInfo;

public class InputDialog extends MessageDialog {
    private OnInputDialogButtonClickListener onInputOkButtonClickListener;
    private InputInfo inputInfo;
    private String inputText = "";
    private EditText editText;

    protected InputDialog(AppCompatActivity context, CharSequence title, CharSequence message,
                          CharSequence okButton, CharSequence cancelButton) {
        super(context, title, message, okButton, cancelButton);
    }

    public static InputDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                   CharSequence okButton, CharSequence cancelButton) {
        InputDialog inputDialog = new InputDialog(context, title, message, okButton, cancelButton);
        inputDialog.showDialog();
        return inputDialog;
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        this.onInputOkButtonClickListener = listener;
        return this;
    }

    public InputDialog setInputInfo(InputInfo inputInfo) {
        this.inputInfo = inputInfo;
        runOnMain(this::applyInputInfo);
        return this;
    }

    public InputDialog setInputText(String inputText) {
        this.inputText = inputText == null ? "" : inputText;
        runOnMain(this::applyInputText);
        return this;
    }

    @Override
    protected View createContentView() {
        editText = new EditText(context);
        applyInputInfo();
        applyInputText();
        return editText;
    }

    private void applyInputInfo() {
        if (editText == null) {
            return;
        }
        int inputType = inputInfo != null && inputInfo.getInputType() != 0
                ? inputInfo.getInputType() : InputType.TYPE_CLASS_TEXT;
        editText.setInputType(inputType);
        if (inputInfo != null && inputInfo.getMAX_LENGTH() > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputInfo.getMAX_LENGTH())});
        } else {
            editText.setFilters(new InputFilter[0]);
        }
    }

    private void applyInputText() {
        if (editText == null) {
            return;
        }
        editText.setText(inputText);
        editText.setSelection(editText.getText().length());
    }

    @Override
    protected boolean onOkClick(View v) {
        if (onInputOkButtonClickListener != null) {
            return onInputOkButtonClickListener.onClick(this, v, editText.getText().toString());
        }
        return super.onOkClick(v);
    }
}
