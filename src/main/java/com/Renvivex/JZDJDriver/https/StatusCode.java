/*
 * Holds integer codes compared against both HTTP statuses and the code field of JSON response
 * bodies; 200 serves in both roles.
 */
package com.Renvivex.JZDJDriver.https;

/**
 * 请求状态码
 */
public class StatusCode {
    //正常
    public static final int STATUS_200 = 200;
    public static final int STATUS_301 = 301;
    //錯誤请求
    public static final int STATUS_400 = 400;
    //401 身份验证错误
    public static final int STATUS_401 = 401;
    //服务器拒绝请求
    public static final int STATUS_403 = 403;
    //	未找到
    public static final int STATUS_404 = 404;
    /**
     * Read from the JSON body, not from HTTP: JsonCallback passes its msg to OnError, then calls
     * OnErrorCode.
     */
    public static final int STATUS_102 = 102;

    public static final int STATUS_500 = 500;
    public static final int STATUS_402 = 402;
    public static final int STATUS_408 = 408;
    //409 请求冲突
    public static final int STATUS_409 = 409;
    //415 不支持的媒体类型
    public static final int STATUS_415 = 415;
    //503 服务不可用
    public static final int STATUS_503 = 503;
    public static final int STATUS_888 = 888;

    public static final int STATUS_999 = 999;
    /**
     * A body code that makes JsonCallback clear user data and send the app to login.
     */
    public static final int STATUS_1001 = 1001;

}
