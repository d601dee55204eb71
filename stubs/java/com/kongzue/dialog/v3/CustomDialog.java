// Stand-in for kongzue DialogV3 3.2.1 (not served by any registry here): dialog showing the given
// layout; OnBindView.onBind receives the inflated layout so the caller wires its views.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final int layoutResId;
    private final OnBindView onBindView;

    protected CustomDialog(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        super(context);
        this.layoutResId = layoutResId;
        this.onBindView = onBindView;
    }

    public static CustomDialog show(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog(context, layoutResId, onBindView);
        customDialog.showDialog();
        return customDialog;
    }

    @Override
    protected Dialog createDialog() {
        Dialog custom = new Dialog(context);
        custom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom.setContentView(layoutResId);
        Window window = custom.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = ((ViewGroup) custom.findViewById(android.R.id.content)).getChildAt(0);
        if (onBindView != null) {
            onBindView.onBind(this, view);
        }
        return custom;
    }
}
