/*
 * Binds R.layout.header_panel, a LinearLayout root containing a FrameLayout, a HeaderView, three
 * RelativeLayout panels and three TextViews. inflate creates the tree and passes its root to bind.
 * bind looks up all eight children by ID, stops at the first absent one and throws with its
 * resource name. The private constructor runs only after every lookup succeeds, so each view field
 * it sets holds a view that was found.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellatro.dryer.R;
import com.ellatro.dryer.views.HeaderView;

public final class HeaderPanelBinding implements ViewBinding {
  private final LinearLayout root;

  public final HeaderView header;

  public final RelativeLayout firstPanel;

  public final RelativeLayout secondPanel;

  public final RelativeLayout thirdPanel;

  public final TextView firstValue;

  public final TextView secondValue;

  public final TextView thirdValue;

  /**
   * panel is received from bind but is not assigned to a field; the other views map one to one
   * onto the public fields.
   */
  private HeaderPanelBinding(LinearLayout root, FrameLayout panel,
      HeaderView header, RelativeLayout firstPanel,
      RelativeLayout secondPanel, RelativeLayout thirdPanel,
      TextView firstValue, TextView secondValue, TextView thirdValue) {
    this.root = root;
    this.header = header;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static HeaderPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.header_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderPanelBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // panel is checked first, so if it and any later view are both missing, the error names
      // panel.
      id = R.id.panel;
      FrameLayout panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The three RelativeLayouts are looked up before the three TextViews. For example, with
      // second_panel and first_value both absent, second_panel is the ID reported.
      id = R.id.first_panel;
      RelativeLayout firstPanel = rootView.findViewById(id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.second_panel;
      RelativeLayout secondPanel = rootView.findViewById(id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.third_panel;
      RelativeLayout thirdPanel = rootView.findViewById(id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = R.id.first_value;
      TextView firstValue = rootView.findViewById(id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.second_value;
      TextView secondValue = rootView.findViewById(id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.third_value;
      TextView thirdValue = rootView.findViewById(id);
      if (thirdValue == null) {
        break missingId;
      }

      // The argument order must match the constructor's: panel comes before header, and each trio
      // is ordered first, second, third.
      return new HeaderPanelBinding((LinearLayout) rootView, panel, header, firstPanel,
          secondPanel, thirdPanel, firstValue, secondValue, thirdValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
