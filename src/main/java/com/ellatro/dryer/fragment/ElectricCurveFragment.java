/*
 * Shows one device's electrical curves on a line chart and a panel of running-parameter labels.
 * Once the view is ready, a Timer polls the curve data for the time range that DateUtils gives,
 * and the running parameters are requested once. Each successful response is stored in a field and
 * then drawn. handleCurve fills gaps in the curve and stores it, then calls setupChart only when
 * there are timestamps. setupChart sets up the axes and then calls buildDataSets, which uses the
 * xAxis field that setupChart has just assigned. Tapping the panel opens a fuller chart screen for
 * the same device id.
 */
package com.ellatro.dryer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.ChartBinding;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.DeviceBean;
import com.ellatro.dryer.bean.DeviceParamsBean;
import com.ellatro.dryer.bean.ElectricCurveBean;
import com.ellatro.dryer.bean.ElectricDataCurveBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.ellatro.dryer.ui.ElectricChartActivity;
import com.ellatro.dryer.util.CurveUtils;
import com.ellatro.dryer.util.DateUtils;
import com.ellatro.dryer.util.EmptyUtils;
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

public class ElectricCurveFragment extends BaseFragment<ChartBinding> {
    /**
     * Read from the arguments in readArguments, then sent in both requests and passed to the chart
     * activity.
     */
    private int deviceId;
    /**
     * Replaced on every successful curve response.
     */
    private DeviceBean device;
    /**
     * Latest curve after gap filling; buildDataSets reads every series from it.
     */
    private ElectricCurveBean electricCurve;
    /**
     * Stays null until the first successful parameter response; once it is set,
     * requestDeviceParams returns early, so the parameters are fetched only once.
     */
    private DeviceParamsBean deviceParams;

    /**
     * Created in onViewReady and cancelled in onDestroy.
     */
    private Timer refreshTimer;

    /**
     * These colour fields are resolved from resources in readArguments. Each chart series uses one
     * of them, and the left and right axes reuse green and red.
     */
    private int colorGreen;
    private int colorDarkOrange;
    private int colorRed;
    private int colorBlue;
    private int colorDarkBlue;
    private int colorOrange;
    private int colorPurple;

    /**
     * Assigned in setupChart before buildDataSets runs. buildDataSets dereferences it whenever the
     * curve has timestamps, so it must not be called before setupChart.
     */
    private XAxis xAxis;

    /**
     * Does nothing while deviceParams is null. Labels 2 to 8 change only when their value is
     * non-empty, so an empty value keeps the label's earlier text. The value gets a unit suffix
     * through %s, so "12.5" is shown as "12.5KW.h".
     */
    private void updateParamsView() {
        if (deviceParams == null){
            return;
        }

        // Power factor has no unit and no emptiness check, unlike the other labels.
        binding.label1.setText(deviceParams.getPower_factor());
        if (!TextUtils.isEmpty(deviceParams.getActive_energy())) {
            binding.label2.setText(String.format("%sKW.h", deviceParams.getActive_energy()));
        }
        if (!TextUtils.isEmpty(deviceParams.getElectricity_cost_hour())) {
            binding.label3.setText(String.format("%sKW.h", deviceParams.getElectricity_cost_hour()));
        }
        if (!TextUtils.isEmpty(deviceParams.getCount_FIR101())) {
            binding.label4.setText(String.format("%sm³", deviceParams.getCount_FIR101()));
        }
        if (!TextUtils.isEmpty(deviceParams.getElectricity_cost_gas())) {
            binding.label5.setText(String.format("%sKW.h", deviceParams.getElectricity_cost_gas()));
        }
        if (!TextUtils.isEmpty(deviceParams.getTotal_electricity())) {
            binding.label6.setText(String.format("%sRMB", deviceParams.getTotal_electricity()));
        }

        if (!TextUtils.isEmpty(deviceParams.getHour_bills())) {
            binding.label7.setText(String.format("%sRMB", deviceParams.getHour_bills()));
        }
        if (!TextUtils.isEmpty(deviceParams.getPer_bills())) {
            binding.label8.setText(String.format("%sRMB", deviceParams.getPer_bills()));
        }
    }


    /**
     * Gap filling runs before the emptiness check, so the stored field always holds the filled
     * curve. A curve with no timestamps is still stored, but the chart is not rebuilt and keeps
     * its earlier drawing or its no-data text.
     */
    private void handleCurve(ElectricCurveBean curve) {
        CurveUtils.fillElectricCurveGaps(curve);

        this.electricCurve = curve;
        if (electricCurve == null || electricCurve.getTimestamp() == null || electricCurve.getTimestamp().isEmpty()) {
            return;
        }

        // Rebuilds the whole chart on every successful poll, not just the new points.
        setupChart();
    }

    /**
     * The request body nests the user and device ids under a key that names the operation. A null,
     * failed or data-less response is ignored, and deviceParams stays null, so a later call would
     * send the request again.
     */
    private void requestDeviceParams(){
        if (deviceParams != null){
            return;
        }

        JSONObject innerParams = new JSONObject();
        innerParams.put("user_id", getUserId());
        innerParams.put("device_id", deviceId);

        JSONObject request = new JSONObject();
        request.put("deviceRunningParams", innerParams);

        HttpRequests.get("http://www.dryer-portal.example", request, new LoadingCallback<BaseDataBean<DeviceParamsBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseDataBean<DeviceParamsBean> result) {
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    return;
                }

                deviceParams = result.getData();
                updateParamsView();
            }
        });
    }

    /**
     * Runs on each Timer tick. DateUtils supplies the start and end times afresh on every call, so
     * each poll can ask for a different window. On a null, failed or data-less response, the
     * fields and the chart keep their previous values.
     */
    private void requestCurveData() {
        JSONObject innerParams = new JSONObject();
        innerParams.put("user_id", getUserId());
        innerParams.put("device_id", deviceId);
        innerParams.put("start_time", DateUtils.getStartTime());
        innerParams.put("end_time", DateUtils.getEndTime());

        JSONObject request = new JSONObject();
        request.put("getDeviceElectricDataCurve", innerParams);

        // Passes false as a second constructor argument, unlike the one-time parameter request.
        HttpRequests.get("http://www.dryer-portal.example", request, new LoadingCallback<BaseDataBean<ElectricDataCurveBean>>(getActivity(), false) {
            @Override
            public void onSuccess(BaseDataBean<ElectricDataCurveBean> result) {
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    return;
                }

                device = result.getData().getDevice();
                handleCurve(result.getData().getCurve());
            }
        });
    }

    /**
     * Builds seven series. Each Entry's x value is its index in the list, so the series line up
     * with the timestamps by position. The three voltage series use the left axis; the current and
     * power series use the right axis. A missing or empty list still adds an empty set, so there
     * are always seven sets, in the same order.
     */
    private LineData buildDataSets() {
        List<ILineDataSet> dataSets = new ArrayList<>();

        // 构建时间轴
        List<String> timeList = new ArrayList<>();

        if (electricCurve != null && EmptyUtils.isNotEmpty(electricCurve.getTimestamp())) {
            List<String> timestamps = electricCurve.getTimestamp();

            // Each timestamp string is taken as seconds and multiplied by 1000 to get
            // milliseconds, so "3600" becomes 3600000 ms. It is then formatted as HH:mm in the
            // default time zone. A non-numeric string throws NumberFormatException.
            for (int i = 0; i < timestamps.size(); i++) {
                timeList.add(new SimpleDateFormat("HH:mm")
                        .format(Long.parseLong(timestamps.get(i)) * 1000));
            }

            // The axis runs from index 0 to size − 1. For example, 60 timestamps give a range of 0
            // to 59, with about 8 labels.
            xAxis.setLabelCount(8);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(timestamps.size() - 1);
            // Maps an axis value back to a time label by cutting off the fraction. For example,
            // 12.7 becomes index 12, which gives timeList.get(12).
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return timeList.get((int) value);
                }
            });
        }

        // AB相间电压
        List<Entry> ul1_l2Entries = new ArrayList<>();
        if (electricCurve != null && EmptyUtils.isNotEmpty(electricCurve.getUL1_L2())) {
            List<String> ul1_l2 = electricCurve.getUL1_L2();

            for (int i = 0; i < ul1_l2.size(); i++) {
                // Each value is parsed with Float.parseFloat, so a non-numeric string throws here.
                // The same holds for the other six series.
                ul1_l2Entries.add(new Entry(i, Float.parseFloat(ul1_l2.get(i))));
            }
        }

        // The label is just a colour name; the legend is turned off in setupChart, so the labels
        // are never shown.
        LineDataSet ul1_l2Set = new LineDataSet(ul1_l2Entries, "chartGreen");
        // Voltage is drawn against the left axis, which setupChart fixes at 200 to 400.
        ul1_l2Set.setAxisDependency(YAxis.AxisDependency.LEFT);
        ul1_l2Set.setCubicIntensity(0.2f);
        ul1_l2Set.setDrawHighlightIndicators(false);
        // Circles are turned off, so the circle radius and colour set below only take effect if
        // circles are turned on.
        ul1_l2Set.setDrawCircles(false);
        ul1_l2Set.setLineWidth(2);
        ul1_l2Set.setCircleRadius(5f);
        ul1_l2Set.setCircleColor(colorGreen);
        ul1_l2Set.setFillColor(colorGreen);
        ul1_l2Set.setColor(colorGreen);
        ul1_l2Set.setValueTextColor(colorGreen);
        ul1_l2Set.setDrawValues(false);
        dataSets.add(ul1_l2Set);

        // BC相间电压
        List<Entry> ul2_l3Entries = new ArrayList<>();
        if (electricCurve != null && EmptyUtils.isNotEmpty(electricCurve.getUL2_L3())) {
            List<String> ul2_l3 = electricCurve.getUL2_L3();

            for (int i = 0; i < ul2_l3.size(); i++) {
                ul2_l3Entries.add(new Entry(i, Float.parseFloat(ul2_l3.get(i))));
            }
        }

        LineDataSet ul2_l3Set = new LineDataSet(ul2_l3Entries, "chartDarkOrange");
        ul2_l3Set.setAxisDependency(YAxis.AxisDependency.LEFT);
        ul2_l3Set.setCubicIntensity(0.2f);
        ul2_l3Set.setDrawHighlightIndicators(false);
        ul2_l3Set.setDrawCircles(false);
        ul2_l3Set.setLineWidth(2);
        ul2_l3Set.setCircleRadius(5f);
        ul2_l3Set.setCircleColor(colorDarkOrange);
        ul2_l3Set.setFillColor(colorDarkOrange);
        ul2_l3Set.setColor(colorDarkOrange);
        ul2_l3Set.setValueTextColor(colorDarkOrange);
        ul2_l3Set.setDrawValues(false);
        dataSets.add(ul2_l3Set);

        // CA相间电压
        List<Entry> ul3_l1Entries = new ArrayList<>();
        if (electricCurve != null && EmptyUtils.isNotEmpty(electricCurve.getUL3_L1())) {
            List<String> ul3_l1 = electricCurve.getUL3_L1();

            for (int i = 0; i < ul3_l1.size(); i++) {
                ul3_l1Entries.add(new Entry(i, Float.parseFloat(ul3_l1.get(i))));
            }
        }

        LineDataSet ul3_l1Set = new LineDataSet(ul3_l1Entries, "chartRed");
        ul3_l1Set.setAxisDependency(YAxis.AxisDependency.LEFT);
        ul3_l1Set.setCubicIntensity(0.2f);
        ul3_l1Set.setDrawHighlightIndicators(false);
        ul3_l1Set.setDrawCircles(false);
        ul3_l1Set.setLineWidth(2);
        ul3_l1Set.setCircleRadius(5f);
        ul3_l1Set.setCircleColor(colorRed);
        ul3_l1Set.setFillColor(colorRed);
        ul3_l1Set.setColor(colorRed);
        ul3_l1Set.setValueTextColor(colorRed);
        ul3_l1Set.setDrawValues(false);
        dataSets.add(ul3_l1Set);

        // A1相间电流
        List<Entry> al1Entries = new ArrayList<>();
        if (electricCurve != null && EmptyUtils.isNotEmpty(electricCurve.getAL1())) {
            List<String> al1 = electricCurve.getAL1();

            for (int i = 0; i < al1.size(); i++) {
                al1Entries.add(new Entry(i, Float.parseFloat(al1.get(i))));
            }
        }

        LineDataSet al1Set = new LineDataSet(al1Entries, "chartBlue");
        // Current and power use the right axis. setupChart gives it a range of 0 to 400 but hides
        // the axis itself.
        al1Set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        al1Set.setCubicIntensity(0.2f);
        al1Set.setDrawHighlightIndicators(false);
        al1Set.setDrawCircles(false);
        al1Set.setLineWidth(2);
        al1Set.setCircleRadius(5f);
        al1Set.setCircleColor(colorBlue);
        al1Set.setFillColor(colorBlue);
        al1Set.setColor(colorBlue);
        al1Set.setValueTextColor(colorBlue);
        al1Set.setDrawValues(false);
        dataSets.add(al1Set);

        // A2相间电流
        List<Entry> al2Entries = new ArrayList<>();
        if (electricCurve != null && EmptyUtils.isNotEmpty(electricCurve.getAL2())) {
            List<String> al2 = electricCurve.getAL2();

            for (int i = 0; i < al2.size(); i++) {
                al2Entries.add(new Entry(i, Float.parseFloat(al2.get(i))));
            }
        }

        LineDataSet al2Set = new LineDataSet(al2Entries, "chartDarkBlue");
        al2Set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        al2Set.setCubicIntensity(0.2f);
        al2Set.setDrawHighlightIndicators(false);
        al2Set.setDrawCircles(false);
        al2Set.setLineWidth(2);
        al2Set.setCircleRadius(5f);
        al2Set.setCircleColor(colorDarkBlue);
        al2Set.setFillColor(colorDarkBlue);
        al2Set.setColor(colorDarkBlue);
        al2Set.setValueTextColor(colorDarkBlue);
        al2Set.setDrawValues(false);
        dataSets.add(al2Set);

        // A3相间电流
        List<Entry> al3Entries = new ArrayList<>();
        if (electricCurve != null && EmptyUtils.isNotEmpty(electricCurve.getAL3())) {
            List<String> al3 = electricCurve.getAL3();

            for (int i = 0; i < al3.size(); i++) {
                al3Entries.add(new Entry(i, Float.parseFloat(al3.get(i))));
            }
        }

        LineDataSet al3Set = new LineDataSet(al3Entries, "chartOrange");
        al3Set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        al3Set.setCubicIntensity(0.2f);
        al3Set.setDrawHighlightIndicators(false);
        al3Set.setDrawCircles(false);
        al3Set.setLineWidth(2);
        al3Set.setCircleRadius(5f);
        al3Set.setCircleColor(colorOrange);
        al3Set.setFillColor(colorOrange);
        al3Set.setColor(colorOrange);
        al3Set.setValueTextColor(colorOrange);
        al3Set.setDrawValues(false);
        dataSets.add(al3Set);

        // 有功功率
        List<Entry> active_powerEntries = new ArrayList<>();
        if (electricCurve != null && EmptyUtils.isNotEmpty(electricCurve.getActive_power())) {
            List<String> active_power = electricCurve.getActive_power();

            for (int i = 0; i < active_power.size(); i++) {
                active_powerEntries.add(new Entry(i, Float.parseFloat(active_power.get(i))));
            }
        }

        LineDataSet active_powerSet = new LineDataSet(active_powerEntries, "chartPurple");
        active_powerSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        active_powerSet.setCubicIntensity(0.2f);
        active_powerSet.setDrawHighlightIndicators(false);
        active_powerSet.setDrawCircles(false);
        active_powerSet.setLineWidth(2);
        active_powerSet.setCircleRadius(5f);
        active_powerSet.setCircleColor(colorPurple);
        active_powerSet.setFillColor(colorPurple);
        active_powerSet.setColor(colorPurple);
        active_powerSet.setValueTextColor(colorPurple);
        active_powerSet.setDrawValues(false);
        dataSets.add(active_powerSet);

        // The order in dataSets is the drawing order: the three voltages, then the three currents,
        // then power.
        return new LineData(dataSets);
    }

    /**
     * Axis settings come first because buildDataSets needs xAxis to be assigned. The data is set
     * last, and invalidate then redraws the chart.
     */
    private void setupChart() {
        // X轴
        xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Y轴
        YAxis leftYAxis = binding.chart.getAxisLeft();
        // The range is fixed, so the left axis does not scale itself to the data.
        leftYAxis.setAxisMaxValue(400);
        leftYAxis.setAxisMinValue(200);
        leftYAxis.setLabelCount(5, false);
        leftYAxis.setTextColor(colorGreen);
        leftYAxis.setAxisLineColor(colorGreen);

        // 设置右侧Y轴
        YAxis rightYAxis = binding.chart.getAxisRight();
        rightYAxis.setAxisMaxValue(400);
        rightYAxis.setAxisMinValue(0);
        rightYAxis.setLabelCount(5, false);
        rightYAxis.setTextColor(colorRed);
        rightYAxis.setAxisLineColor(colorRed);
        // The right axis is hidden even though its range and colours are set; the right-axis
        // series still use it.
        rightYAxis.setEnabled(false);

        binding.chart.setDrawGridBackground(false);
        binding.chart.setDrawBorders(false);
        binding.chart.setDescription(null);
        binding.chart.setAlpha(0.8f);

        // The chart is static: touch, drag, scaling and pinch zoom are all off.
        binding.chart.setTouchEnabled(false);
        binding.chart.setDragEnabled(false);
        binding.chart.setScaleEnabled(false);
        binding.chart.setPinchZoom(false);

        binding.chart.setData(buildDataSets());

        binding.chart.getLegend().setEnabled(false);

        binding.chart.invalidate();
    }

    /**
     * This text shows until setupChart gives the chart data.
     */
    private void showNoDataText() {
        binding.chart.setNoDataText(getString(R.string.no_data));
    }

    /**
     * Stores the id under "deviceId", the key that readArguments reads back.
     */
    public static ElectricCurveFragment newInstance(int deviceId) {
        Bundle args = new Bundle();
        args.putInt("deviceId", deviceId);

        ElectricCurveFragment fragment = new ElectricCurveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean readArguments(Bundle bundle) {
        // A missing key gives 0, the default for Bundle.getInt.
        deviceId = bundle.getInt("deviceId");

        // The colours are resolved once here so that setupChart and buildDataSets can use the int
        // fields directly.
        colorGreen = getResources().getColor(R.color.chartGreen);
        colorDarkOrange = getResources().getColor(R.color.chartDarkOrange);
        colorRed = getResources().getColor(R.color.chartRed);
        colorBlue = getResources().getColor(R.color.chartBlue);
        colorDarkBlue = getResources().getColor(R.color.chartDarkBlue);
        colorOrange = getResources().getColor(R.color.chartOrange);
        colorPurple = getResources().getColor(R.color.chartPurple);

        return super.readArguments(bundle);
    }

    @Override
    protected void onViewReady() {
        // The base setup runs before the timer starts.
        super.onViewReady();

        // The first poll waits DateUtils.getTimerDelay() ms. Later polls repeat every 60 * 1000
        // = 60000 ms on the Timer's own background thread.
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                requestCurveData();
            }
        }, DateUtils.getTimerDelay(), 60 * 1000);

        // Called once per onViewReady; the Timer never repeats it.
        requestDeviceParams();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The panel tap goes to openChartActivity with the same deviceId.
        binding.panel.setOnClickListener(this::openChartActivity);

        showNoDataText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops any later polls; a poll that is already running is not interrupted.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    private void openChartActivity(View view) {
        ElectricChartActivity.start(getActivity(), deviceId);
    }

    /**
     * The inflated binding supplies the chart, the panel and the eight parameter labels used
     * above.
     */
    @Override
    protected ChartBinding createBinding(LayoutInflater inflater) {
        return ChartBinding.inflate(inflater);
    }
}
