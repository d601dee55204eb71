/*
 * Holds a response whose data has two lists of corner points, one per fence. Points in the far
 * list are FarAreaCoordinateArrayBean with latitude and longitude, those in the free list are
 * FreeAreaCoordinateArrayBean with lat and lng. Both hold doubles, so a caller building shapes
 * from the two lists reads each with its own getters and maps lat to latitude and lng to
 * longitude.
 */
package com.Renvivex.JZDJDriver.json;

import java.util.List;

/**
 * Response envelope of the city fences: the far-area and the free-area polygon.
 * The two point lists use different key names.
 */
public class JsonCityRail {

    public int code;
    public String msg;
    /**
     * Stays null until set, so the lists are reached only after a null check.
     */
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
         * Either list may be null or empty, in which case that fence has no corners to draw.
         */
        public List<FarAreaCoordinateArrayBean> far_area_coordinate_array;
        public List<FreeAreaCoordinateArrayBean> free_area_coordinate_array;

        public List<FarAreaCoordinateArrayBean> getFar_area_coordinate_array() {
            return far_area_coordinate_array;
        }

        public List<FreeAreaCoordinateArrayBean> getFree_area_coordinate_array() {
            return free_area_coordinate_array;
        }

        public void setFar_area_coordinate_array(List<FarAreaCoordinateArrayBean> far_area_coordinate_array) {
            this.far_area_coordinate_array = far_area_coordinate_array;
        }

        public void setFree_area_coordinate_array(List<FreeAreaCoordinateArrayBean> free_area_coordinate_array) {
            this.free_area_coordinate_array = free_area_coordinate_array;
        }

        @Override
        public String toString() {
            // An unset list prints as null and a set one in square brackets, for example
            // {far_area_coordinate_array=[{latitude=0.0, longitude=0.0}],
            // free_area_coordinate_array=null}.
            return "{" +
                    "far_area_coordinate_array=" + far_area_coordinate_array +
                    ", free_area_coordinate_array=" + free_area_coordinate_array +
                    '}';
        }

        /**
         * One corner of the far-area fence.
         */
        public static class FarAreaCoordinateArrayBean {

            /**
             * Primitive doubles, so a point whose values were never set sits at 0.0, 0.0 rather
             * than being null.
             */
            public double latitude;
            public double longitude;

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            @Override
            public String toString() {
                return "{" +
                        "latitude=" + latitude +
                        ", longitude=" + longitude +
                        '}';
            }
        }

        /**
         * One corner of the free-area fence.
         */
        public static class FreeAreaCoordinateArrayBean {

            /**
             * Same values as latitude and longitude in the far list, but under shorter names; they
             * also default to 0.0.
             */
            public double lat;
            public double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            @Override
            public String toString() {
                // Numbers print without quotes, for example {lat=0.0, lng=0.0} for an unset point.
                return "{" +
                        "lat=" + lat +
                        ", lng=" + lng +
                        '}';
            }
        }
    }
}
