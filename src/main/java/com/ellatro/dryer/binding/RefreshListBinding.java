/*
 * Binds a list screen whose root is a FrameLayout holding a RecyclerView, a QRefreshLayout and an
 * empty-state text. It offers only bind, so callers must already have the view tree, for example
 * from their own inflation. bind checks three ids in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.ellatro.dryer.binding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QRefreshLayout refreshLayout;

  /**
   * Takes the list, the refresh layout and the empty text in bind's order.
   */
  private RefreshListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull QRefreshLayout refreshLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is recycler_view, refresh_layout, empty_text. A tree lacking both the list
      // and the text reports only recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      QRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // This root cast needs a FrameLayout. A LinearLayout root here throws ClassCastException.
      return new RefreshListBinding((FrameLayout) rootView, recyclerView, refreshLayout, emptyText);
    }
    // The message names the first missing id of the three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
