package com.ellatro.dryer.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;

/**
 * Binds the six column titles of the operate_history_header layout, which operate_history_list
 * includes under the id header. Only bind is offered, so the view tree must already be inflated.
 */
public final class OperateHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adsorptionTitle;

  @NonNull
  public final TextView coolingTitle;

  @NonNull
  public final TextView cycleTitle;

  @NonNull
  public final TextView loadTitle;

  @NonNull
  public final TextView regenerationDelayTitle;

  @NonNull
  public final TextView regenerationTitle;

  private OperateHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adsorptionTitle, @NonNull TextView coolingTitle,
      @NonNull TextView cycleTitle, @NonNull TextView loadTitle,
      @NonNull TextView regenerationDelayTitle, @NonNull TextView regenerationTitle) {
    this.rootView = rootView;
    this.adsorptionTitle = adsorptionTitle;
    this.coolingTitle = coolingTitle;
    this.cycleTitle = cycleTitle;
    this.loadTitle = loadTitle;
    this.regenerationDelayTitle = regenerationDelayTitle;
    this.regenerationTitle = regenerationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateHistoryHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.adsorption_title;
      TextView adsorptionTitle = rootView.findViewById(id);
      if (adsorptionTitle == null) {
        break missingId;
      }

      id = R.id.cooling_title;
      TextView coolingTitle = rootView.findViewById(id);
      if (coolingTitle == null) {
        break missingId;
      }

      id = R.id.cycle_title;
      TextView cycleTitle = rootView.findViewById(id);
      if (cycleTitle == null) {
        break missingId;
      }

      id = R.id.load_title;
      TextView loadTitle = rootView.findViewById(id);
      if (loadTitle == null) {
        break missingId;
      }

      id = R.id.regeneration_delay_title;
      TextView regenerationDelayTitle = rootView.findViewById(id);
      if (regenerationDelayTitle == null) {
        break missingId;
      }

      id = R.id.regeneration_title;
      TextView regenerationTitle = rootView.findViewById(id);
      if (regenerationTitle == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of the included layout, or this cast throws
      // ClassCastException.
      return new OperateHistoryHeaderBinding((LinearLayout) rootView, adsorptionTitle, coolingTitle,
          cycleTitle, loadTitle, regenerationDelayTitle, regenerationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
