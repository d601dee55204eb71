/*
 * Binds each synchronization label from the driver-points response to the single text view of an
 * evaluate_item row; no other field of the item is shown.
 */
package com.Renvivex.JZDJDriver.adapter;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.json.JsonDriverPoints;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HeadAdapter extends BaseQuickAdapter<JsonDriverPoints.DataBean.LabelBean.SynchronizationBean, BaseViewHolder> {

    public HeadAdapter() {
        super(R.layout.evaluate_item);
    }

    @Override
    public void convert(BaseViewHolder holder, JsonDriverPoints.DataBean.LabelBean.SynchronizationBean item) {
        holder.setText(R.id.item_value, item.getLabel());
    }

}
