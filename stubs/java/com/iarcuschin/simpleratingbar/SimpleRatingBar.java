// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar, not served by any registry here):
// five stars filled up to the rating (fractions fill part of a star). Unless it is an indicator, a
// tap or drag sets the rating from the touch position.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws five stars of fixed size and colour, filled up to the rating. The XML attributes passed to
 * the constructor are never read, unlike SimpleRatingBar, which takes the star count and colours
 * from them. Touches always set whole stars: x divided by width times 5, rounded up. For example,
 * a tap at 30% of the width gives 1.5, which becomes 2.
 */
public class SimpleRatingBar extends View {
    private static final int NUMBER_OF_STARS = 5;

    private float rating;
    private boolean isIndicator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(NUMBER_OF_STARS, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    public void setIndicator(boolean indicator) {
        this.isIndicator = indicator;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            setRating((float) Math.ceil(event.getX() / getWidth() * NUMBER_OF_STARS));
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int starSize = (int) (24 * density);
        setMeasuredDimension(resolveSize(starSize * NUMBER_OF_STARS, widthMeasureSpec),
                resolveSize(starSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), (float) getWidth() / NUMBER_OF_STARS);
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            buildStar(i * size + size / 2f, getHeight() / 2f, size / 2f * 0.9f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(i * size, 0, i * size + size * fill, getHeight());
                paint.setColor(0xFFFFB300);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        star.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
