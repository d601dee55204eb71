package com.Renvivex.JZDJDriver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start command and the tests share: the backend stand-in on 127.0.0.1 with the app's hosts
 * pointed at it, launching the app as Android would, following the activities it opens, waiting for the
 * app's threads, and reading or drawing what a screen shows.
 */
public class Screen {

    private static Backend backend;

    /** Starts the backend stand-in once and points the app's hosts at it (before ApiUrl is loaded). */
    public static synchronized Backend backend() {
        if (backend == null) {
            backend = Backend.start();
            System.setProperty("api.base", backend.httpBase());
            System.setProperty("api.normal", backend.httpBase());
            System.setProperty("api.bank", backend.httpBase());
            System.setProperty("api.bank_img", backend.httpBase());
            System.setProperty("api.ws", backend.wsUrl());
        }
        return backend;
    }

    /** Launches the manifest's launcher activity, as the home screen would. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest must declare a launcher activity. Without one the intent is null and the
        // next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible. Idling afterwards runs what
        // the activity posted during those steps, before it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** Starts the activity that the app last asked to open (ARouter and startActivity end there). */
    public static Activity next() {
        // getNextStartedActivity consumes the intent, so each started activity can be followed
        // once. A second call with no new start fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most twenty seconds of real time. */
    public static void waitFor(Callable<Boolean> condition) {
        // The deadline is real time, not the looper clock. Idling runs what is already due, so
        // this loop waits for the app's own threads (socket, HTTP) to post their results.
        long end = System.currentTimeMillis() + 20000;
        try {
            while (true) {
                idle();
                // The condition is checked after idling, so results those threads posted are
                // handled before it is read.
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first view of the type in the view's tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Depth first: the view itself before its children, children in index order.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the screen shows: each visible text view's text (an empty field's hint). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when the view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Only an EditText falls back to its hint; an empty plain TextView adds nothing. Texts
            // are trimmed, and blank ones are left out.
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.toString().trim().length() > 0) {
                out.add(shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Lays the activity's window out at a phone's size and writes it as a PNG. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The size is fixed at 1080 by 1920 whatever the configured display, so every screenshot
        // has the same dimensions.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file needs a parent path; a bare name has none and fails here. The mkdirs result is
        // ignored, so a failure shows up as the stream's error.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
