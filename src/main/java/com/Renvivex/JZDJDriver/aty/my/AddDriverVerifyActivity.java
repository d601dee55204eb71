/*
 * Collects a driver's verification details and sends them to the server. The details are name, ID
 * number, licence type chosen from a server list, licence date from a time picker, a remark and
 * four photos. Taps go through onViewClicked, and photo taps open PhotoMenuListener. Its picker
 * callbacks write index and imgPath here and start an upload. The upload reply comes back to
 * OnComplete, which stores the returned image hash in the slot that index names and shows the
 * local file. Submit runs checkSubmit first and sends the request only when every text field and
 * all four hashes are present. A successful reply marks the shared status as pending and closes
 * the screen.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.graphics.Color;
import android.os.Bundle;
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
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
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

@Route(path = "/data/AddDriverVerifyDataAty")
public class AddDriverVerifyActivity extends BaseActivity {
  /**
   * Built once in initTime and only shown from the licence-date click, so the same picker and its
   * last selection are reused.
   */
  public TimePickerView timePickerView;
  @BindView(R.id.reall_name_edit)
  public AppCompatEditText reallNameEdit;
  @BindView(R.id.id_card_edit)
  public AppCompatEditText idCardEdit;
  @BindView(R.id.driving_card_edit)
  public TextView drivingCardEdit;
  @BindView(R.id.driving_time_edit)
  public TextView drivingTimeEdit;
  @BindView(R.id.remark)
  public EditText remark;
  @BindView(R.id.id_card_true)
  public ImageView idCardTrue;
  @BindView(R.id.ic_id_card_false)
  public ImageView icIdCardFalse;
  @BindView(R.id.ic_hand_id_card)
  public ImageView icHandIdCard;
  @BindView(R.id.drive_licence)
  public ImageView driveLicence;
  /**
   * Display name of the chosen licence type; the server-side value sent on submit is code, set in
   * the same picker callback.
   */
  public String cardModeName;
  public String code;
  /**
   * Photo slot awaiting an upload reply: 1 ID front, 2 ID back, 3 hand-held ID, 4 licence. It is
   * written by the picker result callbacks before each upload.
   */
  public int index;
  public String id_card_portrait_hash;
  public String id_card_china_hash;
  public String driver_card_hash;
  public String id_card_hold_hash;
  /**
   * Compressed local path of the image being uploaded; OnComplete loads it into the matching
   * ImageView once the hash arrives.
   */
  public String imgPath;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Builds the date picker during creation so it exists before the licence-date view can be
    // tapped.
    initTime();

  }

  //初始化驾驶证领取时间选择器
  private void initTime() {
    TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // The pattern gives a zero-padded year-month-day string, and this string is what submit
        // sends as the licence date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(date);
        drivingTimeEdit.setText(time);

      }
    });

    // The six flags pick year, month and day columns and hide hour, minute and second, matching
    // the six labels set below.
    timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
    timePickerBuilder.setCancelText("取消");
    timePickerBuilder.setSubmitText("确定");
    timePickerBuilder.setContentTextSize(14);
    timePickerBuilder.setTitleSize(14);
    timePickerBuilder.setTitleText("选择时间");
    timePickerBuilder.setOutSideCancelable(true);
    // Cyclic columns wrap, so scrolling past the last month returns to the first.
    timePickerBuilder.isCyclic(true);
    timePickerBuilder.setTitleBgColor(Color.WHITE);
    timePickerBuilder.setTitleColor(Color.BLACK);
    timePickerBuilder.setSubmitColor(Color.BLUE);
    timePickerBuilder.setCancelColor(Color.BLUE);
    timePickerBuilder.setLabel("年", "月", "日", "", "", "");
    timePickerBuilder.isCenterLabel(false);
    timePickerView = timePickerBuilder.build();

  }

  @Override
  public void initData() {
    aty_title.setText("完善资料");
    apiInfo = new ApiInfo(this, this);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_complete_data;
  }

  /**
   * Replies are told apart by substring of the api name; the first branch whose text matches wins,
   * and any other api is ignored here.
   */
  @Override
  public void OnComplete(String api, String result) {
    super.OnComplete(api, result);
    Gson gson = new Gson();

    if (api.contains("getDriverCardMode")) {
      JsonDriverCardMode jsonDriverCardMode = gson.fromJson(result, JsonDriverCardMode.class);
      List<JsonDriverCardMode.DataBean> data = jsonDriverCardMode.getData();
      // The list goes straight to the picker; a reply without data yields null and showCardDialog
      // then does nothing.
      showCardDialog(data);

    } else if (api.contains("upload")) {
      JsonHashImg jsonHashImg = gson.fromJson(result, JsonHashImg.class);
      JsonHashImg.DataBean dataBean = jsonHashImg.getData();
      // The slot number comes from showPhotoDialog's argument via the result callbacks. For
      // example, tapping the licence image passes 4, so the hash lands in driver_card_hash. An
      // index outside 1 to 4 stores no hash.
      if (index == 1) {
        id_card_portrait_hash = dataBean.getImg_hash();
        DeviceUtils.GlideImg(this, new File(imgPath), idCardTrue);
      } else if (index == 2) {
        id_card_china_hash = dataBean.getImg_hash();
        DeviceUtils.GlideImg(this, new File(imgPath), icIdCardFalse);
      } else if (index == 3) {
        id_card_hold_hash = dataBean.getImg_hash();
        DeviceUtils.GlideImg(this, new File(imgPath), icHandIdCard);
      } else if (index == 4) {
        driver_card_hash = dataBean.getImg_hash();
        DeviceUtils.GlideImg(this, new File(imgPath), driveLicence);
      }
    } else if (api.contains("addDriverVerifySubmit")) {
      RxToast.error("提交成功，请等待审核！");
      // Marks the shared status as "0", a value AuditScheduleActivity treats as not needing the
      // edit button.
      GetDriverPoints.getInstance().verify_status = "0";
      finish();

    }

  }


  /**
   * Every branch first checks isFastClick and returns on a repeated tap, so a double tap neither
   * opens two dialogs nor sends two requests.
   */
  @OnClick({R.id.drive_licence, R.id.ic_hand_id_card, R.id.id_card_true, R.id.ic_id_card_false, R.id.driving_card_edit, R.id.driving_time_edit, R.id.edit_driver_verify_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.drive_licence:
        //驾驶证上传
        if (isFastClick()) return;
        showPhotoDialog(4);

        break;
      case R.id.ic_hand_id_card:
        //手持身份证
        if (isFastClick()) return;
        showPhotoDialog(3);
        break;
      case R.id.id_card_true:
        //身份证正面照
        if (isFastClick()) return;
        showPhotoDialog(1);

        break;
      case R.id.ic_id_card_false:

        //身份证反面照
        if (isFastClick()) return;
        showPhotoDialog(2);

        break;
      case R.id.driving_card_edit:

        //驾驶证类型
        if (isFastClick()) return;
        apiInfo.getDriverCardMode();

        break;
      case R.id.driving_time_edit:
        //驾驶证领取时间
        if (isFastClick()) return;
        timePickerView.show();
        break;
      case R.id.edit_driver_verify_submit:
        if (isFastClick()) return;
        // checkSubmit returns true when something is missing, so the progress dialog and request
        // are skipped.
        if (checkSubmit()) return;
        showProgressDialog();
        // Sends code rather than the visible type text, plus the four hashes from earlier uploads
        // rather than the images themselves.
        apiInfo.addDriverVerifySubmit(reallNameEdit.getText().toString().trim(),
          idCardEdit.getText().toString().trim(),
          code, drivingTimeEdit.getText().toString().trim(),
          remark.getText().toString().trim(),
          id_card_portrait_hash, id_card_china_hash, driver_card_hash, id_card_hold_hash);

        break;
    }
  }

  //判空
  private boolean checkSubmit() {
    if (RxTool.isNullString(reallNameEdit.getText().toString().trim())) {
      RxToast.error("真实姓名不能为空");
      return true;
    }

    if (RxTool.isNullString(idCardEdit.getText().toString().trim())) {
      RxToast.error("身份证号不能为空");
      return true;
    }

    // This text is only filled by the type picker, which sets code in the same step, so a
    // non-empty value implies code was chosen.
    if (RxTool.isNullString(drivingCardEdit.getText().toString().trim())) {
      RxToast.error("驾驶证类型不能为空");
      return true;
    }
    if (RxTool.isNullString(drivingTimeEdit.getText().toString().trim())) {
      RxToast.error("驾驶证领取时间不能为空");
      return true;
    }
    if (RxTool.isNullString(id_card_portrait_hash)) {
      RxToast.error("身份证正面照不能为空");
      return true;
    }

    if (RxTool.isNullString(id_card_china_hash)) {
      RxToast.error("身份证反面照不能为空");
      return true;
    }
    if (RxTool.isNullString(driver_card_hash)) {
      RxToast.error("驾驶证不能为空");
      return true;
    }

    if (RxTool.isNullString(id_card_hold_hash)) {
      RxToast.error("手持身份证照不能为空");
      return true;
    }


    return false;
  }


  //获取驾驶证类型数据源的dilog
  private void showCardDialog(List<JsonDriverCardMode.DataBean> cards) {
    if (cards == null) return;

    com.bigkoo.pickerview.view.OptionsPickerView card = new OptionsPickerBuilder(AddDriverVerifyActivity.this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 is the position in cards; the second and third indices are unused because only
        // one column is supplied.
        cardModeName = cards.get(options1).getName().toString();
        code = cards.get(options1).getType();
        drivingCardEdit.setText(cardModeName);
      }
    }).build();

    // Passing null for the second and third levels gives a single-column picker over the server's
    // list.
    card.setPicker(cards, null, null);
    card.show();
  }

  //弹出底部菜单拍照相册选择
  private void showPhotoDialog(int type) {
    // Menu order matters: gallery is item 0 and camera is item 1, which PhotoMenuListener's switch
    // relies on; type carries the photo slot through to the upload.
    BottomMenu.show(this, new String[]{"相册", "拍照"}, new PhotoMenuListener(this, type));

  }


}
