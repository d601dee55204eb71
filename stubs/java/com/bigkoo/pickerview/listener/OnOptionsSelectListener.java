// Stand-in for Android-PickerView 4.1.x (not served by any registry here): receives the positions
// chosen in an OptionsPickerView (first, second, third level) when its submit button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
