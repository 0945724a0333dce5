package com.ellatro.dryer.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellatro.dryer.R;

/**
 * Binds a LinearLayout row with edit_input, caption_text and label_text, all required. Callers
 * inflate the row themselves.
 */
public final class TextInputRowBinding implements b.a.a_2 {
  private final LinearLayout root;

  public final EditText inputField;

  public final TextView firstLabel;

  public final TextView secondLabel;

  private TextInputRowBinding(LinearLayout root, EditText inputField,
      TextView firstLabel, TextView secondLabel) {
    this.root = root;
    this.inputField = inputField;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static TextInputRowBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.edit_input;
      EditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      // firstLabel comes from caption_text and secondLabel from label_text, so the field order
      // does not follow the ID names.
      id = R.id.caption_text;
      TextView firstLabel = rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView secondLabel = rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      return new TextInputRowBinding((LinearLayout) rootView, inputField, firstLabel, secondLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
