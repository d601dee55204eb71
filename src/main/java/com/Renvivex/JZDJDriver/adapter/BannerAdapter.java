/*
 * Fills each banner_item ImageView with the advert's list image, loaded by URL through
 * DeviceUtils.GlideImg.
 */
package com.Renvivex.JZDJDriver.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.common.DeviceUtils;
import com.Renvivex.JZDJDriver.json.JsonAdvertAppoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BannerAdapter extends BaseQuickAdapter<JsonAdvertAppoint.DataBean, BaseViewHolder> {
    public Context context;

    public BannerAdapter(Context context) {
        super(R.layout.banner_item);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, final JsonAdvertAppoint.DataBean item) {
        ImageView imageView = holder.getView(R.id.banner_item);
        // An item without a list image is skipped, so its ImageView is left untouched rather than
        // cleared.
        if (item.getList_img() != null) {
            DeviceUtils.GlideImg(context, item.getList_img().getUrl(), imageView);
        }
    }

}
