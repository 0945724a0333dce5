/*
 * A view binding for the parametric_curve layout that hands out its chart, button and four text
 * views as typed fields. One of the two inflate methods inflates the layout, and both end in bind,
 * which finds each required view by id under the root. The first missing view stops the lookup,
 * and bind throws with that view's resource name. A complete lookup gives a binding whose fields
 * never change and are never null.
 */
package com.ellatro.dryer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the parametric_curve layout: the device model, model tail, serial and base number texts,
 * the line chart and the button that opens the full chart.
 */
public final class ParametricCurveBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the given view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvBaseNumber;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelTail;

  @NonNull
  public final TextView tvSerialMore;

  /**
   * Only bind calls this, after every view has been found, so no argument is null.
   */
  private ParametricCurveBinding(@NonNull LinearLayout rootView, @NonNull Button btnChart,
      @NonNull LineChart lineChart, @NonNull TextView tvBaseNumber, @NonNull TextView tvModel,
      @NonNull TextView tvModelTail, @NonNull TextView tvSerialMore) {
    this.rootView = rootView;
    this.btnChart = btnChart;
    this.lineChart = lineChart;
    this.tvBaseNumber = tvBaseNumber;
    this.tvModel = tvModel;
    this.tvModelTail = tvModelTail;
    this.tvSerialMore = tvSerialMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params come from no parent and the caller must
   * add getRoot to a view tree itself.
   */
  @NonNull
  public static ParametricCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParametricCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own view rather than the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.parametric_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParametricCurveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // line_chart is the id ChartBinding uses for its chart too. Lookups stay within rootView.
    missingId: {
      id = R.id.btn_chart;
      Button btnChart = rootView.findViewById(id);
      if (btnChart == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_base_number;
      TextView tvBaseNumber = rootView.findViewById(id);
      if (tvBaseNumber == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_model_tail;
      TextView tvModelTail = rootView.findViewById(id);
      if (tvModelTail == null) {
        break missingId;
      }

      id = R.id.tv_serial_more;
      TextView tvSerialMore = rootView.findViewById(id);
      if (tvSerialMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if all six
      // children were found.
      return new ParametricCurveBinding((LinearLayout) rootView, btnChart, lineChart, tvBaseNumber,
          tvModel, tvModelTail, tvSerialMore);
    }
    // The loop ends here only through a break, so id holds the first missing view, for example
    // R.id.tv_model when the button, chart and base number exist; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
