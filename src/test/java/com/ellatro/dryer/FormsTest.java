/*
 * Drives the commissioning checklist and signature screens with Robolectric against the test
 * server. Helpers open a checklist from the machine list, pick dates and draw or load signatures.
 * They also hand results back and wait for upload toasts. The checklist tests then read the
 * server's recorded addDebugInfo request and check the submitted form fields and items. The
 * signature test covers reloading, clearing and cancelling.
 */
package com.ellatro.dryer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.binding.DryerScreenBinding;
import com.ellatro.dryer.binding.HeaderIncludeBinding;
import com.ellatro.dryer.binding.SignatureBinding;
import com.ellatro.dryer.ui.CheckingListFormActivity;
import com.ellatro.dryer.ui.MachinesActivity;
import com.ellatro.dryer.ui.SignatureActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** The commissioning checklist and the signature screen, with the stand-in server. */
public class FormsTest extends ServerTest {

    /**
     * Opens the machine list of city 1202 (device 5, then device 6 of type "hoc"), taps the view
     * viewId of the given row and returns the screen it starts. Also grants storage and camera.
     */
    static <T extends Activity> T openFromRow(int row, int viewId, Class<T> type) {
        // Logs in as user 1 first, so the machine list request carries that user.
        loggedIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachinesActivity.class);
        intent.putExtra("regionId", 1);
        intent.putExtra("provinceId", 12);
        intent.putExtra("cityId", 1202);
        MachinesActivity machines = launch(MachinesActivity.class, intent);
        RecyclerView list = HeaderIncludeBinding.bind(content(machines)).includedPanel.recyclerView;
        // Waits until both machines of the city are bound as rows before tapping, so
        // getChildAt(row) is not null.
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(row).findViewById(viewId).performClick();
        // Launches the screen that the tapped view asked for.
        return launch(type, nextStarted(machines));
    }

    /** Confirms the given date in the picker that button opens. */
    static void pickDate(View button, int year, int month, int day) {
        button.performClick();
        // The picker is the dialog the tap just showed.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is zero-based, so 4 gives May.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued work so the chosen date is shown before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a small JPEG into the app's files folder and returns its path. */
    static String jpeg(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 blank image is enough for a real JPEG file that the app can find on disk
            // and upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getPath();
    }

    /**
     * Hands data to form as the answer to request, then runs the main looper until the n uploads
     * that it starts have been answered with success.
     */
    static void answer(Activity form, Intent request, Intent data, int n) {
        // Resetting first makes the count start at zero, so n counts only toasts from this result.
        ShadowToast.reset();
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, data);
        String uploaded = form.getString(R.string.upload_success);
        // Both conditions must hold: exactly n toasts, the latest being the upload success text.
        waitFor(() -> ShadowToast.shownToastCount() == n && uploaded.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Draws a stroke on the pad. */
    private static void draw(SignaturePad pad) {
        long t = SystemClock.uptimeMillis();
        // Four points give one DOWN, two MOVE and one UP event, a stroke with a line segment in
        // it.
        float[][] points = {{10, 10}, {60, 40}, {100, 90}, {140, 100}};
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times step by 20 ms: t, t+20, t+40, t+60.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, points[i][0], points[i][1], 0));
        }
    }

    /** Taps a signature box, signs and saves on the signature screen; returns the saved path. */
    private static String sign(Activity form, View box) throws IOException {
        box.performClick();
        // The intent the box started is both the launch of the signature screen and the request
        // the result answers.
        Intent request = nextStarted(form);
        SignatureActivity screen = launch(SignatureActivity.class, request);
        SignatureBinding pad = SignatureBinding.bind(content(screen));
        draw(pad.signaturePad);
        assertFalse(pad.signaturePad.isEmpty());
        pad.btnSave.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String path = shadowOf(screen).getResultIntent().getStringExtra("imgPath");
        byte[] head = new byte[2];
        try (InputStream in = new FileInputStream(path)) {
            assertEquals(2, in.read(head));
        }
        // The saved signature must start with the JPEG start-of-image marker, so the screen writes
        // JPEG, not PNG.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, head);
        // Hands the screen's own result back to the form and waits for that one upload.
        answer(form, request, shadowOf(screen).getResultIntent(), 1);
        return path;
    }

    /** The submitted items by code. */
    private JSONObject submittedItems(JSONObject form) {
        JSONObject items = new JSONObject();
        // message is a JSON string holding an array of objects, each keyed by item code; putAll
        // merges them, so a repeated code keeps the later value.
        for (Object entry : JSON.parseArray(form.getString("message"))) {
            items.putAll((JSONObject) entry);
        }
        return items;
    }

    @Test
    public void filledChecklistWithBothSignaturesReachesServer() throws IOException {
        CheckingListFormActivity form = openFromRow(0, R.id.check_text, CheckingListFormActivity.class);
        DryerScreenBinding screen = DryerScreenBinding.bind(content(form));
        // The spaces check that entered values are trimmed: Base1 must hold "7.5".
        screen.button1.valueText.setText(" 7.5 ");
        screen.toggle1.valueText.setText("35");
        screen.toggle1.secondText.setText("36");
        screen.option1.yesRadio.setChecked(true);
        screen.option4.noRadio.setChecked(true);
        screen.option4.otherText.setText("worn seal");
        screen.label1.value2Text.setText("40");
        screen.button7.valueText.setText("45");
        // Row 1 signs as the customer and row 2 as the servicer.
        String customer = sign(form, screen.row1.signatureImage);
        String servicer = sign(form, screen.row2.signatureImage);
        // A saved signature shows its delete button.
        assertEquals(View.VISIBLE, screen.row1.deleteButton.getVisibility());
        pickDate(screen.progress1.pickButton, 2024, 4, 20);
        pickDate(screen.progress2.pickButton, 2024, 4, 21);
        assertEquals("2024-05-20", screen.progress1.dateText.getText().toString());

        // The header's right text submits the form; the form finishing marks the submit done.
        screen.headerView.getTvRight().performClick();
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.value_check_submit_success), ShadowToast.getTextOfLatestToast());
        JSONObject request = requests("addDebugInfo").get(0);
        // Row 0 is device 5, so the request names that device.
        assertEquals(5, request.getJSONObject("args").getIntValue("device_id"));
        JSONObject sent = request.getJSONObject("form");
        // The server answers uploads with /uploads/ plus the file name, and the form sends that
        // path back.
        assertEquals("/uploads/" + new File(customer).getName(), sent.getString("sign"));
        assertEquals("/uploads/" + new File(servicer).getName(), sent.getString("serve_sign"));
        assertEquals("2024-05-20", sent.getString("sign_date"));
        assertEquals("2024-05-21", sent.getString("serve_sign_date"));
        JSONObject items = submittedItems(sent);
        // All 93 items are sent, filled or not.
        assertEquals(93, items.size());
        assertEquals("[\"7.5\"]", items.getJSONObject("Base1").getString("data"));
        assertEquals("[\"35\",\"36\"]", items.getJSONObject("Base5").getString("data"));
        assertEquals(1, items.getJSONObject("A1").getIntValue("check"));
        assertEquals(2, items.getJSONObject("A2").getIntValue("check"));
        assertEquals("worn seal", items.getJSONObject("A2").getString("other"));
        // The value typed into label1's second field lands in the middle of D71's three slots.
        assertEquals("[\"\",\"40\",\"\"]", items.getJSONObject("D71").getString("data"));
        // E1 gets the unit ℃ appended to the typed 45.
        assertEquals("[\"45℃\"]", items.getJSONObject("E1").getString("data"));
        assertEquals(form.getString(R.string.value_check_2_6), items.getJSONObject("B14").getString("desc_zh"));
    }

    @Test
    public void hocChecklistRenamesAndHidesRowsAndClearedOrRedrawnSignaturesAreNotSent() throws IOException {
        // Row 1 is device 6, whose type is hoc.
        CheckingListFormActivity form = openFromRow(1, R.id.check_text, CheckingListFormActivity.class);
        DryerScreenBinding screen = DryerScreenBinding.bind(content(form));
        assertEquals(form.getString(R.string.hoc_value_check_1), screen.spinner1.titleText.getText().toString());
        assertEquals(form.getString(R.string.hoc_value_check_1_6), screen.option8.descText.getText().toString());
        assertEquals(form.getString(R.string.hoc_setting_items), screen.spinner6.titleText.getText().toString());
        // These six rows are hidden for a hoc machine.
        for (View row : new View[] {screen.option17.getRoot(), screen.option40.getRoot(), screen.option35.getRoot(),
                screen.button19.getRoot(), screen.button20.getRoot(), screen.button21.getRoot()}) {
            assertEquals(View.GONE, row.getVisibility());
        }
        // A value typed into a hidden row.
        screen.button19.valueText.setText("9");
        // A signature that is uploaded, then deleted, is left out.
        Intent signed = new Intent().putExtra("imgPath", jpeg("sign.jpg"));
        screen.row1.signatureImage.performClick();
        answer(form, nextStarted(form), signed, 1);
        screen.row1.deleteButton.performClick();
        assertEquals(View.VISIBLE, screen.row1.addButton.getVisibility());
        // So is each one redrawn after its upload, while the new upload has not answered.
        View[] boxes = {screen.row1.signatureImage, screen.row2.signatureImage};
        for (View box : boxes) {
            box.performClick();
            answer(form, nextStarted(form), signed, 1);
        }
        Intent redrawn = new Intent().putExtra("imgPath", jpeg("redrawn.jpg"));
        for (View box : boxes) {
            box.performClick();
            shadowOf(form).receiveResult(nextStarted(form), Activity.RESULT_OK, redrawn);
        }

        screen.headerView.getTvRight().performClick();
        waitFor(form::isFinishing);
        JSONObject sent = requests("addDebugInfo").get(0).getJSONObject("form");
        // Only message is sent: no signature path or signature date, since one signature was
        // deleted and both were redrawn.
        assertEquals("[message]", sent.keySet().toString());
        JSONObject items = submittedItems(sent);
        assertEquals(93, items.size());
        assertEquals(form.getString(R.string.hoc_value_check_1), items.getJSONObject("A").getString("desc_zh"));
        // E20 and B14 are sent with only check 0 for this machine.
        assertEquals("{\"check\":0}", items.getJSONObject("E20").toJSONString());
        assertEquals("{\"check\":0}", items.getJSONObject("B14").toJSONString());
    }

    @Test
    public void signatureScreenReloadsClearsAndCancels() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // Starting with the path of an existing JPEG loads it onto the pad, so it is not empty.
        SignatureActivity screen = launch(SignatureActivity.class,
                new Intent(app, SignatureActivity.class).putExtra("imgPath", jpeg("old.jpg")));
        SignatureBinding pad = SignatureBinding.bind(content(screen));
        assertFalse(pad.signaturePad.isEmpty());
        pad.btnClear.performClick();
        assertTrue(pad.signaturePad.isEmpty());
        pad.btnCancel.performClick();
        assertTrue(screen.isFinishing());
        // Cancel finishes without a result intent, so the form gets no image path.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertNull(shadowOf(screen).getResultIntent());
    }
}
