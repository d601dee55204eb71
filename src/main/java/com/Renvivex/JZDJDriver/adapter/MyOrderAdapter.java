/*
 * Renders order history rows in item_order: order mode name, final amount, end time with status
 * alias, start and end place names, and bill number.
 */
package com.Renvivex.JZDJDriver.adapter;

import android.text.TextUtils;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.json.JsonOrderList;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyOrderAdapter extends BaseQuickAdapter<JsonOrderList.DataBean, BaseViewHolder> {

    public MyOrderAdapter() {
        super(R.layout.item_order);
    }

    @Override
    public void convert(BaseViewHolder holder, JsonOrderList.DataBean item) {
        holder.setText(R.id.order_model, item.getOrder_mode().getName());

        // TextUtils.isEmpty covers both null and "", showing "---" instead of a bare "￥".
        if (TextUtils.isEmpty(item.getFinish_amount())) {
            holder.setText(R.id.order_money, "---");
        } else {
            holder.setText(R.id.order_money, "￥" + item.getFinish_amount());
        }

        // Date and status share one text view joined by two spaces, as "订单时间:" plus the end time's
        // getYmdHis text, "  " and the alias.
        holder.setText(R.id.order_time, "订单时间:" + item.getEnd_time().getYmdHis() + "  " + item.getStatus().getAlias());
        holder.setText(R.id.order_start, item.getStart_name());
        // An order whose end name RxTool.isNullString flags shows "未设置终点" instead.
        if (RxTool.isNullString(item.getEnd_name())) {
            holder.setText(R.id.order_end, "未设置终点");
        } else {
            holder.setText(R.id.order_end, item.getEnd_name());
        }
        holder.setText(R.id.order_number, "订单编号:" + item.getBillno());
    }

}
