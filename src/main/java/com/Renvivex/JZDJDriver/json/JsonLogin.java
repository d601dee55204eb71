/*
 * Holds the reply to the login call, with a single string inside data.
 */
package com.Renvivex.JZDJDriver.json;

/**
 * Response envelope of the login call; data carries the access token.
 */
public class JsonLogin {

    /**
     * A primitive int, so an unset code reads 0 rather than null.
     */
    public int code;
    public String msg;
    /**
     * Null until set, so getData() is checked before the token is read.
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

    /**
     * Sent as the token header of every later call.
     */
    public static class DataBean {

        public String access_token;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        @Override
        public String toString() {
            // Prints as {access_token='…'}, showing the token's full text.
            return "{" +
                    "access_token='" + access_token + '\'' +
                    '}';
        }
    }
}
