// Stand-in for MPAndroidChart's MPPointF (not served on Maven Central): a point of two floats, used as a marker's offset.
package com.github.mikephil.charting.utils;

/**
 * An x, y pair in pixels.
 */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
