/*
 * Holds one response that carries a list of orders. JsonOrderList has an int code, an int count, a
 * message and a list of DataBean entries; each DataBean describes one order through strings,
 * nested beans and four fields typed only as Object. The nested beans come in three shapes: time
 * beans with four string fields, coordinate beans with lat and lng, and option beans pairing a val
 * and alias with a select_array of val/alias entries. Every method is a plain getter or setter
 * over a public field, so no parsing, lookup or validation happens here; callers own all
 * conversion and null checks.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Nothing ties the four fields together: count is stored apart from data, so it may differ from
 * data.size(), and data may be null while count is nonzero. Iterate by the list itself, not by
 * count.
 */
public class JsonOrderList {

    /**
     * Primitive ints default to 0, so a response without code or count reads as 0, the same as one
     * that sent 0.
     */
    public int code;
    public int count;
    /**
     * Null when never set; nothing substitutes an empty message.
     */
    public String msg;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so changes made to it change this response, and it is null
     * until set.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order entry. Each field may be null on its own, so every nested bean needs a null check
     * before its getters are used, e.g. getStatus().getVal() throws NullPointerException when
     * status was never set.
     */
    public static class DataBean {

        /**
         * amount, finish_amount and predict_amount are three separate strings; nothing here
         * converts them or relates one to another, and a numeric parse of text that is not a
         * number throws.
         */
        public String amount;
        /**
         * Typed as Object, so its runtime type depends on whatever filled it. Check with
         * instanceof before casting; a blind cast can throw ClassCastException.
         */
        public Object appraise_status;
        /**
         * Each time field has its own class, and all seven share the same four string fields, so a
         * value of one type cannot be assigned to another field; a helper for all of them needs
         * overloads or copying.
         */
        public ArriveTimeBean arrive_time;
        public String billno;
        public CityBean city;
        public String consumer_code;
        public String consumer_name;
        /**
         * Kept as a String, so characters such as leading zeros or a plus sign survive that a
         * numeric type would lose.
         */
        public String consumer_phone;
        public String driver_code;
        public EndCoordinateBean end_coordinate;
        public String end_name;
        public EndTimeBean end_time;
        public String finish_amount;
        public GoWayTimeBean go_way_time;
        /**
         * A String identifier, so compare ids with equals, not ==, which tests object identity.
         */
        public String id;
        /**
         * A String rather than a boolean; callers compare its text, and nothing here converts it.
         */
        public String is_del;
        public String order_code;
        public OrderFromBean order_from;
        public OrderModeBean order_mode;
        public OrderTimeBean order_time;
        public PayChannelBean pay_channel;
        public PayModeBean pay_mode;
        public PayTimeBean pay_time;
        public String predict_amount;
        /**
         * remarks, synchronization and system_remarks, like appraise_status, are plain Object and
         * need a runtime type check before use.
         */
        public Object remarks;
        public StartCoordinateBean start_coordinate;
        public String start_name;
        public StartTimeBean start_time;
        /**
         * StatusBean holds val as a String while its select_array entries hold int val, so
         * matching the two needs a conversion.
         */
        public StatusBean status;
        /**
         * Left as Object; turning it into a typed bean is up to the caller, since nothing here
         * does it.
         */
        public Object synchronization;
        public Object system_remarks;
        public TakeTimeBean take_time;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public Object getAppraise_status() {
            return appraise_status;
        }

        /**
         * Accepts any object or null without checking its type.
         */
        public void setAppraise_status(Object appraise_status) {
            this.appraise_status = appraise_status;
        }

        public ArriveTimeBean getArrive_time() {
            return arrive_time;
        }

        public void setArrive_time(ArriveTimeBean arrive_time) {
            this.arrive_time = arrive_time;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public CityBean getCity() {
            return city;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public String getConsumer_code() {
            return consumer_code;
        }

        public void setConsumer_code(String consumer_code) {
            this.consumer_code = consumer_code;
        }

        public String getConsumer_name() {
            return consumer_name;
        }

        public void setConsumer_name(String consumer_name) {
            this.consumer_name = consumer_name;
        }

        public String getConsumer_phone() {
            return consumer_phone;
        }

        public void setConsumer_phone(String consumer_phone) {
            this.consumer_phone = consumer_phone;
        }

        public String getDriver_code() {
            return driver_code;
        }

        public void setDriver_code(String driver_code) {
            this.driver_code = driver_code;
        }

        public EndCoordinateBean getEnd_coordinate() {
            return end_coordinate;
        }

        public void setEnd_coordinate(EndCoordinateBean end_coordinate) {
            this.end_coordinate = end_coordinate;
        }

        public String getEnd_name() {
            return end_name;
        }

        public void setEnd_name(String end_name) {
            this.end_name = end_name;
        }

        public EndTimeBean getEnd_time() {
            return end_time;
        }

        public void setEnd_time(EndTimeBean end_time) {
            this.end_time = end_time;
        }

        public String getFinish_amount() {
            return finish_amount;
        }

        public void setFinish_amount(String finish_amount) {
            this.finish_amount = finish_amount;
        }

        public GoWayTimeBean getGo_way_time() {
            return go_way_time;
        }

        public void setGo_way_time(GoWayTimeBean go_way_time) {
            this.go_way_time = go_way_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public OrderFromBean getOrder_from() {
            return order_from;
        }

        public void setOrder_from(OrderFromBean order_from) {
            this.order_from = order_from;
        }

        public OrderModeBean getOrder_mode() {
            return order_mode;
        }

        public void setOrder_mode(OrderModeBean order_mode) {
            this.order_mode = order_mode;
        }

        public OrderTimeBean getOrder_time() {
            return order_time;
        }

        public void setOrder_time(OrderTimeBean order_time) {
            this.order_time = order_time;
        }

        public PayChannelBean getPay_channel() {
            return pay_channel;
        }

        public void setPay_channel(PayChannelBean pay_channel) {
            this.pay_channel = pay_channel;
        }

        public PayModeBean getPay_mode() {
            return pay_mode;
        }

        public void setPay_mode(PayModeBean pay_mode) {
            this.pay_mode = pay_mode;
        }

        public PayTimeBean getPay_time() {
            return pay_time;
        }

        public void setPay_time(PayTimeBean pay_time) {
            this.pay_time = pay_time;
        }

        public String getPredict_amount() {
            return predict_amount;
        }

        public void setPredict_amount(String predict_amount) {
            this.predict_amount = predict_amount;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public StartCoordinateBean getStart_coordinate() {
            return start_coordinate;
        }

        public void setStart_coordinate(StartCoordinateBean start_coordinate) {
            this.start_coordinate = start_coordinate;
        }

        public String getStart_name() {
            return start_name;
        }

        public void setStart_name(String start_name) {
            this.start_name = start_name;
        }

        public StartTimeBean getStart_time() {
            return start_time;
        }

        public void setStart_time(StartTimeBean start_time) {
            this.start_time = start_time;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public Object getSynchronization() {
            return synchronization;
        }

        public void setSynchronization(Object synchronization) {
            this.synchronization = synchronization;
        }

        public Object getSystem_remarks() {
            return system_remarks;
        }

        public void setSystem_remarks(Object system_remarks) {
            this.system_remarks = system_remarks;
        }

        public TakeTimeBean getTake_time() {
            return take_time;
        }

        public void setTake_time(TakeTimeBean take_time) {
            this.take_time = take_time;
        }

        /**
         * Four independent strings; nothing derives one from another or checks that they agree.
         * Compare times only after parsing stamp, since text order differs from numeric order when
         * lengths differ: "9".compareTo("10") is positive, so "9" sorts after "10".
         */
        public static class ArriveTimeBean {

            public String stamp;
            public String YmdHis;
            public String Ymd;
            public String mdHi;

            public String getStamp() {
                return stamp;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public String getYmd() {
                return Ymd;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public String getMdHi() {
                return mdHi;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }
        }

        public static class CityBean {

            public String city_code;
            public String name;

            public String getCity_code() {
                return city_code;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class EndCoordinateBean {

            public String lat;
            public String lng;

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }

        /**
         * Same four-field shape as ArriveTimeBean but a distinct type, so values do not move
         * between them without copying.
         */
        public static class EndTimeBean {

            public String stamp;
            public String YmdHis;
            public String Ymd;
            public String mdHi;

            public String getStamp() {
                return stamp;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public String getYmd() {
                return Ymd;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public String getMdHi() {
                return mdHi;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }
        }

        /**
         * Another copy of the four-string time shape; as with the others, stamp must be parsed
         * before numeric comparison.
         */
        public static class GoWayTimeBean {

            public String stamp;
            public String YmdHis;
            public String Ymd;
            public String mdHi;

            public String getStamp() {
                return stamp;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public String getYmd() {
                return Ymd;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public String getMdHi() {
                return mdHi;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }
        }

        /**
         * val and alias sit beside select_array, a list of val/alias pairs. No method looks up an
         * alias for val, so callers search select_array themselves, comparing the String val
         * values with equals.
         */
        public static class OrderFromBean {

            public String val;
            public String alias;
            public List<SelectArrayBeanX> select_array;

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public List<SelectArrayBeanX> getSelect_array() {
                return select_array;
            }

            public void setSelect_array(List<SelectArrayBeanX> select_array) {
                this.select_array = select_array;
            }

            /**
             * Both fields are Strings, so an entry matches OrderFromBean.val through equals on
             * val.
             */
            public static class SelectArrayBeanX {

                public String val;
                public String alias;

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }
            }
        }

        /**
         * Two strings, name and order_mode_code, with no check that either is set.
         */
        public static class OrderModeBean {

            public String name;
            public String order_mode_code;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrder_mode_code() {
                return order_mode_code;
            }

            public void setOrder_mode_code(String order_mode_code) {
                this.order_mode_code = order_mode_code;
            }
        }

        /**
         * Same four-string shape as the other time beans and equally unparsed.
         */
        public static class OrderTimeBean {

            public String stamp;
            public String YmdHis;
            public String Ymd;
            public String mdHi;

            public String getStamp() {
                return stamp;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public String getYmd() {
                return Ymd;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public String getMdHi() {
                return mdHi;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }
        }

        /**
         * val is typed Object while each SelectArrayBeanXXX val is a String, so matching needs an
         * instanceof check or String.valueOf. Note that String.valueOf on a null Object returns
         * the text "null", which would equal an entry whose val text is "null".
         */
        public static class PayChannelBean {

            public Object val;
            public String alias;
            public List<SelectArrayBeanXXX> select_array;

            public Object getVal() {
                return val;
            }

            public void setVal(Object val) {
                this.val = val;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public List<SelectArrayBeanXXX> getSelect_array() {
                return select_array;
            }

            public void setSelect_array(List<SelectArrayBeanXXX> select_array) {
                this.select_array = select_array;
            }

            /**
             * Plain String pair; a list of these is searched by the caller, not by PayChannelBean.
             */
            public static class SelectArrayBeanXXX {

                public String val;
                public String alias;

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }
            }
        }

        /**
         * Same layout as PayChannelBean, with val typed Object, but its entries use
         * SelectArrayBeanXX, a separate type from SelectArrayBeanXXX though both hold two strings.
         */
        public static class PayModeBean {

            public Object val;
            public String alias;
            public List<SelectArrayBeanXX> select_array;

            public Object getVal() {
                return val;
            }

            public void setVal(Object val) {
                this.val = val;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public List<SelectArrayBeanXX> getSelect_array() {
                return select_array;
            }

            public void setSelect_array(List<SelectArrayBeanXX> select_array) {
                this.select_array = select_array;
            }

            /**
             * Two strings with no link to PayModeBean.val beyond what callers compare.
             */
            public static class SelectArrayBeanXX {

                public String val;
                public String alias;

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }
            }
        }

        /**
         * One more time bean of the same four-string shape.
         */
        public static class PayTimeBean {

            public String stamp;
            public String YmdHis;
            public String Ymd;
            public String mdHi;

            public String getStamp() {
                return stamp;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public String getYmd() {
                return Ymd;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public String getMdHi() {
                return mdHi;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }
        }

        /**
         * Same lat and lng strings as EndCoordinateBean but a separate type; both values are text
         * and need Double.parseDouble, which throws on null or non-numeric input.
         */
        public static class StartCoordinateBean {

            public String lat;
            public String lng;

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }

        /**
         * Identical four-string shape to the other time beans, kept as its own type.
         */
        public static class StartTimeBean {

            public String stamp;
            public String YmdHis;
            public String Ymd;
            public String mdHi;

            public String getStamp() {
                return stamp;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public String getYmd() {
                return Ymd;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public String getMdHi() {
                return mdHi;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }
        }

        /**
         * val is a String while entries carry int val. To find the entry for val "3",
         * Integer.parseInt("3") gives 3, which is then compared with each entry's getVal();
         * parseInt throws NumberFormatException on null or non-numeric text, so guard the call.
         */
        public static class StatusBean {

            public String val;
            public String alias;
            public List<SelectArrayBean> select_array;

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public List<SelectArrayBean> getSelect_array() {
                return select_array;
            }

            public void setSelect_array(List<SelectArrayBean> select_array) {
                this.select_array = select_array;
            }

            /**
             * val is a primitive int, so an entry without a val reads as 0 and matches a status
             * whose text parses to 0.
             */
            public static class SelectArrayBean {

                public int val;
                public String alias;

                public int getVal() {
                    return val;
                }

                public void setVal(int val) {
                    this.val = val;
                }

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }
            }
        }

        /**
         * Last of the seven time beans; like the rest it holds only text, so any ordering of
         * orders by this time needs parsing first.
         */
        public static class TakeTimeBean {

            public String stamp;
            public String YmdHis;
            public String Ymd;
            public String mdHi;

            public String getStamp() {
                return stamp;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public String getYmd() {
                return Ymd;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public String getMdHi() {
                return mdHi;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }
        }
    }
}
