/*
 * Binds the header_container layout: a LinearLayout root holding a FrameLayout container and a
 * HeaderView. inflate creates the tree and bind checks both children by ID, throwing on the first
 * that is missing. Only the header is exposed as a field, and getRoot returns the LinearLayout.
 */
package com.ellatro.dryer.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;
import com.ellatro.dryer.views.HeaderView;

public final class HeaderContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView header;

  private HeaderContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull HeaderView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the header is returned detached.
   */
  public static HeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.header_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This ID comes from the design support library's R class, not the app's, so the layout must
      // use that library's container ID. The FrameLayout must still be present or bind throws.
      id = android.support.design.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      return new HeaderContainerBinding((LinearLayout) rootView, container, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
