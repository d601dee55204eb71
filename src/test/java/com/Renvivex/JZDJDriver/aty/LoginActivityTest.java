/*
 * Drives the login screen under Robolectric against the in-process test backend: each test
 * launches a fresh LoginActivity, seeds the backend state it needs (drivers or a raw answer), then
 * fills the phone and password fields and taps the button through submit. Results are read from
 * three places: the latest toast, the values kept by RxSPTool, and the next activity the
 * application started. The cases cover a good login, a server error message, an answer that is not
 * JSON, the checks made before any request, and the remember-password box.
 */
package com.Renvivex.JZDJDriver.aty;

import android.app.Dialog;
import android.widget.EditText;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;

import backend.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void launch() {
        Screen.backend();
        login = (LoginActivity) Screen.launch();
    }

    /**
     * Resets the toast record first, so the returned text belongs to this tap alone, and is null
     * when the tap raised no toast before idling.
     */
    private String submit(String phone, String password) throws InterruptedException {
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
        Thread.sleep(600); // one tap, past the fast-click interval
        login.findViewById(R.id.login_btn).performClick();
        Screen.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void logsInAndOpensTheMainScreen() throws Exception {
        State.Driver driver = Screen.backend().state().addDriver("13900000001", "654321", "李师傅");
        // A null toast means the input passed every local check; the server's answer arrives
        // later, hence the wait on the next started activity.
        assertEquals(null, submit("13900000001", "654321"));
        Screen.waitFor(() -> shadowOf(login.getApplication()).peekNextStartedActivity() != null);
        // The kept token must be the one the backend issued to this driver, not merely any value.
        assertEquals(driver.token, RxSPTool.getString(login, "token"));
        assertEquals("13900000001", RxSPTool.getString(login, "sp_userPhone"));
        assertTrue(login.isFinishing());
        assertTrue(Screen.next() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Screen.backend().state().addDriver("13900000002", "654321", "王师傅");
        submit("13900000002", "000000");
        // The error toast comes after the HTTP answer is handled, so it is awaited rather than
        // taken from submit's return.
        Screen.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", RxSPTool.getString(login, "token"));
    }

    @Test
    public void anAnswerThatIsNotJsonEndsTheWait() throws Exception {
        // Makes the backend answer this path with an HTML body instead of JSON; it is removed once
        // the wait is over.
        Screen.backend().state().rawAnswers.put("welcome/loginSubmit", "<html>502 Bad Gateway</html>");
        submit("13800000000", "123456");
        // The latest dialog right after the tap is the waiting dialog; the test needs it to close
        // even though the answer cannot be parsed.
        Dialog waiting = ShadowDialog.getLatestDialog();
        Screen.waitFor(() -> !waiting.isShowing());
        Screen.backend().state().rawAnswers.remove("welcome/loginSubmit");
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void launcherIsTheLoginScreen() {
        assertTrue(login.findViewById(R.id.login_phone).isShown());
        assertTrue(login.findViewById(R.id.login_pwd).isShown());
    }

    @Test
    public void rejectsInputBeforeAskingTheServer() throws InterruptedException {
        // Unticking the agreement blocks even a valid phone and password, so it is checked ahead
        // of both.
        login.agreeXy.setChecked(false);
        assertEquals("请勾选协议", submit("13800000000", "123456"));
        login.agreeXy.setChecked(true);
        // Ten digits fail the phone check; eleven pass.
        assertEquals("请输入正确手机号", submit("1380000000", "123456"));
        // Five characters and twenty-one characters both fail, while six pass in the other tests.
        assertEquals("请输入正确密码", submit("13800000000", "12345"));
        assertEquals("请输入正确密码", submit("13800000000", "123456789012345678901"));
        // No activity was started, showing none of these inputs reached a successful login.
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());
    }

    @Test
    public void remembersThePasswordOnlyWhileAsked() throws Exception {
        Screen.backend().state().addDriver("13906060001", "654321", "孙师傅");
        // After a login with the box ticked, a fresh launch shows both saved fields.
        submit("13906060001", "654321"); // 记住密码 is ticked at first
        Screen.waitFor(() -> login.isFinishing());
        login = (LoginActivity) Screen.launch();
        assertEquals("13906060001", login.loginPhone.getText().toString());
        assertEquals("654321", login.loginPwd.getText().toString());

        // After a login with the box cleared, the next launch shows neither field.
        login.rembPwd.setChecked(false);
        submit("13906060001", "654321");
        Screen.waitFor(() -> login.isFinishing());
        login = (LoginActivity) Screen.launch();
        assertEquals("", login.loginPhone.getText().toString());
        assertEquals("", login.loginPwd.getText().toString());
    }
}
