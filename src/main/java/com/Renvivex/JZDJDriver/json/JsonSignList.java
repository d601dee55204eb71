/*
 * Holds a paged list result. The outer object has an int code, a String msg and a DataBean, and
 * the DataBean holds an int count plus a List of ResultBean rows. Every accessor only reads or
 * writes its matching public field, so a direct field write and a setter call have the same
 * effect, and nothing validates or converts a value. Callers go from getData() to getResult() to
 * each row. Any of those references can be null if never set, while code and count default to 0.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

public class JsonSignList {

    public int code;
    /**
     * Stays null until set, and getData() returns this same reference, so a caller must null-check
     * it before calling getResult().
     */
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

    /**
     * Declared after the accessors but behaves like the other fields and defaults to null.
     */
    public String msg;

    public static class DataBean {
        public int getCount() {
            return count;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * count is stored on its own and is never derived from result.size(), so the two can
         * disagree, for example count 12 with a result list of 10 rows.
         */
        public int count;
        public List<ResultBean> result;

        /**
         * Each row keeps every value, prices and flags included, as a String, and nothing here
         * parses them. Arithmetic therefore needs a conversion such as new BigDecimal(price),
         * which throws NumberFormatException on an empty or non-numeric value.
         */
        public static class ResultBean {
            public String id;
            public String title;
            public String driver_signing_preferential_code;
            public String city_code;
            public String one_price;
            public String price;
            public String preferential_price;
            public String sub_amount;
            public String full_day;
            public String preferentialed_price;
            public String time_stamp;
            public String status;
            public String is_del;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDriver_signing_preferential_code() {
                return driver_signing_preferential_code;
            }

            public String getCity_code() {
                return city_code;
            }

            public String getOne_price() {
                return one_price;
            }

            public String getPrice() {
                return price;
            }

            public String getPreferential_price() {
                return preferential_price;
            }

            public String getSub_amount() {
                return sub_amount;
            }

            public String getFull_day() {
                return full_day;
            }

            public String getPreferentialed_price() {
                return preferentialed_price;
            }

            public String getTime_stamp() {
                return time_stamp;
            }

            public String getStatus() {
                return status;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDriver_signing_preferential_code(String driver_signing_preferential_code) {
                this.driver_signing_preferential_code = driver_signing_preferential_code;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public void setOne_price(String one_price) {
                this.one_price = one_price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPreferential_price(String preferential_price) {
                this.preferential_price = preferential_price;
            }

            public void setSub_amount(String sub_amount) {
                this.sub_amount = sub_amount;
            }

            public void setFull_day(String full_day) {
                this.full_day = full_day;
            }

            public void setPreferentialed_price(String preferentialed_price) {
                this.preferentialed_price = preferentialed_price;
            }

            public void setTime_stamp(String time_stamp) {
                this.time_stamp = time_stamp;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }
        }
    }
}
