// Stand-in for Android-PickerView 4.1.x (not served by any registry here): shows a dialog with a
// DatePicker (when year/month/day columns are on) and a 24-hour TimePicker (when hour/minute columns
// are on), starting at the current time; the submit button reports the chosen Date (columns that are
// off keep the current time's value) to OnTimeSelectListener, the cancel button just closes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Builds a platform AlertDialog holding a DatePicker and a 24-hour TimePicker, both started at the
 * current time, where Android-PickerView draws its own wheels. The seconds column, type[5], is
 * never shown here. The cyclic, label, content-size and centre-label options are ignored. In the
 * Date handed to the listener, seconds and milliseconds come from the moment submit is pressed;
 * for example, submitting at 10:15:42 with 09:30 chosen gives 09:30:42.
 */
public class TimePickerView {
    private final PickerOptions options;
    private AlertDialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        boolean[] type = options.type;
        Calendar now = Calendar.getInstance();
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        DatePicker datePicker = null;
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(options.context);
            datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), null);
            content.addView(datePicker);
        }
        TimePicker timePicker = null;
        if (type[3] || type[4]) {
            timePicker = new TimePicker(options.context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(now.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(now.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        ScrollView scroll = new ScrollView(options.context);
        scroll.addView(content);

        final DatePicker date = datePicker;
        final TimePicker time = timePicker;
        dialog = new AlertDialog.Builder(options.context)
                .setCustomTitle(titleView())
                .setView(scroll)
                .setPositiveButton(options.textContentConfirm, (d, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    if (date != null) {
                        chosen.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
                    }
                    if (time != null) {
                        chosen.set(Calendar.HOUR_OF_DAY, time.getHour());
                        chosen.set(Calendar.MINUTE, time.getMinute());
                    }
                    if (options.timeSelectListener != null) {
                        options.timeSelectListener.onTimeSelect(chosen.getTime(), dialog.getButton(AlertDialog.BUTTON_POSITIVE));
                    }
                })
                .setNegativeButton(options.textContentCancel, null)
                .create();
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.show();
        if (options.textColorConfirm != 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(options.textColorConfirm);
        }
        if (options.textColorCancel != 0) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(options.textColorCancel);
        }
    }

    private View titleView() {
        TextView title = new TextView(options.context);
        int padding = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setGravity(Gravity.CENTER);
        title.setText(options.textContentTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        if (options.textColorTitle != 0) {
            title.setTextColor(options.textColorTitle);
        }
        if (options.bgColorTitle != 0) {
            title.setBackgroundColor(options.bgColorTitle);
        }
        return title;
    }
}
