package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Response envelope of the driving licence classes.
 */
public class JsonDriverCardMode {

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
     * One licence class: name is shown in the picker, type is sent back.
     */
    public static class DataBean {

        public String name;
        /**
         * Keep type as received. The picker text comes from name alone, so two classes with the
         * same name look alike there.
         */
        public String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The picker shows each item by its toString, so this is the name.
         */
        @Override
        public String toString() {
            // A null name makes this return null.
            return name;
        }
    }
}
