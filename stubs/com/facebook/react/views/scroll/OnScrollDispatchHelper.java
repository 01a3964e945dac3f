package com.facebook.react.views.scroll;

import android.os.SystemClock;

/**
 * Stand-in for React Native's scroll-event helper (React Native is not served here): it keeps the
 * vertical scroll velocity, in pixels per millisecond, from the last two scroll positions it was given.
 */
public class OnScrollDispatchHelper {

    private int prevX = Integer.MIN_VALUE;
    private int prevY = Integer.MIN_VALUE;
    private long prevTime;
    private float yFlingVelocity;

    /** Takes the new scroll position; returns whether it moved. */
    public boolean onScrollChanged(int x, int y) {
        long now = SystemClock.uptimeMillis();
        boolean moved = x != prevX || y != prevY;
        if (moved && prevX != Integer.MIN_VALUE && now > prevTime) {
            yFlingVelocity = (float) (y - prevY) / (now - prevTime);
        }
        prevX = x;
        prevY = y;
        prevTime = now;
        return moved;
    }

    public float getYFlingVelocity() {
        return yFlingVelocity;
    }
}
