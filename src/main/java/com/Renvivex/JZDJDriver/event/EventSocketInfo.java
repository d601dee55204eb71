/*
 * Wraps one message as five strings: a type tag, an identification, a header, a message text and a
 * data payload, all set at once by the constructor and replaceable through setters.
 */
package com.Renvivex.JZDJDriver.event;

public class EventSocketInfo {
    public String type;
    public String identification;
    public String header;
    public String msg;
    /**
     * data is kept as an undecoded string; any parsing of it falls to the reader, and nothing here
     * rejects a null value.
     */
    public String data;

    public EventSocketInfo(String type, String identification, String header, String msg, String data) {
        this.type = type;
        this.identification = identification;
        this.header = header;
        this.msg = msg;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
