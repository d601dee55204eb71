/*
 * Holds one label and its value for a settlement list row; the fields are public, so direct access
 * and the getters and setters reach the same data.
 */
package com.Renvivex.JZDJDriver.event;

/**
 * One title and value row of the settlement list.
 */
public class AccountInfo {
    public String title;
    public String value;

    public AccountInfo(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
