/*
 * Gives typed access to the views of the chart layout: a line chart, a panel and eight text
 * labels. Both inflate overloads read R.layout.chart and pass the new root to bind. bind looks up
 * each required id under that root in a fixed order and throws on the first one it cannot find. A
 * binding therefore exists only for a view tree that held every required view. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.ellatro.dryer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Exposes the found views as public final fields, set once by the private constructor. Callers
 * read them directly after bind or inflate returns, and getRoot hands back the same root every
 * time.
 */
public final class ChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  /**
   * Arguments are positional and arrive in the order bind finds them, which differs from the field
   * order. When adding a view, keep bind's call and this parameter list in step.
   */
  private ChartBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull LineChart chart, @NonNull LinearLayout panel, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.chart = chart;
    this.panel = panel;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The inflater then has no parent to build layout params from, and
    // the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. The attach flag is
    // false here, and the root is added afterwards by hand. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout missing any required id fails here with a
    // NullPointerException rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break, id names the view that failed.
    // For example, if line_chart is absent, icon_view is found first, id is then set to
    // R.id.line_chart, that lookup returns null, and control jumps to the throw with that id.
    missingId: {
      // The icon is required only for its presence: without it bind throws, even though the
      // binding exposes no field for it.
      id = R.id.icon_view;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.text_view_3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.text_view_4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.text_view_5;
      TextView label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.text_view_6;
      TextView label6 = rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.text_view_7;
      TextView label7 = rootView.findViewById(id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.text_view_8;
      TextView label8 = rootView.findViewById(id);
      if (label8 == null) {
        break missingId;
      }

      // The footer is also only checked for presence, and it is the last of the twelve lookups.
      id = R.id.text_view_footer;
      TextView footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast needs the root to be a
      // LinearLayout; any other root type throws ClassCastException.
      return new ChartBinding((LinearLayout) rootView, iconView, chart, panel, label1, label2,
          label3, label4, label5, label6, label7, label8, footerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/line_chart, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
