/*
 * Shows driver cash list records in record_item rows: amount with "元" appended, the status alias
 * coloured red, yellow or green for "驳回", "待审" or "通过", and the date. Only "驳回" rows reveal the
 * reason line built from the remarks.
 */
package com.Renvivex.JZDJDriver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.json.JsonDriverCashList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecordAdapter extends BaseQuickAdapter<JsonDriverCashList.DataBean.ResultBean, BaseViewHolder> {
    public Context context;

    public RecordAdapter(Context context) {
        super(R.layout.record_item);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, JsonDriverCashList.DataBean.ResultBean item) {
        // The amount is concatenated as returned, so "100.00" shows as "100.00元".
        holder.setText(R.id.amount, item.getAmount() + "元");
        TextView status = holder.getView(R.id.user_bank_address);
        TextView reason = holder.getView(R.id.reason);

        // An alias outside the three literals changes neither the colour nor the reason's
        // visibility.
        if ("驳回".equals(item.getStatus().getAlias())) {
            status.setTextColor(context.getResources().getColor(R.color.red));
            reason.setVisibility(View.VISIBLE);
            reason.setText("驳回原因:" + item.getRemarks());
        } else if ("待审".equals(item.getStatus().getAlias())) {
            status.setTextColor(context.getResources().getColor(R.color.colorYellow));
            reason.setVisibility(View.GONE);
        } else if ("通过".equals(item.getStatus().getAlias())) {
            status.setTextColor(context.getResources().getColor(R.color.colorGreen));
            reason.setVisibility(View.GONE);
        }
        status.setText(item.getStatus().getAlias());
        holder.setText(R.id.time, item.getTime().getYmd());
    }

}
