/*
 * Holds an int code, an int count, a msg string and a List of DataBean entries. Each entry carries
 * id, send_no, title and content strings plus one TimeBean with four string fields. The accessors
 * only read and write the public fields, and no type here overrides toString, so printing an
 * instance shows Object's default class-and-hash text.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

public class JsonMessageInfo {

    public int code;
    /**
     * Kept separately from data, and nothing here ties it to data.size().
     */
    public int count;
    public String msg;
    /**
     * Null until set, so check it before iterating.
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
        public String send_no;
        public String title;
        public String content;
        /**
         * Null until set, so getTime().getYmd() on an entry without a time throws
         * NullPointerException.
         */
        public TimeBean time;


        public String getId() {
            return id;
        }

        public String getSend_no() {
            return send_no;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public TimeBean getTime() {
            return time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSend_no(String send_no) {
            this.send_no = send_no;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTime(TimeBean time) {
            this.time = time;
        }

        /**
         * stamp, YmdHis, Ymd and mdHi are all plain Strings stored as given, with no parsing or
         * cross-checking between them.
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
    }
}
