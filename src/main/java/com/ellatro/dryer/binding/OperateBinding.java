/*
 * Gives typed access to a four-tab header in which each tab is a TextView paired with an indicator
 * View: curve, electric, history and parameters. bind looks up nine ids in alphabetical order,
 * layout_content among them, and returns a binding only when all nine exist; otherwise it throws
 * NullPointerException naming the first one missing. inflate creates the operate layout and always
 * passes its root through bind.
 */
package com.ellatro.dryer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;

/**
 * Holds the four tabs and their indicators of the operate layout. The child fragments go into
 * layout_content, which bind requires but does not keep: OperateFragment adds them by
 * R.id.layout_content.
 */
public final class OperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id is accepted without a cast failure;
   * the same holds for the other three indicators.
   */
  @NonNull
  public final View curveIndicator;

  /**
   * Typed as TextView, so a view of another class with the curve_tab id makes bind throw
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final TextView curveTab;

  @NonNull
  public final View electricIndicator;

  @NonNull
  public final TextView electricTab;

  @NonNull
  public final View historyIndicator;

  @NonNull
  public final TextView historyTab;

  @NonNull
  public final View parametersIndicator;

  @NonNull
  public final TextView parametersTab;

  /**
   * layoutContent is passed in but not stored. bind still requires it to exist.
   */
  private OperateBinding(@NonNull LinearLayout rootView, @NonNull View curveIndicator,
      @NonNull TextView curveTab, @NonNull View electricIndicator, @NonNull TextView electricTab,
      @NonNull View historyIndicator, @NonNull TextView historyTab,
      @NonNull FrameLayout layoutContent, @NonNull View parametersIndicator,
      @NonNull TextView parametersTab) {
    this.rootView = rootView;
    this.curveIndicator = curveIndicator;
    this.curveTab = curveTab;
    this.electricIndicator = electricIndicator;
    this.electricTab = electricTab;
    this.historyIndicator = historyIndicator;
    this.historyTab = historyTab;
    this.parametersIndicator = parametersIndicator;
    this.parametersTab = parametersTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own view rather than the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.operate, parent, false);
    // LayoutParams that inflate generated from parent stay on root when it is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of these checks decides which id the exception names when several views are
    // missing; later ids are then never checked.
    missingId: {
      id = R.id.curve_indicator;
      View curveIndicator = rootView.findViewById(id);
      if (curveIndicator == null) {
        break missingId;
      }

      id = R.id.curve_tab;
      TextView curveTab = rootView.findViewById(id);
      if (curveTab == null) {
        break missingId;
      }

      id = R.id.electric_indicator;
      View electricIndicator = rootView.findViewById(id);
      if (electricIndicator == null) {
        break missingId;
      }

      id = R.id.electric_tab;
      TextView electricTab = rootView.findViewById(id);
      if (electricTab == null) {
        break missingId;
      }

      id = R.id.history_indicator;
      View historyIndicator = rootView.findViewById(id);
      if (historyIndicator == null) {
        break missingId;
      }

      id = R.id.history_tab;
      TextView historyTab = rootView.findViewById(id);
      if (historyTab == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Typed FrameLayout, so the container with this id must be a FrameLayout or a subclass of
      // it, or bind fails with ClassCastException.
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.parameters_indicator;
      View parametersIndicator = rootView.findViewById(id);
      if (parametersIndicator == null) {
        break missingId;
      }

      id = R.id.parameters_tab;
      TextView parametersTab = rootView.findViewById(id);
      if (parametersTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new OperateBinding((LinearLayout) rootView, curveIndicator, curveTab,
          electricIndicator, electricTab, historyIndicator, historyTab, layoutContent,
          parametersIndicator, parametersTab);
    }
    // getResourceName turns the numeric id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
