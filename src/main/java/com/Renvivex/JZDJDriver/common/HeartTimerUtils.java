/*
 * Keeps one java.util.Timer that sends a driverHeartbeat JSON message carrying GetDriverPoints'
 * current longitude and latitude through MainActivity.sendMessage. setTimerTask and onDestoryTimer
 * are synchronized on the single instance, so a start and a stop from different threads cannot
 * leave two timers running.
 */
package com.Renvivex.JZDJDriver.common;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 空闲时的心跳：每 HEART_TIME 毫秒通过 socket 上报一次司机位置。接单期间由 driverGo、orderGo
 * 代替，所以进入订单时停止，订单结束后重新开启。
 */
public class HeartTimerUtils {

    /**
     * 10 * 1000 ms, one heartbeat every 10 s.
     */
    public static final long HEART_TIME = 10 * 1000;

    private static HeartTimerUtils heartTimerUtils;
    private Timer timer;

    private HeartTimerUtils() {
    }

    public static HeartTimerUtils getInstance() {
        if (heartTimerUtils == null) {
            synchronized (HeartTimerUtils.class) {
                if (heartTimerUtils == null) {
                    heartTimerUtils = new HeartTimerUtils();
                }
            }
        }
        return heartTimerUtils;
    }

    /**
     * 开启心跳；已经在跑时不再开第二个
     */
    public synchronized void setTimerTask() {
        // A null timer means stopped; a call while one is running returns, so heartbeats never
        // double up.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        // Delay 0 sends the first heartbeat at once, then every HEART_TIME; the position is read
        // at each run, so each message carries the latest fix.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Dropped by sendMessage while the socket service is not bound.
                MainActivity.sendMessage("{\"ws_mode\":\"driverHeartbeat\",\"lng\":" + GetDriverPoints.getInstance().locationLng + ",\"lat\":" + GetDriverPoints.getInstance().locationLat + "}");
            }
        }, 0, HEART_TIME);
    }

    /**
     * 停止心跳
     */
    public synchronized void onDestoryTimer() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared and the next
            // setTimerTask builds a new one.
            timer.cancel();
            timer = null;
        }
    }
}
