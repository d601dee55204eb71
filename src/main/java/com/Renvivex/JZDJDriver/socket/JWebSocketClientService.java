/*
 * Holds one WebSocket connection to the server while the service lives, sending the stored login
 * token in the handshake. onCreate connects, and receive parses each frame and re-posts it on the
 * main thread. The first close or error of the current client sends one error event and schedules
 * a reconnect on a Timer thread, which builds a new client. connect, connectionLost and onDestroy
 * share the service's lock and the destroyed flag, so no reconnect starts after onDestroy. Bound
 * components reach the service through the binder and send with sendMsg.
 */
package com.Renvivex.JZDJDriver.socket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.Renvivex.JZDJDriver.api.ApiUrl;
import com.Renvivex.JZDJDriver.event.EventCommon;
import com.Renvivex.JZDJDriver.event.EventSocketInfo;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 常驻前台服务，保持与服务器的 WebSocket 连接。
 * <p>
 * 收到的每一帧 {"type","state","message","payload"} 变成
 * EventSocketInfo("socket_code", type, state, message, payload 的 JSON 文本) 发到 EventBus；
 * 连接失败或意外断开时发 EventCommon("service_error")，RECONNECT_DELAY 毫秒后重连。
 */
public class JWebSocketClientService extends Service {

    private static final String TAG = "JWebSocketClientService";
    private static final String CHANNEL_ID = "socket_service";
    private static final int NOTIFICATION_ID = 1001;
    /**
     * There is no back-off: a server that keeps refusing is retried every three seconds.
     */
    public static final long RECONNECT_DELAY = 3000;

    /**
     * Replaced on every reconnect and read from other threads, which is why sendMsg copies it to a
     * local first.
     */
    public JWebSocketClient client;
    private final JWebSocketClientBinder binder = new JWebSocketClientBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One Timer thread runs all reconnects. A cancelled Timer throws on schedule, so
     * connectionLost checks isDestroyed under the same lock that onDestroy uses to cancel.
     */
    private Timer reconnectTimer;
    /**
     * Guarded by the service's monitor together with reconnectTimer.
     */
    private boolean isDestroyed = false;

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    /**
     * 用登录 token 连接服务器（请求头 token）
     */
    public class JWebSocketClient extends WebSocketClient {
        /**
         * 这条连接的断开已经处理过
         */
        private boolean isLost = false;

        /**
         * The headers are fixed for this client, so a token change takes effect on the next
         * connect.
         */
        public JWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
            super(serverUri, httpHeaders);
        }

        @Override
        public void onOpen(ServerHandshake handshakedata) {
            Log.d(TAG, "socket open");
        }

        @Override
        public void onMessage(String message) {
            receive(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            Log.d(TAG, "socket close " + code + " " + reason);
            // onClose and onError can both fire for one failure; connectionLost acts only on the
            // first.
            connectionLost(this);
        }

        @Override
        public void onError(Exception ex) {
            Log.e(TAG, "socket error", ex);
            connectionLost(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created before connect, since a failure callback from the first attempt may need to
        // schedule a retry.
        reconnectTimer = new Timer();
        connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the
        // notification keeps it in the foreground.
        startForeground(NOTIFICATION_ID, buildNotification());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Done under the lock, so a concurrent connectionLost either schedules before the cancel,
        // which drops the task, or sees isDestroyed and returns.
        synchronized (this) {
            isDestroyed = true;
            reconnectTimer.cancel();
        }
        if (client != null) {
            // The resulting onClose reaches connectionLost, which returns because isDestroyed is
            // already set.
            client.close();
        }
        super.onDestroy();
    }

    /**
     * 连接打开时发送，否则丢弃
     */
    public void sendMsg(String msg) {
        // The local copy makes the check and the send use the same client even if a reconnect
        // replaces the field meanwhile.
        JWebSocketClient current = client;
        if (current != null && current.isOpen()) {
            try {
                current.send(msg);
            } catch (WebsocketNotConnectedException e) {
                // Closed between the check and the send; the close is handled in onClose.
                Log.e(TAG, "send failed", e);
            }
        }
    }

    private synchronized void connect() {
        if (isDestroyed) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        // With no stored token this sends "", since RxSPTool.getString returns "" for an absent
        // key.
        headers.put("token", RxSPTool.getString(this, "token"));
        // Each attempt gets a fresh client. Late callbacks from the old one fail the lostClient !=
        // client check.
        client = new JWebSocketClient(URI.create(ApiUrl.WS), headers);
        // Returns at once; the handshake runs on the client's own thread and reports through
        // onOpen, onError or onClose.
        client.connect();
    }

    private synchronized void connectionLost(JWebSocketClient lostClient) {
        // onError and onClose both arrive for one failure; closing in onDestroy is expected.
        if (isDestroyed || lostClient != client || lostClient.isLost) {
            return;
        }
        // Set on the client, not the service, so the next client starts unmarked and its own
        // failure is handled.
        lostClient.isLost = true;
        // Posted to the main thread so EventBus subscribers that run on the posting thread run on
        // the main thread.
        mainHandler.post(() -> EventBus.getDefault().post(new EventCommon("service_error")));
        reconnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                connect();
            }
        }, RECONNECT_DELAY);
    }

    private void receive(String text) {
        try {
            JSONObject frame = new JSONObject(text);
            // A missing payload, or one that is not an object, is sent on as "{}".
            JSONObject payload = frame.optJSONObject("payload");
            final EventSocketInfo info = new EventSocketInfo("socket_code", textOf(frame, "type"),
                    textOf(frame, "state"), textOf(frame, "message"), payload == null ? "{}" : payload.toString());
            mainHandler.post(() -> EventBus.getDefault().post(info));
        } catch (JSONException e) {
            // Frames that are not JSON objects are logged and dropped; no event is posted.
            Log.e(TAG, "bad frame: " + text, e);
        }
    }

    private static String textOf(JSONObject frame, String key) {
        // A missing key or a JSON null gives "", where optString would give the text "null" for a
        // JSON null.
        return frame.isNull(key) ? "" : frame.optString(key);
    }

    private Notification buildNotification() {
        // Notification channels exist only from API 26. Re-creating an existing channel on each
        // start does not make a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "接单服务", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("司机端运行中")
                .setContentText("正在保持与服务器的连接")
                .setOngoing(true)
                .build();
    }
}
