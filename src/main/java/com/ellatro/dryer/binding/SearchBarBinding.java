/*
 * Binds a search bar: a ClearEditText input and a clear icon inside a LinearLayout root. inflate
 * reads R.layout.search_bar and calls bind. bind needs both ids present and throws a
 * NullPointerException naming the first one missing. The container field is the root itself, not a
 * looked-up child.
 */
package com.ellatro.dryer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;
import com.ellatro.dryer.views.ClearEditText;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ClearEditText searchInput;

  /**
   * container and rootView receive the same object from bind, so getRoot and container return one
   * view.
   */
  private SearchBarBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText searchInput,
      @NonNull ImageView clearIcon, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.clearIcon = clearIcon;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument overload exists. Callers must always pass a parent choice, and a null
   * parent with attachToParent true fails at addView.
   */
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The view under search_input must be the app's ClearEditText, or this assignment throws
      // ClassCastException.
      id = R.id.search_input;
      ClearEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      // No id lookup here: the root is cast directly, so it can never be missing, only of the
      // wrong type.
      LinearLayout container = (LinearLayout) rootView;

      return new SearchBarBinding((LinearLayout) rootView, searchInput, clearIcon, container);
    }
    // id is search_input or clear_icon, since only those two are ever looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
