package com.ellatro.dryer.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;

/**
 * Views of a single TableRow. There is no inflate here, so the caller inflates and passes the row.
 */
public final class EditRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView unit;

  private EditRowBinding(@NonNull TableRow rootView, @NonNull EditText input,
      @NonNull TextView label, @NonNull TextView unit) {
    this.rootView = rootView;
    this.input = input;
    this.label = label;
    this.unit = unit;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static EditRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // The label field reads R.id.label1, not an ID named label.
      id = R.id.label1;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Root must be a TableRow. Any other type throws ClassCastException after all lookups
      // succeed.
      return new EditRowBinding((TableRow) rootView, input, label, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
