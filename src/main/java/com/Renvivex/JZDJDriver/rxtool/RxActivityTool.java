package com.Renvivex.JZDJDriver.rxtool;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the app's open activities (added in ParentActivity.onCreate, removed in the bases'
 * onDestroy) and counts the started ones to tell whether the app is in the background.
 */
public class RxActivityTool {

    /**
     * Activities are kept in creation order, and the last element is the current one. The stack is
     * static and lasts as long as the process.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static int startedCount;

    /**
     * Counts started activities; the application registers this once.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Switching from one activity to another starts the new one before the old one
                // stops, so the count goes 1, 2, 1 and never touches 0 in between.
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Keeps the count at zero or above when a stop arrives without a counted start,
                // e.g. for an activity started before init.
                if (startedCount > 0) {
                    startedCount--;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently created activity still open, or null when none is.
     */
    public static Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    public static void finishAllActivity() {
        // Loops over a copy, so any change to the stack during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once instead of waiting for each onDestroy.
        activityStack.clear();
    }

    /**
     * True when none of the app's activities is started (visible).
     */
    public static boolean isBackground(Context context) {
        // context is not used.
        return startedCount == 0;
    }
}
