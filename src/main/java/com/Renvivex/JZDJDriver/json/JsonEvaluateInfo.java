/*
 * Holds a list of records: an int code, an int count, a msg string and a List of DataBean entries.
 * Each entry has string fields, one TimeBean and a List of SynchronizationBean label pairs. All
 * fields are public, and the getters and setters only read and write them, with no checks or
 * copies. None of the four types here overrides toString, so printing any of them yields Object's
 * default class-and-hash text.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

public class JsonEvaluateInfo {

    public int code;
    /**
     * Stored separately from data, and nothing here keeps it equal to data.size(). Use the list
     * itself when iterating.
     */
    public int count;
    public String msg;
    /**
     * Null until set, so callers must check it before iterating.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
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

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String id;
        public String consumer_code;
        public String order_code;
        public String driver_code;
        /**
         * A String rather than a number, so it must be parsed before any arithmetic.
         * Integer.parseInt("5") gives 5, while a null or non-numeric value throws
         * NumberFormatException.
         */
        public String star_point;
        public String remarks;
        /**
         * Also a String, so test it with equals rather than ==.
         */
        public String is_del;
        public TimeBean time;
        /**
         * May hold any number of label entries, including none, and is null until set.
         */
        public List<SynchronizationBean> synchronization;

        public String getId() {
            return id;
        }

        public String getConsumer_code() {
            return consumer_code;
        }

        public void setConsumer_code(String consumer_code) {
            this.consumer_code = consumer_code;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getDriver_code() {
            return driver_code;
        }

        public String getStar_point() {
            return star_point;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getIs_del() {
            return is_del;
        }

        public TimeBean getTime() {
            return time;
        }

        public List<SynchronizationBean> getSynchronization() {
            return synchronization;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public void setDriver_code(String driver_code) {
            this.driver_code = driver_code;
        }

        public void setStar_point(String star_point) {
            this.star_point = star_point;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setTime(TimeBean time) {
            this.time = time;
        }

        public void setSynchronization(List<SynchronizationBean> synchronization) {
            this.synchronization = synchronization;
        }

        /**
         * Adds mdHi to stamp, YmdHis and Ymd. All four are plain Strings that nothing here parses.
         */
        public static class TimeBean {

            public String stamp;
            public String YmdHis;
            public String Ymd;
            public String mdHi;

            public String getStamp() {
                return stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getYmd() {
                return Ymd;
            }

            public String getMdHi() {
                return mdHi;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }
        }

        /**
         * A label_code and label pair, both Strings, with no link to any other field of the entry.
         */
        public static class SynchronizationBean {

            public String label_code;
            public String label;

            public String getLabel_code() {
                return label_code;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel_code(String label_code) {
                this.label_code = label_code;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
