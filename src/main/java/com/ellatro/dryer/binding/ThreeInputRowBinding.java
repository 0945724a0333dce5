/*
 * Binds a table row holding three inputs, a title label and three unit labels. bind looks up seven
 * children by ID in order and throws on the first one missing, naming its resource. Only bind
 * exists, so the row view must already be inflated, and its root must be a TableRow.
 */
package com.ellatro.dryer.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;

public final class ThreeInputRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * The three inputs come from R.id.input1 to input3, in that order.
   */
  @NonNull
  public final EditText value1Text;

  @NonNull
  public final EditText value2Text;

  @NonNull
  public final EditText value3Text;

  @NonNull
  public final TextView titleText;

  /**
   * Unit labels are read from label2, label3 and label4, one per input in matching order.
   */
  @NonNull
  public final TextView unit1Text;

  @NonNull
  public final TextView unit2Text;

  @NonNull
  public final TextView unit3Text;

  private ThreeInputRowBinding(@NonNull TableRow rootView, @NonNull EditText value1Text,
      @NonNull EditText value2Text, @NonNull EditText value3Text, @NonNull TextView titleText,
      @NonNull TextView unit1Text, @NonNull TextView unit2Text, @NonNull TextView unit3Text) {
    this.rootView = rootView;
    this.value1Text = value1Text;
    this.value2Text = value2Text;
    this.value3Text = value3Text;
    this.titleText = titleText;
    this.unit1Text = unit1Text;
    this.unit2Text = unit2Text;
    this.unit3Text = unit3Text;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  /**
   * The TableRow cast runs only after all seven lookups succeed, so a wrong root type raises
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ThreeInputRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves id set to the ID that failed. For example, a row without input3 passes two
    // lookups and stops with id equal to R.id.input3.
    missingId: {
      // value1Text and value2Text share IDs with TwoInputRowBinding, and value3Text is the extra
      // one.
      id = R.id.input1;
      EditText value1Text = rootView.findViewById(id);
      if (value1Text == null) {
        break missingId;
      }

      id = R.id.input2;
      EditText value2Text = rootView.findViewById(id);
      if (value2Text == null) {
        break missingId;
      }

      id = R.id.input3;
      EditText value3Text = rootView.findViewById(id);
      if (value3Text == null) {
        break missingId;
      }

      // Here titleText is read from R.id.label1, unlike TwoInputRowBinding, whose labels start at
      // label2.
      id = R.id.label1;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView unit1Text = rootView.findViewById(id);
      if (unit1Text == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView unit2Text = rootView.findViewById(id);
      if (unit2Text == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView unit3Text = rootView.findViewById(id);
      if (unit3Text == null) {
        break missingId;
      }

      return new ThreeInputRowBinding((TableRow) rootView, value1Text, value2Text, value3Text,
          titleText, unit1Text, unit2Text, unit3Text);
    }
    // A row carrying only the IDs that TwoInputRowBinding needs fails here at input3, the first
    // extra ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
