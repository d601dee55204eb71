/*
 * Lists cancel-reason labels as radio buttons with a single choice. positon holds the chosen
 * layout position and getPosition exposes it to callers reading the chosen reason. Checking a
 * different row records it and redraws the list so the previous choice unchecks.
 */
package com.Renvivex.JZDJDriver.adapter;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.json.JsonCancleOrder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CancleOrderAdapter extends BaseQuickAdapter<JsonCancleOrder.DataBean.OrderCancelBean.LabelBean, BaseViewHolder> {
    /**
     * -1 means no reason chosen; no layout position equals it, so every button starts unchecked.
     */
    public int positon = -1;

    public CancleOrderAdapter() {
        super(R.layout.cancle_order_item);
    }

    public int getPosition() {
        return positon;
    }

    @Override
    public void convert(final BaseViewHolder holder, JsonCancleOrder.DataBean.OrderCancelBean.LabelBean item) {
        holder.setText(R.id.cancle_item_btn, item.getLabel());
        RadioButton radioButton = holder.getView(R.id.cancle_item_btn);

        // The listener is attached before setChecked below, so binding the chosen row also fires
        // it; positon already names that row then, so nothing is rebound during layout.
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecks (isChecked false) are ignored; the choice moves only when a button at a
                // different position is checked.
                if (isChecked && positon != holder.getLayoutPosition()) {
                    positon = holder.getLayoutPosition();
                    notifyDataSetChanged();
                }
            }
        });

        // Every bind sets the checked state from positon, because a recycled holder still carries
        // the checked state of the row it showed before.
        if (positon == holder.getLayoutPosition()) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

    }

}
