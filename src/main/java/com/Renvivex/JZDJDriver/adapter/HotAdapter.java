/*
 * Binds HotInfo entries to hot_item rows, setting the image from a drawable resource id held in
 * the item plus title and content text; the constructor list is the initial data.
 */
package com.Renvivex.JZDJDriver.adapter;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.event.HotInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HotAdapter extends BaseQuickAdapter<HotInfo, BaseViewHolder> {

    public HotAdapter(List<HotInfo> evaluateInfos) {
        super(R.layout.hot_item, evaluateInfos);
    }

    @Override
    public void convert(BaseViewHolder holder, HotInfo item) {
        holder.setImageResource(R.id.hot_img, item.getImg());
        holder.setText(R.id.hot_title, item.getTitle());
        holder.setText(R.id.hot_content, item.getContent());
    }

}
