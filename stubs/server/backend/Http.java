// Stand-in for the driver app's backend service (not reachable here): the HTTP side. One port
// serves the BASE and NORMAL paths, the bank-card lookup, bank logos and uploaded files. Every
// answer is the code/msg/data envelope computed from State (200; 102 with a message; 1001 for a
// missing or unknown token), or a body a test set in State.rawAnswers for that path.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Json.en;
import static backend.Json.m;
import static backend.Json.money;
import static backend.Json.pt;

/**
 * Routes every request through one handler. /file/ paths return stored uploads and /combo.png
 * returns a solid-colour PNG. Any other path is answered under the State lock, from a test's
 * rawAnswers first, then the card-BIN lookup, then api. Form fields that are missing read as "",
 * so the handlers test isEmpty rather than null.
 */
final class Http implements HttpHandler {
    private static final Set<String> PATHS = new HashSet<>(Arrays.asList(
            "welcome/logoutsubmit", "mine/tokenDetails", "mine/getDriverPoints", "advert/getAdvertAppointDetails",
            "notice/noticeLists", "app/getUpdateInfo", "map/heatMap", "city/getCityDetails",
            "verify/getDriverVerifyDetails", "order/orderModeLists", "order/estimatedPrice", "order/consumerInfo",
            "order/orderLists", "order/orderAssessLists", "msg/sendMsg", "mine/validationOldPhone",
            "mine/editPhoneSubmit", "mine/editPasswordSubmit", "mine/editDriverSubmit", "organization/cityLists",
            "qiniu/upload", "driver/getDriverCardMode", "verify/addDriverVerifySubmit", "verify/editDriverVerifySubmit",
            "wallet/getDriverWallet", "wallet/driverRecordLists", "wallet/driverCashLists", "wallet/driverCashSubmit",
            "mine/rechargeBalance", "bankcard/bankCardLists", "bankcard/addBankCardSubmit",
            "bankCard/editBankCardSubmit", "push/pushLists", "mine/workbench", "order/getOrderCountSubmit",
            "order/labelLists", "signing/driverSigningPrice", "signing/driverSigningSubmit",
            "signing/signingPreferentialLists"));

    private final State state;

    Http(State state) {
        this.state = state;
    }

    /** An uploaded file part. */
    private static final class Part {
        String filename;
        String type;
        byte[] bytes;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = read(ex.getRequestBody());
            if (path.startsWith("/file/")) {
                State.Upload u;
                synchronized (state) {
                    // The 6 strips "/file/" and leaves the upload's hash.
                    u = state.uploads.get(path.substring(6));
                }
                if (u == null) {
                    write(ex, 404, "text/plain", new byte[0]);
                } else {
                    write(ex, 200, u.type, u.bytes);
                }
                return;
            }
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if (path.equals("/combo.png")) {
                String bankCode = query.containsKey("t") ? query.get("t") : "";
                // 0xFF000000 gives full alpha, and the low 24 bits of the code's hashCode pick the
                // colour, so each bank code always gets the same colour.
                write(ex, 200, "image/png", Json.png(0xFF000000 | (bankCode.hashCode() & 0xFFFFFF)));
                return;
            }
            Map<String, String> form;
            Part file = null;
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                form = form(null);
                // The boundary is everything after "boundary=" (9 characters); text parts fill the
                // same form that reads "" for missing fields, and the part with a filename is
                // returned.
                file = multipart(body, type.substring(type.indexOf("boundary=") + 9), form);
            } else {
                form = form(new String(body, StandardCharsets.UTF_8));
            }
            Object answer;
            // The whole answer is built under one lock, so a handler's reads and writes of State
            // do not interleave with those of other requests.
            synchronized (state) {
                if (state.rawAnswers.containsKey(path.substring(1))) {
                    answer = state.rawAnswers.get(path.substring(1));
                } else if (path.equals("/validateAndCacheCardInfo.json")) {
                    answer = cardInfo(query.containsKey("cardNo") ? query.get("cardNo") : "");
                } else {
                    answer = api(path.substring(1), ex.getRequestHeaders().getFirst("token"), form, file);
                }
            }
            // Null means no route, which gives a 404. api and cardInfo never return a String, so a
            // String can only come from rawAnswers and is sent as HTML.
            if (answer == null) {
                write(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof String) {
                write(ex, 200, "text/html;charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                write(ex, 200, "application/json;charset=utf-8", Json.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            write(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ envelope

    private static Map<String, Object> ok(Object data) {
        return m("code", 200, "msg", "success", "data", data);
    }

    /** Lists whose count the app reads at the top level. */
    private static Map<String, Object> okCount(Object data, int count) {
        return m("code", 200, "msg", "success", "count", count, "data", data);
    }

    private static Map<String, Object> fail(String msg) {
        return m("code", 102, "msg", msg, "data", null);
    }

    private Object api(String path, String token, Map<String, String> f, Part file) {
        if (path.equals("welcome/loginSubmit")) {
            State.Driver d = state.driverByPhone(f.get("phone"));
            if (d == null || !d.password.equals(f.get("password"))) {
                return fail("手机号或密码错误");
            }
            return ok(m("access_token", state.login(d)));
        }
        // Only welcome/loginSubmit is served without a token; a path outside PATHS gives null and
        // so a 404.
        if (!PATHS.contains(path)) {
            return null;
        }
        State.Driver d = state.byToken(token);
        if (d == null) {
            return m("code", 1001, "msg", "登录已失效，请重新登录", "data", null);
        }
        switch (path) {
            case "welcome/logoutsubmit":
                state.logout(d);
                return ok(null);
            case "mine/tokenDetails":
                return ok(tokenDetails(d));
            case "mine/getDriverPoints":
                return ok(points(d));
            case "advert/getAdvertAppointDetails":
                return ok(adverts(d, f.get("advert_key"), f.get("area_code")));
            case "notice/noticeLists":
                return notices(d, f);
            case "app/getUpdateInfo":
                if (state.latestVersion == null) {
                    return ok(null);
                }
                return ok(m("app_version", state.latestVersion, "app_url", state.latestUrl, "remarks", state.latestRemarks,
                        "platform", "android", "port", "driver"));
            case "map/heatMap":
                return ok(heat(d));
            case "city/getCityDetails":
                return cityDetails(f.get("city_code"));
            case "verify/getDriverVerifyDetails":
                return ok(verifyDetails(d));
            case "order/orderModeLists":
                return ok(orderModes(d, f.get("area_code")));
            case "order/estimatedPrice":
                return estimatedPrice(f);
            case "order/consumerInfo": {
                String name = state.customers.get(f.get("phone"));
                return ok(m("phone", f.get("phone"), "name", name == null ? "" : name));
            }
            case "order/orderLists":
                return orderLists(d, f);
            case "order/orderAssessLists":
                return assessLists(d, f);
            case "msg/sendMsg":
                return sendMsg(d, f.get("phone"), f.get("code_mode"));
            case "mine/validationOldPhone":
                if (!state.useCode(d.phone, "old_phone_driver", f.get("v_code"))) {
                    return fail("验证码错误");
                }
                d.oldPhoneChecked = true;
                return ok(null);
            case "mine/editPhoneSubmit":
                return editPhone(d, f.get("phone"), f.get("v_code"));
            case "mine/editPasswordSubmit":
                return editPassword(d, f.get("password"), f.get("new_password"));
            case "mine/editDriverSubmit":
                return editDriver(d, f);
            case "organization/cityLists": {
                List<Object> list = new ArrayList<>();
                for (State.City c : state.cities.values()) {
                    list.add(m("city_code", c.code, "city_name", c.name));
                }
                return ok(list);
            }
            case "qiniu/upload":
                if (file == null || file.bytes.length == 0) {
                    return fail("请选择图片");
                }
                String hash = state.storeUpload(file.bytes, file.type == null ? "image/jpeg" : file.type);
                return ok(m("img_hash", hash, "url", state.fileUrl(hash)));
            case "driver/getDriverCardMode": {
                List<Object> list = new ArrayList<>();
                for (String[] cm : state.cardModes) {
                    list.add(m("type", cm[0], "name", cm[1]));
                }
                return ok(list);
            }
            case "verify/addDriverVerifySubmit":
                return verifySubmit(d, f, false);
            case "verify/editDriverVerifySubmit":
                return verifySubmit(d, f, true);
            case "wallet/getDriverWallet":
                return ok(m("driver_code", d.code, "balance", money(d.balance), "cashing", money(d.cashing),
                        "frozen", money(d.frozen), "bond", money(d.bond)));
            case "wallet/driverRecordLists":
                return recordLists(d, f);
            case "wallet/driverCashLists":
                return cashLists(d, f);
            case "wallet/driverCashSubmit":
                return cashSubmit(d, f.get("driver_bank_card_code"), f.get("amount"));
            case "mine/rechargeBalance":
                return recharge(d, f.get("amount"), f.get("pay_channel"));
            case "bankcard/bankCardLists": {
                List<Object> list = new ArrayList<>();
                for (State.BankCard c : state.bankCards(d.phone)) {
                    list.add(card(c));
                }
                return ok(list);
            }
            case "bankcard/addBankCardSubmit":
                return saveCard(d, null, f);
            case "bankCard/editBankCardSubmit":
                return saveCard(d, f.get("driver_bank_card_code"), f);
            case "push/pushLists":
                return pushLists(d, f);
            case "mine/workbench":
                return ok(state.workbench(d));
            case "order/getOrderCountSubmit":
                return orderCount(d);
            case "order/labelLists": {
                List<Object> labels = new ArrayList<>();
                for (int i = 0; i < state.cancelLabels.size(); i++) {
                    labels.add(m("label_code", "CL" + (i + 1), "label", state.cancelLabels.get(i)));
                }
                return ok(m("order_cancel", m("label", labels)));
            }
            case "signing/driverSigningPrice":
                return signingPrice(d, f.get("day_num"));
            case "signing/driverSigningSubmit":
                return signingSubmit(d, f.get("day_num"), f.get("pay_channel"));
            case "signing/signingPreferentialLists":
                return signingPlans(d);
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ session and profile

    private Map<String, Object> tokenDetails(State.Driver d) {
        State.City c = state.cities.get(d.cityCode);
        List<Object> sexes = new ArrayList<>();
        sexes.add(m("val", 0, "alias", "保密"));
        sexes.add(m("val", 1, "alias", "男"));
        sexes.add(m("val", 2, "alias", "女"));
        Map<String, Object> sex = en(d.sex, sexAlias(d.sex));
        sex.put("select_array", sexes);
        return m("id", d.code.substring(1), "driver_code", d.code, "name", d.name, "phone", d.phone,
                "urgent_name", d.urgentName, "urgent_phone", d.urgentPhone, "address", d.address,
                "star_point", starPoint(d), "priority_coupon", String.valueOf(d.priorityCoupon),
                "status", d.admitted ? en("1", "正常") : en("0", "待入驻"),
                "signing_status", d.signed ? en("1", "已签约") : en("0", "未签约"),
                "sex", d.sex == null ? null : sex,
                "city", m("city_code", d.cityCode, "name", c == null ? "" : c.name),
                "company", m("company_code", d.companyCode, "name", d.companyName),
                "logo_img", state.img(d.logoHash),
                "reg_time", Json.time(d.regTime),
                "signing_end_time", d.signingEnd == 0 ? null : Json.time(d.signingEnd),
                "platform", "android", "remarks", "", "system_remarks", "");
    }

    private static String sexAlias(String val) {
        return "1".equals(val) ? "男" : "2".equals(val) ? "女" : "保密";
    }

    private String starPoint(State.Driver d) {
        int n = 0;
        int sum = 0;
        for (State.Rating r : state.ratings(d.phone)) {
            n++;
            sum += r.stars;
        }
        // This is the mean of the stars to one decimal, rounded half up: ratings 5, 4 and 4 give
        // 13/3 = 4.3. With no ratings the result is 5.0.
        return n == 0 ? "5.0" : BigDecimal.valueOf(sum).divide(BigDecimal.valueOf(n), 1, RoundingMode.HALF_UP).toPlainString();
    }

    private Map<String, Object> points(State.Driver d) {
        int[] stars = new int[6];
        Map<String, Integer> labels = new LinkedHashMap<>();
        for (State.Rating r : state.ratings(d.phone)) {
            // Stars are clamped to 1..5 so they cannot index past the array; index 0 is never
            // used.
            stars[Math.max(1, Math.min(5, r.stars))]++;
            for (String l : r.labels) {
                labels.put(l, labels.containsKey(l) ? labels.get(l) + 1 : 1);
            }
        }
        List<Object> sync = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, Integer> e : labels.entrySet()) {
            sync.add(m("label", e.getKey(), "label_code", "L" + (++i), "number", e.getValue()));
        }
        return m("driver_code", d.code, "priority_coupon", String.valueOf(d.priorityCoupon), "star_point", starPoint(d),
                "signing_status", d.signed ? en("1", "已签约") : en("0", "未签约"),
                "signing_end_time", d.signingEnd == 0 ? null : Json.time(d.signingEnd),
                "star_synchronization", m("star_num_1", stars[1], "star_num_2", stars[2], "star_num_3", stars[3],
                        "star_num_4", stars[4], "star_num_5", stars[5]),
                "label", m("driver_code", d.code, "synchronization", sync));
    }

    private Object sendMsg(State.Driver d, String phone, String codeMode) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        if ("old_phone_driver".equals(codeMode)) {
            if (!phone.equals(d.phone)) {
                return fail("手机号与当前账号不一致");
            }
        } else if ("new_phone_driver".equals(codeMode)) {
            if (state.driverByPhone(phone) != null) {
                return fail("该手机号已被注册");
            }
        } else {
            return fail("验证码类型错误");
        }
        state.sendCode(phone, codeMode);
        return ok(null);
    }

    private Object editPhone(State.Driver d, String phone, String code) {
        // Needs the flag that validationOldPhone sets, and clears it on success, so each change of
        // phone needs a new check of the old number.
        if (!d.oldPhoneChecked) {
            return fail("请先验证原手机号");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        if (state.driverByPhone(phone) != null) {
            return fail("该手机号已被注册");
        }
        if (!state.useCode(phone, "new_phone_driver", code)) {
            return fail("验证码错误");
        }
        d.phone = phone;
        d.oldPhoneChecked = false;
        return ok(null);
    }

    private Object editPassword(State.Driver d, String old, String pass) {
        if (!d.password.equals(old)) {
            return fail("原密码错误");
        }
        if (pass == null || pass.length() < 6 || pass.length() > 20) {
            return fail("新密码为6-20位");
        }
        d.password = pass;
        return ok(null);
    }

    private Object editDriver(State.Driver d, Map<String, String> f) {
        String name = f.get("name");
        String sex = f.get("sex");
        String city = f.get("city_code");
        String logo = f.get("logo_img_hash");
        String urgentName = f.get("urgent_name");
        String urgentPhone = f.get("urgent_phone");
        String address = f.get("address");
        // Every field that is sent is checked, but only the first non-empty one in the chain below
        // is saved and echoed. A city can be set only while the driver has none.
        if (!sex.isEmpty() && !State.isOneOf(sex, "0", "1", "2")) {
            return fail("性别错误");
        }
        if (!city.isEmpty()) {
            if (!state.cities.containsKey(city)) {
                return fail("城市不存在");
            }
            if (!d.cityCode.isEmpty()) {
                return fail("服务城市不能修改");
            }
        }
        if (!logo.isEmpty() && !state.uploads.containsKey(logo)) {
            return fail("图片不存在");
        }
        if (!urgentPhone.isEmpty() && !urgentPhone.matches("\\d{1,11}")) {
            return fail("紧急联系人电话错误");
        }
        Map<String, Object> echo;
        if (!name.isEmpty()) {
            d.name = name;
            echo = m("name", name);
        } else if (!sex.isEmpty()) {
            d.sex = sex;
            echo = m("sex", en(sex, sexAlias(sex)));
        } else if (!urgentName.isEmpty()) {
            d.urgentName = urgentName;
            echo = m("urgent_name", urgentName);
        } else if (!urgentPhone.isEmpty()) {
            d.urgentPhone = urgentPhone;
            echo = m("urgent_phone", urgentPhone);
        } else if (!address.isEmpty()) {
            d.address = address;
            echo = m("address", address);
        } else if (!logo.isEmpty()) {
            d.logoHash = logo;
            echo = m("logo_img", state.img(logo));
        } else if (!city.isEmpty()) {
            d.cityCode = city;
            echo = m("city", m("city_code", city, "name", state.cities.get(city).name));
        } else {
            return fail("没有要修改的内容");
        }
        return ok(echo);
    }

    // ------------------------------------------------------------------ verification

    private Object verifyDetails(State.Driver d) {
        State.Verification v = d.verification;
        if (v == null) {
            return null;
        }
        String alias = "1".equals(v.status) ? "通过" : "2".equals(v.status) ? "已拒绝" : "审核中";
        String cardName = v.cardMode;
        for (String[] cm : state.cardModes) {
            if (cm[0].equals(v.cardMode)) {
                cardName = cm[1];
            }
        }
        long driverTime = v.driverTime.isEmpty() ? 0 : LocalDate.parse(v.driverTime).atStartOfDay(Json.ZONE).toEpochSecond();
        return m("driver_code", d.code, "real_name", v.realName, "id_card", v.idCard,
                "verify_remarks", v.verifyRemarks.isEmpty() ? null : v.verifyRemarks,
                "remarks", v.remarks.isEmpty() ? null : v.remarks,
                "verify_status", en(v.status, alias),
                "driver_card_mode", en(v.cardMode, cardName),
                "driver_time", Json.time(driverTime),
                "id_card_portrait", state.img(v.portraitHash), "id_card_china", state.img(v.chinaHash),
                "driver_card", state.img(v.cardHash), "id_card_hold", state.img(v.holdHash),
                "time", Json.time(v.time));
    }

    /** Add: every field but remarks required. Edit: "" keeps the stored value. Both go back to 审核中. */
    private Object verifySubmit(State.Driver d, Map<String, String> f, boolean edit) {
        State.Verification old = d.verification;
        if (edit && old == null) {
            return fail("请先提交认证信息");
        }
        if (!edit && old != null && !"2".equals(old.status)) {
            return fail("认证信息已提交");
        }
        State.Verification v = new State.Verification();
        String[][] fields = {{"real_name", "请填写真实姓名"}, {"id_card", "请填写身份证号"}, {"driver_card_mode", "请选择准驾车型"},
                {"driver_time", "请选择初次领证日期"}, {"id_card_portrait_hash", "请上传身份证人像面"},
                {"id_card_china_hash", "请上传身份证国徽面"}, {"driver_card_hash", "请上传驾驶证"},
                {"id_card_hold_hash", "请上传手持身份证照片"}};
        String[] values = new String[fields.length];
        String[] kept = old == null ? new String[fields.length] : new String[]{old.realName, old.idCard, old.cardMode,
                old.driverTime, old.portraitHash, old.chinaHash, old.cardHash, old.holdHash};
        for (int i = 0; i < fields.length; i++) {
            values[i] = f.get(fields[i][0]);
            // On edit, an empty field keeps the stored value. On add, kept holds nulls, so an
            // empty field fails with its own message. Indices 4–7 must name existing uploads.
            if (values[i].isEmpty() && edit) {
                values[i] = kept[i];
            }
            if (values[i] == null || values[i].isEmpty()) {
                return fail(fields[i][1]);
            }
            if (i >= 4 && !state.uploads.containsKey(values[i])) {
                return fail("图片不存在,请重新上传");
            }
        }
        // Accepts 18 characters (17 digits, then a digit or X) or 15 digits.
        if (!values[1].matches("\\d{17}[\\dXx]|\\d{15}")) {
            return fail("身份证号格式错误");
        }
        boolean known = false;
        for (String[] cm : state.cardModes) {
            known |= cm[0].equals(values[2]);
        }
        if (!known) {
            return fail("准驾车型错误");
        }
        try {
            LocalDate.parse(values[3], DateTimeFormatter.ISO_LOCAL_DATE);
        } catch (DateTimeParseException e) {
            return fail("领证日期格式错误");
        }
        v.realName = values[0];
        v.idCard = values[1];
        v.cardMode = values[2];
        v.driverTime = values[3];
        v.portraitHash = values[4];
        v.chinaHash = values[5];
        v.cardHash = values[6];
        v.holdHash = values[7];
        v.remarks = f.get("remarks").isEmpty() && edit ? old.remarks : f.get("remarks");
        v.status = "0";
        v.time = state.now();
        d.verification = v;
        return ok(null);
    }

    // ------------------------------------------------------------------ home

    private static boolean inArea(String cityCode, String area) {
        // An item with no city matches every area. Otherwise the first four characters must match,
        // so 330100 and 330106 count as one area.
        if (cityCode == null || cityCode.isEmpty()) {
            return true;
        }
        return area != null && area.length() >= 4 && cityCode.length() >= 4
                && cityCode.substring(0, 4).equals(area.substring(0, 4));
    }

    private String area(State.Driver d, String area) {
        return area == null || area.isEmpty() ? d.cityCode : area;
    }

    private List<Object> adverts(State.Driver d, String key, String area) {
        List<Object> list = new ArrayList<>();
        for (State.Advert a : state.adverts) {
            if (a.key.equals(key) && inArea(a.cityCode, area(d, area))) {
                list.add(m("advert_code", a.code, "name", a.name, "link", a.link,
                        "link_mode", en(a.linkMode, "0".equals(a.linkMode) ? "图文" : "链接"),
                        "list_img", a.img.contains("://") ? m("hash", "", "url", a.img) : state.img(a.img)));
            }
        }
        return list;
    }

    private Object notices(State.Driver d, Map<String, String> f) {
        List<State.Notice> found = new ArrayList<>();
        for (State.Notice n : state.notices) {
            if (inArea(n.cityCode, area(d, f.get("area_code"))) && (!"1".equals(f.get("top")) || n.top)) {
                found.add(n);
            }
        }
        Collections.reverse(found);
        List<Object> list = new ArrayList<>();
        for (State.Notice n : page(found, f)) {
            State.City c = state.cities.get(n.cityCode);
            list.add(m("notice_code", n.code, "title", n.title, "keywords", n.keywords, "content", n.content,
                    "top", n.top ? "1" : "0", "time", Json.time(n.time),
                    "city", m("city_code", n.cityCode, "name", c == null ? "" : c.name)));
        }
        return okCount(list, found.size());
    }

    /** Demand: where this city's orders start. */
    private List<Object> heat(State.Driver d) {
        List<Object> list = new ArrayList<>();
        for (State.Order o : state.orders.values()) {
            if (o.cityCode.equals(d.cityCode)) {
                list.add(pt(o.startLat, o.startLng));
            }
        }
        return list;
    }

    private Object cityDetails(String code) {
        State.City c = state.cities.get(code);
        if (c == null) {
            return fail("城市不存在");
        }
        List<Object> far = new ArrayList<>();
        for (double[] p : c.farArea) {
            far.add(m("latitude", p[0], "longitude", p[1]));
        }
        List<Object> free = new ArrayList<>();
        for (double[] p : c.freeArea) {
            free.add(m("lat", p[0], "lng", p[1]));
        }
        return ok(m("city_code", c.code, "name", c.name, "far_area_coordinate_array", far, "free_area_coordinate_array", free));
    }

    // ------------------------------------------------------------------ orders

    private Map<String, Object> orderModes(State.Driver d, String area) {
        List<Object> normal = new ArrayList<>();
        List<Object> wait = new ArrayList<>();
        List<Object> partner = new ArrayList<>();
        for (State.OrderMode om : state.modes.values()) {
            if (!inArea(om.cityCode, area(d, area))) {
                continue;
            }
            Map<String, Object> item = m("name", om.name, "order_mode_code", om.code,
                    "order_mode", m("order_mode_code", om.code, "name", om.name));
            ("wait".equals(om.kind) ? wait : "partner".equals(om.kind) ? partner : normal).add(item);
        }
        return m("normal_mode", normal, "wait_mode", wait, "partner_mode", partner);
    }

    private Object estimatedPrice(Map<String, String> f) {
        State.OrderMode om = state.modes.get(f.get("order_mode_code"));
        if (om == null) {
            return fail("订单模式不存在");
        }
        double[] start = Json.lngLat(f.get("start_coordinate"));
        if (start == null) {
            return fail("起点坐标错误");
        }
        double[] end = f.get("end_coordinate").isEmpty() ? null : Json.lngLat(f.get("end_coordinate"));
        return ok(m("amount", state.estimate(om, start[0], start[1], end == null ? null : end[0], end == null ? null : end[1])));
    }

    private Object orderLists(State.Driver d, Map<String, String> f) {
        // Any pay_status other than unpaid or paid lists orders in both states.
        String want = "unpaid".equals(f.get("pay_status")) ? "unpaid" : "paid".equals(f.get("pay_status")) ? "paid" : "";
        List<State.Order> found = new ArrayList<>();
        for (State.Order o : state.orders.values()) {
            if (d.code.equals(o.driverCode) && (want.isEmpty() ? State.isOneOf(o.status, "unpaid", "paid") : want.equals(o.status))
                    && state.inRange(o.endTime, f.get("time_key"))) {
                found.add(o);
            }
        }
        Collections.reverse(found);
        List<Object> list = new ArrayList<>();
        for (State.Order o : page(found, f)) {
            State.OrderMode om = state.mode(o);
            State.City c = state.cities.get(o.cityCode);
            list.add(m("order_code", o.code, "billno", o.billno, "driver_code", o.driverCode,
                    "order_mode", m("order_mode_code", om.code, "name", om.name),
                    "amount", o.fare == null ? "" : o.fare.get("amount"),
                    "finish_amount", o.finishAmount == null ? "" : money(o.finishAmount),
                    "consumer_name", o.consumerName, "consumer_phone", o.consumerPhone,
                    "start_name", o.startName, "end_name", o.endName,
                    "start_coordinate", pt(o.startLat, o.startLng),
                    "end_coordinate", o.endLat == null ? null : pt(o.endLat, o.endLng),
                    "status", State.orderStatus(o),
                    "pay_mode", en(o.payMode, "cash_mode".equals(o.payMode) ? "现金支付" : "线上支付"),
                    "city", m("city_code", o.cityCode, "name", c == null ? "" : c.name),
                    "order_time", Json.time(o.orderTime), "take_time", Json.time(o.takeTime),
                    "start_time", Json.time(o.startTime), "end_time", Json.time(o.endTime), "pay_time", Json.time(o.payTime)));
        }
        return okCount(list, found.size());
    }

    private Object orderCount(State.Driver d) {
        int unpaid = 0;
        int paid = 0;
        for (State.Order o : state.orders.values()) {
            if (d.code.equals(o.driverCode)) {
                unpaid += "unpaid".equals(o.status) ? 1 : 0;
                paid += "paid".equals(o.status) ? 1 : 0;
            }
        }
        return ok(m("unpaid", unpaid, "paid", paid, "count", unpaid + paid));
    }

    private Object assessLists(State.Driver d, Map<String, String> f) {
        List<State.Rating> found = state.ratings(d.phone);
        Collections.reverse(found);
        List<Object> list = new ArrayList<>();
        for (State.Rating r : page(found, f)) {
            List<Object> labels = new ArrayList<>();
            for (String l : r.labels) {
                labels.add(m("label_code", "", "label", l));
            }
            list.add(m("order_code", r.orderCode, "driver_code", r.driverCode, "star_point", String.valueOf(r.stars),
                    "remarks", r.remarks, "time", Json.time(r.time), "synchronization", labels));
        }
        return okCount(list, found.size());
    }

    // ------------------------------------------------------------------ wallet

    private Object recordLists(State.Driver d, Map<String, String> f) {
        String ym = f.get("date_ym");
        List<State.Record> found = new ArrayList<>();
        double income = 0;
        double expenditure = 0;
        for (State.Record r : state.records(d.phone)) {
            if (ym.isEmpty() || Json.local(r.time).format(DateTimeFormatter.ofPattern("yyyy-MM")).equals(ym)) {
                found.add(r);
                if (r.amount.signum() >= 0) {
                    income += r.amount.doubleValue();
                } else {
                    // Negative records are subtracted, so expenditure grows as a positive total.
                    expenditure -= r.amount.doubleValue();
                }
            }
        }
        Collections.reverse(found);
        List<Object> list = new ArrayList<>();
        for (State.Record r : page(found, f)) {
            boolean add = r.amount.signum() >= 0;
            list.add(m("driver_record_code", r.code, "description", r.description, "amount", Json.signed(r.amount),
                    "time", Json.time(r.time), "mode", en(add ? "add" : "sub", add ? "收入" : "支出")));
        }
        return ok(m("count", found.size(), "income", round(income), "expenditure", round(expenditure), "result", list));
    }

    private static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private Object cashLists(State.Driver d, Map<String, String> f) {
        List<State.Withdrawal> found = new ArrayList<>();
        for (State.Withdrawal w : state.withdrawals(d.phone)) {
            if (f.get("status").isEmpty() || f.get("status").equals(w.status)) {
                found.add(w);
            }
        }
        Collections.reverse(found);
        List<Object> list = new ArrayList<>();
        for (State.Withdrawal w : page(found, f)) {
            State.BankCard c = state.cards.get(w.cardCode);
            list.add(m("driver_cash_code", w.code, "amount", money(w.amount), "status", en(w.status, reviewAlias(w.status)),
                    "remarks", w.remarks, "time", Json.time(w.time), "driver_bank_card_code", w.cardCode,
                    "bank_card_no", c == null ? "" : c.number));
        }
        return ok(m("count", found.size(), "result", list));
    }

    private static String reviewAlias(String status) {
        return "1".equals(status) ? "通过" : "2".equals(status) ? "驳回" : "待审";
    }

    private Object cashSubmit(State.Driver d, String cardCode, String amountText) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText.trim());
        } catch (NumberFormatException e) {
            return fail("请输入正确的提现金额");
        }
        // The amount must be positive with at most two decimals: 10.5 passes, while 10.505 or 0
        // fail.
        if (amount.signum() <= 0 || amount.scale() > 2) {
            return fail("请输入正确的提现金额");
        }
        if (amount.compareTo(d.balance) > 0) {
            return fail("提现金额不能大于余额");
        }
        State.BankCard c = state.cards.get(cardCode);
        if (c == null || !c.driverCode.equals(d.code)) {
            return fail("请选择银行卡");
        }
        if (!"1".equals(c.status)) {
            return fail("该银行卡未通过审核");
        }
        State.Withdrawal w = new State.Withdrawal();
        w.code = "W" + state.next();
        w.driverCode = d.code;
        w.cardCode = c.code;
        w.amount = amount.setScale(2);
        w.time = state.now();
        state.withdrawals.put(w.code, w);
        // The balance is debited at once, and the same amount is added to cashing while the
        // withdrawal waits for review.
        state.book(d, w.amount.negate(), "提现");
        d.cashing = d.cashing.add(w.amount);
        return ok(m("driver_cash_code", w.code));
    }

    private Object recharge(State.Driver d, String amountText, String channel) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText.trim());
        } catch (NumberFormatException e) {
            return fail("请输入正确的充值金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            return fail("请输入正确的充值金额");
        }
        if (!"alipay_mode".equals(channel)) {
            return fail("不支持的支付方式");
        }
        State.Payment p = payment(d, "recharge", amount, 0, channel);
        return ok(m("pay_mode", channel, "parameter", orderString(p, "余额充值")));
    }

    private State.Payment payment(State.Driver d, String kind, BigDecimal amount, int days, String channel) {
        State.Payment p = new State.Payment();
        p.code = "P" + state.now() + state.next();
        p.driverCode = d.code;
        p.kind = kind;
        p.amount = amount.setScale(2);
        p.days = days;
        p.channel = channel;
        p.time = state.now();
        state.payments.put(p.code, p);
        return p;
    }

    /** The order string handed to the payment SDK. */
    private static String orderString(State.Payment p, String subject) {
        try {
            return "out_trade_no=" + p.code + "&total_amount=" + money(p.amount) + "&subject="
                    + java.net.URLEncoder.encode(subject, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> card(State.BankCard c) {
        return m("driver_bank_card_code", c.code, "bank_card_name", c.name, "bank_card_no", c.number,
                "address", c.address, "bank_code", c.bankCode, "bank_name", c.bankName,
                "bank_pic", state.bankLogo(c.bankCode), "status", en(c.status, reviewAlias(c.status)), "remarks", c.remarks);
    }

    private Object saveCard(State.Driver d, String code, Map<String, String> f) {
        String name = f.get("bank_card_name").trim();
        String number = f.get("bank_card_no").replace(" ", "");
        String address = f.get("address").trim();
        State.BankCard c = null;
        if (code != null) {
            c = state.cards.get(code);
            if (c == null || !c.driverCode.equals(d.code)) {
                return fail("银行卡不存在");
            }
            // Only a rejected card (status 2) can be edited. A saved card goes back to pending (0)
            // unless autoApproveBankCards is set.
            if (!"2".equals(c.status)) {
                return fail("只有被驳回的银行卡可以修改");
            }
        }
        if (name.isEmpty() || number.isEmpty() || address.isEmpty()) {
            return fail("请填写完整的银行卡信息");
        }
        String[] bank = state.bank(number);
        if (bank == null) {
            return fail("无法识别该银行卡");
        }
        for (State.BankCard other : state.cards.values()) {
            if (other != c && other.driverCode.equals(d.code) && other.number.equals(number)) {
                return fail("该银行卡已绑定");
            }
        }
        if (c == null) {
            c = new State.BankCard();
            c.code = "B" + state.next();
            c.driverCode = d.code;
            state.cards.put(c.code, c);
        }
        c.name = name;
        c.number = number;
        c.address = address;
        c.bankCode = bank[0];
        c.bankName = bank[1];
        c.status = state.autoApproveBankCards ? "1" : "0";
        c.remarks = "";
        return ok(m("driver_bank_card_code", c.code));
    }

    /** The card-BIN lookup the bind screen uses (no envelope). */
    private Object cardInfo(String number) {
        String[] bank = state.bank(number);
        if (bank == null) {
            List<Object> messages = new ArrayList<>();
            messages.add(m("errorCodes", "CARD_BIN_NOT_MATCH", "name", "cardNo"));
            return m("validated", false, "key", number, "stat", "ok", "messages", messages);
        }
        return m("cardType", "DC", "bank", bank[0], "key", number, "messages", new ArrayList<>(), "validated", true, "stat", "ok");
    }

    // ------------------------------------------------------------------ messages

    private Object pushLists(State.Driver d, Map<String, String> f) {
        List<State.Message> found = new ArrayList<>();
        for (State.Message msg : state.messages) {
            if (msg.driverCode == null || msg.driverCode.equals(d.code)) {
                found.add(msg);
            }
        }
        Collections.reverse(found);
        List<Object> list = new ArrayList<>();
        for (State.Message msg : page(found, f)) {
            list.add(m("id", msg.id, "send_no", msg.id, "title", msg.title, "content", msg.content, "time", Json.time(msg.time)));
        }
        return okCount(list, found.size());
    }

    // ------------------------------------------------------------------ signing

    private Object signingPlans(State.Driver d) {
        State.City c = state.cities.get(d.cityCode);
        List<Object> list = new ArrayList<>();
        if (c != null) {
            for (State.SigningPlan p : c.plans) {
                // This is the price per day: 268.00 over 30 days gives 8.93.
                BigDecimal one = p.discounted.divide(BigDecimal.valueOf(p.days), 2, RoundingMode.HALF_UP);
                list.add(m("driver_signing_preferential_code", p.code, "title", p.title, "city_code", c.code,
                        "full_day", String.valueOf(p.days), "price", money(p.price), "preferentialed_price", money(p.discounted),
                        "preferential_price", money(p.price.subtract(p.discounted)),
                        "sub_amount", money(p.price.subtract(p.discounted)), "one_price", money(one), "status", "1"));
            }
        }
        return ok(m("count", list.size(), "result", list));
    }

    private State.SigningPlan plan(State.Driver d, String days) {
        State.City c = state.cities.get(d.cityCode);
        if (c == null) {
            return null;
        }
        for (State.SigningPlan p : c.plans) {
            if (String.valueOf(p.days).equals(days)) {
                return p;
            }
        }
        return null;
    }

    private Object signingPrice(State.Driver d, String days) {
        State.SigningPlan p = plan(d, days);
        if (p == null) {
            return fail("没有该签约天数");
        }
        return ok(m("day_num", String.valueOf(p.days), "amount", money(p.discounted), "price", money(p.price)));
    }

    /** balance_mode pays from the wallet at once; any other channel waits for the payment provider. */
    private Object signingSubmit(State.Driver d, String days, String channel) {
        State.SigningPlan p = plan(d, days);
        if (p == null) {
            return fail("没有该签约天数");
        }
        // Only balance_mode checks the balance and signs the driver at once. Other channels just
        // record an unpaid Payment.
        if ("balance_mode".equals(channel) && d.balance.compareTo(p.discounted) < 0) {
            return fail("余额不足");
        }
        State.Payment pay = payment(d, "signing", p.discounted, p.days, channel);
        if ("balance_mode".equals(channel)) {
            state.book(d, p.discounted.negate(), "签约费用");
            pay.paid = true;
            state.sign(d, p.days);
        }
        return ok(m("signing_code", pay.code, "driver_code", d.code, "time_stamp", (int) pay.time,
                "day_num", String.valueOf(p.days), "amount", money(p.discounted),
                "real_amount", p.discounted.setScale(0, RoundingMode.HALF_UP).intValue(), "source", channel,
                "paid", pay.paid ? "1" : "0", "parameter", orderString(pay, "司机签约")));
    }

    // ------------------------------------------------------------------ plumbing

    private static <T> List<T> page(List<T> all, Map<String, String> f) {
        int page = Math.max(1, Json.integer(f.get("page"), 1));
        int limit = Math.max(1, Json.integer(f.get("limit"), 10));
        // page and limit are at least 1, and a page past the end gives an empty list. With 12
        // items and limit 10, page 2 holds items 10 and 11.
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    /** Form or query fields; a missing field reads as "". */
    private static Map<String, String> form(String text) {
        // Absent keys read as ""; containsKey still tells absence apart.
        Map<String, String> map = new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                String v = super.get(key);
                return v == null ? "" : v;
            }
        };
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // A bad percent-escape keeps the raw key and value.
                map.put(k, v);
            }
        }
        return map;
    }

    /** multipart/form-data: text parts go to form, the file part is returned. */
    private static Part multipart(byte[] body, String boundary, Map<String, String> form) {
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Part file = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // A delimiter followed by -- ends the body. Otherwise the CRLF after the delimiter is
            // skipped.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            // The content ends two bytes before the next delimiter, which drops the CRLF that
            // precedes it.
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) {
                file = new Part();
                file.filename = filename;
                file.bytes = content;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        file.type = line.substring(13).trim();
                    }
                }
            } else if (name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return file;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        // The 4 covers "; ", "=" and the opening quote.
        int from = i + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void write(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpServer there is no body.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
