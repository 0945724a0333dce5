// Stand-in for MPAndroidChart's LineChart (not served on Maven Central): keeps data sets and axis settings and draws each visible data set as a plain line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * A line chart. Each data set of its {@link LineData} is drawn as a polyline in the set's colour.
 * x is scaled to the x axis range, y to the range of the set's y axis; where no range was set,
 * the range of the data is used. The enabled axes are labelled at their sides through their
 * formatters. Without any point the no-data text is shown. When touch and markers are enabled,
 * a tap selects the nearest point and the marker view is drawn there.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private String noDataText = "No chart data available.";
    private MarkerView markerView;
    private Highlight highlight;
    private boolean touchEnabled = true;
    private boolean drawMarkers = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(LineData value) {
        data = value;
        highlight = null;
        invalidate();
    }

    public LineData getLineData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * The description is ignored in this stub, while MPAndroidChart keeps it and draws its text on
     * the chart.
     */
    public void setDescription(Description value) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setMarkerView(MarkerView view) {
        markerView = view;
    }

    public void setDrawMarkers(boolean value) {
        drawMarkers = value;
    }

    /**
     * This has no effect in this stub, while MPAndroidChart fills the plot area with a background
     * colour when it is on.
     */
    public void setDrawGridBackground(boolean value) {
    }

    /**
     * This has no effect in this stub, while MPAndroidChart draws a border around the plot area
     * when it is enabled.
     */
    public void setDrawBorders(boolean value) {
    }

    public void setTouchEnabled(boolean value) {
        touchEnabled = value;
    }

    /**
     * Dragging, scaling, pinch zoom and scale minima are all ignored in this stub, so the chart
     * never pans or zooms; MPAndroidChart supports these gestures.
     */
    public void setDragEnabled(boolean value) {
    }

    public void setScaleEnabled(boolean value) {
    }

    public void setScaleXEnabled(boolean value) {
    }

    public void setScaleYEnabled(boolean value) {
    }

    public void setPinchZoom(boolean value) {
    }

    public void setScaleMinima(float scaleX, float scaleY) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a plain line is drawn for each data set, while MPAndroidChart by default also draws
        // a circle at each point, the value texts, grid lines and axis lines, and leaves space
        // above the data as set by the y axis.
        super.onDraw(canvas);
        Scale scale = new Scale();
        if (scale.empty) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.GRAY);
                textPaint.setTextSize(12 * density);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        float bottom = scale.top + scale.height;
        textPaint.setTextSize(10 * density);
        float shift = textPaint.getTextSize() / 3;
        xAxis.drawLabels(canvas, textPaint, scale.minX, scale.maxX, scale.left, bottom + 4 * shift,
                scale.width, 0);
        axisLeft.drawLabels(canvas, textPaint, scale.minY[0], scale.maxY[0], scale.left / 2,
                bottom + shift, 0, -scale.height);
        axisRight.drawLabels(canvas, textPaint, scale.minY[1], scale.maxY[1],
                (getWidth() + scale.left + scale.width) / 2, bottom + shift, 0, -scale.height);
        List<ILineDataSet> sets = data.getDataSets();
        for (ILineDataSet set : sets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float px = scale.toPixelX(entry.getX());
                float py = scale.toPixelY(set.getAxisDependency(), entry.getY());
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, linePaint);
        }
        if (drawMarkers && markerView != null && highlight != null
                && highlight.getDataSetIndex() < sets.size()) {
            ILineDataSet set = sets.get(highlight.getDataSetIndex());
            float px = scale.toPixelX(highlight.getX());
            float py = scale.toPixelY(set.getAxisDependency(), highlight.getY());
            MPPointF offset = markerView.getOffset();
            canvas.save();
            // The marker is placed at the point plus its offset and can run past the chart's
            // edges, while MPAndroidChart shifts it to stay inside the chart.
            canvas.translate(px + offset.x, py + offset.y);
            markerView.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Any ACTION_UP counts as a tap, even one that ends a drag, and the point is chosen by
            // x alone; in MPAndroidChart, tapping the highlighted point again clears the
            // highlight.
            selectNearest(event.getX());
        }
        return true;
    }

    /**
     * Selects the point whose x is nearest to the tapped pixel column and refreshes the marker.
     */
    private void selectNearest(float tapX) {
        Scale scale = new Scale();
        if (scale.empty) {
            return;
        }
        List<ILineDataSet> sets = data.getDataSets();
        Entry nearest = null;
        int nearestSet = -1;
        float nearestDistance = Float.MAX_VALUE;
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float distance = Math.abs(scale.toPixelX(entry.getX()) - tapX);
                if (distance < nearestDistance) {
                    nearest = entry;
                    nearestSet = s;
                    nearestDistance = distance;
                }
            }
        }
        if (nearest == null) {
            return;
        }
        highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
        if (drawMarkers && markerView != null) {
            markerView.refreshContent(nearest, highlight);
        }
        invalidate();
    }

    /**
     * Maps data values to pixels inside the view's padding and a margin of 8dp, 40dp at the sides
     * and 24dp at the bottom, where the axis labels go.
     */
    private class Scale {

        boolean empty = true;
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        final float[] minY = {Float.MAX_VALUE, Float.MAX_VALUE};
        final float[] maxY = {-Float.MAX_VALUE, -Float.MAX_VALUE};
        final float left;
        final float top;
        final float width;
        final float height;

        Scale() {
            float margin = 8 * density;
            left = getPaddingLeft() + 5 * margin;
            top = getPaddingTop() + margin;
            width = Math.max(1f, getWidth() - getPaddingRight() - 5 * margin - left);
            height = Math.max(1f, getHeight() - getPaddingBottom() - 3 * margin - top);
            if (data == null) {
                return;
            }
            for (ILineDataSet set : data.getDataSets()) {
                int side = sideOf(set.getAxisDependency());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry entry = set.getEntryForIndex(i);
                    minX = Math.min(minX, entry.getX());
                    maxX = Math.max(maxX, entry.getX());
                    minY[side] = Math.min(minY[side], entry.getY());
                    maxY[side] = Math.max(maxY[side], entry.getY());
                    empty = false;
                }
            }
            if (!Float.isNaN(xAxis.getAxisMinimum())) {
                minX = xAxis.getAxisMinimum();
            }
            if (!Float.isNaN(xAxis.getAxisMaximum())) {
                maxX = xAxis.getAxisMaximum();
            }
            YAxis[] axes = {axisLeft, axisRight};
            for (int side = 0; side < 2; side++) {
                if (!Float.isNaN(axes[side].getAxisMinimum())) {
                    minY[side] = axes[side].getAxisMinimum();
                }
                if (!Float.isNaN(axes[side].getAxisMaximum())) {
                    maxY[side] = axes[side].getAxisMaximum();
                }
            }
        }

        private int sideOf(YAxis.AxisDependency dependency) {
            return dependency == YAxis.AxisDependency.RIGHT ? 1 : 0;
        }

        float toPixelX(float x) {
            float range = maxX - minX;
            return range <= 0 ? left + width / 2 : left + (x - minX) / range * width;
        }

        float toPixelY(YAxis.AxisDependency dependency, float y) {
            int side = sideOf(dependency);
            float range = maxY[side] - minY[side];
            return range <= 0 ? top + height / 2 : top + height - (y - minY[side]) / range * height;
        }
    }
}
