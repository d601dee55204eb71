// Stand-in for kongzue DialogV3 3.2.1 (not served by any registry here): menu of text items at the
// bottom of the screen with a "取消" button; tapping an item calls onClick(text, index) and closes
// the menu.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the menu as a platform AlertDialog list moved to the bottom of the window, with a fixed
 * cancel label. DialogV3 instead draws its own menu layout. Tapping an item calls the listener
 * with the item's text and index, then the AlertDialog closes itself.
 */
public class BottomMenu extends BaseDialog {
    private final List<String> menuTextList;
    private final OnMenuItemClickListener onMenuItemClickListener;

    protected BottomMenu(AppCompatActivity context, List<String> menuTextList, OnMenuItemClickListener listener) {
        super(context);
        this.menuTextList = new ArrayList<>(menuTextList);
        this.onMenuItemClickListener = listener;
    }

    public static BottomMenu show(AppCompatActivity context, List<String> menuTextList, OnMenuItemClickListener listener) {
        BottomMenu bottomMenu = new BottomMenu(context, menuTextList, listener);
        bottomMenu.showDialog();
        return bottomMenu;
    }

    public static BottomMenu show(AppCompatActivity context, String[] menuTextList, OnMenuItemClickListener listener) {
        return show(context, Arrays.asList(menuTextList), listener);
    }

    @Override
    protected Dialog createDialog() {
        AlertDialog menu = new AlertDialog.Builder(context)
                .setItems(menuTextList.toArray(new String[0]), (d, which) -> {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onClick(menuTextList.get(which), which);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        Window window = menu.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        return menu;
    }
}
