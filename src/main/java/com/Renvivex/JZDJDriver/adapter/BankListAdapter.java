/*
 * Shows the driver's bank cards in bank_item rows with account name, formatted card number,
 * picture and review status. The status alias picks the status colour and whether the rejection
 * reason and edit icon appear. The edit icon opens the bind-bank screen through ARouter with the
 * card's fields as extras. The adapter starts with no data; items are supplied later through the
 * BaseQuickAdapter API.
 */
package com.Renvivex.JZDJDriver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.common.DeviceUtils;
import com.Renvivex.JZDJDriver.json.JsonBankList;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BankListAdapter extends BaseQuickAdapter<JsonBankList.DataBean, BaseViewHolder> {
    public Context context;

    public BankListAdapter(Context context) {
        super(R.layout.bank_item);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, final JsonBankList.DataBean item) {

        holder.setText(R.id.user_bank_name, item.getBank_card_name());
        // The card number is formatted only for display; the raw number from the item is what the
        // edit navigation passes on.
        holder.setText(R.id.bank_name, RxTool.formatCard(item.getBank_card_no()));

        final ImageView edit = holder.getView(R.id.edit_bank);
        TextView status = holder.getView(R.id.user_bank_address);
        TextView reason = holder.getView(R.id.reason);

        // The alias is compared against three literals; an alias matching none of them leaves
        // colour and the visibility of reason and edit as the holder last had them, since nothing
        // here resets them.
        if ("驳回".equals(item.getStatus().getAlias())) {
            status.setTextColor(context.getResources().getColor(R.color.red));
            reason.setVisibility(View.VISIBLE);
            edit.setVisibility(View.VISIBLE);
            reason.setText("驳回原因:" + item.getRemarks());
        } else if ("待审".equals(item.getStatus().getAlias())) {
            status.setTextColor(context.getResources().getColor(R.color.colorYellow));
            reason.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
        } else if ("通过".equals(item.getStatus().getAlias())) {
            status.setTextColor(context.getResources().getColor(R.color.colorGreen));
            reason.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
        }
        // The alias text itself is shown whichever branch ran.
        status.setText(item.getStatus().getAlias());
        ImageView imageView = holder.getView(R.id.bank_img);
        // The card picture is loaded by URL through DeviceUtils.GlideImg into the row's bank_img
        // view.
        DeviceUtils.GlideImg(context, item.getBank_pic(), imageView);

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alias is checked again at click time, so only a "驳回" card navigates; it
                // passes bank_card_name, bank_card_no, address, bank_id taken from the driver bank
                // card code, and bank_pic.
                if ("驳回".equals(item.getStatus().getAlias())) {
                    ARouter.getInstance().build("/bind_bank/BindBankAty")
                            .withString("bank_card_name", item.getBank_card_name())
                            .withString("bank_card_no", item.getBank_card_no())
                            .withString("address", item.getAddress())
                            .withString("bank_id", item.getDriver_bank_card_code())
                            .withString("bank_pic", item.getBank_pic()).navigation();
                } else {
                    // Every other status shows this error toast instead of navigating.
                    RxToast.error("只有驳回才可以修改银行卡");
                }
            }
        });
    }

}
