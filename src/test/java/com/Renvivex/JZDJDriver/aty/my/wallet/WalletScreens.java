package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.aty.my.MyActivity;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import backend.State;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the wallet tests: a logged-in driver, taps, and the screens the app opens. */
final class WalletScreens {

    /**
     * Holds static steps only; never instantiated.
     */
    private WalletScreens() {
    }

    static State state() {
        return Screen.backend().state();
    }

    /** A driver with the given balance whose token is stored as LoginActivity stores it. */
    static State.Driver driver(String phone, String balance) {
        State state = state();
        State.Driver d = state.addDriver(phone, "123456", "测试司机");
        // A null balance credits nothing, so the balance reads "0.00".
        if (balance != null) {
            state.credit(phone, new BigDecimal(balance), "余额充值");
        }
        Application app = RuntimeEnvironment.getApplication();
        // Token and phone go under the keys the app reads; openWallet looks the phone up again.
        RxSPTool.putString(app, "token", state.login(d));
        RxSPTool.putString(app, "sp_userPhone", phone);
        return d;
    }

    /** The wallet as the driver opens it: the hub's 我的钱包 entry. */
    static WalletActivity openWallet() throws InterruptedException {
        Activity my = Screen.start(MyActivity.class, new Intent());
        tap(my.findViewById(R.id.my_wallet));
        WalletActivity wallet = (WalletActivity) opened();
        String balance = state().balance(RxSPTool.getString(wallet, "sp_userPhone"));
        // Waits for both the month and the balance matching the backend, so callers read settled
        // values.
        Screen.waitFor(() -> wallet.walletMonth.getText().length() > 0 && balance.equals(wallet.walletValue.getText().toString()));
        return wallet;
    }

    /** One tap, past the app's fast-click interval. */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        // Clears old toasts, so toast() returns only one raised by this tap.
        ShadowToast.reset();
        view.performClick();
        Screen.idle();
    }

    /** Waits for the app to ask for a screen (ARouter routes on its own thread) and returns the intent. */
    static Intent asked() {
        // A peek does not remove the intent, so opened() can find it again before Screen.next.
        Screen.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Waits for the screen the app asked to open and starts it. */
    static Activity opened() {
        asked();
        return Screen.next();
    }

    /** Waits for a toast and returns its text. */
    static String toast() {
        Screen.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A finger drag over the view: down in its middle, then by distance px (down +, up -), then up. */
    static void pull(View view, int distance) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // The first move goes one pixel past the touch slop, so the drag counts as a scroll;
        // signum keeps the direction. For −200 it moves up slop+1, then to −200.
        int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop() + 1;
        // All events share one down time, so they form a single gesture.
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, x, y);
        touch(view, down, MotionEvent.ACTION_MOVE, x, y + Integer.signum(distance) * slop);
        touch(view, down, MotionEvent.ACTION_MOVE, x, y + distance);
        touch(view, down, MotionEvent.ACTION_UP, x, y + distance);
        Screen.idle();
    }

    private static void touch(View view, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once it has been dispatched.
        event.recycle();
    }
}
