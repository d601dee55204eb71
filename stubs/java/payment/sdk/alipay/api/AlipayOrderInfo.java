// Stand-in for the payment SDK the app names payment.sdk (Alipay/WeChat pay wrapper; not served by any registry here).
// An Alipay order: the signed order string from the server.
package payment.sdk.alipay.api;

public class AlipayOrderInfo {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
