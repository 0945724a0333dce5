/*
 * Binds a history list screen whose header is an included layout. bind finds the include by id and
 * hands its inner views to SummaryBinding.bind before it checks recycler_view, so a fault inside
 * the header is reported by SummaryBinding rather than here. A returned binding holds both a
 * complete SummaryBinding and the list.
 */
package com.ellatro.dryer.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;

/**
 * Holds the operate_history_list layout: the included column titles (row_summary), bound through
 * their own SummaryBinding, and the history list.
 */
public final class OperateHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the include's own binding; its views are reached as fields of header, not as fields of
   * this class.
   */
  @NonNull
  public final SummaryBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  private OperateHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SummaryBinding header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own view rather than the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.operate_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // header must be the id on the <include>, because that view is passed to SummaryBinding.bind
    // as its root. Any exception from the nested bind propagates unchanged.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before recycler_view is checked, so a header problem surfaces first even when the
      // list is also missing.
      SummaryBinding binding_header = SummaryBinding.bind(header);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class gives ClassCastException.
      return new OperateHistoryBinding((LinearLayout) rootView, binding_header, recyclerView);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
