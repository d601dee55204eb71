/*
 * Binds each signing price option into a sign_item row, showing the day count, the discounted
 * price and the struck-through original price, and highlights the row whose layout position equals
 * itemPosition. A tap only reports its position to the registered OnMyItemClickListener. The
 * adapter never changes itemPosition itself, so the highlight moves only after setItemPosition is
 * called and the rows are bound again.
 */
package com.Renvivex.JZDJDriver.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.json.JsonSignList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SignAdapter extends BaseQuickAdapter<JsonSignList.DataBean.ResultBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so by default no row is highlighted.
     */
    public int itemPosition = -1;

    public int getItemPosition() {
        return itemPosition;
    }
    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public Context context;

    public SignAdapter (Context context){
        super(R.layout.sign_item);
        this.context = context;
    }

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    public OnMyItemClickListener myItemClickListener;

    public void setMyItemClickListener(OnMyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    public interface OnMyItemClickListener{
        void onItemClick(int position);
    }

    @Override
    public void convert(final BaseViewHolder helper, JsonSignList.DataBean.ResultBean item) {
        helper.setText(R.id.sign_item_month, item.getFull_day() + "天");
        helper.setText(R.id.sign_now_money,"￥"+ item.getPreferentialed_price());
        TextView moneyShow = helper.getView(R.id.sign_last_money);
        moneyShow.setText("￥"+item.getPrice());
        // setFlags replaces every paint flag, so anti-aliasing has to be passed again along with
        // the strike-through.
        moneyShow.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        final LinearLayout con = helper.getView(R.id.sign_item_con);
        final TextView month = helper.getView(R.id.sign_item_month);
        con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not bind time, so the reported index stays
                // correct if the row has moved since it was bound.
                myItemClickListener.onItemClick(helper.getLayoutPosition());
            }
        });
        // Both branches set the background and the colour, because a recycled view keeps the
        // previous row's styling.
        if (helper.getLayoutPosition() == getItemPosition()) {
            con.setBackgroundResource(R.drawable.btn_bg);
            month.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            con.setBackgroundResource(R.drawable.evaluate_item_bg);
            month.setTextColor(context.getResources().getColor(R.color.colorBalck));
        }
    }
}
