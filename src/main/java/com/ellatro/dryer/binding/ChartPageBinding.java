/*
 * Binds the chart_page layout to typed view references. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by ID in a fixed order and fails on the first
 * one that is absent. The resulting object holds two line charts, an icon, six labels, six
 * sections and five cards, all final and set at construction, plus the root layout that getRoot
 * returns. Callers either inflate a fresh page or bind an already inflated view whose root is a
 * RelativeLayout.
 */
package com.ellatro.dryer.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ChartPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LineChart secondChart;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final LinearLayout sectionA;

  @NonNull
  public final LinearLayout sectionB;

  @NonNull
  public final LinearLayout sectionC;

  @NonNull
  public final LinearLayout sectionD;

  @NonNull
  public final LinearLayout sectionE;

  @NonNull
  public final LinearLayout sectionF;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  /**
   * Private, and called only from bind, so every argument has already passed its null check.
   */
  private ChartPageBinding(@NonNull RelativeLayout rootView, @NonNull LineChart lineChart,
      @NonNull ImageView icon, @NonNull LineChart secondChart,
      @NonNull LinearLayout chartLayout, @NonNull LinearLayout sectionA,
      @NonNull LinearLayout sectionB, @NonNull LinearLayout sectionC,
      @NonNull LinearLayout sectionD, @NonNull LinearLayout sectionE,
      @NonNull LinearLayout sectionF, @NonNull LinearLayout extraLayout1,
      @NonNull LinearLayout extraLayout2, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3,
      @NonNull CardView card4, @NonNull CardView card5) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.icon = icon;
    this.secondChart = secondChart;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.sectionA = sectionA;
    this.sectionB = sectionB;
    this.sectionC = sectionC;
    this.sectionD = sectionD;
    this.sectionE = sectionE;
    this.sectionF = sectionF;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the page is left detached and no container supplies layout params
   * for its root.
   */
  @NonNull
  public static ChartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the page's own root
    // rather than the parent, while the parent still lends its layout params. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chart_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. That cast happens only after every lookup succeeds, so a
   * wrong root type surfaces as ClassCastException, not as the missing-view error.
   */
  @NonNull
  public static ChartPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // In this labelled block a break skips the constructor call and lands at the throw below, with
    // id still holding the ID whose lookup failed. For example, if card3 is absent, every earlier
    // lookup has passed and id equals R.id.card3.
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      // The icon field comes from R.id.chart_icon and the label fields from chart_label1 to
      // chart_label6, so field names and resource IDs differ.
      id = R.id.chart_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.secondChart;
      LineChart secondChart = rootView.findViewById(id);
      if (secondChart == null) {
        break missingId;
      }

      // chart_layout, extra_layout_1 and extra_layout_2 are checked and passed to the constructor
      // like the rest, so removing any of them from the layout makes bind throw.
      id = R.id.chart_layout;
      LinearLayout chartLayout = rootView.findViewById(id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.sectionA;
      LinearLayout sectionA = rootView.findViewById(id);
      if (sectionA == null) {
        break missingId;
      }

      id = R.id.sectionB;
      LinearLayout sectionB = rootView.findViewById(id);
      if (sectionB == null) {
        break missingId;
      }

      id = R.id.sectionC;
      LinearLayout sectionC = rootView.findViewById(id);
      if (sectionC == null) {
        break missingId;
      }

      id = R.id.sectionD;
      LinearLayout sectionD = rootView.findViewById(id);
      if (sectionD == null) {
        break missingId;
      }

      id = R.id.sectionE;
      LinearLayout sectionE = rootView.findViewById(id);
      if (sectionE == null) {
        break missingId;
      }

      id = R.id.sectionF;
      LinearLayout sectionF = rootView.findViewById(id);
      if (sectionF == null) {
        break missingId;
      }

      id = R.id.extra_layout_1;
      LinearLayout extraLayout1 = rootView.findViewById(id);
      if (extraLayout1 == null) {
        break missingId;
      }

      id = R.id.extra_layout_2;
      LinearLayout extraLayout2 = rootView.findViewById(id);
      if (extraLayout2 == null) {
        break missingId;
      }

      id = R.id.chart_label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.chart_label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.chart_label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.chart_label4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.chart_label5;
      TextView label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.chart_label6;
      TextView label6 = rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = rootView.findViewById(id);
      if (card5 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is not the order of the field
      // declarations.
      return new ChartPageBinding((RelativeLayout) rootView, lineChart, icon, secondChart,
          chartLayout, sectionA, sectionB, sectionC, sectionD, sectionE, sectionF, extraLayout1,
          extraLayout2, label1, label2, label3, label4, label5, label6, card1, card2, card3, card4,
          card5);
    }
    // getResourceName yields the qualified name in package:type/entry form, for example ending in
    // id/card3, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null being returned, so callers never receive a partly
    // bound page.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
