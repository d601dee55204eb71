package com.Renvivex.JZDJDriver.base;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * The application as Robolectric starts it for the start command and the tests. On a device ARouter
 * finds its route tables by scanning the APK's dex files and caches the result in SharedPreferences;
 * Robolectric has no dex, so this does the device's part first: it lists the route classes on the
 * class path into that cache, then lets BaseApplication start as usual. Each test gets a new
 * Application in the same class loader, where a device would start a new process: ARouter's static
 * state from the previous test (its init flag, route and interceptor tables holding the old
 * Application) is dropped first, so ARouter.init runs against this Application.
 */
public class TestBaseApplication extends BaseApplication {

    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Override
    public void onCreate() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences.Editor cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit();
            cache.putStringSet("ROUTER_MAP", routeClasses());
            cache.putString("LAST_VERSION_NAME", info.versionName);
            cache.putInt("LAST_VERSION_CODE", info.versionCode);
            // commit, not apply: the cache is written before super.onCreate reads it.
            cache.commit();
            // Both steps must come before super.onCreate, which runs ARouter.init against this
            // Application.
            forgetARouter();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static void forgetARouter() throws Exception {
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        // These are static members, hence the null target.
        hasInit.setBoolean(null, false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        Field interceptorsReady = Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl")
                .getDeclaredField("interceptorHasInit");
        interceptorsReady.setAccessible(true);
        interceptorsReady.setBoolean(null, false);
    }

    private Set<String> routeClasses() throws Exception {
        Set<String> names = new HashSet<>();
        Enumeration<URL> dirs = getClass().getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only class-path entries that are directories on disk are listed. A routes package
            // inside a jar is skipped.
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            String[] files = new File(url.toURI()).list();
            // list returns null for a path that cannot be listed; that counts as no files.
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith(".class")) {
                    // 6 is the length of ".class": "Foo.class" becomes
                    // "com.alibaba.android.arouter.routes.Foo". The set drops duplicates found
                    // under several entries.
                    names.add(ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - 6));
                }
            }
        }
        return names;
    }
}
