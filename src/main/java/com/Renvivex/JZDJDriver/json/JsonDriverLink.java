package com.Renvivex.JZDJDriver.json;

/**
 * The socket driverLink payload: the order's details, the same shape as a relink's details.
 */
public class JsonDriverLink extends JsonDriverRelink.DetailsBean {
}
