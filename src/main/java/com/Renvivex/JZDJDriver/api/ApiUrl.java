package com.Renvivex.JZDJDriver.api;

/**
 * 描述：接口地址
 */


public class ApiUrl {
    /**
     * URL地址
     */
    //普通地址 (system property api.normal points it elsewhere)
    public static final String NORMAL = System.getProperty("api.normal", "https://normal.service.example/");
    //接口地址 (api.base)
    public static final String BASE_URL = System.getProperty("api.base", "https://driver.service.example/");
    //webSocket地址 (api.ws)
    public static final String WS = System.getProperty("api.ws", "wss://socket.service.example:9503");
    //银行卡查询 (api.bank)
    public static final String BANK_LOOKUP = System.getProperty("api.bank", "https://ccdcapi.alipay.com/") + "validateAndCacheCardInfo.json";
    //获取银行图标 (api.bank_img)
    public static final String BANK_IMG = System.getProperty("api.bank_img", "https://apimg.alipay.com/") + "combo.png?d=cashier&t=";

    /**
     * H5地址
     */
    //H5地址
    public static final String WEB_URL = "https://h5.service.example/#/pages/";
    //安全中心
    public static final String SECURITY_CENTER = WEB_URL + "securityCenter/securityCenter?";
    //关于我们
    public static final String ABOUT_US = WEB_URL + "aboutUs/aboutUsSecondEdition?";
    //邀请司机
    public static final String INVITEDRIVER = WEB_URL + "inviteDriver/demo?";
    //法律声明
    public static final String LAW_STATMENT = WEB_URL + "lawstatment/lawstatment?";
    //成长中心
    public static final String GROWTHCENTER = WEB_URL + "growthCenter/index?";
    //订单模式介绍
    public static final String ORDER_MODE = WEB_URL + "modeInfo/modeInfo?";
    //联系我们
    public static final String CONTACT_WE = WEB_URL + "contactWe/contactWe?";
    //取消规则
    public static final String CANCEL_RULE_SORDER = WEB_URL + "cancelRulesorder/cancelRulesorder?";
    //吐槽反馈
    public static final String FEED_BACK = WEB_URL + "Feedback/Feedback?";
    //注册
    public static final String REGISTER = WEB_URL + "register/register?";

    /**
     * 接口地址
     */
    //登录
    public static final String LOGIN = BASE_URL + "welcome/loginSubmit";
    //退出登录
    public static final String OUT_LOGIN = BASE_URL + "welcome/logoutsubmit";
    //获取token详情
    public static final String TOKENDETAILS = BASE_URL + "mine/tokenDetails";
    //获取工作台
    public static final String WORK_BENCH = BASE_URL + "mine/workbench";


    //订单部分
    //获取订单数量
    public static final String GET_ORDER_COUNT = BASE_URL + "order/getOrderCountSubmit";
    //获取订单列表
    public static final String ORDER_LIST = BASE_URL + "order/orderLists";
    //获取更新信息
    public static final String GET_UPDATE_INFO = NORMAL + "app/getUpdateInfo";
    //获取热力图
    public static final String GET_HOT = BASE_URL + "map/heatMap";
    //获取城市列表
    public static final String CITY_LIST = BASE_URL + "organization/cityLists";
    //获取城市详情
    public static final String CITY_RAIL = NORMAL + "city/getCityDetails";
    //订单区域范围的模式列表
    public static final String ORDER_MODE_LISTS = NORMAL + "order/orderModeLists";
    //预估价格
    public static final String ESTIMATED_PRICE = NORMAL + "order/estimatedPrice";
    //获取标签
    public static final String LABEL_LISTS = BASE_URL + "order/labelLists";
    //获取客户信息
    public static final String CONSUMER_INFO = NORMAL + "order/consumerInfo";
    //订单评价列表
    public static final String ORDER_ASSESS_LISTS = BASE_URL + "order/orderAssessLists";


    //我的部分
    //余额充值
    public static final String RECHARGE_BALANCE = BASE_URL + "mine/rechargeBalance";
    //获取司机积分
    public static final String GET_DRIVER_POINTS = BASE_URL + "mine/getDriverPoints";
    //获取发送验证码
    public static final String GET_CODE = NORMAL + "msg/sendMsg";
    //编辑司机信息
    public static final String EDIT_DRIVER_SUBMIT = BASE_URL + "mine/editDriverSubmit";
    //更换手机号码验证旧手机
    public static final String VAIL_OLD_PHONE = BASE_URL + "mine/validationOldPhone";
    //编辑司机认证信息
    public static final String EDIT_DRIVER_VERIFY_SUBMIT = BASE_URL + "verify/editDriverVerifySubmit";
    //修改密码
    public static final String CHANGE_PWD = BASE_URL + "mine/editPasswordSubmit";
    //更换手机号码
    public static final String EDIT_PHONE_SUBMIT = BASE_URL + "mine/editPhoneSubmit";
    //图片上传
    public static final String UP_LOAD = NORMAL + "qiniu/upload";
    //获取卡号类型
    public static final String DRIVER_CARD_MODE = NORMAL + "driver/getDriverCardMode";
    //获取司机认证详情
    public static final String DRIVER_VERIFY_DETAILS = BASE_URL + "verify/getDriverVerifyDetails";
    //获取广告奖励详情
    public static final String GET_ADVERT_APPOINT_DWTAILS = BASE_URL + "advert/getAdvertAppointDetails";
    //获取司机钱包
    public static final String DRIVER_WALLET = BASE_URL + "wallet/getDriverWallet";
    //获取司机提现列表
    public static final String DRIVER_CASH_LISTS = BASE_URL + "wallet/driverCashLists";
    //获取司机账户记录
    public static final String DRIVER_RECORD_LISTS = BASE_URL + "wallet/driverRecordLists";
    //获取司机签约价格
    public static final String DRIVER_SIGNING_PRICE = BASE_URL + "signing/driverSigningPrice";
    //提交司机签约信息
    public static final String DRIVER_SIGNING_SUBMIT = BASE_URL + "signing/driverSigningSubmit";
    //获取司机签约优惠列表
    public static final String SIGNING_PREFEREN_TIAL_LISTS = BASE_URL + "signing/signingPreferentialLists";
    //获取文章列表
    public static final String ARTICLE_LISTS = BASE_URL + "notice/noticeLists";
    //司机认证信息提交
    public static final String ADD_DRIVER_VERIFY_SUBMIT = BASE_URL + "verify/addDriverVerifySubmit";
    //提现表单提交
    public static final String ADD_DRIVER_CASH_SUBMIT = BASE_URL + "wallet/driverCashSubmit";
    //银行卡列表
    public static final String BANK_CARD_LIST = BASE_URL + "bankcard/bankCardLists";
    //添加银行卡提交
    public static final String ADD_BANK_CARD_SUBMIT = BASE_URL + "bankcard/addBankCardSubmit";
    //编辑银行卡提交
    public static final String EDIT_BANK_CARD_SUBMIT = BASE_URL + "bankCard/editBankCardSubmit";
    //获取推送列表
    public static final String PUSH_LIST = BASE_URL + "push/pushLists";
}
