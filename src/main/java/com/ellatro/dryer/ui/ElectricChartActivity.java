/*
 * Shows one device's electrical readings for a chosen day as line charts: three line voltages,
 * three phase currents and active power. loadCurve requests the day held in selectedDate, once a
 * minute from a timer and again whenever a date is confirmed in the calendar dialog. A successful
 * reply goes to showCurve, which stores it in the shared curve field and rebuilds a
 * non-interactive preview chart and the scrollable main chart. The seriesVisible flags are shared
 * by buildChartData, the seven row toggles and the marker popup; they decide which series sit on
 * the main chart and which readings the popup lists. setupAxes must store the main chart's x axis
 * before buildChartData runs, and both use the colors read in checkExtras.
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
import com.ellatro.dryer.binding.ChartPanelBinding;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.ElectricCurveBean;
import com.ellatro.dryer.bean.ElectricDataCurveBean;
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

/**
 * Launched through start, which passes the device id that checkExtras reads back; the view binding
 * comes from createBinding.
 */
public class ElectricChartActivity extends BaseActivity<ChartPanelBinding> {
    /**
     * Popup drawn at a touched point of the main chart. As an inner class it reads the activity's
     * curve and seriesVisible directly, so each refresh reflects the latest load and toggle state.
     */
    public class MyMarkerView extends MarkerView {
        private TextView tvTime;
        private TextView tvPhaseCurrentL3;
        private TextView tvPhaseCurrentL2;
        private TextView tvPhaseCurrentL1;
        private TextView tvActivePower;
        private TextView tvVoltageL1L2;
        private TextView tvVoltageL2L3;
        private TextView tvVoltageL3L1;
        private LinearLayout llVoltageL1L2;
        private LinearLayout llVoltageL2L3;
        private LinearLayout llVoltageL3L1;
        private LinearLayout llPhaseCurrentL1;
        private LinearLayout llPhaseCurrentL2;
        private LinearLayout llPhaseCurrentL3;
        private LinearLayout llActivePower;
        /**
         * Index of the point most recently shown, taken from the entry's x. Entries are built with
         * x equal to their list position, so this indexes every curve list directly.
         */
        int xValue = 0;

        /**
         * Looks up the label and row views once from the inflated layout; refreshContent then only
         * fills them and shows or hides them.
         */
        public MyMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);

            tvTime = (TextView) findViewById(R.id.tv_time);
            tvVoltageL1L2 = (TextView) findViewById(R.id.tv_voltage_l1_l2);
            tvVoltageL2L3 = (TextView) findViewById(R.id.tv_voltage_l2_l3);
            tvVoltageL3L1 = (TextView) findViewById(R.id.tv_voltage_l3_l1);
            tvPhaseCurrentL1 = (TextView) findViewById(R.id.tv_phase_current_l1);
            tvPhaseCurrentL2 = (TextView) findViewById(R.id.tv_phase_current_l2);
            tvPhaseCurrentL3 = (TextView) findViewById(R.id.tv_phase_current_l3);
            tvActivePower = (TextView) findViewById(R.id.tv_active_power);

            llVoltageL1L2 = (LinearLayout) findViewById(R.id.ll_voltage_l1_l2);
            llVoltageL2L3 = (LinearLayout) findViewById(R.id.ll_voltage_l2_l3);
            llVoltageL3L1 = (LinearLayout) findViewById(R.id.ll_voltage_l3_l1);
            llPhaseCurrentL1 = (LinearLayout) findViewById(R.id.ll_phase_current_l1);
            llPhaseCurrentL2 = (LinearLayout) findViewById(R.id.ll_phase_current_l2);
            llPhaseCurrentL3 = (LinearLayout) findViewById(R.id.ll_phase_current_l3);
            llActivePower = (LinearLayout) findViewById(R.id.ll_active_power);
        }

        /**
         * Offsetting by the full negative width and height puts the marker's bottom-right corner
         * on the touched point.
         */
        @Override
        public MPPointF getOffset() {
            // 标记显示在点的左上方
            return new MPPointF(-getWidth(), -getHeight());
        }

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // Truncates the float x back to a list index; for an entry at x = 12, every row reads
            // element 12 of its own list.
            xValue = (int) e.getX();
            // curve is null before the first successful load; the labels then keep whatever text
            // they already had.
            if (curve != null) {
                // A new formatter is made on each refresh and uses the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                long timeStamp = Long.parseLong(curve.getTimestamp().get(xValue));
                // The timestamp list holds seconds, so the value is scaled to milliseconds before
                // formatting; for example 1700000000 becomes 1700000000000.
                tvTime.setText(sdf.format(timeStamp * 1000L));
                // Each row shows a localized label, a colon and the raw string from the matching
                // list, unparsed.
                tvVoltageL1L2.setText(String.format("%s:%s", getString(R.string.voltage_l1_l2), curve.getUL1_L2().get(xValue)));
                tvVoltageL2L3.setText(String.format("%s:%s", getString(R.string.voltage_l2_l3), curve.getUL2_L3().get(xValue)));
                tvVoltageL3L1.setText(String.format("%s:%s", getString(R.string.voltage_l3_l1), curve.getUL3_L1().get(xValue)));
                tvPhaseCurrentL1.setText(String.format("%s:%s", getString(R.string.phase_current_l1), curve.getAL1().get(xValue)));
                tvPhaseCurrentL2.setText(String.format("%s:%s", getString(R.string.phase_current_l2), curve.getAL2().get(xValue)));
                tvPhaseCurrentL3.setText(String.format("%s:%s", getString(R.string.phase_current_l3), curve.getAL3().get(xValue)));
                tvActivePower.setText(String.format("%s:%s", getString(R.string.active_power), curve.getActive_power().get(xValue)));
                // Rows follow seriesVisible indices 0 to 6, so the popup lists only readings whose
                // line is on the chart. Text is still written into hidden rows, so it is current
                // when a row is shown again.
                llVoltageL1L2.setVisibility(seriesVisible[0] ? View.VISIBLE : View.GONE);
                llVoltageL2L3.setVisibility(seriesVisible[1] ? View.VISIBLE : View.GONE);
                llVoltageL3L1.setVisibility(seriesVisible[2] ? View.VISIBLE : View.GONE);
                llPhaseCurrentL1.setVisibility(seriesVisible[3] ? View.VISIBLE : View.GONE);
                llPhaseCurrentL2.setVisibility(seriesVisible[4] ? View.VISIBLE : View.GONE);
                llPhaseCurrentL3.setVisibility(seriesVisible[5] ? View.VISIBLE : View.GONE);
                llActivePower.setVisibility(seriesVisible[6] ? View.VISIBLE : View.GONE);
            }
            // The base call comes last so the marker measures and lays out the text that was just
            // set.
            super.refreshContent(e, highlight);
        }
    }

    /**
     * Drives the periodic reload; it is created in initData and cancelled in onDestroy.
     */
    private Timer refreshTimer;
    /**
     * Read from the launching intent's "deviceId" extra and sent with every request.
     */
    private int deviceId;
    /**
     * Day to load, in yyyy-MM-dd form. It starts as today and is replaced through the calendar
     * dialog; each timer run reads its current value.
     */
    private String selectedDate;

    // L1L2, L2L3, L3L1, L1A, L2A, L3A, Power OF
    private LineDataSet voltageL1L2Set, voltageL2L3Set, voltageL3L1Set, phaseCurrentL1Set, phaseCurrentL2Set, phaseCurrentL3Set, activePowerSet;
    /**
     * Resolved once in checkExtras. colorInactive greys out the card of a hidden series, and each
     * other color ties a series line to its row card.
     */
    private int colorInactive, colorGreen, colorDarkOrange, colorRed, colorBlue, colorDarkBlue, colorOrange, colorPurple;
    /**
     * Only the first voltage series starts visible. buildChartData, the toggles and the marker all
     * index this array the same way.
     */
    private boolean[] seriesVisible = {true, false, false, false, false, false, false};
    /**
     * Latest successfully loaded day. It stays null until the first good reply, and the toggles do
     * nothing while it is null.
     */
    private ElectricCurveBean curve;
    /**
     * The main chart's x axis, stored by setupAxes so that buildChartData can set its range, label
     * count and formatter on each reload.
     */
    private XAxis xAxis;

    /**
     * Asks for the whole selected day. The yyyy-MM-dd string is parsed and turned into day start
     * and end values by DateUtils, and user, device and range are nested under the key
     * "getDeviceElectricDataCurve".
     */
    private void loadCurve() {
        JSONObject param = new JSONObject();
        param.put("user_id", getUserId());
        param.put("device_id", deviceId);
        Date date = DateUtils.parse(selectedDate, "yyyy-MM-dd");
        param.put("start_time", DateUtils.startOfDayMillis(date));
        param.put("end_time", DateUtils.endOfDayMillis(date));
        JSONObject params = new JSONObject();
        params.put("getDeviceElectricDataCurve", param);
        // When the timer triggers it, this call runs on the Timer's own background thread; when
        // the date dialog triggers it, the call comes from the click handler.
        HttpRequests.get("http://www.appliance-portal.example", params, new LoadingCallback<BaseDataBean<ElectricDataCurveBean>>(activity) {
            @Override
            public void onSuccess(BaseDataBean<ElectricDataCurveBean> data) {
                // Only a successful reply with data replaces the charts. A failed or empty reply
                // leaves the previous curve and charts on screen.
                if (data != null && data.isSuccess() && data.getData() != null) {
                    ElectricDataCurveBean electricDataCurve = data.getData();
                    showCurve(electricDataCurve.getCurve());
                }
            }
        });
    }

    /**
     * Order matters: gaps are filled first, then the field is set, because setupMainChart builds
     * its sets from this.curve and the marker reads it later.
     */
    private void showCurve(ElectricCurveBean curve) {
        CurveUtils.fillElectricCurveGaps(curve);
        this.curve = curve;
        setupPreviewChart();
        setupMainChart();
    }

    /**
     * 上方预览折线图
     */
    private void setupPreviewChart() {
        // Shown only once a curve exists. initData calls this before any load, so the preview
        // starts hidden.
        binding.lineChartTop.setVisibility((curve == null ? View.GONE : View.VISIBLE));
        binding.lineChartTop.setNoDataText("");

        //X轴相关
        XAxis xAxis = binding.lineChartTop.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴在下面
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);

        //Y轴相关-底部系列
        YAxis leftAxis = binding.lineChartTop.getAxisLeft();
        // The preview's left axis is fixed at 0 to 400, while the main chart's voltage axis uses
        // 200 to 400.
        leftAxis.setAxisMaximum(400f);//最大值--------动态更改
        leftAxis.setAxisMinimum(0f);//最小值  ---------动态更改 可以为负数
        leftAxis.setLabelCount(5, false);//设置Y轴刻度大小
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisLineColor(colorBlue);
        leftAxis.setTextColor(colorBlue);
        leftAxis.setDrawGridLines(false);

        //Y轴右侧系列折线
        YAxis rightAxis = binding.lineChartTop.getAxisRight();
        rightAxis.setEnabled(false);//不显示Y轴  ---------动态更改

        binding.lineChartTop.setDrawGridBackground(false);
        binding.lineChartTop.setDrawBorders(false);
        binding.lineChartTop.setDescription(null);
        binding.lineChartTop.setAlpha(0.8f);//透明度
        // The preview ignores all touch, drag and zoom; only the main chart below is interactive.
        binding.lineChartTop.setTouchEnabled(false);//是否可以触摸
        binding.lineChartTop.setDragEnabled(false);// 是否可以拖拽
        binding.lineChartTop.setScaleXEnabled(false);// 是否可以缩放 仅x轴
        binding.lineChartTop.setScaleYEnabled(false);//是否可以缩放 仅y轴
        binding.lineChartTop.setPinchZoom(false);//如果设置为true，x轴和y轴能同时缩放。默认是否


        //设置数据
        binding.lineChartTop.setData(emptyChartData());
        binding.lineChartTop.setScaleMinima(0.5f, 1f);
        binding.lineChartTop.getLegend().setEnabled(false);
        binding.lineChartTop.invalidate();
    }

    /**
     * 下方主要折线图，滚动图
     */
    private void setupMainChart() {
        // Called on every successful load; each call replaces the chart data with freshly built
        // sets and attaches a new marker.
        binding.lineChartBottom.setDrawGridBackground(false);//设置网格背景
        binding.lineChartBottom.setDrawBorders(false);//边框

        binding.lineChartBottom.setDescription(null);

        //透明度
        binding.lineChartBottom.setAlpha(1.0f);// 设置整个图表区域的 Z 轴透明度，其取值范围为 0f-1f
        binding.lineChartBottom.setTouchEnabled(true);//是否可以触摸
        binding.lineChartBottom.setDragEnabled(true);// 是否可以拖拽
        // 设置是否可以缩放
        binding.lineChartBottom.setScaleXEnabled(true);
        binding.lineChartBottom.setScaleYEnabled(false);
        // 设置 x 轴和 y 轴是否能同时缩放，默认是否
        binding.lineChartBottom.setPinchZoom(true);


        //设置data
        binding.lineChartBottom.setData(buildChartData());
        binding.lineChartBottom.setScaleMinima(0.5f, 1f);
        binding.lineChartBottom.getLegend().setEnabled(false);//不显示图例

        // A new marker is made per rebuild; it reads the activity's fields when drawn, so it holds
        // no reference to the data itself.
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        binding.lineChartBottom.setMarkerView(mv);

        binding.lineChartBottom.invalidate();
    }

    /**
     * Configures the main chart's axes once, from initView. Voltages plot against the green left
     * axis fixed at 200 to 400, and currents and power against the red right axis at 0 to 400;
     * this matches each set's AxisDependency in buildChartData.
     */
    private void setupAxes() {
        binding.lineChartBottom.setNoDataText(getString(R.string.no_data));
        //X轴相关
        xAxis = binding.lineChartBottom.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴在下面
        // Granularity 1 keeps x labels on whole indices, which the label formatter needs to pick a
        // time string.
        xAxis.setGranularity(1f);

        //Y轴相关-底部系列
        YAxis leftAxis = binding.lineChartBottom.getAxisLeft();
        leftAxis.setAxisMaximum(400f);//最大值--------动态更改
        leftAxis.setAxisMinimum(200f);//最小值  ---------动态更改 可以为负数
        leftAxis.setLabelCount(5, false);//设置Y轴刻度大小
        leftAxis.setTextColor(colorGreen);//颜色
        leftAxis.setAxisLineColor(colorGreen);

        //Y轴右侧系列折线
        YAxis rightAxis = binding.lineChartBottom.getAxisRight();
        rightAxis.setAxisMaximum(400f);//最大值
        rightAxis.setAxisMinimum(0f);//最小值 可以为负数
        rightAxis.setLabelCount(5, false);//设置Y轴刻度大小
        rightAxis.setTextColor(colorRed);
        rightAxis.setAxisLineColor(colorRed);
    }

    /**
     * Builds all seven sets on every call but adds only those flagged in seriesVisible. The
     * unadded sets stay in fields so the toggles can add them later without a rebuild. A series
     * whose list is null or empty becomes an empty set.
     */
    private LineData buildChartData() {
        List<ILineDataSet> dataSets = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if (curve != null && EmptyUtils.isNotEmpty(curve.getTimestamp())) {
            List<String> original = curve.getTimestamp();
            for (int i = 0; i < original.size(); i++) {
                // One HH:mm label per index, made from a timestamp in seconds multiplied by 1000.
                labels.add(new SimpleDateFormat("HH:mm").format(Long.parseLong(original.get(i)) * 1000L));
            }
            // The axis spans exactly indices 0 to size-1, so the formatter only receives values
            // within the labels list.
            xAxis.setAxisMinimum(0f);//最靠近折线的小刻度线
            xAxis.setAxisMaximum(original.size() - 1);//右侧最后一个小刻度（超过右侧显示区域，看不见）
            // Aims for about 12 labels, but with a step of at least 5. For 288 timestamps, 288/12
            // = 24, so the step is 24 and 288/24 = 12 labels. For 30 timestamps, 30/12 = 2, which
            // is below 5, so the step is 5 and 30/5 = 6 labels.
            int frequency;
            if ((original.size() / 12) < 5) {
                frequency = 5;
            } else {
                frequency = original.size() / 12;
            }
            xAxis.setLabelCount(original.size() / frequency);//设置X轴标签数量
            // The formatter captures this call's labels list, so after a reload it formats from
            // the new day's times.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return labels.get((int) value);
                }
            });
        }

        // Each value string is parsed to a float and plotted at x equal to its index, the same
        // index the marker uses to read all lists back.
        List<Entry> voltageL1L2Entries = new ArrayList<>();
        if (curve != null && EmptyUtils.isNotEmpty(curve.getUL1_L2())) {
            List<String> original = curve.getUL1_L2();
            for (int i = 0; i < original.size(); i++) {
                voltageL1L2Entries.add(new Entry(i, Float.parseFloat(original.get(i))));
            }
        }
        voltageL1L2Set = new LineDataSet(voltageL1L2Entries, "chartGreen");
        // The three voltage sets use the left axis; the current and power sets further down use
        // the right axis.
        voltageL1L2Set.setAxisDependency(YAxis.AxisDependency.LEFT);
        voltageL1L2Set.setCubicIntensity(0.2f);//平滑曲线
        voltageL1L2Set.setDrawHighlightIndicators(false);
        voltageL1L2Set.setDrawCircles(false);
        voltageL1L2Set.setLineWidth(2f);//宽度
        voltageL1L2Set.setCircleRadius(5f);//设置点的大小
        voltageL1L2Set.setCircleColor(colorGreen);//颜色
        voltageL1L2Set.setFillColor(colorGreen);
        voltageL1L2Set.setColor(colorGreen);
        voltageL1L2Set.setValueTextColor(colorGreen);
        // Points, value text and highlight lines are all off, so the marker popup is the only
        // readout of exact values.
        voltageL1L2Set.setDrawValues(false);
        // Only visible series go into the chart data; the set is still kept in its field for a
        // later toggle.
        if (seriesVisible[0]) {
            dataSets.add(voltageL1L2Set);
        }

        List<Entry> voltageL2L3Entries = new ArrayList<>();
        if (curve != null && EmptyUtils.isNotEmpty(curve.getUL2_L3())) {
            List<String> original = curve.getUL2_L3();
            for (int i = 0; i < original.size(); i++) {
                voltageL2L3Entries.add(new Entry(i, Float.parseFloat(original.get(i))));
            }
        }
        // Built into a local and then stored, like the first set. Its label string is not shown
        // because the legend is disabled.
        LineDataSet set2 = new LineDataSet(voltageL2L3Entries, "chartDarkOrange");
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setCubicIntensity(0.2f);//平滑曲线
        set2.setDrawHighlightIndicators(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(2f);
        set2.setCircleRadius(5f);
        set2.setCircleColor(colorDarkOrange);
        set2.setFillColor(colorDarkOrange);
        set2.setColor(colorDarkOrange);
        set2.setValueTextColor(colorDarkOrange);
        set2.setDrawValues(false);
        voltageL2L3Set = set2;
        if (seriesVisible[1]) {
            dataSets.add(voltageL2L3Set);
        }

        List<Entry> voltageL3L1Entries = new ArrayList<>();
        if (curve != null && EmptyUtils.isNotEmpty(curve.getUL3_L1())) {
            List<String> original = curve.getUL3_L1();
            for (int i = 0; i < original.size(); i++) {
                voltageL3L1Entries.add(new Entry(i, Float.parseFloat(original.get(i))));
            }
        }
        LineDataSet set3 = new LineDataSet(voltageL3L1Entries, "chartRed");
        set3.setAxisDependency(YAxis.AxisDependency.LEFT);
        set3.setCubicIntensity(0.2f);//平滑曲线
        set3.setDrawHighlightIndicators(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(2f);
        set3.setCircleRadius(5f);
        set3.setCircleColor(colorRed);
        set3.setFillColor(colorRed);
        set3.setColor(colorRed);
        set3.setValueTextColor(colorRed);
        set3.setDrawValues(false);
        voltageL3L1Set = set3;
        if (seriesVisible[2]) {
            dataSets.add(voltageL3L1Set);
        }

        List<Entry> phaseCurrentL1Entries = new ArrayList<>();
        if (curve != null && EmptyUtils.isNotEmpty(curve.getAL1())) {
            List<String> original = curve.getAL1();
            for (int i = 0; i < original.size(); i++) {
                phaseCurrentL1Entries.add(new Entry(i, Float.parseFloat(original.get(i))));
            }
        }
        LineDataSet set4 = new LineDataSet(phaseCurrentL1Entries, "chartBlue");
        // The three currents and active power share the right axis, fixed at 0 to 400.
        set4.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set4.setCubicIntensity(0.2f);//平滑曲线
        set4.setDrawHighlightIndicators(false);
        set4.setDrawCircles(false);
        set4.setLineWidth(2f);
        set4.setCircleRadius(5f);
        set4.setCircleColor(colorBlue);
        set4.setFillColor(colorBlue);
        set4.setColor(colorBlue);
        set4.setValueTextColor(colorBlue);
        set4.setDrawValues(false);
        phaseCurrentL1Set = set4;
        if (seriesVisible[3]) {
            dataSets.add(phaseCurrentL1Set);
        }

        List<Entry> phaseCurrentL2Entries = new ArrayList<>();
        if (curve != null && EmptyUtils.isNotEmpty(curve.getAL2())) {
            List<String> original = curve.getAL2();
            for (int i = 0; i < original.size(); i++) {
                phaseCurrentL2Entries.add(new Entry(i, Float.parseFloat(original.get(i))));
            }
        }
        LineDataSet set5 = new LineDataSet(phaseCurrentL2Entries, "chartDarkBlue");
        set5.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set5.setCubicIntensity(0.2f);//平滑曲线
        set5.setDrawHighlightIndicators(false);
        set5.setDrawCircles(false);
        set5.setLineWidth(2f);
        set5.setCircleRadius(5f);
        set5.setCircleColor(colorDarkBlue);
        set5.setFillColor(colorDarkBlue);
        set5.setColor(colorDarkBlue);
        set5.setValueTextColor(colorDarkBlue);
        set5.setDrawValues(false);
        phaseCurrentL2Set = set5;
        if (seriesVisible[4]) {
            dataSets.add(phaseCurrentL2Set);
        }

        List<Entry> phaseCurrentL3Entries = new ArrayList<>();
        if (curve != null && EmptyUtils.isNotEmpty(curve.getAL3())) {
            List<String> original = curve.getAL3();
            for (int i = 0; i < original.size(); i++) {
                phaseCurrentL3Entries.add(new Entry(i, Float.parseFloat(original.get(i))));
            }
        }
        LineDataSet set6 = new LineDataSet(phaseCurrentL3Entries, "chartOrange");
        set6.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set6.setCubicIntensity(0.2f);//平滑曲线
        set6.setDrawHighlightIndicators(false);
        set6.setDrawCircles(false);
        set6.setLineWidth(2f);
        set6.setCircleRadius(5f);
        set6.setCircleColor(colorOrange);
        set6.setFillColor(colorOrange);
        set6.setColor(colorOrange);
        set6.setValueTextColor(colorOrange);
        set6.setDrawValues(false);
        phaseCurrentL3Set = set6;
        if (seriesVisible[5]) {
            dataSets.add(phaseCurrentL3Set);
        }

        List<Entry> activePowerEntries = new ArrayList<>();
        if (curve != null && EmptyUtils.isNotEmpty(curve.getActive_power())) {
            List<String> original = curve.getActive_power();
            for (int i = 0; i < original.size(); i++) {
                activePowerEntries.add(new Entry(i, Float.parseFloat(original.get(i))));
            }
        }
        LineDataSet set7 = new LineDataSet(activePowerEntries, "chartPurple");
        set7.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set7.setCubicIntensity(0.2f);//平滑曲线
        set7.setDrawHighlightIndicators(false);
        set7.setDrawCircles(false);
        set7.setLineWidth(2f);
        set7.setCircleRadius(5f);
        set7.setCircleColor(colorPurple);
        set7.setFillColor(colorPurple);
        set7.setColor(colorPurple);
        set7.setValueTextColor(colorPurple);
        set7.setDrawValues(false);
        activePowerSet = set7;
        if (seriesVisible[6]) {
            dataSets.add(activePowerSet);
        }
        // Holds no sets at all when every visibility flag is off.
        return new LineData(dataSets);
    }

    /**
     * 折线图数据
     */
    private LineData emptyChartData() {
        // One unnamed set with no entries, styled like the curve sets, used only by the preview
        // chart.
        List<Entry> values = new ArrayList<>();
        LineDataSet set6 = new LineDataSet(values, "");
        set6.setCubicIntensity(0.2f);//平滑曲线
        set6.setDrawHighlightIndicators(false);
        set6.setDrawCircles(false);
        set6.setDrawValues(false);
        return new LineData(set6);
    }

    @Override
    protected ChartPanelBinding createBinding() {
        // Inflates the layout binding that the rest of the class reaches through the binding
        // field.
        return ChartPanelBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected boolean checkExtras(@NonNull Bundle bundle) {
        // Bundle.getInt yields 0 when the extra is missing.
        deviceId = bundle.getInt("deviceId");
        selectedDate = DateUtils.format(DateUtils.now(), "yyyy-MM-dd");
        // Colors are resolved here because setupAxes and buildChartData apply them.
        colorInactive = getResources().getColor(R.color.chart_card_inactive);
        colorGreen = getResources().getColor(R.color.chartGreen);
        colorDarkOrange = getResources().getColor(R.color.chartDarkOrange);
        colorRed = getResources().getColor(R.color.chartRed);
        colorBlue = getResources().getColor(R.color.chartBlue);
        colorDarkBlue = getResources().getColor(R.color.chartDarkBlue);
        colorOrange = getResources().getColor(R.color.chartOrange);
        colorPurple = getResources().getColor(R.color.chartPurple);
        // Returns the base class's result unchanged.
        return super.checkExtras(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // Sets up the preview before any data arrives; with curve still null it stays hidden.
        setupPreviewChart();
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadCurve();
            }
        }, DateUtils.now(), 60 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further timer runs once the screen is gone; a run already in progress
        // is not interrupted.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Stores xAxis, which buildChartData needs.
        setupAxes();

        // Row eight shows the selected date and opens the picker; rows one to seven toggle series
        // 0 to 6.
        binding.valueEight.setText(selectedDate);

        binding.imageLogo.setOnClickListener(this::onBackClicked);
        binding.rowEight.setOnClickListener(this::onDateClicked);

        binding.rowOne.setOnClickListener(this::toggleVoltageL1L2);
        binding.rowTwo.setOnClickListener(this::toggleVoltageL2L3);
        binding.rowThree.setOnClickListener(this::toggleVoltageL3L1);
        binding.rowFour.setOnClickListener(this::togglePhaseCurrentL1);
        binding.rowFive.setOnClickListener(this::togglePhaseCurrentL2);
        binding.rowSix.setOnClickListener(this::togglePhaseCurrentL3);
        binding.rowSeven.setOnClickListener(this::toggleActivePower);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onDateClicked(View view) {
        showDatePicker();
    }

    /**
     * Series sets and chart data exist only after a load, hence the return on a null curve. Hiding
     * removes the stored set and greys its card; showing re-adds the same set and restores its
     * color. Markers are turned off by any hide and back on by any show, across all series.
     */
    private void toggleVoltageL1L2(View view) {
        if (curve == null) {
            return;
        }
        if (seriesVisible[0]) {
            seriesVisible[0] = false;
            binding.lineChartBottom.setDrawMarkers(false);
            binding.lineChartBottom.getLineData().removeDataSet(voltageL1L2Set);
            binding.lineChartBottom.invalidate();
            binding.cardOne.setCardBackgroundColor(colorInactive);
            binding.valueOne.setTextColor(colorInactive);
        } else {
            seriesVisible[0] = true;
            binding.lineChartBottom.setDrawMarkers(true);
            // Re-adding appends the set at the end, so draw order follows the order in which
            // series were shown.
            binding.lineChartBottom.getLineData().addDataSet(voltageL1L2Set);
            binding.lineChartBottom.invalidate();
            binding.cardOne.setCardBackgroundColor(colorGreen);
            binding.valueOne.setTextColor(colorGreen);
        }
    }

    /**
     * Same steps as toggleVoltageL1L2, for index 1 and the dark orange L2-L3 voltage set.
     */
    private void toggleVoltageL2L3(View view) {
        if (curve == null) {
            return;
        }
        if (seriesVisible[1]) {
            seriesVisible[1] = false;
            binding.lineChartBottom.setDrawMarkers(false);
            binding.lineChartBottom.getLineData().removeDataSet(voltageL2L3Set);
            binding.lineChartBottom.invalidate();
            binding.cardTwo.setCardBackgroundColor(colorInactive);
            binding.valueTwo.setTextColor(colorInactive);
        } else {
            seriesVisible[1] = true;
            binding.lineChartBottom.setDrawMarkers(true);
            binding.lineChartBottom.getLineData().addDataSet(voltageL2L3Set);
            binding.lineChartBottom.invalidate();
            binding.cardTwo.setCardBackgroundColor(colorDarkOrange);
            binding.valueTwo.setTextColor(colorDarkOrange);
        }
    }

    /**
     * Same steps as toggleVoltageL1L2, for index 2 and the red L3-L1 voltage set.
     */
    private void toggleVoltageL3L1(View view) {
        if (curve == null) {
            return;
        }
        if (seriesVisible[2]) {
            seriesVisible[2] = false;
            binding.lineChartBottom.setDrawMarkers(false);
            binding.lineChartBottom.getLineData().removeDataSet(voltageL3L1Set);
            binding.lineChartBottom.invalidate();
            binding.cardThree.setCardBackgroundColor(colorInactive);
            binding.valueThree.setTextColor(colorInactive);
        } else {
            seriesVisible[2] = true;
            binding.lineChartBottom.setDrawMarkers(true);
            binding.lineChartBottom.getLineData().addDataSet(voltageL3L1Set);
            binding.lineChartBottom.invalidate();
            binding.cardThree.setCardBackgroundColor(colorRed);
            binding.valueThree.setTextColor(colorRed);
        }
    }

    /**
     * Same steps as toggleVoltageL1L2, for index 3 and the blue L1 current set on the right axis.
     */
    private void togglePhaseCurrentL1(View view) {
        if (curve == null) {
            return;
        }
        if (seriesVisible[3]) {
            seriesVisible[3] = false;
            binding.lineChartBottom.setDrawMarkers(false);
            binding.lineChartBottom.getLineData().removeDataSet(phaseCurrentL1Set);
            binding.lineChartBottom.invalidate();
            binding.cardFour.setCardBackgroundColor(colorInactive);
            binding.valueFour.setTextColor(colorInactive);
        } else {
            seriesVisible[3] = true;
            binding.lineChartBottom.setDrawMarkers(true);
            binding.lineChartBottom.getLineData().addDataSet(phaseCurrentL1Set);
            binding.lineChartBottom.invalidate();
            binding.cardFour.setCardBackgroundColor(colorBlue);
            binding.valueFour.setTextColor(colorBlue);
        }
    }

    /**
     * Same steps as toggleVoltageL1L2, for index 4 and the dark blue L2 current set.
     */
    private void togglePhaseCurrentL2(View view) {
        if (curve == null) {
            return;
        }
        if (seriesVisible[4]) {
            seriesVisible[4] = false;
            binding.lineChartBottom.setDrawMarkers(false);
            binding.lineChartBottom.getLineData().removeDataSet(phaseCurrentL2Set);
            binding.lineChartBottom.invalidate();
            binding.cardFive.setCardBackgroundColor(colorInactive);
            binding.valueFive.setTextColor(colorInactive);
        } else {
            seriesVisible[4] = true;
            binding.lineChartBottom.setDrawMarkers(true);
            binding.lineChartBottom.getLineData().addDataSet(phaseCurrentL2Set);
            binding.lineChartBottom.invalidate();
            binding.cardFive.setCardBackgroundColor(colorDarkBlue);
            binding.valueFive.setTextColor(colorDarkBlue);
        }
    }

    /**
     * Same steps as toggleVoltageL1L2, for index 5 and the orange L3 current set.
     */
    private void togglePhaseCurrentL3(View view) {
        if (curve == null) {
            return;
        }
        if (seriesVisible[5]) {
            seriesVisible[5] = false;
            binding.lineChartBottom.setDrawMarkers(false);
            binding.lineChartBottom.getLineData().removeDataSet(phaseCurrentL3Set);
            binding.lineChartBottom.invalidate();
            binding.cardSix.setCardBackgroundColor(colorInactive);
            binding.valueSix.setTextColor(colorInactive);
        } else {
            seriesVisible[5] = true;
            binding.lineChartBottom.setDrawMarkers(true);
            binding.lineChartBottom.getLineData().addDataSet(phaseCurrentL3Set);
            binding.lineChartBottom.invalidate();
            binding.cardSix.setCardBackgroundColor(colorOrange);
            binding.valueSix.setTextColor(colorOrange);
        }
    }

    /**
     * Same steps as toggleVoltageL1L2, for index 6 and the purple active power set.
     */
    private void toggleActivePower(View view) {
        if (curve == null) {
            return;
        }
        if (seriesVisible[6]) {
            seriesVisible[6] = false;
            binding.lineChartBottom.setDrawMarkers(false);
            binding.lineChartBottom.getLineData().removeDataSet(activePowerSet);
            binding.lineChartBottom.invalidate();
            binding.cardSeven.setCardBackgroundColor(colorInactive);
            binding.valueSeven.setTextColor(colorInactive);
        } else {
            seriesVisible[6] = true;
            binding.lineChartBottom.setDrawMarkers(true);
            binding.lineChartBottom.getLineData().addDataSet(activePowerSet);
            binding.lineChartBottom.invalidate();
            binding.cardSeven.setCardBackgroundColor(colorPurple);
            binding.valueSeven.setTextColor(colorPurple);
        }
    }

    /**
     * Opens the calendar on selectedDate, sized to its content and centered. Cancel only
     * dismisses; confirm goes to onDateSelected.
     */
    private void showDatePicker() {
        CalendarDialog dialog = new CalendarDialog(activity, selectedDate);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.setOnCancelClickListener(view -> dialog.dismiss());
        dialog.setOnConfirmClickListener(view -> onDateSelected(dialog, view));
        dialog.show();
    }

    /**
     * 选中日期（yyyy-MM-dd）后重新加载曲线
     */
    private void onDateSelected(CalendarDialog dialog, View view) {
        // Updates the field before loading, since loadCurve and every later timer run read it.
        selectedDate = dialog.getSelectedTime();
        binding.valueEight.setText(selectedDate);
        dialog.dismiss();
        // Reloads at once rather than waiting for the next timer run.
        loadCurve();
    }

    /**
     * The "deviceId" key must match the one read in checkExtras.
     */
    public static void start(Context context, int deviceId) {
        Intent intent = new Intent(context, ElectricChartActivity.class);
        intent.putExtra("deviceId", deviceId);
        context.startActivity(intent);
    }
}
