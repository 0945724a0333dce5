/*
 * Binds R.layout.expandable_list, a LinearLayout root with an ExpandableListView and a HeaderView.
 * inflate creates the tree and passes it to bind. bind requires both children by ID and throws
 * with the resource name of the first one it cannot find; otherwise it wraps them in an immutable
 * binding.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.ellatro.dryer.R;
import com.ellatro.dryer.views.HeaderView;

public final class ExpandableListBinding implements ViewBinding {
  private final LinearLayout root;

  public final ExpandableListView listView;

  /**
   * Only root and listView are kept in fields; the HeaderView passed in is not stored, so callers
   * who need it look it up from getRoot().
   */
  private ExpandableListBinding(LinearLayout root,
      ExpandableListView listView, HeaderView header) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ExpandableListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExpandableListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs; attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.expandable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExpandableListBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.list_view;
      ExpandableListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      return new ExpandableListBinding((LinearLayout) rootView, listView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
