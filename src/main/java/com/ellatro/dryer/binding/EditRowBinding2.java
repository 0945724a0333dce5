package com.ellatro.dryer.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellatro.dryer.R;

/**
 * Binds a row with a LinearLayout root holding edit_input and label_text. There is no inflate
 * method, so the caller inflates it.
 */
public final class EditRowBinding2 implements b.a.a_2 {
  private final LinearLayout root;

  public final EditText editInput;

  public final TextView labelText;

  private EditRowBinding2(LinearLayout root, EditText editInput,
      TextView labelText) {
    this.root = root;
    this.editInput = editInput;
    this.labelText = labelText;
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
      EditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new EditRowBinding2((LinearLayout) rootView, editInput, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
