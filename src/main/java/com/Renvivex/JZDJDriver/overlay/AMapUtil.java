/*
 * Formats distances and durations as Chinese display text, and converts search-result points into
 * map points for the route overlays. The text helpers use only integer division and one decimal
 * format. The overlay constructors call the converters to fill their point lists.
 */
package com.Renvivex.JZDJDriver.overlay;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 距离、时长的显示文字和坐标转换
 */
public class AMapUtil {

    /**
     * 距离文字：不足 1 公里显示整米，否则显示一位小数的公里数。例：850 -> "850米"，5230 -> "5.2公里"
     *
     * @param meters 米
     */
    public static String getFriendlyLength(double meters) {
        // Below 1000 the cast truncates, so 999.9 shows "999米" instead of rounding up to a
        // kilometre.
        if (meters < 1000) {
            return (int) meters + "米";
        }
        // At exactly 1000 this gives "1.0公里", so there is no gap between the two branches.
        return new DecimalFormat("0.0").format(meters / 1000) + "公里";
    }

    /**
     * 预计时间文字。例：45 -> "45秒"，300 -> "5分钟"，3900 -> "1小时5分钟"
     *
     * @param seconds 秒
     */
    public static String getFriendlyTime(int seconds) {
        if (seconds >= 3600) {
            // Leftover seconds under a minute are dropped, e.g. 3659 gives "1小时0分钟".
            return seconds / 3600 + "小时" + seconds % 3600 / 60 + "分钟";
        }
        if (seconds >= 60) {
            return seconds / 60 + "分钟";
        }
        // Negative input also lands here, e.g. -5 gives "-5秒".
        return seconds + "秒";
    }

    /**
     * 计时文字 时:分:秒。例：65 -> "00:01:05"
     *
     * @param seconds 秒
     */
    public static String getTime(int seconds) {
        // Hours are not capped at 24, so 90000 gives "25:00:00". The fixed locale keeps the digits
        // ASCII on any device.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 按分钟计的时长文字（不足一分钟的部分舍去）。例：900 -> "15分钟"
     *
     * @param seconds 秒
     */
    public static String getMiniateTime(int seconds) {
        return seconds / 60 + "分钟";
    }

    static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * A null list gives an empty list, so the constructors can add the result without a check.
     */
    static List<LatLng> convertArrList(List<LatLonPoint> points) {
        List<LatLng> latLngs = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                latLngs.add(convertToLatLng(point));
            }
        }
        return latLngs;
    }
}
