/*
 * Binds article list entries to notice_item rows with the article title and its year-month-day
 * time text.
 */
package com.Renvivex.JZDJDriver.adapter;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.json.JsonArticleLists;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NoticeAdapter extends BaseQuickAdapter<JsonArticleLists.DataBean, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.notice_item);
    }

    @Override
    public void convert(BaseViewHolder holder, JsonArticleLists.DataBean item) {
        holder.setText(R.id.notice_title, item.getTitle());
        holder.setText(R.id.notice_time, item.getTime().getYmd());
    }

}
