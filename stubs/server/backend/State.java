// Stand-in for the driver app's backend service (not reachable here): everything the server knows
// (drivers, cities, order modes, orders with their steps and fares, wallet, messages, uploads)
// and the order flow over the socket. The start command and the tests seed and inspect it.
// All access goes through this object's lock.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import static backend.Json.en;
import static backend.Json.m;
import static backend.Json.money;
import static backend.Json.pt;
import static backend.Json.str;

public final class State {

    // ------------------------------------------------------------------ data

    public static final class Driver {
        public String code;
        public String phone;
        public String password;
        public String name = "";
        /** "0" 保密, "1" 男, "2" 女 */
        public String sex = "0";
        /** "" = no service city chosen yet */
        public String cityCode = "";
        public String urgentName = "";
        public String urgentPhone = "";
        public String address = "";
        /** hash of an upload, "" = none */
        public String logoHash = "";
        /** drivers of one company see each other as partners (driver_control pushes) */
        public String companyCode = "";
        public String companyName = "";
        /** token status: admitted by the platform ("1" 正常) */
        public boolean admitted;
        public boolean signed;
        /** epoch seconds, 0 = never signed */
        public long signingEnd;
        public int priorityCoupon;
        public BigDecimal balance = BigDecimal.ZERO;
        public BigDecimal cashing = BigDecimal.ZERO;
        public BigDecimal frozen = BigDecimal.ZERO;
        public BigDecimal bond = BigDecimal.ZERO;
        public long regTime;
        public Verification verification;
        /** last position reported (heartbeat, driverGo, orderGo) */
        public double lat;
        public double lng;
        public String token;
        public boolean listening;
        /** the order this driver is on (taken, not yet paid/cancelled), null when idle */
        public String orderCode;
        /** the order offered to this driver right now (newOrder/wait), null when none */
        public String offerCode;
        long listenSince;
        long onlineSec;
        LocalDate onlineDay;
        int offerSeq;
        boolean oldPhoneChecked;
    }

    public static final class Verification {
        public String realName = "";
        public String idCard = "";
        public String cardMode = "";
        /** yyyy-MM-dd */
        public String driverTime = "";
        public String remarks = "";
        public String portraitHash = "";
        public String chinaHash = "";
        public String cardHash = "";
        public String holdHash = "";
        /** "0" 审核中, "1" 通过, "2" 已拒绝 */
        public String status = "0";
        public String verifyRemarks = "";
        public long time;
    }

    public static final class City {
        public String code;
        public String name;
        /** {lat, lng} points; inside = fence billing (free_area_mode 1) */
        public final List<double[]> freeArea = new ArrayList<>();
        /** {lat, lng} points; inside = far suburb (far_area_mode 1) */
        public final List<double[]> farArea = new ArrayList<>();
        public final List<SigningPlan> plans = new ArrayList<>();
    }

    public static final class OrderMode {
        public String code;
        public String name;
        public String cityCode;
        /** "normal", "wait" (趴单) or "partner" */
        public String kind = "normal";
        public BigDecimal startingAmount = new BigDecimal("20.00");
        /** metres included in the starting amount */
        public double startingDistance = 3000;
        public BigDecimal perKm = new BigDecimal("3.00");
        public BigDecimal perMinute = new BigDecimal("0.50");
        public long freeWaitSec = 600;
        public BigDecimal perWaitMinute = new BigDecimal("1.00");
        public BigDecimal farPerKm = new BigDecimal("2.00");
        /** seconds inside the fence billed by distance only; beyond it time counts again */
        public long freeAreaTimeLimit = 3600;
        /** platform share of a finished order */
        public BigDecimal commission = new BigDecimal("0.20");
    }

    public static final class SigningPlan {
        public String code;
        public String title;
        public int days;
        public BigDecimal price;
        public BigDecimal discounted;
    }

    public static final class Order {
        public String code;
        public String billno;
        public String cityCode;
        public String modeCode;
        public String consumerName = "";
        public String consumerPhone = "";
        public String remarks = "";
        public String startName = "";
        public double startLat;
        public double startLng;
        public String endName = "";
        /** null = no destination */
        public Double endLat;
        public Double endLng;
        /** "waiting", "taken", "unpaid", "paid", "cancelled" */
        public String status = "waiting";
        public String driverCode;
        /** last step the driver completed: "", driverLink, driverGo, driverSetOut, driverWait, orderOnWay, orderGo, orderWait, orderFinish */
        public String step = "";
        /** grab decided at the end of the offer window (orderRob/wait, then newOrder success/fail) */
        public boolean robWait;
        public String createdBy = "consumer";
        public long orderTime;
        public long takeTime;
        public long goWayTime;
        public long arriveTime;
        public long startTime;
        public long endTime;
        public long payTime;
        public double onWayDistance;
        public double freeDistance;
        public double farDistance;
        public double outTimeFreeDistance;
        public long onWaySec;
        public long freeSec;
        public long waitSec;
        public boolean tripWait;
        /** {lat, lng, time} */
        public final List<double[]> track = new ArrayList<>();
        /** the fare fixed at orderFinish */
        public Map<String, Object> fare;
        public BigDecimal finishAmount;
        public String payMode = "";
        public String cancelReason = "";
        public String cancelledBy = "";
        long waitFrom;
        long lastAt;
        double lastLat;
        double lastLng;
        final Set<String> refusedBy = new HashSet<>();
        final Map<String, Boolean> contenders = new LinkedHashMap<>();
    }

    public static final class Notice {
        public String code;
        public String cityCode = "";
        public String title;
        public String keywords = "";
        public String content = "";
        public boolean top;
        public long time;
    }

    public static final class Message {
        public String id;
        /** null = every driver */
        public String driverCode;
        public String title;
        public String content;
        public long time;
    }

    public static final class Advert {
        public String code;
        public String key;
        public String cityCode = "";
        public String name;
        public String link = "";
        /** "0" shows name as HTML, "1" opens link */
        public String linkMode = "1";
        /** picture: a URL, or the hash of an upload (served by this server) */
        public String img = "";
    }

    public static final class BankCard {
        public String code;
        public String driverCode;
        public String name;
        public String number;
        public String address;
        public String bankCode;
        public String bankName;
        /** "0" 待审, "1" 通过, "2" 驳回 */
        public String status = "0";
        public String remarks = "";
    }

    public static final class Withdrawal {
        public String code;
        public String driverCode;
        public String cardCode;
        public BigDecimal amount;
        /** "0" 待审, "1" 通过, "2" 驳回 */
        public String status = "0";
        public String remarks = "";
        public long time;
    }

    public static final class Record {
        public String code;
        public String driverCode;
        public String description;
        public BigDecimal amount;
        public long time;
    }

    public static final class Rating {
        public String driverCode;
        public String orderCode;
        public int stars;
        public String remarks = "";
        public final List<String> labels = new ArrayList<>();
        public long time;
    }

    public static final class Payment {
        public String code;
        public String driverCode;
        /** "recharge" or "signing" */
        public String kind;
        public BigDecimal amount;
        public int days;
        public String channel;
        public boolean paid;
        public long time;
    }

    static final class Upload {
        byte[] bytes;
        String type;
    }

    // ------------------------------------------------------------------ tables

    final Map<String, Driver> drivers = new LinkedHashMap<>();
    final Map<String, City> cities = new LinkedHashMap<>();
    final Map<String, OrderMode> modes = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Advert> adverts = new ArrayList<>();
    final Map<String, BankCard> cards = new LinkedHashMap<>();
    final Map<String, Withdrawal> withdrawals = new LinkedHashMap<>();
    final List<Record> records = new ArrayList<>();
    final List<Rating> ratings = new ArrayList<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();

    /** customers known by phone: phone -> name */
    public final Map<String, String> customers = new LinkedHashMap<>();
    /** card BIN prefix -> {bank code, bank name}, used by the card lookup and new cards */
    public final Map<String, String[]> bins = new LinkedHashMap<>();
    /** driving licence classes offered in verification: {type, name} */
    public final List<String[]> cardModes = new ArrayList<>();
    /** reasons a driver may give when cancelling */
    public final List<String> cancelLabels = new ArrayList<>();
    /** offer waiting orders by itself to listening drivers of the order's city */
    public boolean autoOffer;
    /** new and edited bank cards are approved at once ("通过") instead of waiting ("待审") */
    public boolean autoApproveBankCards = true;
    /** newest app version as an integer string ("101"); null = no update */
    public String latestVersion;
    public String latestUrl = "";
    public String latestRemarks = "";
    /** path ("push/pushLists") -> a body sent as it stands with HTTP 200 instead of the envelope */
    public final Map<String, String> rawAnswers = new ConcurrentHashMap<>();

    /** the offer window; the app counts down 10 s */
    static final long OFFER_SECONDS = 12;

    interface Sink {
        boolean send(String driverCode, String frame);

        boolean online(String driverCode);

        void close(String driverCode);
    }

    private Sink sink;
    private ScheduledExecutorService timers;
    private String base = "http://127.0.0.1/";
    private long clockOffset;
    private int seq;
    private final SecureRandom random = new SecureRandom();

    public State() {
        bins.put("622202", new String[]{"ICBC", "中国工商银行"});
        bins.put("621226", new String[]{"ICBC", "中国工商银行"});
        bins.put("622848", new String[]{"ABC", "中国农业银行"});
        bins.put("621700", new String[]{"CCB", "中国建设银行"});
        bins.put("621661", new String[]{"BOC", "中国银行"});
        bins.put("622588", new String[]{"CMB", "招商银行"});
        bins.put("622262", new String[]{"COMM", "交通银行"});
        for (String t : new String[]{"A1", "A2", "B1", "B2", "C1", "C2"}) {
            cardModes.add(new String[]{t, t});
        }
        cancelLabels.add("联系不上客户");
        cancelLabels.add("客户要求取消");
        cancelLabels.add("客户位置错误");
        cancelLabels.add("其他原因");
    }

    synchronized void attach(Sink sink, ScheduledExecutorService timers, String base) {
        this.sink = sink;
        this.timers = timers;
        this.base = base;
    }

    // ------------------------------------------------------------------ clock

    /** Server time in epoch seconds. */
    public synchronized long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    /** Moves the server clock forward (durations, waits and fares follow it). */
    public synchronized void advanceClock(long seconds) {
        clockOffset += seconds;
    }

    // ------------------------------------------------------------------ seeding

    public synchronized Driver addDriver(String phone, String password, String name) {
        Driver d = new Driver();
        d.code = "D" + (1000 + next());
        d.phone = phone;
        d.password = password;
        d.name = name;
        d.regTime = now();
        drivers.put(d.code, d);
        return d;
    }

    public synchronized City addCity(String code, String name) {
        City c = new City();
        c.code = code;
        c.name = name;
        cities.put(code, c);
        return c;
    }

    public synchronized OrderMode addMode(String cityCode, String code, String name, String kind) {
        OrderMode om = new OrderMode();
        om.cityCode = cityCode;
        om.code = code;
        om.name = name;
        om.kind = kind;
        modes.put(code, om);
        return om;
    }

    public synchronized SigningPlan addSigningPlan(String cityCode, String title, int days, String price, String discounted) {
        SigningPlan p = new SigningPlan();
        p.code = "SP" + next();
        p.title = title;
        p.days = days;
        p.price = new BigDecimal(price);
        p.discounted = new BigDecimal(discounted);
        cities.get(cityCode).plans.add(p);
        return p;
    }

    /** A waiting order; endLat/endLng null = no destination. */
    public synchronized Order addOrder(String modeCode, String consumerName, String consumerPhone,
                                       String startName, double startLat, double startLng,
                                       String endName, Double endLat, Double endLng) {
        Order o = createOrder(modeCode, consumerName, consumerPhone, startName, startLat, startLng, endName, endLat, endLng);
        dispatchPending();
        return o;
    }

    private Order createOrder(String modeCode, String consumerName, String consumerPhone,
                              String startName, double startLat, double startLng,
                              String endName, Double endLat, Double endLng) {
        OrderMode om = modes.get(modeCode);
        if (om == null) {
            throw new IllegalArgumentException("no order mode " + modeCode);
        }
        Order o = new Order();
        o.code = "O" + (100000 + next());
        o.billno = Json.local(now()).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + next();
        o.cityCode = om.cityCode;
        o.modeCode = modeCode;
        o.consumerName = consumerName;
        o.consumerPhone = consumerPhone;
        o.startName = startName;
        o.startLat = startLat;
        o.startLng = startLng;
        o.endName = endName == null ? "" : endName;
        o.endLat = endLat;
        o.endLng = endLng;
        o.orderTime = now();
        orders.put(o.code, o);
        if (!customers.containsKey(consumerPhone)) {
            customers.put(consumerPhone, consumerName);
        }
        return o;
    }

    public synchronized Notice addNotice(String cityCode, String title, String keywords, String content, boolean top) {
        Notice n = new Notice();
        n.code = "N" + next();
        n.cityCode = cityCode;
        n.title = title;
        n.keywords = keywords;
        n.content = content;
        n.top = top;
        n.time = now();
        notices.add(n);
        return n;
    }

    /** phone null = a message to every driver. */
    public synchronized Message addMessage(String phone, String title, String content) {
        Message msg = new Message();
        msg.id = String.valueOf(next());
        msg.driverCode = phone == null ? null : driver(phone).code;
        msg.title = title;
        msg.content = content;
        msg.time = now();
        messages.add(msg);
        return msg;
    }

    /** img: a URL, or the hash of an upload. */
    public synchronized Advert addAdvert(String key, String cityCode, String name, String link, String linkMode, String img) {
        Advert a = new Advert();
        a.code = "A" + next();
        a.key = key;
        a.cityCode = cityCode;
        a.name = name;
        a.link = link;
        a.linkMode = linkMode;
        a.img = img;
        adverts.add(a);
        return a;
    }

    /** A bank card the driver already has; status "0" 待审, "1" 通过, "2" 驳回. */
    public synchronized BankCard addBankCard(String phone, String name, String number, String address, String status) {
        String[] bank = bank(number);
        BankCard c = new BankCard();
        c.code = "B" + next();
        c.driverCode = driver(phone).code;
        c.name = name;
        c.number = number;
        c.address = address;
        c.bankCode = bank == null ? "" : bank[0];
        c.bankName = bank == null ? "" : bank[1];
        c.status = status;
        cards.put(c.code, c);
        return c;
    }

    /** A withdrawal the driver already asked for, as driverCashSubmit makes it (待审, debited). */
    public synchronized Withdrawal addWithdrawal(String phone, String cardCode, String amount) {
        Driver d = driver(phone);
        Withdrawal w = new Withdrawal();
        w.code = "W" + next();
        w.driverCode = d.code;
        w.cardCode = cardCode;
        w.amount = new BigDecimal(amount).setScale(2);
        w.time = now();
        withdrawals.put(w.code, w);
        book(d, w.amount.negate(), "提现");
        d.cashing = d.cashing.add(w.amount);
        return w;
    }

    public synchronized Rating addRating(String phone, String orderCode, int stars, String remarks, String... labels) {
        Rating r = new Rating();
        r.driverCode = driver(phone).code;
        r.orderCode = orderCode;
        r.stars = stars;
        r.remarks = remarks;
        for (String l : labels) {
            r.labels.add(l);
        }
        r.time = now();
        ratings.add(r);
        return r;
    }

    /** Credits (positive) or debits (negative) the balance with a wallet record. */
    public synchronized Record credit(String phone, BigDecimal amount, String description) {
        return book(driver(phone), amount, description);
    }

    /** Stores a file as an upload would and returns its hash. */
    public synchronized String storeUpload(byte[] bytes, String contentType) {
        String hash = sha1(bytes);
        Upload u = new Upload();
        u.bytes = bytes;
        u.type = contentType;
        uploads.put(hash, u);
        return hash;
    }

    // ------------------------------------------------------------------ reading back

    public synchronized Driver driver(String phone) {
        for (Driver d : drivers.values()) {
            if (d.phone.equals(phone)) {
                return d;
            }
        }
        throw new IllegalArgumentException("no driver " + phone);
    }

    public synchronized Order order(String code) {
        return orders.get(code);
    }

    /** Every order, oldest first. */
    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    /** The driver's unfinished order, or null. Its {@code step} is the last step reached. */
    public synchronized Order currentOrder(String phone) {
        return current(driver(phone));
    }

    /** The last verification code sent to phone for code_mode (old_phone_driver / new_phone_driver), or null. */
    public synchronized String lastCode(String phone, String codeMode) {
        return codes.get(phone + "|" + codeMode);
    }

    public synchronized String balance(String phone) {
        return money(driver(phone).balance);
    }

    public synchronized List<Record> records(String phone) {
        return mine(phone, records, r -> r.driverCode);
    }

    public synchronized List<Withdrawal> withdrawals(String phone) {
        return mine(phone, withdrawals.values(), w -> w.driverCode);
    }

    public synchronized List<BankCard> bankCards(String phone) {
        return mine(phone, cards.values(), c -> c.driverCode);
    }

    public synchronized List<Payment> payments(String phone) {
        return mine(phone, payments.values(), p -> p.driverCode);
    }

    public synchronized List<Rating> ratings(String phone) {
        return mine(phone, ratings, r -> r.driverCode);
    }

    /** The items of the driver with that phone, in their stored order. */
    private <T> List<T> mine(String phone, Iterable<T> all, Function<T, String> owner) {
        List<T> out = new ArrayList<>();
        String code = driver(phone).code;
        for (T item : all) {
            if (owner.apply(item).equals(code)) {
                out.add(item);
            }
        }
        return out;
    }

    public synchronized boolean isOnline(String phone) {
        return sink != null && sink.online(driver(phone).code);
    }

    // ------------------------------------------------------------------ platform side (admin, customer)

    public synchronized void approveVerification(String phone) {
        Driver d = driver(phone);
        if (d.verification != null) {
            d.verification.status = "1";
            d.verification.verifyRemarks = "";
        }
        d.admitted = true;
    }

    /** reason: one word (the app caches it unquoted). */
    public synchronized void rejectVerification(String phone, String reason) {
        Driver d = driver(phone);
        if (d.verification != null) {
            d.verification.status = "2";
            d.verification.verifyRemarks = reason;
        }
    }

    public synchronized void approveBankCard(String cardCode) {
        BankCard c = cards.get(cardCode);
        c.status = "1";
        c.remarks = "";
    }

    public synchronized void rejectBankCard(String cardCode, String remarks) {
        BankCard c = cards.get(cardCode);
        c.status = "2";
        c.remarks = remarks;
    }

    public synchronized void approveWithdrawal(String code) {
        Withdrawal w = withdrawals.get(code);
        if (!"0".equals(w.status)) {
            return;
        }
        Driver d = drivers.get(w.driverCode);
        w.status = "1";
        d.cashing = d.cashing.subtract(w.amount);
    }

    public synchronized void rejectWithdrawal(String code, String remarks) {
        Withdrawal w = withdrawals.get(code);
        if (!"0".equals(w.status)) {
            return;
        }
        Driver d = drivers.get(w.driverCode);
        w.status = "2";
        w.remarks = remarks;
        d.cashing = d.cashing.subtract(w.amount);
        book(d, w.amount, "提现驳回退回");
    }

    /** The customer pays an unpaid order online: the driver is credited the amount less commission. */
    public synchronized void customerPays(String orderCode) {
        Order o = orders.get(orderCode);
        if (o == null || !"unpaid".equals(o.status)) {
            return;
        }
        o.status = "paid";
        o.payTime = now();
        Driver d = drivers.get(o.driverCode);
        BigDecimal cut = o.finishAmount.multiply(mode(o).commission).setScale(2, RoundingMode.HALF_UP);
        book(d, o.finishAmount.subtract(cut), "订单收入");
    }

    /** The payment provider confirms a recharge or signing payment. */
    public synchronized void paymentPaid(String paymentCode) {
        Payment p = payments.get(paymentCode);
        if (p == null || p.paid) {
            return;
        }
        p.paid = true;
        Driver d = drivers.get(p.driverCode);
        if ("recharge".equals(p.kind)) {
            book(d, p.amount, "余额充值");
        } else {
            sign(d, p.days);
        }
    }

    // ------------------------------------------------------------------ pushes to a connected driver

    /** Sends any frame; payloadJson null = no payload. */
    public synchronized boolean push(String phone, String type, String state, String message, String payloadJson) {
        Object payload = payloadJson == null ? null : JsonParser.parseString(payloadJson);
        return send(driver(phone), type, state, message, payload);
    }

    /** Offers a waiting order (newOrder/wait) to a connected, listening, idle driver. */
    public synchronized boolean offerOrder(String orderCode, String phone) {
        Order o = orders.get(orderCode);
        Driver d = driver(phone);
        if (o == null || !"waiting".equals(o.status) || !canOffer(d)) {
            return false;
        }
        return offer(o, d);
    }

    /** Assigns a waiting order to an idle driver and pushes newOrder/must. */
    public synchronized boolean dispatchOrder(String orderCode, String phone) {
        Order o = orders.get(orderCode);
        Driver d = driver(phone);
        if (o == null || !"waiting".equals(o.status) || d.orderCode != null) {
            return false;
        }
        take(o, d);
        return send(d, "newOrder", "must", "您有新的指派订单", m("order_code", o.code, "start_name", o.startName, "end_name", o.endName));
    }

    /** Decides a grab of a robWait order now: a priority grab first, else the earliest. */
    public synchronized void settleRob(String orderCode) {
        Order o = orders.get(orderCode);
        if (o == null || !"waiting".equals(o.status) || o.contenders.isEmpty()) {
            return;
        }
        String winner = null;
        for (Map.Entry<String, Boolean> e : o.contenders.entrySet()) {
            if (e.getValue()) {
                winner = e.getKey();
                break;
            }
        }
        if (winner == null) {
            winner = o.contenders.keySet().iterator().next();
        }
        Driver d = drivers.get(winner);
        if (o.contenders.get(winner)) {
            d.priorityCoupon--;
        }
        take(o, d);
        send(d, "newOrder", "success", "抢单成功", null);
    }

    public synchronized void customerCancel(String orderCode) {
        cancel(orders.get(orderCode), "consumer", "consumerCancel", "乘客已取消订单");
    }

    public synchronized void adminCancel(String orderCode) {
        cancel(orders.get(orderCode), "admin", "adminCancel", "订单已被平台取消");
    }

    // ------------------------------------------------------------------ socket side

    synchronized Driver byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Driver d : drivers.values()) {
            if (token.equals(d.token)) {
                return d;
            }
        }
        return null;
    }

    synchronized void onConnect(String driverCode) {
        Driver d = drivers.get(driverCode);
        if (current(d) != null) {
            send(d, "link", "relink", "您有尚未完成的订单", null);
        } else {
            send(d, "link", "success", "连接成功", null);
        }
        partnerPush(d);
        for (Driver p : partners(d)) {
            if (p.lat != 0 && p.lng != 0) {
                send(d, "driver_control", "success", "", control(p));
            }
        }
    }

    synchronized void onDisconnect(String driverCode) {
        Driver d = drivers.get(driverCode);
        stopListening(d);
        dropOffer(d);
        for (Driver p : partners(d)) {
            send(p, "driver_offline", "success", "", m("driver_code", d.code));
        }
        dispatchPending();
    }

    synchronized void onFrame(String driverCode, String text) {
        Driver d = drivers.get(driverCode);
        JsonObject f;
        try {
            f = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            send(d, "", "error", "消息格式错误", null);
            return;
        }
        String mode = str(f, "ws_mode");
        long now = now();
        Order o = current(d);
        switch (mode) {
            case "driverListen":
                listen(d, Json.integer(str(f, "server_status"), -1), "1".equals(str(f, "no_return")));
                break;
            case "driverWorkbench":
                send(d, "driverWorkbench", "success", "", workbench(d));
                break;
            case "driverHeartbeat":
                position(d, str(f, "lat"), str(f, "lng"));
                dispatchPending();
                break;
            case "orderRob":
                rob(d, "1".equals(str(f, "priority_mode")));
                break;
            case "orderRobCancel":
                if (d.offerCode != null) {
                    Order offered = orders.get(d.offerCode);
                    offered.refusedBy.add(d.code);
                    offered.contenders.remove(d.code);
                    d.offerCode = null;
                }
                dispatchPending();
                break;
            case "driverLink":
                if (o == null) {
                    send(d, "driverLink", "error", "暂无进行中的订单", null);
                    break;
                }
                if (o.step.isEmpty()) {
                    o.step = "driverLink";
                }
                send(d, "driverLink", "success", "", details(o));
                partnerPush(d);
                break;
            case "driverRelink":
                if (o == null) {
                    send(d, "adminCancel", "success", "订单已结束", null);
                    break;
                }
                accrue(o, now);
                send(d, "driverRelink", "success", "", m("step", m("now", o.step.isEmpty() ? "driverLink" : o.step),
                        "details", details(o), "order_synchronization", fare(o, now, false)));
                break;
            case "driverGo":
                if (o == null || !isOneOf(o.step, "", "driverLink", "driverGo", "driverSetOut")) {
                    send(d, "driverGo", "error", "", null);
                    break;
                }
                if (isOneOf(o.step, "", "driverLink")) {
                    o.step = "driverGo";
                }
                position(d, str(f, "lat"), str(f, "lng"));
                break;
            case "driverSetOut":
                if (o == null || !isOneOf(o.step, "", "driverLink", "driverGo", "driverSetOut")) {
                    send(d, "driverSetOut", "error", "当前订单状态不能出发", null);
                    break;
                }
                if (!"driverSetOut".equals(o.step)) {
                    o.step = "driverSetOut";
                    o.goWayTime = now;
                }
                send(d, "driverSetOut", "success", "", null);
                partnerPush(d);
                break;
            case "driverWait":
                if (o == null || !isOneOf(o.step, "driverSetOut", "driverWait")) {
                    send(d, "driverWait", "error", "请先前往出发地", null);
                    break;
                }
                if (!"driverWait".equals(o.step)) {
                    o.step = "driverWait";
                    o.arriveTime = now;
                    o.waitFrom = now;
                }
                send(d, "driverWait", "success", "", null);
                partnerPush(d);
                break;
            case "orderOnWay":
                if (o == null || !isOneOf(o.step, "driverWait", "orderOnWay")) {
                    send(d, "orderOnWay", "error", "请先到达出发地", null);
                    break;
                }
                if ("driverWait".equals(o.step)) {
                    o.waitSec += now - o.waitFrom;
                    o.waitFrom = 0;
                    o.step = "orderOnWay";
                    o.startTime = now;
                    o.lastAt = now;
                    o.lastLat = o.startLat;
                    o.lastLng = o.startLng;
                    o.track.add(new double[]{o.startLat, o.startLng, now});
                }
                send(d, "orderOnWay", "success", "", null);
                partnerPush(d);
                break;
            case "orderGo":
                if (o == null || !isOneOf(o.step, "orderOnWay", "orderGo", "orderWait")) {
                    send(d, "orderGo", "error", "订单不在行程中", null);
                    break;
                }
                double lat = Json.dbl(str(f, "lat"), 0);
                double lng = Json.dbl(str(f, "lng"), 0);
                if (lat != 0 && lng != 0) {
                    move(o, lat, lng, now);
                    d.lat = lat;
                    d.lng = lng;
                } else {
                    accrue(o, now);
                }
                if (!o.tripWait) {
                    o.step = "orderGo";
                }
                send(d, "orderGo", "success", "", m("order_synchronization", fare(o, now, "1".equals(str(f, "return_coordinate")))));
                partnerPush(d);
                break;
            case "orderWait":
                if (o == null || !isOneOf(o.step, "orderOnWay", "orderGo", "orderWait")) {
                    send(d, "orderWait", "error", "订单不在行程中", null);
                    break;
                }
                int waitMode = Json.integer(str(f, "wait_mode"), 0);
                accrue(o, now);
                if (waitMode == 1 && !o.tripWait) {
                    o.tripWait = true;
                    o.waitFrom = now;
                    o.step = "orderWait";
                } else if (waitMode == 0 && o.tripWait) {
                    o.waitSec += now - o.waitFrom;
                    o.waitFrom = 0;
                    o.tripWait = false;
                    o.step = "orderGo";
                }
                send(d, "orderWait", "success", "", m("wait_mode", o.tripWait ? 1 : 0));
                partnerPush(d);
                break;
            case "orderChangeEndInfo":
                if (o == null || "orderFinish".equals(o.step)) {
                    send(d, "orderChangeEndInfo", "error", "当前订单不能修改目的地", null);
                    break;
                }
                double[] end = Json.lngLat(str(f, "end_coordinate"));
                if (end == null) {
                    send(d, "orderChangeEndInfo", "error", "目的地坐标错误", null);
                    break;
                }
                o.endName = str(f, "end_name");
                o.endLat = end[0];
                o.endLng = end[1];
                send(d, "orderChangeEndInfo", "success", "目的地已修改", m("start_name", o.startName, "end_name", o.endName,
                        "start_coordinate", pt(o.startLat, o.startLng), "end_coordinate", pt(o.endLat, o.endLng)));
                break;
            case "orderFinish":
                if (o == null || !isOneOf(o.step, "orderOnWay", "orderGo", "orderWait", "orderFinish")) {
                    send(d, "orderFinish", "error", "订单不在行程中", null);
                    break;
                }
                if (!"orderFinish".equals(o.step)) {
                    accrue(o, now);
                    if (o.tripWait) {
                        o.waitSec += now - o.waitFrom;
                        o.waitFrom = 0;
                        o.tripWait = false;
                    }
                    o.step = "orderFinish";
                    o.endTime = now;
                    o.fare = fare(o, now, false);
                    o.finishAmount = new BigDecimal((String) o.fare.get("amount"));
                }
                send(d, "orderFinish", "success", "", m("order_synchronization", o.fare));
                partnerPush(d);
                break;
            case "orderChoosePay":
                choosePay(d, o, f);
                break;
            case "driverCancel":
                if (o == null || "orderFinish".equals(o.step)) {
                    send(d, "driverCancel", "error", "当前订单不能取消", null);
                    break;
                }
                o.cancelReason = str(f, "remarks");
                cancel(o, "driver", "driverCancel", "订单已取消");
                break;
            case "driverNewOrder":
                newOrder(d, f);
                break;
            default:
                send(d, mode, "error", "未知的消息类型", null);
        }
    }

    private void listen(Driver d, int status, boolean noReturn) {
        if (status == 1) {
            String refusal = null;
            if (d.orderCode != null) {
                refusal = "您有尚未完成的订单";
            } else if (d.cityCode.isEmpty()) {
                refusal = "请先选择服务城市";
            } else if (!d.admitted) {
                refusal = "您还未通过入驻审核";
            } else if (!d.signed) {
                refusal = "您还未签约";
            }
            if (refusal != null) {
                if (!noReturn) {
                    send(d, "driverListen", "error", refusal, null);
                }
                return;
            }
            if (!d.listening) {
                d.listening = true;
                d.listenSince = now();
            }
        } else if (status == 0) {
            stopListening(d);
            dropOffer(d);
        } else {
            return;
        }
        if (!noReturn) {
            send(d, "driverListen", "success", "", m("server_status", d.listening ? "1" : "0"));
        }
        partnerPush(d);
        dispatchPending();
    }

    private void rob(Driver d, boolean priority) {
        Order o = d.offerCode == null ? null : orders.get(d.offerCode);
        if (o == null || !"waiting".equals(o.status)) {
            d.offerCode = null;
            send(d, "orderRob", "error", "订单已失效", null);
            dispatchPending();
            return;
        }
        if (priority && d.priorityCoupon <= 0) {
            send(d, "orderRob", "error", "您没有优享券", null);
            return;
        }
        if (o.robWait) {
            o.contenders.put(d.code, priority);
            send(d, "orderRob", "wait", "抢单中", null);
            return;
        }
        if (priority) {
            d.priorityCoupon--;
        }
        take(o, d);
        send(d, "orderRob", "success", "抢单成功", null);
    }

    private void choosePay(Driver d, Order o, JsonObject f) {
        if (o == null || !"orderFinish".equals(o.step)) {
            send(d, "orderChoosePay", "error", "订单尚未结算", null);
            return;
        }
        BigDecimal add;
        BigDecimal advance;
        try {
            add = amount(str(f, "additional_services_amount"));
            advance = amount(str(f, "advance_payment_amount"));
        } catch (NumberFormatException e) {
            send(d, "orderChoosePay", "error", "金额格式错误", null);
            return;
        }
        BigDecimal total = o.finishAmount.add(add).subtract(advance);
        o.finishAmount = total.signum() < 0 ? BigDecimal.ZERO.setScale(2) : total.setScale(2, RoundingMode.HALF_UP);
        o.payMode = str(f, "pay_mode");
        String remarks = str(f, "remarks");
        if (!remarks.isEmpty()) {
            o.remarks = remarks;
        }
        d.orderCode = null;
        if ("cash_mode".equals(o.payMode)) {
            // The driver collected the fare: the platform's share comes out of the balance.
            o.status = "paid";
            o.payTime = now();
            BigDecimal cut = o.finishAmount.multiply(mode(o).commission).setScale(2, RoundingMode.HALF_UP);
            if (cut.signum() > 0) {
                book(d, cut.negate(), "订单服务费");
            }
        } else {
            o.status = "unpaid";
        }
        send(d, "orderChoosePay", "success", "", null);
        partnerPush(d);
    }

    private void newOrder(Driver d, JsonObject f) {
        String refusal = null;
        OrderMode om = modes.get(str(f, "order_mode_code"));
        double[] start = Json.lngLat(str(f, "start_coordinate"));
        String endText = str(f, "end_coordinate");
        double[] end = endText.isEmpty() ? null : Json.lngLat(endText);
        String phone = str(f, "phone");
        if (d.orderCode != null) {
            refusal = "您有尚未完成的订单";
        } else if (om == null) {
            refusal = "订单模式不存在";
        } else if (str(f, "start_name").isEmpty() || start == null) {
            refusal = "起点不能为空";
        } else if (!endText.isEmpty() && end == null) {
            refusal = "终点坐标错误";
        } else if (!phone.matches("1\\d{10}")) {
            refusal = "客户手机号错误";
        }
        if (refusal != null) {
            send(d, "driverNewOrder", "error", refusal, null);
            return;
        }
        String name = str(f, "name");
        if (!name.isEmpty()) {
            customers.put(phone, name);
        }
        Order o = createOrder(om.code, name, phone, str(f, "start_name"), start[0], start[1], str(f, "end_name"),
                end == null ? null : end[0], end == null ? null : end[1]);
        o.createdBy = "driver";
        take(o, d);
        send(d, "driverNewOrder", "success", "创单成功", m("order_code", o.code));
    }

    // ------------------------------------------------------------------ order helpers

    Driver driverByPhone(String phone) {
        for (Driver d : drivers.values()) {
            if (d.phone.equals(phone)) {
                return d;
            }
        }
        return null;
    }

    Order current(Driver d) {
        return d.orderCode == null ? null : orders.get(d.orderCode);
    }

    OrderMode mode(Order o) {
        OrderMode om = modes.get(o.modeCode);
        return om != null ? om : new OrderMode();
    }

    private boolean canOffer(Driver d) {
        return d.listening && d.orderCode == null && d.offerCode == null && sink != null && sink.online(d.code);
    }

    /** Offers waiting orders to listening idle drivers of the same city, when autoOffer is on. */
    void dispatchPending() {
        if (!autoOffer) {
            return;
        }
        for (Driver d : drivers.values()) {
            if (!canOffer(d)) {
                continue;
            }
            for (Order o : orders.values()) {
                if ("waiting".equals(o.status) && o.cityCode.equals(d.cityCode) && !o.refusedBy.contains(d.code)) {
                    offer(o, d);
                    break;
                }
            }
        }
    }

    private boolean offer(Order o, Driver d) {
        d.offerCode = o.code;
        final int offerSeq = ++d.offerSeq;
        final Driver fd = d;
        final Order fo = o;
        if (timers != null) {
            timers.schedule(new Runnable() {
                @Override
                public void run() {
                    synchronized (State.this) {
                        if (fo.code.equals(fd.offerCode) && fd.offerSeq == offerSeq) {
                            if (fo.contenders.containsKey(fd.code)) {
                                settleRob(fo.code);
                            } else {
                                fo.refusedBy.add(fd.code);
                                fd.offerCode = null;
                            }
                            dispatchPending();
                        }
                    }
                }
            }, OFFER_SECONDS, TimeUnit.SECONDS);
        }
        OrderMode om = mode(o);
        boolean sent = send(d, "newOrder", "wait", "您有新的订单", m("order_code", o.code,
                "start_name", o.startName, "end_name", o.endName,
                "order_mode", m("order_mode_code", om.code, "name", om.name),
                "start_coordinate", pt(o.startLat, o.startLng),
                "end_coordinate", o.endLat == null ? pt(0, 0) : pt(o.endLat, o.endLng),
                "predict_amount", estimate(om, o.startLat, o.startLng, o.endLat, o.endLng)));
        partnerPush(d);
        return sent;
    }

    private void dropOffer(Driver d) {
        if (d.offerCode != null) {
            Order o = orders.get(d.offerCode);
            o.contenders.remove(d.code);
            d.offerCode = null;
        }
    }

    /** Binds an order to a driver; every other driver it was offered to is told it is gone. */
    private void take(Order o, Driver d) {
        if (d.offerCode != null && !d.offerCode.equals(o.code)) {
            orders.get(d.offerCode).refusedBy.add(d.code);
            dropOffer(d);
        }
        o.status = "taken";
        o.driverCode = d.code;
        o.takeTime = now();
        o.step = "";
        d.orderCode = o.code;
        stopListening(d);
        for (Driver other : drivers.values()) {
            if (o.code.equals(other.offerCode)) {
                other.offerCode = null;
                if (other != d) {
                    o.refusedBy.add(other.code);
                    send(other, "newOrder", "fail", "订单已被其他司机抢走", null);
                }
            }
        }
        o.contenders.clear();
        partnerPush(d);
    }

    private void cancel(Order o, String by, String type, String message) {
        if (o == null || isOneOf(o.status, "unpaid", "paid", "cancelled")) {
            return;
        }
        if ("taken".equals(o.status) && "orderFinish".equals(o.step) && !"admin".equals(by)) {
            return;
        }
        o.status = "cancelled";
        o.cancelledBy = by;
        if (o.endTime == 0) {
            o.endTime = now();
        }
        for (Driver other : drivers.values()) {
            if (o.code.equals(other.offerCode)) {
                other.offerCode = null;
                send(other, "newOrder", "fail", message, null);
            }
        }
        if (o.driverCode != null) {
            Driver d = drivers.get(o.driverCode);
            if (o.code.equals(d.orderCode)) {
                d.orderCode = null;
                send(d, type, "success", message, null);
                partnerPush(d);
            }
        }
        dispatchPending();
    }

    /** LINK payload, also RELINK's details. */
    Map<String, Object> details(Order o) {
        OrderMode om = mode(o);
        City c = cities.get(o.cityCode);
        return m("order_code", o.code, "billno", o.billno,
                "consumer_name", o.consumerName, "consumer_phone", o.consumerPhone, "remarks", o.remarks,
                "start_name", o.startName, "end_name", o.endName,
                "start_coordinate", pt(o.startLat, o.startLng),
                "end_coordinate", o.endLat == null ? null : pt(o.endLat, o.endLng),
                "order_mode", m("order_mode_code", om.code, "name", om.name),
                "status", orderStatus(o),
                "city", m("city_code", o.cityCode, "name", c == null ? "" : c.name),
                "order_time", Json.time(o.orderTime), "take_time", Json.time(o.takeTime));
    }

    static Map<String, Object> orderStatus(Order o) {
        switch (o.status) {
            case "waiting":
                return en("0", "待接单");
            case "taken":
                return en("1", "进行中");
            case "unpaid":
                return en("2", "待支付");
            case "paid":
                return en("3", "已完成");
            default:
                return en("4", "已取消");
        }
    }

    /** Moves the trip clock to now: driving time (not while waiting), time inside the fence. */
    private void accrue(Order o, long now) {
        if (o.lastAt == 0 || now <= o.lastAt) {
            return;
        }
        long dt = now - o.lastAt;
        if (!o.tripWait) {
            o.onWaySec += dt;
            if (region(o, o.lastLat, o.lastLng) == 1) {
                o.freeSec += dt;
            }
        }
        o.lastAt = now;
    }

    /** A reported position during the trip: distance by area (the segment's midpoint decides). */
    private void move(Order o, double lat, double lng, long now) {
        accrue(o, now);
        double dist = Json.distance(o.lastLat, o.lastLng, lat, lng);
        int area = region(o, (o.lastLat + lat) / 2, (o.lastLng + lng) / 2);
        o.onWayDistance += dist;
        if (area == 1) {
            o.freeDistance += dist;
            if (o.freeSec > mode(o).freeAreaTimeLimit) {
                o.outTimeFreeDistance += dist;
            }
        } else if (area == 2) {
            o.farDistance += dist;
        }
        o.lastLat = lat;
        o.lastLng = lng;
        o.track.add(new double[]{lat, lng, now});
    }

    /** 1 inside the city's fence, 2 in the far suburb, 0 elsewhere. */
    private int region(Order o, double lat, double lng) {
        City c = cities.get(o.cityCode);
        if (c == null) {
            return 0;
        }
        if (c.freeArea.size() >= 3 && Json.inside(c.freeArea, lat, lng)) {
            return 1;
        }
        if (c.farArea.size() >= 3 && Json.inside(c.farArea, lat, lng)) {
            return 2;
        }
        return 0;
    }

    private long waitTotal(Order o, long now) {
        return o.waitSec + (o.waitFrom > 0 ? now - o.waitFrom : 0);
    }

    /** SYNC: the running (or final) fare from distance, time and waiting. */
    Map<String, Object> fare(Order o, long now, boolean withTrack) {
        OrderMode om = mode(o);
        long wait = waitTotal(o, now);
        BigDecimal starting = om.startingAmount.setScale(2);
        BigDecimal distanceAmount = Json.per(Math.max(0, o.onWayDistance - om.startingDistance) / 1000.0, om.perKm);
        long billedSec = o.onWaySec - Math.min(o.freeSec, om.freeAreaTimeLimit);
        BigDecimal durationAmount = Json.per(billedSec / 60.0, om.perMinute);
        BigDecimal waitAmount = Json.per(Math.max(0, wait - om.freeWaitSec) / 60.0, om.perWaitMinute);
        BigDecimal farAmount = Json.per(o.farDistance / 1000.0, om.farPerKm);
        BigDecimal amount = starting.add(distanceAmount).add(durationAmount).add(waitAmount).add(farAmount);
        int area = o.lastAt == 0 ? region(o, o.startLat, o.startLng) : region(o, o.lastLat, o.lastLng);
        Map<String, Object> sync = m("amount", money(amount), "starting_amount", money(starting),
                "distance_amount", money(distanceAmount), "duration_amount", money(durationAmount),
                "wait_amount", money(waitAmount), "far_area_amount", money(farAmount),
                "on_way_distance", String.valueOf(Math.round(o.onWayDistance)),
                "free_area_distance", String.valueOf(Math.round(o.freeDistance)),
                "un_free_area_distance", String.valueOf(Math.round(o.onWayDistance) - Math.round(o.freeDistance)),
                "out_time_free_area_distance", String.valueOf(Math.round(o.outTimeFreeDistance)),
                "on_way_duration", String.valueOf(o.onWaySec),
                "free_area_duration", String.valueOf(o.freeSec),
                "wait_duration", String.valueOf(wait),
                "wait_mode", o.tripWait ? "1" : "0",
                "free_area_mode", area == 1 ? "1" : "0",
                "far_area_mode", area == 2 ? "1" : "0",
                "synchro_time_stamp", String.valueOf(now));
        if (!o.track.isEmpty()) {
            double[] last = o.track.get(o.track.size() - 1);
            sync.put("coordinate_last", m("lat", Json.num(last[0]), "lng", Json.num(last[1]), "time", String.valueOf((long) last[2])));
        }
        if (withTrack) {
            List<Object> all = new ArrayList<>();
            for (double[] p : o.track) {
                all.add(m("lat", Json.num(p[0]), "lng", Json.num(p[1]), "time", String.valueOf((long) p[2])));
            }
            sync.put("coordinate", all);
        }
        return sync;
    }

    /** Estimated fare: straight distance x 1.3 for the road, driven at 30 km/h. */
    String estimate(OrderMode om, double startLat, double startLng, Double endLat, Double endLng) {
        double dist = endLat == null ? 0 : Json.distance(startLat, startLng, endLat, endLng) * 1.3;
        double sec = dist / (30000.0 / 3600);
        BigDecimal amount = om.startingAmount
                .add(Json.per(Math.max(0, dist - om.startingDistance) / 1000.0, om.perKm))
                .add(Json.per(sec / 60.0, om.perMinute));
        return money(amount);
    }

    // ------------------------------------------------------------------ drivers

    Map<String, Object> workbench(Driver d) {
        LocalDate today = Json.local(now()).toLocalDate();
        int count = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : orders.values()) {
            if (d.code.equals(o.driverCode) && isOneOf(o.status, "unpaid", "paid")
                    && o.finishAmount != null && Json.local(o.endTime).toLocalDate().equals(today)) {
                count++;
                sum = sum.add(o.finishAmount);
            }
        }
        rollOnlineDay(d);
        long online = d.onlineSec + (d.listening ? now() - d.listenSince : 0);
        return m("today_order", String.valueOf(count), "today_finish_amount", money(sum), "today_online_time", online);
    }

    private void rollOnlineDay(Driver d) {
        LocalDate today = Json.local(now()).toLocalDate();
        if (!today.equals(d.onlineDay)) {
            d.onlineDay = today;
            d.onlineSec = 0;
            long midnight = today.atStartOfDay(Json.ZONE).toEpochSecond();
            if (d.listening && d.listenSince < midnight) {
                d.listenSince = midnight;
            }
        }
    }

    void stopListening(Driver d) {
        if (d.listening) {
            rollOnlineDay(d);
            d.onlineSec += now() - d.listenSince;
            d.listening = false;
        }
    }

    private void position(Driver d, String lat, String lng) {
        double la = Json.dbl(lat, 0);
        double ln = Json.dbl(lng, 0);
        if (la != 0 && ln != 0) {
            d.lat = la;
            d.lng = ln;
            partnerPush(d);
        }
    }

    /** 0 未听单 ... 8 待支付, as the partner filter reads it. */
    int partnerStatus(Driver d) {
        Order o = current(d);
        if (o == null) {
            if (d.offerCode != null) {
                return 2;
            }
            return d.listening ? 1 : 0;
        }
        switch (o.step) {
            case "driverSetOut":
                return 4;
            case "driverWait":
                return 5;
            case "orderOnWay":
            case "orderGo":
                return 6;
            case "orderWait":
                return 7;
            case "orderFinish":
                return 8;
            default:
                return 3;
        }
    }

    private List<Driver> partners(Driver d) {
        List<Driver> out = new ArrayList<>();
        if (d.companyCode.isEmpty()) {
            return out;
        }
        for (Driver p : drivers.values()) {
            if (p != d && d.companyCode.equals(p.companyCode) && sink != null && sink.online(p.code)) {
                out.add(p);
            }
        }
        return out;
    }

    private void partnerPush(Driver d) {
        if (d.lat == 0 || d.lng == 0 || sink == null || !sink.online(d.code)) {
            return;
        }
        for (Driver p : partners(d)) {
            send(p, "driver_control", "success", "", control(d));
        }
    }

    private Map<String, Object> control(Driver d) {
        return m("driver_code", d.code, "title", d.name, "lat", d.lat, "lng", d.lng, "status", partnerStatus(d));
    }

    /** A new token for the driver; a socket opened with the old one is closed. */
    public String login(Driver d) {
        if (d.token != null && sink != null) {
            sink.close(d.code);
        }
        d.token = UUID.randomUUID().toString().replace("-", "");
        return d.token;
    }

    void logout(Driver d) {
        stopListening(d);
        dropOffer(d);
        d.token = null;
        if (sink != null) {
            sink.close(d.code);
        }
    }

    String sendCode(String phone, String codeMode) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + codeMode, code);
        return code;
    }

    /** Checks and uses up a code. */
    boolean useCode(String phone, String codeMode, String code) {
        String key = phone + "|" + codeMode;
        if (code == null || code.isEmpty() || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    void sign(Driver d, int days) {
        long from = Math.max(now(), d.signingEnd);
        d.signingEnd = from + days * 86400L;
        d.signed = true;
    }

    Record book(Driver d, BigDecimal amount, String description) {
        Record r = new Record();
        r.code = "R" + next();
        r.driverCode = d.code;
        r.description = description;
        r.amount = amount.setScale(2, RoundingMode.HALF_UP);
        r.time = now();
        d.balance = d.balance.add(r.amount);
        records.add(r);
        return r;
    }

    String[] bank(String number) {
        if (number == null || !number.matches("\\d{15,19}")) {
            return null;
        }
        for (Map.Entry<String, String[]> e : bins.entrySet()) {
            if (number.startsWith(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    String fileUrl(String hash) {
        return hash == null || hash.isEmpty() ? "" : base + "file/" + hash;
    }

    String base() {
        return base;
    }

    Map<String, Object> img(String hash) {
        return m("hash", hash, "url", fileUrl(hash));
    }

    String bankLogo(String bankCode) {
        return base + "combo.png?d=cashier&t=" + bankCode;
    }

    /** True when the time falls in the app's time_key range ("" = any). */
    boolean inRange(long sec, String timeKey) {
        if (timeKey == null || timeKey.isEmpty()) {
            return true;
        }
        LocalDate day = Json.local(sec).toLocalDate();
        LocalDate today = Json.local(now()).toLocalDate();
        switch (timeKey) {
            case "day":
                return day.equals(today);
            case "yesterday":
                return day.equals(today.minusDays(1));
            case "monday":
                return !day.isBefore(today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) && !day.isAfter(today);
            case "month":
                return day.getYear() == today.getYear() && day.getMonth() == today.getMonth();
            case "year":
                return day.getYear() == today.getYear();
            default:
                return true;
        }
    }

    int next() {
        return ++seq;
    }

    private boolean send(Driver d, String type, String state, String message, Object payload) {
        if (sink == null) {
            return false;
        }
        return sink.send(d.code, Json.GSON.toJson(m("type", type, "state", state, "message", message, "payload", payload)));
    }

    static boolean isOneOf(String v, String... options) {
        for (String o : options) {
            if (o.equals(v)) {
                return true;
            }
        }
        return false;
    }

    static BigDecimal amount(String text) {
        return text == null || text.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim());
    }

    static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
