// Stand-in for the payment SDK the app names payment.sdk (Alipay/WeChat pay wrapper; not served by any registry here).
// Billing stand-in: no payment app or payment service is reachable, so every payment answers
// unpaid: the callback gets onFailed(...) (or cancel(), if a test asks for that) posted to the main
// thread. Only a test's own call setTestResult(TestResult.PAID) makes payments succeed (onSuccess).
package payment.sdk.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import payment.sdk.alipay.api.AlipayOrderInfo;
import payment.sdk.alipay.api.PayRequest;
import payment.sdk.core.callback.PaymentCallback;
import payment.sdk.wechat.api.WxPayOrderInfo;
import payment.sdk.wechat.api.WxPayProvider;

public class PaymentLauncher {

    /** What the next payments answer; set only by tests. */
    public enum TestResult { FAILED, CANCELLED, PAID }

    public static final int ERROR_PAY_UNAVAILABLE = -1;

    private static volatile TestResult testResult = TestResult.FAILED;

    public static void setTestResult(TestResult result) {
        testResult = result == null ? TestResult.FAILED : result;
    }

    /**
     * Everything but the callback is ignored here, while the real SDK uses the order info to make
     * the payment.
     */
    public static void pay(PayRequest request, Activity activity, AlipayOrderInfo orderInfo, PaymentCallback callback) {
        answer(callback);
    }

    public static void pay(WxPayProvider provider, Activity activity, WxPayOrderInfo orderInfo, PaymentCallback callback) {
        answer(callback);
    }

    private static void answer(PaymentCallback callback) {
        final TestResult result = testResult;
        new Handler(Looper.getMainLooper()).post(() -> {
            switch (result) {
                case PAID:
                    callback.onSuccess();
                    break;
                case CANCELLED:
                    callback.cancel();
                    break;
                default:
                    callback.onFailed(ERROR_PAY_UNAVAILABLE, "payment service unavailable");
                    break;
            }
        });
    }
}
