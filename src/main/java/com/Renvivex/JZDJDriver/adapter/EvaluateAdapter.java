/*
 * Shows customer evaluations in evaluate_item_head rows: star count suffixed with "星", the
 * year-month-day time text, and the remarks or the placeholder "暂无内容".
 */
package com.Renvivex.JZDJDriver.adapter;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.json.JsonEvaluateInfo;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EvaluateAdapter extends BaseQuickAdapter<JsonEvaluateInfo.DataBean, BaseViewHolder> {

    public EvaluateAdapter() {
        super(R.layout.evaluate_item_head);
    }

    @Override
    public void convert(BaseViewHolder holder, JsonEvaluateInfo.DataBean item) {
        holder.setText(R.id.star, item.getStar_point() + "星");
        holder.setText(R.id.time, item.getTime().getYmd());
        // RxTool.isNullString decides when the placeholder is shown instead of the remarks.
        if (RxTool.isNullString(item.getRemarks())) {
            holder.setText(R.id.value, "暂无内容");
        } else {
            holder.setText(R.id.value, item.getRemarks());
        }
    }

}
