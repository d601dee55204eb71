/*
 * Pairs a type tag with a far-area mode string for passing between components; both public fields
 * are set by the constructor, can be replaced through setters, and are never checked, so null
 * passes through.
 */
package com.Renvivex.JZDJDriver.event;

public class EventFarAreaMode {
    public String type;
    public String far_area_mode;

    public EventFarAreaMode(String type, String far_area_mode) {
        this.type = type;
        this.far_area_mode = far_area_mode;
    }

    public String getType() {
        return type;
    }

    public String getFar_area_mode() {
        return far_area_mode;
    }

    public void setFar_area_mode(String far_area_mode) {
        this.far_area_mode = far_area_mode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
