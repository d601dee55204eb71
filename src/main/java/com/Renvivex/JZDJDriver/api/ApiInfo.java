/*
 * Turns each server call of the driver app into one method. Each method packs its string arguments
 * into an OkHttp form body and posts it through a single HttpUtils built from the given activity.
 * All methods report to the same HttpListener fixed in the constructor, so a caller that starts
 * several requests on one instance receives all their results on that listener. Most calls use
 * doPost with an ApiUrl constant, while the image upload goes through doFilePost and the bank card
 * lookup through doBankPost. Calls with nothing to send pass either null or an empty form body.
 */
package com.Renvivex.JZDJDriver.api;

import android.app.Activity;

import com.Renvivex.JZDJDriver.https.HttpListener;
import com.Renvivex.JZDJDriver.https.HttpUtils;

import okhttp3.FormBody;

import static com.Renvivex.JZDJDriver.api.ApiUrl.*;

/**
 * 描述：接口请求
 */
public class ApiInfo {
    public Activity activity;
    public HttpUtils httpUtils;
    public HttpListener httpListener;
    /**
     * The listener can only be replaced by assigning the public field, and the new one then
     * receives the results of every request started after the change.
     */
    public ApiInfo(Activity act, HttpListener listener) {
        this.activity = act;
        this.httpListener = listener;
        // One HttpUtils is created per ApiInfo and shared by all of its methods, bound to the
        // activity passed in.
        httpUtils = new HttpUtils(activity);
    }
    /**
     * 登陆
     *
     * @param phone    手机号
     * @param password 密码
     */
    public void requestLogin(String phone, String password) {
        // The strings given to add are the server's form keys, so renaming one changes what the
        // server receives even though the code still compiles.
        FormBody formBody = new FormBody.Builder()
                .add("phone", phone)
                .add("password", password)
                .build();
        httpUtils.doPost(LOGIN, formBody, httpListener);
    }
    /**
     * 退出登录
     */
    public void outLogin() {
        // Passes null rather than an empty form, so what goes on the wire depends on how doPost
        // handles a missing body.
        httpUtils.doPost(OUT_LOGIN, null, httpListener);
    }
    /**
     * 获取Token详情
     */
    public void requestTokenDetails() {
        httpUtils.doPost(TOKENDETAILS, null, httpListener);
    }
    /**
     * 获取工作台数据
     */
    public void workbench() {
        httpUtils.doPost(WORK_BENCH, null, httpListener);
    }



    //订单部分

    /**
     * 获取订单数量
     */
    public void getOrderCountSubmit() {
        httpUtils.doPost(GET_ORDER_COUNT, null, httpListener);
    }

    /**
     * 获取订单列表
     */
    public void oderList(String page, String limit, String time_key, String pay_status) {
        // page and limit are strings, so callers format the numbers themselves, for example "2"
        // and "10". All four values are sent exactly as given.
        FormBody formBody = new FormBody.Builder()
                .add("page", page)
                .add("limit", limit)
                .add("time_key", time_key)
                .add("pay_status", pay_status)
                .build();
        httpUtils.doPost(ORDER_LIST, formBody, httpListener);
    }

    /**
     * 获取更新信息
     */
    public void getUpdateInfo() {
        // Posts an empty form instead of null, so doPost gets a body object with no fields, unlike
        // null-body calls such as getCityList.
        FormBody formBody = new FormBody.Builder()
                .build();
        httpUtils.doPost(GET_UPDATE_INFO, formBody, httpListener);
    }

    /**
     * 根据卡号获取银行信息
     */
    public void getBankName(String cardNo) {
        // The empty form only fills doBankPost's body parameter, and all lookup data travels in
        // the URL built below.
        FormBody formBody = new FormBody.Builder()
                .build();

        // The card number goes straight into the query string without encoding, and this call uses
        // doBankPost, without the app's headers.
        httpUtils.doBankPost(ApiUrl.BANK_LOOKUP + "?cardNo="+cardNo+"&cardBinCheck=true", formBody, httpListener);
    }

    /**
     * 获取热力图
     */
    public void getHot() {
        FormBody formBody = new FormBody.Builder()
                .build();
        httpUtils.doPost(GET_HOT, formBody, httpListener);
    }

    /**
     * 获取城市列表
     */
    public void getCityList() {
        httpUtils.doPost(CITY_LIST, null, httpListener);
    }

    /**
     * 获取城市详情
     */
    public void getCityDetails(String cityCode) {
        // The city code goes under the key city_code, the same key labelLists uses for the same
        // kind of value.
        FormBody formBody = new FormBody.Builder()
                .add("city_code", cityCode)
                .build();
        httpUtils.doPost(CITY_RAIL, formBody, httpListener);
    }

    /**
     * 订单区域范围的模式列表
     */
    public void orderLists(String areaCode) {
        FormBody formBody = new FormBody.Builder()
                .add("area_code", areaCode)
                .build();
        httpUtils.doPost(ORDER_MODE_LISTS, formBody, httpListener);
    }

    /**
     * 预估价格
     */
    public void estimatedPrice(String orderModeCode, String startCoordinate, String endCoordinate) {
        // The coordinates are forwarded exactly as the caller formats them. No parsing or checking
        // happens here.
        FormBody formBody = new FormBody.Builder()
                .add("order_mode_code", orderModeCode)
                .add("start_coordinate", startCoordinate)
                .add("end_coordinate", endCoordinate)
                .build();
        httpUtils.doPost(ESTIMATED_PRICE, formBody, httpListener);
    }

    /**
     * 获取标签
     */
    public void labelLists(String cityCode) {
        FormBody formBody = new FormBody.Builder()
                .add("city_code", cityCode)
                .build();
        httpUtils.doPost(LABEL_LISTS, formBody, httpListener);
    }

    /**
     * 获取客户信息
     */
    public void consumerInfo(String phone) {
        FormBody formBody = new FormBody.Builder()
                .add("phone", phone)
                .build();
        // The phone number identifies the customer being looked up, not the logged-in driver,
        // whose login used the same key.
        httpUtils.doPost(CONSUMER_INFO, formBody, httpListener);
    }

    /**
     * 订单评价列表
     */
    public void orderAssessLists(String page, String limit) {
        FormBody formBody = new FormBody.Builder()
                .add("page", page)
                .add("limit", limit)
                .build();
        httpUtils.doPost(ORDER_ASSESS_LISTS, formBody, httpListener);
    }

    //我的部分

    /**
     * 余额充值
     */
    public void rechargeBalance(String amount, String payChannel) {
        // amount is a string, so its precision and format are whatever the caller produces, for
        // example "50.00".
        FormBody formBody = new FormBody.Builder()
                .add("amount", amount)
                .add("pay_channel", payChannel)
                .build();
        httpUtils.doPost(RECHARGE_BALANCE, formBody, httpListener);
    }

    /**
     * 获取司机积分
     */
    public void getDriverPoints() {
        httpUtils.doPost(GET_DRIVER_POINTS, null, httpListener);
    }

    /**
     * 获取发送验证码
     */
    public void sendMsg(String phone, String codeMode) {
        // code_mode is sent unchanged, and the same endpoint serves every kind of code request.
        FormBody formBody = new FormBody.Builder()
                .add("phone", phone)
                .add("code_mode", codeMode)
                .build();
        httpUtils.doPost(GET_CODE, formBody, httpListener);
    }

    /**
     * 编辑司机信息
     */
    public void editDriverNameSubmit(String name, String logoImgHash, String sex, String cityCode,
                               String urgentName, String urgentPhone, String address) {
        // The form adds fields in a different order from the parameters (city_code comes second,
        // urgent_phone before urgent_name). When editing either list, match entries by name, not
        // by position.
        FormBody formBody = new FormBody.Builder()
                .add("name", name)
                .add("city_code", cityCode)
                .add("logo_img_hash", logoImgHash)
                .add("sex", sex)
                .add("urgent_phone", urgentPhone)
                .add("urgent_name", urgentName)
                .add("address", address)
                .build();
        httpUtils.doPost(EDIT_DRIVER_SUBMIT, formBody, httpListener);
    }

    /**
     * 更换手机号码验证旧手机
     */
    public void valiOldPhone(String v_code) {
        // Sends only v_code. editPhoneSubmit later sends the new phone with its own v_code under
        // the same key, so each call needs the code for its own step.
        FormBody formBody = new FormBody.Builder()
                .add("v_code", v_code)
                .build();
        httpUtils.doPost(VAIL_OLD_PHONE, formBody, httpListener);
    }

    /**
     * 编辑司机认证信息
     */
    public void editDriverVerifySubmit(String real_name, String id_card, String driver_card_mode, String driver_time,
                                       String remarks, String id_card_portrait_hash, String id_card_china_hash,
                                       String driver_card_hash, String id_card_hold_hash) {
        // Sends the same nine fields as addDriverVerifySubmit, and only the endpoint differs, so a
        // change to the field set has to be made in both methods.
        FormBody formBody = new FormBody.Builder()
                .add("real_name", real_name)
                .add("id_card", id_card)
                .add("driver_card_mode", driver_card_mode)
                .add("driver_time", driver_time)
                .add("remarks", remarks)
                .add("id_card_portrait_hash", id_card_portrait_hash)
                .add("id_card_china_hash", id_card_china_hash)
                .add("driver_card_hash", driver_card_hash)
                .add("id_card_hold_hash", id_card_hold_hash)
                .build();
        httpUtils.doPost(EDIT_DRIVER_VERIFY_SUBMIT, formBody, httpListener);
    }

    /**
     * 修改密码
     */
    public void editPasswordSubmit(String password, String new_password) {
        FormBody formBody = new FormBody.Builder()
                .add("password", password)
                .add("new_password", new_password)
                .build();
        httpUtils.doPost(CHANGE_PWD, formBody, httpListener);
    }

    /**
     * 更换手机号码
     */
    public void editPhoneSubmit(String phone, String v_code) {
        FormBody formBody = new FormBody.Builder()
                .add("phone", phone)
                .add("v_code", v_code)
                .build();
        httpUtils.doPost(EDIT_PHONE_SUBMIT, formBody, httpListener);
    }

    /**
     * 图片上传
     */
    public void editDriverImgUpload(String path) {
        // Only a local file path is handed over. Reading the file and building the upload request
        // are left to doFilePost.
        httpUtils.doFilePost(UP_LOAD, path, httpListener);
    }

    /**
     * 获取卡号类型
     */
    public void getDriverCardMode() {
        // Takes no arguments, and the result reaches the shared listener like every other call.
        httpUtils.doPost(DRIVER_CARD_MODE, null, httpListener);
    }

    /**
     * 获取司机认证详情
     */
    public void getDriverVerifyDetails() {
        httpUtils.doPost(DRIVER_VERIFY_DETAILS, null, httpListener);

    }


    /**
     * 获取广告详情
     */
    public void getAdvertDetails(String advertCode) {
        FormBody formBody = new FormBody.Builder()
                .add("advert_code", advertCode)
                .build();
        httpUtils.doPost(DRIVER_RECORD_LISTS, formBody, httpListener);
    }

    /**
     * 获取广告奖励
     */
    public void getAdvertAppointDetails(String advert_key, String area_code) {
        // advert_key and area_code are both required keys here; getAdvertDetails sends advert_code
        // instead.
        FormBody formBody = new FormBody.Builder()
                .add("advert_key", advert_key)
                .add("area_code", area_code)
                .build();
        httpUtils.doPost(GET_ADVERT_APPOINT_DWTAILS, formBody, httpListener);
    }

    /**
     * 获取司机钱包
     */
    public void getDriverWallet() {
        httpUtils.doPost(DRIVER_WALLET, null, httpListener);
    }

    /**
     * 获取司机提现列表
     */
    public void driverCashLists(String page, String limit, String status) {
        FormBody formBody = new FormBody.Builder()
                .add("page", page)
                .add("limit", limit)
                .add("status", status)
                .build();
        httpUtils.doPost(DRIVER_CASH_LISTS, formBody, httpListener);
    }

    /**
     * 获取司机账户记录
     */
    public void driverRecordLists(String page, String limit, String date_ym) {
        // This three-argument form lets the caller choose the page size. The two-argument overload
        // below fixes limit at "10".
        FormBody formBody = new FormBody.Builder()
                .add("page", page)
                .add("limit", limit)
                .add("date_ym", date_ym)
                .build();
        httpUtils.doPost(DRIVER_RECORD_LISTS, formBody, httpListener);
    }

    /**
     * 获取司机账户记录（每页10条）
     */
    public void driverRecordLists(String page, String date_ym) {
        // driverRecordLists(page, date_ym) builds the same request as driverRecordLists(page,
        // "10", date_ym).
        FormBody formBody = new FormBody.Builder()
                .add("page", page)
                .add("limit", "10")
                .add("date_ym", date_ym)
                .build();
        httpUtils.doPost(DRIVER_RECORD_LISTS, formBody, httpListener);
    }

    /**
     * 获取司机签约价格
     */
    public void driverSigningPrice(String dayNum) {
        // day_num is sent as the caller's string, for example "30". driverSigningSubmit uses the
        // same key along with pay_channel.
        FormBody formBody = new FormBody.Builder()
                .add("day_num", dayNum)
                .build();
        httpUtils.doPost(DRIVER_SIGNING_PRICE, formBody, httpListener);
    }

    /**
     * 提交司机签约信息
     */
    public void driverSigningSubmit(String dayNum, String pay_channel) {
        FormBody formBody = new FormBody.Builder()
                .add("day_num", dayNum)
                .add("pay_channel", pay_channel)
                .build();
        httpUtils.doPost(DRIVER_SIGNING_SUBMIT, formBody, httpListener);
    }

    /**
     * 获取司机签约优惠列表
     */
    public void signingPreferentialLists() {
        httpUtils.doPost(SIGNING_PREFEREN_TIAL_LISTS, null, httpListener);
    }

    /**
     * 获取文章列表
     */
    public void articleLists(String page, String limit, String area_code, String top) {
        // All four filters are always added, so a caller that wants no area or top filter still
        // has to pass some string for them.
        FormBody formBody = new FormBody.Builder()
                .add("page", page)
                .add("limit", limit)
                .add("area_code", area_code)
                .add("top", top)
                .build();
        httpUtils.doPost(ARTICLE_LISTS, formBody, httpListener);
    }

    /**
     * 司机认证信息提交
     */
    public void addDriverVerifySubmit(String real_name, String id_card, String driver_card_mode, String driver_time,
                                      String remarks, String id_card_portrait_hash, String id_card_china_hash,
                                      String driver_card_hash, String id_card_hold_hash) {
        FormBody formBody = new FormBody.Builder()
                .add("real_name", real_name)
                .add("id_card", id_card)
                .add("driver_card_mode", driver_card_mode)
                .add("driver_time", driver_time)
                .add("remarks", remarks)
                .add("id_card_portrait_hash", id_card_portrait_hash)
                .add("id_card_china_hash", id_card_china_hash)
                .add("driver_card_hash", driver_card_hash)
                .add("id_card_hold_hash", id_card_hold_hash)
                .build();
        httpUtils.doPost(ADD_DRIVER_VERIFY_SUBMIT, formBody, httpListener);
    }

    /**
     * 提现表单提交
     */
    public void addDriverCashSubmit(String driver_bank_card_code, String amount ) {
        // The card is named by driver_bank_card_code, the same key editBankCardSubmit uses, rather
        // than by its card number.
        FormBody formBody = new FormBody.Builder()
                .add("driver_bank_card_code", driver_bank_card_code)
                .add("amount", amount)
                .build();
        httpUtils.doPost(ADD_DRIVER_CASH_SUBMIT, formBody, httpListener);
    }

    /**
     * 银行卡列表
     */
    public void bankCardLists() {
        httpUtils.doPost(BANK_CARD_LIST, null, httpListener);
    }

    /**
     * 添加银行卡提交
     */
    public void addBankCardSubmit(String bank_card_name, String bank_card_no, String address) {
        // Adding sends no card code. editBankCardSubmit sends these three fields plus
        // driver_bank_card_code.
        FormBody formBody = new FormBody.Builder()
                .add("bank_card_name", bank_card_name)
                .add("bank_card_no", bank_card_no)
                .add("address", address)
                .build();
        httpUtils.doPost(ADD_BANK_CARD_SUBMIT, formBody, httpListener);
    }

    /**
     * 编辑银行卡提交
     */
    public void editBankCardSubmit(String driver_bank_card_code, String bank_card_name, String bank_card_no, String address) {
        FormBody formBody = new FormBody.Builder()
                .add("driver_bank_card_code", driver_bank_card_code)
                .add("bank_card_name", bank_card_name)
                .add("bank_card_no", bank_card_no)
                .add("address", address)
                .build();
        httpUtils.doPost(EDIT_BANK_CARD_SUBMIT, formBody, httpListener);
    }

    /**
     * 获取推送列表
     */
    public void pushLists(String page, String limit) {
        // Uses the same page and limit pattern as orderAssessLists, with no other filter.
        FormBody formBody = new FormBody.Builder()
                .add("page", page)
                .add("limit", limit)
                .build();
        httpUtils.doPost(PUSH_LIST, formBody, httpListener);
    }
}
