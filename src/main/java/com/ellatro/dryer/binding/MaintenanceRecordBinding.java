/*
 * Keeps typed references to the two views of a refreshable list screen. inflate builds the layout
 * and passes its root to bind, which checks recycler_view and then refresh_layout and either
 * returns both or throws naming the first one missing.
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
import com.zhangxq.refreshlayout.QRefreshLayout;

/**
 * Holds the refreshable record list of the maintenance_record layout.
 */
public final class MaintenanceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QRefreshLayout refreshLayout;

  private MaintenanceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull QRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are ignored until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own view rather than the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.maintenance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // recycler_view and refresh_layout are the ids RefreshListBinding and DashboardBinding use
    // too. Lookups stay within rootView and its descendants.
    missingId: {
      id = R.id.recycler_view;
      // If recycler_view is missing, refresh_layout is never looked up and the message names
      // recycler_view.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      QRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new MaintenanceRecordBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    // id still holds the first missing view's id here, and getResourceName turns it into
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
