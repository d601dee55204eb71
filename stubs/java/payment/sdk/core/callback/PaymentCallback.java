// Stand-in for the payment SDK the app names payment.sdk (Alipay/WeChat pay wrapper; not served by any registry here).
// The outcome of one payment: exactly one of these is called, on the main thread.
package payment.sdk.core.callback;

public interface PaymentCallback {
    void onSuccess();

    void cancel();

    void onFailed(int errcode, String errmsg);
}
