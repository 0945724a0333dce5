/*
 * Gives typed access to every view of the parameters screen, found once so that callers set texts
 * through fields. inflate builds operate_parameters and passes its root to bind. bind looks up 33
 * views, checking ids in alphabetical order, and either returns a binding that holds all of them
 * or throws NullPointerException naming the first id not found. Of the 33, two are ImageViews, two
 * are ScrollViews and 29 are TextViews. No view state is set here, so every text shows the
 * layout's own default until a caller writes to it.
 */
package com.ellatro.dryer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;

/**
 * Holds the operate_parameters layout: the toggle icon, the running-parameter list (layoutParams)
 * with its 27 value texts, and the PID view (layoutPid) with the B1/B2 status, the control mode
 * and the PID picture. Each field comes from its snake-case id, e.g. tvB1B2Status from
 * tv_b1_b2_status.
 */
public final class OperateParametersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only has to exist somewhere under the root; bind does not check which ScrollView contains it.
   */
  @NonNull
  public final ImageView ivPidPicture;

  @NonNull
  public final ImageView ivToggle;

  /**
   * A ScrollView takes one direct child, so the parameter texts sit in a container inside it
   * rather than directly in it.
   */
  @NonNull
  public final ScrollView layoutParams;

  /**
   * Second ScrollView next to layoutParams; both are required, so the layout must always contain
   * both.
   */
  @NonNull
  public final ScrollView layoutPid;

  /**
   * The first of 29 TextViews; they are declared in alphabetical order of id, so field order says
   * nothing about where each text sits on screen.
   */
  @NonNull
  public final TextView tvB1B2Status;

  /**
   * Names follow their ids as they stand: Fandelay and Stardelta keep a single capital because
   * their ids have no underscore inside those words.
   */
  @NonNull
  public final TextView tvBuildPressureTime;

  @NonNull
  public final TextView tvCompressedairCoolingDewpoint;

  @NonNull
  public final TextView tvCompressedairCoolingTemperature;

  /**
   * Together with tvB1B2Status, one of the two TextViews that are not among the 27 value texts.
   */
  @NonNull
  public final TextView tvControlMode;

  @NonNull
  public final TextView tvCoolingEndTemperature;

  @NonNull
  public final TextView tvFandelayStopTemperature;

  @NonNull
  public final TextView tvHeaterControlTemperature;

  @NonNull
  public final TextView tvHeaterDelayOn;

  @NonNull
  public final TextView tvMaxAdsorptionTime;

  @NonNull
  public final TextView tvMaxCoolingTime;

  @NonNull
  public final TextView tvMaxFanDelayStopTime;

  @NonNull
  public final TextView tvMaxRegenerationTime;

  @NonNull
  public final TextView tvMinAdsorptionTime;

  @NonNull
  public final TextView tvMinCoolingTime;

  @NonNull
  public final TextView tvMinFanDelayStopTime;

  @NonNull
  public final TextView tvMinRegenerationTime;

  @NonNull
  public final TextView tvMinWorkingPressure;

  @NonNull
  public final TextView tvParallelOutputTime;

  @NonNull
  public final TextView tvReliefTime;

  @NonNull
  public final TextView tvReproductionEndTemperature;

  @NonNull
  public final TextView tvStardeltaContactTime;

  @NonNull
  public final TextView tvStardeltaConvertTime;

  @NonNull
  public final TextView tvSupplementCoolingTime;

  /**
   * Keeps the digit from its id, so tv_switch_compressedair_cooling2_temperature gives Cooling2,
   * distinct from tvSwitchCompressedairCoolingTemperature below.
   */
  @NonNull
  public final TextView tvSwitchCompressedairCooling2Temperature;

  @NonNull
  public final TextView tvSwitchCompressedairCoolingTemperature;

  @NonNull
  public final TextView tvSwitchDewpoint;

  @NonNull
  public final TextView tvTimeControlSwitchingTime;

  @NonNull
  public final TextView tvWarningDewpoint;

  /**
   * Takes 34 arguments, the root first and then the views in the same alphabetical order as the
   * fields; it is private, so only bind creates instances.
   */
  private OperateParametersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPidPicture,
      @NonNull ImageView ivToggle, @NonNull ScrollView layoutParams, @NonNull ScrollView layoutPid,
      @NonNull TextView tvB1B2Status, @NonNull TextView tvBuildPressureTime,
      @NonNull TextView tvCompressedairCoolingDewpoint,
      @NonNull TextView tvCompressedairCoolingTemperature, @NonNull TextView tvControlMode,
      @NonNull TextView tvCoolingEndTemperature, @NonNull TextView tvFandelayStopTemperature,
      @NonNull TextView tvHeaterControlTemperature, @NonNull TextView tvHeaterDelayOn,
      @NonNull TextView tvMaxAdsorptionTime, @NonNull TextView tvMaxCoolingTime,
      @NonNull TextView tvMaxFanDelayStopTime, @NonNull TextView tvMaxRegenerationTime,
      @NonNull TextView tvMinAdsorptionTime, @NonNull TextView tvMinCoolingTime,
      @NonNull TextView tvMinFanDelayStopTime, @NonNull TextView tvMinRegenerationTime,
      @NonNull TextView tvMinWorkingPressure, @NonNull TextView tvParallelOutputTime,
      @NonNull TextView tvReliefTime, @NonNull TextView tvReproductionEndTemperature,
      @NonNull TextView tvStardeltaContactTime, @NonNull TextView tvStardeltaConvertTime,
      @NonNull TextView tvSupplementCoolingTime,
      @NonNull TextView tvSwitchCompressedairCooling2Temperature,
      @NonNull TextView tvSwitchCompressedairCoolingTemperature, @NonNull TextView tvSwitchDewpoint,
      @NonNull TextView tvTimeControlSwitchingTime, @NonNull TextView tvWarningDewpoint) {
    // Only stores references; no listener or text is set, so nothing here changes what the screen
    // shows.
    this.rootView = rootView;
    this.ivPidPicture = ivPidPicture;
    this.ivToggle = ivToggle;
    this.layoutParams = layoutParams;
    this.layoutPid = layoutPid;
    this.tvB1B2Status = tvB1B2Status;
    this.tvBuildPressureTime = tvBuildPressureTime;
    this.tvCompressedairCoolingDewpoint = tvCompressedairCoolingDewpoint;
    this.tvCompressedairCoolingTemperature = tvCompressedairCoolingTemperature;
    this.tvControlMode = tvControlMode;
    this.tvCoolingEndTemperature = tvCoolingEndTemperature;
    this.tvFandelayStopTemperature = tvFandelayStopTemperature;
    this.tvHeaterControlTemperature = tvHeaterControlTemperature;
    this.tvHeaterDelayOn = tvHeaterDelayOn;
    this.tvMaxAdsorptionTime = tvMaxAdsorptionTime;
    this.tvMaxCoolingTime = tvMaxCoolingTime;
    this.tvMaxFanDelayStopTime = tvMaxFanDelayStopTime;
    this.tvMaxRegenerationTime = tvMaxRegenerationTime;
    this.tvMinAdsorptionTime = tvMinAdsorptionTime;
    this.tvMinCoolingTime = tvMinCoolingTime;
    this.tvMinFanDelayStopTime = tvMinFanDelayStopTime;
    this.tvMinRegenerationTime = tvMinRegenerationTime;
    this.tvMinWorkingPressure = tvMinWorkingPressure;
    this.tvParallelOutputTime = tvParallelOutputTime;
    this.tvReliefTime = tvReliefTime;
    this.tvReproductionEndTemperature = tvReproductionEndTemperature;
    this.tvStardeltaContactTime = tvStardeltaContactTime;
    this.tvStardeltaConvertTime = tvStardeltaConvertTime;
    this.tvSupplementCoolingTime = tvSupplementCoolingTime;
    this.tvSwitchCompressedairCooling2Temperature = tvSwitchCompressedairCooling2Temperature;
    this.tvSwitchCompressedairCoolingTemperature = tvSwitchCompressedairCoolingTemperature;
    this.tvSwitchDewpoint = tvSwitchDewpoint;
    this.tvTimeControlSwitchingTime = tvTimeControlSwitchingTime;
    this.tvWarningDewpoint = tvWarningDewpoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to the constructor, which is the same view inflate produced.
    return rootView;
  }

  @NonNull
  public static OperateParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own view rather than the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.operate_parameters, parent, false);
    if (attachToParent) {
      // Added only after inflation, so LayoutParams generated from parent during inflate stay on
      // the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateParametersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in alphabetical order of id rather than screen order, so with several views
    // missing the message names the alphabetically first one and the rest are never checked.
    missingId: {
      id = R.id.iv_pid_picture;
      // findViewById searches the root and its descendants and returns the first match; the
      // generic result is cast to ImageView at this assignment, so a view of another class with
      // this id throws ClassCastException instead of reaching the missing-id path.
      ImageView ivPidPicture = rootView.findViewById(id);
      if (ivPidPicture == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = rootView.findViewById(id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.layout_params;
      // The same cast rule applies with ScrollView: the view with the layout_params id must be a
      // ScrollView or a subclass of it.
      ScrollView layoutParams = rootView.findViewById(id);
      if (layoutParams == null) {
        break missingId;
      }

      id = R.id.layout_pid;
      ScrollView layoutPid = rootView.findViewById(id);
      if (layoutPid == null) {
        break missingId;
      }

      id = R.id.tv_b1_b2_status;
      // From here on every lookup is a TextView. Each is a separate tree search, so binding costs
      // 33 searches and should be done once per inflated view, with the binding reused afterwards.
      TextView tvB1B2Status = rootView.findViewById(id);
      if (tvB1B2Status == null) {
        break missingId;
      }

      id = R.id.tv_build_pressure_time;
      TextView tvBuildPressureTime = rootView.findViewById(id);
      if (tvBuildPressureTime == null) {
        break missingId;
      }

      id = R.id.tv_compressedair_cooling_dewpoint;
      TextView tvCompressedairCoolingDewpoint = rootView.findViewById(id);
      if (tvCompressedairCoolingDewpoint == null) {
        break missingId;
      }

      id = R.id.tv_compressedair_cooling_temperature;
      TextView tvCompressedairCoolingTemperature = rootView.findViewById(id);
      if (tvCompressedairCoolingTemperature == null) {
        break missingId;
      }

      id = R.id.tv_control_mode;
      TextView tvControlMode = rootView.findViewById(id);
      if (tvControlMode == null) {
        break missingId;
      }

      id = R.id.tv_cooling_end_temperature;
      TextView tvCoolingEndTemperature = rootView.findViewById(id);
      if (tvCoolingEndTemperature == null) {
        break missingId;
      }

      id = R.id.tv_fandelay_stop_temperature;
      TextView tvFandelayStopTemperature = rootView.findViewById(id);
      if (tvFandelayStopTemperature == null) {
        break missingId;
      }

      id = R.id.tv_heater_control_temperature;
      TextView tvHeaterControlTemperature = rootView.findViewById(id);
      if (tvHeaterControlTemperature == null) {
        break missingId;
      }

      id = R.id.tv_heater_delay_on;
      TextView tvHeaterDelayOn = rootView.findViewById(id);
      if (tvHeaterDelayOn == null) {
        break missingId;
      }

      id = R.id.tv_max_adsorption_time;
      TextView tvMaxAdsorptionTime = rootView.findViewById(id);
      if (tvMaxAdsorptionTime == null) {
        break missingId;
      }

      id = R.id.tv_max_cooling_time;
      TextView tvMaxCoolingTime = rootView.findViewById(id);
      if (tvMaxCoolingTime == null) {
        break missingId;
      }

      id = R.id.tv_max_fan_delay_stop_time;
      TextView tvMaxFanDelayStopTime = rootView.findViewById(id);
      if (tvMaxFanDelayStopTime == null) {
        break missingId;
      }

      id = R.id.tv_max_regeneration_time;
      TextView tvMaxRegenerationTime = rootView.findViewById(id);
      if (tvMaxRegenerationTime == null) {
        break missingId;
      }

      id = R.id.tv_min_adsorption_time;
      TextView tvMinAdsorptionTime = rootView.findViewById(id);
      if (tvMinAdsorptionTime == null) {
        break missingId;
      }

      id = R.id.tv_min_cooling_time;
      TextView tvMinCoolingTime = rootView.findViewById(id);
      if (tvMinCoolingTime == null) {
        break missingId;
      }

      id = R.id.tv_min_fan_delay_stop_time;
      TextView tvMinFanDelayStopTime = rootView.findViewById(id);
      if (tvMinFanDelayStopTime == null) {
        break missingId;
      }

      id = R.id.tv_min_regeneration_time;
      TextView tvMinRegenerationTime = rootView.findViewById(id);
      if (tvMinRegenerationTime == null) {
        break missingId;
      }

      id = R.id.tv_min_working_pressure;
      TextView tvMinWorkingPressure = rootView.findViewById(id);
      if (tvMinWorkingPressure == null) {
        break missingId;
      }

      id = R.id.tv_parallel_output_time;
      TextView tvParallelOutputTime = rootView.findViewById(id);
      if (tvParallelOutputTime == null) {
        break missingId;
      }

      id = R.id.tv_relief_time;
      TextView tvReliefTime = rootView.findViewById(id);
      if (tvReliefTime == null) {
        break missingId;
      }

      id = R.id.tv_reproduction_end_temperature;
      TextView tvReproductionEndTemperature = rootView.findViewById(id);
      if (tvReproductionEndTemperature == null) {
        break missingId;
      }

      id = R.id.tv_stardelta_contact_time;
      TextView tvStardeltaContactTime = rootView.findViewById(id);
      if (tvStardeltaContactTime == null) {
        break missingId;
      }

      id = R.id.tv_stardelta_convert_time;
      TextView tvStardeltaConvertTime = rootView.findViewById(id);
      if (tvStardeltaConvertTime == null) {
        break missingId;
      }

      id = R.id.tv_supplement_cooling_time;
      TextView tvSupplementCoolingTime = rootView.findViewById(id);
      if (tvSupplementCoolingTime == null) {
        break missingId;
      }

      id = R.id.tv_switch_compressedair_cooling2_temperature;
      // Checked before tv_switch_compressedair_cooling_temperature because the ids first differ at
      // '2' against '_', and '2' sorts lower.
      TextView tvSwitchCompressedairCooling2Temperature = rootView.findViewById(id);
      if (tvSwitchCompressedairCooling2Temperature == null) {
        break missingId;
      }

      id = R.id.tv_switch_compressedair_cooling_temperature;
      TextView tvSwitchCompressedairCoolingTemperature = rootView.findViewById(id);
      if (tvSwitchCompressedairCoolingTemperature == null) {
        break missingId;
      }

      id = R.id.tv_switch_dewpoint;
      TextView tvSwitchDewpoint = rootView.findViewById(id);
      if (tvSwitchDewpoint == null) {
        break missingId;
      }

      id = R.id.tv_time_control_switching_time;
      TextView tvTimeControlSwitchingTime = rootView.findViewById(id);
      if (tvTimeControlSwitchingTime == null) {
        break missingId;
      }

      id = R.id.tv_warning_dewpoint;
      // The last check; reaching the return below means all 33 views were found.
      TextView tvWarningDewpoint = rootView.findViewById(id);
      if (tvWarningDewpoint == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Most parameters are TextViews, so
      // a swap still compiles but binds the wrong view.
      return new OperateParametersBinding((LinearLayout) rootView, ivPidPicture, ivToggle,
          layoutParams, layoutPid, tvB1B2Status, tvBuildPressureTime,
          tvCompressedairCoolingDewpoint, tvCompressedairCoolingTemperature, tvControlMode,
          tvCoolingEndTemperature, tvFandelayStopTemperature, tvHeaterControlTemperature,
          tvHeaterDelayOn, tvMaxAdsorptionTime, tvMaxCoolingTime, tvMaxFanDelayStopTime,
          tvMaxRegenerationTime, tvMinAdsorptionTime, tvMinCoolingTime, tvMinFanDelayStopTime,
          tvMinRegenerationTime, tvMinWorkingPressure, tvParallelOutputTime, tvReliefTime,
          tvReproductionEndTemperature, tvStardeltaContactTime, tvStardeltaConvertTime,
          tvSupplementCoolingTime, tvSwitchCompressedairCooling2Temperature,
          tvSwitchCompressedairCoolingTemperature, tvSwitchDewpoint, tvTimeControlSwitchingTime,
          tvWarningDewpoint);
    }
    // Reached only through a break; id still holds the missing view's id, which getResourceName
    // turns into package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so bind declares no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
