/*
 * Shows short toasts from any thread. On the main thread the toast is shown at once; elsewhere the
 * same call is posted to the main looper. error and info currently look the same.
 */
package com.Renvivex.JZDJDriver.rxtool;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.Renvivex.JZDJDriver.base.BaseApplication;

/**
 * Short toasts shown with the application Context, always on the main thread.
 */
public class RxToast {

    public static void error(String text) {
        show(text);
    }

    public static void info(String text) {
        show(text);
    }

    private static void show(final String text) {
        // Comparing loopers avoids an extra post when the caller is already on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getApplication(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getApplication(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
