package com.Renvivex.JZDJDriver.json;

/**
 * Socket driverLink payload (no envelope): the order the driver is linked to.
 * end_coordinate is null when the order has no destination.
 */
public class JsonDriverLink {

    public String consumer_name;
    public String consumer_phone;
    public String start_name;
    public String end_name;
    public String remarks;
    public StartCoordinateBean start_coordinate;
    public EndCoordinateBean end_coordinate;
    public OrderModeBean order_mode;

    public String getConsumer_name() {
        return consumer_name;
    }

    public String getConsumer_phone() {
        return consumer_phone;
    }

    public String getStart_name() {
        return start_name;
    }

    public String getEnd_name() {
        return end_name;
    }

    public String getRemarks() {
        return remarks;
    }

    public StartCoordinateBean getStart_coordinate() {
        return start_coordinate;
    }

    public EndCoordinateBean getEnd_coordinate() {
        return end_coordinate;
    }

    public OrderModeBean getOrder_mode() {
        return order_mode;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public void setConsumer_phone(String consumer_phone) {
        this.consumer_phone = consumer_phone;
    }

    public void setStart_name(String start_name) {
        this.start_name = start_name;
    }

    public void setEnd_name(String end_name) {
        this.end_name = end_name;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStart_coordinate(StartCoordinateBean start_coordinate) {
        this.start_coordinate = start_coordinate;
    }

    public void setEnd_coordinate(EndCoordinateBean end_coordinate) {
        this.end_coordinate = end_coordinate;
    }

    public void setOrder_mode(OrderModeBean order_mode) {
        this.order_mode = order_mode;
    }

    @Override
    public String toString() {
        return "{" +
                "consumer_name='" + consumer_name + '\'' +
                ", consumer_phone='" + consumer_phone + '\'' +
                ", start_name='" + start_name + '\'' +
                ", end_name='" + end_name + '\'' +
                ", remarks='" + remarks + '\'' +
                ", start_coordinate=" + start_coordinate +
                ", end_coordinate=" + end_coordinate +
                ", order_mode=" + order_mode +
                '}';
    }

    /**
     * Pickup point; lat and lng are numeric strings.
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

        @Override
        public String toString() {
            return "{" +
                    "lat='" + lat + '\'' +
                    ", lng='" + lng + '\'' +
                    '}';
        }
    }

    /**
     * Destination; lat and lng are numeric strings.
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

        @Override
        public String toString() {
            return "{" +
                    "lat='" + lat + '\'' +
                    ", lng='" + lng + '\'' +
                    '}';
        }
    }

    /**
     * The order's mode.
     */
    public static class OrderModeBean {

        public String order_mode_code;
        public String name;

        public String getOrder_mode_code() {
            return order_mode_code;
        }

        public String getName() {
            return name;
        }

        public void setOrder_mode_code(String order_mode_code) {
            this.order_mode_code = order_mode_code;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "{" +
                    "order_mode_code='" + order_mode_code + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
