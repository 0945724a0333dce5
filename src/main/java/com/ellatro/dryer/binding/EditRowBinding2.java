/*
 * Wraps an existing view tree whose LinearLayout root contains an EditText with ID edit_input and
 * a TextView with ID label_text. There is no inflate method, so callers inflate the layout
 * themselves and pass its root to bind. bind throws with the resource name of the first of the two
 * IDs it cannot find.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellatro.dryer.R;

public final class EditRowBinding2 implements ViewBinding {
  private final LinearLayout root;

  public final EditText input;

  public final TextView label;

  private EditRowBinding2(LinearLayout root, EditText input,
      TextView label) {
    this.root = root;
    this.input = input;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static EditRowBinding2 bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.edit_input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or the cast throws ClassCastException.
      return new EditRowBinding2((LinearLayout) rootView, input, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
