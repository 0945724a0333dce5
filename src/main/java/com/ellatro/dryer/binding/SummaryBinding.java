/*
 * Wraps an existing view tree whose LinearLayout root holds a header view and six TextViews. There
 * is no inflate method, so bind is called on a root the caller has already inflated. bind looks up
 * summary_header, summary_title and summary_value_one through summary_value_five in that order and
 * throws naming the first one absent. The constructor then maps these TextViews onto fields with
 * different names.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellatro.dryer.R;

public final class SummaryBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView cycleTitle;

  public final TextView adsorptionTitle;

  public final TextView regenerationTitle;

  public final TextView regenerationDelayTitle;

  public final TextView coolingTitle;

  public final TextView loadTitle;

  /**
   * summary_title goes to cycleTitle, and summary_value_one through summary_value_five go to
   * adsorptionTitle, regenerationTitle, regenerationDelayTitle, coolingTitle and loadTitle in that
   * order; header is received but not stored.
   */
  private SummaryBinding(LinearLayout root, View header,
      TextView titleText, TextView valueOne, TextView valueTwo,
      TextView valueThree, TextView valueFour, TextView valueFive) {
    this.root = root;
    this.cycleTitle = titleText;
    this.adsorptionTitle = valueOne;
    this.regenerationTitle = valueTwo;
    this.regenerationDelayTitle = valueThree;
    this.coolingTitle = valueFour;
    this.loadTitle = valueFive;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static SummaryBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.summary_header;
      // The header is fetched as a plain View, so a view of any class with this ID satisfies the
      // check.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.summary_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.summary_value_one;
      TextView valueOne = rootView.findViewById(id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.summary_value_two;
      TextView valueTwo = rootView.findViewById(id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.summary_value_three;
      TextView valueThree = rootView.findViewById(id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.summary_value_four;
      TextView valueFour = rootView.findViewById(id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.summary_value_five;
      TextView valueFive = rootView.findViewById(id);
      if (valueFive == null) {
        break missingId;
      }

      return new SummaryBinding((LinearLayout) rootView, header, titleText, valueOne, valueTwo,
          valueThree, valueFour, valueFive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
