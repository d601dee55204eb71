/*
 * Lets JavaScript in an AgentWeb page reach the app: callAndroid moves to the main thread and
 * posts an EventHtml carrying both strings on the default EventBus for subscribers elsewhere.
 */
package com.Renvivex.JZDJDriver._interface;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.Renvivex.JZDJDriver.event.EventHtml;
import com.just.agentweb.AgentWeb;

import org.greenrobot.eventbus.EventBus;

public class AndroidInterface {
    public Handler deliver = new Handler(Looper.getMainLooper());
    public Context context;
    public AgentWeb agent;
    public AndroidInterface(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    @JavascriptInterface
    public void callAndroid(final String msg,final  String js) {
        // JavaScript-interface calls arrive off the UI thread, so posting to the main-looper
        // handler makes subscribers receive the event on the main thread.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // Only msg "1" is forwarded; any other value, null included, is dropped.
                if ("1".equals(msg)) {
                    EventBus.getDefault().post(new EventHtml(msg,js));
                }
            }
        });

    }

}
