// Stand-in for MPAndroidChart's AxisBase (not served on Maven Central): the settings shared by the x and y axes.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Axis settings. The range set by {@link #setAxisMinimum(float)} and
 * {@link #setAxisMaximum(float)} scales the chart; the labels are drawn with the label count,
 * colour and formatter; the other settings are ignored.
 */
public abstract class AxisBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private int labelCount = 6;
    private ValueFormatter valueFormatter = new ValueFormatter() { };

    /** Shows or hides the axis. */
    public void setEnabled(boolean value) {
        enabled = value;
    }

    /** Sets the label colour. */
    public void setTextColor(int color) {
        textColor = color;
    }

    /** Sets the axis line colour. */
    public void setAxisLineColor(int color) {
    }

    /** Sets the top of the axis range; the same as {@link #setAxisMaximum(float)}. */
    public void setAxisMaxValue(float max) {
        setAxisMaximum(max);
    }

    /** Sets the top of the axis range. */
    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** Sets the bottom of the axis range; the same as {@link #setAxisMinimum(float)}. */
    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }

    /** Sets the bottom of the axis range. */
    public void setAxisMinimum(float min) {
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
    public void setDrawGridLines(boolean value) {
    }

    /** Sets whether labels are drawn. */
    public void setDrawLabels(boolean value) {
    }

    /** Sets the smallest step between labels. */
    public void setGranularity(float value) {
    }

    /** Sets the number of labels. */
    public void setLabelCount(int count) {
        labelCount = count;
    }

    /** Sets the number of labels and whether exactly that many are forced. */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    /** Sets the formatter of the label texts. */
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Draws, when the axis is enabled, labelCount labels in equal steps of (max - min) / labelCount
     * from min, at (x, y) for min on the way to (x + dx, y + dy) for max.
     */
    public void drawLabels(Canvas canvas, Paint paint, float min, float max, float x, float y,
            float dx, float dy) {
        paint.setColor(textColor);
        // Labels go in labelCount equal steps from min, so max itself never gets a label;
        // MPAndroidChart rounds the steps to readable values and, when force is set, spreads
        // exactly labelCount labels from min to max inclusive.
        for (int i = 0; enabled && i < labelCount; i++) {
            canvas.drawText(valueFormatter.getFormattedValue(min + i * (max - min) / labelCount),
                    x + i * dx / labelCount, y + i * dy / labelCount, paint);
        }
    }
}
