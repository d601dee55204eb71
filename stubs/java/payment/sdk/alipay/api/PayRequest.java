// Stand-in for the payment SDK the app names payment.sdk (Alipay/WeChat pay wrapper; not served by any registry here).
// The Alipay way of paying, handed to PaymentLauncher.pay with an AlipayOrderInfo.
package payment.sdk.alipay.api;

public class PayRequest {
}
