package com.Renvivex.JZDJDriver.event;

/**
 * Time filter for an order list tab: index 0 = unpaid tab, 1 = paid tab; key is the time_key
 * ("", day, yesterday, monday, month or year).
 */
public class EventOrderPayOrNoPay {
    /**
     * Only 0 and 1 are meaningful, and nothing here checks the range.
     */
    public int index;
    public String key;

    public EventOrderPayOrNoPay(int index, String key) {
        this.index = index;
        this.key = key;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
