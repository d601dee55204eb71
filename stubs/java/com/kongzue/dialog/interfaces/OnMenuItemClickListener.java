// Stand-in for kongzue DialogV3 3.2.1 (not served by any registry here): item callback of
// BottomMenu; index follows the order of the menu list.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
