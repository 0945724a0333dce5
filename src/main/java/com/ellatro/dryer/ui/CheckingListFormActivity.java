/*
 * Collects a checklist for one device and posts it with two optional signature images and two
 * optional dates. initView sets every label and, when isHoc is true, hides six rows. The
 * add*Section methods then read the widgets back into CheckParamsBean entries in the shared
 * insertion-ordered map checkParams, and submitForm turns that map into a JSON array string sent
 * with device_id. Each signature goes from a storage-permission check to SignatureActivity, comes
 * back through onActivityResult and is uploaded at once; the returned UploadBean is kept in
 * signUpload or serveSignUpload and read only at submit time. Dates come from a year-month-day
 * picker and are kept as yyyy-MM-dd text for the request.
 */
package com.ellatro.dryer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.DryerScreenBinding;
import com.ellatro.dryer.bean.BaseBean;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.CheckParamsBean;
import com.ellatro.dryer.bean.UploadBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.ellatro.dryer.util.AppConfig;
import com.ellatro.dryer.util.DateUtils;
import com.ellatro.dryer.util.FileUtils;
import com.ellatro.dryer.util.ImageLoader;
import com.ellatro.dryer.util.ResourceHelper;
import com.ellatro.dryer.util.ResultCallback;
import com.ellatro.dryer.util.ScreenUtils;
import com.ellatro.dryer.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every view is reached through the DryerScreenBinding in binding; fields such as option1, toggle1
 * or label1 are nested bindings whose children (descText, yesRadio, valueText, unitText and so on)
 * are read directly, and whose getRoot() is the row hidden in HOC mode.
 */
public class CheckingListFormActivity extends BaseActivity<DryerScreenBinding> {

    /**
     * Read from the launch extras and sent only as device_id inside the addDebugInfo object of the
     * submit request.
     */
    private int deviceId;
    /**
     * Chooses the alternative title strings in initView, hides six rows there, and makes the
     * matching beans B14, D4, D10, E20, E21 and E22 go out empty; those three places must be
     * changed together.
     */
    private boolean isHoc;

    /**
     * Side length in pixels of the two square signature boxes, computed once in checkExtras and
     * applied by setSquareLayout.
     */
    private int itemSize;
    /**
     * Local file path of the service-side signature shown in row2; it drives the preview and is
     * handed back to SignatureActivity when the box is tapped again. Null or empty shows the
     * placeholder. signPath below plays the same role for row1.
     */
    private String serveSignPath;
    private String signPath;

    /**
     * Server answer of the last successful upload for row1; only its getPath() is sent, as sign.
     * It is reset to null when a new image arrives or the image is cleared, so submit omits sign
     * while an upload is still running or after one failed. serveSignUpload does the same for row2
     * and serve_sign.
     */
    private UploadBean signUpload;
    private UploadBean serveSignUpload;

    /**
     * Text sent as sign_date; it stays null until a date is confirmed in the picker, so the key is
     * left out of the request even though signDate already holds the current time.
     * serveSignDateText does the same for serve_sign_date.
     */
    private String signDateText;
    private String serveSignDateText;

    /**
     * Handed to showDatePicker, which builds a fresh picker whenever the value it receives is
     * null.
     */
    private TimePickerView signDatePicker;
    private TimePickerView serveSignDatePicker;

    /**
     * Date the picker opens on; starts at DateUtils.now() in checkExtras and is replaced by each
     * confirmed pick.
     */
    private Date signDate;
    private Date serveSignDate;

    /**
     * LinkedHashMap keeps insertion order, and that order becomes the order of the JSON array in
     * submitForm. Keys are fixed strings, so a second press of submit replaces each value in place
     * without adding entries or changing their order.
     */
    private HashMap<String, CheckParamsBean> checkParams = new LinkedHashMap<>();

    /**
     * Launcher for this screen; the extra keys "deviceId" and "isHoc" must match the keys
     * checkExtras reads.
     */
    public static void start(Context context, int deviceId, boolean isHoc) {
        Intent intent = new Intent(context, CheckingListFormActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("isHoc", isHoc);
        context.startActivity(intent);
    }

    @Override
    protected DryerScreenBinding createBinding() {
        return DryerScreenBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected boolean checkExtras(@NonNull Bundle extras) {
        // Absent extras fall back to the Bundle defaults, 0 for the id and false for isHoc.
        deviceId = extras.getInt("deviceId");
        isHoc = extras.getBoolean("isHoc");

        // A quarter of the screen width after 38dp is taken off. For a 1080px screen where 38dp
        // converts to 114px: (1080 - 114) / 4 = 966 / 4 = 241 with integer division, so each box
        // is 241px square.
        itemSize = (ScreenUtils.getScreenWidth(activity) - dp2px(38.0F)) / 4;

        // Both dates start at the current time only so the picker opens on today; they are not
        // sent unless the user confirms a pick.
        serveSignDate = DateUtils.now();
        signDate = DateUtils.now();
        // Returns the base class's verdict; this override adds no rejection of its own.
        return super.checkExtras(extras);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is dropped before resultCode is looked at, so the current
        // image and upload stay as they were.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            String imgPath;
            // Request code 1001 comes from onServeSignPermission and belongs to row2; 1002 comes
            // from onSignPermission and belongs to row1. Any other code is ignored.
            switch (requestCode) {
                case 1001:
                    // The image is shown right away, before the upload finishes. The old upload
                    // result is dropped, so until the new upload succeeds submit sends no
                    // signature for this row.
                    serveSignPath = imgPath = data.getStringExtra("imgPath");
                    serveSignUpload = null;
                    showSignImage(binding.row2.addButton, binding.row2.deleteButton, binding.row2.signatureImage, imgPath);
                    uploadImage(serveSignPath, this::onServeSignUploaded);
                    break;
                case 1002:
                    // Mirror of the 1001 branch for row1; once the upload succeeds, onSignUploaded
                    // stores the result in signUpload.
                    signPath = imgPath = data.getStringExtra("imgPath");
                    signUpload = null;
                    showSignImage(binding.row1.addButton, binding.row1.deleteButton, binding.row1.signatureImage, imgPath);
                    uploadImage(signPath, this::onSignUploaded);
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The header's right text acts as the submit button; submitForm runs straight away with no
        // check for empty fields.
        binding.headerView.setTvRight(R.string.submit, this::onSubmitClick);
        // Letting the scroll view take focus before its children, together with the touch listener
        // below, moves focus off an edit field when the user touches the form outside it.
        binding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.scrollView.setFocusable(true);
        binding.scrollView.setFocusableInTouchMode(true);
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pulls focus to the scroll view on every touch event that reaches it.
                v.requestFocusFromTouch();
                // Returning false leaves the event unconsumed, so normal scrolling still works.
                return false;
            }
        });

        // The texts set here are not only display: the section builders read descText and
        // titleText back and send them as desc, so changing a string resource changes the
        // submitted data.
        binding.spinner1.titleText.setText(isHoc ? R.string.hoc_value_check_1 : R.string.value_check_1);
        binding.option1.descText.setText(R.string.value_check_1_1);
        binding.option4.descText.setText(R.string.value_check_1_2);
        binding.option5.descText.setText(R.string.value_check_1_3);
        binding.option6.descText.setText(R.string.value_check_1_4);
        binding.option7.descText.setText(R.string.value_check_1_5);
        binding.option8.descText.setText(isHoc ? R.string.hoc_value_check_1_6 : R.string.value_check_1_6);
        binding.option9.descText.setText(isHoc ? R.string.hoc_value_check_1_7 : R.string.value_check_1_7);
        binding.option10.descText.setText(isHoc ? R.string.hoc_value_check_1_8 : R.string.value_check_1_8);
        binding.option11.descText.setText(isHoc ? R.string.hoc_value_check_1_9 : R.string.value_check_1_9);
        binding.option2.descText.setText(isHoc ? R.string.hoc_value_check_1_10 : R.string.value_check_1_10);
        binding.option3.descText.setText(R.string.value_check_1_11);

        // button1, button4, button5 and button6 feed Base1 to Base4, in that order.
        binding.button1.descText.setText(R.string.value_item_1);
        binding.button4.descText.setText(R.string.value_item_2);
        binding.button5.descText.setText(R.string.value_item_3);
        binding.button6.descText.setText(R.string.value_item_4);

        // toggle1 to toggle5 feed Base5 to Base9; their prefix and suffix texts become part of the
        // desc built by joinTexts.
        binding.toggle1.prefixText.setText(R.string.air_out_temp);
        binding.toggle1.suffixText.setText(R.string.degree);

        binding.toggle2.prefixText.setText(R.string.air_in_temp);
        binding.toggle2.suffixText.setText(R.string.degree);

        binding.toggle3.prefixText.setText(R.string.heat_test);
        binding.toggle3.suffixText.setText(R.string.degree);

        binding.toggle4.prefixText.setText(R.string.ambient_temp);
        binding.toggle4.suffixText.setText(R.string.degree);

        binding.toggle5.prefixText.setText(R.string.test_humidity);
        binding.toggle5.suffixText.setText(R.string.degree);

        // button2 and button3 feed Base10 and Base11.
        binding.button2.descText.setText(R.string.first_test_number);
        binding.button3.descText.setText(R.string.second_test_number);

        binding.spinner2.titleText.setText(isHoc ? R.string.hoc_value_check_2 : R.string.value_check_2);
        // Binding numbers do not follow key order: option12, option19 to option25, option18 and
        // then option13 to option17 become B1 to B14.
        binding.option12.descText.setText(R.string.value_check_2_1);
        binding.option19.descText.setText(R.string.value_check_2_1_1);
        binding.option20.descText.setText(R.string.value_check_2_1_2);
        binding.option21.descText.setText(R.string.value_check_2_1_3);
        binding.option22.descText.setText(R.string.value_check_2_1_4);
        binding.option23.descText.setText(R.string.value_check_2_1_5);
        binding.option24.descText.setText(R.string.value_check_2_1_6);
        binding.option25.descText.setText(R.string.value_check_2_1_7);
        binding.option18.descText.setText(R.string.value_check_2_1_8);
        binding.option13.descText.setText(R.string.value_check_2_2);
        binding.option14.descText.setText(R.string.value_check_2_3);
        binding.option15.descText.setText(R.string.value_check_2_4);
        binding.option16.descText.setText(R.string.value_check_2_5);
        binding.option17.descText.setText(R.string.value_check_2_6);

        binding.spinner3.titleText.setText(isHoc ? R.string.hoc_value_check_3 : R.string.value_check_3);
        binding.option26.descText.setText(R.string.value_check_3_1);
        binding.option27.descText.setText(R.string.value_check_3_2);
        binding.option28.descText.setText(R.string.value_check_3_3);
        binding.option29.descText.setText(R.string.value_check_3_4);
        binding.option30.descText.setText(R.string.value_check_3_5);
        binding.option31.descText.setText(R.string.value_check_3_6);
        binding.option33.descText.setText(R.string.value_check_3_7);
        binding.option34.descText.setText(R.string.value_check_3_8);

        binding.spinner4.titleText.setText(isHoc ? R.string.hoc_value_check_4 : R.string.value_check_4);
        // option32, option38 to option43, option44, option45 and option35 to option37 become D1 to
        // D12, with the six labels in between becoming D71 to D76.
        binding.option32.descText.setText(R.string.value_check_4_1);
        binding.option38.descText.setText(R.string.value_check_4_2);
        binding.option39.descText.setText(R.string.value_check_4_3);
        binding.option40.descText.setText(R.string.value_check_4_4);
        binding.option41.descText.setText(R.string.value_check_4_5);
        binding.option42.descText.setText(R.string.value_check_4_6);
        binding.option43.descText.setText(R.string.value_check_4_7);
        // Each label row has three value fields beside the three unit texts set here; addSectionD
        // reads the values in the same order (ambient, inlet, outlet).
        binding.label1.titleText.setText(R.string.value_check_4_7_1);
        binding.label1.unit1Text.setText(R.string.ambient);
        binding.label1.unit2Text.setText(R.string.inlet);
        binding.label1.unit3Text.setText(R.string.outlet);
        binding.label2.titleText.setText(R.string.value_check_4_7_2);
        binding.label2.unit1Text.setText(R.string.ambient);
        binding.label2.unit2Text.setText(R.string.inlet);
        binding.label2.unit3Text.setText(R.string.outlet);
        binding.label3.titleText.setText(R.string.value_check_4_7_3);
        binding.label3.unit1Text.setText(R.string.ambient);
        binding.label3.unit2Text.setText(R.string.inlet);
        binding.label3.unit3Text.setText(R.string.outlet);
        binding.label4.titleText.setText(R.string.value_check_4_7_4);
        binding.label4.unit1Text.setText(R.string.ambient);
        binding.label4.unit2Text.setText(R.string.inlet);
        binding.label4.unit3Text.setText(R.string.outlet);
        binding.label5.titleText.setText(R.string.value_check_4_7_5);
        binding.label5.unit1Text.setText(R.string.ambient);
        binding.label5.unit2Text.setText(R.string.inlet);
        binding.label5.unit3Text.setText(R.string.outlet);
        binding.label6.titleText.setText(R.string.value_check_4_7_6);
        binding.label6.unit1Text.setText(R.string.ambient);
        binding.label6.unit2Text.setText(R.string.inlet);
        binding.label6.unit3Text.setText(R.string.outlet);
        binding.option44.descText.setText(R.string.value_check_4_8);
        binding.option45.descText.setText(R.string.value_check_4_9);
        binding.option35.descText.setText(R.string.value_check_4_10);
        binding.option36.descText.setText(R.string.value_check_4_11);
        binding.option37.descText.setText(R.string.value_check_4_12);

        binding.spinner5.titleText.setText(isHoc ? R.string.hoc_value_check_5 : R.string.value_check_5);
        binding.button7.descText.setText(R.string.value_item_5);
        // addSectionE appends these unit texts to the typed value, so "℃", "h", "min" and "sec"
        // end up in the submitted data.
        binding.button7.unitText.setText("℃");
        binding.button18.descText.setText(R.string.value_item_5_1);
        binding.button18.unitText.setText("℃");
        binding.button22.descText.setText(R.string.value_item_5_5);
        binding.button22.unitText.setText("℃");
        binding.button23.descText.setText(R.string.value_item_5_6);
        binding.button23.unitText.setText("℃");
        binding.button24.descText.setText(R.string.value_item_5_7);
        binding.button24.unitText.setText("℃");
        binding.button25.descText.setText(R.string.value_item_5_8);
        binding.button25.unitText.setText("℃");
        binding.button26.descText.setText(R.string.value_item_5_9);
        binding.button26.unitText.setText("℃");
        binding.button27.descText.setText(R.string.value_item_5_10);
        binding.button27.unitText.setText("℃");
        binding.button28.descText.setText(R.string.value_item_5_11);
        binding.button28.unitText.setText("h");
        binding.button8.descText.setText(R.string.value_item_5_12);
        binding.button8.unitText.setText("h");
        binding.button9.descText.setText(R.string.value_item_5_13);
        binding.button9.unitText.setText("min");
        binding.button10.descText.setText(R.string.value_item_5_14);
        binding.button10.unitText.setText("min");
        binding.button11.descText.setText(R.string.value_item_5_15);
        binding.button11.unitText.setText("min");
        binding.button12.descText.setText(R.string.value_item_5_16);
        binding.button12.unitText.setText("min");
        binding.button13.descText.setText(R.string.value_item_5_17);
        binding.button13.unitText.setText("min");
        binding.button14.descText.setText(R.string.value_item_5_18);
        binding.button14.unitText.setText("min");
        binding.button15.descText.setText(R.string.value_item_5_19);
        binding.button15.unitText.setText("min");
        binding.button16.descText.setText(R.string.value_item_5_20);
        binding.button16.unitText.setText("min");
        binding.button17.descText.setText(R.string.value_item_5_21);
        binding.button17.unitText.setText("min");
        binding.button19.descText.setText(R.string.value_item_5_2);
        binding.button19.unitText.setText("min");
        binding.button20.descText.setText(R.string.value_item_5_3);
        binding.button20.unitText.setText("sec");
        binding.button21.descText.setText(R.string.value_item_5_4);
        binding.button21.unitText.setText("sec");

        binding.spinner6.titleText.setText(isHoc ? R.string.hoc_setting_items : R.string.other_setting_items);
        // The F rows use the hoc_ strings in both modes; only the spinner6 title switches on
        // isHoc.
        binding.button29.descText.setText(R.string.hoc_value_item_6);
        binding.button30.descText.setText(R.string.hoc_value_item_7);
        binding.button31.descText.setText(R.string.hoc_value_item_8);

        // The hidden rows are option17 (B14), option40 (D4), option35 (D10) and button19 to
        // button21 (E20 to E22); their builders skip them when isHoc is true but still put the key
        // with an empty bean.
        if (isHoc) {
            binding.option17.getRoot().setVisibility(View.GONE);
            binding.option40.getRoot().setVisibility(View.GONE);
            binding.option35.getRoot().setVisibility(View.GONE);
            binding.button19.getRoot().setVisibility(View.GONE);
            binding.button20.getRoot().setVisibility(View.GONE);
            binding.button21.getRoot().setVisibility(View.GONE);
        }

        // progress2 is the date row for the row2 signature and progress1 for row1; their dateText
        // stays empty until a date is picked.
        binding.progress2.titleText.setText(R.string.please_pick_date);
        binding.progress2.pickButton.setText(R.string.select);

        binding.progress1.titleText.setText(R.string.please_pick_date);
        binding.progress1.pickButton.setText(R.string.select);

        // Squares the box and shows the placeholder, because serveSignPath is still null when the
        // view is first set up.
        setSquareLayout(binding.row2.getRoot());
        showSignImage(binding.row2.addButton, binding.row2.deleteButton, binding.row2.signatureImage, serveSignPath);

        binding.progress2.pickButton.setOnClickListener(this::onServeDateClick);

        // Tapping the image area, not the add button, starts the permission check and then
        // SignatureActivity.
        binding.row2.signatureImage.setOnClickListener(this::onServeSignClick);
        binding.row2.deleteButton.setOnClickListener(this::onServeSignClearClick);

        // Relies on itemSize from checkExtras; with itemSize still 0 the box would collapse to
        // nothing.
        setSquareLayout(binding.row1.getRoot());
        showSignImage(binding.row1.addButton, binding.row1.deleteButton, binding.row1.signatureImage, signPath);

        binding.progress1.pickButton.setOnClickListener(this::onSignDateClick);

        binding.row1.signatureImage.setOnClickListener(this::onSignClick);
        binding.row1.deleteButton.setOnClickListener(this::onSignClearClick);
    }

    /**
     * Returns "" for a null view so callers can add the result to lists without null checks;
     * otherwise the text with outer whitespace removed, so "  42 " becomes "42" and "   " becomes
     * "".
     */
    private String getTrimmedText(TextView textView) {
        if (textView == null) return "";
        String text = textView.getText().toString().trim();
        return !TextUtils.isEmpty(text) ? text : "";
    }

    /**
     * Puts Base1 to Base11. Single rows send a one-element data list; the toggle rows send two
     * elements and build desc from the row's own texts.
     */
    private void addBaseSection() {

        CheckParamsBean base1 = new CheckParamsBean();
        String base1Value = getTrimmedText(binding.button1.valueText);
        List<String> base1Data = new ArrayList<>();
        // An empty field still adds "", so the list size stays 1 and the server sees the entry.
        base1Data.add(base1Value);
        base1.setData(base1Data);
        base1.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button1.descText));
        checkParams.put("Base1", base1);

        CheckParamsBean base2 = new CheckParamsBean();
        String base2Value = getTrimmedText(binding.button4.valueText);
        List<String> base2Data = new ArrayList<>();
        base2Data.add(base2Value);
        base2.setData(base2Data);
        base2.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button4.descText));
        checkParams.put("Base2", base2);

        CheckParamsBean base3 = new CheckParamsBean();
        String base3Value = getTrimmedText(binding.button5.valueText);
        List<String> base3Data = new ArrayList<>();
        base3Data.add(base3Value);
        base3.setData(base3Data);
        base3.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button5.descText));
        checkParams.put("Base3", base3);

        CheckParamsBean base4 = new CheckParamsBean();
        String base4Value = getTrimmedText(binding.button6.valueText);
        List<String> base4Data = new ArrayList<>();
        base4Data.add(base4Value);
        base4.setData(base4Data);
        base4.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button6.descText));
        checkParams.put("Base4", base4);

        CheckParamsBean base5 = new CheckParamsBean();
        String base5Value = getTrimmedText(binding.toggle1.valueText);
        List<String> base5Data = new ArrayList<>();
        base5Data.add(base5Value);
        // Second element is secondText. For value "80" and an empty secondText the data is ["80",
        // ""].
        base5Data.add(getTrimmedText(binding.toggle1.secondText));
        base5.setData(base5Data);
        // Desc joins prefix, value, suffix and secondText. With texts "P", "80", "℃" and "" the
        // result is "P 80 ℃  ": a space after each piece, so an empty piece leaves a double space
        // at the end.
        base5.setDesc(AppConfig.isChinese(), joinTexts(null, binding.toggle1.prefixText, binding.toggle1.valueText, binding.toggle1.suffixText, binding.toggle1.secondText, null, null));
        checkParams.put("Base5", base5);

        CheckParamsBean base6 = new CheckParamsBean();
        String base6Value = getTrimmedText(binding.toggle2.valueText);
        List<String> base6Data = new ArrayList<>();
        base6Data.add(base6Value);
        base6Data.add(getTrimmedText(binding.toggle2.secondText));
        base6.setData(base6Data);
        base6.setDesc(AppConfig.isChinese(), joinTexts(null, binding.toggle2.prefixText, binding.toggle2.valueText, binding.toggle2.suffixText, binding.toggle2.secondText, null, null));
        checkParams.put("Base6", base6);

        CheckParamsBean base7 = new CheckParamsBean();
        String base7Value = getTrimmedText(binding.toggle3.valueText);
        List<String> base7Data = new ArrayList<>();
        base7Data.add(base7Value);
        base7Data.add(getTrimmedText(binding.toggle3.secondText));
        base7.setData(base7Data);
        base7.setDesc(AppConfig.isChinese(), joinTexts(null, binding.toggle3.prefixText, binding.toggle3.valueText, binding.toggle3.suffixText, binding.toggle3.secondText, null, null));
        checkParams.put("Base7", base7);

        CheckParamsBean base8 = new CheckParamsBean();
        String base8Value = getTrimmedText(binding.toggle4.valueText);
        List<String> base8Data = new ArrayList<>();
        base8Data.add(base8Value);
        base8Data.add(getTrimmedText(binding.toggle4.secondText));
        base8.setData(base8Data);
        base8.setDesc(AppConfig.isChinese(), joinTexts(null, binding.toggle4.prefixText, binding.toggle4.valueText, binding.toggle4.suffixText, binding.toggle4.secondText, null, null));
        checkParams.put("Base8", base8);

        CheckParamsBean base9 = new CheckParamsBean();
        String base9Value = getTrimmedText(binding.toggle5.valueText);
        List<String> base9Data = new ArrayList<>();
        base9Data.add(base9Value);
        base9Data.add(getTrimmedText(binding.toggle5.secondText));
        base9.setData(base9Data);
        base9.setDesc(AppConfig.isChinese(), joinTexts(null, binding.toggle5.prefixText, binding.toggle5.valueText, binding.toggle5.suffixText, binding.toggle5.secondText, null, null));
        checkParams.put("Base9", base9);

        CheckParamsBean base10 = new CheckParamsBean();
        String base10Value = getTrimmedText(binding.button2.valueText);
        List<String> base10Data = new ArrayList<>();
        base10Data.add(base10Value);
        base10.setData(base10Data);
        base10.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button2.descText));
        checkParams.put("Base10", base10);

        CheckParamsBean base11 = new CheckParamsBean();
        String base11Value = getTrimmedText(binding.button3.valueText);
        List<String> base11Data = new ArrayList<>();
        base11Data.add(base11Value);
        base11.setData(base11Data);
        base11.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button3.descText));
        checkParams.put("Base11", base11);
    }

    /**
     * The header entry A carries only desc; each row A1 to A11 carries the "other" text, the radio
     * state and desc.
     */
    private void addSectionA() {
        CheckParamsBean a = new CheckParamsBean();
        a.setDesc(AppConfig.isChinese(), getTrimmedText(binding.spinner1.titleText));
        checkParams.put("A", a);

        CheckParamsBean a1 = new CheckParamsBean();
        a1.setOther(getTrimmedText(binding.option1.otherText));
        // For example, only the first radio checked gives 1, the second gives 2, neither gives 0.
        a1.setCheck(checkedValue(binding.option1.yesRadio, binding.option1.noRadio));
        a1.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option1.descText));
        checkParams.put("A1", a1);

        CheckParamsBean a2 = new CheckParamsBean();
        a2.setOther(getTrimmedText(binding.option4.otherText));
        a2.setCheck(checkedValue(binding.option4.yesRadio, binding.option4.noRadio));
        a2.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option4.descText));
        checkParams.put("A2", a2);

        CheckParamsBean a3 = new CheckParamsBean();
        a3.setOther(getTrimmedText(binding.option5.otherText));
        a3.setCheck(checkedValue(binding.option5.yesRadio, binding.option5.noRadio));
        a3.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option5.descText));
        checkParams.put("A3", a3);

        CheckParamsBean a4 = new CheckParamsBean();
        a4.setOther(getTrimmedText(binding.option6.otherText));
        a4.setCheck(checkedValue(binding.option6.yesRadio, binding.option6.noRadio));
        a4.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option6.descText));
        checkParams.put("A4", a4);

        CheckParamsBean a5 = new CheckParamsBean();
        a5.setOther(getTrimmedText(binding.option7.otherText));
        a5.setCheck(checkedValue(binding.option7.yesRadio, binding.option7.noRadio));
        a5.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option7.descText));
        checkParams.put("A5", a5);

        CheckParamsBean a6 = new CheckParamsBean();
        a6.setOther(getTrimmedText(binding.option8.otherText));
        a6.setCheck(checkedValue(binding.option8.yesRadio, binding.option8.noRadio));
        a6.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option8.descText));
        checkParams.put("A6", a6);

        CheckParamsBean a7 = new CheckParamsBean();
        a7.setOther(getTrimmedText(binding.option9.otherText));
        a7.setCheck(checkedValue(binding.option9.yesRadio, binding.option9.noRadio));
        a7.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option9.descText));
        checkParams.put("A7", a7);

        CheckParamsBean a8 = new CheckParamsBean();
        a8.setOther(getTrimmedText(binding.option10.otherText));
        a8.setCheck(checkedValue(binding.option10.yesRadio, binding.option10.noRadio));
        a8.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option10.descText));
        checkParams.put("A8", a8);

        CheckParamsBean a9 = new CheckParamsBean();
        a9.setOther(getTrimmedText(binding.option11.otherText));
        a9.setCheck(checkedValue(binding.option11.yesRadio, binding.option11.noRadio));
        a9.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option11.descText));
        checkParams.put("A9", a9);

        CheckParamsBean a10 = new CheckParamsBean();
        // option2 and option3 are read last, so they become A10 and A11 even though their binding
        // numbers are low.
        a10.setOther(getTrimmedText(binding.option2.otherText));
        a10.setCheck(checkedValue(binding.option2.yesRadio, binding.option2.noRadio));
        a10.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option2.descText));
        checkParams.put("A10", a10);

        CheckParamsBean a11 = new CheckParamsBean();
        a11.setOther(getTrimmedText(binding.option3.otherText));
        a11.setCheck(checkedValue(binding.option3.yesRadio, binding.option3.noRadio));
        a11.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option3.descText));
        checkParams.put("A11", a11);
    }

    /**
     * Same shape as addSectionA for B1 to B14.
     */
    private void addSectionB() {
        CheckParamsBean b = new CheckParamsBean();
        b.setDesc(AppConfig.isChinese(), getTrimmedText(binding.spinner2.titleText));
        checkParams.put("B", b);

        CheckParamsBean b1 = new CheckParamsBean();
        b1.setOther(getTrimmedText(binding.option12.otherText));
        b1.setCheck(checkedValue(binding.option12.yesRadio, binding.option12.noRadio));
        b1.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option12.descText));
        checkParams.put("B1", b1);

        CheckParamsBean b2 = new CheckParamsBean();
        b2.setOther(getTrimmedText(binding.option19.otherText));
        b2.setCheck(checkedValue(binding.option19.yesRadio, binding.option19.noRadio));
        b2.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option19.descText));
        checkParams.put("B2", b2);

        CheckParamsBean b3 = new CheckParamsBean();
        b3.setOther(getTrimmedText(binding.option20.otherText));
        b3.setCheck(checkedValue(binding.option20.yesRadio, binding.option20.noRadio));
        b3.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option20.descText));
        checkParams.put("B3", b3);

        CheckParamsBean b4 = new CheckParamsBean();
        b4.setOther(getTrimmedText(binding.option21.otherText));
        b4.setCheck(checkedValue(binding.option21.yesRadio, binding.option21.noRadio));
        b4.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option21.descText));
        checkParams.put("B4", b4);

        CheckParamsBean b5 = new CheckParamsBean();
        b5.setOther(getTrimmedText(binding.option22.otherText));
        b5.setCheck(checkedValue(binding.option22.yesRadio, binding.option22.noRadio));
        b5.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option22.descText));
        checkParams.put("B5", b5);

        CheckParamsBean b6 = new CheckParamsBean();
        b6.setOther(getTrimmedText(binding.option23.otherText));
        b6.setCheck(checkedValue(binding.option23.yesRadio, binding.option23.noRadio));
        b6.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option23.descText));
        checkParams.put("B6", b6);

        CheckParamsBean b7 = new CheckParamsBean();
        b7.setOther(getTrimmedText(binding.option24.otherText));
        b7.setCheck(checkedValue(binding.option24.yesRadio, binding.option24.noRadio));
        b7.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option24.descText));
        checkParams.put("B7", b7);

        CheckParamsBean b8 = new CheckParamsBean();
        b8.setOther(getTrimmedText(binding.option25.otherText));
        b8.setCheck(checkedValue(binding.option25.yesRadio, binding.option25.noRadio));
        b8.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option25.descText));
        checkParams.put("B8", b8);

        CheckParamsBean b9 = new CheckParamsBean();
        b9.setOther(getTrimmedText(binding.option18.otherText));
        b9.setCheck(checkedValue(binding.option18.yesRadio, binding.option18.noRadio));
        b9.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option18.descText));
        checkParams.put("B9", b9);

        CheckParamsBean b10 = new CheckParamsBean();
        b10.setOther(getTrimmedText(binding.option13.otherText));
        b10.setCheck(checkedValue(binding.option13.yesRadio, binding.option13.noRadio));
        b10.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option13.descText));
        checkParams.put("B10", b10);

        CheckParamsBean b11 = new CheckParamsBean();
        b11.setOther(getTrimmedText(binding.option14.otherText));
        b11.setCheck(checkedValue(binding.option14.yesRadio, binding.option14.noRadio));
        b11.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option14.descText));
        checkParams.put("B11", b11);

        CheckParamsBean b12 = new CheckParamsBean();
        b12.setOther(getTrimmedText(binding.option15.otherText));
        b12.setCheck(checkedValue(binding.option15.yesRadio, binding.option15.noRadio));
        b12.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option15.descText));
        checkParams.put("B12", b12);

        CheckParamsBean b13 = new CheckParamsBean();
        b13.setOther(getTrimmedText(binding.option16.otherText));
        b13.setCheck(checkedValue(binding.option16.yesRadio, binding.option16.noRadio));
        b13.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option16.descText));
        checkParams.put("B13", b13);

        CheckParamsBean b14 = new CheckParamsBean();
        // In HOC mode the row is hidden, so nothing is read; B14 still goes out with default
        // fields to keep the key list the same in both modes.
        if (!isHoc) {
            b14.setOther(getTrimmedText(binding.option17.otherText));
            b14.setCheck(checkedValue(binding.option17.yesRadio, binding.option17.noRadio));
            b14.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option17.descText));
        }
        checkParams.put("B14", b14);
    }

    /**
     * Same shape as addSectionA for C1 to C8; option33 and option34 become C7 and C8.
     */
    private void addSectionC() {
        CheckParamsBean c = new CheckParamsBean();
        c.setDesc(AppConfig.isChinese(), getTrimmedText(binding.spinner3.titleText));
        checkParams.put("C", c);

        CheckParamsBean c1 = new CheckParamsBean();
        c1.setOther(getTrimmedText(binding.option26.otherText));
        c1.setCheck(checkedValue(binding.option26.yesRadio, binding.option26.noRadio));
        c1.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option26.descText));
        checkParams.put("C1", c1);

        CheckParamsBean c2 = new CheckParamsBean();
        c2.setOther(getTrimmedText(binding.option27.otherText));
        c2.setCheck(checkedValue(binding.option27.yesRadio, binding.option27.noRadio));
        c2.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option27.descText));
        checkParams.put("C2", c2);

        CheckParamsBean c3 = new CheckParamsBean();
        c3.setOther(getTrimmedText(binding.option28.otherText));
        c3.setCheck(checkedValue(binding.option28.yesRadio, binding.option28.noRadio));
        c3.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option28.descText));
        checkParams.put("C3", c3);

        CheckParamsBean c4 = new CheckParamsBean();
        c4.setOther(getTrimmedText(binding.option29.otherText));
        c4.setCheck(checkedValue(binding.option29.yesRadio, binding.option29.noRadio));
        c4.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option29.descText));
        checkParams.put("C4", c4);

        CheckParamsBean c5 = new CheckParamsBean();
        c5.setOther(getTrimmedText(binding.option30.otherText));
        c5.setCheck(checkedValue(binding.option30.yesRadio, binding.option30.noRadio));
        c5.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option30.descText));
        checkParams.put("C5", c5);

        CheckParamsBean c6 = new CheckParamsBean();
        c6.setOther(getTrimmedText(binding.option31.otherText));
        c6.setCheck(checkedValue(binding.option31.yesRadio, binding.option31.noRadio));
        c6.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option31.descText));
        checkParams.put("C6", c6);

        CheckParamsBean c7 = new CheckParamsBean();
        c7.setOther(getTrimmedText(binding.option33.otherText));
        c7.setCheck(checkedValue(binding.option33.yesRadio, binding.option33.noRadio));
        c7.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option33.descText));
        checkParams.put("C7", c7);

        CheckParamsBean c8 = new CheckParamsBean();
        c8.setOther(getTrimmedText(binding.option34.otherText));
        c8.setCheck(checkedValue(binding.option34.yesRadio, binding.option34.noRadio));
        c8.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option34.descText));
        checkParams.put("C8", c8);
    }

    /**
     * Same yes/no shape as the other sections, except that D7 is a header and D71 to D76 carry
     * three measured values each.
     */
    private void addSectionD() {
        CheckParamsBean d = new CheckParamsBean();
        d.setDesc(AppConfig.isChinese(), getTrimmedText(binding.spinner4.titleText));
        checkParams.put("D", d);

        CheckParamsBean d1 = new CheckParamsBean();
        d1.setOther(getTrimmedText(binding.option32.otherText));
        d1.setCheck(checkedValue(binding.option32.yesRadio, binding.option32.noRadio));
        d1.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option32.descText));
        checkParams.put("D1", d1);

        CheckParamsBean d2 = new CheckParamsBean();
        d2.setOther(getTrimmedText(binding.option38.otherText));
        d2.setCheck(checkedValue(binding.option38.yesRadio, binding.option38.noRadio));
        d2.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option38.descText));
        checkParams.put("D2", d2);

        CheckParamsBean d3 = new CheckParamsBean();
        d3.setOther(getTrimmedText(binding.option39.otherText));
        d3.setCheck(checkedValue(binding.option39.yesRadio, binding.option39.noRadio));
        d3.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option39.descText));
        checkParams.put("D3", d3);

        CheckParamsBean d4 = new CheckParamsBean();
        // Hidden-row case as in B14: D4 is put with default fields when isHoc is true.
        if (!isHoc) {
            d4.setOther(getTrimmedText(binding.option40.otherText));
            d4.setCheck(checkedValue(binding.option40.yesRadio, binding.option40.noRadio));
            d4.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option40.descText));
        }
        checkParams.put("D4", d4);

        CheckParamsBean d5 = new CheckParamsBean();
        d5.setOther(getTrimmedText(binding.option41.otherText));
        d5.setCheck(checkedValue(binding.option41.yesRadio, binding.option41.noRadio));
        d5.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option41.descText));
        checkParams.put("D5", d5);

        CheckParamsBean d6 = new CheckParamsBean();
        d6.setOther(getTrimmedText(binding.option42.otherText));
        d6.setCheck(checkedValue(binding.option42.yesRadio, binding.option42.noRadio));
        d6.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option42.descText));
        checkParams.put("D6", d6);

        CheckParamsBean d7 = new CheckParamsBean();
        // D7 is a sub-header with desc only; its values live in D71 to D76.
        d7.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option43.descText));
        checkParams.put("D7", d7);

        CheckParamsBean d71 = new CheckParamsBean();
        List<String> d71Data = new ArrayList<>();
        // Data order is value1, value2, value3, matching the ambient, inlet and outlet units set
        // in initView.
        d71Data.add(getTrimmedText(binding.label1.value1Text));
        d71Data.add(getTrimmedText(binding.label1.value2Text));
        d71Data.add(getTrimmedText(binding.label1.value3Text));
        d71.setData(d71Data);
        // Desc interleaves title, units and values. With title "T", values "20", "60", "90" and
        // units "a", "i", "o" it reads "T a 20 i 60 o 90 ".
        d71.setDesc(AppConfig.isChinese(), joinTexts(binding.label1.titleText, binding.label1.unit1Text, binding.label1.value1Text, binding.label1.unit2Text,
                binding.label1.value2Text, binding.label1.unit3Text, binding.label1.value3Text));
        checkParams.put("D71", d71);

        CheckParamsBean d72 = new CheckParamsBean();
        List<String> d72Data = new ArrayList<>();
        d72Data.add(getTrimmedText(binding.label2.value1Text));
        d72Data.add(getTrimmedText(binding.label2.value2Text));
        d72Data.add(getTrimmedText(binding.label2.value3Text));
        d72.setData(d72Data);
        d72.setDesc(AppConfig.isChinese(), joinTexts(binding.label2.titleText, binding.label2.unit1Text, binding.label2.value1Text, binding.label2.unit2Text,
                binding.label2.value2Text, binding.label2.unit3Text, binding.label2.value3Text));
        checkParams.put("D72", d72);

        CheckParamsBean d73 = new CheckParamsBean();
        List<String> d73Data = new ArrayList<>();
        d73Data.add(getTrimmedText(binding.label3.value1Text));
        d73Data.add(getTrimmedText(binding.label3.value2Text));
        d73Data.add(getTrimmedText(binding.label3.value3Text));
        d73.setData(d73Data);
        d73.setDesc(AppConfig.isChinese(), joinTexts(binding.label3.titleText, binding.label3.unit1Text, binding.label3.value1Text, binding.label3.unit2Text,
                binding.label3.value2Text, binding.label3.unit3Text, binding.label3.value3Text));
        checkParams.put("D73", d73);

        CheckParamsBean d74 = new CheckParamsBean();
        List<String> d74Data = new ArrayList<>();
        d74Data.add(getTrimmedText(binding.label4.value1Text));
        d74Data.add(getTrimmedText(binding.label4.value2Text));
        d74Data.add(getTrimmedText(binding.label4.value3Text));
        d74.setData(d74Data);
        d74.setDesc(AppConfig.isChinese(), joinTexts(binding.label4.titleText, binding.label4.unit1Text, binding.label4.value1Text, binding.label4.unit2Text,
                binding.label4.value2Text, binding.label4.unit3Text, binding.label4.value3Text));
        checkParams.put("D74", d74);

        CheckParamsBean d75 = new CheckParamsBean();
        List<String> d75Data = new ArrayList<>();
        d75Data.add(getTrimmedText(binding.label5.value1Text));
        d75Data.add(getTrimmedText(binding.label5.value2Text));
        d75Data.add(getTrimmedText(binding.label5.value3Text));
        d75.setData(d75Data);
        d75.setDesc(AppConfig.isChinese(), joinTexts(binding.label5.titleText, binding.label5.unit1Text, binding.label5.value1Text, binding.label5.unit2Text,
                binding.label5.value2Text, binding.label5.unit3Text, binding.label5.value3Text));
        checkParams.put("D75", d75);

        CheckParamsBean d76 = new CheckParamsBean();
        List<String> d76Data = new ArrayList<>();
        d76Data.add(getTrimmedText(binding.label6.value1Text));
        d76Data.add(getTrimmedText(binding.label6.value2Text));
        d76Data.add(getTrimmedText(binding.label6.value3Text));
        d76.setData(d76Data);
        d76.setDesc(AppConfig.isChinese(), joinTexts(binding.label6.titleText, binding.label6.unit1Text, binding.label6.value1Text, binding.label6.unit2Text,
                binding.label6.value2Text, binding.label6.unit3Text, binding.label6.value3Text));
        checkParams.put("D76", d76);

        CheckParamsBean d8 = new CheckParamsBean();
        d8.setOther(getTrimmedText(binding.option44.otherText));
        d8.setCheck(checkedValue(binding.option44.yesRadio, binding.option44.noRadio));
        d8.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option44.descText));
        checkParams.put("D8", d8);

        CheckParamsBean d9 = new CheckParamsBean();
        d9.setOther(getTrimmedText(binding.option45.otherText));
        d9.setCheck(checkedValue(binding.option45.yesRadio, binding.option45.noRadio));
        d9.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option45.descText));
        checkParams.put("D9", d9);

        CheckParamsBean d10 = new CheckParamsBean();
        // Hidden-row case as in B14: D10 is put with default fields when isHoc is true.
        if (!isHoc) {
            d10.setOther(getTrimmedText(binding.option35.otherText));
            d10.setCheck(checkedValue(binding.option35.yesRadio, binding.option35.noRadio));
            d10.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option35.descText));
        }
        checkParams.put("D10", d10);

        CheckParamsBean d11 = new CheckParamsBean();
        d11.setOther(getTrimmedText(binding.option36.otherText));
        d11.setCheck(checkedValue(binding.option36.yesRadio, binding.option36.noRadio));
        d11.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option36.descText));
        checkParams.put("D11", d11);

        CheckParamsBean d12 = new CheckParamsBean();
        d12.setOther(getTrimmedText(binding.option37.otherText));
        d12.setCheck(checkedValue(binding.option37.yesRadio, binding.option37.noRadio));
        d12.setDesc(AppConfig.isChinese(), getTrimmedText(binding.option37.descText));
        checkParams.put("D12", d12);
    }

    /**
     * Each E row sends one string made of value plus unit, taken from the unitText set in
     * initView.
     */
    private void addSectionE() {
        CheckParamsBean e = new CheckParamsBean();
        e.setDesc(AppConfig.isChinese(), getTrimmedText(binding.spinner5.titleText));
        checkParams.put("E", e);

        CheckParamsBean e1 = new CheckParamsBean();
        List<String> e1Data = new ArrayList<>();
        // Value and unit are joined without a space: "45" and "℃" give "45℃". An empty field still
        // sends the unit alone, such as "min".
        e1Data.add(String.format("%s%s", getTrimmedText(binding.button7.valueText), getTrimmedText(binding.button7.unitText)));
        e1.setData(e1Data);
        e1.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button7.descText));
        checkParams.put("E1", e1);

        CheckParamsBean e2 = new CheckParamsBean();
        List<String> e2Data = new ArrayList<>();
        e2Data.add(String.format("%s%s", getTrimmedText(binding.button18.valueText), getTrimmedText(binding.button18.unitText)));
        e2.setData(e2Data);
        e2.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button18.descText));
        checkParams.put("E2", e2);

        CheckParamsBean e3 = new CheckParamsBean();
        List<String> e3Data = new ArrayList<>();
        e3Data.add(String.format("%s%s", getTrimmedText(binding.button22.valueText), getTrimmedText(binding.button22.unitText)));
        e3.setData(e3Data);
        e3.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button22.descText));
        checkParams.put("E3", e3);

        CheckParamsBean e4 = new CheckParamsBean();
        List<String> e4Data = new ArrayList<>();
        e4Data.add(String.format("%s%s", getTrimmedText(binding.button23.valueText), getTrimmedText(binding.button23.unitText)));
        e4.setData(e4Data);
        e4.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button23.descText));
        checkParams.put("E4", e4);

        CheckParamsBean e5 = new CheckParamsBean();
        List<String> e5Data = new ArrayList<>();
        e5Data.add(String.format("%s%s", getTrimmedText(binding.button24.valueText), getTrimmedText(binding.button24.unitText)));
        e5.setData(e5Data);
        e5.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button24.descText));
        checkParams.put("E5", e5);

        CheckParamsBean e6 = new CheckParamsBean();
        List<String> e6Data = new ArrayList<>();
        e6Data.add(String.format("%s%s", getTrimmedText(binding.button25.valueText), getTrimmedText(binding.button25.unitText)));
        e6.setData(e6Data);
        e6.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button25.descText));
        checkParams.put("E6", e6);

        CheckParamsBean e7 = new CheckParamsBean();
        List<String> e7Data = new ArrayList<>();
        e7Data.add(String.format("%s%s", getTrimmedText(binding.button26.valueText), getTrimmedText(binding.button26.unitText)));
        e7.setData(e7Data);
        e7.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button26.descText));
        checkParams.put("E7", e7);

        CheckParamsBean e8 = new CheckParamsBean();
        List<String> e8Data = new ArrayList<>();
        e8Data.add(String.format("%s%s", getTrimmedText(binding.button27.valueText), getTrimmedText(binding.button27.unitText)));
        e8.setData(e8Data);
        e8.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button27.descText));
        checkParams.put("E8", e8);

        CheckParamsBean e9 = new CheckParamsBean();
        List<String> e9Data = new ArrayList<>();
        e9Data.add(String.format("%s%s", getTrimmedText(binding.button28.valueText), getTrimmedText(binding.button28.unitText)));
        e9.setData(e9Data);
        e9.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button28.descText));
        checkParams.put("E9", e9);

        CheckParamsBean e10 = new CheckParamsBean();
        List<String> e10Data = new ArrayList<>();
        e10Data.add(String.format("%s%s", getTrimmedText(binding.button8.valueText), getTrimmedText(binding.button8.unitText)));
        e10.setData(e10Data);
        e10.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button8.descText));
        checkParams.put("E10", e10);

        CheckParamsBean e11 = new CheckParamsBean();
        List<String> e11Data = new ArrayList<>();
        e11Data.add(String.format("%s%s", getTrimmedText(binding.button9.valueText), getTrimmedText(binding.button9.unitText)));
        e11.setData(e11Data);
        e11.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button9.descText));
        checkParams.put("E11", e11);

        CheckParamsBean e12 = new CheckParamsBean();
        List<String> e12Data = new ArrayList<>();
        e12Data.add(String.format("%s%s", getTrimmedText(binding.button10.valueText), getTrimmedText(binding.button10.unitText)));
        e12.setData(e12Data);
        e12.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button10.descText));
        checkParams.put("E12", e12);

        CheckParamsBean e13 = new CheckParamsBean();
        List<String> e13Data = new ArrayList<>();
        e13Data.add(String.format("%s%s", getTrimmedText(binding.button11.valueText), getTrimmedText(binding.button11.unitText)));
        e13.setData(e13Data);
        e13.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button11.descText));
        checkParams.put("E13", e13);

        CheckParamsBean e14 = new CheckParamsBean();
        List<String> e14Data = new ArrayList<>();
        e14Data.add(String.format("%s%s", getTrimmedText(binding.button12.valueText), getTrimmedText(binding.button12.unitText)));
        e14.setData(e14Data);
        e14.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button12.descText));
        checkParams.put("E14", e14);

        CheckParamsBean e15 = new CheckParamsBean();
        List<String> e15Data = new ArrayList<>();
        e15Data.add(String.format("%s%s", getTrimmedText(binding.button13.valueText), getTrimmedText(binding.button13.unitText)));
        e15.setData(e15Data);
        e15.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button13.descText));
        checkParams.put("E15", e15);

        CheckParamsBean e16 = new CheckParamsBean();
        List<String> e16Data = new ArrayList<>();
        e16Data.add(String.format("%s%s", getTrimmedText(binding.button14.valueText), getTrimmedText(binding.button14.unitText)));
        e16.setData(e16Data);
        e16.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button14.descText));
        checkParams.put("E16", e16);

        CheckParamsBean e17 = new CheckParamsBean();
        List<String> e17Data = new ArrayList<>();
        e17Data.add(String.format("%s%s", getTrimmedText(binding.button15.valueText), getTrimmedText(binding.button15.unitText)));
        e17.setData(e17Data);
        e17.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button15.descText));
        checkParams.put("E17", e17);

        CheckParamsBean e18 = new CheckParamsBean();
        List<String> e18Data = new ArrayList<>();
        e18Data.add(String.format("%s%s", getTrimmedText(binding.button16.valueText), getTrimmedText(binding.button16.unitText)));
        e18.setData(e18Data);
        e18.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button16.descText));
        checkParams.put("E18", e18);

        CheckParamsBean e19 = new CheckParamsBean();
        List<String> e19Data = new ArrayList<>();
        e19Data.add(String.format("%s%s", getTrimmedText(binding.button17.valueText), getTrimmedText(binding.button17.unitText)));
        e19.setData(e19Data);
        e19.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button17.descText));
        checkParams.put("E19", e19);

        CheckParamsBean e20 = new CheckParamsBean();
        // E20 to E22 are the rows hidden in HOC mode; they go out with default fields there.
        if (!isHoc) {
            List<String> e20Data = new ArrayList<>();
            e20Data.add(String.format("%s%s", getTrimmedText(binding.button19.valueText), getTrimmedText(binding.button19.unitText)));
            e20.setData(e20Data);
            e20.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button19.descText));
        }
        checkParams.put("E20", e20);

        CheckParamsBean e21 = new CheckParamsBean();
        if (!isHoc) {
            List<String> e21Data = new ArrayList<>();
            e21Data.add(String.format("%s%s", getTrimmedText(binding.button20.valueText), getTrimmedText(binding.button20.unitText)));
            e21.setData(e21Data);
            e21.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button20.descText));
        }
        checkParams.put("E21", e21);

        CheckParamsBean e22 = new CheckParamsBean();
        if (!isHoc) {
            List<String> e22Data = new ArrayList<>();
            e22Data.add(String.format("%s%s", getTrimmedText(binding.button21.valueText), getTrimmedText(binding.button21.unitText)));
            e22.setData(e22Data);
            e22.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button21.descText));
        }
        checkParams.put("E22", e22);
    }

    /**
     * Single-value rows F1 to F3 from button29 to button31, read in both modes.
     */
    private void addSectionF() {
        CheckParamsBean f = new CheckParamsBean();
        f.setDesc(AppConfig.isChinese(), getTrimmedText(binding.spinner6.titleText));
        checkParams.put("F", f);

        CheckParamsBean f1 = new CheckParamsBean();
        List<String> f1Data = new ArrayList<>();
        f1Data.add(getTrimmedText(binding.button29.valueText));
        f1.setData(f1Data);
        f1.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button29.descText));
        checkParams.put("F1", f1);

        CheckParamsBean f2 = new CheckParamsBean();
        List<String> f2Data = new ArrayList<>();
        f2Data.add(getTrimmedText(binding.button30.valueText));
        f2.setData(f2Data);
        f2.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button30.descText));
        checkParams.put("F2", f2);

        CheckParamsBean f3 = new CheckParamsBean();
        List<String> f3Data = new ArrayList<>();
        f3Data.add(getTrimmedText(binding.button31.valueText));
        f3.setData(f3Data);
        f3.setDesc(AppConfig.isChinese(), getTrimmedText(binding.button31.descText));
        checkParams.put("F3", f3);
    }

    // 0: nothing checked, 1: first button checked, 2: second button checked (wins over the first)
    private int checkedValue(RadioButton yesRadio, RadioButton noRadio) {
        // A null radio counts as unchecked.
        int check = 0;
        if (yesRadio != null && yesRadio.isChecked()) {
            check = 1;
        }
        // Checked after the first radio, so it overrides it when both report checked.
        if (noRadio != null && noRadio.isChecked()) {
            check = 2;
        }
        return check;
    }

    /**
     * Concatenates each non-null view's trimmed text followed by one space. Null arguments are
     * skipped entirely, while an empty text still adds its space. The result keeps a trailing
     * space.
     */
    private String joinTexts(TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7) {
        StringBuilder builder = new StringBuilder();
        if (text1 != null) {
            builder.append(text1.getText().toString().trim()).append(" ");
        }
        if (text2 != null) {
            builder.append(text2.getText().toString().trim()).append(" ");
        }
        if (text3 != null) {
            builder.append(text3.getText().toString().trim()).append(" ");
        }
        if (text4 != null) {
            builder.append(text4.getText().toString().trim()).append(" ");
        }
        if (text5 != null) {
            builder.append(text5.getText().toString().trim()).append(" ");
        }
        if (text6 != null) {
            builder.append(text6.getText().toString().trim()).append(" ");
        }
        if (text7 != null) {
            builder.append(text7.getText().toString().trim()).append(" ");
        }
        return builder.toString();
    }

    /**
     * Builds a picker when the passed one is null, moves it to date when that is non-null, then
     * shows it. The chosen Date reaches the caller only through callback.
     */
    protected void showDatePicker(TimePickerView timePicker, String title, Date date, ResultCallback callback) {
        if (timePicker == null) {
            int tvColor = getResources().getColor(R.color.colorPrimary);
            // Runs on confirm with the selected Date; the date handlers check instanceof Date
            // before using it.
            TimePickerBuilder builder = new TimePickerBuilder(activity, (mdate, v) -> {
                if (callback != null) callback.onResult(mdate);
            });
            // Only the first three columns are shown, which in this picker library are year, month
            // and day.
            builder.setType(new boolean[]{true, true, true, false, false, false});
            builder.setCancelText(ResourceHelper.getString(R.string.cancel));
            builder.setSubmitText(ResourceHelper.getString(R.string.enter));
            builder.setTitleText(title);
            // Tapping outside does not dismiss the picker; the user must press cancel or confirm.
            builder.setOutSideCancelable(false);
            // Wheels wrap around at their ends.
            builder.isCyclic(true);
            builder.setTitleColor(Color.BLACK);
            builder.setSubmitColor(tvColor);
            builder.setCancelColor(tvColor);
            timePicker = builder.build();
        }
        // A null date leaves the picker on its own default selection.
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            timePicker.setDate(calendar);
        }
        timePicker.show();
    }

    /**
     * Clears the old drawable first, so a previous signature is not left on screen when the new
     * path is empty or still loading. INVISIBLE rather than GONE keeps the placeholder's and
     * delete button's space in the square box.
     */
    private void showSignImage(ImageView placeholderImage, ImageView clearButton, ImageView imageView, String path) {
        imageView.setImageDrawable(null);
        if (!TextUtils.isEmpty(path)) {
            placeholderImage.setVisibility(View.INVISIBLE);
            clearButton.setVisibility(View.VISIBLE);
            ImageLoader.displayImageWithScaleType(imageView, path, 0, ImageView.ScaleType.CENTER_INSIDE);
        } else {
            placeholderImage.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Posts the file as multipart together with an action object holding "uploadFile". An empty
     * path sends nothing and the callback is not called.
     */
    private void uploadImage(String path, ResultCallback callback) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            JSONObject actionJson = new JSONObject();
            actionJson.put("uploadFile", new JSONObject());
            HttpRequests.postWithFile("http://www.dryer-service.example", actionJson, null, file, new LoadingCallback<BaseDataBean<UploadBean>>(activity, true, getString(R.string.label_uploading_picture)) {
                @Override
                public void onSuccess(BaseDataBean<UploadBean> result) {
                    // A null result does nothing. An unsuccessful result only shows the server
                    // message and skips the callback, so the matching upload field stays null and
                    // submit leaves that signature out.
                    if (result != null) {
                        if (result.isSuccess()) {
                            if (callback != null) {
                                // result.getData() is the UploadBean that onSignUploaded or
                                // onServeSignUploaded casts and stores.
                                callback.onResult(result.getData());
                            }
                            ToastUtils.showToast(getContext(), R.string.label_upload_success);
                        } else {
                            ToastUtils.showToastMessage(getContext(), result.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * The cast requires the view's parent to be a LinearLayout; width and height both become
     * itemSize.
     */
    private void setSquareLayout(View view) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = layoutParams.width = itemSize;
        view.setLayoutParams(layoutParams);
    }

    private void onServeDateClick(View view) {
        // Opens on serveSignDate, which is the last confirmed pick or the start time.
        showDatePicker(serveSignDatePicker, ResourceHelper.getString(R.string.please_pick_date), serveSignDate, this::onServeDateSelected);
    }

    private void onServeSignClick(View view) {
        // Permission.Group.STORAGE is passed as the varargs array; onServeSignPermission runs only
        // once all of them are granted.
        requestPermissions(this::onServeSignPermission, Permission.Group.STORAGE);
    }

    private void onServeSignClearClick(View view) {
        // Clears only when FileUtils.exists reports the current path as existing; otherwise the
        // preview and the upload result are left alone.
        if (FileUtils.exists(serveSignPath)) {
            serveSignPath = null;
            // Dropping the upload result makes submit omit serve_sign.
            serveSignUpload = null;
            showSignImage(binding.row2.addButton, binding.row2.deleteButton, binding.row2.signatureImage, null);
        }
    }

    private void onSignDateClick(View view) {
        showDatePicker(signDatePicker, ResourceHelper.getString(R.string.please_pick_date), signDate, this::onSignDateSelected);
    }

    private void onSignClick(View view) {
        requestPermissions(this::onSignPermission, Permission.Group.STORAGE);
    }

    private void onSignClearClick(View view) {
        // Same rule as the row2 clear: only an existing path is cleared, along with signUpload.
        if (FileUtils.exists(signPath)) {
            signPath = null;
            signUpload = null;
            showSignImage(binding.row1.addButton, binding.row1.deleteButton, binding.row1.signatureImage, null);
        }
    }

    private void onSubmitClick(View view) {
        submitForm();
    }

    /**
     * Runs every section builder on each press, so the map holds the current widget values. A is
     * inserted before Base, so the array starts with A, then the Base entries, then B to F. On a
     * repeated press existing keys keep their first position.
     */
    private void submitForm() {
        addSectionA();
        addBaseSection();
        addSectionB();
        addSectionC();
        addSectionD();
        addSectionE();
        addSectionF();

        if (checkParams != null && checkParams.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            // Each entry becomes its own one-key object, giving a message such as
            // [{"A":{...}},{"A1":{...}},...] in map order.
            for (Map.Entry<String, CheckParamsBean> entry : checkParams.entrySet()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // JSON.toJSON turns the bean into a fastjson object through its properties.
                    jsonObject.put(entry.getKey(), JSON.toJSON(entry.getValue()));
                    jsonArray.add(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            JSONObject actionJson = new JSONObject();
            // The array goes in as a JSON string, not as a nested array.
            actionJson.put("message", jsonArray.toJSONString());
            // sign is the path returned by the server after upload, not the local file path in
            // signPath.
            if (signUpload != null && !TextUtils.isEmpty(signUpload.getPath())) {
                actionJson.put("sign", signUpload.getPath());
            }
            if (!TextUtils.isEmpty(signDateText)) {
                actionJson.put("sign_date", signDateText);
            }
            if (serveSignUpload != null && !TextUtils.isEmpty(serveSignUpload.getPath())) {
                actionJson.put("serve_sign", serveSignUpload.getPath());
            }
            if (!TextUtils.isEmpty(serveSignDateText)) {
                actionJson.put("serve_sign_date", serveSignDateText);
            }
            // The request body is {"addDebugInfo": {"device_id": deviceId}}, with actionJson
            // passed as the second argument to HttpRequests.post.
            JSONObject paramsJson = new JSONObject();
            JSONObject actionParams = new JSONObject();
            actionParams.put("device_id", deviceId);
            paramsJson.put("addDebugInfo", actionParams);
            HttpRequests.post("http://www.dryer-service.example", paramsJson, actionJson, new LoadingCallback<BaseBean>(activity) {
                @Override
                public void onSuccess(BaseBean result) {
                    if (result != null) {
                        // Only a successful response closes the screen; a failure shows the server
                        // message and leaves the form filled in.
                        if (result.isSuccess()) {
                            ToastUtils.showToast(getContext(), R.string.value_check_submit_success);
                            CheckingListFormActivity.this.finish();
                        } else {
                            ToastUtils.showToastMessage(getContext(), result.getMessage());
                        }
                    }
                }
            });
        }
    }

    private void onSignUploaded(Object result) {
        // Receives the Object passed by uploadImage's callback and casts it to UploadBean.
        signUpload = (UploadBean) result;
    }

    private void onServeSignUploaded(Object result) {
        serveSignUpload = (UploadBean) result;
    }

    private void onServeDateSelected(Object obj) {
        // Ignores anything that is not a Date.
        if (obj instanceof Date) {
            serveSignDate = (Date) obj;
            // The pattern gives a four-digit year, a two-digit month and a two-digit day joined by
            // hyphens; this text is shown in progress2 and sent as serve_sign_date.
            serveSignDateText = DateUtils.format(serveSignDate, "yyyy-MM-dd");
            binding.progress2.dateText.setText(serveSignDateText);
        }
    }

    private void onServeSignPermission(Object obj) {
        // obj comes from requestPermissions as a Boolean; false, from a partial grant, does not
        // open the signature screen.
        if (obj != null && (boolean) obj) {
            // Passes the current path so SignatureActivity can receive the existing image; 1001
            // routes the result to the row2 branch of onActivityResult.
            SignatureActivity.start(activity, serveSignPath, 1001);
        }
    }

    private void onSignDateSelected(Object obj) {
        if (obj instanceof Date) {
            signDate = (Date) obj;
            // Same formatting as onServeDateSelected; the text goes to progress1 and is sent as
            // sign_date.
            signDateText = DateUtils.format(signDate, "yyyy-MM-dd");
            binding.progress1.dateText.setText(signDateText);
        }
    }

    private void onSignPermission(Object obj) {
        if (obj != null && (boolean) obj) {
            // Request code 1002 routes the result to the row1 branch of onActivityResult.
            SignatureActivity.start(activity, signPath, 1002);
        }
    }

    /**
     * If every permission is already held, the callback runs at once with true; otherwise the
     * request dialog runs first.
     */
    private void requestPermissions(ResultCallback callback, String... permissions) {
        if (!XXPermissions.isHasPermission(this, permissions)) {
            XXPermissions permissionRequest = XXPermissions.with(this);
            permissionRequest.permission(permissions);
            permissionRequest.request(new OnPermission() {
                @Override
                public void noPermission(List<String> denied, boolean never) {

                }

                @Override
                public void hasPermission(List<String> granted, boolean all) {
                    if (callback != null) {
                        // all is true only when every requested permission was granted; a partial
                        // grant passes false.
                        callback.onResult(all);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }
}
