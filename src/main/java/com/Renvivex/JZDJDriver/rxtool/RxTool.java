package com.Renvivex.JZDJDriver.rxtool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small static helpers shared by the screens.
 */
public class RxTool {

    /**
     * Clicks closer together than this count as one.
     */
    private static final long FAST_CLICK_MS = 500;
    /**
     * Shared by all callers, so a click on one screen can block a click on another within 500 ms.
     */
    private static long lastClickTime;
    private static CountDownTimer countDownTimer;

    /**
     * True for null, "" and the text "null".
     */
    public static boolean isNullString(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }

    /**
     * The text itself, or "未知" when it is empty.
     */
    public static String nullString(String str) {
        return isNullString(str) ? "未知" : str;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 and becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * True when the previous accepted click was less than FAST_CLICK_MS ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A rejected click does not move lastClickTime. Clicks every 300 ms are accepted at 0, 600
        // and 1200 ms.
        if (now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * The driving strategy for the navigation preferences saved by NavigationPreferenceActivity
     * (AMap multi-route strategy numbers, the same in route search and navigation), or -1 for a
     * combination that has none (highway first together with avoiding highways or tolls).
     */
    public static int getRouteMode(Context context) {
        // A preference counts as on whenever any int other than -1 is stored. Absent keys read as
        // -1.
        boolean congestion = RxSPTool.getInt(context, "sp_noBlack") != -1;
        boolean noHighSpeed = RxSPTool.getInt(context, "sp_noHighSpeed") != -1;
        boolean noCharge = RxSPTool.getInt(context, "sp_noCharge") != -1;
        boolean speedFirst = RxSPTool.getInt(context, "sp_speedFirst") != -1;
        // Speed first cannot be combined with avoiding highways or tolls, so that case returns -1
        // before any other check.
        if (speedFirst) {
            if (noHighSpeed || noCharge) {
                return -1;
            }
            return congestion ? 20 : 19;
        }
        // Checked from the largest combination down, so a three-way match is not caught by a
        // two-way branch.
        if (congestion && noHighSpeed && noCharge) {
            return 18;
        }
        if (congestion && noCharge) {
            return 17;
        }
        if (noHighSpeed && noCharge) {
            return 16;
        }
        if (congestion && noHighSpeed) {
            return 15;
        }
        if (noCharge) {
            return 14;
        }
        if (noHighSpeed) {
            return 13;
        }
        if (congestion) {
            return 12;
        }
        return 10;
    }

    public static void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets this start from a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Disables textView and shows the seconds left every interval ms; after waitTime ms it shows
     * hint and is enabled again. Only one countdown runs at a time.
     */
    public static void countDown(final TextView textView, long waitTime, long interval, final String hint) {
        // Cancels the previous timer. Its view keeps its last text and stays disabled.
        cancle();
        textView.setEnabled(false);
        countDownTimer = new CountDownTimer(waitTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up: 1500 gives "2s" and 1000 gives "1s".
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(hint);
                // Cleared so that a later cancle does nothing.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    /**
     * Stops the running countdown, leaving its view as it is.
     */
    public static void cancle() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view so there is still a window token when nothing has
            // focus.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The text for an AMapLocation location type code.
     */
    public static String getLocationType(int type) {
        // Any code not listed, such as 0 or 3, gives "未知定位".
        switch (type) {
            case 1:
                return "GPS定位";
            case 2:
                return "前次定位";
            case 4:
                return "缓存定位";
            case 5:
                return "Wifi定位";
            case 6:
                return "基站定位";
            case 8:
                return "离线定位";
            case 9:
                return "最后位置缓存";
            default:
                return "未知定位";
        }
    }

    /**
     * The first and last four digits with the middle masked, e.g. "6222 **** **** 0000".
     */
    public static String formatCard(String cardNo) {
        // Null or fewer than 8 characters is returned unchanged. Longer input always keeps exactly
        // four characters at each end, e.g. "6222021234560000" gives "6222 **** **** 0000".
        if (cardNo == null || cardNo.length() < 8) {
            return cardNo;
        }
        return cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getHHmm() {
        // Uses the device's locale and time zone.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }
}
