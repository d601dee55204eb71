/*
 * Lets a driver create an order for a customer. Typing the customer's phone looks up their name.
 * The start and end places come back from a route-search screen. The chosen order mode plus
 * coordinates drives a price-estimate request whose reply fills the money label. Server replies
 * arrive in OnComplete, keyed by msg_id, and the orderModeLists reply fills the three mode lists
 * that the radio buttons and the partner popup read. Submitting sends a driverNewOrder message
 * over the web-socket client, and its success push arrives in clientSuccess, which asks about ride
 * navigation and opens the already-order screen. Leaving without an order (back key, finish button
 * or the no-mode dialog) sends a driverListen message carrying the server status the screen was
 * started with.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.adapter.OrderModelListsAdapter;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseNoNetNoTitleActivity;
import com.Renvivex.JZDJDriver.common.PlayerUtils;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.json.JsonOrderModel;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.Renvivex.JZDJDriver.view.TriangleDrawable;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zyyoona7.popup.EasyPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened through ARouter by this path; the caller is expected to pass the int extra
 * is_server_status, which initData reads.
 */
@Route(path = "/create/CreateOrderAty")
public class CreateOrderActivity extends BaseNoNetNoTitleActivity {

    /**
     * Each view field below is injected by ButterKnife from the R.id given in its annotation.
     */
    @BindView(R.id.order_user_phone)
    public EditText orderUserPhone;
    @BindView(R.id.order_user_name)
    public EditText orderUserName;
    @BindView(R.id.order_start_address)
    public TextView orderStartAddress;
    @BindView(R.id.order_end_address)
    public TextView orderEndAddress;
    @BindView(R.id.order_time)
    public TextView orderTime;
    @BindView(R.id.order_money)
    public TextView orderMoney;
    /**
     * The three mode buttons map, in onViewClicked, to the normal, wait and partner mode lists.
     * The together label is overwritten with the chosen partner mode's name and reset to 合作模式
     * whenever the code falls back to normal mode.
     */
    @BindView(R.id.nomarl)
    public RadioButton nomarl;
    @BindView(R.id.bend_order)
    public RadioButton bend_order;
    @BindView(R.id.together)
    public RadioButton together;
    @BindView(R.id.order_model_refresh)
    public SmartRefreshLayout order_model_refresh;
    @BindView(R.id.radio_group)
    public RadioGroup radio_group;
    public double startlat, startlng;//起点的经纬度
    /**
     * Both end values at zero mean no destination was chosen; the end coordinate is then sent as
     * an empty string.
     */
    public double endlat, endlng;//终点的经纬度
    /**
     * Defaults to -1 when the intent lacks is_server_status, and is echoed unchanged in every
     * driverListen message.
     */
    public int driverListen;
    /**
     * Set only when submitting; getEstimatedPrice builds its own local variable of the same name.
     */
    public String end_coordinate;
    /**
     * Dim-background popup anchored to the together button, listing the partner modes for the
     * driver to pick one.
     */
    public EasyPopup mCirclePop;
    /**
     * Found inside the popup's content view, so it only exists once the popup's initViews callback
     * has run.
     */
    public RecyclerView orderModelListView;
    public OrderModelListsAdapter adapter;
    public TimePickerView timePickerView;
    /**
     * Forwarded as is_ride_navigation to the already-order screen after the driver answers the
     * dialog in clientSuccess.
     */
    public boolean isRidenavigation = false;
    /**
     * Stays null until a mode is picked or defaulted from the orderModeLists reply.
     * getEstimatedPrice sends nothing while it is null or empty, and submitting rejects null.
     */
    public String order_mode_code = null;
    /**
     * These three lists stay empty until the orderModeLists response is parsed, so until then the
     * mode buttons report their mode as not open.
     */
    public List<JsonOrderModel.DataBean.NormalModeBean> normalModeBeans = new ArrayList<>();
    public List<JsonOrderModel.DataBean.WaitModeBeanXXX> waitModeBean = new ArrayList<>();
    public List<JsonOrderModel.DataBean.PartnerModeBeanXX> partnerModeBean = new ArrayList<>();

    /**
     * Reads the server status, seeds the start point from the last known location, and arms the
     * phone-number lookup.
     */
    @Override
    public void initData() {
        setRefresh(order_model_refresh);
        apiInfo = new ApiInfo(this, this);
        driverListen = getIntent().getIntExtra("is_server_status", -1);

        // The area-of-interest name wins over the point-of-interest name; with neither, the
        // placeholder 获取中... shows, and onRefresh later looks for exactly that text. The
        // coordinates are copied whether or not a name exists.
        if (RxTool.isNullString(GetDriverPoints.getInstance().locationAoiName)) {
            if (RxTool.isNullString(GetDriverPoints.getInstance().locationPoiName)) {
                orderStartAddress.setText("获取中...");
            } else {
                orderStartAddress.setText(GetDriverPoints.getInstance().locationPoiName);
            }
        } else {
            orderStartAddress.setText(GetDriverPoints.getInstance().locationAoiName);//存放用户兴趣点信息
        }
        startlat = GetDriverPoints.getInstance().locationLat;//纬度
        startlng = GetDriverPoints.getInstance().locationLng;//经度
        orderUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves exactly 11 characters: typing the 11th digit, or
                // deleting a 12th back down to 11. Any other length sends no consumerInfo request.
                if (s.length() == 11) {
                    showProgressDialog();
                    apiInfo.consumerInfo(orderUserPhone.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Request code 102 sets the start point and 103 sets the destination, matching the codes used
     * when onViewClicked opens route search. A missing lat or lng extra reads as 0, which blocks
     * the estimate for the start or empties the end coordinate. Any non-null result, whatever its
     * code, re-runs the estimate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            String city = data.getStringExtra("city");
            switch (requestCode) {
                case 102:
                    startlat = data.getDoubleExtra("lat", 0);
                    startlng = data.getDoubleExtra("lng", 0);
                    orderStartAddress.setText(city);
                    break;
                case 103:
                    endlat = data.getDoubleExtra("lat", 0);
                    endlng = data.getDoubleExtra("lng", 0);
                    orderEndAddress.setText(city);
                    break;
            }
            getEstimatedPrice();
        }
    }

    /**
     * Loads the order modes for the current area code at once, then builds the partner popup and
     * its list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registEvent(this);
        showProgressDialog();
        // apiInfo is assigned in initData, so this call needs super.onCreate to have built it
        // already.
        apiInfo.orderLists(getAdCode());
        mCirclePop = EasyPopup.create()
                .setContentView(this, R.layout.popup_test)
                //对popupView做一些操作
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        orderModelListView = view.findViewById(R.id.order_model_list_view);
                        View viewById = view.findViewById(R.id.v_arrow_weibo);
                        viewById.setBackground(new TriangleDrawable(TriangleDrawable.TOP, Color.parseColor("#424558")));
                    }
                })
                .setAnimationStyle(R.style.TopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setDimColor(Color.BLACK)
                .apply();
        // The lines from here on use orderModelListView, which initViews assigned, so they depend
        // on the popup's view callback having run by the time apply() returns.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        orderModelListView.setLayoutManager(linearLayoutManager);
        adapter = new OrderModelListsAdapter();
        orderModelListView.setAdapter(adapter);
        // The position indexes partnerModeBean, because the together click hands that same list to
        // the adapter before showing the popup.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                together.setText(partnerModeBean.get(position).getName());
                order_mode_code = partnerModeBean.get(position).getOrder_mode().getOrder_mode_code();
                mCirclePop.dismiss();
                getEstimatedPrice();
            }
        });
        // Only pull-to-refresh is used; load-more stays off since the mode list is fetched whole.
        order_model_refresh.setOnRefreshLoadMoreListener(this);
        order_model_refresh.setEnableLoadMore(false);

    }

    /**
     * Reacts only to a successful driverNewOrder push and ignores other messages and statuses.
     */
    @Override
    public void clientSuccess(String msg_id, String status, String msg_content, String ws_mode) {
        super.clientSuccess(msg_id, status, msg_content, ws_mode);
        if ("driverNewOrder".equals(msg_id)) {
            if ("success".equals(status)) {
                // Closes the 创单中... dialog opened on submit, before asking about navigation.
                serviceDismiss();
                try {
                    PlayerUtils.getInstance().player(R.raw.is_open_ride);
                    // The two buttons differ only in the flag they pass; setCancelable(false)
                    // makes the driver choose one. Either way, this screen finishes after routing
                    // to the already-order screen.
                    MessageDialog.show(this, "提示", "创单成功，是否跳过骑行导航?", "是", "否").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            isRidenavigation = true;
                            PlayerUtils.getInstance().player(R.raw.a);
                            getVibrator(200);
                            ARouter.getInstance()
                                    .build("/already_order/AlreadyOrderAty")
                                    .withBoolean("is_ride_navigation", isRidenavigation)
                                    .navigation();
                            CreateOrderActivity.this.finish();
                            return false;
                        }
                    }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            isRidenavigation = false;
                            PlayerUtils.getInstance().player(R.raw.a);
                            getVibrator(200);
                            ARouter.getInstance()
                                    .build("/already_order/AlreadyOrderAty")
                                    .withBoolean("is_ride_navigation", isRidenavigation)
                                    .navigation();
                            CreateOrderActivity.this.finish();
                            return false;
                        }
                    }).setCancelable(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stops the refresh animation so a failed pull-to-refresh does not keep spinning.
     */
    @Override
    public void OnError(String error) {
        super.OnError(error);
        order_model_refresh.finishRefresh();
    }

    /**
     * The branches test msg_id with contains and run independently of each other. A JSONException
     * is printed and leaves the affected labels as they were.
     */
    @Override
    public void OnComplete(String msg_id, String result) {
        super.OnComplete(msg_id, result);
        order_model_refresh.finishRefresh();
        if (msg_id.contains("estimatedPrice")) {
            String amount = "";
            JSONObject jsonObject = null;
            try {
                // The data field is read as a string and parsed again, so this works whether the
                // server sends data as a nested object or as a JSON-encoded string. For example,
                // {"data":{"amount":"35"}} shows 预计约：35元.
                jsonObject = new JSONObject(result);
                String data = jsonObject.getString("data");
                jsonObject = new JSONObject(data);
                amount = jsonObject.getString("amount");
                orderMoney.setVisibility(View.VISIBLE);
                orderMoney.setText("预计约：" + amount + "元");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (msg_id.contains("consumerInfo")) {
            JSONObject jsonObject;
            String data;
            String name;
            try {
                // The keyboard is hidden once the lookup answers. The name is then filled in, and
                // a phone number is now present, which getEstimatedPrice requires, so the estimate
                // is retried.
                RxTool.hideSoftInput(this);
                jsonObject = new JSONObject(result);
                data = jsonObject.getString("data");
                jsonObject = new JSONObject(data);
                name = jsonObject.getString("name");
                orderUserName.setText(name);
                getEstimatedPrice();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (msg_id.contains("orderModeLists")) {
            // Each reply replaces all three lists, so a refresh can open or close modes that were
            // shown before.
            JsonOrderModel jsonOrderModel = new Gson().fromJson(result, JsonOrderModel.class);
            if (jsonOrderModel == null) {
                return;
            }
            JsonOrderModel.DataBean data = jsonOrderModel.getData();
            if (data == null) {
                return;
            }
            normalModeBeans = data.getNormal_mode();
            waitModeBean = data.getWait_mode();
            partnerModeBean = data.getPartner_mode();
            // With no modes at all, the dialog's only button tells the server to resume listening
            // and closes the screen.
            if (normalModeBeans.size() == 0 && waitModeBean.size() == 0 && partnerModeBean.size() == 0) {
                RxToast.error("普通模式暂未开通");
                MessageDialog.show(this, "提示", "当前城市暂无模式,请联系客服添加 ", "确定")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                MainActivity.sendMessage("{\"ws_mode\":\"driverListen\",\"server_status\":" + driverListen + ",\"no_return\":1}");
                                CreateOrderActivity.this.finish();
                                return false;
                            }
                        });
            }
            // The first normal mode is the default; with no normal modes, or a wait or partner
            // mode chosen, the code keeps its previous value.
            if (normalModeBeans.size() > 0 && !bend_order.isChecked() && !together.isChecked()) {
                order_mode_code = normalModeBeans.get(0).getOrder_mode().getOrder_mode_code();
            }
            // Only on the first load (no button checked yet) is normal mode selected and an
            // estimate requested; later reloads keep the driver's choice.
            if (radio_group.getCheckedRadioButtonId() == View.NO_ID) {
                nomarl.setChecked(true);
                together.setText("合作模式");
                getEstimatedPrice();
            }
        }
    }

    /**
     * 获取预估价格
     */
    private void getEstimatedPrice() {
        // Needs a mode code, a start point with both values nonzero, and a phone number; otherwise
        // it sends nothing. Coordinates are formatted longitude first, for example lng 116.4 and
        // lat 39.9 give "116.4,39.9". An unset destination is sent empty, so a price can be
        // estimated from the start point alone.
        if (order_mode_code != null) {
            if (!RxTool.isNullString(order_mode_code) && startlat != 0 && startlng != 0 && !RxTool.isNullString(orderUserPhone.getText().toString())) {
                String start_coordinate = startlng + "," + startlat;
                String end_coordinate = endlng + "," + endlat;
                if (endlat == 0 && endlng == 0) {
                    end_coordinate = "";
                }
                apiInfo.estimatedPrice(order_mode_code, start_coordinate, end_coordinate);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_create_order;
    }

    /**
     * Pairs with registEvent in onCreate, so this activity stops receiving events after it is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegistEvent(this);
    }

    /**
     * Consumes the back key so the driverListen message is always sent before the screen closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//如果点击返回键
            MainActivity.sendMessage("{\"ws_mode\":\"driverListen\",\"server_status\":" + driverListen + ",\"no_return\":1}");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.order_start_address, R.id.order_end_address, R.id.nomarl, R.id.bend_order, R.id.together, R.id.finish, R.id.order_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                MainActivity.sendMessage("{\"ws_mode\":\"driverListen\",\"server_status\":" + driverListen + ",\"no_return\":1}");
                finish();
                break;
            // With no wait mode, the dialog's OK falls back to the first normal mode, if any, and
            // re-checks the normal button. The return skips the estimate until then.
            case R.id.bend_order:
                if (waitModeBean.size() == 0) {
                    MessageDialog.show(this, "提示", "趴单模式尚未开通", "知道了").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            if (normalModeBeans.size() > 0) {
                                order_mode_code = normalModeBeans.get(0).getOrder_mode().getOrder_mode_code();
                            }
                            getEstimatedPrice();
                            nomarl.setChecked(true);
                            together.setText("合作模式");
                            return false;
                        }
                    });
                    return;
                }
                order_mode_code = waitModeBean.get(0).getOrder_mode().getOrder_mode_code();
                getEstimatedPrice();
                break;
            // With no partner modes, it falls back like the wait branch. Otherwise the popup is
            // filled and shown, and the mode is only set once an item is clicked.
            case R.id.together:
                if (partnerModeBean.size() == 0) {
                    MessageDialog.show(this, "提示", "合作模式尚未开通", "知道了").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            if (normalModeBeans.size() > 0) {
                                order_mode_code = normalModeBeans.get(0).getOrder_mode().getOrder_mode_code();
                            }
                            getEstimatedPrice();
                            nomarl.setChecked(true);
                            together.setText("合作模式");
                            return false;
                        }
                    });
                    return;
                }
                adapter.setNewData(partnerModeBean);
                // Half the height difference between the group and the button. For example, 120
                // and 80 pixels give an offsetY of 20.
                int offsetY = (radio_group.getHeight() - together.getHeight()) / 2;
                mCirclePop.showAtAnchorView(together, 2, 0, 0, offsetY);
                break;
            // An empty normal list sets the code to "" rather than null, which stops
            // getEstimatedPrice from sending.
            case R.id.nomarl:
                if (normalModeBeans.size() == 0) {
                    RxToast.error("普通模式暂未开通");
                    order_mode_code = "";
                    return;
                }
                order_mode_code = normalModeBeans.get(0).getOrder_mode().getOrder_mode_code();
                getEstimatedPrice();
                break;
            // Opens route search with startCode; the result comes back to onActivityResult under
            // 102. The call is skipped when isFastClick reports true.
            case R.id.order_start_address:
                if (!isFastClick()) {
                    ARouter.getInstance()
                            .build("/routesearch/RouteSearchAty")
                            .withInt("startCode", 1).navigation(this, 102);
                }
                break;
            // Opens route search with endCode; the result comes back to onActivityResult under
            // 103.
            case R.id.order_end_address:
                if (!isFastClick()) {
                    ARouter.getInstance()
                            .build("/routesearch/RouteSearchAty")
                            .withInt("endCode", 1).navigation(this, 103);
                }
                break;
            // Checks run in order: phone present, name present, phone at least 11 characters,
            // start label present, mode code not null. The first failure shows its toast and
            // stops. For example, a 7-digit phone passes the first check and fails the third.
            case R.id.order_btn:
                if (!isFastClick()) {
                    if (RxTool.isNullString(orderUserPhone.getText().toString().trim())) {
                        RxToast.error("请输入客户电话");
                        break;
                    }
                    if (RxTool.isNullString(orderUserName.getText().toString().trim())) {
                        RxToast.error("请输入客户姓名");
                        break;
                    }
                    if (!RxTool.isNullString(orderUserPhone.getText().toString().trim()) && orderUserPhone.getText().toString().trim().length() < 11) {
                        RxToast.error("电话号输入错误，请重新输入");
                        break;
                    }
                    if (RxTool.isNullString(orderStartAddress.getText().toString().trim())) {
                        RxToast.error("起点不能为空");
                        break;
                    }
                    if (order_mode_code == null) {
                        RxToast.error("订单编号不能为空");
                        return;
                    }
                    // Rebuilt here from the current fields, so the latest route-search result is
                    // used even if no estimate followed it.
                    end_coordinate = endlng + "," + endlat;
                    if (endlat == 0 && endlng == 0) {
                        end_coordinate = "";
                    }
                    String start_coordinate = startlng + "," + startlat;
                    // The order message is sent only when the time label reads 现在. The service
                    // dialog stays up until clientSuccess dismisses it on success.
                    if ("现在".equals(orderTime.getText().toString().trim())) {
                        serviceDialog(this, "创单中...");
                        // user-entered values are quoted so they cannot break the JSON message
                        MainActivity.jWebSClientService.sendMsg("{\"ws_mode\":\"driverNewOrder\",\"order_mode_code\":\"" + order_mode_code + "\",\"start_name\":" + JSONObject.quote(orderStartAddress.getText().toString().trim()) + ",\"start_coordinate\":\"" + start_coordinate + "\",\"end_name\":" + JSONObject.quote(orderEndAddress.getText().toString()) + ",\"end_coordinate\":\"" + end_coordinate + "\",\"name\":" + JSONObject.quote(orderUserName.getText().toString().trim()) + ",\"phone\":" + JSONObject.quote(orderUserPhone.getText().toString().trim()) + "}");
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Reloads the modes and re-estimates, but only when getAdCode gives a non-empty code.
     */
    @Override
    public void showContent() {
        super.showContent();
        if (!RxTool.isNullString(getAdCode())) {
            showProgressDialog();
            apiInfo.orderLists(getAdCode());
            getEstimatedPrice();
        }
    }

    /**
     * Does the same reload as showContent, without the progress dialog. It also retries the start
     * point if it still shows the placeholder, taking only the area-of-interest name and the
     * current coordinates.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        if (!RxTool.isNullString(getAdCode())) {
            apiInfo.orderLists(getAdCode());
            getEstimatedPrice();
        }
        if ("获取中...".equals(orderStartAddress.getText().toString())) {
            orderStartAddress.setText(GetDriverPoints.getInstance().locationAoiName);
            startlat = GetDriverPoints.getInstance().locationLat;//纬度
            startlng = GetDriverPoints.getInstance().locationLng;//经度
        }
    }

    /**
     * Builds a picker that shows month, day, hour and minute, with year and seconds turned off
     * through the pickerview type flags.
     */
    private void initTime() {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Both times are formatted and parsed back without a year, so only month, day,
                // hour and minute are compared. If now formats to 09:30 on the same day, picking
                // 09:15 shows the error, 09:30 shows 现在, and 10:00 shows the formatted time.
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
                final String nowTime = sdf.format(new Date());
                String time = sdf.format(date);
                try {
                    if (sdf.parse(nowTime).getTime() > sdf.parse(time).getTime()) {
                        RxToast.error("选择时间不能小于当前时间");
                    } else {
                        if (nowTime.equals(time)) {
                            orderTime.setText("现在");
                        } else {
                            orderTime.setText(time);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setType(new boolean[]{false, true, true, true, true, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setContentTextSize(14);
        builder.setTitleSize(14);
        builder.setTitleText("选择时间");
        builder.setOutSideCancelable(true);
        builder.isCyclic(true);
        builder.setTitleBgColor(Color.WHITE);
        builder.setTitleColor(Color.BLACK);
        builder.setSubmitColor(Color.BLUE);
        builder.setCancelColor(Color.BLUE);
        builder.setLabel("", "月", "日", "时", "分", "");
        builder.isCenterLabel(false);
        timePickerView = builder.build();
    }
}
