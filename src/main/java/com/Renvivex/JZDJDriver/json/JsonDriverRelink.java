/*
 * Holds one parsed record as plain mutable objects in three sections, details,
 * order_synchronization and step, each a nested static class that may hold further nested classes.
 * No method here computes, checks or converts anything: each getter returns its field and each
 * setter overwrites it. Every field is public as well, so direct field access and the accessors
 * read and write the same storage. Most values, including amounts, distances and coordinates, are
 * kept as String, and several are typed Object. Any arithmetic, comparison or type check is left
 * to the code that reads these objects.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Root object of the record; its three section references start as null and stay null until a
 * setter or direct field write fills them, so readers must null-check each section before walking
 * into it.
 */
public class JsonDriverRelink {

    /**
     * Section with the per-record descriptive values; the only one of the three whose nested beans
     * carry lists of val/alias pairs.
     */
    public DetailsBean details;
    /**
     * Section of String-valued amount, distance and duration entries; it is filled on its own and
     * nothing links it to details.
     */
    public OrderSynchronizationBean order_synchronization;
    /**
     * Section with two String markers and one Object value; it is independent of the other two
     * sections.
     */
    public StepBean step;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned bean
     * are seen by every other holder of this root.
     */
    public DetailsBean getDetails() {
        return details;
    }

    public OrderSynchronizationBean getOrder_synchronization() {
        return order_synchronization;
    }

    public StepBean getStep() {
        return step;
    }

    /**
     * Stores the given reference as is, with no null check; passing null clears the section, and
     * callers that read it afterwards must handle that.
     */
    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public void setOrder_synchronization(OrderSynchronizationBean order_synchronization) {
        this.order_synchronization = order_synchronization;
    }

    public void setStep(StepBean step) {
        this.step = step;
    }

    /**
     * Flat set of per-record values plus many nested beans; scalar values are kept as Strings and
     * a few loosely typed values as Object, with no parsing or checks on assignment.
     */
    public static class DetailsBean {

        /**
         * Typed Object, so any runtime type can be stored here; a reader must check with
         * instanceof before casting, or a ClassCastException follows.
         */
        public Object appraise_status;
        /**
         * Kept as text rather than a number; code that needs arithmetic must parse it, for example
         * new BigDecimal("12.50") gives 12.50, and it must treat null or non-numeric text itself.
         */
        public String amount;
        public OrderFromBean order_from;
        /**
         * Another Object-typed slot; no type is imposed, so its content depends entirely on
         * whatever was assigned.
         */
        public Object synchronization;
        public Object system_remarks;
        public String id;
        /**
         * Held as a String, so it is compared by content with equals, not as a boolean; no
         * conversion to a flag happens here.
         */
        public String is_del;
        public String order_code;
        public CityBean city;
        /**
         * Independent of order_tag below; setting one never updates the other.
         */
        public String order_tag_num;
        /**
         * First of seven time beans in this class with the same four String fields; they share no
         * supertype, so a method written for one cannot accept another without copying the fields
         * over.
         */
        public StartTimeBean start_time;
        /**
         * Latitude and longitude are Strings; Double.parseDouble("31.2") yields 31.2, while null
         * throws NullPointerException and non-numeric text throws NumberFormatException, so
         * callers must guard both.
         */
        public StartCoordinateBean start_coordinate;
        /**
         * Same shape as start_coordinate but a separate class, so the two cannot be assigned to
         * each other directly.
         */
        public EndCoordinateBean end_coordinate;
        public EndTimeBean end_time;
        public TakeTimeBean take_time;
        public ArriveTimeBean arrive_time;
        public OrderTimeBean order_time;
        public String driver_code;
        /**
         * Its val is typed Object, unlike order_from and status whose val is a String.
         */
        public PayChannelBean pay_channel;
        public PayModeBean pay_mode;
        public PayTimeBean pay_time;
        /**
         * The only option bean whose list entries hold an int val rather than a String.
         */
        public StatusBean status;
        public String remarks;
        public String billno;
        public String consumer_code;
        public String consumer_name;
        public String consumer_phone;
        public GoWayTimeBean go_way_time;
        public String end_name;
        /**
         * Typed Object while amount and predict_amount are Strings; nothing here keeps these three
         * values consistent with one another.
         */
        public Object finish_amount;
        public OrderModeBean order_mode;
        public String order_tag;
        public String start_name;

        /**
         * Declared apart from the other fields, but placement has no effect: Java field order does
         * not change how the values are stored or accessed.
         */
        public String predict_amount;

        public String getPredict_amount() {
            return predict_amount;
        }

        public void setPredict_amount(String predict_amount) {
            this.predict_amount = predict_amount;
        }

        public String getStart_name() {
            return start_name;
        }

        public void setStart_name(String start_name) {
            this.start_name = start_name;
        }


        /**
         * Returns the raw Object without casting; the runtime type is whatever was last assigned.
         */
        public Object getAppraise_status() {
            return appraise_status;
        }

        public String getAmount() {
            return amount;
        }

        public OrderFromBean getOrder_from() {
            return order_from;
        }

        public Object getSynchronization() {
            return synchronization;
        }

        public Object getSystem_remarks() {
            return system_remarks;
        }

        public String getId() {
            return id;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getOrder_code() {
            return order_code;
        }

        public CityBean getCity() {
            return city;
        }

        public String getOrder_tag_num() {
            return order_tag_num;
        }

        public StartTimeBean getStart_time() {
            return start_time;
        }

        public StartCoordinateBean getStart_coordinate() {
            return start_coordinate;
        }

        public EndCoordinateBean getEnd_coordinate() {
            return end_coordinate;
        }

        public EndTimeBean getEnd_time() {
            return end_time;
        }

        public TakeTimeBean getTake_time() {
            return take_time;
        }

        public ArriveTimeBean getArrive_time() {
            return arrive_time;
        }

        public OrderTimeBean getOrder_time() {
            return order_time;
        }

        public String getDriver_code() {
            return driver_code;
        }

        public PayChannelBean getPay_channel() {
            return pay_channel;
        }

        public PayModeBean getPay_mode() {
            return pay_mode;
        }

        public PayTimeBean getPay_time() {
            return pay_time;
        }

        public StatusBean getStatus() {
            return status;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getBillno() {
            return billno;
        }

        public String getConsumer_code() {
            return consumer_code;
        }

        public String getConsumer_name() {
            return consumer_name;
        }

        public String getConsumer_phone() {
            return consumer_phone;
        }

        public GoWayTimeBean getGo_way_time() {
            return go_way_time;
        }

        public String getEnd_name() {
            return end_name;
        }

        public Object getFinish_amount() {
            return finish_amount;
        }

        public OrderModeBean getOrder_mode() {
            return order_mode;
        }

        public String getOrder_tag() {
            return order_tag;
        }


        /**
         * Accepts any Object, including null, and overwrites the previous value without keeping
         * it.
         */
        public void setAppraise_status(Object appraise_status) {
            this.appraise_status = appraise_status;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setOrder_from(OrderFromBean order_from) {
            this.order_from = order_from;
        }

        public void setSynchronization(Object synchronization) {
            this.synchronization = synchronization;
        }

        public void setSystem_remarks(Object system_remarks) {
            this.system_remarks = system_remarks;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public void setOrder_tag_num(String order_tag_num) {
            this.order_tag_num = order_tag_num;
        }

        public void setStart_time(StartTimeBean start_time) {
            this.start_time = start_time;
        }

        public void setStart_coordinate(StartCoordinateBean start_coordinate) {
            this.start_coordinate = start_coordinate;
        }

        public void setEnd_coordinate(EndCoordinateBean end_coordinate) {
            this.end_coordinate = end_coordinate;
        }

        public void setEnd_time(EndTimeBean end_time) {
            this.end_time = end_time;
        }

        public void setTake_time(TakeTimeBean take_time) {
            this.take_time = take_time;
        }

        public void setArrive_time(ArriveTimeBean arrive_time) {
            this.arrive_time = arrive_time;
        }

        public void setOrder_time(OrderTimeBean order_time) {
            this.order_time = order_time;
        }

        public void setDriver_code(String driver_code) {
            this.driver_code = driver_code;
        }

        public void setPay_channel(PayChannelBean pay_channel) {
            this.pay_channel = pay_channel;
        }

        public void setPay_mode(PayModeBean pay_mode) {
            this.pay_mode = pay_mode;
        }

        public void setPay_time(PayTimeBean pay_time) {
            this.pay_time = pay_time;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public void setConsumer_code(String consumer_code) {
            this.consumer_code = consumer_code;
        }

        public void setConsumer_name(String consumer_name) {
            this.consumer_name = consumer_name;
        }

        public void setConsumer_phone(String consumer_phone) {
            this.consumer_phone = consumer_phone;
        }

        public void setGo_way_time(GoWayTimeBean go_way_time) {
            this.go_way_time = go_way_time;
        }

        public void setEnd_name(String end_name) {
            this.end_name = end_name;
        }

        public void setFinish_amount(Object finish_amount) {
            this.finish_amount = finish_amount;
        }

        public void setOrder_mode(OrderModeBean order_mode) {
            this.order_mode = order_mode;
        }

        public void setOrder_tag(String order_tag) {
            this.order_tag = order_tag;
        }

        /**
         * Current val, its alias and a list of val/alias pairs; nothing here checks that val
         * matches any entry in the list.
         */
        public static class OrderFromBean {

            public String val;
            public String alias;
            /**
             * May be null or empty; readers should handle both before iterating.
             */
            public List<SelectArrayBeanX> select_array;

            public String getVal() {
                return val;
            }

            public String getAlias() {
                return alias;
            }

            /**
             * Returns the live list, so adding or removing entries through it changes this bean's
             * contents.
             */
            public List<SelectArrayBeanX> getSelect_array() {
                return select_array;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            /**
             * Keeps the caller's list reference without copying; later changes the caller makes to
             * that list show up here.
             */
            public void setSelect_array(List<SelectArrayBeanX> select_array) {
                this.select_array = select_array;
            }

            /**
             * One val/alias pair of the list above, both Strings; a local name reused inside other
             * option beans would refer to a different type there.
             */
            public static class SelectArrayBeanX {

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
            }
        }

        /**
         * Two independent Strings; city_code is not derived from name or the reverse.
         */
        public static class CityBean {

            public String city_code;
            public String name;

            public String getCity_code() {
                return city_code;
            }

            public String getName() {
                return name;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Four String fields with no parsing; the same four names recur in EndTimeBean,
         * TakeTimeBean, ArriveTimeBean, OrderTimeBean, PayTimeBean and GoWayTimeBean.
         */
        public static class StartTimeBean {

            public String Ymd;
            public String YmdHis;
            public String mdHi;
            /**
             * Kept as text; code that needs a number must parse it, for example
             * Long.parseLong("1700") gives 1700, and must handle null or non-numeric text.
             */
            public String stamp;

            public String getYmd() {
                return Ymd;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getMdHi() {
                return mdHi;
            }

            public String getStamp() {
                return stamp;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }
        }

        /**
         * lat and lng are set independently, so one can be present while the other is null.
         */
        public static class StartCoordinateBean {

            public String lat;
            public String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }

        /**
         * Field-for-field identical to StartCoordinateBean but a distinct type; code shared
         * between the two must be written against their fields, not a common type.
         */
        public static class EndCoordinateBean {

            public String lat;
            public String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }

        /**
         * Same four-field time layout as StartTimeBean, as a separate class.
         */
        public static class EndTimeBean {

            public String Ymd;
            public String YmdHis;
            public String mdHi;
            public String stamp;

            public String getYmd() {
                return Ymd;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getMdHi() {
                return mdHi;
            }

            public String getStamp() {
                return stamp;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }
        }

        /**
         * Same four-field time layout as StartTimeBean, as a separate class.
         */
        public static class TakeTimeBean {

            public String Ymd;
            public String YmdHis;
            public String mdHi;
            public String stamp;

            public String getYmd() {
                return Ymd;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getMdHi() {
                return mdHi;
            }

            public String getStamp() {
                return stamp;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }
        }

        /**
         * Same four-field time layout as StartTimeBean, as a separate class.
         */
        public static class ArriveTimeBean {

            public String Ymd;
            public String YmdHis;
            public String mdHi;
            public String stamp;

            public String getYmd() {
                return Ymd;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getMdHi() {
                return mdHi;
            }

            public String getStamp() {
                return stamp;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }
        }

        /**
         * Same four-field time layout as StartTimeBean, as a separate class.
         */
        public static class OrderTimeBean {

            public String Ymd;
            public String YmdHis;
            public String mdHi;
            public String stamp;

            public String getYmd() {
                return Ymd;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getMdHi() {
                return mdHi;
            }

            public String getStamp() {
                return stamp;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }
        }

        /**
         * Unlike OrderFromBean, val here is an Object while each list entry's val is a String, so
         * matching the current value to an entry needs a type check or a String conversion first.
         */
        public static class PayChannelBean {

            public Object val;
            public String alias;
            public List<SelectArrayBeanXXX> select_array;

            /**
             * Returns the Object as stored; callers comparing it with an entry must avoid a null
             * val before calling methods on it.
             */
            public Object getVal() {
                return val;
            }

            public String getAlias() {
                return alias;
            }

            public List<SelectArrayBeanXXX> getSelect_array() {
                return select_array;
            }

            public void setVal(Object val) {
                this.val = val;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setSelect_array(List<SelectArrayBeanXXX> select_array) {
                this.select_array = select_array;
            }

            /**
             * String val/alias pair; a separate class from SelectArrayBeanX and SelectArrayBeanXX
             * even though the fields are the same.
             */
            public static class SelectArrayBeanXXX {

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
            }
        }

        /**
         * Same layout as PayChannelBean: Object val, String alias, and a list of String pairs.
         */
        public static class PayModeBean {

            public Object val;
            public String alias;
            public List<SelectArrayBeanXX> select_array;

            public Object getVal() {
                return val;
            }

            public String getAlias() {
                return alias;
            }

            public List<SelectArrayBeanXX> getSelect_array() {
                return select_array;
            }

            public void setVal(Object val) {
                this.val = val;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setSelect_array(List<SelectArrayBeanXX> select_array) {
                this.select_array = select_array;
            }

            /**
             * String val/alias pair, structurally equal to the other two String pair classes but
             * not interchangeable with them.
             */
            public static class SelectArrayBeanXX {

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
            }
        }

        /**
         * Same four-field time layout as StartTimeBean, as a separate class.
         */
        public static class PayTimeBean {

            public String Ymd;
            public String YmdHis;
            public String mdHi;
            public String stamp;

            public String getYmd() {
                return Ymd;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getMdHi() {
                return mdHi;
            }

            public String getStamp() {
                return stamp;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }
        }

        /**
         * val is a String but each entry's val is an int, so matching the two needs conversion;
         * for val "3", Integer.parseInt gives 3 to compare with entry val 3, and non-numeric text
         * throws NumberFormatException.
         */
        public static class StatusBean {

            public String val;
            public String alias;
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

            /**
             * Entry with a primitive int val, so an entry whose val was never assigned reads as 0
             * and cannot be told apart from a real 0.
             */
            public static class SelectArrayBean {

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
            }
        }

        /**
         * Same four-field time layout as StartTimeBean, as a separate class.
         */
        public static class GoWayTimeBean {

            public String Ymd;
            public String YmdHis;
            public String mdHi;
            public String stamp;

            public String getYmd() {
                return Ymd;
            }

            public String getYmdHis() {
                return YmdHis;
            }

            public String getMdHi() {
                return mdHi;
            }

            public String getStamp() {
                return stamp;
            }

            public void setYmd(String Ymd) {
                this.Ymd = Ymd;
            }

            public void setYmdHis(String YmdHis) {
                this.YmdHis = YmdHis;
            }

            public void setMdHi(String mdHi) {
                this.mdHi = mdHi;
            }

            public void setStamp(String stamp) {
                this.stamp = stamp;
            }
        }

        /**
         * Three independent Strings; none is derived from another.
         */
        public static class OrderModeBean {

            public String name;
            public String order_mode_code;
            public String partner_mode;

            public String getName() {
                return name;
            }

            public String getOrder_mode_code() {
                return order_mode_code;
            }

            public String getPartner_mode() {
                return partner_mode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder_mode_code(String order_mode_code) {
                this.order_mode_code = order_mode_code;
            }

            public void setPartner_mode(String partner_mode) {
                this.partner_mode = partner_mode;
            }
        }
    }

    /**
     * All values are Strings, so none are checked or computed here; any total must be parsed and
     * summed by the caller, for example "10" plus "2.5" gives 12.5 only after Double.parseDouble
     * on each.
     */
    public static class OrderSynchronizationBean {

        /**
         * Held as text; comparing two such values as numbers needs parsing first, because string
         * order puts "9" after "10".
         */
        public String synchro_time_stamp;

        /**
         * Every amount, mode, distance and duration field below is a separate String; setting one
         * does not recompute or validate another.
         */
        public String advance_payment_amount;
        public String free_area_mode;
        public String free_area_distance;
        public String far_area_mode;
        public String far_area_amount;
        public String wait_mode;
        public String wait_amount;
        public String wait_duration;
        /**
         * A separate field from DetailsBean.amount; the two are never copied into each other here.
         */
        public String amount;
        public String starting_amount;
        public String distance_amount;
        public String duration_amount;
        public String additional_services_amount;
        public String on_way_distance;
        public String on_way_duration;
        public String un_free_area_distance;
        public String free_area_duration;
        public String out_time_free_area_distance;

        /**
         * The only accessor pair here written getter then setter together; the other fields'
         * getters are grouped before their setters, which changes nothing at runtime.
         */
        public String getSynchro_time_stamp() {
            return synchro_time_stamp;
        }

        public void setSynchro_time_stamp(String synchro_time_stamp) {
            this.synchro_time_stamp = synchro_time_stamp;
        }

        public String getAdvance_payment_amount() {
            return advance_payment_amount;
        }

        public String getFree_area_mode() {
            return free_area_mode;
        }

        public String getFree_area_distance() {
            return free_area_distance;
        }

        public String getFar_area_mode() {
            return far_area_mode;
        }

        public String getFar_area_amount() {
            return far_area_amount;
        }

        public String getWait_mode() {
            return wait_mode;
        }

        public String getWait_amount() {
            return wait_amount;
        }

        public String getWait_duration() {
            return wait_duration;
        }

        public String getAmount() {
            return amount;
        }

        public String getStarting_amount() {
            return starting_amount;
        }

        public String getDistance_amount() {
            return distance_amount;
        }

        public String getDuration_amount() {
            return duration_amount;
        }

        public String getAdditional_services_amount() {
            return additional_services_amount;
        }

        public String getOn_way_distance() {
            return on_way_distance;
        }

        public String getOn_way_duration() {
            return on_way_duration;
        }

        public String getUn_free_area_distance() {
            return un_free_area_distance;
        }

        public String getFree_area_duration() {
            return free_area_duration;
        }

        public String getOut_time_free_area_distance() {
            return out_time_free_area_distance;
        }

        public void setAdvance_payment_amount(String advance_payment_amount) {
            this.advance_payment_amount = advance_payment_amount;
        }

        public void setFree_area_mode(String free_area_mode) {
            this.free_area_mode = free_area_mode;
        }

        public void setFree_area_distance(String free_area_distance) {
            this.free_area_distance = free_area_distance;
        }

        public void setFar_area_mode(String far_area_mode) {
            this.far_area_mode = far_area_mode;
        }

        public void setFar_area_amount(String far_area_amount) {
            this.far_area_amount = far_area_amount;
        }

        public void setWait_mode(String wait_mode) {
            this.wait_mode = wait_mode;
        }

        public void setWait_amount(String wait_amount) {
            this.wait_amount = wait_amount;
        }

        public void setWait_duration(String wait_duration) {
            this.wait_duration = wait_duration;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setStarting_amount(String starting_amount) {
            this.starting_amount = starting_amount;
        }

        public void setDistance_amount(String distance_amount) {
            this.distance_amount = distance_amount;
        }

        public void setDuration_amount(String duration_amount) {
            this.duration_amount = duration_amount;
        }

        public void setAdditional_services_amount(String additional_services_amount) {
            this.additional_services_amount = additional_services_amount;
        }

        public void setOn_way_distance(String on_way_distance) {
            this.on_way_distance = on_way_distance;
        }

        public void setOn_way_duration(String on_way_duration) {
            this.on_way_duration = on_way_duration;
        }

        public void setUn_free_area_distance(String un_free_area_distance) {
            this.un_free_area_distance = un_free_area_distance;
        }

        public void setFree_area_duration(String free_area_duration) {
            this.free_area_duration = free_area_duration;
        }

        public void setOut_time_free_area_distance(String out_time_free_area_distance) {
            this.out_time_free_area_distance = out_time_free_area_distance;
        }

        /**
         * Unlike the String coordinate beans, this one holds primitive numbers, so values need no
         * parsing but an unset field reads as 0.
         */
        public static class CoordinateLastBean {

            /**
             * Primitive doubles default to 0.0, so a missing value cannot be told apart from a
             * true 0.0.
             */
            public double lat;
            public double lng;
            /**
             * Primitive int defaults to 0 and is limited to the int range, roughly plus or minus
             * 2.1 billion; a larger value cannot be stored in this field.
             */
            public int time;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public int getTime() {
                return time;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public void setTime(int time) {
                this.time = time;
            }
        }

    }

    /**
     * Two String markers and one Object value, each set independently with no check on how now and
     * next relate.
     */
    public static class StepBean {

        /**
         * Plain text; comparing it with expected values needs equals, not ==, since two equal
         * Strings may be different objects.
         */
        public String now;
        public String next;
        /**
         * Typed Object, so any runtime type can be stored; readers must check the type before
         * casting.
         */
        public Object heartbeat;

        public String getNow() {
            return now;
        }

        public String getNext() {
            return next;
        }

        /**
         * Returns the stored Object unchanged; a null return means it was never set or was
         * cleared.
         */
        public Object getHeartbeat() {
            return heartbeat;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public void setNext(String next) {
            this.next = next;
        }

        /**
         * Overwrites any previous value; the old object is not kept.
         */
        public void setHeartbeat(Object heartbeat) {
            this.heartbeat = heartbeat;
        }
    }
}
