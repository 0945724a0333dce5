// Stand-in for MPAndroidChart's LineDataSet (not served on Maven Central): a list of points with the style settings a LineChart draws it with.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of a chart. Its points are drawn in the line colour set by {@link #setColor(int)},
 * scaled to the y axis chosen by {@link #setAxisDependency(YAxis.AxisDependency)}. The label and
 * other settings are ignored.
 */
public class LineDataSet implements ILineDataSet {

    private final List<Entry> entries;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = Color.DKGRAY;
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        // The label is not stored in this stub, while MPAndroidChart keeps it to show in the
        // legend.
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** Sets the y axis the points are scaled to. */
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /** Sets the line colour. */
    public void setColor(int value) {
        color = value;
    }

    @Override
    public int getColor() {
        return color;
    }

    /** Sets whether the values are written next to the points. */
    public void setDrawValues(boolean value) {
    }

    /** Sets the colour of the value texts. */
    public void setValueTextColor(int value) {
    }

    /** Sets whether a selected point shows its highlight lines. */
    public void setDrawHighlightIndicators(boolean value) {
    }

    /** Sets the fill colour under the line. */
    public void setFillColor(int value) {
    }

    /** Sets the line width in dp. */
    public void setLineWidth(float value) {
        lineWidth = value;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /** Sets the colour of the point circles. */
    public void setCircleColor(int value) {
    }

    /** Sets the radius of the point circles in dp. */
    public void setCircleRadius(float value) {
    }

    /** Sets the curve smoothing. */
    public void setCubicIntensity(float value) {
    }

    /** Sets whether the points are drawn as circles. */
    public void setDrawCircles(boolean value) {
    }
}
