/*
 * Holds a response whose data is a list of map points, each kept as a lat string and a lng string.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Response envelope of the order heat map points.
 */
public class JsonGetHotInfo {

    public int code;
    public String msg;
    /**
     * Null until set; the list may also be empty, meaning no points.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One point; lat and lng are numeric strings.
     */
    public static class DataBean {

        /**
         * Strings, so a caller converts them first, for example with Double.parseDouble, which
         * throws on null or on text that is not a number.
         */
        public String lat;
        public String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        @Override
        public String toString() {
            // Both values print in single quotes, as they are strings.
            return "{" +
                    "lat='" + lat + '\'' +
                    ", lng='" + lng + '\'' +
                    '}';
        }
    }
}
