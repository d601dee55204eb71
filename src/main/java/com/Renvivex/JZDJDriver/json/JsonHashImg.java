/*
 * Holds the reply to a picture upload, with one string inside data.
 */
package com.Renvivex.JZDJDriver.json;

/**
 * Response envelope of a picture upload; data.img_hash names the stored picture.
 */
public class JsonHashImg {

    /**
     * A primitive int, so an unset code reads 0.
     */
    public int code;
    public String msg;
    /**
     * Stays null until set, so getData().getImg_hash() needs a null check on data first.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String img_hash;

        public String getImg_hash() {
            return img_hash;
        }

        public void setImg_hash(String img_hash) {
            this.img_hash = img_hash;
        }

        @Override
        public String toString() {
            // Prints as {img_hash='…'}, or img_hash='null' when the hash was never set.
            return "{" +
                    "img_hash='" + img_hash + '\'' +
                    '}';
        }
    }
}
