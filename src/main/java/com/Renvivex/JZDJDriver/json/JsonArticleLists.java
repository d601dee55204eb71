/*
 * Maps the notice-list response: a status envelope, the total count and a list of notices, each
 * with a nested TimeBean that gives the same moment in four string formats. Every value below the
 * envelope stays a String, stamp included, so callers convert it when they need numbers or
 * ordering.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Response envelope of the notice list; count (top level) is the total number of notices.
 */
public class JsonArticleLists {

    public int code;
    public String msg;
    /**
     * Total number of notices, held separately from data, so it need not equal data.size().
     */
    public int count;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCount() {
        return count;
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

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One notice: keywords is its summary, content its HTML body.
     */
    public static class DataBean {

        public String notice_code;
        public String title;
        public String keywords;
        public String content;
        /**
         * Null when the response leaves it out, so getTime() needs a check before a format is read
         * from it.
         */
        public TimeBean time;

        public String getNotice_code() {
            return notice_code;
        }

        public String getTitle() {
            return title;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getContent() {
            return content;
        }

        public TimeBean getTime() {
            return time;
        }

        public void setNotice_code(String notice_code) {
            this.notice_code = notice_code;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTime(TimeBean time) {
            this.time = time;
        }

        @Override
        public String toString() {
            // Includes the full HTML content, so one logged notice can make a long line.
            return "{" +
                    "notice_code='" + notice_code + '\'' +
                    ", title='" + title + '\'' +
                    ", keywords='" + keywords + '\'' +
                    ", content='" + content + '\'' +
                    ", time=" + time +
                    '}';
        }

        /**
         * Date of the record given four ways: stamp, full date-time, date only and month-day time.
         */
        public static class TimeBean {

            /**
             * A String, so ordering as text differs from numeric order: "999" sorts after "1000";
             * parse before comparing.
             */
            public String stamp;
            /**
             * Starts with a capital to match its JSON key; the setter parameter shares the name,
             * hence this.YmdHis there.
             */
            public String YmdHis;
            public String Ymd;
            /**
             * Leaves out the year, so two records exactly a year apart show the same mdHi.
             */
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

            @Override
            public String toString() {
                return "{" +
                        "stamp='" + stamp + '\'' +
                        ", YmdHis='" + YmdHis + '\'' +
                        ", Ymd='" + Ymd + '\'' +
                        ", mdHi='" + mdHi + '\'' +
                        '}';
            }
        }
    }
}
