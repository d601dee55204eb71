/*
 * Makes the app's own services actually run under Robolectric. On a start, the shadow builds the
 * service, creates it, delivers one start command, and registers its onBind result so that later
 * bindService calls for that intent receive the binder. On a stop, the matching controller is
 * destroyed. The running controllers sit in a static map keyed by class name, tied to one
 * Application. The map is emptied when a different application appears or when Robolectric resets
 * shadows between tests.
 */
package com.Renvivex.JZDJDriver;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does Android's part for the app's own services, which Robolectric only records: a started service is
 * created and started, its binder is what the app's bindService receives, and a stopped one is destroyed.
 * Registered in robolectric.properties.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class ServiceHost extends ShadowContextImpl {

    /**
     * Keyed by the service's class name, so starting a service that is already running neither
     * rebuilds nor restarts it.
     */
    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    /** The application the running services belong to; each test's application is a new process. */
    private static Application owner;

    @Implementation
    @Override
    protected ComponentName startService(Intent intent) {
        ComponentName name = super.startService(intent);
        bringUp(intent);
        return name;
    }

    @Implementation
    @Override
    protected ComponentName startForegroundService(Intent intent) {
        ComponentName name = super.startForegroundService(intent);
        bringUp(intent);
        return name;
    }

    @Implementation
    @Override
    protected boolean stopService(Intent intent) {
        // The super call records the stop as Robolectric normally would. Only a service that
        // bringUp built has a controller to destroy; any other stop just returns the recorded
        // result.
        boolean stopped = super.stopService(intent);
        ServiceController<? extends Service> service = running.remove(intent.getComponent().getClassName());
        if (service != null) {
            service.destroy();
        }
        return stopped;
    }

    private static void bringUp(Intent intent) {
        // A different application marks a new test, so services left over from the previous one
        // are destroyed before any new one is built.
        if (owner != RuntimeEnvironment.getApplication()) {
            reset();
            owner = RuntimeEnvironment.getApplication();
        }
        ComponentName name = intent.getComponent();
        if (running.containsKey(name.getClassName())) {
            return;
        }
        try {
            // startCommand(0, 1) delivers flags 0 and start id 1 right after create, in the same
            // order Android uses.
            ServiceController<? extends Service> service = Robolectric.buildService(
                    Class.forName(name.getClassName()).asSubclass(Service.class), intent).create().startCommand(0, 1);
            running.put(name.getClassName(), service);
            // From here on, bindService for this intent hands back the binder the service returned
            // from onBind.
            shadowOf(RuntimeEnvironment.getApplication())
                    .setComponentNameAndServiceForBindServiceForIntent(intent, name, service.get().onBind(intent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric calls this between tests, and bringUp calls it when the application changes.
     * Each controller is destroyed before the map is cleared.
     */
    @Resetter
    public static void reset() {
        for (ServiceController<? extends Service> service : running.values()) {
            service.destroy();
        }
        running.clear();
    }
}
