/*
 * Wraps an existing TableRow holding an EditText, two RadioButtons and two TextViews; callers
 * inflate the row themselves and pass its root to bind. bind requires all five IDs in order and
 * throws naming the first one missing. Only four of the views become public fields.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import com.ellatro.dryer.R;

public final class TableRowInputBinding implements ViewBinding {
  private final TableRow root;

  public final EditText otherText;

  public final RadioButton yesRadio;

  public final RadioButton noRadio;

  public final TextView descText;

  /**
   * labelSecond is accepted from bind but not stored; the fields are filled from edit_input,
   * option_first, option_second and label_text.
   */
  private TableRowInputBinding(TableRow root, EditText otherText,
      RadioButton yesRadio, RadioButton noRadio,
      TextView descText, TextView labelSecond) {
    this.root = root;
    this.otherText = otherText;
    this.yesRadio = yesRadio;
    this.noRadio = noRadio;
    this.descText = descText;
  }

  @Override
  public TableRow getRoot() {
    return root;
  }

  public static TableRowInputBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The same edit_input and label_text IDs are also looked up by EditRowBinding2 and
      // TextInputRowBinding, so changing either ID affects all three bindings.
      id = R.id.edit_input;
      EditText otherText = rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.option_first;
      RadioButton yesRadio = rootView.findViewById(id);
      if (yesRadio == null) {
        break missingId;
      }

      id = R.id.option_second;
      RadioButton noRadio = rootView.findViewById(id);
      if (noRadio == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView labelSecond = rootView.findViewById(id);
      if (labelSecond == null) {
        break missingId;
      }

      // The root must be a TableRow, or this cast throws ClassCastException.
      return new TableRowInputBinding((TableRow) rootView, otherText, yesRadio, noRadio,
          descText, labelSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
