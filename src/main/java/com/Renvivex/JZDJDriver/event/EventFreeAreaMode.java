/*
 * Pairs a type tag with a free-area mode string in the same shape as EventFarAreaMode; neither
 * value is checked, so a null passes straight through to whoever reads it.
 */
package com.Renvivex.JZDJDriver.event;

public class EventFreeAreaMode {
    public String type;
    public String free_area_mode;

    public EventFreeAreaMode(String type, String free_area_mode) {
        this.type = type;
        this.free_area_mode = free_area_mode;
    }

    public String getType() {
        return type;
    }

    public String getFree_area_mode() {
        return free_area_mode;
    }

    public void setFree_area_mode(String free_area_mode) {
        this.free_area_mode = free_area_mode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
