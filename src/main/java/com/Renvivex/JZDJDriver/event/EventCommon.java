package com.Renvivex.JZDJDriver.event;

/**
 * General app event told apart by type (e.g. "service_error", "order_start", "record_success",
 * "driver_order_finish", "client_change", "chang_phone"); phone is set only for "chang_phone".
 */
public class EventCommon {
    public String type;
    public String phone;

    /**
     * This form leaves phone null, so check that type is "chang_phone" before reading phone.
     */
    public EventCommon(String type) {
        this.type = type;
    }

    /**
     * Used for "chang_phone", the only type that carries a phone.
     */
    public EventCommon(String type, String phone) {
        this.type = type;
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
