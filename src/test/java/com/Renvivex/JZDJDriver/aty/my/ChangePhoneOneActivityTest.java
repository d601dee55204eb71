/*
 * Robolectric tests of the two-step phone change. Opening step one sends a code to the current
 * number, and the correct code opens step two. Step two asks for a code for the new number, and
 * committing with that code rebinds the driver and returns to ChangeMyActivity. The second test
 * checks the refusals: an empty code, a wrong code, a number already in use and a wrong code for
 * the new number. Codes are read from the backend state with lastCode by phone and purpose.
 */
package com.Renvivex.JZDJDriver.aty.my;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneOneActivityTest {

    /**
     * The purposes under which the backend records sent codes: one for the old number and one for
     * the new.
     */
    private static final String OLD = "old_phone_driver";
    private static final String NEW = "new_phone_driver";

    @Test
    public void oldPhoneIsCheckedThenTheNewOneIsBound() throws Exception {
        State s = Screen.backend().state();
        State.Driver d = Hub.driver("13911130001", "周师傅");
        ChangeMyActivity change = (ChangeMyActivity) Hub.tap(Hub.hub(d), R.id.my_user);
        ChangePhoneOneActivity one = (ChangePhoneOneActivity) Hub.tap(change, R.id.user_phone);
        assertEquals("+86 13911130001", one.changOldPhone.getText().toString());
        // Step one sends the code as soon as it opens and confirms this with a toast.
        Screen.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = s.lastCode("13911130001", OLD);

        one.vCode.setText(code);
        ChangePhoneTwoActivity two = (ChangePhoneTwoActivity) Hub.tap(one, R.id.next);
        two.newPhone.setText("13911130002");
        Hub.click(two, R.id.get_code);
        Screen.waitFor(() -> s.lastCode("13911130002", NEW) != null);
        two.vCode.setText(s.lastCode("13911130002", NEW));
        // Committing returns to ChangeMyActivity and closes step two, and both the backend and the
        // profile row show the new number.
        assertTrue(Hub.tap(two, R.id.commit) instanceof ChangeMyActivity);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(two.isFinishing());
        assertEquals("13911130002", d.phone);
        assertEquals("13911130002", change.userPhoneNumber.getText().toString());
    }

    @Test
    public void wrongCodesAndATakenNumberAreRefused() throws Exception {
        State s = Screen.backend().state();
        State.Driver d = Hub.driver("13911130003", "吴师傅");
        // A second driver holds the number that step two will try to take.
        Hub.driver("13911130004", "郑师傅");
        ChangeMyActivity change = (ChangeMyActivity) Hub.tap(Hub.hub(d), R.id.my_user);
        ChangePhoneOneActivity one = (ChangePhoneOneActivity) Hub.tap(change, R.id.user_phone);
        Screen.waitFor(() -> s.lastCode("13911130003", OLD) != null);

        // An empty code is refused locally.
        Hub.click(one, R.id.next);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // The code chosen is always different from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        one.vCode.setText(s.lastCode("13911130003", OLD).equals("000000") ? "111111" : "000000");
        Hub.click(one, R.id.next);
        Screen.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(org.robolectric.Shadows.shadowOf(one.getApplication()).getNextStartedActivity());

        // the right code opens step two, where a number already in use gets no code
        one.vCode.setText(s.lastCode("13911130003", OLD));
        ChangePhoneTwoActivity two = (ChangePhoneTwoActivity) Hub.tap(one, R.id.next);
        two.newPhone.setText("13911130004");
        Hub.click(two, R.id.get_code);
        Screen.waitFor(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the code button is enabled again and its text is reset.
        assertEquals("重新获取", two.getCode.getText().toString());
        assertTrue(two.getCode.isEnabled());
        two.newPhone.setText("13911130005");
        two.vCode.setText("123456");
        // A made-up code for a free number is refused, and the driver's phone and step two stay as
        // they were.
        Hub.click(two, R.id.commit);
        Screen.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13911130003", d.phone);
        assertFalse(two.isFinishing());
    }
}
