/*
 * Receives HttpUtils results on the UI thread: a body, error text, or a server code.
 */
package com.Renvivex.JZDJDriver.https;

public interface HttpListener {

    void OnComplete(String url, String result);

    void OnError(String errorMsg);

    void OnErrorCode(int code);
}
