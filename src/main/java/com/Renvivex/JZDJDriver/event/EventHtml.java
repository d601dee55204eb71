package com.Renvivex.JZDJDriver.event;

/**
 * A message from an H5 page through the JavaScript bridge: its code and its text.
 */
public class EventHtml {
    public String code;
    public String msg;

    /**
     * code and msg are kept as strings exactly as the page sent them; neither is parsed here.
     */
    public EventHtml(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
