/*
 * Shows one device's sensor curves for a chosen day in two line charts and reloads them on a 60000
 * ms timer. checkExtras reads the device id and colours, initView styles the detail axes and wires
 * the clicks, and initData sets up the overview chart and starts the Timer whose task calls
 * loadCurve. A successful response goes to onCurveLoaded, which stores the curve and rebuilds both
 * charts. Five series (dew point, two pressures, two temperatures) are built by createChartData
 * and kept in fields, and the section toggles add or remove them, with seriesVisible as the shared
 * record that the marker view also reads.
 */
package com.ellatro.dryer.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.ChartPageBinding;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.CurveBean;
import com.ellatro.dryer.bean.DeviceDataCurveBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.ellatro.dryer.util.CurveUtils;
import com.ellatro.dryer.util.DateUtils;
import com.ellatro.dryer.util.EmptyUtils;
import com.ellatro.dryer.views.CalendarDialog;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChartActivity extends BaseActivity<ChartPageBinding> {

    /**
     * Read from the extras in checkExtras and sent as device_id in every curve request.
     */
    private int deviceId;
    /**
     * Null until a curve loads, unless the launch bundle carries one under the CurveBean simple
     * name. While it is null the overview chart is hidden, the toggles do nothing and the marker
     * leaves its texts unchanged.
     */
    private CurveBean curve;
    /**
     * Created in initData and cancelled in onDestroy, so the repeating loadCurve task stops with
     * the activity.
     */
    private Timer refreshTimer;
    /**
     * Day shown on screen and requested from the server, as yyyy-MM-dd; it starts as today and
     * changes only through the date dialog.
     */
    private String selectedDate;
    /**
     * Replaced on every load by createChartData. The toggles add or remove these exact objects, so
     * they always refer to the sets built from the latest curve.
     */
    private LineDataSet dewPointSet, b1PressureSet, b2PressureSet, temperature1Set, temperature2Set;

    /**
     * Resolved once in checkExtras. Gray marks the card and label of a hidden series, and each
     * other colour marks one series, its card and its label while shown.
     */
    private int grayColor;
    private int greenColor, blueColor, darkBlueColor, orangeColor, redColor;
    /**
     * Kept from setupDetailAxes so createChartData can reset the range, label count and time
     * formatter on each load.
     */
    private XAxis detailXAxis;
    /**
     * Index order is dew point, B1 pressure, B2 pressure, temperature 1, temperature 2, the same
     * order the toggles, createChartData and the marker rows use; only dew point is shown at
     * first.
     */
    private boolean[] seriesVisible = {true, false, false, false, false};

    /**
     * Puts only the device id in the intent, so an activity started here has no curve until the
     * first load returns.
     */
    public static void start(Context context, int deviceId) {
        Intent intent = new Intent(context, ChartActivity.class);
        // 设备 ID
        intent.putExtra("deviceId", deviceId);
        context.startActivity(intent);
    }

    @Override
    protected ChartPageBinding createBinding() {
        return ChartPageBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected boolean checkExtras(@NonNull Bundle bundle) {
        // getInt gives 0 when the extra is absent.
        deviceId = bundle.getInt("deviceId");
        curve = (CurveBean) bundle.getSerializable(CurveBean.class.getSimpleName());
        // Defaults to today in the same yyyy-MM-dd pattern that loadCurve parses back into a date.
        selectedDate = DateUtils.format(DateUtils.now(), "yyyy-MM-dd");
        grayColor = getResources().getColor(R.color.chartGray);
        greenColor = getResources().getColor(R.color.chartGreen);
        blueColor = getResources().getColor(R.color.chartBlue);
        darkBlueColor = getResources().getColor(R.color.chartDarkBlue);
        orangeColor = getResources().getColor(R.color.chartOrange);
        redColor = getResources().getColor(R.color.chartRed);
        return super.checkExtras(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after initData has run, so the null check covers a destroy that
        // happens before that.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        setupOverviewChart();
        // 每隔 1 分钟刷新一次
        refreshTimer = new Timer();
        // The task runs on the Timer's own thread and repeats every 60000 ms; apart from the date
        // dialog this is the only caller of loadCurve, so the first curve also comes from this
        // task.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadCurve();
            }
        }, DateUtils.now(), 60000L);
    }

    @Override
    protected void initView() {
        super.initView();
        // Has to run before any data arrives, because createChartData writes to the detailXAxis
        // saved here.
        setupDetailAxes();
        binding.label6.setText(selectedDate);
        binding.icon.setOnClickListener(this::onBackClick);
        binding.sectionF.setOnClickListener(this::onDateClick);
        // Sections A to E toggle the five series in seriesVisible order.
        binding.sectionA.setOnClickListener(this::toggleDewPoint);
        binding.sectionB.setOnClickListener(this::toggleB1Pressure);
        binding.sectionC.setOnClickListener(this::toggleB2Pressure);
        binding.sectionD.setOnClickListener(this::toggleTemperature1);
        binding.sectionE.setOnClickListener(this::toggleTemperature2);
    }

    private void setupOverviewChart() {
        // Called again after every load, so the chart becomes visible once a curve is known.
        binding.lineChart.setVisibility(curve == null ?
                View.GONE : View.VISIBLE);
        // An empty string replaces the library's default no-data message.
        binding.lineChart.setNoDataText("");

        //////////////////////
        //  X轴
        /////////////////////
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);

        //////////////////////
        //  Y轴左
        /////////////////////
        YAxis yAxisLeft = binding.lineChart.getAxisLeft();
        // Fixed range from -2 to 12 so the axis keeps the same scale between refreshes.
        yAxisLeft.setAxisMaximum(12f);
        yAxisLeft.setAxisMinimum(-2f);
        yAxisLeft.setLabelCount(7, false);
        yAxisLeft.setSpaceTop(20f);
        yAxisLeft.setAxisLineColor(blueColor);
        yAxisLeft.setTextColor(blueColor);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // -2 is the same value passed to setAxisMinimum above, and it is labelled "NAN"
                // rather than shown as a reading.
                if (value == -2f) {
                    return "NAN";
                }
                return super.getFormattedValue(value);
            }
        });

        //////////////////////
        //  Y轴右
        /////////////////////
        YAxis yAxisRight = binding.lineChart.getAxisRight();
        yAxisRight.setEnabled(false);

        // 表格背景颜色
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setDrawBorders(false);
        // 描述内容
        binding.lineChart.setDescription(null);
        // 透明度
        binding.lineChart.setAlpha(0.8f);

        //是否可以触摸
        binding.lineChart.setTouchEnabled(false);

        // 是否可以拖拽
        binding.lineChart.setDragEnabled(false);

        //是否可以缩放 x和y轴, 默认是true
        binding.lineChart.setScaleXEnabled(false);
        binding.lineChart.setScaleYEnabled(false);

        //是否可以捏合放大缩小
        binding.lineChart.setPinchZoom(false);


        //设置数据
        binding.lineChart.setData(createEmptyData());
        binding.lineChart.setScaleMinima(0.5f, 1f);
        //不显示图例说明
        binding.lineChart.getLegend().setEnabled(false);

        binding.lineChart.invalidate();
    }

    /**
     * Runs after each load. Setting new data from createChartData also replaces the five set
     * fields the toggles use, and only the visible sets are drawn.
     */
    private void setupDetailChart() {
        //是否绘制背景颜色。
        binding.secondChart.setDrawGridBackground(false);
        binding.secondChart.setDrawBorders(false);
        //设置描述内容
        binding.secondChart.setDescription(null);
        //设置透明度
        binding.secondChart.setAlpha(1f);
        //是否可以触摸
        binding.secondChart.setTouchEnabled(true);

        // 是否可以拖拽
        binding.secondChart.setDragEnabled(true);

        //是否可以缩放 x和y轴, 默认是true
        binding.secondChart.setScaleXEnabled(true);
        binding.secondChart.setScaleYEnabled(false);

        //是否可以捏合放大缩小
        binding.secondChart.setPinchZoom(true);

        //设置数据
        binding.secondChart.setData(createChartData());
        binding.secondChart.setScaleMinima(0.5f, 1f);
        binding.secondChart.getLegend().setEnabled(false);
        // A new marker is attached on each load; it reads curve and seriesVisible from the
        // activity when a point is highlighted, so it follows later toggles.
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_makerview);
        binding.secondChart.setMarkerView(mv);

        binding.secondChart.invalidate();
    }

    /**
     * Styles the data-independent parts of the detail chart once; the x range and labels are set
     * per load in createChartData.
     */
    private void setupDetailAxes() {
        //设置没有数据时显示的文字
        binding.secondChart.setNoDataText(getString(R.string.no_data));
        //////////////////////
        //  X轴
        ///设置X轴样式
        /////////////////////
        detailXAxis = binding.secondChart.getXAxis();
        //设置X轴的位置
        //BOTTOM    在图表的下方
        detailXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置最小的间距
        detailXAxis.setGranularity(1f);

        //////////////////////
        //设置Y轴样式
        /////////////////////
        YAxis yAxisLeft = binding.secondChart.getAxisLeft();

        // Dew point uses the left axis from -120 to 20. Its bottom value gets the NAN label, and
        // -120 is the dew point string the marker treats as having no reading.
        yAxisLeft.setAxisMinimum(-120f);
        yAxisLeft.setAxisMaximum(20f);
        yAxisLeft.setLabelCount(7, false);
        yAxisLeft.setTextColor(greenColor);
        yAxisLeft.setAxisLineColor(greenColor);
        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Only the exact bottom value gets the NAN label; every other tick uses the
                // default formatting.
                if (value == -120F) {
                    return "NAN";
                }
                return super.getFormattedValue(value);
            }
        });

        YAxis yAxisRight = binding.secondChart.getAxisRight();
        // The right axis, from -40 to 240, carries both pressures (scaled by 20 in
        // createChartData) and both temperatures. Its bottom value -40 is labelled NAN.
        yAxisRight.setAxisMaximum(240f);
        yAxisRight.setAxisMinimum(-40f);
        yAxisRight.setLabelCount(7, false);
        yAxisRight.setTextColor(redColor);
        yAxisRight.setAxisLineColor(redColor);
        yAxisRight.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == -40F) {
                    return "NAN";
                }
                return super.getFormattedValue(value);
            }
        });
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Confirm handler: it stores and shows the picked day, closes the dialog and reloads right
     * away instead of waiting for the next timer run.
     */
    private void onDateSelected(CalendarDialog dialog, View ignored) {
        selectedDate = dialog.getSelectedTime();
        binding.label6.setText(selectedDate);
        dialog.dismiss();
        loadCurve();
    }

    private void toggleDewPoint(View view) {
        // Before the first load the set fields are still null, so the toggle is ignored and the
        // card keeps its colour.
        if (curve == null) return;
        if (seriesVisible[0]) {
            seriesVisible[0] = false;
            // After index 0 is cleared, the check only looks at the other four, so markers turn
            // off only when this was the last series shown.
            binding.secondChart.setDrawMarkers(anySeriesVisible());
            // Removes the exact set built by the last createChartData call; invalidate then
            // redraws without it.
            binding.secondChart.getLineData().removeDataSet(dewPointSet);
            binding.secondChart.invalidate();
            binding.card1.setCardBackgroundColor(grayColor);
            binding.label1.setTextColor(grayColor);
        } else {
            seriesVisible[0] = true;
            binding.secondChart.setDrawMarkers(true);
            // addDataSet appends, so the drawing order follows the order of toggling, not the
            // index order.
            binding.secondChart.getLineData().addDataSet(dewPointSet);
            binding.secondChart.invalidate();
            binding.card1.setCardBackgroundColor(greenColor);
            binding.label1.setTextColor(greenColor);
        }
    }

    /** Markers stay on while any series is shown; the marker lists the shown ones. */
    private boolean anySeriesVisible() {
        for (boolean visible : seriesVisible) {
            if (visible) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same steps as toggleDewPoint, for index 1 and the blue B1 pressure set.
     */
    private void toggleB1Pressure(View view) {
        if (curve == null) return;
        if (seriesVisible[1]) {
            seriesVisible[1] = false;
            binding.secondChart.setDrawMarkers(anySeriesVisible());
            binding.secondChart.getLineData().removeDataSet(b1PressureSet);
            binding.secondChart.invalidate();
            binding.card2.setCardBackgroundColor(grayColor);
            binding.label2.setTextColor(grayColor);
        } else {
            seriesVisible[1] = true;
            binding.secondChart.setDrawMarkers(true);
            binding.secondChart.getLineData().addDataSet(b1PressureSet);
            binding.secondChart.invalidate();
            binding.card2.setCardBackgroundColor(blueColor);
            binding.label2.setTextColor(blueColor);
        }
    }

    /**
     * Same steps as toggleDewPoint, for index 2 and the dark blue B2 pressure set.
     */
    private void toggleB2Pressure(View view) {
        if (curve == null) return;
        if (seriesVisible[2]) {
            seriesVisible[2] = false;
            binding.secondChart.setDrawMarkers(anySeriesVisible());
            binding.secondChart.getLineData().removeDataSet(b2PressureSet);
            binding.secondChart.invalidate();
            binding.card3.setCardBackgroundColor(grayColor);
            binding.label3.setTextColor(grayColor);
        } else {
            seriesVisible[2] = true;
            binding.secondChart.setDrawMarkers(true);
            binding.secondChart.getLineData().addDataSet(b2PressureSet);
            binding.secondChart.invalidate();
            binding.card3.setCardBackgroundColor(darkBlueColor);
            binding.label3.setTextColor(darkBlueColor);
        }
    }

    /**
     * Same steps as toggleDewPoint, for index 3 and the orange temperature 1 set.
     */
    private void toggleTemperature1(View view) {
        if (curve == null) return;
        if (seriesVisible[3]) {
            seriesVisible[3] = false;
            binding.secondChart.setDrawMarkers(anySeriesVisible());
            binding.secondChart.getLineData().removeDataSet(temperature1Set);
            binding.secondChart.invalidate();
            binding.card4.setCardBackgroundColor(grayColor);
            binding.label4.setTextColor(grayColor);
        } else {
            seriesVisible[3] = true;
            binding.secondChart.setDrawMarkers(true);
            binding.secondChart.getLineData().addDataSet(temperature1Set);
            binding.secondChart.invalidate();
            binding.card4.setCardBackgroundColor(orangeColor);
            binding.label4.setTextColor(orangeColor);
        }
    }

    /**
     * Same steps as toggleDewPoint, for index 4 and the red temperature 2 set.
     */
    private void toggleTemperature2(View view) {
        if (curve == null) return;
        if (seriesVisible[4]) {
            seriesVisible[4] = false;
            binding.secondChart.setDrawMarkers(anySeriesVisible());
            binding.secondChart.getLineData().removeDataSet(temperature2Set);
            binding.secondChart.invalidate();
            binding.card5.setCardBackgroundColor(grayColor);
            binding.label5.setTextColor(grayColor);
        } else {
            seriesVisible[4] = true;
            binding.secondChart.setDrawMarkers(true);
            binding.secondChart.getLineData().addDataSet(temperature2Set);
            binding.secondChart.invalidate();
            binding.card5.setCardBackgroundColor(redColor);
            binding.label5.setTextColor(redColor);
        }
    }

    private void showDatePicker() {
        // The dialog opens on the current selectedDate.
        CalendarDialog dialog = new CalendarDialog(activity, selectedDate);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.setOnCancelClickListener(it -> dialog.dismiss());
        // Confirm goes through onDateSelected, while cancel only dismisses and leaves selectedDate
        // as it was.
        dialog.setOnConfirmClickListener(it -> onDateSelected(dialog, it));
        dialog.show();
    }

    private void loadCurve() {
        // Parameters are nested under the key getDeviceDataCurve, giving a body of the form
        // {getDeviceDataCurve: {user_id, device_id, start_time, end_time}}.
        JSONObject params = new JSONObject();
        params.put("user_id", getUserId());
        params.put("device_id", deviceId);

        // start_time and end_time are the start and end of the selected day as DateUtils computes
        // them, so the request covers that one day.
        Date date = DateUtils.parse(selectedDate, "yyyy-MM-dd");
        params.put("start_time", DateUtils.startOfDayMillis(date));
        params.put("end_time", DateUtils.endOfDayMillis(date));
        JSONObject data = new JSONObject();
        data.put("getDeviceDataCurve", params);
        HttpRequests.get("https://www.dryer-service.example", data, new LoadingCallback<BaseDataBean<DeviceDataCurveBean>>(activity) {
            @Override
            public void onSuccess(BaseDataBean<DeviceDataCurveBean> result) {
                // A null, unsuccessful or data-less response is dropped without notice, and the
                // current curve and charts stay in place.
                if (null != result && result.isSuccess() && result.getData() != null) {
                    onCurveLoaded(result.getData().getCurve());
                }
            }
        });
    }

    private void onCurveLoaded(CurveBean curve) {
        // Gaps are filled before the curve is stored, so the charts and the marker only ever see
        // the processed lists.
        CurveUtils.fillCurveGaps(curve);
        this.curve = curve;
        // The overview is set up again so its visibility follows the now non-null curve, and then
        // the detail chart is rebuilt.
        setupOverviewChart();
        setupDetailChart();
    }

    /**
     * Each list element becomes an Entry whose x is its index, so x lines up across the timestamp
     * and value lists and the marker can use it as an index. All five sets are always built and
     * stored, but only those marked in seriesVisible go into the returned data.
     */
    private LineData createChartData() {
        List<ILineDataSet> sets = new ArrayList<>();

        //////////////////////
        //  X轴
        /////////////////////
        List<String> timeLabels = new ArrayList<>();
        if (null != curve && EmptyUtils.isNotEmpty(curve.getTimestamp())) {
            List<String> timestamps = curve.getTimestamp();
            for (int i = 0; i < timestamps.size(); i++) {
                // Timestamps are multiplied by 1000 before formatting, e.g. 3600 becomes 3600000
                // milliseconds; the HH:mm text uses the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                timeLabels.add(sdf.format(Long.parseLong(timestamps.get(i)) * 1000));
            }
            //设置X轴的有效范围
            detailXAxis.setAxisMinimum(0);
            detailXAxis.setAxisMaximum(timestamps.size() - 1);
            //X轴设置显示的个数
            int frequency = timestamps.size() / 12;
            if (frequency < 5) frequency = 5;
            detailXAxis.setLabelCount(timestamps.size() / frequency);
            detailXAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Axis values are point indexes, so the cast picks that point's HH:mm label
                    // from the list captured by this build.
                    return timeLabels.get((int) value);
                }
            });
        }
        //////////////////////
        //  露点
        /////////////////////
        List<Entry> dewPointEntries = new ArrayList<>();
        if (null != curve && EmptyUtils.isNotEmpty(curve.getPressure_dewpoint_temperature())) {
            List<String> dews = curve.getPressure_dewpoint_temperature();
            for (int i = 0; i < dews.size(); i++) {
                // Values arrive as strings; Float.parseFloat throws on any entry that is not a
                // number.
                dewPointEntries.add(new Entry(i, Float.parseFloat(dews.get(i))));
            }
        }
        //LineDataSet每一个对象就是一条连接线
        dewPointSet = new LineDataSet(dewPointEntries, "chartGreen");
        //设置y轴的比例尺
        dewPointSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //贝塞尔曲线的弧度
        dewPointSet.setCubicIntensity(0.2f);
        //设置改点数据被点后，显示十字交叉线
        dewPointSet.setDrawHighlightIndicators(false);
        dewPointSet.setDrawCircles(false);
        //设置连接线的宽度
        dewPointSet.setLineWidth(2f);
        //设置所有图例实体（在这个坐标系中：点）的大小。
        dewPointSet.setCircleRadius(5f);
        //设置连接线的颜色
        dewPointSet.setCircleColor(greenColor);
        dewPointSet.setFillColor(greenColor);
        //设置值字体颜色
        dewPointSet.setColor(greenColor);
        dewPointSet.setValueTextColor(greenColor);
        dewPointSet.setDrawValues(false);
        // The set is added only when shown, but it stays in dewPointSet so a later toggle can add
        // it.
        if (seriesVisible[0]) {
            sets.add(dewPointSet);
        }

        //////////////////////
        //  B1气压 蓝色
        /////////////////////
        List<Entry> b1PressureEntries = new ArrayList<>();
        if (null != curve && EmptyUtils.isNotEmpty(curve.getPIR101_B1_pressure())) {
            List<String> pressure = curve.getPIR101_B1_pressure();
            for (int i = 0; i < pressure.size(); i++) {
                // Pressures are multiplied by 20 to fit the right axis they share with the
                // temperatures, e.g. 6.5 plots at 130, while the marker shows the unscaled string.
                b1PressureEntries.add(new Entry(i, Float.parseFloat(pressure.get(i)) * 20));
            }
        }
        //LineDataSet每一个对象就是一条连接线
        b1PressureSet = new LineDataSet(b1PressureEntries, "chartBlue");
        //设置y轴的比例尺
        b1PressureSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        //贝塞尔曲线的弧度
        b1PressureSet.setCubicIntensity(0.2f);
        //设置改点数据被点后，显示十字交叉线
        b1PressureSet.setDrawHighlightIndicators(false);
        b1PressureSet.setDrawCircles(false);
        //设置连接线的宽度
        b1PressureSet.setLineWidth(2f);
        //设置连接线的颜色
        b1PressureSet.setCircleColor(blueColor);
        b1PressureSet.setFillColor(blueColor);
        //设置值字体颜色
        b1PressureSet.setColor(blueColor);
        b1PressureSet.setValueTextColor(blueColor);
        b1PressureSet.setDrawValues(false);
        if (seriesVisible[1]) {
            sets.add(b1PressureSet);
        }

        //////////////////////
        //  b2气压 深蓝色
        /////////////////////
        List<Entry> b2PressureEntries = new ArrayList<>();
        if (null != curve && EmptyUtils.isNotEmpty(curve.getPIR102_B2_pressure())) {
            List<String> pressure = curve.getPIR102_B2_pressure();
            for (int i = 0; i < pressure.size(); i++) {
                // Scaled by 20 like B1 pressure, for the same shared right axis.
                b2PressureEntries.add(new Entry(i, Float.parseFloat(pressure.get(i)) * 20));
            }
        }
        //LineDataSet每一个对象就是一条连接线
        b2PressureSet = new LineDataSet(b2PressureEntries, "chartDarkBlue");
        //设置y轴的比例尺
        b2PressureSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        //贝塞尔曲线的弧度
        b2PressureSet.setCubicIntensity(0.2f);
        //设置改点数据被点后，显示十字交叉线
        b2PressureSet.setDrawHighlightIndicators(false);
        b2PressureSet.setDrawCircles(false);
        //设置连接线的宽度
        b2PressureSet.setLineWidth(2f);
        //设置连接线的颜色
        b2PressureSet.setCircleColor(darkBlueColor);
        b2PressureSet.setFillColor(darkBlueColor);
        //设置值字体颜色
        b2PressureSet.setColor(darkBlueColor);
        b2PressureSet.setValueTextColor(darkBlueColor);
        b2PressureSet.setDrawValues(false);
        if (seriesVisible[2]) {
            sets.add(b2PressureSet);
        }

        //////////////////////
        //  温度1 橙色
        /////////////////////
        List<Entry> temperature1Entries = new ArrayList<>();
        if (null != curve && EmptyUtils.isNotEmpty(curve.getTIR101_temperature())) {
            List<String> temperature1 = curve.getTIR101_temperature();
            for (int i = 0; i < temperature1.size(); i++) {
                // Temperatures are plotted unscaled on the right axis.
                temperature1Entries.add(new Entry(i, Float.parseFloat(temperature1.get(i))));
            }
        }
        //LineDataSet每一个对象就是一条连接线
        temperature1Set = new LineDataSet(temperature1Entries, "chartOrange");
        //设置y轴的比例尺
        temperature1Set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        //贝塞尔曲线的弧度
        temperature1Set.setCubicIntensity(0.2f);
        //设置改点数据被点后，显示十字交叉线
        temperature1Set.setDrawHighlightIndicators(false);
        temperature1Set.setDrawCircles(false);
        //设置连接线的宽度
        temperature1Set.setLineWidth(2f);
        //设置所有图例实体（在这个坐标系中：点）的大小。
        temperature1Set.setCircleRadius(5f);
        //设置连接线的颜色
        temperature1Set.setCircleColor(orangeColor);
        temperature1Set.setFillColor(orangeColor);
        //设置值字体颜色
        temperature1Set.setColor(orangeColor);
        temperature1Set.setValueTextColor(orangeColor);
        temperature1Set.setDrawValues(false);
        if (seriesVisible[3]) {
            sets.add(temperature1Set);
        }

        //////////////////////
        //  温度2 红色
        /////////////////////
        List<Entry> temperature2Entries = new ArrayList<>();
        if (null != curve && EmptyUtils.isNotEmpty(curve.getTIR102_temperature())) {
            List<String> temperature2 = curve.getTIR102_temperature();
            for (int i = 0; i < temperature2.size(); i++) {
                temperature2Entries.add(new Entry(i, Float.parseFloat(temperature2.get(i))));
            }
        }
        //LineDataSet每一个对象就是一条连接线
        temperature2Set = new LineDataSet(temperature2Entries, "chartRed");
        //设置y轴的比例尺
        temperature2Set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        //贝塞尔曲线的弧度
        temperature2Set.setCubicIntensity(0.2f);
        //设置改点数据被点后，显示十字交叉线
        temperature2Set.setDrawHighlightIndicators(false);
        temperature2Set.setDrawCircles(false);
        //设置连接线的宽度
        temperature2Set.setLineWidth(2f);
        //设置所有图例实体（在这个坐标系中：点）的大小。
        temperature2Set.setCircleRadius(5f);
        //设置连接线的颜色
        temperature2Set.setCircleColor(redColor);
        temperature2Set.setFillColor(redColor);
        //设置值字体颜色
        temperature2Set.setColor(redColor);
        temperature2Set.setValueTextColor(redColor);
        temperature2Set.setDrawValues(false);
        if (seriesVisible[4]) {
            sets.add(temperature2Set);
        }
        // Can hold no sets at all when every series is hidden, in which case the detail chart
        // draws no lines.
        return new LineData(sets);
    }

    /**
     * Placeholder holding one empty set with circles and values off, used only by the overview
     * chart.
     */
    private LineData createEmptyData() {
        ArrayList<Entry> entries = new ArrayList<>();

        //LineDataSet每一个对象就是一条连接线
        LineDataSet set1 = new LineDataSet(entries, "");
        //贝塞尔曲线的弧度
        set1.setCubicIntensity(0.2f);
        //设置改点数据被点后，显示十字交叉线
        set1.setDrawHighlightIndicators(false);
        set1.setDrawCircles(false);
        set1.setDrawValues(false);
        return new LineData(set1);
    }

    /**
     * Marker popup for the detail chart. As a non-static inner class it reads the activity's curve
     * and seriesVisible when a point is highlighted.
     */
    public class MyMarkerView extends MarkerView {

        /**
         * Field initialisers run after the MarkerView constructor has inflated the layout, so
         * these lookups find views inside the marker layout.
         */
        private TextView tvTime = findViewById(R.id.tvTime);
        private TextView tvPress = findViewById(R.id.tvPress);
        private TextView tvB1Pressure = findViewById(R.id.tvB1Pressure);
        private TextView tvB2Pressure = findViewById(R.id.tvB2Pressure);
        private TextView tvTemperature1 = findViewById(R.id.tvTemperature1);
        private TextView tvTemperature2 = findViewById(R.id.tvTemperature2);

        private LinearLayout llPress = findViewById(R.id.llPress);
        private LinearLayout llB1Pressure = findViewById(R.id.llB1Pressure);
        private LinearLayout llB2Pressure = findViewById(R.id.llB2Pressure);
        private LinearLayout llTemperature1 = findViewById(R.id.llTemperature1);
        private LinearLayout llTemperature2 = findViewById(R.id.llTemperature2);

        /**
         * Index of the highlighted point, taken from the entry's x value.
         */
        int xValue = 0;

        public MyMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);
        }

        // 让MarkerView处于图的顶端
        @Override
        public MPPointF getOffset() {
            // Offsetting by the full width and height puts the marker's bottom-right corner on the
            // point, so the popup appears above and to the left of it.
            return new MPPointF(-(getWidth()), -getHeight());
        }

        // 回调设置传进来的内容值
        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            // Entries are built with x equal to the list index, so the cast reads the same
            // position in every curve list.
            xValue = (int) e.getX();

            if (null != curve) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // Seconds times 1000, as in the axis labels, but formatted with the date included.
                long timestamp = Long.parseLong(curve.getTimestamp().get(xValue));
                tvTime.setText(sdf.format(timestamp * 1000));

                // All five lists are read whatever series are shown, so each list needs an element
                // at this index.
                String pressDewPoint = curve.getPressure_dewpoint_temperature().get(xValue);
                String pirB1Pressure = curve.getPIR101_B1_pressure().get(xValue);
                String pirB2Pressure = curve.getPIR102_B2_pressure().get(xValue);
                String tirTemperature1 = curve.getTIR101_temperature().get(xValue);
                String tirTemperature2 = curve.getTIR102_temperature().get(xValue);

                // When every value equals its axis bottom (-120 for dew point, -40 for the others)
                // the point counts as having no reading and all texts are left blank; if even one
                // value differs, all five show as received.
                if (pressDewPoint.equals("-120") && pirB1Pressure.equals("-40") && pirB2Pressure.equals("-40") &&
                        tirTemperature1.equals("-40") && tirTemperature2.equals("-40")) {
                    pressDewPoint = "";
                    pirB1Pressure = "";
                    pirB2Pressure = "";
                    tirTemperature1 = "";
                    tirTemperature2 = "";
                }

                tvPress.setText(String.format("%s%s", getString(R.string.dewPoint), pressDewPoint));
                tvB1Pressure.setText(String.format("%s%s", getString(R.string.b1Pressure), pirB1Pressure));
                tvB2Pressure.setText(String.format("%s%s", getString(R.string.b2Pressure), pirB2Pressure));
                tvTemperature1.setText(String.format("%s%s", getString(R.string.temperature1), tirTemperature1));
                tvTemperature2.setText(String.format("%s%s", getString(R.string.temperature2), tirTemperature2));

                // Rows for hidden series are taken out of the layout, so the popup lists only the
                // series currently drawn.
                llPress.setVisibility(seriesVisible[0] ? View.VISIBLE : View.GONE);
                llB1Pressure.setVisibility(seriesVisible[1] ? View.VISIBLE : View.GONE);
                llB2Pressure.setVisibility(seriesVisible[2] ? View.VISIBLE : View.GONE);
                llTemperature1.setVisibility(seriesVisible[3] ? View.VISIBLE : View.GONE);
                llTemperature2.setVisibility(seriesVisible[4] ? View.VISIBLE : View.GONE);
            }
            // The base call measures and lays out the marker after the texts are updated, so its
            // size fits the new content.
            super.refreshContent(e, highlight);
        }
    }
}
