/*
 * Binds a table row with two inputs and two labels. bind looks up each child by ID in order and
 * throws on the first that is missing, naming the resource. There is no inflate method, so the
 * caller supplies an inflated row whose root is a TableRow.
 */
package com.ellatro.dryer.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;

public final class TwoInputRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final EditText valueText;

  @NonNull
  public final EditText secondText;

  @NonNull
  public final TextView prefixText;

  @NonNull
  public final TextView suffixText;

  private TwoInputRowBinding(@NonNull TableRow rootView, @NonNull EditText valueText,
      @NonNull EditText secondText, @NonNull TextView prefixText,
      @NonNull TextView suffixText) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.secondText = secondText;
    this.prefixText = prefixText;
    this.suffixText = suffixText;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoInputRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.input1;
      EditText valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // secondText comes from input2. label1 is never looked up here, so a row bound by this class
      // may omit it.
      id = R.id.input2;
      EditText secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // Label IDs are offset: prefixText reads label2 and suffixText reads label3.
      id = R.id.label2;
      TextView prefixText = rootView.findViewById(id);
      if (prefixText == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView suffixText = rootView.findViewById(id);
      if (suffixText == null) {
        break missingId;
      }

      // The TableRow cast happens after all four lookups, so a wrong root type gives
      // ClassCastException, not the missing-view error.
      return new TwoInputRowBinding((TableRow) rootView, valueText, secondText, prefixText,
          suffixText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
