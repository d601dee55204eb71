// Stand-in for the AMap navigation SDK (not served by any registry here): the next-turn icon view.
// A plain image view; the stand-in plans no turns, so it keeps whatever image the layout gives it.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NextTurnTipView extends ImageView {
    public NextTurnTipView(Context context) {
        super(context);
    }

    public NextTurnTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
