// Stand-in for MPAndroidChart's YAxis (not served on Maven Central): the settings of a LineChart's left or right y axis.
package com.github.mikephil.charting.components;

/**
 * A y axis. Each data set is scaled to the range of the axis it depends on.
 */
public class YAxis extends AxisBase {

    /** The side of the chart a y axis is on. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** Sets the space left above the highest value, in percent of the range. */
    public void setSpaceTop(float percent) {
    }
}
