/*
 * Robolectric tests of review progress and of resubmitting rejected verification data. The
 * submitted helper stores a pending verification directly in the backend state, with four uploaded
 * single-colour pictures. The tests then reject it and follow two ways into
 * EditDriverVerifyActivity: the main screen's prompt, and the audit screen's fail button. The edit
 * test checks that the form is prefilled, that a malformed ID number is refused locally, and that
 * a resubmission stores the new data and picture while an unchanged picture keeps its hash.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuditScheduleActivityTest {

    @Test
    public void refusedDataIsEditedAndResubmitted() throws Exception {
        State.Driver d = submitted("13911150001", "褚师傅");
        d.admitted = false;
        // The rejection reason later appears in the form's remark field and on the audit screen.
        Screen.backend().state().rejectVerification("13911150001", "照片模糊");
        Hub.main(d);
        Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("入驻信息已拒绝，请重新提交", shadowOf(prompt).getMessage().toString());
        Thread.sleep(600);
        Hub.click(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        EditDriverVerifyActivity edit = (EditDriverVerifyActivity) Hub.opened();
        // The form is prefilled from the stored verification, with the rejection reason shown as
        // the remark.
        assertEquals("褚一|320500198801011234|C1|2012-03-04|照片模糊", edit.reallNameEdit.getText() + "|" + edit.idCardEdit.getText()
                + "|" + edit.drivingCardEdit.getText() + "|" + edit.drivingTimeEdit.getText() + "|" + edit.remark.getText());
        Screen.waitFor(() -> Hub.shows(edit.driveLicence, Color.YELLOW));

        // A ten-digit ID number is refused with a toast, and the screen stays open.
        edit.idCardEdit.setText("3205001988");
        Thread.sleep(600);
        Hub.click(edit, R.id.edit_driver_verify_submit);
        Screen.waitFor(() -> "身份证号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        // The portrait hash is kept so the test can show that a picture left unchanged keeps its
        // stored hash.
        String portrait = d.verification.portraitHash;
        edit.idCardEdit.setText("320500198801014321");
        edit.reallNameEdit.setText("褚二");
        AddDriverVerifyActivityTest.photo(edit, R.id.drive_licence, 1, Color.MAGENTA);
        Thread.sleep(600);
        Hub.click(edit, R.id.edit_driver_verify_submit);
        Screen.waitFor(edit::isFinishing);
        assertEquals("修改成功，请等待审核！", ShadowToast.getTextOfLatestToast());
        State.Verification v = d.verification;
        // A resubmission puts the status back to 0, and the new licence picture's hash replaces
        // the old one.
        assertEquals("褚二|320500198801014321|C1|2012-03-04|0", v.realName + "|" + v.idCard + "|" + v.cardMode + "|" + v.driverTime + "|" + v.status);
        assertEquals(edit.driver_card_hash, v.cardHash);
        assertEquals(portrait, v.portraitHash);
    }

    @Test
    public void progressShowsTheReviewAndLeadsRefusedDataToEditing() throws Exception {
        State.Driver d = submitted("13911150002", "卫师傅");
        MyActivity my = Hub.hub(d);
        AuditScheduleActivity audit = (AuditScheduleActivity) Hub.tap(my, R.id.my_verify);
        // A pending review shows the in-review image and hides the fail button.
        Screen.waitFor(() -> shadowOf(audit.verifyImg.getDrawable()).getCreatedFromResId() == R.mipmap.ic_shenhezhong);
        assertEquals(View.GONE, audit.fail_btn.getVisibility());

        Screen.backend().state().rejectVerification("13911150002", "证件过期");
        // Tapping again opens a fresh audit screen that reads the now-rejected state, with its
        // image, the remark and a visible fail button.
        AuditScheduleActivity refused = (AuditScheduleActivity) Hub.tap(my, R.id.my_verify);
        Screen.waitFor(() -> shadowOf(refused.verifyImg.getDrawable()).getCreatedFromResId() == R.mipmap.ic_yijujue);
        assertEquals("证件过期", refused.remarkTv.getText().toString());
        assertTrue(refused.fail_btn.isShown());
        // The fail button opens the edit form and closes the audit screen.
        EditDriverVerifyActivity edit = (EditDriverVerifyActivity) Hub.tap(refused, R.id.fail_btn);
        assertTrue(refused.isFinishing());
        assertEquals("卫一", edit.reallNameEdit.getText().toString());
    }

    /** A driver whose verification data (four pictures, the licence one yellow) waits for review. */
    private static State.Driver submitted(String phone, String name) {
        State s = Screen.backend().state();
        State.Driver d = Hub.driver(phone, name);
        State.Verification v = new State.Verification();
        // The real name is the name's first character followed by 一, so the edit test expects 褚一.
        v.realName = name.substring(0, 1) + "一";
        // The ID number depends on the phone's last digit: a number ending in 1 gets the value the
        // first test expects.
        v.idCard = phone.endsWith("1") ? "320500198801011234" : "320500198801015678";
        v.cardMode = "C1";
        v.driverTime = "2012-03-04";
        // storeUpload returns the hash under which the bytes are stored, and that hash is what the
        // verification refers to.
        v.portraitHash = s.storeUpload(png(Color.RED), "image/png");
        v.chinaHash = s.storeUpload(png(Color.GREEN), "image/png");
        v.holdHash = s.storeUpload(png(Color.BLUE), "image/png");
        v.cardHash = s.storeUpload(png(Color.YELLOW), "image/png");
        v.time = s.now();
        d.verification = v;
        return d;
    }

    private static byte[] png(int color) {
        // Each picture is a 64 by 64 PNG filled with one colour, so a preview can be recognised by
        // that colour.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
