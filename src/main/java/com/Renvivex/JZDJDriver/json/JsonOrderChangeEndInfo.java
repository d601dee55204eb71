package com.Renvivex.JZDJDriver.json;

/**
 * The socket orderChangeEndInfo payload: the order's start and new end, named and placed as in the
 * order's details.
 */
public class JsonOrderChangeEndInfo extends JsonDriverRelink.DetailsBean {
}
