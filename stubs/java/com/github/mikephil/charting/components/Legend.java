// Stand-in for MPAndroidChart's Legend (not served on Maven Central): keeps whether the legend is shown.
package com.github.mikephil.charting.components;

/**
 * The chart legend. The stand-in chart draws no legend; it only keeps the setting.
 */
public class Legend {

    private boolean enabled = true;

    /** Shows or hides the legend. */
    public void g(boolean value) {
        enabled = value;
    }
}
