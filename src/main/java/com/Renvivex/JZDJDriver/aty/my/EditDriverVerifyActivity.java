/*
 * Lets a driver edit and resubmit verification data: real name, ID card number, driver card mode,
 * driver time, remark and four document photos. onCreate fills the form from a cached JSON details
 * string. Text watchers, the date picker and the card-mode picker copy each edit into string
 * fields. Each photo is picked through PhotoSourceMenuListener and uploaded, and the returned hash
 * is stored by the index that listener set. Submit sends all these fields through ApiInfo, and
 * replies come back to OnComplete, which dispatches on the request tag.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.common.DeviceUtils;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.json.JsonDriverCardMode;
import com.Renvivex.JZDJDriver.json.JsonHashImg;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.BottomMenu;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/data/editDriverVerifyDataAty")
public class EditDriverVerifyActivity extends BaseActivity {

    @BindView(R.id.id_card_true)
    public ImageView idCardTrue;
    @BindView(R.id.ic_id_card_false)
    public ImageView icIdCardFalse;
    @BindView(R.id.ic_hand_id_card)
    public ImageView icHandIdCard;
    @BindView(R.id.drive_licence)
    public ImageView driveLicence;
    @BindView(R.id.reall_name_edit)
    public AppCompatEditText reallNameEdit;
    @BindView(R.id.id_card_edit)
    public AppCompatEditText idCardEdit;
    @BindView(R.id.driving_card_edit)
    public TextView drivingCardEdit;
    @BindView(R.id.remark)
    public EditText remark;
    @BindView(R.id.driving_time_edit)
    public TextView drivingTimeEdit;

    /**
     * Built once in onCreate by initTime and reused for every tap on the date field.
     */
    public TimePickerView timePickerView;
    /**
     * Local path of the last picked image, set by the result listeners before the upload so
     * OnComplete can preview it.
     */
    public String imgPath = "";
    /**
     * Image hashes returned by the upload call, one per document photo; each stays empty until
     * that photo is uploaded on this screen, and all are sent as they stand on submit.
     */
    public String id_card_portrait_hash = "";
    public String id_card_china_hash = "";
    public String driver_card_hash = "";
    public String id_card_hold_hash = "";
    public String cardModeName;
    /**
     * Photo slot of the pending upload, 1 to 4, set by the result listeners from the menu's photo
     * type.
     */
    public int index;

    /**
     * Values sent on submit. code and user_time are written only by the pickers; the cached values
     * shown in onCreate do not set them.
     */
    public String user_name = "";
    public String user_id_card = "";
    public String code = "";
    public String user_time = "";
    public String remarks = "";

    @Override
    public void initData() {
        aty_title.setText("修改资料");
        // Creates the ApiInfo used by the card-mode request, the uploads and submit.
        apiInfo = new ApiInfo(this, this);
        // Each watcher copies the full text after every change, so the field tracks the edit box.
        reallNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                user_name = s.toString();
            }
        });

        idCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                user_id_card = s.toString();
            }
        });

        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                remarks = s.toString();
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_complete_data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is built before the cached details are read, so it exists even if that read
        // returns early.
        initTime();

        String verify_details = RxSPTool.readDriverVerifyDetails(getApplicationContext(), "VERIFY_DE");
        // Without cached details the form stays empty and no image is loaded.
        if (verify_details == null) {
            return;
        }

        // A missing key or malformed nested object throws JSONException, which is only printed;
        // fields set before the failing key keep their values and later ones stay blank.
        try {
            JSONObject jsonObject = new JSONObject(verify_details);
            String user_name = jsonObject.getString("real_name");
            String user_card = jsonObject.getString("id_card");

            reallNameEdit.setText(user_name);
            idCardEdit.setText(user_card);

            // Nested objects arrive as strings and are parsed again; only alias and Ymd are shown.
            JSONObject driver_card_mode = new JSONObject(jsonObject.getString("driver_card_mode"));
            String alias = driver_card_mode.getString("alias");
            drivingCardEdit.setText(alias);

            JSONObject driver_time = new JSONObject(jsonObject.getString("driver_time"));
            String Ymd = driver_time.getString("Ymd");
            drivingTimeEdit.setText(Ymd);

            String verify_remarks = jsonObject.getString("verify_remarks");
            remark.setText(verify_remarks);

            JSONObject idCardPortraitJson = new JSONObject(jsonObject.getString("id_card_portrait"));
            JSONObject idCardChinaJson = new JSONObject(jsonObject.getString("id_card_china"));
            JSONObject driverCardJson = new JSONObject(jsonObject.getString("driver_card"));
            JSONObject idCardHoldJson = new JSONObject(jsonObject.getString("id_card_hold"));

            String cardPortraitUrl = idCardPortraitJson.getString("url");
            // These load the server copies as previews; the hash fields are not filled from the
            // cache.
            DeviceUtils.GlideImg(this, cardPortraitUrl, idCardTrue);

            String cardChinaUrl = idCardChinaJson.getString("url");
            DeviceUtils.GlideImg(this, cardChinaUrl, icIdCardFalse);

            String cardHoldUrl = idCardHoldJson.getString("url");
            DeviceUtils.GlideImg(this, cardHoldUrl, icHandIdCard);

            String driverCardUrl = driverCardJson.getString("url");
            DeviceUtils.GlideImg(this, driverCardUrl, driveLicence);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initTime() {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats as four-digit year, month and day joined by hyphens, then shows it and
                // stores it for submit.
                String format = new SimpleDateFormat("yyyy-MM-dd").format(date);

                drivingTimeEdit.setText(format);
                user_time = format;
            }
        });

        // Only the year, month and day wheels are shown; the label array follows the same six
        // positions.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setContentTextSize(14);
        builder.setTitleSize(14);
        builder.setTitleText("选择时间");
        builder.setOutSideCancelable(true);
        // Cyclic wheels wrap from the last value back to the first.
        builder.isCyclic(true);
        builder.setTitleBgColor(Color.WHITE);
        builder.setTitleColor(Color.BLACK);
        builder.setSubmitColor(Color.BLUE);
        builder.setCancelColor(Color.BLUE);
        builder.setLabel("年", "月", "日", "", "", "");
        builder.isCenterLabel(false);
        timePickerView = builder.build();
    }

    private void showCardDialog(List<JsonDriverCardMode.DataBean> data) {
        // A null list from the card-mode reply opens no picker.
        if (data == null) {
            return;
        }

        // options1 indexes into data directly; the second and third levels are null, so only one
        // wheel is shown.
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The name is shown, while the type is what submit sends as code.
                cardModeName = data.get(options1).getName().toString();
                code = data.get(options1).getType();
                drivingCardEdit.setText(cardModeName);
            }
        }).build();
        pickerView.setPicker(data, null, null);
        pickerView.show();
    }

    private void showPhotoDialog(int photoType) {
        String titles[] = {"相册", "拍照"};
        // Title order matters: PhotoSourceMenuListener treats index 0 as album and 1 as camera.
        BottomMenu.show(this, titles, new PhotoSourceMenuListener(this, photoType));
    }

    @Override
    public void OnComplete(String tag, String result) {
        super.OnComplete(tag, result);
        Gson gson = new Gson();



        // Tags are matched by substring in this order; a tag containing none of them is ignored.
        if (tag.contains("getDriverCardMode")) {
            JsonDriverCardMode jsonDriverCardMode = gson.fromJson(result, JsonDriverCardMode.class);
            showCardDialog(jsonDriverCardMode.getData());
        } else if (tag.contains("upload")) {
            // index and imgPath reflect the most recently started upload, as set just before it
            // began.
            JsonHashImg jsonHashImg = gson.fromJson(result, JsonHashImg.class);
            JsonHashImg.DataBean data = jsonHashImg.getData();
            // For example, an upload started from ic_hand_id_card has photo type 3, so its hash
            // goes to id_card_hold_hash and the local file previews in icHandIdCard.
            if (index == 1) {
                id_card_portrait_hash = data.getImg_hash();
                DeviceUtils.GlideImg(this, new File(imgPath), idCardTrue);
            } else if (index == 2) {
                id_card_china_hash = data.getImg_hash();
                DeviceUtils.GlideImg(this, new File(imgPath), icIdCardFalse);
            } else if (index == 3) {
                id_card_hold_hash = data.getImg_hash();
                DeviceUtils.GlideImg(this, new File(imgPath), icHandIdCard);
            } else if (index == 4) {
                driver_card_hash = data.getImg_hash();
                DeviceUtils.GlideImg(this, new File(imgPath), driveLicence);
            }

        } else if (tag.contains("editDriverVerifySubmit")){
            // Success is shown through RxToast.error, and verify_status is set to "0" on the
            // shared GetDriverPoints instance before closing.
            RxToast.error("修改成功，请等待审核！");
            GetDriverPoints.getInstance().verify_status = "0";
            finish();
        }


    }



    @OnClick({R.id.id_card_true, R.id.ic_id_card_false, R.id.ic_hand_id_card, R.id.drive_licence, R.id.driving_time_edit, R.id.driving_card_edit, R.id.edit_driver_verify_submit})
    public void onViewClicked(View view) {
        // Each case skips its action when isFastClick reports a repeated tap; photo slots 1 to 4
        // match the index values OnComplete uses.
        switch (view.getId()) {
            case R.id.id_card_true:
                if (!isFastClick()) {
                    showPhotoDialog(1);
                }
                break;
            case R.id.ic_id_card_false:
                if (!isFastClick()) {
                    showPhotoDialog(2);
                }
                break;
            case R.id.ic_hand_id_card:
                if (!isFastClick()) {
                    showPhotoDialog(3);
                }
                break;
            case R.id.drive_licence:
                if (!isFastClick()) {
                    showPhotoDialog(4);
                }
                break;
            case R.id.driving_time_edit:
                if (!isFastClick()) {
                    timePickerView.show();
                }
                break;
            case R.id.driving_card_edit:
                if (!isFastClick()) {
                    // The picker opens only when the card-mode reply arrives in OnComplete.
                    apiInfo.getDriverCardMode();
                }
                break;
            case R.id.edit_driver_verify_submit:
                if (!isFastClick()) {
                    // The progress dialog is shown before submit; the values sent are the fields
                    // as last written by the watchers, pickers and uploads.
                    showProgressDialog();
                    apiInfo.editDriverVerifySubmit(user_name ,user_id_card,code,user_time,remarks,id_card_portrait_hash,id_card_china_hash,driver_card_hash,id_card_hold_hash);
                }
                break;

        }
    }
}
