/*
 * Holds one nested record as a tree of plain objects. The outer class carries an int code, a msg
 * string and a single DataBean, and DataBean links to nine directly nested bean types. Every field
 * is public, and its getter and setter read or write that same field directly, so code that
 * touches fields and code that calls accessors see the same state. No method validates or copies
 * anything: unset references stay null and the int code stays 0. The toString methods in DataBean
 * and its nested beans nest each child's braces inside its parent's output.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * The outer class has no toString of its own, so printing it gives Object's default class-and-hash
 * text instead of the record contents. Print getData() to see the fields.
 */
public class JsonDriverVerifyDetails {

    /**
     * A primitive int, so it reads 0 until set, and an unset code cannot be told apart from an
     * explicit 0.
     */
    public int code;
    /**
     * A single object, not a list. It is null until set and getData hands it back as is, so
     * callers must null-check before reaching into it.
     */
    public DataBean data;
    public String msg;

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

    /**
     * Holds six scalar strings and one reference to each of the nine nested bean types. Any of
     * these references may be null, and toString prints a null one as the word null through string
     * concatenation.
     */
    public static class DataBean {

        public String id;
        public String driver_code;
        public String real_name;
        public String id_card;
        public String verify_remarks;
        public String remarks;
        /**
         * Pairs a String val with a list of choices whose entries also hold a String val. This is
         * the opposite of verify_status, whose choice entries hold an int val.
         */
        public DriverCardModeBean driver_card_mode;
        /**
         * Its own val is a String but its choice entries use an int val. Comparing the two needs a
         * conversion: for example, String.valueOf(1) gives "1" to match against val "1".
         */
        public VerifyStatusBean verify_status;
        /**
         * verify_time, driver_time and time use three separate classes with the same stamp, YmdHis
         * and Ymd fields. A value of one type cannot be assigned to another of these fields
         * without copying its strings across.
         */
        public VerifyTimeBean verify_time;
        public DriverTimeBean driver_time;
        /**
         * The four image fields (portrait, china, driver_card, hold) are likewise four distinct
         * classes that share one hash-and-url shape, so they are not interchangeable either.
         */
        public IdCardPortraitBean id_card_portrait;
        public IdCardChinaBean id_card_china;
        public DriverCardBean driver_card;
        public IdCardHoldBean id_card_hold;
        public TimeBean time;

        public String getId() {
            return id;
        }

        public String getDriver_code() {
            return driver_code;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getVerify_remarks() {
            return verify_remarks;
        }

        public String getRemarks() {
            return remarks;
        }

        public DriverCardModeBean getDriver_card_mode() {
            return driver_card_mode;
        }

        public VerifyStatusBean getVerify_status() {
            return verify_status;
        }

        public VerifyTimeBean getVerify_time() {
            return verify_time;
        }

        public DriverTimeBean getDriver_time() {
            return driver_time;
        }

        public IdCardPortraitBean getId_card_portrait() {
            return id_card_portrait;
        }

        public IdCardChinaBean getId_card_china() {
            return id_card_china;
        }

        public DriverCardBean getDriver_card() {
            return driver_card;
        }

        public IdCardHoldBean getId_card_hold() {
            return id_card_hold;
        }

        public TimeBean getTime() {
            return time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDriver_code(String driver_code) {
            this.driver_code = driver_code;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setVerify_remarks(String verify_remarks) {
            this.verify_remarks = verify_remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setDriver_card_mode(DriverCardModeBean driver_card_mode) {
            this.driver_card_mode = driver_card_mode;
        }

        public void setVerify_status(VerifyStatusBean verify_status) {
            this.verify_status = verify_status;
        }

        public void setVerify_time(VerifyTimeBean verify_time) {
            this.verify_time = verify_time;
        }

        public void setDriver_time(DriverTimeBean driver_time) {
            this.driver_time = driver_time;
        }

        public void setId_card_portrait(IdCardPortraitBean id_card_portrait) {
            this.id_card_portrait = id_card_portrait;
        }

        public void setId_card_china(IdCardChinaBean id_card_china) {
            this.id_card_china = id_card_china;
        }

        public void setDriver_card(DriverCardBean driver_card) {
            this.driver_card = driver_card;
        }

        public void setId_card_hold(IdCardHoldBean id_card_hold) {
            this.id_card_hold = id_card_hold;
        }

        public void setTime(TimeBean time) {
            this.time = time;
        }

        @Override
        public String toString() {
            // Builds a single line by concatenation. id, driver_code, real_name and id_card are
            // wrapped in single quotes, while verify_remarks, remarks and every nested bean are
            // appended bare. A null remarks therefore shows as remarks=null, and a bean shows its
            // own text, e.g. driver_card_mode={val='1', alias='a', select_array=[...]}.
            return "{" +
                    "id='" + id + '\'' +
                    ", driver_code='" + driver_code + '\'' +
                    ", real_name='" + real_name + '\'' +
                    ", id_card='" + id_card + '\'' +
                    ", verify_remarks=" + verify_remarks +
                    ", remarks=" + remarks +
                    ", driver_card_mode=" + driver_card_mode +
                    ", verify_status=" + verify_status +
                    ", verify_time=" + verify_time +
                    ", driver_time=" + driver_time +
                    ", id_card_portrait=" + id_card_portrait +
                    ", id_card_china=" + id_card_china +
                    ", driver_card=" + driver_card +
                    ", id_card_hold=" + id_card_hold +
                    ", time=" + time +
                    '}';
        }

        /**
         * Both val and alias are Strings, and select_array lists the available choices. Nothing
         * here checks that val matches any entry in that list.
         */
        public static class DriverCardModeBean {

            public String val;
            public String alias;
            /**
             * Printed through List.toString, which wraps the elements' own toString output in
             * square brackets, e.g. [{val='a', alias='b'}]. A null list prints as null.
             */
            public List<SelectArrayBean> select_array;

            public String getVal() {
                return val;
            }

            public String getAlias() {
                return alias;
            }

            public List<SelectArrayBean> getSelect_array() {
                return select_array;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setSelect_array(List<SelectArrayBean> select_array) {
                this.select_array = select_array;
            }

            @Override
            public String toString() {
                return "{" +
                        "val='" + val + '\'' +
                        ", alias='" + alias + '\'' +
                        ", select_array=" + select_array +
                        '}';
            }

            /**
             * Nested two levels deep as DataBean.DriverCardModeBean.SelectArrayBean. It is a
             * different class from VerifyStatusBean.SelectArrayBeanX, even though both hold a val
             * and an alias.
             */
            public static class SelectArrayBean {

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
                    // Quotes both fields, so an unset alias prints as alias='null' rather than
                    // alias=null.
                    return "{" +
                            "val='" + val + '\'' +
                            ", alias='" + alias + '\'' +
                            '}';
                }
            }
        }

        /**
         * Same shape as DriverCardModeBean, but with a separate entry type whose val is numeric.
         */
        public static class VerifyStatusBean {

            public String val;
            public String alias;
            public List<SelectArrayBeanX> select_array;

            public String getVal() {
                return val;
            }

            public String getAlias() {
                return alias;
            }

            public List<SelectArrayBeanX> getSelect_array() {
                return select_array;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setSelect_array(List<SelectArrayBeanX> select_array) {
                this.select_array = select_array;
            }

            @Override
            public String toString() {
                return "{" +
                        "val='" + val + '\'' +
                        ", alias='" + alias + '\'' +
                        ", select_array=" + select_array +
                        '}';
            }

            /**
             * val is a primitive int, so an entry whose val was never set reads 0. Its toString
             * prints val unquoted: an entry with nothing set shows {val=0, alias='null'}.
             */
            public static class SelectArrayBeanX {

                public int val;
                public String alias;

                public int getVal() {
                    return val;
                }

                public String getAlias() {
                    return alias;
                }

                public void setVal(int val) {
                    this.val = val;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                @Override
                public String toString() {
                    // val is appended without quotes because it is an int, unlike the quoted
                    // String val in the sibling entry class.
                    return "{" +
                            "val=" + val +
                            ", alias='" + alias + '\'' +
                            '}';
                }
            }
        }

        /**
         * All three values are kept as Strings exactly as set, and nothing here parses stamp. Any
         * numeric or date handling falls to the caller.
         */
        public static class VerifyTimeBean {

            public String stamp;
            public String YmdHis;
            public String Ymd;

            public String getStamp() {
                return stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getYmd() {
                return Ymd;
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

            @Override
            public String toString() {
                // Quotes all three values, so unset ones print as 'null' inside the braces.
                return "{" +
                        "stamp='" + stamp + '\'' +
                        ", YmdHis='" + YmdHis + '\'' +
                        ", Ymd='" + Ymd + '\'' +
                        '}';
            }
        }

        /**
         * Identical in fields and printing to VerifyTimeBean, but a separate type.
         */
        public static class DriverTimeBean {

            public String stamp;
            public String YmdHis;
            public String Ymd;

            public String getStamp() {
                return stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getYmd() {
                return Ymd;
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

            @Override
            public String toString() {
                return "{" +
                        "stamp='" + stamp + '\'' +
                        ", YmdHis='" + YmdHis + '\'' +
                        ", Ymd='" + Ymd + '\'' +
                        '}';
            }
        }

        /**
         * hash and url are stored independently, and nothing ties one to the other or checks
         * either for emptiness.
         */
        public static class IdCardPortraitBean {

            public String hash;
            public String url;

            public String getHash() {
                return hash;
            }

            public String getUrl() {
                return url;
            }

            public void setHash(String hash) {
                this.hash = hash;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                return "{" +
                        "hash='" + hash + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }

        /**
         * Same hash-and-url shape and quoted printing as IdCardPortraitBean.
         */
        public static class IdCardChinaBean {

            public String hash;
            public String url;

            public String getHash() {
                return hash;
            }

            public String getUrl() {
                return url;
            }

            public void setHash(String hash) {
                this.hash = hash;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                return "{" +
                        "hash='" + hash + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }

        /**
         * Same hash-and-url shape as the other image beans, held as its own type.
         */
        public static class DriverCardBean {

            public String hash;
            public String url;

            public String getHash() {
                return hash;
            }

            public String getUrl() {
                return url;
            }

            public void setHash(String hash) {
                this.hash = hash;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                return "{" +
                        "hash='" + hash + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }

        /**
         * Same hash-and-url shape as the other image beans, held as its own type.
         */
        public static class IdCardHoldBean {

            public String hash;
            public String url;

            public String getHash() {
                return hash;
            }

            public String getUrl() {
                return url;
            }

            public void setHash(String hash) {
                this.hash = hash;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                return "{" +
                        "hash='" + hash + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }

        /**
         * Carries the same three strings as VerifyTimeBean and DriverTimeBean. Its toString output
         * is identical, so printed text alone does not show which of the three fields produced it.
         */
        public static class TimeBean {

            public String stamp;
            public String YmdHis;
            public String Ymd;

            public String getStamp() {
                return stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getYmd() {
                return Ymd;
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

            @Override
            public String toString() {
                return "{" +
                        "stamp='" + stamp + '\'' +
                        ", YmdHis='" + YmdHis + '\'' +
                        ", Ymd='" + Ymd + '\'' +
                        '}';
            }
        }
    }
}
