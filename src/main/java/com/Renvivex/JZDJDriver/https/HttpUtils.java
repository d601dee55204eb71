/*
 * Sends OkHttp requests through one shared client and hands each outcome to an HttpListener on the
 * activity's UI thread. doGet, doPost and doFilePost go through doRequest with a JsonCallback,
 * which reads the body's code field. That code routes the reply to OnComplete, to OnError and
 * OnErrorCode, or to a forced return to login. doBankPost instead uses a RawCallback, which only
 * checks that the body parses as JSON. doPost and doFilePost attach the same header set, built
 * from shared preferences and app info, and ApiError turns transport failures and non-200 statuses
 * into text.
 */
package com.Renvivex.JZDJDriver.https;

import android.app.Activity;

import com.Renvivex.JZDJDriver.PostMd5;
import com.Renvivex.JZDJDriver.base.BaseApplication;
import com.Renvivex.JZDJDriver.rxtool.RxActivityTool;
import com.Renvivex.JZDJDriver.rxtool.RxAppTool;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

    /**
     * Each callback posts its listener call through this activity's runOnUiThread, so listeners
     * run on the UI thread rather than on the OkHttp worker.
     */
    public Activity activity;
    /**
     * Shared by every HttpUtils instance and built on first use by getInstence.
     */
    public static OkHttpClient okHttpClient;

    public HttpUtils(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * enqueue is asynchronous, so this returns at once and JsonCallback calls the listener later.
     */
    private void doRequest(final String url, final Request request, final HttpListener listener) {
        getInstence().newCall(request).enqueue(new JsonCallback(url, listener));
    }

    /**
     * Lazily builds the single client: HTTP/1.1 only, no retry on connection failure, and 3000 ms
     * each for connect, read and write. A stalled server therefore surfaces as a failure after
     * about three seconds.
     */
    public static OkHttpClient getInstence() {
        //双重加锁机制
        if (okHttpClient == null) {
            synchronized (HttpUtils.class) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(false)
                            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                            .connectTimeout(3000, TimeUnit.MILLISECONDS)
                            .readTimeout(3000, TimeUnit.MILLISECONDS)
                            .writeTimeout(3000, TimeUnit.MILLISECONDS).build();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * Posts the form with no token or other headers and uses RawCallback. The listener gets any
     * 200 body that is a JSON object, without the code, msg and data checks.
     */
    public void doBankPost(final String url, FormBody body, final HttpListener listener) {
        Request request = new Request.Builder().url(url).post(body).build();
        getInstence().newCall(request).enqueue(new RawCallback(url, listener));
    }

    public void doFilePost(final String url, String file, final HttpListener listener) {
        File imageFile = new File(file);
        // The part is typed image/jpg whatever the file really is, and its filename is the whole
        // path string passed in.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), imageFile);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file, fileBody)
                .addFormDataPart("port", "driver").build();
        // These headers match doPost's: the saved token and registration id, the app version, and
        // PostMd5's getMd5 value.
        String hashKey = PostMd5.getInstance().getMd5();
        String token = RxSPTool.getString(BaseApplication.getApplication().getApplicationContext(), "token");
        String versionName = RxAppTool.getAppVersionName(BaseApplication.getApplication().getApplicationContext());
        String registID = RxSPTool.getString(BaseApplication.getApplication().getApplicationContext(), "sp_registrationID");
        Request imageRequest = new Request.Builder().url(url)
                .addHeader("token", token)
                .addHeader("hash_key", hashKey)
                .addHeader("platform", "android")
                .addHeader("app_version", versionName)
                .addHeader("registration_id", registID)
                .addHeader("port", "driver")
                .post(body)
                .build();
        doRequest(url, imageRequest, listener);
    }

    // get请求
    public void doGet(final String url,final HttpListener listener) {
        // Sends no headers, unlike doPost, so no token is attached; the reply still goes through
        // JsonCallback's code checks.
        Request getRequest = new Request.Builder().url(url).get().build();
        doRequest(url, getRequest, listener);
    }

    // post请求
    public void doPost(final String url, FormBody body,final HttpListener listener) {
        // A null body becomes an empty form, so a request with no fields still goes out as a POST
        // with a body.
        if (body == null) {
            body = (new FormBody.Builder().build());
        }
        String hashKey = PostMd5.getInstance().getMd5();
        String token = RxSPTool.getString(BaseApplication.getApplication().getApplicationContext(), "token");
        String registID = RxSPTool.getString(BaseApplication.getApplication().getApplicationContext(), "sp_registrationID");
        String versionName = RxAppTool.getAppVersionName(BaseApplication.getApplication().getApplicationContext());
        Request postRequest = new Request.Builder()
                .url(url)
                .addHeader("token", token)
                .addHeader("hash_key", hashKey)
                .addHeader("platform", "android")
                .addHeader("app_version", versionName)
                .addHeader("registration_id", registID)
                .addHeader("port", "driver")
                .post(body).build();

        doRequest(url, postRequest, listener);
    }

    /**
     * Expects a server envelope of code, msg and data even when HTTP returns 200. The envelope's
     * code, not the HTTP status, decides which listener method fires.
     */
    public class JsonCallback implements Callback {
        public HttpListener listener;
        public String url;

        public JsonCallback(String url, HttpListener listener) {
            this.listener = listener;
            this.url = url;
        }

        /**
         * 回调onResponse，onFailure方法的函数是在子线程中调用的，
         * 如果要更新UI，需要在UI线程中调用，比如放到handler中，
         * 或者使用Activity对象的runOnUiThread方法。
         */
        @Override
        public void onFailure(Call call, final IOException e) {
            // An IOException whose text mentions closed cancels the call first, and the listener
            // still gets OnError.
            if (e.toString().contains("closed"))
                call.cancel();
            final String msg = e.getMessage();
            ApiError apiError = new ApiError();
            // A null or empty message and any unmatched text both become the unknown-error string.
            final String errorMsg = apiError.catchError(msg);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.OnError(errorMsg);
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            int code = response.code();
            // The whole body is read here on the worker thread before switching threads. It is
            // held in a final local so the Runnable can capture it.
            final String result = response.body().string();
            if (StatusCode.STATUS_200 == code) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (result == null) return;
                            JSONObject object = new JSONObject(result);
                            // The body must be a JSON object with "code", "msg" and "data". If any
                            // is missing, a JSONException is thrown and the listener gets OnError.
                            int code = object.getInt("code");
                            String message = object.getString("msg");
                            String data = object.getString("data");
                            if (data == null) return;
                            // The switch uses the body's code, which shadows the HTTP status
                            // above. For example, HTTP 200 with {"code":102,"msg":"x","data":""}
                            // calls OnError("x") and then OnErrorCode(102). Codes outside these
                            // four, such as 888, reach no listener method.
                            switch (code) {
                                case StatusCode.STATUS_200:
                                    listener.OnComplete(url, result);
                                    break;
                                case StatusCode.STATUS_102://业务錯誤
                                    // A 102 from any URL containing getUpdateInfo is dropped, so
                                    // neither error callback fires.
                                    if (url.contains("getUpdateInfo")) return;
                                    listener.OnError(message);
                                    listener.OnErrorCode(code);
                                    break;
                                // 999 is accepted with no listener call.
                                case StatusCode.STATUS_999:
                                    break;
                                case StatusCode.STATUS_1001:
                                    // 1001 calls clearUserData and finishAllActivity, then routes
                                    // to the login page. The listener is never told of this
                                    // outcome.
                                    BaseApplication.getApplication().clearUserData();
                                    RxActivityTool.finishAllActivity();
                                    ARouter.getInstance()
                                            .build("/login/LoginAty")
                                            .navigation();
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Malformed JSON or a missing field gives the generic unknown-error
                            // text, never the server's msg.
                            listener.OnError("未知错误");
                        }
                    }
                });
            } else {
                // Any HTTP status other than 200, including other 2xx codes, is mapped by
                // catchErrorFromCode. The body is read but not passed on.
                ApiError apiError = new ApiError();
                final String errorMsg = apiError.catchErrorFromCode(code);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.OnError(errorMsg);
                    }
                });
            }
        }
    }

    /**
     * Uses the same threading and failure handling as JsonCallback. A 200 body goes to OnComplete
     * whole, with no envelope checks and no special codes.
     */
    public class RawCallback implements Callback {

        public HttpListener listener;
        public String url;

        public RawCallback(String url, HttpListener listener) {
            this.listener = listener;
            this.url = url;
        }

        /**
         * 回调onResponse，onFailure方法的函数是在子线程中调用的，
         * 如果要更新UI，需要在UI线程中调用，比如放到handler中，
         * 或者使用Activity对象的runOnUiThread方法。
         */
        @Override
        public void onFailure(Call call, final IOException e) {
            if (e.toString().contains("closed"))
                call.cancel();
            final String msg = e.getMessage();
            ApiError apiError = new ApiError();
            final String errorMsg = apiError.catchError(msg);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.OnError(errorMsg);
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            int code = response.code();
            final String result = response.body().string();
            if (StatusCode.STATUS_200 == code) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (result == null) return;
                            // The result is parsed only to check that it is JSON. A body that is
                            // not JSON is printed and reported to the listener through OnError.
                            JSONObject object = new JSONObject(result);
                            listener.OnComplete(url, result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.OnError("未知错误");
                        }
                    }
                });
            } else {
                ApiError apiError = new ApiError();
                final String errorMsg = apiError.catchErrorFromCode(code);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.OnError(errorMsg);
                    }
                });
            }
        }
    }
}
