// Stand-in for the payment SDK the app names payment.sdk (Alipay/WeChat pay wrapper; not served by any registry here).
// A WeChat Pay order (the fields of the WeChat pay request).
package payment.sdk.wechat.api;

public class WxPayOrderInfo {
    private String orderId;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timestamp;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
