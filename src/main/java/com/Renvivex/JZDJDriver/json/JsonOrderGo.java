/*
 * Holds one order-synchronization record as plain data. The outer JsonOrderGo wraps a single
 * OrderSynchronizationBean, which carries fare parts, distances, durations, mode values and a
 * timestamp as strings, plus one CoordinateLastBean and a list of CoordinateBean points. No method
 * here computes, parses or checks anything: each getter returns its field and each setter replaces
 * it. Fields are public as well as wrapped by accessors, so code may use either path and sees the
 * same value. Only OrderSynchronizationBean and CoordinateLastBean override toString, which
 * renders the record as text.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Nothing in this class creates the inner record, so order_synchronization stays null until a
 * setter call or direct assignment fills it. Callers must null-check it before reaching into its
 * fields.
 */
public class JsonOrderGo {

    /**
     * Public and snake_case like every field in this file; a binder that maps by field name would
     * match this exact spelling, so renaming it changes which key fills it.
     */
    public OrderSynchronizationBean order_synchronization;

    public OrderSynchronizationBean getOrder_synchronization() {
        return order_synchronization;
    }

    /**
     * Stores the reference as given, so later changes made through the caller's object are seen
     * here too.
     */
    public void setOrder_synchronization(OrderSynchronizationBean order_synchronization) {
        this.order_synchronization = order_synchronization;
    }

    /**
     * Every amount, distance, duration, mode and timestamp below is a String, so callers parse it
     * themselves and must handle null or non-numeric text. No field is validated or given a
     * default here.
     */
    public static class OrderSynchronizationBean {

        /**
         * The fare parts up to amount are stored side by side; nothing here sums them or checks
         * that amount matches their total.
         */
        public String starting_amount;
        public String duration_amount;
        public String distance_amount;
        public String wait_amount;
        public String far_area_amount;
        public String amount;
        /**
         * Mode fields, here and in far_area_mode and wait_mode, are free strings, so their allowed
         * values are not enforced by type.
         */
        public String free_area_mode;
        public String on_way_distance;
        public String far_area_mode;
        public String on_way_duration;
        public String synchro_time_stamp;
        public String free_area_duration;
        public String free_area_distance;
        public String out_time_free_area_distance;
        /**
         * A single point kept apart from the coordinate list; nothing keeps it equal to the list's
         * last element.
         */
        public CoordinateLastBean coordinate_last;
        public String un_free_area_distance;
        public String wait_duration;
        public String wait_mode;
        public String additional_services_amount;
        public String advance_payment_amount;
        public String charging;
        public String give_coordinate;
        /**
         * Null until set; getCoordinate hands back this same reference, so callers iterating it
         * must guard for null.
         */
        public List<CoordinateBean> coordinate;

        public String getStarting_amount() {
            return starting_amount;
        }

        public void setStarting_amount(String starting_amount) {
            this.starting_amount = starting_amount;
        }

        public String getDuration_amount() {
            return duration_amount;
        }

        public void setDuration_amount(String duration_amount) {
            this.duration_amount = duration_amount;
        }

        public String getDistance_amount() {
            return distance_amount;
        }

        public void setDistance_amount(String distance_amount) {
            this.distance_amount = distance_amount;
        }

        public String getWait_amount() {
            return wait_amount;
        }

        public void setWait_amount(String wait_amount) {
            this.wait_amount = wait_amount;
        }

        public String getFar_area_amount() {
            return far_area_amount;
        }

        public void setFar_area_amount(String far_area_amount) {
            this.far_area_amount = far_area_amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFree_area_mode() {
            return free_area_mode;
        }

        public void setFree_area_mode(String free_area_mode) {
            this.free_area_mode = free_area_mode;
        }

        public String getOn_way_distance() {
            return on_way_distance;
        }

        public void setOn_way_distance(String on_way_distance) {
            this.on_way_distance = on_way_distance;
        }

        public String getFar_area_mode() {
            return far_area_mode;
        }

        public void setFar_area_mode(String far_area_mode) {
            this.far_area_mode = far_area_mode;
        }

        public String getOn_way_duration() {
            return on_way_duration;
        }

        public void setOn_way_duration(String on_way_duration) {
            this.on_way_duration = on_way_duration;
        }

        public String getSynchro_time_stamp() {
            return synchro_time_stamp;
        }

        public void setSynchro_time_stamp(String synchro_time_stamp) {
            this.synchro_time_stamp = synchro_time_stamp;
        }

        public String getFree_area_duration() {
            return free_area_duration;
        }

        public void setFree_area_duration(String free_area_duration) {
            this.free_area_duration = free_area_duration;
        }

        public String getFree_area_distance() {
            return free_area_distance;
        }

        public void setFree_area_distance(String free_area_distance) {
            this.free_area_distance = free_area_distance;
        }

        public String getOut_time_free_area_distance() {
            return out_time_free_area_distance;
        }

        public void setOut_time_free_area_distance(String out_time_free_area_distance) {
            this.out_time_free_area_distance = out_time_free_area_distance;
        }

        public CoordinateLastBean getCoordinate_last() {
            return coordinate_last;
        }

        public void setCoordinate_last(CoordinateLastBean coordinate_last) {
            this.coordinate_last = coordinate_last;
        }

        public String getUn_free_area_distance() {
            return un_free_area_distance;
        }

        public void setUn_free_area_distance(String un_free_area_distance) {
            this.un_free_area_distance = un_free_area_distance;
        }

        public String getWait_duration() {
            return wait_duration;
        }

        public void setWait_duration(String wait_duration) {
            this.wait_duration = wait_duration;
        }

        public String getWait_mode() {
            return wait_mode;
        }

        public void setWait_mode(String wait_mode) {
            this.wait_mode = wait_mode;
        }

        public String getAdditional_services_amount() {
            return additional_services_amount;
        }

        public void setAdditional_services_amount(String additional_services_amount) {
            this.additional_services_amount = additional_services_amount;
        }

        public String getAdvance_payment_amount() {
            return advance_payment_amount;
        }

        public void setAdvance_payment_amount(String advance_payment_amount) {
            this.advance_payment_amount = advance_payment_amount;
        }

        public String getCharging() {
            return charging;
        }

        public void setCharging(String charging) {
            this.charging = charging;
        }

        public String getGive_coordinate() {
            return give_coordinate;
        }

        public void setGive_coordinate(String give_coordinate) {
            this.give_coordinate = give_coordinate;
        }

        public List<CoordinateBean> getCoordinate() {
            return coordinate;
        }

        /**
         * Keeps the caller's list object, so adding to or clearing that list afterwards changes
         * this record as well.
         */
        public void setCoordinate(List<CoordinateBean> coordinate) {
            this.coordinate = coordinate;
        }

        /**
         * Builds a brace-wrapped key='value' listing in declaration order. String concatenation
         * turns a null field into the text null, so an unset amount prints as amount='null', which
         * cannot be told apart from a field whose text is those four letters.
         */
        @Override
        public String toString() {
            // coordinate_last and coordinate are appended without quotes: the first through
            // CoordinateLastBean.toString, giving {lng='1', lat='2', time='3'} or null, the second
            // through the list's own toString, where each CoordinateBean shows Object's default
            // class-name-and-hash form because it has no override.
            return "{" +
                    "starting_amount='" + starting_amount + '\'' +
                    ", duration_amount='" + duration_amount + '\'' +
                    ", distance_amount='" + distance_amount + '\'' +
                    ", wait_amount='" + wait_amount + '\'' +
                    ", far_area_amount='" + far_area_amount + '\'' +
                    ", amount='" + amount + '\'' +
                    ", free_area_mode='" + free_area_mode + '\'' +
                    ", on_way_distance='" + on_way_distance + '\'' +
                    ", far_area_mode='" + far_area_mode + '\'' +
                    ", on_way_duration='" + on_way_duration + '\'' +
                    ", synchro_time_stamp='" + synchro_time_stamp + '\'' +
                    ", free_area_duration='" + free_area_duration + '\'' +
                    ", free_area_distance='" + free_area_distance + '\'' +
                    ", out_time_free_area_distance='" + out_time_free_area_distance + '\'' +
                    ", coordinate_last=" + coordinate_last +
                    ", un_free_area_distance='" + un_free_area_distance + '\'' +
                    ", wait_duration='" + wait_duration + '\'' +
                    ", wait_mode='" + wait_mode + '\'' +
                    ", additional_services_amount='" + additional_services_amount + '\'' +
                    ", advance_payment_amount='" + advance_payment_amount + '\'' +
                    ", charging='" + charging + '\'' +
                    ", give_coordinate='" + give_coordinate + '\'' +
                    ", coordinate=" + coordinate +
                    '}';
        }

        /**
         * Same three string fields as CoordinateBean but a separate type declared in a different
         * order, lng before lat, so one cannot be assigned to the other and values must be copied
         * field by field.
         */
        public static class CoordinateLastBean {

            public String lng;
            public String lat;
            public String time;

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            /**
             * Prints fields in declaration order, lng first; with lng "1", lat "2" and time null
             * the result is {lng='1', lat='2', time='null'}.
             */
            @Override
            public String toString() {
                return "{" +
                        "lng='" + lng + '\'' +
                        ", lat='" + lat + '\'' +
                        ", time='" + time + '\'' +
                        '}';
            }
        }

        /**
         * Lacks a toString override, so inside the outer record's text each list element appears
         * as a class name and hash rather than as its values.
         */
        public static class CoordinateBean {

            public String lat;
            public String lng;
            public String time;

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

            /**
             * time is text like the other fields; nothing here orders the list by it or checks
             * that entries are in sequence.
             */
            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
