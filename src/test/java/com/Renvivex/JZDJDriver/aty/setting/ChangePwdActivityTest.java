/*
 * Robolectric tests for changing the password from the settings screen, using the Pages helpers.
 * open logs a driver in and walks MyActivity, then settings, then the change-password entry.
 * submit clears toasts, fills both fields and taps confirm. Empty fields are refused locally
 * without any dialog. Otherwise a confirmation dialog comes first, and only its positive answer
 * sends the change. Success is checked by logging in again with the new password. A wrong old
 * password keeps the screen open and leaves the stored password as it was.
 */
package com.Renvivex.JZDJDriver.aty.setting;

import android.app.AlertDialog;
import android.widget.EditText;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.Pages;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.aty.LoginActivity;
import com.Renvivex.JZDJDriver.aty.my.MyActivity;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {

    private ChangePwdActivity open(String phone) throws Exception {
        Pages.loggedIn(phone);
        SettingActivity settings = SettingActivityTest.openSettings(Screen.start(MyActivity.class, null));
        Pages.tap(settings.findViewById(R.id.change_pwd));
        return (ChangePwdActivity) Pages.opened();
    }

    private static void submit(ChangePwdActivity change, String old, String now) throws Exception {
        // Resetting makes getTextOfLatestToast report only a toast from this submission; the
        // second test reads it right after each call.
        ShadowToast.reset();
        change.oldPwd.setText(old);
        change.newPwd.setText(now);
        Pages.tap(change.findViewById(R.id.chang_ok_btn));
    }

    @Test
    public void changesThePasswordAndTheNewOneLogsIn() throws Exception {
        ChangePwdActivity change = open("13940000001");
        submit(change, "123456", "654321");
        // The confirmation dialog appears before anything is sent.
        assertEquals("确定修改密码?", Pages.dialogText(ShadowDialog.getLatestDialog()));
        Pages.answer(AlertDialog.BUTTON_POSITIVE);
        Screen.waitFor(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The stored token is removed, and the cast below requires the launched screen to be
        // LoginActivity.
        RxSPTool.remove(change, "token");
        LoginActivity login = (LoginActivity) Screen.launch();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13940000001");
        ((EditText) login.findViewById(R.id.login_pwd)).setText("654321");
        Pages.tap(login.findViewById(R.id.login_btn));
        assertTrue(Pages.opened() instanceof MainActivity);
        // Logging in with the new password reaches MainActivity and stores a non-empty token.
        assertFalse(RxSPTool.getString(login, "token").isEmpty());
    }

    @Test
    public void emptyFieldsStayHereAndTheServerChecksTheOldOne() throws Exception {
        ChangePwdActivity change = open("13940000002");
        // A single space counts as empty, so the old-password check ignores whitespace.
        submit(change, " ", "654321");
        assertEquals("旧密码不能为空", ShadowToast.getTextOfLatestToast());
        submit(change, "123456", "");
        assertEquals("新密码不能为空", ShadowToast.getTextOfLatestToast());
        // Neither empty case raised the confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // A wrong old password passes the local checks and is refused only after confirmation.
        submit(change, "111111", "654321");
        Pages.answer(AlertDialog.BUTTON_POSITIVE);
        Screen.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        // The stored password is still 123456, the old password that the first test accepts.
        assertEquals("123456", Screen.backend().state().driver("13940000002").password);
    }
}
