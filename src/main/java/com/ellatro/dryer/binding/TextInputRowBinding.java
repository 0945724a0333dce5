/*
 * Wraps an existing LinearLayout row holding an EditText and two TextViews; callers inflate the
 * row and pass its root to bind. bind requires edit_input, caption_text and label_text in that
 * order and throws naming the first one absent.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellatro.dryer.R;

public final class TextInputRowBinding implements ViewBinding {
  private final LinearLayout root;

  public final EditText dateText;

  public final TextView titleText;

  public final TextView pickButton;

  private TextInputRowBinding(LinearLayout root, EditText dateText,
      TextView titleText, TextView pickButton) {
    this.root = root;
    this.dateText = dateText;
    this.titleText = titleText;
    this.pickButton = pickButton;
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
      // The value is stored in dateText, but the lookup only requires an EditText with ID
      // edit_input, the same ID that EditRowBinding2 and TableRowInputBinding use.
      EditText dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // titleText comes from caption_text and pickButton from label_text, so the field order
      // does not follow the ID names.
      id = R.id.caption_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView pickButton = rootView.findViewById(id);
      if (pickButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TextInputRowBinding((LinearLayout) rootView, dateText, titleText, pickButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
