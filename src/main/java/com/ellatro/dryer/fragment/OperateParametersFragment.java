/*
 * Shows a dryer's operating parameters for one device id and, behind a toggle button, its PID
 * picture with B1/B2 status and control mode. onViewReady fetches the parameter set once, and
 * bindDeviceParams writes each value with its unit into the parameter layout. The first switch to
 * the PID view fetches the picture data; later switches reuse the cached bean, so each request
 * succeeds at most once per fragment instance. The showingPid flag decides both which layout is
 * visible and which icon the toggle shows, and the icon set also depends on the language read in
 * readArguments.
 */
package com.ellatro.dryer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.OperateParametersBinding;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.DeviceParamsBean;
import com.ellatro.dryer.bean.DevicePidBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.ellatro.dryer.util.PrefsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class OperateParametersFragment extends BaseFragment<OperateParametersBinding> {

    /**
     * Sent as device_id by both requests; read back from the argument bundle.
     */
    private int deviceId;
    /**
     * Language preference; used only to pick the toggle icon set.
     */
    private String language;
    /**
     * Cached parameter response; once it is non-null, loadDeviceParams sends no further request.
     */
    private DeviceParamsBean deviceParams;
    /**
     * Cached PID response, filled on the first successful fetch; while it is null, every switch to
     * the PID view retries the request.
     */
    private DevicePidBean devicePid;
    /**
     * True while the PID layout is shown; it starts false, so the first toggle click switches to
     * PID.
     */
    private boolean showingPid = false;

    // ─── factory ─────────────────────────────────────────────────────────────

    public static OperateParametersFragment newInstance(int deviceId) {
        Bundle bundle = new Bundle();
        // The key must match the one readArguments reads, or bundle.getInt returns 0 as the device
        // id.
        bundle.putInt("deviceId", deviceId);
        OperateParametersFragment fragment = new OperateParametersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // ─── lifecycle ───────────────────────────────────────────────────────────

    @Override
    protected boolean readArguments(Bundle bundle) {
        deviceId = bundle.getInt("deviceId");
        language = PrefsUtils.getString(getActivity(), getString(R.string.app_language_pref_key));
        // A missing or empty preference falls back to "zh", so language is never null when
        // updateLanguageIcon calls equals on it.
        if (TextUtils.isEmpty(language)) language = "zh";
        return super.readArguments(bundle);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Only the parameter set is fetched up front; the PID data waits for the first toggle.
        loadDeviceParams();
    }

    // ─── ViewBinding ─────────────────────────────────────────────────────────

    @Override
    protected OperateParametersBinding createBinding(LayoutInflater inflater) {
        return OperateParametersBinding.inflate(inflater);
    }

    // ─── initViews ───────────────────────────────────────────────────────────

    @Override
    protected void initViews() {
        super.initViews();
        updateLanguageIcon();
        // initViews sets only the icon; layout visibility changes only through updateToggleView
        // after a click.
        binding.ivToggle.setOnClickListener(this::onToggleClick);
    }

    // ─── bindDeviceParams ────────────────────────────────────────────────────

    private void bindDeviceParams() {
        if (deviceParams == null) return;

        // Values printed with %d must come from integral getters, or String.format throws; the %s
        // values go through String.valueOf and accept any type. For example, a pressure of 0.6
        // shows as "0.6bar" and an adsorption time of 4 shows as "4h".
        binding.tvMinWorkingPressure.setText(String.format("%sbar", String.valueOf(deviceParams.getMinimal_working_pressure())));
        binding.tvMinAdsorptionTime.setText(String.format("%dh", deviceParams.getMin_adsorption_time()));
        binding.tvMaxAdsorptionTime.setText(String.format("%dh", deviceParams.getMax_adsorption_time()));
        binding.tvTimeControlSwitchingTime.setText(String.format("%dh", deviceParams.getTime_control_switching_time()));
        binding.tvMinRegenerationTime.setText(String.format("%dmin", deviceParams.getMin_regeneration_time()));
        binding.tvMaxRegenerationTime.setText(String.format("%dmin", deviceParams.getMax_regeneration_time()));
        binding.tvMinFanDelayStopTime.setText(String.format("%dmin", deviceParams.getMin_fan_delay_stop_time()));
        binding.tvMaxFanDelayStopTime.setText(String.format("%dmin", deviceParams.getMax_fan_delay_stop_time()));
        binding.tvMinCoolingTime.setText(String.format("%dmin", deviceParams.getMin_cooling_time()));
        binding.tvMaxCoolingTime.setText(String.format("%dmin", deviceParams.getMax_cooling_time()));
        binding.tvReliefTime.setText(String.format("%dmin", deviceParams.getRelief_time()));
        binding.tvBuildPressureTime.setText(String.format("%dmin", deviceParams.getBuild_pressure_time()));
        binding.tvParallelOutputTime.setText(String.format("%dmin", deviceParams.getParallel_output_time()));
        binding.tvHeaterDelayOn.setText(String.format("%dmin", deviceParams.getHeater_delay_on()));
        binding.tvStardeltaConvertTime.setText(String.format("%ssec", String.valueOf(deviceParams.getStardelta_convert_time())));
        binding.tvStardeltaContactTime.setText(String.format("%ssec", String.valueOf(deviceParams.getStardelta_contact_time())));
        binding.tvSwitchDewpoint.setText(String.format("%s℃", String.valueOf(deviceParams.getSwitch_dewpiont())));
        binding.tvWarningDewpoint.setText(String.format("%s℃", String.valueOf(deviceParams.getWarning_dewpoint())));
        binding.tvHeaterControlTemperature.setText(String.format("%s℃", String.valueOf(deviceParams.getHeater_control_temperature())));
        binding.tvReproductionEndTemperature.setText(String.format("%s℃", String.valueOf(deviceParams.getReproduction_end_temperature())));
        binding.tvCoolingEndTemperature.setText(String.format("%s℃", String.valueOf(deviceParams.getCooling_end_temperature())));
        binding.tvFandelayStopTemperature.setText(String.format("%s℃", String.valueOf(deviceParams.getFandelay_stop_temperature())));
        binding.tvSwitchCompressedairCoolingTemperature.setText(String.format("%s℃", String.valueOf(deviceParams.getSwitch_compressedair_cooling_temperature())));
        binding.tvSwitchCompressedairCooling2Temperature.setText(String.format("%s℃", String.valueOf(deviceParams.getSwitch_compressedair_cooling2_temperature())));
        binding.tvSupplementCoolingTime.setText(String.format("%dmin", deviceParams.getSupplement_cooling_time()));
        binding.tvCompressedairCoolingDewpoint.setText(String.format("%s℃", String.valueOf(deviceParams.getCompressedair_cooling_dewpiont())));
        binding.tvCompressedairCoolingTemperature.setText(String.format("%s℃", String.valueOf(deviceParams.getCompressedair_cooling_temperature())));
    }

    // ─── bindPidPicture ──────────────────────────────────────────────────────

    private void bindPidPicture() {
        if (devicePid == null) return;

        String imageUrl = devicePid.getPicture();
        if (!TextUtils.isEmpty(imageUrl)) {
            // The suffix check is case-sensitive. A .gif URL loads as a GifDrawable so it
            // animates, and .png/.jpg/.jpeg/.bmp load as still images. Any other ending, including
            // upper-case extensions or a query string after the extension, loads nothing and
            // leaves the view as it was.
            if (imageUrl.endsWith(".gif")) {
                RequestBuilder<GifDrawable> gifRequest = Glide.with(this).asGif();
                gifRequest.load(imageUrl);
                gifRequest.into(binding.ivPidPicture);
            } else if (isImageUrl(imageUrl)) {
                Glide.with(this)
                        .load(imageUrl)
                        .into(binding.ivPidPicture);
            }
        }

        // The status text is always set, while control mode hides its view when empty so no blank
        // row remains.
        binding.tvB1B2Status.setText(devicePid.getBase_B1_B2_status());

        if (!TextUtils.isEmpty(devicePid.getBase_control_mode())) {
            binding.tvControlMode.setVisibility(View.VISIBLE);
            binding.tvControlMode.setText(devicePid.getBase_control_mode());
        } else {
            binding.tvControlMode.setVisibility(View.GONE);
        }
    }

    // ─── helpers ─────────────────────────────────────────────────────────────

    private boolean isImageUrl(String url) {
        return !TextUtils.isEmpty(url) &&
                (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".bmp"));
    }

    private void updateLanguageIcon() {
        // The icon names the view the button will switch to: while PID is shown it is the
        // parameter icon, otherwise the PID icon. Any language other than "zh" gets the _en
        // variants.
        if (language.equals("zh")) {
            binding.ivToggle.setImageResource(showingPid ? R.drawable.ic_param : R.drawable.ic_pid);
        } else {
            binding.ivToggle.setImageResource(showingPid ? R.drawable.ic_param_en : R.drawable.ic_pid_en);
        }
    }

    private void updateToggleView() {
        if (!showingPid) {
            binding.layoutParams.setVisibility(View.VISIBLE);
            binding.layoutPid.setVisibility(View.GONE);
        } else {
            binding.layoutParams.setVisibility(View.GONE);
            binding.layoutPid.setVisibility(View.VISIBLE);
        }
        // Called last so the icon reflects the new value of showingPid.
        updateLanguageIcon();
    }

    // ─── API calls ───────────────────────────────────────────────────────────

    private void loadDeviceParams() {
        // After a successful response has been cached, repeat calls return here without a request.
        if (deviceParams != null) return;

        JSONObject params = new JSONObject();
        params.put("user_id", getUserId());
        params.put("device_id", deviceId);

        JSONObject deviceRunningParams = new JSONObject();
        // The body wraps the user and device ids under a key naming the operation, e.g.
        // {"deviceRunningParams":{"user_id":…,"device_id":7}}.
        deviceRunningParams.put("deviceRunningParams", params);

        HttpRequests.get("http://www.dryermonitor.example", deviceRunningParams,
                new LoadingCallback<BaseDataBean<DeviceParamsBean>>(getActivity(), false) {

                    @Override
                    public void onSuccess(BaseDataBean<DeviceParamsBean> result) {
                        // A failed or empty response leaves deviceParams null, so the layout keeps
                        // its defaults and a later call may request again.
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            deviceParams = result.getData();
                            bindDeviceParams();
                        }
                    }
                });
    }

    private void loadPidPicture() {
        // Same caching rule as loadDeviceParams: a successful PID response is never fetched twice.
        if (devicePid != null) return;

        JSONObject params = new JSONObject();
        params.put("user_id", getUserId());
        params.put("device_id", deviceId);

        JSONObject getPidPicture = new JSONObject();
        getPidPicture.put("getPidPicture", params);

        HttpRequests.get("http://www.dryermonitor.example", getPidPicture,
                new LoadingCallback<BaseDataBean<DevicePidBean>>(getActivity(), false) {

                    @Override
                    public void onSuccess(BaseDataBean<DevicePidBean> result) {
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            devicePid = result.getData();
                            bindPidPicture();
                        }
                    }
                });
    }

    // ─── click handlers ──────────────────────────────────────────────────────

    private void onToggleClick(View v) {
        // The flag flips first so the fetch and the view update both see the new state. The fetch
        // starts only when switching to PID. The layout switches at once, and the picture fills in
        // later through bindPidPicture.
        showingPid = !showingPid;
        if (showingPid) {
            loadPidPicture();
        }
        updateToggleView();
    }
}
