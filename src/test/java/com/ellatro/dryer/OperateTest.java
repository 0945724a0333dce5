/*
 * Exercises the operate tab of the machine detail screen and the two full chart screens it leads
 * to. The operate tab has curve, parameters, history and electric sub-tabs, and the tests compare
 * what they show and request with the server's records. openOperate builds a detail intent on tab
 * 1 from a device record. waitDrawn moves the main looper clock 20 ms per check, so layout,
 * drawing and animated images progress while the test waits. One test edits the base number in the
 * curve tab and checks that both the server record and the list row change, and that a blank entry
 * is refused on the device. pickDay confirms a date in a chart screen's dialog and checks the
 * requested time span and the number of points.
 */
package com.ellatro.dryer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.ellatro.dryer.bean.DeviceBean;
import com.ellatro.dryer.binding.ChartBinding;
import com.ellatro.dryer.binding.ChartPageBinding;
import com.ellatro.dryer.binding.ChartPanelBinding;
import com.ellatro.dryer.binding.OperateBinding;
import com.ellatro.dryer.binding.OperateHistoryBinding;
import com.ellatro.dryer.binding.OperateParametersBinding;
import com.ellatro.dryer.binding.ParametricCurveBinding;
import com.ellatro.dryer.fragment.ElectricCurveFragment;
import com.ellatro.dryer.fragment.OperateHistoryFragment;
import com.ellatro.dryer.fragment.OperateParametersFragment;
import com.ellatro.dryer.fragment.ParametricCurveFragment;
import com.ellatro.dryer.ui.ChartActivity;
import com.ellatro.dryer.ui.ElectricChartActivity;
import com.ellatro.dryer.ui.MachineDetailActivity;
import com.ellatro.dryer.ui.MachinesActivity;
import com.ellatro.dryer.views.CalendarDialog;
import com.ellatro.dryer.views.InputDialog;
import com.ellatro.dryer.views.wheelview.CalendarView;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/** The operation tab of a machine (curve, parameters, history, electric) and the two chart screens. */
public class OperateTest extends ServerTest {

    private MachineDetailActivity openOperate(int deviceId) {
        // Device ids start at 1, so id n is element n - 1 of the server's devices array.
        JSONObject device = server.data().getJSONArray("devices").getJSONObject(deviceId - 1);
        Intent intent = new Intent();
        intent.putExtra("customer", device.getString("base_customer"));
        intent.putExtra("tab", 1);
        // The bean is made by parsing the server's JSON record again.
        intent.putExtra("DeviceBean", JSON.parseObject(device.toJSONString(), DeviceBean.class));
        return launch(MachineDetailActivity.class, intent);
    }

    /** As waitFor, letting the clock run so that views are laid out and drawn. */
    private static void waitDrawn(BooleanSupplier cond) {
        waitFor(() -> {
            // Plain idling would not move time, so delayed work such as drawing and GIF frames
            // would never run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return cond.getAsBoolean();
        });
    }

    private static int points(LineChart chart) {
        // Counts only the entries of the first data set. A chart with no data yet counts as 0
        // instead of throwing.
        return chart.getLineData() == null ? 0 : chart.getLineData().getDataSets().get(0).getEntryCount();
    }

    @Test
    public void operateTabShowsTheMachinesCurvesParametersHistoryAndEnergy() {
        loggedIn(1);
        Context app = RuntimeEnvironment.getApplication();
        // The English setting decides the control mode text and the English toggle drawables
        // checked below.
        app.getSharedPreferences("natureclass.dat", Context.MODE_PRIVATE).edit()
                .putString("app_language", "en").commit();
        MachineDetailActivity detail = openOperate(1);
        // The operate tab is the first fragment in the manager, and its view holds the sub-tab
        // buttons.
        OperateBinding tabs = OperateBinding.bind(detail.getSupportFragmentManager().getFragments().get(0).getView());

        ParametricCurveBinding curve = ParametricCurveBinding.bind(child(detail, ParametricCurveFragment.class));
        waitFor(() -> points(curve.lineChart) > 0);
        assertEquals("NO.202301", curve.tvBaseNumber.getText().toString());
        assertEquals("EDH-1200", curve.tvModel.getText().toString());

        tabs.parametersTab.performClick();
        OperateParametersBinding params = OperateParametersBinding.bind(child(detail, OperateParametersFragment.class));
        // Pressure is shown with one decimal and a bar unit, for example 4.0bar.
        waitFor(() -> params.getRoot().isShown() && "4.0bar".contentEquals(params.tvMinWorkingPressure.getText()));
        assertEquals("-20.0℃", params.tvWarningDewpoint.getText().toString());
        // The toggle starts on the English PID image. A tap switches to dew point control, shows
        // the PID layout and flips the image.
        assertEquals(R.drawable.ic_pid_en, shadowOf(params.ivToggle.getDrawable()).getCreatedFromResId());
        params.ivToggle.performClick();
        waitFor(() -> "Dew point control".contentEquals(params.tvControlMode.getText()));
        assertEquals(View.VISIBLE, params.layoutPid.getVisibility());
        assertEquals(R.drawable.ic_param_en, shadowOf(params.ivToggle.getDrawable()).getCreatedFromResId());
        // The PID picture becomes an animated GifDrawable only once time passes, so waitDrawn is
        // used.
        waitDrawn(() -> params.ivPidPicture.getDrawable() instanceof GifDrawable);

        tabs.historyTab.performClick();
        OperateHistoryBinding history = OperateHistoryBinding.bind(child(detail, OperateHistoryFragment.class));
        // Rows exist only after drawing, so the adapter count of five and the laid-out children
        // are both awaited.
        waitDrawn(() -> history.recyclerView.getAdapter().getItemCount() == 5
                && history.recyclerView.getChildCount() > 0);
        assertEquals(Arrays.asList("2211", "5h45min", "176min", "5min", "88min", "78%"),
                texts(history.recyclerView.getChildAt(0)));

        tabs.electricTab.performClick();
        ChartBinding electric = ChartBinding.bind(child(detail, ElectricCurveFragment.class));
        // The totals label fills separately from the chart points, so both are awaited.
        waitFor(() -> points(electric.chart) > 0 && electric.label2.length() > 0);
        // Energy and cost carry one decimal followed by their units.
        assertEquals("15890.6KW.h", electric.label2.getText().toString());
        assertEquals("13506.0RMB", electric.label6.getText().toString());
    }

    @Test
    public void baseNumberChangeReachesServerAndMachineList() {
        loggedIn(1);
        MachinesActivity machines = launch(MachinesActivity.class, new Intent().putExtra("selectPosition", 0));
        RecyclerView list = machines.findViewById(R.id.recycler_view);
        // The list row must be drawn, and showing the first device, before it can be clicked.
        waitDrawn(() -> list.getChildCount() > 0
                && "NO.202301".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.device_number)).getText()));
        // Label B opens the detail screen on the operate tab.
        list.getChildAt(0).findViewById(R.id.label_b).performClick();
        MachineDetailActivity detail = launch(MachineDetailActivity.class, nextStarted(machines));
        ParametricCurveBinding curve = ParametricCurveBinding.bind(child(detail, ParametricCurveFragment.class));
        waitFor(() -> "NO.202301".contentEquals(curve.tvBaseNumber.getText()));

        curve.tvBaseNumber.performClick();
        InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText("NO.9001");
        // A click on dialog_btn_negative submits the entry.
        dialog.findViewById(R.id.dialog_btn_negative).performClick();
        // The change must reach the server's first device record, then the list row behind the
        // detail screen, then the curve tab.
        waitFor(() -> "NO.9001".equals(server.data().getJSONArray("devices").getJSONObject(0).getString("base_number")));
        waitDrawn(() -> "NO.9001".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.device_number)).getText()));
        assertEquals("NO.9001", curve.tvBaseNumber.getText().toString());

        curve.tvBaseNumber.performClick();
        dialog = (InputDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText("  ");
        dialog.findViewById(R.id.dialog_btn_negative).performClick();
        // No request is expected to wait for, so the test waits a fixed 500 ms to give any request
        // time to happen.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        // The blank is rejected with a toast, the dialog stays open, and only the first change was
        // ever sent.
        assertEquals(detail.getString(R.string.error_base_number_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(1, requests("changeBaseNumber").size());
    }

    /** Confirms 15 March 2024 in the screen's date dialog: that whole day is asked for and drawn. */
    private void pickDay(View dateRow, TextView dateText, LineChart chart, String op) {
        dateRow.performClick();
        CalendarDialog dialog = null;
        // The last CalendarDialog still showing is taken, since other dialogs may have been shown
        // before it.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof CalendarDialog && shown.isShowing()) {
                dialog = (CalendarDialog) shown;
            }
        }
        ((CalendarView) dialog.findViewById(R.id.wheelday)).updateDate(2024, Calendar.MARCH, 15);
        dialog.findViewById(R.id.btn_confirm).performClick();
        // clear() resets every field before the date is set, so day is midnight of 15 March 2024
        // in the default time zone.
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.MARCH, 15);
        // Matching on start_time skips the earlier requests made for the first day shown.
        waitFor(() -> requests(op).stream().anyMatch(r -> r.getJSONObject("args").getLongValue("start_time") == day.getTimeInMillis()));
        JSONObject args = requests(op).get(requests(op).size() - 1).getJSONObject("args");
        assertEquals(day.getTimeInMillis(), args.getLongValue("start_time"));
        // The end is the last millisecond of the day: start plus 86,400,000 ms minus 1.
        assertEquals(day.getTimeInMillis() + 86400000L - 1, args.getLongValue("end_time"));
        assertEquals("2024-03-15", dateText.getText().toString());
        assertFalse(dialog.isShowing());
        // a point every 5 minutes of the day
        waitFor(() -> points(chart) == 288);
    }

    @Test
    public void chartScreensShowTheDayAndAskForTheConfirmedDate() {
        loggedIn(1);
        MachineDetailActivity detail = openOperate(1);
        ParametricCurveBinding curve = ParametricCurveBinding.bind(child(detail, ParametricCurveFragment.class));
        // The chart button starts ChartActivity, and the test launches it from the started intent.
        curve.btnChart.performClick();
        ChartActivity chart = launch(ChartActivity.class, nextStarted(detail));
        ChartPageBinding page = ChartPageBinding.bind(content(chart));
        waitFor(() -> points(page.secondChart) > 0);
        // One line is drawn at first, and sectionB adds a second data set.
        assertEquals(1, page.secondChart.getLineData().getDataSetCount());
        page.sectionB.performClick();
        assertEquals(2, page.secondChart.getLineData().getDataSetCount());
        pickDay(page.sectionF, page.label6, page.secondChart, "getDeviceDataCurve");
        // Drawing onto a shadowed Canvas records its text events, and the first one must be 00:00,
        // the start of the chosen day.
        Canvas canvas = new Canvas();
        page.secondChart.draw(canvas);
        assertEquals("00:00", shadowOf(canvas).getDrawnTextEvent(0).text);

        // Switching to the electric sub-tab and tapping its panel starts ElectricChartActivity.
        OperateBinding.bind(detail.getSupportFragmentManager().getFragments().get(0).getView()).electricTab.performClick();
        ChartBinding.bind(child(detail, ElectricCurveFragment.class)).panel.performClick();
        ElectricChartActivity electric = launch(ElectricChartActivity.class, nextStarted(detail));
        ChartPanelBinding panel = ChartPanelBinding.bind(content(electric));
        waitFor(() -> points(panel.lineChartBottom) > 0);
        // rowTwo adds a second data set to the bottom chart.
        panel.rowTwo.performClick();
        assertEquals(2, panel.lineChartBottom.getLineData().getDataSetCount());
        // The same day check runs against the electric curve request.
        pickDay(panel.rowEight, panel.valueEight, panel.lineChartBottom, "getDeviceElectricDataCurve");
    }
}
