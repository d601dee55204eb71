// Stand-in for the AMap navigation SDK (not served by any registry here): the older traffic facility
// type. The app only receives it as a listener parameter and reads nothing from it.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
