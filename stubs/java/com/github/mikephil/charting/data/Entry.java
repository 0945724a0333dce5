// Stand-in for MPAndroidChart's Entry (not served on Maven Central): one point of a data set.
package com.github.mikephil.charting.data;

/**
 * A point with an x and a y value.
 */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Returns the x value. */
    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
