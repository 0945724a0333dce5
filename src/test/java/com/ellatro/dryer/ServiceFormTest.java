/*
 * Drives the customer service report against the StubServer. Each test opens the form from a list
 * row, fills fields, answers the photo and signature pickers with image files from jpeg, picks
 * dates, and then saves and inspects the form object of the first addServiceInfo request. openForm
 * must run first, since addPhotos, sign and save all use the fields it sets. The last test checks
 * that the privacy entry and a home banner open the web screen.
 */
package com.ellatro.dryer;

import static com.ellatro.dryer.FormsTest.answer;
import static com.ellatro.dryer.FormsTest.jpeg;
import static com.ellatro.dryer.FormsTest.openFromRow;
import static com.ellatro.dryer.FormsTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.binding.BannerLayoutBinding;
import com.ellatro.dryer.binding.HomeFragmentBinding;
import com.ellatro.dryer.binding.SettingsBinding;
import com.ellatro.dryer.binding.WebPageBinding;
import com.ellatro.dryer.ui.CustomerServiceFormActivity;
import com.ellatro.dryer.ui.GalleryActivity;
import com.ellatro.dryer.ui.MainActivity;
import com.ellatro.dryer.ui.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

/** The customer service report, its photo gallery and the web page screen, with the stand-in server. */
public class ServiceFormTest extends ServerTest {

    private CustomerServiceFormActivity form;
    private SettingsBinding screen;

    private void openForm(int row) {
        form = openFromRow(row, R.id.service_text, CustomerServiceFormActivity.class);
        screen = SettingsBinding.bind(content(form));
    }

    /** Taps the add cell of the photo grid and picks the named photos. */
    private void addPhotos(String... names) throws IOException {
        // The add cell is always the last child of the photo grid, so after two photos the grid
        // holds three children.
        screen.list1.getChildAt(screen.list1.getChildCount() - 1).performClick();
        ClipData clip = null;
        for (String name : names) {
            Uri uri = Uri.fromFile(new File(jpeg(name)));
            if (clip == null) {
                // The first URI creates the clip with an empty label and the rest are added as
                // items; with no names the clip stays null.
                clip = ClipData.newRawUri("", uri);
            } else {
                clip.addItem(new ClipData.Item(uri));
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        answer(form, nextStarted(form), picked, names.length);
    }

    /** Taps a signature box and returns the named image as the signature. */
    private void sign(View box, String name) throws IOException {
        box.performClick();
        answer(form, nextStarted(form), new Intent().putExtra("imgPath", jpeg(name)), 1);
    }

    private JSONObject save() {
        // The header's right text is the save action. Waiting for isFinishing lets the server's
        // reply arrive, and each test saves once, so request 0 holds the form.
        screen.header.getTvRight().performClick();
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
        return requests("addServiceInfo").get(0).getJSONObject("form");
    }

    @Test
    public void reportWithPhotosAndSignaturesReachesServer() throws IOException {
        openForm(0);
        screen.option1.input.setText("Li Wei");
        // The spaces around the phone number are trimmed before it is sent, as the assertion on
        // phone shows.
        screen.option9.input.setText(" 021-5550100 ");
        screen.input2.setText("Filter clogged");
        // Checking radio1 sends cost_type as charge.
        screen.radio1.setChecked(true);
        screen.input1.setText("300");
        addPhotos("p1.jpg", "p2.jpg");
        assertEquals(3, screen.list1.getChildCount());
        sign(screen.row2.signatureImage, "servicer.jpg");
        sign(screen.row1.signatureImage, "customer.jpg");
        // panel2 dates the servicer signature and panel1 dates the customer's. Month 5 comes back
        // as month 06 in the sent dates, so the month given here counts from zero.
        pickDate(screen.panel2.pickButton, 2024, 5, 1);
        pickDate(screen.panel1.pickButton, 2024, 5, 2);

        JSONObject sent = save();
        // The device id travels in the request's args, not in the form object.
        assertEquals(5, requests("addServiceInfo").get(0).getJSONObject("args").getIntValue("device_id"));
        // Customer, model, serial number and manufacture date are never typed here; they come with
        // the row that was opened.
        assertEquals("Nanjing Chemical Plant", sent.getString("customer"));
        assertEquals("EDH-1200", sent.getString("model"));
        assertEquals("NO.202305", sent.getString("serial_number"));
        assertEquals("2023-02-01", sent.getString("manufacture_date"));
        assertEquals("Li Wei", sent.getString("contact"));
        assertEquals("021-5550100", sent.getString("phone"));
        assertEquals("Filter clogged", sent.getString("failure_analysis"));
        assertEquals("charge", sent.getString("cost_type"));
        assertEquals("300", sent.getString("price"));
        assertEquals(form.getString(R.string.product_name_5), sent.getString("production_type"));
        // attach_list is the JSON array text of the server's upload paths, in the order the photos
        // were picked.
        assertEquals("[\"/uploads/p1.jpg\",\"/uploads/p2.jpg\"]", sent.getString("attach_list"));
        assertEquals("/uploads/servicer.jpg", sent.getString("servicer_signature"));
        assertEquals("/uploads/customer.jpg", sent.getString("customer_signature"));
        assertEquals("2024-06-01", sent.getString("servicer_signature_date"));
        assertEquals("2024-06-02", sent.getString("customer_signature_date"));
    }

    @Test
    public void photoOpensGalleryAtItsPositionAndDeletedPhotoIsNotSent() throws IOException {
        openForm(0);
        addPhotos("g1.jpg", "g2.jpg", "g3.jpg");
        // Child 1 is the second photo, so the gallery must open on position 1 and hold all three
        // photos.
        screen.list1.getChildAt(1).performClick();
        Intent next = nextStarted(form);
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        BannerLayoutBinding gallery = BannerLayoutBinding.bind(content(launch(GalleryActivity.class, next)));
        assertEquals(1, gallery.banner.getBannerCurrentItem());
        assertEquals(3, ((ViewPager) gallery.banner.getChildAt(0)).getAdapter().getCount());

        // Deleting the first photo takes the grid from four children (three photos and the add
        // cell) to three, and only the other two paths are sent.
        screen.list1.getChildAt(0).findViewById(R.id.deleteIcon).performClick();
        waitFor(() -> screen.list1.getChildCount() == 3);
        assertEquals("[\"/uploads/g2.jpg\",\"/uploads/g3.jpg\"]", save().getString("attach_list"));
    }

    @Test
    public void saveWithoutPhotoOrUploadedSignatureSendsTheFieldsOnly() throws IOException {
        openForm(1);
        // A signature deleted after signing brings the add button back, and no servicer_signature
        // key is sent.
        sign(screen.row2.signatureImage, "dropped.jpg");
        screen.row2.deleteButton.performClick();
        assertEquals(View.VISIBLE, screen.row2.addButton.getVisibility());
        // A signature redrawn after its upload is left out when the new upload fails.
        sign(screen.row1.signatureImage, "first.jpg");
        // This keeps the dialog left by the first upload, so the wait below can tell when a newer
        // one has come and gone.
        Dialog uploaded = ShadowDialog.getLatestDialog();
        // With the server down, the upload of the redrawn signature fails.
        server.stop();
        screen.row1.signatureImage.performClick();
        shadowOf(form).receiveResult(nextStarted(form), Activity.RESULT_OK,
                new Intent().putExtra("imgPath", jpeg("redrawn.jpg")));
        // A newer dialog that is no longer showing marks the end of the failed upload attempt.
        waitFor(() -> ShadowDialog.getLatestDialog() != uploaded && !ShadowDialog.getLatestDialog().isShowing());
        server.start(80, 443);
        // A tap on the selected product type unselects it.
        screen.list2.getChildAt(0).performClick();

        JSONObject sent = save();
        assertEquals("Nanjing Steel Works", sent.getString("customer"));
        assertEquals("HOC-2000", sent.getString("model"));
        // With no photos attach_list is an empty array, and unset choices and dates go as empty
        // strings, while both signature keys are left out entirely.
        assertEquals("[]", sent.getString("attach_list"));
        assertEquals("", sent.getString("production_type"));
        assertEquals("", sent.getString("cost_type"));
        assertEquals("", sent.getString("servicer_signature_date"));
        assertFalse(sent.containsKey("servicer_signature"));
        assertFalse(sent.containsKey("customer_signature"));
    }

    @Test
    public void privacyPageAndBannerLinkOpenInWebScreen() {
        // A stored user lets MainActivity open without going through login.
        loggedIn(1);
        MainActivity main = launch(MainActivity.class, new Intent());
        HomeFragmentBinding home = HomeFragmentBinding.bind(content(main));
        home.labelSix.performClick();
        Intent next = nextStarted(main);
        String url = "https://www.appserver.example/index.php?r=privacy/index";
        assertEquals(url, next.getStringExtra("web_url"));
        WebPageBinding page = WebPageBinding.bind(content(launch(WebActivity.class, next)));
        assertEquals(main.getString(R.string.title_privacy_policy_form), page.headerView.getTitle().getText().toString());
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());

        // The banner fills only after the server's banner reply, so the wait needs both the
        // ViewPager and a page inside it.
        waitFor(() -> home.banner.getChildCount() > 0 && ((ViewPager) home.banner.getChildAt(0)).getChildCount() > 0);
        ((ViewPager) home.banner.getChildAt(0)).getChildAt(0).performClick();
        // A tap on a banner page passes that banner's go_url from the server data as web_url.
        assertEquals(server.data().getJSONArray("banners").getJSONObject(0).getString("go_url"),
                nextStarted(main).getStringExtra("web_url"));
    }
}
