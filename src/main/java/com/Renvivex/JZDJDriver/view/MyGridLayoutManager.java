package com.Renvivex.JZDJDriver.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager that does not scroll vertically, for grids inside a scrolling page.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // Always false, so the grid itself never scrolls vertically and the scrolling is left to
        // the page around it.
        return false;
    }
}
