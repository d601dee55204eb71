/*
 * Tests the message centre opened from the hub: a ten-item first page, loading more, pull-down
 * refresh, opening one message, and the empty view. openMessages seeds the backend before the hub
 * starts, so the first request already sees the messages.
 */
package com.Renvivex.JZDJDriver.aty.my;

import com.Renvivex.JZDJDriver.Pages;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;

import backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * Signs in, adds count messages (numbered from 1, with HTML bodies), opens the hub and taps
     * my_message, then waits for the list.
     */
    private MessageActivity openMessages(String phone, int count) throws Exception {
        Pages.loggedIn(phone);
        for (int i = 1; i <= count; i++) {
            Screen.backend().state().addMessage(phone, "消息" + i, "<p>第<b>" + i + "</b>条</p>");
        }
        MyActivity my = Screen.start(MyActivity.class, null);
        Pages.tap(my.findViewById(R.id.my_message));
        MessageActivity messages = (MessageActivity) Pages.opened();
        // && binds tighter than ||, so this waits for either a loaded first page or the empty
        // view; with zero messages only the empty view can end the wait.
        Screen.waitFor(() -> messages.page == 1 && !messages.messageAdapter.getData().isEmpty() || messages.messageAdapter.hasEmptyView());
        return messages;
    }

    @Test
    public void listsPagesAndOpensAMessage() throws Exception {
        MessageActivity messages = openMessages("13910000001", 12);
        assertEquals("消息中心", messages.aty_title.getText().toString());
        // Pages hold 10 and the newest comes first, so 消息12 leads and 消息1 and 消息2 wait for page 2.
        assertEquals(10, messages.messageAdapter.getData().size());
        assertEquals("消息12", messages.messageAdapter.getData().get(0).getTitle());

        Pages.pullUp(messages, messages.message_view, messages.messageRefresh);
        Screen.waitFor(() -> messages.messageAdapter.getData().size() > 10);
        // After the second page, index 11 is the oldest message, 消息1.
        assertEquals("消息1", messages.messageAdapter.getData().get(11).getTitle());

        // Scrolling and a layout pass are needed before position 11 has a view holder to tap.
        messages.message_view.scrollToPosition(11);
        Pages.layout(messages);
        Pages.tap(messages.message_view.findViewHolderForAdapterPosition(11).itemView);
        MessageDetailsActivity details = (MessageDetailsActivity) Pages.opened();
        assertEquals("消息详情", details.aty_title.getText().toString());
        assertEquals("消息1", details.messageDetailsTitle.getText().toString());
        // The detail strips the HTML tags, so the body "<p>第<b>1</b>条</p>" reads as 第1条.
        assertEquals("第1条", details.messageDetailsContent.getText().toString().trim());
    }

    @Test
    public void refreshStartsAgainAndTheEndStopsLoading() throws Exception {
        MessageActivity messages = openMessages("13910000002", 12);
        Pages.pullUp(messages, messages.message_view, messages.messageRefresh);
        Screen.waitFor(() -> messages.messageAdapter.getData().size() > 10);
        // Added after all 12 are held, so only a refresh can show it.
        Screen.backend().state().addMessage("13910000002", "新消息", "刚到");

        // everything is held: pulling up again asks for no further page
        Pages.pullUp(messages, messages.message_view, messages.messageRefresh);
        // With the end already reached, the pull-up asks for nothing and the page counter stays at
        // 2.
        assertEquals(2, messages.page);

        // Pulling down starts again at page 1 and replaces the list with the newest 10, which now
        // begin with 新消息.
        Pages.pullDown(messages, messages.message_view, messages.messageRefresh);
        Screen.waitFor(() -> messages.messageAdapter.getData().size() == 10);
        assertEquals(1, messages.page);
        assertEquals("新消息", messages.messageAdapter.getData().get(0).getTitle());
    }

    @Test
    public void noMessagesShowsTheEmptyView() throws Exception {
        MessageActivity messages = openMessages("13910000003", 0);
        assertTrue(messages.messageAdapter.hasEmptyView());
        assertTrue(messages.messageAdapter.getData().isEmpty());
    }

    @Test
    public void anAnswerWithoutAListShowsTheEmptyView() throws Exception {
        // A raw answer for push/pushLists whose data is null instead of a list; it is removed
        // right after the screen opens, so later requests get normal answers.
        Screen.backend().state().rawAnswers.put("push/pushLists", "{\"code\":200,\"msg\":\"success\",\"count\":0,\"data\":null}");
        MessageActivity messages = openMessages("13910000004", 0);
        Screen.backend().state().rawAnswers.remove("push/pushLists");
        assertTrue(messages.messageAdapter.hasEmptyView());
    }
}
