/*
 * Checks the alarm and maintenance tabs of the machine detail screen against the data the server
 * holds. open builds the same intent the list would send, taken from the server's own device
 * record, so each test starts on a chosen tab of device 1 or device 3. pull scrolls to the end
 * before an upward drag, so the drag loads the next page instead of scrolling. Paging is checked
 * through the recorded oneDeviceWarning and maintainRecord requests, whose indexes count every
 * request the test has made. The phone-number sheets are checked by the intent each row starts.
 */
package com.ellatro.dryer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ellatro.dryer.bean.DeviceBean;
import com.ellatro.dryer.binding.DashboardBinding;
import com.ellatro.dryer.binding.DeviceCardBinding;
import com.ellatro.dryer.binding.MaintenanceNoticeBinding;
import com.ellatro.dryer.binding.MaintenanceRecordBinding;
import com.ellatro.dryer.fragment.MaintenanceNoticeFragment;
import com.ellatro.dryer.fragment.MaintenanceRecordFragment;
import com.ellatro.dryer.ui.MachineDetailActivity;
import com.ellatro.dryer.ui.WebActivity;
import com.zhangxq.refreshlayout.QRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The alarm and maintenance tabs of one machine, with the stand-in server. */
public class MaintenanceTest extends ServerTest {

    /** Opens the machine as the machines list does, with the device the server holds. */
    private MachineDetailActivity open(int deviceId, int tab) {
        // Login comes first so the tab's requests are made as user 1.
        loggedIn(1);
        // Device ids start at 1 and the devices array at 0, so id 1 is element 0. The JSON round
        // trip turns the server record into the bean the screen reads.
        DeviceBean bean = JSON.parseObject(server.data().getJSONArray("devices")
                .getJSONObject(deviceId - 1).toJSONString(), DeviceBean.class);
        // The extras match what the machines list sends: the customer, the tab index and the
        // serializable bean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineDetailActivity.class);
        intent.putExtra("customer", bean.getBase_customer());
        intent.putExtra("tab", tab);
        intent.putExtra("DeviceBean", bean);
        return launch(MachineDetailActivity.class, intent);
    }

    private static View tabView(MachineDetailActivity activity) {
        // The tab fragment sits in R.id.panel, and the tests bind its view to the tab's own
        // layout.
        return activity.getSupportFragmentManager().findFragmentById(R.id.panel).getView();
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Drags the list's refresh layout 200 px down (refresh) or up at the bottom (load more). */
    private static void pull(QRefreshLayout layout, RecyclerView list, boolean up) {
        if (up) {
            // Load more fires only when the list cannot scroll further. The last row is therefore
            // shown first, and the test waits until downward scrolling is used up.
            list.scrollToPosition(rows(list) - 1);
            waitFor(() -> !list.canScrollVertically(1));
        }
        // A negative distance drags up to load more; a positive one drags down to refresh.
        drag(layout, up ? -200 : 200);
    }

    /** The number rows of the latest bottom sheet, by id. */
    private static TextView sheetRow(int id) {
        // The latest dialog is the sheet the icon tap just opened, and its rows are looked up by
        // id.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet.findViewById(id);
    }

    private static void assertStarts(MachineDetailActivity activity, String action, String data) {
        // Queued click handling runs first so that the intent has been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted(activity);
        assertEquals(action, next.getAction());
        assertEquals(data, next.getDataString());
    }

    @Test
    public void alarmTabPagesWarningsExpandsThemInTheUsersLanguageAndKeepsThemOnARefusal() {
        // English is stored in the app's preferences before launch, so the warning texts come back
        // in English.
        RuntimeEnvironment.getApplication().getSharedPreferences("natureclass.dat", Context.MODE_PRIVATE)
                .edit().putString("app_language", "en").commit();
        MachineDetailActivity activity = open(1, 0);
        DashboardBinding tab = DashboardBinding.bind(tabView(activity));
        // The first page holds ten warnings.
        waitFor(() -> rows(tab.recyclerView) == 10);
        assertEquals("EDH-1200", tab.textOne.getText().toString());
        assertEquals("NO.202301", tab.textTwo.getText().toString());
        assertEquals("S2301100-EDH", tab.textThree.getText().toString());

        View first = tab.recyclerView.getChildAt(0);
        List<String> head = texts(first);
        assertEquals("Pressure dew point too high", head.get(0));
        assertEquals("E01", head.get(1));
        // Tapping the head expands the item. The sub-items show only after layout, hence the wait.
        first.findViewById(R.id.layout_head_view).performClick();
        waitFor(() -> tab.recyclerView.getChildAt(0).findViewById(R.id.layout_sub_items).isShown());
        List<String> open = texts(tab.recyclerView.getChildAt(0));
        // Each sub-block joins its entries with newlines, for example two causes in one text.
        assertTrue(open.toString(), open.contains("Desiccant saturated\nRegeneration temperature too low"));
        assertTrue(open.toString(), open.contains("Check the heater\nReplace the desiccant"));

        // Load more brings twelve warnings in all, so page 2 adds two rows. Index 1 is the second
        // request.
        pull(tab.refreshLayout, tab.recyclerView, true);
        waitFor(() -> rows(tab.recyclerView) == 12);
        assertEquals(2, requests("oneDeviceWarning").get(1).getJSONObject("args").getIntValue("current_page"));
        // The loading indicator must be cleared once the page arrives.
        assertFalse(tab.refreshLayout.isLoading());

        tab.recyclerView.scrollToPosition(0);
        // A refresh needs the list at its top. The third request reloads page 1 and the list drops
        // back to ten rows.
        waitFor(() -> !tab.recyclerView.canScrollVertically(-1));
        pull(tab.refreshLayout, tab.recyclerView, false);
        waitFor(() -> requests("oneDeviceWarning").size() == 3 && !tab.refreshLayout.isRefreshing());
        assertEquals(10, rows(tab.recyclerView));

        // A refused page shows the server's message and keeps the rows; the next load asks for it
        // again.
        refusingUsers(() -> {
            pull(tab.refreshLayout, tab.recyclerView, true);
            waitFor(() -> requests("oneDeviceWarning").size() == 4 && !tab.refreshLayout.isLoading());
        });
        // The message of the refused answer is shown as a toast, and the ten rows stay.
        assertEquals("Unknown user: 1", ShadowToast.getTextOfLatestToast());
        assertEquals(10, rows(tab.recyclerView));
        pull(tab.refreshLayout, tab.recyclerView, true);
        waitFor(() -> rows(tab.recyclerView) == 12);
        // Index 4, the fifth request, asks for page 2 again, because the refused load left the
        // page counter unchanged.
        assertEquals(2, requests("oneDeviceWarning").get(4).getJSONObject("args").getIntValue("current_page"));
    }

    @Test
    public void alarmSheetsCallAndTextTheShownNumbersAndHelpOpens() {
        MachineDetailActivity activity = open(1, 0);
        DashboardBinding tab = DashboardBinding.bind(tabView(activity));
        waitFor(() -> rows(tab.recyclerView) == 10);

        // iconTwo opens the dial sheet. A row tap dials its shown number and closes the sheet.
        tab.iconTwo.performClick();
        TextView third = sheetRow(R.id.text_phone3);
        assertEquals("13900010003", third.getText().toString());
        third.performClick();
        assertStarts(activity, Intent.ACTION_DIAL, "tel:13900010003");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // iconOne opens the text-message sheet, whose rows start SENDTO with an smsto: URI.
        tab.iconOne.performClick();
        TextView first = sheetRow(R.id.text_phone1);
        assertEquals("13900010001", first.getText().toString());
        first.performClick();
        assertStarts(activity, Intent.ACTION_SENDTO, "smsto:13900010001");

        // iconThree starts the web help screen directly, with no sheet.
        tab.iconThree.performClick();
        assertEquals(WebActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void maintenanceTabShowsNoticesAndPagesRecords() {
        // Tab 2 is the maintenance tab, with notices and records as child fragments.
        MachineDetailActivity activity = open(1, 2);
        DeviceCardBinding tabs = DeviceCardBinding.bind(tabView(activity));
        MaintenanceNoticeBinding notices = MaintenanceNoticeBinding.bind(child(activity, MaintenanceNoticeFragment.class));
        MaintenanceRecordBinding records = MaintenanceRecordBinding.bind(child(activity, MaintenanceRecordFragment.class));
        // Both child fragments load their first page while only the notices are shown.
        waitFor(() -> rows(notices.recyclerView) == 1 && rows(records.recyclerView) == 10);
        assertTrue(notices.getRoot().isShown());
        assertFalse(records.getRoot().isShown());
        assertEquals("NO.202301", notices.numberText.getText().toString());
        assertEquals("Replace inlet filter element", texts(notices.recyclerView.getChildAt(0)).get(0));

        // textTwo switches to the records. Visibility changes after layout, so the test waits for
        // it.
        tabs.textTwo.performClick();
        waitFor(() -> records.getRoot().isShown() && !notices.getRoot().isShown());
        List<String> first = texts(records.recyclerView.getChildAt(0));
        assertEquals("Replaced inlet filter element", first.get(0));
        // The third text names who made the record after From and gives the reason after a colon.
        assertEquals("From Wang Lei: Scheduled service", first.get(2));
        pull(records.refreshLayout, records.recyclerView, true);
        waitFor(() -> rows(records.recyclerView) == 12);
        // Page 2 brings the records to twelve.
        assertEquals(2, requests("maintainRecord").get(1).getJSONObject("args").getIntValue("current_page"));

        // After a refused page, the next load asks for the same page again.
        refusingUsers(() -> {
            pull(records.refreshLayout, records.recyclerView, true);
            waitFor(() -> requests("maintainRecord").size() == 3 && !records.refreshLayout.isLoading());
        });
        pull(records.refreshLayout, records.recyclerView, true);
        waitFor(() -> requests("maintainRecord").size() == 4 && !records.refreshLayout.isLoading());
        // The fourth request asks for page 3. Page 2 was already taken, and the refused try for
        // page 3 did not move the counter.
        assertEquals(3, requests("maintainRecord").get(3).getJSONObject("args").getIntValue("current_page"));
    }

    @Test
    public void noticeSheetsCallAndTextTheShownNumbersAndSettingsOpen() {
        // Device 3 has two notices and its own contact numbers.
        MachineDetailActivity activity = open(3, 2);
        MaintenanceNoticeBinding notices = MaintenanceNoticeBinding.bind(child(activity, MaintenanceNoticeFragment.class));
        waitFor(() -> rows(notices.recyclerView) == 2);

        notices.dialButton.performClick();
        // The notice sheets name their rows one, two and three; here row two is dialled.
        TextView second = sheetRow(R.id.two);
        assertEquals("13700030002", second.getText().toString());
        second.performClick();
        assertStarts(activity, Intent.ACTION_DIAL, "tel:13700030002");

        notices.smsButton.performClick();
        TextView third = sheetRow(R.id.three);
        assertEquals("13700030003", third.getText().toString());
        third.performClick();
        assertStarts(activity, Intent.ACTION_SENDTO, "smsto:13700030003");

        notices.settingsButton.performClick();
        // The settings button opens this app's system details page, named by its package.
        assertStarts(activity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:com.ellatro.dryer");
    }
}
