/*
 * Wraps one DataBean of seven String fields, including balance, cash and frozen, under the usual
 * int code, String msg and data. Accessors only move values in and out of the fields, and the
 * DataBean's toString() prints every field quoted.
 */
package com.Renvivex.JZDJDriver.json;

public class JsonWallet {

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
        public String id;
        public String driver_code;
        /**
         * Amounts are Strings, so sums need parsing. new BigDecimal("12.50").add(new
         * BigDecimal("0.50")) gives 13.00, while joining the two Strings with + gives "12.500.50".
         */
        public String bond;
        public String balance;
        public String cash;
        public String frozen;
        public String cashing;

        public String getId() {
            return id;
        }

        public String getDriver_code() {
            return driver_code;
        }

        public String getBond() {
            return bond;
        }

        public String getBalance() {
            return balance;
        }

        public String getCash() {
            return cash;
        }

        public String getFrozen() {
            return frozen;
        }

        public String getCashing() {
            return cashing;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDriver_code(String driver_code) {
            this.driver_code = driver_code;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public void setFrozen(String frozen) {
            this.frozen = frozen;
        }

        public void setCashing(String cashing) {
            this.cashing = cashing;
        }

        /**
         * Prints every field in declaration order inside quotes, so an unset balance appears as
         * balance='null' and an empty one as balance=''.
         */
        @Override
        public String toString() {
            return "{" +
                    "id='" + id + '\'' +
                    ", driver_code='" + driver_code + '\'' +
                    ", bond='" + bond + '\'' +
                    ", balance='" + balance + '\'' +
                    ", cash='" + cash + '\'' +
                    ", frozen='" + frozen + '\'' +
                    ", cashing='" + cashing + '\'' +
                    '}';
        }
    }
}
