package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Response envelope of the service cities.
 */
public class JsonCityList {

    public int code;
    public String msg;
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
     * One city, listed in the city picker.
     */
    public static class DataBean {

        /**
         * city_code is kept as text, so a code with leading zeros keeps them.
         */
        public String city_code;
        public String city_name;

        public String getCity_code() {
            return city_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        /**
         * The picker shows each item by its toString, so this is the city name.
         */
        @Override
        public String toString() {
            // A null city_name makes this return null, and string concatenation then prints
            // "null".
            return city_name;
        }
    }
}
