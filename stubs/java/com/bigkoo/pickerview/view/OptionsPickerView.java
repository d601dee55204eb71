// Stand-in for Android-PickerView 4.1.x (not served by any registry here): shows a dialog listing
// the first-level items (IPickerViewData text, else toString()) with the first one selected; the
// submit button reports the selected position to OnOptionsSelectListener (second/third level 0),
// the cancel button just closes. Only the first level is shown.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions options;
    private List<T> options1Items = new ArrayList<>();
    private AlertDialog dialog;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? new ArrayList<>() : options1Items;
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        String[] texts = new String[options1Items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = options1Items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        dialog = new AlertDialog.Builder(options.context)
                .setSingleChoiceItems(texts, 0, null)
                .setPositiveButton(options.textContentConfirm, (d, which) -> {
                    int position = dialog.getListView().getCheckedItemPosition();
                    if (position >= 0 && position < texts.length && options.optionsSelectListener != null) {
                        options.optionsSelectListener.onOptionsSelect(position, 0, 0, dialog.getButton(AlertDialog.BUTTON_POSITIVE));
                    }
                })
                .setNegativeButton(options.textContentCancel, null)
                .create();
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.show();
    }
}
