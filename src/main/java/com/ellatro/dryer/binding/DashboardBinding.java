/*
 * Binds the dashboard layout. Its views include a back icon, three icons with three texts, two
 * linear areas, a RecyclerView and a QRefreshLayout. inflate reads R.layout.dashboard and hands
 * the root to bind. bind requires all eleven ids under that root, stops at the first one missing
 * and throws a NullPointerException naming it. The binding keeps the root plus the icons, texts,
 * list and refresh layout. The back icon and the two areas only have to be present.
 */
package com.ellatro.dryer.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QRefreshLayout refreshLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Parameters are positional in bind's lookup order, which puts the icons before the areas and
   * the list. Only eight of them are stored, along with the root.
   */
  private DashboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconBack,
      @NonNull ImageView iconOne, @NonNull ImageView iconThree, @NonNull ImageView iconTwo,
      @NonNull LinearLayout nameArea, @NonNull LinearLayout statusArea,
      @NonNull RecyclerView recyclerView, @NonNull QRefreshLayout refreshLayout,
      @NonNull TextView textOne, @NonNull TextView textThree, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes get no parent to be resolved against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose, then adds by hand only when asked. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order: icon_back, the three icons, name_area, status_area,
    // recycler_view, refresh_layout, then the three texts. Only the first missing id gets
    // reported; later ones are never checked.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = rootView.findViewById(id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.name_area;
      LinearLayout nameArea = rootView.findViewById(id);
      if (nameArea == null) {
        break missingId;
      }

      id = R.id.status_area;
      LinearLayout statusArea = rootView.findViewById(id);
      if (statusArea == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById returns a generic type, so the view declared in the layout under this id must
      // be this support RecyclerView class or the assignment throws ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The QRefreshLayout type follows the same rule: a different view class under refresh_layout
      // fails at this assignment, not at the null check.
      QRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new DashboardBinding((LinearLayout) rootView, iconBack, iconOne, iconThree, iconTwo,
          nameArea, statusArea, recyclerView, refreshLayout, textOne, textThree, textTwo);
    }
    // getResourceName gives the full resource name of the failing id, for example one ending in
    // id/text_two if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
