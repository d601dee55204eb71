/*
 * Turns failure details into fixed Chinese messages for the user. catchError matches substrings of
 * an exception message, and catchErrorFromCode maps an HTTP status. HttpUtils creates a fresh
 * instance for each failure, and neither method keeps any state between calls.
 */
package com.Renvivex.JZDJDriver.https;

import com.Renvivex.JZDJDriver.rxtool.RxTool;

public class ApiError {
    public String NOADDRESSASSOCIATEDWITHHOSTNAME = "No address associated with hostname";
    public String FAILEDTOCONNECT = "failed to connect";
    public String FAILEDTOCONNECTUPPER = "Failed to connect";

    public String TIMEOUT = "timeout";

    /**
     * The checks run in order, and the first contained substring wins. Matching is case-sensitive,
     * which is why both spellings of failed to connect are listed. For example, "Failed to connect
     * to host" fails the first two checks and matches the third.
     */
    public String catchError(String errorMsg) {
        if (!RxTool.isNullString(errorMsg)) {

            if (errorMsg.contains(NOADDRESSASSOCIATEDWITHHOSTNAME)) {
                return "无法连接到服务器";
            } else if (errorMsg.contains(FAILEDTOCONNECT)) {
                return "服务器连接失败";
            } else if (errorMsg.contains(FAILEDTOCONNECTUPPER)) {
                return "服务器连接失败";
            } else if (errorMsg.contains(TIMEOUT)) {//请求超时
                return "连接超时";
            } else {
                return "未知错误";
            }

        } else {
            return "未知错误";
        }
    }

    /**
     * Only the nine listed statuses get their own text; any other value, such as 402 or 301, gives
     * the unknown-error text.
     */
    public String catchErrorFromCode(int code) {
        switch (code) {
            case StatusCode.STATUS_400:
                return "错误请求";
            case StatusCode.STATUS_401:
                return "身份验证错误";
            case StatusCode.STATUS_403:
                return "服务器拒绝请求";
            case StatusCode.STATUS_404:
                return "未找到";
            case StatusCode.STATUS_408:
                return "请求超时";
            case StatusCode.STATUS_409:
                return "请求冲突";
            case StatusCode.STATUS_415:
                return "不支持的媒体类型";
            case StatusCode.STATUS_500:
                return "服务器内部错误";
            case StatusCode.STATUS_503:
                return "服务不可用";
            default:
                return "未知错误";
        }
    }
}
