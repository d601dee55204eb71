/*
 * Shows a driver's profile (name, sex, phone, city, emergency contact name and phone, address,
 * avatar) and sends edits to the server one field at a time. initData fills the labels from cached
 * token details. Taps go through onViewClicked to input dialogs, bottom menus or a city picker;
 * each stores the chosen value in one up_ field and calls upData. Server replies arrive in
 * OnComplete, which clears the pending fields and sets change. It then either turns an avatar
 * upload into a submit, refreshes one label, or opens the city picker. Leaving by the finish
 * button or the back key returns result code 105 with the change flag.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseNoTitleActivity;
import com.Renvivex.JZDJDriver.common.DeviceUtils;
import com.Renvivex.JZDJDriver.common.GlideEngine;
import com.Renvivex.JZDJDriver.event.EventCommon;
import com.Renvivex.JZDJDriver.json.JsonChangeMyInfo;
import com.Renvivex.JZDJDriver.json.JsonCityList;
import com.Renvivex.JZDJDriver.json.JsonHashImg;
import com.Renvivex.JZDJDriver.json.JsonTokenDetails;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.InputDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/changeMy/ChangeMyAty")
public class ChangeMyActivity extends BaseNoTitleActivity {

    @BindView(R.id.user_name_number)
    public TextView userNameNumber;
    @BindView(R.id.user_sex_number)
    public TextView userSexNumber;
    @BindView(R.id.city_code_number)
    public TextView cityCodeNumber;
    @BindView(R.id.urgent_name_number)
    public TextView urgentNameNumber;
    @BindView(R.id.urgent_phone_number)
    public TextView urgentPhoneNumber;
    @BindView(R.id.address_number)
    public TextView addressNumber;

    @BindView(R.id.user_phone_number)
    public TextView userPhoneNumber;

    @BindView(R.id.user_name)
    public TextView userName;

    @BindView(R.id.urgent_name)
    public TextView urgentName;
    @BindView(R.id.urgent_phone)
    public TextView urgentPhone;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.user_img_value)
    public ImageView user_img_value;

    /**
     * Cached profile loaded by initTextView. While it is null, the sex menu does nothing.
     */
    public JsonTokenDetails.DataBean dataBean;

    /**
     * Pending values that upData sends. Each edit sets one of them and OnComplete resets all of
     * them through clearUp, so a request normally carries only the field just edited and empty
     * strings for the rest.
     */
    public String up_name = "";
    public String up_city_code = "";
    public String up_sex = "";
    public String up_urgent_name = "";
    public String up_urgent_phone = "";
    public String up_address = "";
    public String up_logo_img_hash = "";
    /**
     * Null until the first server reply. OnComplete then sets it to "true" for any reply,
     * including a city list, and it is returned to the caller as the change extra.
     */
    public String change = null;

    private void clearUp() {
        up_name = "";
        up_city_code = "";
        up_sex = "";
        up_urgent_name = "";
        up_urgent_phone = "";
        up_address = "";
        up_logo_img_hash = "";
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_my;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with EventBus so setPhone receives phone updates; onDestroy unregisters it.
        registEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegistEvent(this);
    }

    @Override
    public void initData() {
        // apiInfo must exist before any click handler or upload runs, since they all send requests
        // through it and OnComplete receives the replies.
        apiInfo = new ApiInfo(this, this);
        initTextView();
    }

    private void initTextView() {
        // Without cached details, the early return leaves every label as laid out.
        dataBean = getTokenDetails();
        if (dataBean == null) {
            return;
        }
        userNameNumber.setText(RxTool.nullString(dataBean.getName()));
        userSexNumber.setText(RxTool.nullString(dataBean.getSex().getAlias()));
        userPhoneNumber.setText(RxTool.nullString(dataBean.getPhone()));
        cityCodeNumber.setText(RxTool.nullString(dataBean.getCity().getName()));
        urgentNameNumber.setText(RxTool.nullString(dataBean.getUrgent_name()));
        urgentPhoneNumber.setText(RxTool.nullString(dataBean.getUrgent_phone()));
        addressNumber.setText(RxTool.nullString(dataBean.getAddress()));
        // A logo URL containing http is loaded from the network; any other value shows the bundled
        // default avatar.
        if (dataBean.getLogo_img().getUrl().contains("http")) {
            DeviceUtils.GlideChangMyImg(this, dataBean.getLogo_img().getUrl(), user_img_value);
        } else {
            DeviceUtils.GlideChangMyImg(this, R.drawable.ic_user_change, user_img_value);
        }
    }

    @Override
    public void onDialogOk(int type) {
        super.onDialogOk(type);
        RxTool.dial(this, "55501234");
    }


    @OnClick({R.id.user_name_number, R.id.user_sex, R.id.city_code, R.id.address_number, R.id.urgent_name,
            R.id.urgent_phone, R.id.finish, R.id.user_img, R.id.user_phone})
    public void onViewClicked(View view) {
        // Every branch first checks isFastClick and drops the tap when it reports a rapid repeat.
        switch (view.getId()) {
            case R.id.user_name_number:
                if (isFastClick()) {
                    break;
                }
                // The row's label text becomes the prompt suffix; type 1 edits the driver name.
                showUserDialog(1, userName.getText().toString().trim());
                break;
            case R.id.user_sex:
                if (isFastClick()) {
                    break;
                }
                showSexDialog(1);
                break;
            case R.id.city_code:
                if (isFastClick()) {
                    break;
                }
                // A city that is already set and is not 未知 (unknown) cannot be changed here, so
                // the user is pointed to support instead. Only an empty or unknown city requests
                // the city list, and OnComplete opens the picker when the list arrives.
                if (!RxTool.isNullString(cityCodeNumber.getText().toString().trim()) && !"未知".equals(cityCodeNumber.getText().toString().trim())){
                    showMyDialog("城市不可修改,如需修改请联系客服","联系客服","取消",this,1);
                }else {
                    apiInfo.getCityList();

                }
                break;
            case R.id.address_number:
                if (isFastClick()) {
                    break;
                }
                showUserDialog(4, address.getText().toString().trim());
                break;
            case R.id.urgent_name:
                if (isFastClick()) {
                    break;
                }
                showUserDialog(2, urgentName.getText().toString().trim());
                break;
            case R.id.urgent_phone:
                if (isFastClick()) {
                    break;
                }
                showUserDialog(3, urgentPhone.getText().toString().trim());
                break;
            case R.id.user_img:
                if (isFastClick()) {
                    break;
                }
                // Type 2 reuses showSexDialog to offer gallery or camera as the avatar source.
                showSexDialog(2);
                break;
            case R.id.finish:
                if (isFastClick()) {
                    break;
                }
                // Same result as the back key: code 105 with isRequest true and the change flag.
                Intent intent = new Intent();
                intent.putExtra("isRequest", true);
                intent.putExtra("change", change);
                setResult(105, intent);
                finish();
                break;
            case R.id.user_phone:
                if (isFastClick()) {
                    break;
                }
                // The phone is not edited on this screen. The current number is passed to another
                // route, and setPhone updates the label when a chang_phone event is posted.
                ARouter.getInstance().build("/chang/ChangePhoneOne")
                        .withString("phone", userPhoneNumber.getText().toString().trim())
                        .navigation();

                break;
        }
    }

    @Subscribe
    public void setPhone(EventCommon event) {
        // Only chang_phone events change the label; other EventCommon types are ignored.
        if ("chang_phone".equals(event.getType())) {
            userPhoneNumber.setText(event.getPhone());
        }
    }

    /**
     * @description 显示选择性别或头像来源的dialog
     */
    private void showSexDialog(int type) {
        if (type == 1) {
            if (dataBean == null) {
                return;
            }
            // Menu labels and submitted values both come from the server-provided select_array.
            // The first three entries are read unconditionally, so the list needs at least three
            // items or get throws IndexOutOfBoundsException.
            final List<JsonTokenDetails.DataBean.SexBean.SelectArrayBean> selectArray = dataBean.getSex().getSelect_array();
            List<String> menuList = new ArrayList();
            menuList.add(selectArray.get(0).getAlias());
            menuList.add(selectArray.get(1).getAlias());
            menuList.add(selectArray.get(2).getAlias());
            BottomMenu.show(this, menuList, new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    // The menu index selects the same select_array entry; for example, picking
                    // index 1 with that entry's val 2 sets up_sex to "2".
                    switch (index) {
                        case 0:
                            up_sex = String.valueOf(selectArray.get(0).getVal());
                            upData();
                            break;
                        case 1:
                            up_sex = String.valueOf(selectArray.get(1).getVal());
                            upData();
                            break;
                        case 2:
                            up_sex = String.valueOf(selectArray.get(2).getVal());
                            upData();
                            break;
                    }
                }
            });
        } else {
            List<String> menuList = new ArrayList<>();
            menuList.add("相册");
            menuList.add("拍照");
            BottomMenu.show(this, menuList, new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    switch (index) {
                        case 0:
                            // Gallery pick limited to one compressed image; the compressed file
                            // path is what gets uploaded.
                            PictureSelector.create(ChangeMyActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .loadImageEngine(GlideEngine.getInstance())
                                    .isAndroidQTransform(true)
                                    .compress(true)
                                    .maxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // Each returned image shows a progress dialog and
                                            // starts an upload. The upload reply reaches
                                            // OnComplete's upload branch, which submits the
                                            // returned hash.
                                            for (LocalMedia media : result) {
                                                showProgressDialog();
                                                apiInfo.editDriverImgUpload(media.getCompressPath());
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                            break;
                        case 1:
                            // Camera capture takes the same compress-and-upload path as the
                            // gallery branch.
                            PictureSelector.create(ChangeMyActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .isAndroidQTransform(true)
                                    .compress(true)
                                    .loadImageEngine(GlideEngine.getInstance())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            for (LocalMedia media : result) {
                                                showProgressDialog();
                                                apiInfo.editDriverImgUpload(media.getCompressPath());
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                            break;
                    }
                }
            });
        }
    }


    /**
     * @description 显示各种dialog
     */
    private void showUserDialog(int type, String value) {
        // Maximum lengths: 6 for the name (type 1), 4 for the emergency contact name (type 2), 11
        // on a numeric keyboard for the emergency phone (type 3), and 25 for the address or any
        // other type.
        InputInfo inputInfo = null;
        if (type == 1) {
            inputInfo = new InputInfo();
            inputInfo.setMAX_LENGTH(6);
        } else if (type == 2) {
            inputInfo = new InputInfo();
            inputInfo.setMAX_LENGTH(4);
        } else if (type == 3) {
            inputInfo = new InputInfo();
            inputInfo.setMAX_LENGTH(11);
            inputInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            inputInfo = new InputInfo();
            inputInfo.setMAX_LENGTH(25);
        }

        InputDialog.show(this, "提示", "请输入" + value, "确定", "取消")
                .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputText) {
                        // The entered text goes into the matching up_ field and is submitted at
                        // once; a type outside 1 to 4 stores and sends nothing.
                        switch (type) {
                            case 1:
                                up_name = inputText;
                                upData();
                                break;
                            case 2:
                                up_urgent_name = inputText;
                                upData();
                                break;
                            case 3:
                                up_urgent_phone = inputText;
                                upData();
                                break;
                            case 4:
                                up_address = inputText;
                                upData();
                                break;
                        }
                        return false;
                    }
                }).setInputInfo(inputInfo);
    }

    /**
     * @description 显示城市的dialog
     */
    private void showCityDialog(final List<JsonCityList.DataBean> cityList) {
        // A reply without data skips the picker.
        if (cityList == null) {
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String city_name = cityList.get(options1).getCity_name().toString();
                // options1 is the index into cityList; options2 and options3 are unused because
                // only one level is set on the picker.
                String city_code = cityList.get(options1).getCity_code().toString();
                // The label and the sp_city_code preference are updated here, from the picked
                // entry, rather than from the submit reply.
                cityCodeNumber.setText(city_name);
                up_city_code = city_code;
                RxSPTool.putString(ChangeMyActivity.this, "sp_city_code", city_code);
                upData();
            }
        }).build();
        pickerView.setPicker(cityList, null, null);
        pickerView.show();
    }

    @Override
    public void OnComplete(String act, String result) {
        super.OnComplete(act, result);
        // Clearing first means any reply resets all pending fields. The upload branch then sets
        // only the hash, so its follow-up submit changes only the avatar.
        clearUp();
        Gson gson = new Gson();
        change = "true";
        // Branches match substrings of act in the order upload, editDriverSubmit, cityLists. An
        // act matching none still clears the pending fields and sets change.
        if (act.contains("upload")) {
            //上传成功,提交新头像
            JsonHashImg headJsonHashImg = gson.fromJson(result, JsonHashImg.class);
            up_logo_img_hash = headJsonHashImg.getData().getImg_hash();
            upData();
        } else if (act.contains("editDriverSubmit")) {
            JsonChangeMyInfo jsonChangeMyInfo = gson.fromJson(result, JsonChangeMyInfo.class);
            JsonChangeMyInfo.DataBean data = jsonChangeMyInfo.getData();
            if (data == null) {
                return;
            }
            // Only the first non-empty field in this order updates its label: name, sex, emergency
            // name, emergency phone, address, logo. For example, a reply holding both a name and
            // an address refreshes just the name.
            if (!RxTool.isNullString(data.getName())) {
                userNameNumber.setText(data.getName());
            } else if (data.getSex() != null) {
                userSexNumber.setText(data.getSex().getAlias());
            } else if (!RxTool.isNullString(data.getUrgent_name())) {
                urgentNameNumber.setText(data.getUrgent_name());
            } else if (!RxTool.isNullString(data.getUrgent_phone())) {
                urgentPhoneNumber.setText(data.getUrgent_phone());
            } else if (!RxTool.isNullString(data.getAddress())) {
                addressNumber.setText(data.getAddress());
            } else if (data.getLogo_img() != null) {
                // A logo URL containing http is drawn with a circle crop; any other URL shows the
                // default drawable.
                if (data.getLogo_img().getUrl().contains("http")) {
                    DeviceUtils.GlideChangMyImg(this, data.getLogo_img().getUrl(), user_img_value);
                    Glide.with(this)
                            .load(data.getLogo_img().getUrl())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(user_img_value);
                } else {
                    DeviceUtils.GlideChangMyImg(this, R.drawable.ic_user_change, user_img_value);
                }
            }
        } else if (act.contains("cityLists")) {
            // showCityDialog returns without showing anything when the data list is null.
            JsonCityList jsonCityList = gson.fromJson(result, JsonCityList.class);
            showCityDialog(jsonCityList.getData());
        }
    }

    /**
     * Sends all seven pending values in one request through apiInfo; it is called right after one
     * of them is set.
     */
    private void upData() {
        apiInfo.editDriverNameSubmit(up_name, up_logo_img_hash, up_sex, up_city_code, up_urgent_name, up_urgent_phone, up_address);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and finishes with the same result as the finish button, so the
        // caller receives the change flag either way. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("isRequest", true);
            intent.putExtra("change", change);
            setResult(105, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
