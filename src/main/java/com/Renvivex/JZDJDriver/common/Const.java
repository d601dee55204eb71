package com.Renvivex.JZDJDriver.common;

/**
 * Outline colours (ARGB) of the city fences drawn on the map.
 */
public class Const {
    /**
     * Far-area fence.
     */
    public static final int COLOR_RED = 0xFFFF0000;
    /**
     * Free-area fence.
     */
    public static final int COLOR_BULE = 0xFF1E90FF;
}
