/*
 * Fills message_item rows with each message's title, content and year-month-day time text from
 * getYmd; the list starts empty and is filled through the BaseQuickAdapter API.
 */
package com.Renvivex.JZDJDriver.adapter;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.json.JsonMessageInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageAdapter extends BaseQuickAdapter<JsonMessageInfo.DataBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.message_item);
    }

    @Override
    public void convert(BaseViewHolder holder, JsonMessageInfo.DataBean item) {
        holder.setText(R.id.message_title, item.getTitle());
        holder.setText(R.id.message_content, item.getContent());
        holder.setText(R.id.message_time, item.getTime().getYmd());
    }

}
