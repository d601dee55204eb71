// Stand-in for the AMap location-diagnose module (not served by any registry here): the diagnose page.
// The real module runs the checkers its host app configures; this stand-in is the module as this app
// configures it, so it lists the app's two checkers and runs each one in its own row.
package com.amap.loc.diagnose.problem;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.diagnose.check.NetworkDiagnoser;
import app.diagnose.check.PermissionChecker;

public class DiagnoseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
        DiagnoseView.Diagnoser[] diagnosers = {new NetworkDiagnoser(), new PermissionChecker()};
        for (DiagnoseView.Diagnoser diagnoser : diagnosers) {
            DiagnoseView view = new DiagnoseView(this, diagnoser);
            list.addView(view);
            view.startDiagnose();
        }
    }
}
