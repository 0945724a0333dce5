// Stand-in for MPAndroidChart's MarkerView (not served on Maven Central): a view inflated from a layout that a LineChart draws at the point a tap selected.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A marker for the selected point. Subclasses fill their views in {@link #refreshContent} and
 * call super, which measures and lays the marker out for drawing.
 */
public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        layoutToContent();
    }

    /**
     * Returns where the marker is drawn relative to the selected point, in pixels.
     */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /**
     * Updates the marker for a newly selected entry.
     */
    public void refreshContent(Entry e, Highlight highlight) {
        layoutToContent();
    }

    private void layoutToContent() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
