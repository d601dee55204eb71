// Stand-in for the AMap location-diagnose module (not served by any registry here): the result of one
// diagnoser: ok / error / warning, the hint shown on error, and the sub-checks it is made of.
package com.amap.loc.diagnose.problem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiagnoseResultItem {
    public enum CheckResult {
        Ok, Error, Warning
    }

    public static class SubItem {
        public CheckResult checkResult;
        public String description;

        public SubItem(boolean ok, String description) {
            this.checkResult = ok ? CheckResult.Ok : CheckResult.Error;
            this.description = description;
        }
    }

    public CheckResult checkResult;
    public String errorHint;
    public List<SubItem> subItems;

    public static DiagnoseResultItem checkOk() {
        DiagnoseResultItem item = new DiagnoseResultItem();
        item.checkResult = CheckResult.Ok;
        item.subItems = new ArrayList<>();
        return item;
    }

    public static DiagnoseResultItem checkError(String errorHint, SubItem... subItems) {
        DiagnoseResultItem item = new DiagnoseResultItem();
        item.checkResult = CheckResult.Error;
        item.errorHint = errorHint;
        item.subItems = new ArrayList<>(Arrays.asList(subItems));
        return item;
    }
}
