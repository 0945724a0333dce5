/*
 * Binds R.layout.header_include, a LinearLayout root with a HeaderView and an included sub-layout
 * whose views are exposed through a nested RefreshListBinding. bind finds the header, then finds
 * the included root by included_panel and hands it to RefreshListBinding.bind. A failure inside
 * that nested bind comes from the nested call, not from this class's message.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellatro.dryer.R;
import com.ellatro.dryer.views.HeaderView;

public final class HeaderIncludeBinding implements ViewBinding {
  private final LinearLayout root;

  public final HeaderView header;

  public final RefreshListBinding includedPanel;

  private HeaderIncludeBinding(LinearLayout root, HeaderView header,
      RefreshListBinding includedPanel) {
    this.root = root;
    this.header = header;
    this.includedPanel = includedPanel;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static HeaderIncludeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderIncludeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderIncludeBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.header;
      HeaderView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.included_panel;
      // Fetched as a plain View because its typed children are resolved by
      // RefreshListBinding.bind, which receives this view as its root.
      View includedPanel = rootView.findViewById(id);
      if (includedPanel == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly; it does not go through the break
      // path, so it is not reported under included_panel.
      RefreshListBinding binding_includedPanel = RefreshListBinding.bind(includedPanel);

      return new HeaderIncludeBinding((LinearLayout) rootView, header, binding_includedPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
