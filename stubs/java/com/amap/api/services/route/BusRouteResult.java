// Stand-in for the AMap search SDK (not served by any registry here): the answer to a bus route search (never searched here).
package com.amap.api.services.route;

public class BusRouteResult {
}
