// Stand-in for MPAndroidChart's XAxis (not served on Maven Central): the x axis settings of a LineChart.
package com.github.mikephil.charting.components;

/**
 * The x axis, whose labels are drawn below the chart.
 */
public class XAxis extends AxisBase {

    /** Where the x axis is placed. */
    public enum XAxisPosition {
        /**
         * Only the bottom position exists here, so labels are always drawn below the chart;
         * MPAndroidChart also has TOP, which is its default, and other positions.
         */
        BOTTOM
    }

    /** Sets where the axis is placed; only the bottom exists. */
    public void setPosition(XAxisPosition value) {
    }
}
