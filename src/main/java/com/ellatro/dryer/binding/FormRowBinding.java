/*
 * Binds R.layout.form_row, whose LinearLayout root holds two EditTexts and three TextViews.
 * inflate builds the tree and optionally adds it to a parent before calling bind, and bind can
 * also be called on a tree that is already in the hierarchy. bind checks the five IDs in the order
 * first_input, second_input, first_label, second_label, third_label. It throws a
 * NullPointerException naming the first absent one, so a layout that only partly matches never
 * yields a binding.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellatro.dryer.R;

public final class FormRowBinding implements ViewBinding {
  private final LinearLayout root;

  public final EditText firstInput;

  public final EditText secondInput;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  private FormRowBinding(LinearLayout root, EditText firstInput,
      EditText secondInput, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel) {
    this.root = root;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Produces a detached tree with no parent layout parameters; the caller must add getRoot() to a
   * hierarchy itself.
   */
  public static FormRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The addView below is what attaches the
    // view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.form_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormRowBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.first_input;
      EditText firstInput = rootView.findViewById(id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      EditText secondInput = rootView.findViewById(id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = rootView.findViewById(id);
      if (thirdLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two EditTexts and three TextViews
      // share types, so a swap would compile yet bind the wrong views.
      return new FormRowBinding((LinearLayout) rootView, firstInput, secondInput, firstLabel,
          secondLabel, thirdLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
