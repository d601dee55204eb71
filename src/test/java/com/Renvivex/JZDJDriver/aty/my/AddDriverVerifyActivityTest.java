/*
 * Robolectric tests of the driver verification form. A driver who has not been admitted gets a
 * prompt on the main screen that leads to the form. The form is filled, four photos are chosen and
 * the data is submitted, and each stored field and picture hash is then checked against the
 * backend state. A second test submits an empty form and fills it one field at a time to see which
 * missing field the toast names each time. The static helpers cardType, date and photo are shared
 * with AuditScheduleActivityTest.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.DatePicker;
import android.widget.ImageView;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddDriverVerifyActivityTest {

    @Test
    public void newDriverSubmitsVerificationFromTheMainScreensPrompt() throws Exception {
        State.Driver d = Hub.driver("13911140001", "冯师傅");
        // A driver who is not admitted is shown the verification prompt when the main screen
        // opens.
        d.admitted = false;
        MainActivity main = Hub.main(d);
        Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("司机入驻信息", shadowOf(prompt).getMessage().toString());
        // The pause keeps this click apart from the earlier ones before the button is tapped.
        Thread.sleep(600);
        Hub.click(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        AddDriverVerifyActivity add = (AddDriverVerifyActivity) Hub.opened();

        add.reallNameEdit.setText("冯一");
        add.idCardEdit.setText("32050019900101123X");
        add.remark.setText("夜班");
        cardType(add, "C1");
        date(add, 2015, 5, 1);
        // DatePicker months start at zero, so month 5 shows as June: 2015, 5, 1 becomes
        // 2015-06-01.
        assertEquals("C1|2015-06-01", add.drivingCardEdit.getText() + "|" + add.drivingTimeEdit.getText());
        int[] slots = {R.id.id_card_true, R.id.ic_id_card_false, R.id.ic_hand_id_card, R.id.drive_licence};
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < 4; i++) {
            // i % 2 alternates between gallery and camera, and each slot gets its own colour so
            // that each upload gets its own hash (checked below).
            photo(add, slots[i], i % 2, colors[i]);
        }
        Thread.sleep(600);
        Hub.click(add, R.id.edit_driver_verify_submit);
        Screen.waitFor(add::isFinishing);
        assertEquals("提交成功，请等待审核！", ShadowToast.getTextOfLatestToast());

        State.Verification v = d.verification;
        // A new submission is stored with status 0 and keeps the remark.
        assertEquals("冯一|32050019900101123X|C1|2015-06-01|夜班|0",
                v.realName + "|" + v.idCard + "|" + v.cardMode + "|" + v.driverTime + "|" + v.remarks + "|" + v.status);
        // The hashes the activity got back from its uploads are the ones stored, in this slot
        // order.
        assertEquals(add.id_card_portrait_hash + add.id_card_china_hash + add.id_card_hold_hash + add.driver_card_hash,
                v.portraitHash + v.chinaHash + v.holdHash + v.cardHash);
        // Four distinct hashes show that no picture was stored in place of another.
        assertEquals(4, new java.util.HashSet<>(java.util.Arrays.asList(v.portraitHash, v.chinaHash, v.holdHash, v.cardHash)).size());
    }

    @Test
    public void missingDataIsNamedBeforeAnythingIsSent() throws Exception {
        State.Driver d = Hub.driver("13911140002", "陈师傅");
        d.admitted = false;
        Hub.signIn(d);
        AddDriverVerifyActivity add = Screen.start(AddDriverVerifyActivity.class, null);
        // Each submit returns the latest toast. The checks run in the form's order: name, ID
        // number, licence class, licence date, then the first photo. The backend never receives a
        // verification.
        assertEquals("真实姓名不能为空", submit(add));
        add.reallNameEdit.setText("陈一");
        assertEquals("身份证号不能为空", submit(add));
        add.idCardEdit.setText("320500199001011234");
        assertEquals("驾驶证类型不能为空", submit(add));
        cardType(add, "B2");
        assertEquals("驾驶证领取时间不能为空", submit(add));
        // Month 0 is January.
        date(add, 2010, 0, 1);
        assertEquals("身份证正面照不能为空", submit(add));
        assertNull(d.verification);
    }

    private static String submit(Activity screen) throws InterruptedException {
        Thread.sleep(600);
        Hub.click(screen, R.id.edit_driver_verify_submit);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The licence class picker offers the server's classes. */
    static void cardType(Activity screen, String name) throws InterruptedException {
        // The previous dialog is remembered so the wait can tell when the picker has opened, since
        // it appears only once the server's classes have been loaded.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Thread.sleep(600);
        Hub.click(screen, R.id.driving_card_edit);
        Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        Hub.pick(ShadowAlertDialog.getLatestAlertDialog(), name);
    }

    static void date(Activity screen, int year, int month, int day) throws InterruptedException {
        Thread.sleep(600);
        Hub.click(screen, R.id.driving_time_edit);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The date is set on the DatePicker inside the dialog and then confirmed with the positive
        // button.
        Screen.find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(year, month, day);
        Hub.click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Chooses a picture of one colour from the gallery (0) or the camera (1) for a slot and waits for its preview. */
    static void photo(Activity screen, int slot, int source, int color) throws Exception {
        ChangeMyActivityTest.menu(screen, slot, source);
        // The picker activity started by the menu is taken off the queue, so later checks of
        // started activities do not see it.
        shadowOf(screen.getApplication()).getNextStartedActivity();
        ChangeMyActivityTest.choose(ChangeMyActivityTest.photo(color));
        ImageView preview = screen.findViewById(slot);
        Screen.waitFor(() -> Hub.shows(preview, color));
    }
}
