/*
 * Shows one message in full from the title, content and noticeType string extras. noticeType picks
 * the screen title, and the content is rendered as HTML.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Detail of a push message (noticeType "1") or a notice (noticeType "2"); title and HTML content
 * come from the extras.
 */
@Route(path = "/messagedetails/MessageDetailsAty")
public class MessageDetailsActivity extends BaseActivity {
    @BindView(R.id.message_details_title)
    public TextView messageDetailsTitle;
    @BindView(R.id.message_details_content)
    public TextView messageDetailsContent;

    @Override
    public int getLayout() {
        return R.layout.activity_message_details;
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String noticeType = getIntent().getStringExtra("noticeType");
        // Any noticeType other than "2", including a missing one, gets the message-detail title.
        aty_title.setText("2".equals(noticeType) ? "公告详情" : "消息详情");
        messageDetailsTitle.setText(title);
        // When content is empty or missing, Html.fromHtml is skipped and the content view keeps
        // its layout text.
        if (!RxTool.isNullString(content)) {
            messageDetailsContent.setText(Html.fromHtml(content));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
