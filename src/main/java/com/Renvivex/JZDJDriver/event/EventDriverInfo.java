/*
 * Carries one set of driver fare figures between components as a plain mutable object: a type tag,
 * six amount values kept as strings, and five int values for on-way distance and duration and the
 * free- and far-area settings. The constructor fills every field at once. Each field also has a
 * public getter and setter and is itself public, so code may read or write it either way. Nothing
 * is validated, converted or defaulted, so a null or unparsable string passes unchanged to whoever
 * reads it.
 */
package com.Renvivex.JZDJDriver.event;

public class EventDriverInfo {
    public String type;
    public String amount;
    /**
     * The amount fields are strings, so any parsing or arithmetic on them is left to the code that
     * consumes the event.
     */
    public String starting_amount;
    public String duration_amount;
    public String distance_amount;
    public String wait_amount;
    public String far_area_amount;
    public int on_way_distance;
    public int on_way_duration;
    public int free_area_duration;
    /**
     * free_area_mode and far_area_mode are ints here, while EventFreeAreaMode and EventFarAreaMode
     * carry the same-named values as strings; converting between the two forms is up to the code
     * that builds these events.
     */
    public int free_area_mode;
    public int far_area_mode;

    /**
     * Parameters follow field order, the seven strings first and then the five ints, so a call
     * that swaps two neighbouring strings or ints still compiles and silently stores the wrong
     * value.
     */
    public EventDriverInfo(String type, String amount, String starting_amount, String duration_amount, String distance_amount, String wait_amount, String far_area_amount,
                           int on_way_distance, int on_way_duration, int free_area_duration, int free_area_mode, int far_area_mode) {
        this.type = type;
        this.amount = amount;
        this.starting_amount = starting_amount;
        this.duration_amount = duration_amount;
        this.distance_amount = distance_amount;
        this.wait_amount = wait_amount;
        this.far_area_amount = far_area_amount;
        this.on_way_distance = on_way_distance;
        this.on_way_duration = on_way_duration;
        this.free_area_duration = free_area_duration;
        this.free_area_mode = free_area_mode;
        this.far_area_mode = far_area_mode;
    }

    public String getType() {
        return type;
    }

    public String getStarting_amount() {
        return starting_amount;
    }

    public void setStarting_amount(String starting_amount) {
        this.starting_amount = starting_amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public int getOn_way_distance() {
        return on_way_distance;
    }

    public void setOn_way_distance(int on_way_distance) {
        this.on_way_distance = on_way_distance;
    }

    public int getOn_way_duration() {
        return on_way_duration;
    }

    public void setOn_way_duration(int on_way_duration) {
        this.on_way_duration = on_way_duration;
    }

    public int getFree_area_duration() {
        return free_area_duration;
    }

    public void setFree_area_duration(int free_area_duration) {
        this.free_area_duration = free_area_duration;
    }

    public int getFree_area_mode() {
        return free_area_mode;
    }

    public void setFree_area_mode(int free_area_mode) {
        this.free_area_mode = free_area_mode;
    }

    public int getFar_area_mode() {
        return far_area_mode;
    }

    public void setFar_area_mode(int far_area_mode) {
        this.far_area_mode = far_area_mode;
    }
}
