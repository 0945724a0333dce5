/*
 * Drives the machine list screen in Robolectric and checks both the requests it sends and the rows
 * it shows. The helpers find the list through the header binding and bind rows through the app's
 * own adapter, so rows that are off screen can still be read. They wait on the exact count of
 * recorded deviceList requests, so each test steps through request numbers 1, 2, 3 and so on in
 * order. The tests reach the list from the home alarm shortcut or from the area picker. They
 * switch status through the header popup, page with drags, and follow rows into the detail,
 * checking and service screens.
 */
package com.ellatro.dryer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.bean.DeviceBean;
import com.ellatro.dryer.binding.ExpandableListBinding;
import com.ellatro.dryer.binding.HeaderIncludeBinding;
import com.ellatro.dryer.binding.HeaderPanelBinding;
import com.ellatro.dryer.binding.HomeFragmentBinding;
import com.ellatro.dryer.binding.RecordListBinding;
import com.ellatro.dryer.fragment.AlarmFragment;
import com.ellatro.dryer.fragment.MaintenanceFragment;
import com.ellatro.dryer.fragment.OperateFragment;
import com.ellatro.dryer.ui.CheckingListFormActivity;
import com.ellatro.dryer.ui.CustomerServiceFormActivity;
import com.ellatro.dryer.ui.MachineAreaActivity;
import com.ellatro.dryer.ui.MachineDetailActivity;
import com.ellatro.dryer.ui.MachinesActivity;
import com.ellatro.dryer.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Device list by status and area, paging, the status popup, rows to the detail screen. */
public class MachinesTest extends ServerTest {

    /**
     * Every helper reaches the header and the list panel through this binding of the activity's
     * content view.
     */
    private static HeaderIncludeBinding list(MachinesActivity activity) {
        return HeaderIncludeBinding.bind(content(activity));
    }

    /** Row i as the app's adapter binds it. */
    private static View row(MachinesActivity activity, int i) {
        RecyclerView view = list(activity).includedPanel.recyclerView;
        RecyclerView.Adapter adapter = view.getAdapter();
        // Creating and binding a fresh holder, instead of reading a child of the RecyclerView,
        // also works for positions that are not laid out, such as row 13 after the second page.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The dryer numbers of all rows. */
    private static List<String> numbers(MachinesActivity activity) {
        List<String> out = new ArrayList<>();
        // Counts from the adapter rather than from laid-out children, so every loaded row is read,
        // for example 14 after page 2.
        int count = list(activity).includedPanel.recyclerView.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            out.add(((TextView) row(activity, i).findViewById(R.id.device_number)).getText().toString());
        }
        return out;
    }

    private JSONObject lastListArgs() {
        List<JSONObject> sent = requests("deviceList");
        // Callers wait for the answer first, so the last recorded request is the one that produced
        // the rows now shown.
        return sent.get(sent.size() - 1).getJSONObject("args");
    }

    /** Waits for the list request number n to be answered. */
    private void waitForList(MachinesActivity activity, int n) {
        // The count must equal n, not merely reach it, so each caller has to track how many list
        // requests the test has made so far. The refresh flag must also have dropped, so that the
        // answer is on screen.
        waitFor(() -> requests("deviceList").size() == n && !list(activity).includedPanel.refreshLayout.isRefreshing());
    }

    /** Opens the header's status popup, taps the shown status titled titleId and confirms. */
    private void chooseStatus(MachinesActivity activity, int titleId) {
        list(activity).header.getTitle().performClick();
        // The shadow application keeps the latest popup window, which is the status popup the
        // title click just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecordListBinding panel = RecordListBinding.bind(popup.getContentView());
        RecyclerView labels = panel.recyclerView;
        // The popup's labels are laid out only once the main looper runs; without this the loop
        // below finds no children.
        idle();
        String title = activity.getString(titleId);
        // Every label whose title matches is tapped. The popup's titleText then confirms the
        // choice, and the header must show it.
        for (int i = 0; i < labels.getChildCount(); i++) {
            View cell = labels.getChildAt(i);
            if (title.contentEquals(((TextView) cell.findViewById(R.id.label_title)).getText())) {
                cell.performClick();
            }
        }
        panel.titleText.performClick();
        assertEquals(title, list(activity).header.getTitle().getText().toString());
    }

    private static void idle() {
        // Runs queued main-thread work such as fragment transactions and layout passes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the detail screen shows now. */
    private static Fragment shown(MachineDetailActivity activity) {
        // Tab changes commit fragment transactions that run later on the main thread, so the
        // looper is drained before R.id.panel is read.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.panel);
    }

    /** The home screen's alarm shortcut, then the list it opens. */
    private MachinesActivity warningList() {
        loggedIn(1);
        MainActivity main = launch(MainActivity.class, new Intent());
        HomeFragmentBinding.bind(content(main)).labelOne.performClick();
        // The shortcut only starts an intent. The test launches MachinesActivity from that intent
        // so the extras it carries take effect.
        Intent next = nextStarted(main);
        assertEquals(MachinesActivity.class.getName(), next.getComponent().getClassName());
        MachinesActivity machines = launch(MachinesActivity.class, next);
        waitForList(machines, 1);
        return machines;
    }

    @Test
    public void alarmShortcutListsWarningDevicesWhoseLabelsOpenTheDetail() {
        MachinesActivity machines = warningList();
        // The alarm shortcut filters by the warning status, and the header title shows the alarm
        // status name.
        assertEquals("warning", lastListArgs().getString("device_status"));
        assertEquals(machines.getString(R.string.status_alarm), list(machines).header.getTitle().getText().toString());
        assertEquals(Arrays.asList("NO.202301", "NO.202304", "NO.202308", "NO.202310"), numbers(machines));

        // Device 1 is "AB": B opens the operate tab, C stays shut.
        View first = row(machines, 0);
        // A tap on a label the device lacks starts nothing, so nextStarted returns null.
        first.findViewById(R.id.label_c).performClick();
        assertNull(nextStarted(machines));
        first.findViewById(R.id.label_b).performClick();
        Intent detail = nextStarted(machines);
        assertEquals(MachineDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Label B maps to tab index 1, which the detail screen shows as OperateFragment below. The
        // whole DeviceBean travels as a serializable extra.
        assertEquals(1, detail.getIntExtra("tab", -1));
        assertEquals(1, ((DeviceBean) detail.getSerializableExtra("DeviceBean")).getId());

        View second = row(machines, 1);
        // A tap on the row body opens tab 0.
        second.performClick();
        assertEquals(0, nextStarted(machines).getIntExtra("tab", -1));
        // The check and service texts each start their own form screen instead of the detail
        // screen.
        second.findViewById(R.id.check_text).performClick();
        assertEquals(CheckingListFormActivity.class.getName(), nextStarted(machines).getComponent().getClassName());
        second.findViewById(R.id.service_text).performClick();
        assertEquals(CustomerServiceFormActivity.class.getName(), nextStarted(machines).getComponent().getClassName());

        // Launched from the intent that label B produced, so the detail screen opens on tab 1.
        MachineDetailActivity activity = launch(MachineDetailActivity.class, detail);
        HeaderPanelBinding tabs = HeaderPanelBinding.bind(content(activity));
        assertEquals("Shanghai Precision Parts Co.", tabs.header.getTitle().getText().toString());
        assertTrue(shown(activity) instanceof OperateFragment);
        // firstPanel and thirdPanel replace the fragment in R.id.panel with the alarm and
        // maintenance tabs.
        tabs.firstPanel.performClick();
        assertTrue(shown(activity) instanceof AlarmFragment);
        tabs.thirdPanel.performClick();
        assertTrue(shown(activity) instanceof MaintenanceFragment);
    }

    @Test
    public void allDevicesComeTenAPageAndRefreshStartsOver() {
        MachinesActivity machines = warningList();
        // The warning list already used request 1, so this status change is request 2.
        chooseStatus(machines, R.string.status_all);
        waitForList(machines, 2);
        assertEquals("all", lastListArgs().getString("device_status"));
        // Ten rows, the size of the first page, although more devices exist.
        assertEquals(10, numbers(machines).size());

        RecyclerView view = list(machines).includedPanel.recyclerView;
        // Scrolling to the last row lets the upward drag load the next page instead of being taken
        // by the list.
        view.scrollToPosition(9);
        idle();
        // A refused page is asked for again by the next load.
        refusingUsers(() -> {
            // Request 3 is refused, so no rows are added.
            drag(list(machines).includedPanel.refreshLayout, -300);
            waitForList(machines, 3);
        });
        drag(list(machines).includedPanel.refreshLayout, -300);
        // Request 4 asks for page 2, which shows the refused load did not move the page counter.
        // Its four rows take the list to 14.
        waitForList(machines, 4);
        assertEquals(2, lastListArgs().getIntValue("current_page"));
        assertEquals(14, numbers(machines).size());
        assertEquals("NO.202314", numbers(machines).get(13));

        // Back at the top, a downward drag refreshes. Request 5 asks for page 1 and the list drops
        // back to ten rows instead of keeping page 2.
        view.scrollToPosition(0);
        idle();
        drag(list(machines).includedPanel.refreshLayout, 300);
        waitForList(machines, 5);
        assertEquals(1, lastListArgs().getIntValue("current_page"));
        assertEquals(10, numbers(machines).size());

        // The service status is sent as running, and nine devices answer, fewer than one page.
        chooseStatus(machines, R.string.status_service);
        waitForList(machines, 6);
        assertEquals("running", lastListArgs().getString("device_status"));
        assertEquals(9, numbers(machines).size());
    }

    @Test
    public void cityOfAnAreaListsItsDevicesAndAnEmptyAnswerShowsTheEmptyText() {
        loggedIn(1);
        MachineAreaActivity areas = launch(MachineAreaActivity.class, new Intent());
        ExpandableListView regions = ExpandableListBinding.bind(content(areas)).listView;
        // Waits for the region adapter to fill with its two groups.
        waitFor(() -> regions.getExpandableListAdapter().getGroupCount() == 2);
        // A click on group 0 expands it, as a user tap would.
        regions.performItemClick(null, 0, 0);
        assertTrue(regions.isGroupExpanded(0));
        // Jiangsu, the second province of East China, shows its cities when tapped.
        View province = regions.getExpandableListAdapter().getChildView(0, 1, false, null, regions);
        ((LinearLayout) province).getChildAt(0).performClick();
        // The child view is fetched again after the tap so that the expanded state, with the
        // cities listed under the province, is read.
        LinearLayout cities = (LinearLayout) regions.getExpandableListAdapter().getChildView(0, 1, false, null, regions);
        assertEquals(Arrays.asList("Jiangsu (5)", "Suzhou (3)", "Nanjing (2)"), texts(cities));
        // Child 2 is the second city. Its tap starts the list with the region, province and city
        // ids as extras.
        cities.getChildAt(2).performClick();
        Intent next = nextStarted(areas);
        assertEquals(1, next.getIntExtra("regionId", 0));
        assertEquals(12, next.getIntExtra("provinceId", 0));
        assertEquals(1202, next.getIntExtra("cityId", 0));

        // Because the list is launched from that intent, its first request filters by city_id.
        MachinesActivity machines = launch(MachinesActivity.class, next);
        waitForList(machines, 1);
        assertEquals(1202, lastListArgs().getIntValue("city_id"));
        assertEquals(Arrays.asList("NO.202305", "NO.202306"), numbers(machines));

        // Neither device of Nanjing has an alarm.
        chooseStatus(machines, R.string.status_alarm);
        // The status change keeps the city filter: request 2 carries both warning and the same
        // city_id.
        waitForList(machines, 2);
        assertEquals("warning", lastListArgs().getString("device_status"));
        assertEquals(1202, lastListArgs().getIntValue("city_id"));
        // An empty answer hides the RecyclerView entirely and shows the empty text in its place.
        assertEquals(View.VISIBLE, list(machines).includedPanel.emptyText.getVisibility());
        assertEquals(View.GONE, list(machines).includedPanel.recyclerView.getVisibility());
    }
}
