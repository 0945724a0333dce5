// Stand-in for MPAndroidChart's ILineDataSet (not served on Maven Central): what a LineChart reads from a line data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/**
 * A line data set: its points, the axis its y values are scaled to, and its line style.
 */
public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    float getLineWidth();
}
