// Stand-in for EasyPopup 1.1.x (com.zyyoona7.popup, not served by any registry here): a
// PopupWindow around an inflated layout. apply() inflates the layout and calls
// OnViewListener.initViews at once; showAtAnchorView places the popup relative to the anchor
// (yGravity CENTER 0, ABOVE 1, BELOW 2, ALIGN_TOP 3, ALIGN_BOTTOM 4; xGravity CENTER 0, LEFT 1,
// RIGHT 2, ALIGN_LEFT 3, ALIGN_RIGHT 4) and dims the window behind it when asked.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class EasyPopup {

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private Context context;
    private int layoutId;
    private OnViewListener onViewListener;
    private int animationStyle = -1;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;
    private PopupWindow popupWindow;
    private View contentView;
    private ViewGroup dimmedRoot;
    private ColorDrawable dimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener onViewListener) {
        this.onViewListener = onViewListener;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        this.backgroundDimEnable = backgroundDimEnable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    public EasyPopup apply() {
        contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this::clearBackgroundDim);
        if (onViewListener != null) {
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        // showAsDropDown's origin is the anchor's bottom-left corner.
        int offsetY;
        switch (yGravity) {
            case 1: // ABOVE
                offsetY = -anchorHeight - height;
                break;
            case 2: // BELOW
                offsetY = 0;
                break;
            case 3: // ALIGN_TOP
                offsetY = -anchorHeight;
                break;
            case 4: // ALIGN_BOTTOM
                offsetY = -height;
                break;
            default: // CENTER
                offsetY = -anchorHeight / 2 - height / 2;
                break;
        }
        int offsetX;
        switch (xGravity) {
            case 1: // LEFT
                offsetX = -width;
                break;
            case 2: // RIGHT
                offsetX = anchorWidth;
                break;
            case 3: // ALIGN_LEFT
                offsetX = 0;
                break;
            case 4: // ALIGN_RIGHT
                offsetX = anchorWidth - width;
                break;
            default: // CENTER
                offsetX = (anchorWidth - width) / 2;
                break;
        }
        applyBackgroundDim(anchor);
        popupWindow.showAsDropDown(anchor, offsetX + x, offsetY + y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void applyBackgroundDim(View anchor) {
        if (!backgroundDimEnable || dimmedRoot != null || !(anchor.getRootView() instanceof ViewGroup)) {
            return;
        }
        dimmedRoot = (ViewGroup) anchor.getRootView();
        dimDrawable = new ColorDrawable(dimColor);
        dimDrawable.setBounds(0, 0, dimmedRoot.getWidth(), dimmedRoot.getHeight());
        dimDrawable.setAlpha((int) (255 * dimValue));
        dimmedRoot.getOverlay().add(dimDrawable);
    }

    private void clearBackgroundDim() {
        if (dimmedRoot != null) {
            dimmedRoot.getOverlay().remove(dimDrawable);
            dimmedRoot = null;
            dimDrawable = null;
        }
    }
}
