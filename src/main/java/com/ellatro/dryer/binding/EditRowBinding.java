/*
 * Binds an already inflated table row to its value input, description label and unit label. bind
 * looks up the three children by ID in order and throws on the first one that is missing, naming
 * it. There is no inflate method here, so the row view must already exist when bind is called.
 */
package com.ellatro.dryer.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;

public final class EditRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final EditText valueText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView unitText;

  private EditRowBinding(@NonNull TableRow rootView, @NonNull EditText valueText,
      @NonNull TextView descText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.descText = descText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  /**
   * rootView must be a TableRow. The cast runs only after all three lookups succeed, so a
   * different root type raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static EditRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.input;
      EditText valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The descText field reads R.id.label1, not an ID named desc_text.
      id = R.id.label1;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      return new EditRowBinding((TableRow) rootView, valueText, descText, unitText);
    }
    // id still holds the ID of the failed lookup here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
