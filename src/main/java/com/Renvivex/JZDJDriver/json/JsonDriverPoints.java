/*
 * Holds a nested tree of plain values: a root with an integer code, a message string and one data
 * node, and the data node groups string fields with four nested objects for labels, a signing end
 * time, a signing status and five star counters. No type here computes, checks or converts
 * anything. Every field is public and also has a getter and setter that read or write that same
 * field, so direct access and accessor calls are interchangeable. Nothing is filled in by
 * construction, so unset object and list fields stay null and unset int fields stay 0.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

public class JsonDriverPoints {

    /**
     * Plain int, so a root whose code was never assigned reads 0 rather than signalling absence.
     */
    public int code;
    /**
     * The whole payload hangs off this reference; callers must null-check it before reaching any
     * nested value, since no constructor creates it.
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
     * Static nested class, so it can be built on its own without a JsonDriverPoints instance, and
     * any number of them can share no state.
     */
    public static class DataBean {

        /**
         * The point-like fields below are all held as String, so any arithmetic or comparison
         * first needs parsing by the caller, and an unset one is null, not zero.
         */
        public String activity_point;
        public String driver_code;
        public String id;
        public String is_del;
        /**
         * Null until set; the label list it carries is a further level down, so reaching an entry
         * takes data, then label, then synchronization, then an index.
         */
        public LabelBean label;
        public String monitor_point;
        public String priority_coupon;
        public String priority_point;
        public String refuse_point;
        /**
         * One moment kept in four parallel string forms that are set independently, so nothing
         * here keeps them consistent with each other.
         */
        public SigningEndTimeBean signing_end_time;
        /**
         * Carries both the current value and the list of choices that value is picked from.
         */
        public SigningStatusBean signing_status;
        public String star_point;
        /**
         * Five separate int counters rather than a list, so code that totals them must read each
         * getter by name.
         */
        public StarSynchronizationBean star_synchronization;

        public String getActivity_point() {
            return activity_point;
        }

        public String getDriver_code() {
            return driver_code;
        }

        public String getId() {
            return id;
        }

        public String getIs_del() {
            return is_del;
        }

        public LabelBean getLabel() {
            return label;
        }

        public String getMonitor_point() {
            return monitor_point;
        }

        public String getPriority_coupon() {
            return priority_coupon;
        }

        public String getPriority_point() {
            return priority_point;
        }

        public String getRefuse_point() {
            return refuse_point;
        }

        public SigningEndTimeBean getSigning_end_time() {
            return signing_end_time;
        }

        public SigningStatusBean getSigning_status() {
            return signing_status;
        }

        public String getStar_point() {
            return star_point;
        }

        public StarSynchronizationBean getStar_synchronization() {
            return star_synchronization;
        }

        public void setActivity_point(String activity_point) {
            this.activity_point = activity_point;
        }

        public void setDriver_code(String driver_code) {
            this.driver_code = driver_code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setLabel(LabelBean label) {
            this.label = label;
        }

        public void setMonitor_point(String monitor_point) {
            this.monitor_point = monitor_point;
        }

        public void setPriority_coupon(String priority_coupon) {
            this.priority_coupon = priority_coupon;
        }

        public void setPriority_point(String priority_point) {
            this.priority_point = priority_point;
        }

        public void setRefuse_point(String refuse_point) {
            this.refuse_point = refuse_point;
        }

        public void setSigning_end_time(SigningEndTimeBean signing_end_time) {
            this.signing_end_time = signing_end_time;
        }

        public void setSigning_status(SigningStatusBean signing_status) {
            this.signing_status = signing_status;
        }

        public void setStar_point(String star_point) {
            this.star_point = star_point;
        }

        public void setStar_synchronization(StarSynchronizationBean star_synchronization) {
            this.star_synchronization = star_synchronization;
        }

        public static class LabelBean {

            public String driver_code;
            public String id;
            public String is_del;
            /**
             * The getter below hands back this same list reference, so a caller who adds or
             * removes entries changes what this object holds.
             */
            public List<SynchronizationBean> synchronization;

            public String getDriver_code() {
                return driver_code;
            }

            public String getId() {
                return id;
            }

            public String getIs_del() {
                return is_del;
            }

            public List<SynchronizationBean> getSynchronization() {
                return synchronization;
            }

            public void setDriver_code(String driver_code) {
                this.driver_code = driver_code;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public void setSynchronization(List<SynchronizationBean> synchronization) {
                this.synchronization = synchronization;
            }

            /**
             * One entry of the label list: a text label, its code and an int count.
             */
            public static class SynchronizationBean {

                public String label;
                public String label_code;
                /**
                 * Defaults to 0 when an entry is built without a number, which is
                 * indistinguishable from an explicit count of 0.
                 */
                public int number;

                public String getLabel() {
                    return label;
                }

                public String getLabel_code() {
                    return label_code;
                }

                public int getNumber() {
                    return number;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public void setLabel_code(String label_code) {
                    this.label_code = label_code;
                }

                public void setNumber(int number) {
                    this.number = number;
                }
            }
        }

        public static class SigningEndTimeBean {

            /**
             * Field names start with an upper-case letter here, while the accessors getYmd and
             * getYmdHis name the property in lower case, so anything matching by field name sees a
             * different spelling than anything matching by accessor name.
             */
            public String Ymd;
            public String YmdHis;
            /**
             * Like the other three, an independent string; setting one never updates the others.
             */
            public String mdHi;
            public String stamp;

            public String getMdHi() {
                return mdHi;
            }

            public String getStamp() {
                return stamp;
            }

            public String getYmd() {
                return Ymd;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }
        }

        public static class SigningStatusBean {

            public String alias;
            public List<SelectArrayBean> select_array;
            /**
             * Held as String while each choice's val in SelectArrayBean is an int, so matching the
             * current status to its choice needs a conversion, e.g. the string "2" must be parsed
             * to 2 before comparing with an entry whose val is 2.
             */
            public String val;

            public String getAlias() {
                return alias;
            }

            /**
             * Returns the stored list itself, not a copy, and returns null if no list was ever
             * set.
             */
            public List<SelectArrayBean> getSelect_array() {
                return select_array;
            }

            public String getVal() {
                return val;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setSelect_array(List<SelectArrayBean> select_array) {
                this.select_array = select_array;
            }

            public void setVal(String val) {
                this.val = val;
            }

            /**
             * One selectable option: a display alias paired with an int value.
             */
            public static class SelectArrayBean {

                public String alias;
                public int val;

                public String getAlias() {
                    return alias;
                }

                public int getVal() {
                    return val;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public void setVal(int val) {
                    this.val = val;
                }
            }
        }

        /**
         * Each counter is independent; nothing caps them or relates them to star_point, which is a
         * separate String on DataBean.
         */
        public static class StarSynchronizationBean {

            /**
             * An unset counter reads 0, so a missing value and a real zero look the same.
             */
            public int star_num_1;
            public int star_num_2;
            public int star_num_3;
            public int star_num_4;
            public int star_num_5;

            public int getStar_num_1() {
                return star_num_1;
            }

            public int getStar_num_2() {
                return star_num_2;
            }

            public int getStar_num_3() {
                return star_num_3;
            }

            public int getStar_num_4() {
                return star_num_4;
            }

            public int getStar_num_5() {
                return star_num_5;
            }

            public void setStar_num_1(int star_num_1) {
                this.star_num_1 = star_num_1;
            }

            public void setStar_num_2(int star_num_2) {
                this.star_num_2 = star_num_2;
            }

            public void setStar_num_3(int star_num_3) {
                this.star_num_3 = star_num_3;
            }

            public void setStar_num_4(int star_num_4) {
                this.star_num_4 = star_num_4;
            }

            public void setStar_num_5(int star_num_5) {
                this.star_num_5 = star_num_5;
            }
        }
    }
}
