/*
 * Fills the notice popup that MainActivity shows. The text comes from the first notice's keywords,
 * the details button gets a NoticeDetailsClickListener and the cancel button a
 * NoticeDismissClickListener. Both listeners read the activity and the list from this binder, so
 * index 0 must exist.
 */
package com.Renvivex.JZDJDriver;

import android.view.View;
import android.widget.TextView;

import com.Renvivex.JZDJDriver.json.JsonArticleLists;
import com.kongzue.dialog.v3.CustomDialog;

import java.util.List;

public class NoticeDialogBinder implements CustomDialog.OnBindView {

    public final MainActivity activity;
    public final List<JsonArticleLists.DataBean> list;

    public NoticeDialogBinder(MainActivity activity, List<JsonArticleLists.DataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView content = v.findViewById(R.id.content);
        View go_message = v.findViewById(R.id.go_message);
        View cancle_btn = v.findViewById(R.id.main_dialog_cancle);
        // MainActivity shows this popup only for a non-empty list, so index 0 is present here.
        content.setText(list.get(0).getKeywords());
        go_message.setOnClickListener(new NoticeDetailsClickListener(this, dialog));
        cancle_btn.setOnClickListener(new NoticeDismissClickListener(this, dialog));

    }
}
