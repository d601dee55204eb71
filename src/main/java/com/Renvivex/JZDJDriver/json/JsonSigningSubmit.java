/*
 * Carries one signing submission result: an int code, a String msg and one DataBean with the
 * submitted details. Accessors only read or write the public fields, with no checks, and
 * DataBean.toString() renders those details on one line.
 */
package com.Renvivex.JZDJDriver.json;

public class JsonSigningSubmit {

    public int code;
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

    public String msg;

    public static class DataBean {
        public String signing_code;
        public String driver_code;
        /**
         * time_stamp and real_amount are ints, while amount and day_num are Strings. Comparing
         * amount with real_amount therefore needs a parse first, for example amount "30" becomes
         * 30 through Integer.parseInt before it is compared with real_amount.
         */
        public int time_stamp;
        public String day_num;
        public String amount;
        public int real_amount;
        public String source;

        public String getSigning_code() {
            return signing_code;
        }

        public String getDriver_code() {
            return driver_code;
        }

        public int getTime_stamp() {
            return time_stamp;
        }

        public String getDay_num() {
            return day_num;
        }

        public String getAmount() {
            return amount;
        }

        public int getReal_amount() {
            return real_amount;
        }

        public String getSource() {
            return source;
        }

        public void setSigning_code(String signing_code) {
            this.signing_code = signing_code;
        }

        public void setDriver_code(String driver_code) {
            this.driver_code = driver_code;
        }

        public void setTime_stamp(int time_stamp) {
            this.time_stamp = time_stamp;
        }

        public void setDay_num(String day_num) {
            this.day_num = day_num;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setReal_amount(int real_amount) {
            this.real_amount = real_amount;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * String fields are wrapped in single quotes and ints are printed bare. An unset String
         * therefore shows as 'null' and an unset int as 0, as in amount='null', real_amount=0.
         */
        @Override
        public String toString() {
            return "{" +
                    "signing_code='" + signing_code + '\'' +
                    ", driver_code='" + driver_code + '\'' +
                    ", time_stamp=" + time_stamp +
                    ", day_num='" + day_num + '\'' +
                    ", amount='" + amount + '\'' +
                    ", real_amount=" + real_amount +
                    ", source='" + source + '\'' +
                    '}';
        }
    }
}
