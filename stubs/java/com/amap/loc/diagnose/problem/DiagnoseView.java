// Stand-in for the AMap location-diagnose module (not served by any registry here): one row of the
// diagnose page. It runs its diagnoser (prepare, then diagnose) and shows the icon, the title, the
// state (checking / ok / error / warning) and, unless ok, the hint and the failed sub-checks.
package com.amap.loc.diagnose.problem;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DiagnoseView extends LinearLayout {
    /** One check of the diagnose page, written by the host app. */
    public interface Diagnoser {
        void prepare(Context context);

        void diagnose(Context context, DiagnoseFinishCallback callback);

        int getIcon();

        String getTitle();
    }

    public interface DiagnoseFinishCallback {
        void onDiagnoseFinish(DiagnoseResultItem result);
    }

    private final Diagnoser diagnoser;
    private final TextView stateView;
    private final TextView hintView;
    private final LinearLayout subItemsView;

    public DiagnoseView(Context context, Diagnoser diagnoser) {
        super(context);
        this.diagnoser = diagnoser;
        setOrientation(VERTICAL);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(diagnoser.getIcon());
        row.addView(iconView, new LayoutParams(dp(32), dp(32)));
        TextView titleView = new TextView(context);
        titleView.setText(diagnoser.getTitle());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(dp(12), 0, dp(12), 0);
        row.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        stateView = new TextView(context);
        stateView.setText("检测中...");
        stateView.setTextColor(Color.GRAY);
        row.addView(stateView);
        addView(row);

        hintView = new TextView(context);
        hintView.setPadding(dp(44), dp(6), 0, 0);
        hintView.setVisibility(View.GONE);
        addView(hintView);
        subItemsView = new LinearLayout(context);
        subItemsView.setOrientation(VERTICAL);
        subItemsView.setPadding(dp(44), 0, 0, 0);
        addView(subItemsView);
    }

    /** Runs the diagnoser; the result shows when it calls back. */
    public void startDiagnose() {
        Context context = getContext();
        diagnoser.prepare(context);
        diagnoser.diagnose(context, new DiagnoseFinishCallback() {
            @Override
            public void onDiagnoseFinish(DiagnoseResultItem result) {
                showResult(result);
            }
        });
    }

    private void showResult(DiagnoseResultItem result) {
        DiagnoseResultItem.CheckResult checkResult = result.checkResult;
        if (checkResult == DiagnoseResultItem.CheckResult.Ok) {
            stateView.setText("正常");
            stateView.setTextColor(Color.rgb(0x2e, 0x9d, 0x4a));
        } else if (checkResult == DiagnoseResultItem.CheckResult.Warning) {
            stateView.setText("警告");
            stateView.setTextColor(Color.rgb(0xf0, 0x8c, 0x00));
        } else {
            stateView.setText("异常");
            stateView.setTextColor(Color.RED);
        }
        subItemsView.removeAllViews();
        boolean ok = checkResult == DiagnoseResultItem.CheckResult.Ok;
        hintView.setText(result.errorHint);
        hintView.setVisibility(ok || TextUtils.isEmpty(result.errorHint) ? View.GONE : View.VISIBLE);
        if (ok || result.subItems == null) {
            return;
        }
        for (DiagnoseResultItem.SubItem subItem : result.subItems) {
            if (subItem.checkResult != DiagnoseResultItem.CheckResult.Ok && !TextUtils.isEmpty(subItem.description)) {
                TextView line = new TextView(getContext());
                line.setText("· " + subItem.description);
                line.setTextColor(Color.RED);
                subItemsView.addView(line);
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
