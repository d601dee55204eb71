// Stand-in for Android-PickerView 4.1.x's wheel module (not served by any registry here): an item
// that gives the picker the text to show; other items are shown by toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
