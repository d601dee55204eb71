/*
 * Shows the review progress of the driver's verification. It requests the details from the server,
 * and the reply is saved to preferences and to the shared status singleton. The numeric status
 * picks one of three images. For statuses other than "0" and "1" it shows the reviewer's remark
 * and a button that opens the edit screen and closes this one. showContent repeats the request
 * with a progress dialog.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.api.ApiInfo;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.json.JsonDriverVerifyDetails;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

@Route(path = "/audit/auditSchedule")
public class AuditScheduleActivity extends BaseActivity {

  /**
   * Indexed by the numeric status at the end of OnComplete, so only 0, 1 and 2 have an image; for
   * example, status "2" picks the third entry.
   */
  public int[] verifyStatusImages = {R.mipmap.ic_shenhezhong, R.mipmap.ic_yitongguo, R.mipmap.ic_yijujue};
  @BindView(R.id.verify_img)
  public ImageView verifyImg;
  @BindView(R.id.remark)
  public TextView remarkTv;
  @BindView(R.id.fail_btn)
  public Button fail_btn;

  @Override
  public int getLayout() {
    return R.layout.activity_audit_schedule;
  }

  @Override
  public void initData() {
    aty_title.setText("审核进度");
    apiInfo = new ApiInfo(this, this);


  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Starts the detail request at creation; the reply is handled in OnComplete.
    apiInfo.getDriverVerifyDetails();
  }

  @Override
  public void OnComplete(String api, String result) {
    super.OnComplete(api, result);
    Gson gson = new Gson();
    if (api.contains("getDriverVerifyDetails")) {
      JsonDriverVerifyDetails jsonDriverVerifyDetails = gson.fromJson(result, JsonDriverVerifyDetails.class);
      JsonDriverVerifyDetails.DataBean data = jsonDriverVerifyDetails.getData();
      // A reply without data leaves the screen and stored state unchanged.
      if (data == null) return;
      RxSPTool.putDriverVerifyDetails(this, "VERIFY_DE", data.toString());

      GetDriverPoints.getInstance().verify_status = data.getVerify_status().getVal();

      // The status must be a decimal string; it is parsed here and later used as an array index.
      int verify = Integer.parseInt(data.getVerify_status().getVal());
      String verify_remarks = data.getVerify_remarks();
      // "0" and "1" hide the button. Any other value shows it, and the remark replaces the text
      // only when it is not blank.
      if ("1".equals(data.getVerify_status().getVal()) || "0".equals(data.getVerify_status().getVal())) {
        fail_btn.setVisibility(View.GONE);

      } else {
        fail_btn.setVisibility(View.VISIBLE);
        if (!RxTool.isNullString(verify_remarks)) {
          remarkTv.setText(verify_remarks);
        }
      }
      verifyImg.setImageResource(verifyStatusImages[verify]);

    }
  }

  @OnClick(R.id.fail_btn)
  public void onViewClicked() {
    if (isFastClick()) return;
    // Opens the edit screen and finishes this one, so going back from editing skips this page.
    ARouter.getInstance().build("/data/editDriverVerifyDataAty").navigation();
    finish();
  }


  @Override
  public void showContent() {
    super.showContent();
    showProgressDialog();
    // Reloads the details with a progress dialog each time the base class calls showContent.
    apiInfo.getDriverVerifyDetails();
  }
}
