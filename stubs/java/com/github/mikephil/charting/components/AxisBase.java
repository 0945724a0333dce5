// Stand-in for MPAndroidChart's AxisBase (not served on Maven Central): the settings shared by the x and y axes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Axis settings. The range set by {@link #H(float)} and {@link #F(float)} scales the chart; the
 * other settings are kept only.
 */
public abstract class AxisBase {

    private boolean enabled = true;
    private int textColor;
    private int axisLineColor;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private float granularity = 1f;
    private int labelCount = 6;
    private boolean forceLabels;
    private ValueFormatter valueFormatter;

    /** Shows or hides the axis. */
    public void g(boolean value) {
        enabled = value;
    }

    /** Sets the label colour. */
    public void h(int color) {
        textColor = color;
    }

    /** Sets the axis line colour. */
    public void D(int color) {
        axisLineColor = color;
    }

    /** Sets the top of the axis range; the same as {@link #F(float)}. */
    public void E(float max) {
        F(max);
    }

    /** Sets the top of the axis range. */
    public void F(float max) {
        axisMaximum = max;
    }

    /** Sets the bottom of the axis range; the same as {@link #H(float)}. */
    public void G(float min) {
        H(min);
    }

    /** Sets the bottom of the axis range. */
    public void H(float min) {
        axisMinimum = min;
    }

    /** Returns the bottom of the range, or NaN when none was set. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** Returns the top of the range, or NaN when none was set. */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets whether grid lines are drawn. */
    public void I(boolean value) {
        drawGridLines = value;
    }

    /** Sets whether labels are drawn. */
    public void J(boolean value) {
        drawLabels = value;
    }

    /** Sets the smallest step between labels. */
    public void K(float value) {
        granularity = value;
    }

    /** Sets the number of labels. */
    public void L(int count) {
        labelCount = count;
    }

    /** Sets the number of labels and whether exactly that many are forced. */
    public void M(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    /** Sets the formatter of the label texts. */
    public void P(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
