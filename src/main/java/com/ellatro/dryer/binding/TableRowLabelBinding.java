/*
 * Wraps an existing TableRow with a single required TextView, title_text. bind returns the binding
 * when that view exists and otherwise throws with its resource name.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.ellatro.dryer.R;

public final class TableRowLabelBinding implements ViewBinding {
  private final TableRow root;

  public final TextView titleText;

  private TableRowLabelBinding(TableRow root, TextView titleText) {
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  public TableRow getRoot() {
    return root;
  }

  public static TableRowLabelBinding bind(View rootView) {
    // Reports the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a TableRow, while BannerLayoutBinding binds the same
      // title_text ID under a FrameLayout root.
      return new TableRowLabelBinding((TableRow) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
