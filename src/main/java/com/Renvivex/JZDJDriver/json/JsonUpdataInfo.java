/*
 * Holds one record of nine String fields, among them app_version, app_version_code and app_url,
 * under the same outer code, msg and data wrapper. Accessors only read and write the public
 * fields; there is no toString() and no parsing.
 */
package com.Renvivex.JZDJDriver.json;

public class JsonUpdataInfo {

    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String msg;

    /**
     * All nine fields stay null until set. Because is_del and port are Strings too, checks against
     * them must use equals rather than ==, which compares references.
     */
    public static class DataBean {
        public String id;
        public String app_version;
        public String app_url;
        public String port;
        public String remarks;
        public String is_del;
        public String time_stamp;
        public String platform;
        /**
         * Stored as a String like the rest, so version codes must be parsed before they are
         * compared numerically. As Strings "10" sorts before "9", while Integer.parseInt gives 10
         * greater than 9.
         */
        public String app_version_code;

        public String getId() {
            return id;
        }

        public String getApp_version() {
            return app_version;
        }

        public String getApp_url() {
            return app_url;
        }

        public String getPort() {
            return port;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public String getPlatform() {
            return platform;
        }

        public String getApp_version_code() {
            return app_version_code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setTime_stamp(String time_stamp) {
            this.time_stamp = time_stamp;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setApp_version_code(String app_version_code) {
            this.app_version_code = app_version_code;
        }
    }
}
