// Stand-in for the driver app's backend service (not reachable here): small helpers for the JSON
// shapes the app reads (ENUM, TIME, IMG, PT), money, form values and geometry.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.systemDefault();

    private Json() {
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Signed money text for wallet records: "+58.00" / "-10.00". */
    static String signed(BigDecimal v) {
        return (v.signum() >= 0 ? "+" : "") + money(v);
    }

    /** quantity x unit price, in cents. */
    static BigDecimal per(double quantity, BigDecimal price) {
        return BigDecimal.valueOf(quantity).multiply(price).setScale(2, RoundingMode.HALF_UP);
    }

    static LocalDateTime local(long sec) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(sec), ZONE);
    }

    /** TIME shape; a zero time gives empty texts so the app's getters never meet null. */
    static Map<String, Object> time(long sec) {
        if (sec <= 0) {
            return m("stamp", "", "YmdHis", "", "Ymd", "", "mdHi", "");
        }
        LocalDateTime t = local(sec);
        return m("stamp", String.valueOf(sec),
                "YmdHis", t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "Ymd", t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                "mdHi", t.format(DateTimeFormatter.ofPattern("MM-dd HH:mm")));
    }

    static Map<String, Object> en(String val, String alias) {
        return m("val", val, "alias", alias);
    }

    /** PT shape: numeric strings. */
    static Map<String, Object> pt(double lat, double lng) {
        return m("lat", num(lat), "lng", num(lng));
    }

    static String num(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    /** A frame field as text ("" when missing or null); numbers and strings both read. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double dbl(String text, double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static int integer(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** "lng,lat" as the app sends coordinates; null when it does not parse. */
    static double[] lngLat(String text) {
        String[] p = text == null ? new String[0] : text.split(",");
        if (p.length != 2) {
            return null;
        }
        double lng = dbl(p[0], Double.NaN);
        double lat = dbl(p[1], Double.NaN);
        if (Double.isNaN(lng) || Double.isNaN(lat) || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            return null;
        }
        return new double[]{lat, lng};
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Ray casting; polygon points are {lat, lng}. */
    static boolean inside(List<double[]> poly, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double[] a = poly.get(i);
            double[] b = poly.get(j);
            if ((a[0] > lat) != (b[0] > lat)
                    && lng < (b[1] - a[1]) * (lat - a[0]) / (b[0] - a[0]) + a[1]) {
                in = !in;
            }
        }
        return in;
    }

    /** A plain one-colour PNG (bank logos, demo pictures). */
    static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
