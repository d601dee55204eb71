/*
 * Navigation callback that reacts only to an interrupted route, sending the user to login instead;
 * found, lost and arrival events are ignored.
 */
package com.Renvivex.JZDJDriver.interceptor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 登录拦截器跳转到登录页
 */
public class LoginNavigationCallbackImpl implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {
        String path=postcard.getPath();
        Bundle bundle=postcard.getExtras();
        // The blocked route's extras are copied, and its path is added under the key path.
        // LoginInterceptor whitelists the login route, so this redirect is not blocked again.
        ARouter.getInstance()
                .build("/login/LoginAty")
                .with(bundle)
                .withString("path",path)
                .navigation();
    }
}
