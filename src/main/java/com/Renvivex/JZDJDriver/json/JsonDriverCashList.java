/*
 * Holds a response whose data is an object with a count and a result list of withdrawals. Each
 * record has an amount and remarks as strings, a status as a val/alias pair and a time given as
 * four separate strings. Reading one record takes getData().getResult(), then the record's nested
 * getters, and each level may be null when never set.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Response envelope of the withdrawal records; here count sits inside data.
 */
public class JsonDriverCashList {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int code;
    public String msg;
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

        /**
         * Stored apart from result and not worked out from its size; if never set it reads 0 even
         * when result holds records.
         */
        public int count;
        /**
         * Null until set; iterate only after a check.
         */
        public List<ResultBean> result;

        public int getCount() {
            return count;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        @Override
        public String toString() {
            // Prints as {count=N, result=[…]}, with result as null when unset.
            return "{" +
                    "count=" + count +
                    ", result=" + result +
                    '}';
        }

        /**
         * One withdrawal; status.alias is "驳回", "待审" or "通过", and remarks gives the reason of a rejection.
         */
        public static class ResultBean {

            /**
             * A string, so arithmetic on it needs parsing first, for example new
             * BigDecimal(amount); parsing null throws.
             */
            public String amount;
            public String remarks;
            public StatusBean status;
            /**
             * Null until set; each of its four forms is read through its own getter.
             */
            public TimeBean time;

            public String getAmount() {
                return amount;
            }

            public String getRemarks() {
                return remarks;
            }

            public StatusBean getStatus() {
                return status;
            }

            public TimeBean getTime() {
                return time;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setStatus(StatusBean status) {
                this.status = status;
            }

            public void setTime(TimeBean time) {
                this.time = time;
            }

            @Override
            public String toString() {
                // Amount and remarks print in single quotes, while status and time print through
                // their own toString or as null.
                return "{" +
                        "amount='" + amount + '\'' +
                        ", remarks='" + remarks + '\'' +
                        ", status=" + status +
                        ", time=" + time +
                        '}';
            }

            /**
             * Review state of the withdrawal.
             */
            public static class StatusBean {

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

            /**
             * Date of the record given four ways: stamp, full date-time, date only and month-day time.
             */
            public static class TimeBean {

                /**
                 * A string rather than a number, so any date arithmetic needs parsing first.
                 */
                public String stamp;
                /**
                 * The four forms are stored independently, so setting one leaves the others
                 * unchanged and they can disagree.
                 */
                public String YmdHis;
                public String Ymd;
                public String mdHi;

                public String getStamp() {
                    return stamp;
                }

                public String getYmdHis() {
                    return YmdHis;
                }

                public String getYmd() {
                    return Ymd;
                }

                public String getMdHi() {
                    return mdHi;
                }

                public void setStamp(String stamp) {
                    this.stamp = stamp;
                }

                public void setYmdHis(String YmdHis) {
                    this.YmdHis = YmdHis;
                }

                public void setYmd(String Ymd) {
                    this.Ymd = Ymd;
                }

                public void setMdHi(String mdHi) {
                    this.mdHi = mdHi;
                }

                @Override
                public String toString() {
                    // Each form prints in single quotes, for example stamp='null' for a form never
                    // set.
                    return "{" +
                            "stamp='" + stamp + '\'' +
                            ", YmdHis='" + YmdHis + '\'' +
                            ", Ymd='" + Ymd + '\'' +
                            ", mdHi='" + mdHi + '\'' +
                            '}';
                }
            }
        }
    }
}
