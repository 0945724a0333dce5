package com.ellatro.dryer.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;

/**
 * Binds an already inflated TableRow with two inputs and two labels. No inflate method exists.
 */
public final class TwoInputRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  private TwoInputRowBinding(@NonNull TableRow rootView, @NonNull EditText firstInput,
      @NonNull EditText secondInput, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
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
    missingId: {
      // The input1 and input2 IDs are also looked up by ThreeInputRowBinding.
      id = R.id.input1;
      EditText firstInput = rootView.findViewById(id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.input2;
      EditText secondInput = rootView.findViewById(id);
      if (secondInput == null) {
        break missingId;
      }

      // Label IDs are offset: firstLabel reads label2 and secondLabel reads label3.
      id = R.id.label2;
      TextView firstLabel = rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView secondLabel = rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      // The TableRow cast comes last, so a wrong root type with all views present throws
      // ClassCastException.
      return new TwoInputRowBinding((TableRow) rootView, firstInput, secondInput, firstLabel,
          secondLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
