// Stand-in for the driver app's backend service (not reachable here): starts the HTTP API and the
// order socket on 127.0.0.1 (free ports) over one State, for the start command and the tests.
//   Backend backend = Backend.start();          // or Backend.start(state) with a seeded State
//   System.setProperty("api.base", backend.httpBase()); ... backend.wsUrl(); backend.stop();
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class Backend {
    private final State state;
    private final HttpServer http;
    private final Socket socket;
    private final ScheduledExecutorService loop;

    private Backend(State state, HttpServer http, Socket socket, ScheduledExecutorService loop) {
        this.state = state;
        this.http = http;
        this.socket = socket;
        this.loop = loop;
    }

    /** Starts with an empty State. */
    public static Backend start() {
        return start(new State());
    }

    public static Backend start(State state) {
        ThreadFactory daemons = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }
        };
        ScheduledExecutorService loop = Executors.newSingleThreadScheduledExecutor(daemons);
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", new Http(state));
        http.setExecutor(Executors.newCachedThreadPool(daemons));
        http.start();
        Socket socket = new Socket(state, loop);
        socket.start();
        try {
            socket.started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        Backend backend = new Backend(state, http, socket, loop);
        state.attach(socket, loop, backend.httpBase());
        return backend;
    }

    public State state() {
        return state;
    }

    /** "http://127.0.0.1:PORT/": the BASE, NORMAL and bank-lookup host. */
    public String httpBase() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** "ws://127.0.0.1:WSPORT" */
    public String wsUrl() {
        return "ws://127.0.0.1:" + socket.getPort();
    }

    public void stop() {
        // Stops the socket first with 1000 as its timeout, then the HTTP server with no delay,
        // then the scheduler. If the wait is interrupted, the flag is set again and shutdown
        // carries on.
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        http.stop(0);
        loop.shutdownNow();
    }

    /**
     * The demo data the start command uses: city 330100 杭州 with its fence and far suburb, three
     * order modes, driver 13800000000 / 123456 (admitted, signed, 100.00 balance), a notice, an
     * advert, a message, a bank card, a finished order with its rating, and two waiting orders
     * offered by themselves to the driver once listening.
     */
    public static void seedDemo(State s) {
        State.City hz = s.addCity("330100", "杭州");
        double[][] free = {{30.30, 120.10}, {30.30, 120.22}, {30.20, 120.22}, {30.20, 120.10}};
        double[][] far = {{30.48, 120.25}, {30.48, 120.38}, {30.38, 120.38}, {30.38, 120.25}};
        for (double[] p : free) {
            hz.freeArea.add(p);
        }
        for (double[] p : far) {
            hz.farArea.add(p);
        }
        s.addMode("330100", "M330101", "普通代驾", "normal");
        s.addMode("330100", "M330102", "趴单", "wait");
        s.addMode("330100", "M330103", "合作代驾", "partner");
        s.addSigningPlan("330100", "月卡", 30, "300.00", "268.00");
        s.addSigningPlan("330100", "季卡", 90, "900.00", "768.00");
        s.addSigningPlan("330100", "年卡", 365, "3650.00", "2888.00");

        State.Driver d = s.addDriver("13800000000", "123456", "张三");
        d.sex = "1";
        d.cityCode = "330100";
        d.companyCode = "C3301";
        d.companyName = "杭州代驾一队";
        d.admitted = true;
        s.sign(d, 365);
        d.priorityCoupon = 1;
        d.bond = new BigDecimal("500.00");
        s.credit("13800000000", new BigDecimal("100.00"), "余额充值");

        s.customers.put("13900000000", "李四");
        s.customers.put("13900000001", "王五");
        s.addNotice("330100", "平台公告", "春节期间订单补贴上线", "<p>春节期间完成订单可获得额外补贴，详情见活动页。</p>", true);
        String banner = s.storeUpload(Json.png(0xFF3C8CE7), "image/png");
        s.addAdvert("driver_index_bottom", "330100", "<p>新司机首单奖励20元</p>", "", "0", banner);
        s.addMessage(null, "欢迎加入", "欢迎使用司机端，开始听单即可接单。");
        s.addBankCard("13800000000", "张三", "6222020000000000000", "中国工商银行杭州分行", "1");

        State.Order done = s.addOrder("M330101", "李四", "13900000000", "西湖文化广场", 30.2770, 120.1650,
                "杭州东站", 30.2910, 120.2130);
        done.status = "paid";
        done.driverCode = d.code;
        done.step = "orderFinish";
        done.takeTime = s.now() - 3600;
        done.startTime = s.now() - 3000;
        done.endTime = s.now() - 1800;
        done.payTime = done.endTime;
        done.onWayDistance = 5230;
        done.freeDistance = 5230;
        done.onWaySec = 1200;
        done.freeSec = 1200;
        done.fare = s.fare(done, done.endTime, false);
        done.finishAmount = new BigDecimal((String) done.fare.get("amount"));
        done.payMode = "cash_mode";
        s.addRating("13800000000", done.code, 5, "服务很好", "准时", "驾驶平稳");

        s.addOrder("M330101", "王五", "13900000001", "武林广场", 30.2740, 120.1640, "杭州东站", 30.2910, 120.2130);
        s.addOrder("M330101", "李四", "13900000000", "黄龙体育中心", 30.2690, 120.1300, "", null, null);
        s.autoOffer = true;
    }
}
