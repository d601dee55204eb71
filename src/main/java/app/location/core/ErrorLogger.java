package app.location.core;

import android.util.Log;

public final class ErrorLogger {

	/**
	 * 记录异常
	 * @param th 异常
	 * @param className 类名
	 * @param method 方法名
	 */
	public static void log(Throwable th, String className, String method) {
		// The class name becomes the log tag and the method name the message.
		Log.e(className, method, th);
	}
}
