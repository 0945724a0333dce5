/*
 * Shows one device's identity fields and a five-line chart of its dewpoint, B1/B2 pressures and
 * two temperatures, refreshed every minute by a Timer that onViewReady starts and onDestroy
 * cancels. Each refresh calls loadCurve; its response stores the device, rebinds the text fields
 * and hands the curve to applyCurve, and only a curve with timestamps reaches setupChart, which
 * configures the axes before building the data sets. Tapping the base number opens an InputDialog,
 * and a confirmed non-empty value goes to changeBaseNumber. On success, changeBaseNumber updates
 * the cached device, rebinds it and posts a CHANGE_BASE_NUMBER message on EventBus.
 */
package com.ellatro.dryer.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.ParametricCurveBinding;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.CurveBean;
import com.ellatro.dryer.bean.DeviceBean;
import com.ellatro.dryer.bean.DeviceDataCurveBean;
import com.ellatro.dryer.bean.MessageBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.ellatro.dryer.ui.ChartActivity;
import com.ellatro.dryer.util.AppLog;
import com.ellatro.dryer.util.CurveUtils;
import com.ellatro.dryer.util.DateUtils;
import com.ellatro.dryer.util.EmptyUtils;
import com.ellatro.dryer.util.ResourceHelper;
import com.ellatro.dryer.util.ResultCallback;
import com.ellatro.dryer.util.ToastUtils;
import com.ellatro.dryer.views.InputDialog;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ParametricCurveFragment extends BaseFragment<ParametricCurveBinding> {

    /**
     * Sent as device_id by every request and passed to ChartActivity.
     */
    private int deviceId;
    /**
     * Latest device from the curve response. It stays null until the first success, so the
     * base-number click does nothing before then.
     */
    private DeviceBean device;
    /**
     * Latest curve; buildChartData treats null or empty lists in it as empty series.
     */
    private CurveBean curve;
    /**
     * Drives the periodic reload; onDestroy must cancel it, or it keeps firing after the fragment
     * is gone.
     */
    private Timer refreshTimer;
    /**
     * Resolved once from resources so the axes and the series share the same colours.
     */
    private int colorGreen, colorBlue, colorDarkBlue, colorOrange, colorRed;
    /**
     * Assigned in setupChart before buildChartData runs, because buildChartData sets its label
     * count, range and formatter.
     */
    private XAxis xAxis;

    public static ParametricCurveFragment newInstance(int deviceId) {
        Bundle bundle = new Bundle();
        bundle.putInt("deviceId", deviceId);
        ParametricCurveFragment fragment = new ParametricCurveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // ─── lifecycle ───────────────────────────────────────────────────────────

    @Override
    protected boolean readArguments(Bundle bundle) {
        deviceId = bundle.getInt("deviceId");
        colorGreen = getResources().getColor(R.color.chartGreen);
        colorBlue = getResources().getColor(R.color.chartBlue);
        colorDarkBlue = getResources().getColor(R.color.chartDarkBlue);
        colorOrange = getResources().getColor(R.color.chartOrange);
        colorRed = getResources().getColor(R.color.chartRed);
        return super.readArguments(bundle);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The first run waits DateUtils.getTimerDelay() milliseconds and then repeats every 60000
        // ms (one minute). The task runs on the Timer's own thread, not the main thread.
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadCurve();
            }
        }, DateUtils.getTimerDelay(), 60000L);
    }

    // ─── ViewBinding ─────────────────────────────────────────────────────────

    @Override
    protected ParametricCurveBinding createBinding(LayoutInflater inflater) {
        return ParametricCurveBinding.inflate(inflater);
    }

    // ─── initViews ───────────────────────────────────────────────────────────

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvBaseNumber.setOnClickListener(this::onBaseNumberClick);
        binding.btnChart.setOnClickListener(this::onChartClick);
        // Set before any data arrives, so the chart shows this text until setupChart gives it
        // data.
        setupEmptyText();
    }

    // ─── lifecycle ───────────────────────────────────────────────────────────

    @Override
    public void onDestroy() {
        super.onDestroy();
        // refreshTimer is null if onDestroy comes before onViewReady; cancel stops future runs
        // only, so a request already sent can still call back.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    // ─── bindDevice ──────────────────────────────────────────────────────────

    private void bindDevice() {
        if (device == null) return;
        // Head and user part are joined with no separator, e.g. "AB" and "120" give "AB120".
        binding.tvModel.setText(String.format("%s%s",
                device.getBase_model_head(), device.getBase_model_user()));
        binding.tvModelTail.setText(device.getBase_model_tail());
        binding.tvSerialMore.setText(device.getBase_serial_more());
        binding.tvBaseNumber.setText(device.getBase_number());
    }

    // ─── chart setup ─────────────────────────────────────────────────────────

    private void setupEmptyText() {
        binding.lineChart.setNoDataText(getString(R.string.chart_empty));
    }

    private void setupChart() {
        // xAxis must be stored before buildChartData below, which dereferences it.
        xAxis = binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftYAxis = binding.lineChart.getAxisLeft();
        // The left axis spans -100 to 20 for the dewpoint series. It asks for six labels without
        // forcing them, so the library may choose nearby round steps.
        leftYAxis.setAxisMinValue(-100f);
        leftYAxis.setAxisMaxValue(20f);
        leftYAxis.setLabelCount(6, false);
        leftYAxis.setTextColor(colorGreen);
        leftYAxis.setAxisLineColor(colorGreen);

        YAxis rightYAxis = binding.lineChart.getAxisRight();
        // The right axis spans 0 to 240 and scales the pressure and temperature series. Because it
        // is disabled, those lines use its range but no labels for it are drawn.
        rightYAxis.setAxisMaxValue(240f);
        rightYAxis.setAxisMinValue(0f);
        rightYAxis.setLabelCount(6, false);
        rightYAxis.setTextColor(colorRed);
        rightYAxis.setAxisLineColor(colorRed);
        rightYAxis.setEnabled(false);

        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setDrawBorders(false);
        binding.lineChart.setDescription(null);
        binding.lineChart.setAlpha(0.8f);
        // Touch, drag, scale and pinch zoom are all off, so the chart ignores gestures.
        binding.lineChart.setTouchEnabled(false);
        binding.lineChart.setDragEnabled(false);
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.setPinchZoom(false);
        // Data is rebuilt from the current curve on every refresh and replaces the previous set,
        // and invalidate then redraws the chart.
        binding.lineChart.setData(buildChartData());
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.invalidate();
    }

    private LineData buildChartData() {
        List<ILineDataSet> dataSets = new ArrayList<>();

        final List<String> labels = new ArrayList<>();
        if (curve != null && EmptyUtils.isNotEmpty(curve.getTimestamp())) {
            List<String> timestamps = curve.getTimestamp();
            for (int i = 0; i < timestamps.size(); i++) {
                // Timestamps are epoch seconds, and multiplying by 1000 gives milliseconds for the
                // HH:mm format. For example, 3600 becomes 3600000 ms. The format uses the device's
                // default time zone.
                labels.add(new SimpleDateFormat("HH:mm")
                        .format(Long.parseLong(timestamps.get(i)) * 1000));
            }
            // The x range covers entry indices 0 to size-1, e.g. 61 timestamps give 0–60, and the
            // formatter maps an index back to its label. Every series uses the same index, so
            // point i lines up with timestamp i.
            xAxis.setLabelCount(8);
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(timestamps.size() - 1);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return labels.get((int) value);
                }
            });
        }

        List<Entry> greenEntries = new ArrayList<>();
        // Dewpoint values are plotted unscaled against the left axis.
        if (curve != null && EmptyUtils.isNotEmpty(curve.getPressure_dewpoint_temperature())) {
            List<String> values = curve.getPressure_dewpoint_temperature();
            for (int i = 0; i < values.size(); i++) {
                greenEntries.add(new Entry(i, Float.parseFloat(values.get(i))));
            }
        }
        LineDataSet greenDataSet = new LineDataSet(greenEntries, "chartGreen");
        greenDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        greenDataSet.setCubicIntensity(0.2f);
        greenDataSet.setDrawHighlightIndicators(false);
        greenDataSet.setDrawCircles(false);
        greenDataSet.setLineWidth(2.0f);
        greenDataSet.setCircleRadius(5.0f);
        greenDataSet.setCircleColor(colorGreen);
        greenDataSet.setFillColor(colorGreen);
        greenDataSet.setColor(colorGreen);
        greenDataSet.setValueTextColor(colorGreen);
        greenDataSet.setDrawValues(false);
        dataSets.add(greenDataSet);

        List<Entry> blueEntries = new ArrayList<>();
        if (curve != null && EmptyUtils.isNotEmpty(curve.getPIR101_B1_pressure())) {
            List<String> values = curve.getPIR101_B1_pressure();
            for (int i = 0; i < values.size(); i++) {
                // Pressures are multiplied by 20 to fit the right axis, e.g. 6.5 becomes 130 on
                // the 0–240 scale.
                blueEntries.add(new Entry(i, Float.parseFloat(values.get(i)) * 20f));
            }
        }
        LineDataSet blueDataSet = new LineDataSet(blueEntries, "chartBlue");
        blueDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        blueDataSet.setCubicIntensity(0.2f);
        blueDataSet.setDrawHighlightIndicators(false);
        blueDataSet.setDrawCircles(false);
        blueDataSet.setLineWidth(2.0f);
        blueDataSet.setCircleColor(colorBlue);
        blueDataSet.setFillColor(colorBlue);
        blueDataSet.setColor(colorBlue);
        blueDataSet.setValueTextColor(colorBlue);
        blueDataSet.setDrawValues(false);
        dataSets.add(blueDataSet);

        List<Entry> darkBlueEntries = new ArrayList<>();
        if (curve != null && EmptyUtils.isNotEmpty(curve.getPIR102_B2_pressure())) {
            List<String> values = curve.getPIR102_B2_pressure();
            for (int i = 0; i < values.size(); i++) {
                darkBlueEntries.add(new Entry(i, Float.parseFloat(values.get(i)) * 20f));
            }
        }
        LineDataSet darkBlueDataSet = new LineDataSet(darkBlueEntries, "chartDarkBlue");
        darkBlueDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        darkBlueDataSet.setCubicIntensity(0.2f);
        darkBlueDataSet.setDrawHighlightIndicators(false);
        darkBlueDataSet.setDrawCircles(false);
        darkBlueDataSet.setLineWidth(2.0f);
        darkBlueDataSet.setCircleColor(colorDarkBlue);
        darkBlueDataSet.setFillColor(colorDarkBlue);
        darkBlueDataSet.setColor(colorDarkBlue);
        darkBlueDataSet.setValueTextColor(colorDarkBlue);
        darkBlueDataSet.setDrawValues(false);
        dataSets.add(darkBlueDataSet);

        List<Entry> orangeEntries = new ArrayList<>();
        // Temperatures are plotted unscaled against the right axis.
        if (curve != null && EmptyUtils.isNotEmpty(curve.getTIR101_temperature())) {
            List<String> values = curve.getTIR101_temperature();
            for (int i = 0; i < values.size(); i++) {
                orangeEntries.add(new Entry(i, Float.parseFloat(values.get(i))));
            }
        }
        LineDataSet orangeDataSet = new LineDataSet(orangeEntries, "chartOrange");
        orangeDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        orangeDataSet.setCubicIntensity(0.2f);
        orangeDataSet.setDrawHighlightIndicators(false);
        orangeDataSet.setDrawCircles(false);
        orangeDataSet.setLineWidth(2.0f);
        orangeDataSet.setCircleRadius(5.0f);
        orangeDataSet.setCircleColor(colorOrange);
        orangeDataSet.setFillColor(colorOrange);
        orangeDataSet.setColor(colorOrange);
        orangeDataSet.setValueTextColor(colorOrange);
        orangeDataSet.setDrawValues(false);
        dataSets.add(orangeDataSet);

        List<Entry> redEntries = new ArrayList<>();
        if (curve != null && EmptyUtils.isNotEmpty(curve.getTIR102_temperature())) {
            List<String> values = curve.getTIR102_temperature();
            for (int i = 0; i < values.size(); i++) {
                redEntries.add(new Entry(i, Float.parseFloat(values.get(i))));
            }
        }
        LineDataSet redDataSet = new LineDataSet(redEntries, "chartRed");
        redDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        redDataSet.setCubicIntensity(0.2f);
        redDataSet.setDrawHighlightIndicators(false);
        redDataSet.setDrawCircles(false);
        redDataSet.setLineWidth(2.0f);
        redDataSet.setCircleRadius(5.0f);
        redDataSet.setCircleColor(colorRed);
        redDataSet.setFillColor(colorRed);
        redDataSet.setColor(colorRed);
        redDataSet.setValueTextColor(colorRed);
        redDataSet.setDrawValues(false);
        dataSets.add(redDataSet);

        return new LineData(dataSets);
    }

    // ─── API calls ───────────────────────────────────────────────────────────

    private void loadCurve() {
        AppLog.logInfo("curve", "curve......");

        JSONObject params = new JSONObject();
        params.put("user_id", getUserId());
        params.put("device_id", deviceId);
        // DateUtils supplies the time window on each call, so every refresh asks for the range
        // current at that moment.
        params.put("start_time", DateUtils.getStartTime());
        params.put("end_time", DateUtils.getEndTime());

        JSONObject getCurveParams = new JSONObject();
        getCurveParams.put("getDeviceDataCurve", params);

        HttpRequests.get("http://www.dryermonitor.example", getCurveParams,
                new LoadingCallback<BaseDataBean<DeviceDataCurveBean>>(getActivity(), false) {

                    @Override
                    public void onSuccess(BaseDataBean<DeviceDataCurveBean> result) {
                        // Any failure leaves device and curve as they were, so the screen keeps
                        // the last good data.
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            device = result.getData().getDevice();
                            // The device is bound before the curve is applied, so the identity
                            // fields update even when the curve has no timestamps.
                            bindDevice();
                            applyCurve(result.getData().getCurve());
                        }
                    }
                });
    }

    // ─── applyCurve ──────────────────────────────────────────────────────────

    private void applyCurve(CurveBean curveBean) {
        curve = curveBean;
        // Gap filling runs on the curve as received, before the timestamp check.
        CurveUtils.fillCurveGaps(curve);
        // Without timestamps the chart is not rebuilt; it keeps whatever it showed before, or the
        // empty text.
        if (curve != null && curve.getTimestamp() != null && !curve.getTimestamp().isEmpty()) {
            setupChart();
        }
    }

    // ─── click handlers ──────────────────────────────────────────────────────

    private void onBaseNumberClick(View v) {
        // Does nothing until a curve response has supplied a device.
        if (device == null) return;
        // The dialog is prefilled with the current base number, and the non-empty error message
        // means empty input is rejected.
        showEditDialog(
                getString(R.string.dialog_edit_base_number),
                device.getBase_number(),
                "",
                getString(R.string.error_base_number_empty),
                this::onBaseNumberPicked);
    }

    private void onBaseNumberPicked(Object value) {
        // The dialog passes the trimmed input as an Object, hence the cast.
        changeBaseNumber((String) value);
    }

    private void onChartClick(View v) {
        ChartActivity.start(getActivity(), deviceId);
    }

    // ─── edit dialog ─────────────────────────────────────────────────────────

    protected void showEditDialog(@NonNull String title, String text, String hint, String emptyMessage,
                                  @NonNull ResultCallback callback) {
        InputDialog dialog = new InputDialog(getActivity(), title, text, hint, ResourceHelper.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        di.dismiss();
                    }
                }, ResourceHelper.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        // Input is trimmed first, so whitespace-only input counts as empty. If
                        // emptyMessage is empty, empty input is accepted and passed to the
                        // callback.
                        String input = ((InputDialog) di).getInput().trim();
                        // keep the dialog open when an empty value is not allowed
                        if (TextUtils.isEmpty(input) && !TextUtils.isEmpty(emptyMessage)) {
                            ToastUtils.showToastMessage(getContext(), emptyMessage);
                            return;
                        }
                        // The dialog closes before the callback so it is gone when the request
                        // starts.
                        di.dismiss();
                        callback.onResult(input);
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        // With auto-dismiss off, only the explicit dismiss calls close the dialog, which is what
        // lets the confirm handler keep it open on empty input. A touch outside does not cancel it
        // either.
        dialog.setAutoDismiss(false);
        dialog.show();
    }

    // ─── API call ────────────────────────────────────────────────────────────

    private void changeBaseNumber(final String baseNumber) {
        JSONObject params = new JSONObject();
        params.put("user_id", getUserId());
        params.put("device_id", deviceId);
        // The value sent is the trimmed dialog input.
        params.put("base_number", baseNumber);

        JSONObject changeBaseNumber = new JSONObject();
        changeBaseNumber.put("changeBaseNumber", params);

        HttpRequests.get("http://www.dryermonitor.example", changeBaseNumber,
                new LoadingCallback<BaseDataBean>(getActivity()) {

                    @Override
                    public void onSuccess(BaseDataBean result) {
                        if (result != null) {
                            if (result.isSuccess()) {
                                // The cached device is updated and rebound only after the server
                                // confirms; the next curve refresh replaces device with server
                                // data anyway.
                                device.setBase_number(baseNumber);
                                bindDevice();
                                ToastUtils.showToast(getActivity(), R.string.change_base_number_success);

                                // Subscribers on the default EventBus receive the updated device
                                // object under the CHANGE_BASE_NUMBER type.
                                MessageBean message = new MessageBean("CHANGE_BASE_NUMBER");
                                message.setData(device);
                                EventBus.getDefault().post(message);
                            } else {
                                // A null result shows no message at all.
                                ToastUtils.showToast(getActivity(), R.string.change_base_number_failed);
                            }
                        }
                    }
                });
    }
}
