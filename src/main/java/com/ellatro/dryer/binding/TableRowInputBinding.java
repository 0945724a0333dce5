package com.ellatro.dryer.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import com.ellatro.dryer.R;

/**
 * Binds an already inflated row whose root is a TableRow. There is no inflate method, so the
 * caller inflates the row and passes its root.
 */
public final class TableRowInputBinding implements b.a.a_2 {
  private final TableRow root;

  public final EditText editInput;

  public final RadioButton optionFirst;

  public final RadioButton optionSecond;

  public final TextView labelValue;

  private TableRowInputBinding(TableRow root, EditText editInput,
      RadioButton optionFirst, RadioButton optionSecond,
      TextView labelValue, TextView labelSecond) {
    this.root = root;
    this.editInput = editInput;
    this.optionFirst = optionFirst;
    this.optionSecond = optionSecond;
    this.labelValue = labelValue;
  }

  @Override
  public TableRow getRoot() {
    return root;
  }

  /**
   * If an ID occurs more than once under rootView, the first match that findViewById returns is
   * the one bound.
   */
  public static TableRowInputBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.edit_input;
      EditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.option_first;
      RadioButton optionFirst = rootView.findViewById(id);
      if (optionFirst == null) {
        break missingId;
      }

      id = R.id.option_second;
      RadioButton optionSecond = rootView.findViewById(id);
      if (optionSecond == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelValue = rootView.findViewById(id);
      if (labelValue == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView labelSecond = rootView.findViewById(id);
      if (labelSecond == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a TableRow.
      return new TableRowInputBinding((TableRow) rootView, editInput, optionFirst, optionSecond,
          labelValue, labelSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
