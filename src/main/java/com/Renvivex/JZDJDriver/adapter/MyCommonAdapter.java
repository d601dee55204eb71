/*
 * Shows a fixed menu of four entries from two parallel arrays, each row a my_common TextView with
 * an icon drawn above its title. Clicks route by position through ARouter: to the evaluation
 * screen, to the hot list with type "活动中心", or to a web page given a title and URL. Navigation
 * runs only when RxTool.isFastClick returns false.
 */
package com.Renvivex.JZDJDriver.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCommonAdapter extends RecyclerView.Adapter<MyCommonAdapter.HolderNotice> {


    /**
     * titleStr and titleImg are matched by index; getItemCount uses titleStr's length, so titleImg
     * needs at least as many entries or binding throws ArrayIndexOutOfBoundsException.
     */
    public String[] titleStr = {"帮助与客服","客户评价","活动中心","安全中心"};
    public int[] titleImg = {R.drawable.ic_help,R.drawable.ic_pj,R.drawable.ic_activity,R.drawable.ic_safe};

    public Activity activity;

    public MyCommonAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return titleStr.length;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderNotice holder, final int position) {
        Drawable drawable= activity.getResources().getDrawable(titleImg[position]);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height first.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // The second argument is the top slot, which puts the icon above the text.
        holder.my_commonItem.setCompoundDrawables(null,drawable,null,null);
        holder.my_commonItem.setText(titleStr[position]);

        holder.my_commonItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the position from bind time; with the fixed array it
                // equals the row's index, e.g. tapping the third entry gives 2 and opens the hot
                // list.
                switch (position){
                    case 0:
                    break;
                    case 1:
                        if (!RxTool.isFastClick()) {
                        ARouter.getInstance().build("/evaluate/EvaluateAty").navigation();
                         }
                    break;
                    case 2:
                        if (!RxTool.isFastClick()) {
                            ARouter.getInstance().build("/hot/HotAty").withString("type", "活动中心").navigation();
                        }
                        break;
                    case 3:
                        if (!RxTool.isFastClick()) {
                            // Opens the ShareUrl route with the title "安全中心" and a web URL as
                            // string extras.
                            ARouter.getInstance().build("/share/ShareUrl").withString("title", "安全中心").withString("url","https://h5.service.example/#/pages/securityCenter/securityCenter?").navigation();
                        }
                        break;
                }
            }
        });

    }

    @NonNull
    @Override
    public HolderNotice onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_common, parent, false);
        return new HolderNotice(v);
    }

    /**
     * Holder keeps the single TextView found once at creation so each bind skips the lookup.
     */
    public class HolderNotice extends RecyclerView.ViewHolder {
        public TextView my_commonItem;


        public HolderNotice(View itemView) {
            super(itemView);
             my_commonItem  = itemView.findViewById(R.id.my_commonItem);
        }
    }


}
