/*
 * Holds the details of a finished order, built through one of two constructors that fill different
 * subsets of fields; the two amount getters turn a missing value into "0".
 */
package com.Renvivex.JZDJDriver.event;

import android.text.TextUtils;

public class EventOrderFinish {
    public String type;
    public String remarks;
    public String pay_mode;
    public String additional_services_amount;
    public String advance_payment_amount;

    /**
     * Leaves pay_mode and both amounts null, so on an object built this way the two amount getters
     * return "0".
     */
    public EventOrderFinish(String type, String remarks) {
        this.type = type;
        this.remarks = remarks;
    }

    /**
     * Leaves remarks null, so getRemarks returns null rather than an empty string.
     */
    public EventOrderFinish(String type, String pay_mode, String additional_services_amount,String advance_payment_amount) {
        this.type = type;
        this.pay_mode = pay_mode;
        this.additional_services_amount = additional_services_amount;
        this.advance_payment_amount = advance_payment_amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public String getAdditional_services_amount() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both read as "0"; a
        // value of " " has length one and is returned as is. The same rule holds in
        // getAdvance_payment_amount.
        if (TextUtils.isEmpty(additional_services_amount)){
            return "0";
        }
        return additional_services_amount;
    }

    public void setAdditional_services_amount(String additional_services_amount) {
        this.additional_services_amount = additional_services_amount;
    }

    public String getAdvance_payment_amount() {
        if (TextUtils.isEmpty(advance_payment_amount)){
            return "0";
        }
        return advance_payment_amount;
    }

    public void setAdvance_payment_amount(String advance_payment_amount) {
        this.advance_payment_amount = advance_payment_amount;
    }
}
