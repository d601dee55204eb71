/*
 * Robolectric tests that drive the card-binding screen with the taps a driver uses, then check its
 * widgets and what it wrote to the backend State. Each test first registers a driver through
 * WalletScreens.driver. It then either walks from MyActivity to the card list or starts
 * WalletBindBankActivity directly. enterCardNumber is the shared step: it fills the card-number
 * dialog and blocks until the progress dialog raised by the lookup closes. The cases are a
 * successful bind, the local field checks in order, a card already bound, a lookup reply that is
 * not JSON, and editing a rejected card. Native graphics mode gives bitmaps real pixel data, which
 * the logo check needs.
 */
package com.Renvivex.JZDJDriver.aty.my.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.aty.my.MyActivity;
import com.Renvivex.JZDJDriver.aty.my.bank.MyBankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.State;

import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.opened;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.state;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.tap;
import static com.Renvivex.JZDJDriver.aty.my.wallet.WalletScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletBindBankActivityTest {

    /** 我的银行卡 as the driver opens it: hub, 设置, 我的银行卡. */
    private static MyBankActivity openMyCards() throws InterruptedException {
        // The hub is started fresh, then the settings entry and the bank entry are tapped.
        // opened() waits for each requested screen and starts it, so the cast applies to the
        // screen reached by the second tap.
        Activity my = Screen.start(MyActivity.class, new Intent());
        tap(my.findViewById(R.id.my_setting));
        tap(opened().findViewById(R.id.my_bank));
        return (MyBankActivity) opened();
    }

    /** Types a number into the card-number dialog, confirms it and waits for the lookup's answer. */
    private static void enterCardNumber(WalletBindBankActivity bind, String number) throws InterruptedException {
        tap(bind.myBankEdit);
        // The newest dialog after the tap is the number prompt. Its EditText is searched in the
        // dialog's decor view because the dialog window is not part of the activity's view tree.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screen.find(dialog.getWindow().getDecorView(), EditText.class).setText(number);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming raises another dialog while the lookup runs. It is captured right after the
        // click so the wait can end when it is dismissed, whatever the lookup answered.
        Dialog waiting = ShadowDialog.getLatestDialog();
        Screen.waitFor(() -> !waiting.isShowing());
    }

    @Test
    public void bindsACardLookedUpForItsBank() throws Exception {
        WalletScreens.driver("13760000001", null);
        MyBankActivity cards = openMyCards();
        // A new driver has no cards, so the list settles on its empty view. Waiting for that means
        // the first load is done before bank_add is tapped.
        Screen.waitFor(() -> cards.bankAdapter.hasEmptyView());
        tap(cards.findViewById(R.id.bank_add));
        WalletBindBankActivity bind = (WalletBindBankActivity) opened();
        assertEquals("绑定银行卡", bind.aty_title.getText().toString());

        enterCardNumber(bind, "6222020000000000031");
        assertEquals("6222020000000000031", bind.myBankEdit.getText().toString());
        // A recognised number is kept in the field and the logo view becomes visible.
        assertEquals(View.VISIBLE, bind.bankName.getVisibility());
        // The logo comes from the logo host for the bank the lookup named (ICBC's colour there).
        Screen.waitFor(() -> bind.bankName.getDrawable() instanceof BitmapDrawable);
        Bitmap logo = ((BitmapDrawable) bind.bankName.getDrawable()).getBitmap();
        // Expected colour: the bank code's hashCode masked to its low 24 bits gives the RGB, and
        // OR-ing 0xFF000000 sets full alpha. Pixel (0,0) must therefore be an opaque colour fixed
        // by the code string alone.
        assertEquals(0xFF000000 | ("ICBC".hashCode() & 0xFFFFFF), logo.getPixel(0, 0));

        // Name and opening bank are typed straight into their fields; only the number goes through
        // the dialog, since that is where the lookup is triggered.
        bind.myBankName.setText("测试司机");
        bind.myBankOpening.setText("工行杭州分行");
        tap(bind.okDeposit);
        assertEquals("添加成功，请耐心等待审核", toast());
        assertTrue(bind.isFinishing());
        assertTrue(opened() instanceof MyBankActivity);
        // Exactly one card must be stored for this phone, with the looked-up bank code and the
        // typed opening bank.
        List<State.BankCard> saved = state().bankCards("13760000001");
        assertEquals(1, saved.size());
        assertEquals("ICBC", saved.get(0).bankCode);
        assertEquals("工行杭州分行", saved.get(0).address);
    }

    @Test
    public void fieldsAreCheckedAndAnUnknownOrBoundCardIsRefused() throws Exception {
        WalletScreens.driver("13760000002", null);
        // A card with the same number is seeded first, so the final submission meets the
        // already-bound refusal.
        state().addBankCard("13760000002", "测试司机", "6222020000000000032", "工行杭州分行", "1");
        WalletBindBankActivity bind = Screen.start(WalletBindBankActivity.class, new Intent());

        // The checks run in a fixed order. With every field empty the name error comes first, and
        // after the name is filled the number error comes. tap() resets the toast each time, so
        // only the newest message is read.
        tap(bind.okDeposit);
        assertEquals("持卡人姓名不能为空", toast());
        bind.myBankName.setText("测试司机");
        tap(bind.okDeposit);
        assertEquals("银行卡号不能为空", toast());

        // A number the lookup knows no bank for leaves the field and logo empty.
        enterCardNumber(bind, "9999");
        // An unknown number is not kept: the field is cleared and the logo view is hidden as GONE.
        assertEquals("", bind.myBankEdit.getText().toString());
        assertEquals(View.GONE, bind.bankName.getVisibility());

        enterCardNumber(bind, "6222020000000000032");
        tap(bind.okDeposit);
        // With a recognised number in place, the opening bank is the last local check.
        assertEquals("开户行不能为空", toast());
        bind.myBankOpening.setText("工行杭州分行");
        tap(bind.okDeposit);
        // The seeded number is refused. The screen stays open and the card count is still one.
        assertEquals("该银行卡已绑定", toast());
        assertFalse(bind.isFinishing());
        assertEquals(1, state().bankCards("13760000002").size());
    }

    @Test
    public void aLookupAnswerThatIsNotJsonEndsTheWait() throws Exception {
        WalletScreens.driver("13760000004", null);
        WalletBindBankActivity bind = Screen.start(WalletBindBankActivity.class, new Intent());
        // A raw reply registered for the lookup path stands in for the normal answer. It is
        // removed straight after the lookup so later backend calls in this test get normal
        // answers.
        state().rawAnswers.put("validateAndCacheCardInfo.json", "<html>502 Bad Gateway</html>");
        enterCardNumber(bind, "6222020000000000034");
        state().rawAnswers.remove("validateAndCacheCardInfo.json");
        // The unparseable reply ends in a generic error toast and leaves the number field empty.
        assertEquals("未知错误", toast());
        assertEquals("", bind.myBankEdit.getText().toString());
    }

    @Test
    public void aRefusedCardIsEditedFromMyCards() throws Exception {
        WalletScreens.driver("13760000003", null);
        State.BankCard card = state().addBankCard("13760000003", "测试", "6228480000000000033", "农行杭州分行", "1");
        // Rejecting with a reason makes the row show the rejected status, the reason and the edit
        // button.
        state().rejectBankCard(card.code, "姓名不符");
        MyBankActivity cards = openMyCards();
        Screen.waitFor(() -> cards.bankAdapter.getData().size() == 1);
        View row = cards.bankView.findViewHolderForAdapterPosition(0).itemView;
        // The masked number keeps the first four and last four digits, for example
        // 6228480000000000033 shows as "6228 **** **** 0033".
        assertTrue(Screen.texts(row).containsAll(java.util.Arrays.asList("测试", "6228 **** **** 0033", "驳回", "驳回原因:姓名不符")));
        // Opened from the settings, the list is for viewing: a tap picks nothing.
        tap(row);
        assertFalse(cards.isFinishing());

        // The row's edit button opens the bind screen in edit mode, with the card's number already
        // filled and the title and button reworded.
        tap(row.findViewById(R.id.edit_bank));
        WalletBindBankActivity bind = (WalletBindBankActivity) opened();
        assertEquals("修改银行卡", bind.aty_title.getText().toString());
        assertEquals("立即修改", bind.okDeposit.getText().toString());
        assertEquals("6228480000000000033", bind.myBankEdit.getText().toString());
        bind.myBankName.setText("测试司机");
        tap(bind.okDeposit);
        assertEquals("修改成功，请耐心等待审核", toast());
        assertTrue(bind.isFinishing());
        // card is the object returned when seeding, and it now holds the new name and status "1".
        // The count is still one, so the existing card was changed and no second card was added.
        assertEquals("测试司机", card.name);
        assertEquals("1", card.status);
        assertEquals(1, state().bankCards("13760000003").size());
    }
}
