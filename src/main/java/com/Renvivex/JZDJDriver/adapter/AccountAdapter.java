/*
 * Binds AccountInfo entries to account_item rows, writing each item's title and value into two
 * text views; the list handed to the constructor becomes the adapter's initial data.
 */
package com.Renvivex.JZDJDriver.adapter;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.event.AccountInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountInfo, BaseViewHolder> {

    public AccountAdapter(List<AccountInfo> evaluateInfos) {
        super(R.layout.account_item, evaluateInfos);
    }

    @Override
    public void convert(BaseViewHolder holder, AccountInfo item) {
        holder.setText(R.id.item_title, item.getTitle());
        holder.setText(R.id.item_value, item.getValue());
    }
    }
