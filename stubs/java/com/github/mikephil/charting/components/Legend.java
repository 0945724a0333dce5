// Stand-in for MPAndroidChart's Legend (not served on Maven Central): the legend setting, which the app only turns off.
package com.github.mikephil.charting.components;

/**
 * The chart legend. The stand-in chart draws no legend.
 */
public class Legend {

    /** Shows or hides the legend. */
    public void setEnabled(boolean value) {
    }
}
