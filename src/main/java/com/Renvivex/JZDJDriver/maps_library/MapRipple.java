/*
 * Draws rings that grow out from a point on an AMap. startRippleMapAnimation makes one endlessly
 * repeating ValueAnimator per ripple; on each frame the animator's value, running from 0 to 1,
 * scales the radius, and drawCircle swaps that ripple's polygon in the circles array for a new
 * one. The ripple count and duration are read only at start, while colours, stroke width, distance
 * and transparency are read on every frame. stopRippleMapAnimation cancels the animators and takes
 * the polygons off the map.
 */
package com.Renvivex.JZDJDriver.maps_library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上以某点为中心不断扩散的波纹圆。每个波纹的直径在 rippleDuration 内从 0 长到 distance（米），
 * 然后重新开始；多个波纹平均错开。圆用多边形画出。
 */
public class MapRipple {

    /**
     * 72 points make one point every 5 degrees around the ring, since 360 / 72 = 5.
     */
    private static final int CIRCLE_POINTS = 72;
    /**
     * Earth's mean radius in metres, used to turn a radius in metres into degrees.
     */
    private static final double EARTH_RADIUS = 6371000;

    private final AMap aMap;
    private LatLng latLng;
    private int numberOfRipples = 1;
    private int fillColor = Color.TRANSPARENT;
    private int strokeColor = Color.BLACK;
    private double distance = 2000;
    private int strokeWidth = 10;
    private long rippleDuration = 12000;
    private float transparency = 0.5f;
    private boolean isAnimationRunning = false;
    private final List<ValueAnimator> animators = new ArrayList<>();
    /**
     * One slot per ripple, indexed as the animators are; null before start and after stop.
     */
    private Polygon[] circles;

    /**
     * Keeps only the map and the centre; every other setting keeps its default until a with-method
     * changes it.
     */
    public MapRipple(AMap aMap, LatLng latLng, Context context) {
        this.aMap = aMap;
        this.latLng = latLng;
    }

    /**
     * 波纹中心；正在播放时，每个波纹在下一轮开始时移过去
     */
    public MapRipple withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public MapRipple withNumberOfRipples(int numberOfRipples) {
        // Read only when the animation starts, so a change while running takes effect after a stop
        // and a new start; with 0 no animator is made.
        this.numberOfRipples = numberOfRipples;
        return this;
    }

    /**
     * Read on every frame through withAlpha, so a change while running shows on the next frame.
     */
    public MapRipple withFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public MapRipple withStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    /**
     * @param distance 波纹最大直径（米）
     */
    public MapRipple withDistance(double distance) {
        // Read on every frame, so a change resizes the rings at once.
        this.distance = distance;
        return this;
    }

    public MapRipple withStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public MapRipple withRippleDuration(long rippleDuration) {
        // Read only at start, both as each round's length and to space out the start delays.
        this.rippleDuration = rippleDuration;
        return this;
    }

    /**
     * @param transparency 透明度，0 不透明，1 全透明
     */
    public MapRipple withTransparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public boolean isAnimationRunning() {
        return isAnimationRunning;
    }

    public void startRippleMapAnimation() {
        // Stops a second start from stacking a new set of animators on the running ones; with no
        // map nothing is drawn.
        if (isAnimationRunning || aMap == null) {
            return;
        }
        isAnimationRunning = true;
        // A fresh array for this run, sized to the ripple count as it stands now.
        circles = new Polygon[numberOfRipples];
        for (int i = 0; i < numberOfRipples; i++) {
            final int index = i;
            // A one-element array, because the lambda can capture only an effectively final local,
            // while the listener must still be able to swap the centre.
            final LatLng[] center = {latLng};
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(rippleDuration);
            // Spreads the starts evenly; with 3 ripples and 12000 ms the delays are 0, 4000 and
            // 8000 ms. Multiplying before dividing keeps the long division exact enough: 12000 * 1
            // / 7 gives 1714.
            animator.setStartDelay(rippleDuration * i / numberOfRipples);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            // Linear timing, so the radius grows by the same number of metres in each part of a
            // round.
            animator.setInterpolator(new LinearInterpolator());
            // Each round starts at the latest centre.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    center[0] = latLng;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    center[0] = latLng;
                }
            });
            // The radius is half the distance times the value; with distance 2000 and a value of
            // 0.5 the ring is 500 m across its radius.
            animator.addUpdateListener(animation ->
                    drawCircle(index, center[0], distance / 2 * (float) animation.getAnimatedValue()));
            animators.add(animator);
            animator.start();
        }
    }

    public void stopRippleMapAnimation() {
        if (!isAnimationRunning) {
            return;
        }
        // Cleared first, so any frame that still reaches drawCircle returns at once instead of
        // touching circles after it is emptied.
        isAnimationRunning = false;
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        // Emptied so that the next start begins with only its own animators.
        animators.clear();
        for (Polygon circle : circles) {
            if (circle != null) {
                circle.remove();
            }
        }
        circles = null;
    }

    private void drawCircle(int index, LatLng center, double radius) {
        // A null centre, such as one passed to withLatLng, skips the frame and leaves the last
        // ring where it was.
        if (!isAnimationRunning || center == null) {
            return;
        }
        // The old polygon is removed first, so each ripple has just one shape on the map.
        if (circles[index] != null) {
            circles[index].remove();
        }
        circles[index] = aMap.addPolygon(new PolygonOptions()
                .addAll(circlePoints(center, radius))
                .strokeColor(withAlpha(strokeColor))
                .fillColor(withAlpha(fillColor))
                .strokeWidth(strokeWidth));
    }

    private int withAlpha(int color) {
        // Scales the colour's own alpha; black with alpha 255 and transparency 0.5 gives
        // round(127.5) = 128, while a fully transparent fill with alpha 0 stays 0 whatever the
        // setting.
        int alpha = Math.round(Color.alpha(color) * (1 - transparency));
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * 以 center 为圆心、radius 米为半径的圆上的点
     */
    private static List<LatLng> circlePoints(LatLng center, double radius) {
        List<LatLng> points = new ArrayList<>(CIRCLE_POINTS);
        // Metres to degrees of latitude: a radius of 1000 m gives 1000 / 6371000 rad, about
        // 0.008993 degrees.
        double dLat = Math.toDegrees(radius / EARTH_RADIUS);
        // A degree of longitude shrinks with cos(latitude), so at latitude 60, where cos is 0.5,
        // the same 1000 m spans about 0.017986 degrees.
        double dLng = Math.toDegrees(radius / (EARTH_RADIUS * Math.cos(Math.toRadians(center.latitude))));
        for (int i = 0; i < CIRCLE_POINTS; i++) {
            double angle = 2 * Math.PI * i / CIRCLE_POINTS;
            // Angle 0 puts the first point due east of the centre and 90 degrees due north, so the
            // points run counter-clockwise; this flat offset suits rings small next to the Earth.
            points.add(new LatLng(center.latitude + dLat * Math.sin(angle), center.longitude + dLng * Math.cos(angle)));
        }
        return points;
    }
}
