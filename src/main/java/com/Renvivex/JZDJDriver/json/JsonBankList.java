/*
 * Holds a response whose data is a list of bank cards, each card carrying its review state as a
 * nested val/alias pair. Every field is public and also has a plain getter and setter, so callers
 * may read it either way; the setters store the given value as is, with no check or copy.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Response envelope of the driver's bank cards.
 */
public class JsonBankList {

    /**
     * A primitive int, so it reads 0 when never set, never null.
     */
    public int code;
    public String msg;
    /**
     * Stays null until set; a caller looping over the cards has to check for null before
     * iterating.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this object's list.
     */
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
     * One bank card; status.alias is "驳回", "待审" or "通过", and remarks gives the reason of a rejection.
     */
    public static class DataBean {

        public String driver_bank_card_code;
        public String bank_card_name;
        public String bank_card_no;
        public String address;
        public String bank_pic;
        public String remarks;
        /**
         * The nested object is null unless set, so getStatus().getAlias() needs a null check
         * first.
         */
        public StatusBean status;

        public String getDriver_bank_card_code() {
            return driver_bank_card_code;
        }

        public String getBank_card_name() {
            return bank_card_name;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public String getAddress() {
            return address;
        }

        public String getBank_pic() {
            return bank_pic;
        }

        public String getRemarks() {
            return remarks;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setDriver_bank_card_code(String driver_bank_card_code) {
            this.driver_bank_card_code = driver_bank_card_code;
        }

        public void setBank_card_name(String bank_card_name) {
            this.bank_card_name = bank_card_name;
        }

        public void setBank_card_no(String bank_card_no) {
            this.bank_card_no = bank_card_no;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBank_pic(String bank_pic) {
            this.bank_pic = bank_pic;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // Strings come out in single quotes and status through StatusBean.toString; an unset
            // string prints as the word null inside the quotes, so a card with no rejection reason
            // shows remarks='null'.
            return "{" +
                    "driver_bank_card_code='" + driver_bank_card_code + '\'' +
                    ", bank_card_name='" + bank_card_name + '\'' +
                    ", bank_card_no='" + bank_card_no + '\'' +
                    ", address='" + address + '\'' +
                    ", bank_pic='" + bank_pic + '\'' +
                    ", remarks='" + remarks + '\'' +
                    ", status=" + status +
                    '}';
        }

        /**
         * Review state of the card.
         */
        public static class StatusBean {

            /**
             * Both parts are strings, so any comparison of a state must be done as text, for
             * example with equals rather than ==.
             */
            public String val;
            public String alias;

            public String getVal() {
                return val;
            }

            public String getAlias() {
                return alias;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            @Override
            public String toString() {
                // With neither part set this gives {val='null', alias='null'}.
                return "{" +
                        "val='" + val + '\'' +
                        ", alias='" + alias + '\'' +
                        '}';
            }
        }
    }
}
