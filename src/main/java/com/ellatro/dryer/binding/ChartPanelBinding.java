/*
 * Binds the views of R.layout.chart_panel, a RelativeLayout holding two LineCharts, an ImageView,
 * a set of LinearLayout rows, eight value TextViews and seven CardViews. Callers either inflate
 * the layout, which passes the new tree to bind, or call bind on a tree they already have. bind
 * resolves twenty-nine child views by ID in a fixed order and stops at the first absent one,
 * throwing with its full resource name. Only when every lookup succeeds does it build the binding,
 * whose references are final fields set once in the private constructor.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellatro.dryer.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ChartPanelBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RelativeLayout because bind casts the root to that class.
   */
  private final RelativeLayout root;

  public final LineChart lineChartTop;

  public final ImageView imageLogo;

  public final LineChart lineChartBottom;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final LinearLayout rowSix;

  public final LinearLayout rowSeven;

  public final LinearLayout rowEight;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  public final TextView valueSix;

  public final TextView valueSeven;

  public final TextView valueEight;

  public final CardView cardOne;

  public final CardView cardTwo;

  public final CardView cardThree;

  public final CardView cardFour;

  public final CardView cardFive;

  public final CardView cardSix;

  public final CardView cardSeven;

  /**
   * The parameter order must match the argument order of the call in bind. Many parameters share a
   * type, so swapping two of them would still compile but would wire the wrong views to the
   * fields.
   */
  private ChartPanelBinding(RelativeLayout root, LineChart lineChartTop,
      ImageView imageLogo, LineChart lineChartBottom, LinearLayout rowsContainer,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix,
      LinearLayout rowSeven, LinearLayout rowEight, LinearLayout rowNine,
      LinearLayout rowTen, TextView valueOne, TextView valueTwo,
      TextView valueThree, TextView valueFour, TextView valueFive,
      TextView valueSix, TextView valueSeven, TextView valueEight,
      CardView cardOne, CardView cardTwo, CardView cardThree,
      CardView cardFour, CardView cardFive, CardView cardSix,
      CardView cardSeven) {
    this.root = root;
    this.lineChartTop = lineChartTop;
    this.imageLogo = imageLogo;
    this.lineChartBottom = lineChartBottom;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.cardSeven = cardSeven;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Convenience form with no parent: the view gets no parent layout parameters and is left
   * detached.
   */
  public static ChartPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChartPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind always receives the inflated layout
    // root; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.chart_panel, parent, false);
    if (attachToParent) {
      // Runs only when asked and needs a non-null parent; the single-argument overload never
      // reaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChartPanelBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores the ID in id before its lookup, so when a break leaves this block id holds
    // the one that failed. For example, if row_three and card_two are both absent, row_three is
    // checked first and is the ID reported.
    missingId: {
      id = R.id.lineChartTop;
      LineChart lineChartTop = rootView.findViewById(id);
      if (lineChartTop == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.lineChartBottom;
      LineChart lineChartBottom = rootView.findViewById(id);
      if (lineChartBottom == null) {
        break missingId;
      }

      // rows_container follows the same rule as every other ID here, and so do row_nine and
      // row_ten below: bind throws if any of them is absent, and their views are passed to the
      // constructor.
      id = R.id.rows_container;
      LinearLayout rowsContainer = rootView.findViewById(id);
      if (rowsContainer == null) {
        break missingId;
      }

      id = R.id.row_one;
      LinearLayout rowOne = rootView.findViewById(id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = rootView.findViewById(id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.row_three;
      LinearLayout rowThree = rootView.findViewById(id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.row_four;
      LinearLayout rowFour = rootView.findViewById(id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.row_five;
      LinearLayout rowFive = rootView.findViewById(id);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.row_six;
      LinearLayout rowSix = rootView.findViewById(id);
      if (rowSix == null) {
        break missingId;
      }

      id = R.id.row_seven;
      LinearLayout rowSeven = rootView.findViewById(id);
      if (rowSeven == null) {
        break missingId;
      }

      id = R.id.row_eight;
      LinearLayout rowEight = rootView.findViewById(id);
      if (rowEight == null) {
        break missingId;
      }

      id = R.id.row_nine;
      LinearLayout rowNine = rootView.findViewById(id);
      if (rowNine == null) {
        break missingId;
      }

      id = R.id.row_ten;
      LinearLayout rowTen = rootView.findViewById(id);
      if (rowTen == null) {
        break missingId;
      }

      // The eight value TextViews are checked after the ten rows; this order decides which missing
      // view is reported first.
      id = R.id.value_one;
      TextView valueOne = rootView.findViewById(id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.value_two;
      TextView valueTwo = rootView.findViewById(id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.value_three;
      TextView valueThree = rootView.findViewById(id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.value_four;
      TextView valueFour = rootView.findViewById(id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.value_five;
      TextView valueFive = rootView.findViewById(id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.value_six;
      TextView valueSix = rootView.findViewById(id);
      if (valueSix == null) {
        break missingId;
      }

      id = R.id.value_seven;
      TextView valueSeven = rootView.findViewById(id);
      if (valueSeven == null) {
        break missingId;
      }

      id = R.id.value_eight;
      TextView valueEight = rootView.findViewById(id);
      if (valueEight == null) {
        break missingId;
      }

      // findViewById returns a generic type, so this assignment casts to
      // android.support.v7.widget.CardView; a view with this ID of another class throws
      // ClassCastException here instead of being reported as missing.
      id = R.id.card_one;
      CardView cardOne = rootView.findViewById(id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      CardView cardTwo = rootView.findViewById(id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.card_three;
      CardView cardThree = rootView.findViewById(id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_four;
      CardView cardFour = rootView.findViewById(id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.card_five;
      CardView cardFive = rootView.findViewById(id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.card_six;
      CardView cardSix = rootView.findViewById(id);
      if (cardSix == null) {
        break missingId;
      }

      id = R.id.card_seven;
      CardView cardSeven = rootView.findViewById(id);
      if (cardSeven == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups have succeeded; the root must be a
      // RelativeLayout for this cast.
      return new ChartPanelBinding((RelativeLayout) rootView, lineChartTop, imageLogo, lineChartBottom, rowsContainer, rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix, rowSeven, rowEight, rowNine, rowTen, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight, cardOne, cardTwo, cardThree, cardFour, cardFive, cardSix, cardSeven);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so the message names
    // the view and not just its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
