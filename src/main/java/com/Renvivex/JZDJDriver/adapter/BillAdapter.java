/*
 * Renders wallet bill entries into bill_item rows: the description as title, the amount text as
 * given, and the time's getMdHi text.
 */
package com.Renvivex.JZDJDriver.adapter;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.json.JsonWalletBill;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BillAdapter extends BaseQuickAdapter<JsonWalletBill.DataBean.ResultBean, BaseViewHolder> {

    public BillAdapter() {
        super(R.layout.bill_item);
    }

    @Override
    public void convert(BaseViewHolder holder, JsonWalletBill.DataBean.ResultBean item) {

        holder.setText(R.id.bill_title, item.getDescription());

        holder.setText(R.id.bill_money, item.getAmount());

        holder.setText(R.id.bill_time, item.getTime().getMdHi());
    }

}
