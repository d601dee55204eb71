package com.Renvivex.JZDJDriver.json;

/**
 * Socket orderChangeEndInfo payload (no envelope): the order's addresses after the destination changed.
 */
public class JsonOrderChangeEndInfo {

    public String start_name;
    public String end_name;
    public StartCoordinateBean start_coordinate;
    public EndCoordinateBean end_coordinate;

    public String getStart_name() {
        return start_name;
    }

    public String getEnd_name() {
        return end_name;
    }

    public StartCoordinateBean getStart_coordinate() {
        return start_coordinate;
    }

    public EndCoordinateBean getEnd_coordinate() {
        return end_coordinate;
    }

    public void setStart_name(String start_name) {
        this.start_name = start_name;
    }

    public void setEnd_name(String end_name) {
        this.end_name = end_name;
    }

    public void setStart_coordinate(StartCoordinateBean start_coordinate) {
        this.start_coordinate = start_coordinate;
    }

    public void setEnd_coordinate(EndCoordinateBean end_coordinate) {
        this.end_coordinate = end_coordinate;
    }

    @Override
    public String toString() {
        return "{" +
                "start_name='" + start_name + '\'' +
                ", end_name='" + end_name + '\'' +
                ", start_coordinate=" + start_coordinate +
                ", end_coordinate=" + end_coordinate +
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
     * New destination; lat and lng are numeric strings.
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
}
