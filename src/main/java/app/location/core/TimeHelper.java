/*
 * Supplies the current wall-clock time as milliseconds since the Unix epoch.
 */
package app.location.core;

public final class TimeHelper {

	/**
	 * 当前时间(毫秒)
	 */
	public static long now() {
		return System.currentTimeMillis();
	}
}
