// Stand-in for MPAndroidChart's LineData (not served on Maven Central): the data sets a LineChart shows, which can be added and removed.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The data sets of one chart, drawn in list order.
 */
public class LineData {

    private final List<ILineDataSet> dataSets = new ArrayList<>();

    public LineData(List<? extends ILineDataSet> sets) {
        if (sets != null) {
            dataSets.addAll(sets);
        }
    }

    public LineData(ILineDataSet... sets) {
        Collections.addAll(dataSets, sets);
    }

    /** Adds a data set. */
    public void addDataSet(ILineDataSet set) {
        if (set != null) {
            dataSets.add(set);
        }
    }

    /** Removes a data set; returns whether it was there. */
    public boolean removeDataSet(ILineDataSet set) {
        return dataSets.remove(set);
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }
}
