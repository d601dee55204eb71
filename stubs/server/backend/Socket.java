// Stand-in for the driver app's backend service (not reachable here): the order socket. A
// client authenticates with its login token (a "token" handshake header or "?token=" in the
// URL); frames in are the app's JSON ({"ws_mode":...}), frames out are
// {"type":..,"state":..,"message":..,"payload":{..}}. The order flow itself lives in State; the
// socket's events reach it one at a time on one thread, never while a connection lock is held.
package backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

final class Socket extends WebSocketServer implements State.Sink {
    private final State state;
    private final Map<String, WebSocket> byDriver = new ConcurrentHashMap<>();
    private final ExecutorService events;
    final CountDownLatch started = new CountDownLatch(1);

    Socket(State state, ExecutorService events) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.state = state;
        this.events = events;
        setReuseAddr(true);
        setDaemon(true);
    }

    @Override
    public void onOpen(final WebSocket conn, ClientHandshake handshake) {
        String header = handshake.getFieldValue("token");
        final String token = header == null || header.isEmpty() ? queryToken(handshake.getResourceDescriptor()) : header;
        later(new Runnable() {
            @Override
            public void run() {
                open(conn, token);
            }
        });
    }

    private void open(WebSocket conn, String token) {
        State.Driver d = state.byToken(token);
        if (d == null) {
            conn.send(Json.GSON.toJson(Json.m("type", "link", "state", "logout", "message", "登录已失效，请重新登录", "payload", null)));
            conn.close(1008, "unknown token");
            return;
        }
        conn.setAttachment(d.code);
        WebSocket old = byDriver.put(d.code, conn);
        if (old != null && old != conn) {
            old.close(1000, "replaced");
        }
        state.onConnect(d.code);
    }

    /** Hands an event to the State thread; after stop() events are dropped. */
    private void later(Runnable r) {
        try {
            events.execute(r);
        } catch (RejectedExecutionException e) {
            // stopped
        }
    }

    private static String queryToken(String resource) {
        int q = resource == null ? -1 : resource.indexOf('?');
        if (q < 0) {
            return "";
        }
        for (String pair : resource.substring(q + 1).split("&")) {
            if (pair.startsWith("token=")) {
                try {
                    return URLDecoder.decode(pair.substring(6), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    return pair.substring(6);
                }
            }
        }
        return "";
    }

    @Override
    public void onClose(final WebSocket conn, int code, String reason, boolean remote) {
        later(new Runnable() {
            @Override
            public void run() {
                String driverCode = conn.getAttachment();
                if (driverCode != null && byDriver.remove(driverCode, conn)) {
                    state.onDisconnect(driverCode);
                }
            }
        });
    }

    @Override
    public void onMessage(final WebSocket conn, final String message) {
        later(new Runnable() {
            @Override
            public void run() {
                String driverCode = conn.getAttachment();
                if (driverCode != null && byDriver.get(driverCode) == conn) {
                    state.onFrame(driverCode, message);
                }
            }
        });
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public boolean send(String driverCode, String frame) {
        WebSocket c = byDriver.get(driverCode);
        if (c == null || !c.isOpen()) {
            return false;
        }
        c.send(frame);
        return true;
    }

    @Override
    public boolean online(String driverCode) {
        WebSocket c = byDriver.get(driverCode);
        return c != null && c.isOpen();
    }

    @Override
    public void close(String driverCode) {
        WebSocket c = byDriver.get(driverCode);
        if (c != null) {
            c.close(1000, "signed out");
        }
    }
}
