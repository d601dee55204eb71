// Stand-in for kongzue DialogV3 3.2.1 (not served by any registry here): small centred tip box
// (message with an optional icon). The static dismiss() closes every tip/wait dialog still open,
// whichever activity opened it.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class TipDialog extends BaseDialog {
    private static final List<TipDialog> OPEN = new ArrayList<>();
    protected CharSequence message;

    protected TipDialog(AppCompatActivity context, CharSequence message) {
        super(context);
        this.message = message;
        this.cancelable = false;
    }

    public static void dismiss() {
        List<TipDialog> open;
        synchronized (OPEN) {
            open = new ArrayList<>(OPEN);
        }
        for (TipDialog tipDialog : open) {
            tipDialog.doDismiss();
        }
    }

    public TipDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    /** Icon shown above the message; none for a plain tip. */
    protected View createIcon() {
        return null;
    }

    @Override
    protected void showDialog() {
        synchronized (OPEN) {
            OPEN.add(this);
        }
        super.showDialog();
    }

    @Override
    public void doDismiss() {
        forget();
        super.doDismiss();
    }

    @Override
    protected void onDismissed() {
        forget();
        super.onDismissed();
    }

    private void forget() {
        synchronized (OPEN) {
            OPEN.remove(this);
        }
    }

    @Override
    protected Dialog createDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        View icon = createIcon();
        if (icon != null) {
            box.addView(icon);
        }
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        box.addView(text);

        Dialog tip = new Dialog(context);
        tip.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tip.setContentView(box);
        Window window = tip.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return tip;
    }
}
