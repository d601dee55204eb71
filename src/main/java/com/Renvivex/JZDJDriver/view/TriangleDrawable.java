/*
 * Draws a solid triangle that fills the drawable's bounds. Its base lies on one edge and its tip
 * sits at the middle of the opposite edge; the direction given at construction picks which edge.
 * One Paint, set up once in the constructor, carries the colour, alpha and colour filter, and each
 * change to it asks for a redraw.
 */
package com.Renvivex.JZDJDriver.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A filled triangle over the bounds, its tip pointing to arrowDirection: TOP, BOTTOM, LEFT or
 * RIGHT. Used as the arrow of a popup.
 */
public class TriangleDrawable extends Drawable {

    /**
     * The four direction codes are just distinct ints, and any value outside them draws like TOP
     * through the default branch.
     */
    public static final int TOP = 12;
    public static final int BOTTOM = 13;
    public static final int LEFT = 14;
    public static final int RIGHT = 15;

    private final int arrowDirection;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TriangleDrawable(int arrowDirection, int bgColor) {
        this.arrowDirection = arrowDirection;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
    }

    @Override
    public void draw(Canvas canvas) {
        // A new Path is built from the current bounds on every draw, so the triangle follows any
        // resize without stored geometry.
        Rect b = getBounds();
        Path path = new Path();
        switch (arrowDirection) {
            case BOTTOM:
                // BOTTOM puts the base along the top edge and the tip at the bottom centre: bounds
                // 0,0,20,10 give the points (0,0), (20,0) and (10,10).
                path.moveTo(b.left, b.top);
                path.lineTo(b.right, b.top);
                path.lineTo(b.exactCenterX(), b.bottom);
                break;
            case LEFT:
                path.moveTo(b.right, b.top);
                path.lineTo(b.right, b.bottom);
                path.lineTo(b.left, b.exactCenterY());
                break;
            case RIGHT:
                path.moveTo(b.left, b.top);
                path.lineTo(b.left, b.bottom);
                path.lineTo(b.right, b.exactCenterY());
                break;
            case TOP:
            default:
                path.moveTo(b.left, b.bottom);
                path.lineTo(b.right, b.bottom);
                path.lineTo(b.exactCenterX(), b.top);
                break;
        }
        // Closing joins the tip back to the first corner, so the fill covers one closed triangle.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, because the corners outside the triangle stay undrawn and the paint's alpha
        // can change.
        return PixelFormat.TRANSLUCENT;
    }
}
