// Stand-in for the payment SDK the app names payment.sdk (Alipay/WeChat pay wrapper; not served by any registry here).
// The WeChat Pay way of paying, handed to PaymentLauncher.pay with a WxPayOrderInfo.
package payment.sdk.wechat.api;

public class WxPayProvider {
    private static final WxPayProvider INSTANCE = new WxPayProvider();

    private WxPayProvider() {
    }

    public static WxPayProvider getInstance() {
        return INSTANCE;
    }
}
