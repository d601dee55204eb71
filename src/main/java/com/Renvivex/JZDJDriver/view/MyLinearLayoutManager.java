package com.Renvivex.JZDJDriver.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose vertical scrolling can be switched off, for lists inside a
 * scrolling page.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Also needs the base result, so a horizontal layout never scrolls vertically whatever the
        // flag says.
        return isScrollEnabled && super.canScrollVertically();
    }
}
