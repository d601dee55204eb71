/*
 * Tests the notice list reached from main_hot on the main screen: the first page of 10, loading
 * the rest, a refresh that shows a newly added notice, opening a notice's detail, and the empty
 * view when the answer carries no list. The @After step closes the main screen that each test
 * opens.
 */
package com.Renvivex.JZDJDriver.aty.my;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.Pages;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;

import backend.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @After
    public void close() {
        Pages.closeMain();
    }

    @Test
    public void listsPagesRefreshesAndOpensANotice() throws Exception {
        State.Driver driver = Pages.signedDriver("13920000001");
        MainActivity main = Pages.mainScreen(driver);
        State state = Screen.backend().state();
        for (int i = 1; i <= 12; i++) {
            // Twelve notices for the test city, each with an HTML body; the detail screen shows
            // the body without its tags.
            state.addNotice(Pages.CITY, "公告" + i, "", "<p>公告<b>" + i + "</b>正文</p>", false);
        }
        Pages.tap(main.findViewById(R.id.main_hot));
        NoticeActivity notices = (NoticeActivity) Pages.opened();
        Screen.waitFor(() -> !notices.noticeAdapter.getData().isEmpty());
        assertEquals("公告", notices.aty_title.getText().toString());
        assertEquals(10, notices.noticeAdapter.getData().size());
        // The newest comes first, so 公告12 leads the first page.
        assertEquals("公告12", notices.noticeAdapter.getData().get(0).getTitle());

        Pages.pullUp(notices, notices.noticeView, notices.notice_refresh);
        // The pull-up brings the remaining 2, and the oldest, 公告1, ends up at index 11.
        Screen.waitFor(() -> notices.noticeAdapter.getData().size() == 12);
        assertEquals("公告1", notices.noticeAdapter.getData().get(11).getTitle());

        // Now 13 notices exist, but the refresh returns only the first page of 10, led by this new
        // one.
        state.addNotice(Pages.CITY, "新公告", "", "<p>刚发布</p>", false);
        Pages.pullDown(notices, notices.noticeView, notices.notice_refresh);
        Screen.waitFor(() -> notices.noticeAdapter.getData().size() == 10);
        assertEquals("新公告", notices.noticeAdapter.getData().get(0).getTitle());

        // Scrolling and a layout pass are needed before the first row has a view holder to tap.
        notices.noticeView.scrollToPosition(0);
        Pages.layout(notices);
        Pages.tap(notices.noticeView.findViewHolderForAdapterPosition(0).itemView);
        MessageDetailsActivity details = (MessageDetailsActivity) Pages.opened();
        // Notices reuse the message detail screen, with its own title.
        assertEquals("公告详情", details.aty_title.getText().toString());
        assertEquals("新公告", details.messageDetailsTitle.getText().toString());
        assertEquals("刚发布", details.messageDetailsContent.getText().toString().trim());
    }

    @Test
    public void anAnswerWithoutAListShowsTheEmptyView() throws Exception {
        MainActivity main = Pages.mainScreen(Pages.signedDriver("13920000002"));
        // A raw answer whose data is null, set before the list opens; it is removed afterwards so
        // later requests get the normal answer.
        Screen.backend().state().rawAnswers.put("notice/noticeLists", "{\"code\":200,\"msg\":\"success\",\"count\":0,\"data\":null}");
        Pages.tap(main.findViewById(R.id.main_hot));
        NoticeActivity notices = (NoticeActivity) Pages.opened();
        Screen.waitFor(() -> notices.noticeAdapter.hasEmptyView());
        Screen.backend().state().rawAnswers.remove("notice/noticeLists");
    }
}
