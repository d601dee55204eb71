/*
 * Lists partner order modes from the order-model response, writing only each mode's name into the
 * order_model_tv text of an order_model_lists row.
 */
package com.Renvivex.JZDJDriver.adapter;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.json.JsonOrderModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderModelListsAdapter extends BaseQuickAdapter<JsonOrderModel.DataBean.PartnerModeBeanXX, BaseViewHolder> {

    public OrderModelListsAdapter() {
        super(R.layout.order_model_lists);
    }

    @Override
    public void convert(BaseViewHolder holder, JsonOrderModel.DataBean.PartnerModeBeanXX item) {
        holder.setText(R.id.order_model_tv, item.getName());
    }

}
