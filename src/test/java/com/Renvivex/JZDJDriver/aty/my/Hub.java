package com.Renvivex.JZDJDriver.aty.my;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.State;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the tests of the driver's own pages: a driver signed in as LoginActivity leaves it, the main screen, the hub. */
final class Hub {

    /**
     * The city every helper here registers with addCity.
     */
    static final String CITY = "320500";

    private Hub() {
    }

    /** An admitted, signed driver of the test city (phone must be fresh). */
    static State.Driver driver(String phone, String name) {
        State s = Screen.backend().state();
        s.addCity(CITY, "苏州");
        State.Driver d = s.addDriver(phone, "123456", name);
        d.cityCode = CITY;
        d.admitted = true;
        d.signed = true;
        // now() counts seconds: 30 * 86400 keeps the signing valid for thirty days.
        d.signingEnd = s.now() + 30 * 86400;
        return d;
    }

    /** Stores the token as LoginActivity does. */
    static void signIn(State.Driver d) {
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "token", Screen.backend().state().login(d));
    }

    /** Signs in and opens the main screen once its profile is cached. */
    static MainActivity main(State.Driver d) {
        Application app = RuntimeEnvironment.getApplication();
        signIn(d);
        MainActivity main = Screen.start(MainActivity.class, new Intent(app, MainActivity.class));
        Screen.waitFor(() -> RxSPTool.readJSONCache(main, "TOKEN_DE") != null);
        return main;
    }

    /** The main screen's avatar opens the hub. */
    static MyActivity hub(State.Driver d) throws InterruptedException {
        return (MyActivity) tap(main(d), R.id.main_userImg);
    }

    /** Taps a view (past the app's fast-click interval) and opens the screen it asks for. */
    static Activity tap(Activity screen, int id) throws InterruptedException {
        return tap(screen.findViewById(id));
    }

    static Activity tap(View view) throws InterruptedException {
        // A quicker tap would fall inside the fast-click interval and be ignored.
        Thread.sleep(600);
        click(view);
        return opened();
    }

    /** A tap once the last one has settled (ButterKnife takes clicks again on the next frame). */
    static void click(View view) {
        Screen.idle();
        view.performClick();
        Screen.idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Waits for the screen the app asked to open (ARouter routes on its own thread) and opens it. */
    static Activity opened() {
        Screen.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Screen.next();
    }

    static void endOfList(View list) {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        } else {
            // For a plain scrolling view, a distance this large reaches the end whatever the
            // content height.
            list.scrollBy(0, 100000);
        }
        // 100 ms lets the scroll settle before the caller drags.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A finger pulling the view from one height to another. */
    static void drag(View view, float fromY, float toY) {
        // Every event carries the same down time, as one gesture must.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Ten moves about 16 ms apart, one per frame. A fromY above toY pulls down to refresh; a
        // fromY below it pulls up to load more.
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, toY, 0));
        Screen.idle();
    }

    /** Whether the picture shown is (at its centre) of that colour. */
    static boolean shows(ImageView view, int color) {
        Drawable shown = view.getDrawable();
        // Anything but a bitmap, no picture included, counts as not showing the colour.
        if (!(shown instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) shown).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == color;
    }

    /** Picks an item of one of the app's pickers and confirms it. */
    static void pick(android.app.AlertDialog picker, String item) {
        // If no item matches, nothing new is checked and the positive button still confirms.
        for (int i = 0; i < picker.getListView().getCount(); i++) {
            if (item.equals(picker.getListView().getItemAtPosition(i).toString())) {
                picker.getListView().setItemChecked(i, true);
            }
        }
        click(picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
    }
}
