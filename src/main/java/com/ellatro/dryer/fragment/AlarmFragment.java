/*
 * Shows one device's warning history as a paged, pull-to-refresh list, with the device's model,
 * number and serial above it, and lets the user text or dial one of up to three warning phone
 * numbers. newInstance puts the device id in the arguments, and readArguments reads it back.
 * initViews builds the adapter over the shared warnings list, and onViewReady starts the first
 * load. loadWarnings sends the page request, and handleWarningResult stores the returned device,
 * fills or extends warnings, then notifies the adapter. The SMS and call icons set callMode, which
 * contactPhone reads when a number in the bottom-sheet dialog is tapped.
 */
package com.ellatro.dryer.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.DashboardBinding;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.DeviceBean;
import com.ellatro.dryer.bean.DeviceWarningBean;
import com.ellatro.dryer.bean.DeviceWarningBean.WarningListBean;
import com.ellatro.dryer.bean.PageBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.ellatro.dryer.util.AppConfig;
import com.ellatro.dryer.util.DateUtils;
import com.ellatro.dryer.util.PrefsUtils;
import com.ellatro.dryer.util.ResourceHelper;
import com.ellatro.dryer.util.ToastUtils;
import com.ellatro.dryer.views.QLoadingView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class AlarmFragment extends BaseFragment<DashboardBinding> {

    /**
     * Read from the "deviceId" argument in readArguments, and sent as device_id with every warning
     * request.
     */
    private int deviceId;
    private WarningAdapter adapter;
    private BottomSheetDialog contactDialog;
    /**
     * Latest device from a successful response; the header, the contact dialog and contactPhone
     * all read their phone numbers from it, so it stays null until the first response that carries
     * a device.
     */
    private DeviceBean device;
    /**
     * Handed to the adapter in initViews; handleWarningResult clears or appends to this same list
     * and then notifies the adapter, so it is never reassigned.
     */
    private List<DeviceWarningBean.WarningListBean> warnings = new ArrayList<>();
    /**
     * One-based page number of the most recent request, paired with 10 rows per page in
     * loadWarnings.
     */
    private int page = 1;

    private void loadMore() {
        loadWarnings(true);
    }

    private void openHelp(View view) {
        AppConfig.openHelpPage(getContext());
    }

    private void onSmsClick(View view) {
        // callMode must be set before the dialog opens, because contactPhone reads it only when a
        // number is tapped.
        callMode = false;
        showContactDialog();
    }

    private void onCallClick(View view) {
        callMode = true;
        showContactDialog();
    }

    private void onDialogDismiss(DialogInterface dialog) {
        // Dropping the reference lets the next showContactDialog build a new dialog, filled from
        // the device as it is then.
        contactDialog = null;
    }

    /**
     * Renders each warning as a clickable header with a collapsible detail block, and keeps the
     * expanded state on the bean itself (setShow / isShow) rather than on the row view.
     */
    private class WarningAdapter extends CommonAdapter<DeviceWarningBean.WarningListBean> {

        private boolean isChinese;

        public WarningAdapter(Context context, int layoutId,
                              List<DeviceWarningBean.WarningListBean> datas) {
            super(context, layoutId, datas);

            // An unset language preference counts as Chinese; any stored value other than "zh"
            // selects the *_en fields.
            String lang = PrefsUtils.getString(context, getString(R.string.app_language_pref_key));
            if (TextUtils.isEmpty(lang)) {
                lang = "zh";
            }
            isChinese = lang.equals("zh");
        }

        /**
         * Treats str as a JSON array and joins its elements with newlines, with none after the
         * last, so ["a","b"] becomes "a\nb". Empty input, or a parse that yields no array, gives
         * "".
         */
        private String joinLines(String str) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(str)) {
                JSONArray jsonArray = JSON.parseArray(str);

                if (jsonArray != null) {
                    int size = jsonArray.size();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        String line = jsonArray.getString(i);
                        sb.append(line);
                        if (i != size - 1) {
                            sb.append("\n");
                        }
                    }
                }
            }
            return sb.toString();
        }


        private void toggleDetail(LinearLayout subItems, WarningListBean warningBean, View v) {

            // The new state is the opposite of what the row currently shows. Redrawing the whole
            // list makes convert apply it, because convert sets visibility from isShow on every
            // bind.
            warningBean.setShow(subItems.getVisibility() == View.GONE);
            notifyDataSetChanged();
        }

        @Override
        protected void convert(ViewHolder holder, WarningListBean item, int position) {
            if (item != null) {
                LinearLayout headView = holder.getView(R.id.layout_head_view);
                TextView title = holder.getView(R.id.text_head_title);
                TextView warningNumber = holder.getView(R.id.text_head_number);
                TextView warningDate = holder.getView(R.id.text_head_date);
                LinearLayout subItems = holder.getView(R.id.layout_sub_items);
                TextView content = holder.getView(R.id.text_content);
                TextView sub = holder.getView(R.id.text_sub);
                String strTitle = isChinese ? item.getMessage() : item.getMessage_en();
                title.setText(strTitle);
                warningNumber.setText(item.getMessage_no());
                // insert_time holds seconds since the epoch, so it is multiplied by 1000 for
                // Date's milliseconds: "90" becomes 90000 ms. When it is empty the date view is
                // left untouched.
                if (!TextUtils.isEmpty(item.getInsert_time())) {
                    long t = Long.parseLong(item.getInsert_time());
                    // Only the Date object from DateUtils.now() is used; setTime replaces its
                    // value with the warning's time.
                    Date date = DateUtils.now();
                    date.setTime(t * 1000);
                    String strDate = DateUtils.format(date, "yyyy/MM/dd HH:mm");
                    warningDate.setText(strDate);
                }

                String strContent = isChinese ? item.getFault_cause() : item.getFault_cause_en();
                String strSub = isChinese ? item.getTroubleshoot() : item.getTroubleshoot_en();

                // Null fields become "", so joinLines returns "" and the detail views are cleared
                // instead of keeping text from a recycled row.
                if (TextUtils.isEmpty(strContent)) {
                    strContent = "";
                }
                if (TextUtils.isEmpty(strSub)) {
                    strSub = "";
                }

                strContent = joinLines(strContent);
                strSub = joinLines(strSub);
                content.setText(strContent);
                sub.setText(strSub);

                // Set on every bind because rows are recycled; without it a row could show another
                // item's expanded state.
                subItems.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
                // Registered again on each bind so the listener refers to this position's item and
                // views.
                headView.setOnClickListener(v -> toggleDetail(subItems, item, v));

            }
        }
    }

    /**
     * The id goes into the arguments Bundle, so readArguments (called from BaseFragment.onAttach)
     * can restore it when the fragment is created again.
     */
    public static AlarmFragment newInstance(int deviceId) {
        Bundle args = new Bundle();
        args.putInt("deviceId", deviceId);
        AlarmFragment fragment = new AlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadWarnings(boolean loadMore) {
        // A refresh restarts at page 1. Load more advances the page before the request is sent,
        // and a failed load more takes it back, so the next one asks for the same page.
        if (!loadMore) {
            page = 1;
        } else {
            page++;
        }

        // The refresh indicator stands in for a loading dialog; onFinished clears both it and the
        // load-more indicator.
        binding.refreshLayout.setRefreshing(true);
        JSONObject parameter = new JSONObject();
        parameter.put("user_id", getUserId());
        parameter.put("device_id", deviceId);
        // Ten rows per page: page 3 asks for warnings 21 to 30.
        parameter.put("per_page_rows_num", 10);
        parameter.put("current_page", page);
        JSONObject request = new JSONObject();
        // The parameters are nested under "oneDeviceWarning", and HttpRequests.get sends the whole
        // object as the "request" parameter.
        request.put("oneDeviceWarning", parameter);

        String url = "https://www.appliance-service.example";
        // false turns off LoadingCallback's dialog, since the refresh layout already shows
        // progress.
        HttpRequests.get(url, request, new LoadingCallback<BaseDataBean<DeviceWarningBean>>(getActivity(), false) {
            @Override
            public void onFinished() {
                super.onFinished();
                binding.refreshLayout.setRefreshing(false);
                binding.refreshLayout.setLoading(false);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                if (loadMore) {
                    page--;
                }
            }

            @Override
            public void onSuccess(BaseDataBean<DeviceWarningBean> result) {
                if (result != null) {
                    if (result.isSuccess()) {
                        handleWarningResult(result.getData());
                    } else {
                        // A server-reported failure takes the page back, as onError does, and
                        // shows the server's message.
                        if (loadMore) {
                            page--;
                        }
                        ToastUtils.showToastMessage(getActivity(), result.getMessage());
                    }
                }
            }
        });

    }

    private void showContactDialog() {
        // A dialog is only built when none exists; onDialogDismiss clears the reference, so every
        // new opening starts from the current device.
        if (contactDialog == null) {
            contactDialog = new BottomSheetDialog(getActivity());
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_contact, null);
            bindContactItems(dialogView);
            contactDialog.setContentView(dialogView);

            // design_bottom_sheet is the sheet container inside BottomSheetDialog; its background
            // is set so the sheet shows white_bg.
            View parent = contactDialog.getWindow().findViewById(R.id.design_bottom_sheet);
            parent.setBackgroundResource(R.color.white_bg);

            contactDialog.show();
            contactDialog.setOnDismissListener(dialog -> onDialogDismiss(dialog));

        }
    }

    /**
     * true makes contactPhone open the dialer; false opens an SMS composer. Set by onSmsClick and
     * onCallClick.
     */
    private boolean callMode = false;

    /**
     * Page 1 replaces the list and later pages add to its end: a refresh returning 10 rows and
     * then a load more returning 4 leaves 14 rows. A response without data or without warning_list
     * returns early and leaves the list unchanged.
     */
    private void handleWarningResult(DeviceWarningBean deviceWarningBean) {
        if (deviceWarningBean == null) {
            return;
        }

        device = deviceWarningBean.getDevice();
        if (device != null) {
            // Joins the model head and the user model with no separator, so "AB" and "12" show as
            // "AB12".
            binding.textOne.setText(String.format("%s%s", device.getBase_model_head(), device.getBase_model_user()));
            binding.textThree.setText(device.getBase_serial_more());
            binding.textTwo.setText(device.getBase_number());
        }

        PageBean<List<DeviceWarningBean.WarningListBean>> pageBean = deviceWarningBean.getWarning_list();
        if (pageBean == null) {
            return;
        }
        List<DeviceWarningBean.WarningListBean> datas = pageBean.getList();

        if (page == 1) {
            warnings.clear();
        }

        if (datas != null && !datas.isEmpty()) {
            warnings.addAll(datas);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * index 1 to 3 picks warning phone 1 to 3; any other index, a missing device or an empty
     * number does nothing. ACTION_DIAL only fills in the dialer and does not place the call, and
     * ACTION_SENDTO with "smsto:" opens a message addressed to the number.
     */
    private void contactPhone(int index) {
        if (device == null) {
            return;
        }
        String phoneNumber = null;
        if (index == 1) {
            phoneNumber = device.getWaring_phone1();
        } else if (index == 2) {
            phoneNumber = device.getWaring_phone2();
        } else if (index == 3) {
            phoneNumber = device.getWaring_phone3();
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        Intent intent;
        if (!callMode) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:" + phoneNumber));
            startActivity(intent);
        } else {
            intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);

        }
    }


    /**
     * Wires the three number rows and the cancel row, then shows and labels only the rows whose
     * number is non-empty; with no device yet, visibility is left as the layout defines it.
     */
    private void bindContactItems(View dialogView) {
        TextView textPhone1 = dialogView.findViewById(R.id.text_phone1);
        textPhone1.setOnClickListener(v -> onPhone1Click(v));

        TextView textPhone2 = dialogView.findViewById(R.id.text_phone2);
        textPhone2.setOnClickListener(v -> onPhone2Click(v));

        TextView textPhone3 = dialogView.findViewById(R.id.text_phone3);
        textPhone3.setOnClickListener(v -> onPhone3Click(v));

        TextView textCancel = dialogView.findViewById(R.id.text_cancel);
        textCancel.setOnClickListener(v -> onCancelClick(v));

        if (device != null) {
            if (!TextUtils.isEmpty(device.getWaring_phone1())) {
                textPhone1.setVisibility(View.VISIBLE);
                textPhone1.setText(device.getWaring_phone1());
            }
            if (!TextUtils.isEmpty(device.getWaring_phone2())) {
                textPhone2.setVisibility(View.VISIBLE);
                textPhone2.setText(device.getWaring_phone2());
            }

            if (!TextUtils.isEmpty(device.getWaring_phone3())) {
                textPhone3.setVisibility(View.VISIBLE);
                textPhone3.setText(device.getWaring_phone3());
            }

        }
    }

    private void onPhone1Click(View v) {
        // The intent starts first; the dismiss then fires onDialogDismiss, which clears
        // contactDialog.
        contactPhone(1);
        contactDialog.dismiss();
    }

    private void onPhone2Click(View v) {
        contactPhone(2);
        contactDialog.dismiss();

    }

    private void onPhone3Click(View v) {
        contactPhone(3);
        contactDialog.dismiss();
    }

    private void onCancelClick(View v) {
        contactDialog.dismiss();
    }

    @Override
    protected DashboardBinding createBinding(LayoutInflater inflater) {
        return DashboardBinding.inflate(inflater);
    }

    @Override
    protected boolean readArguments(Bundle args) {
        // A missing "deviceId" key gives Bundle's default of 0.
        deviceId = args.getInt("deviceId");
        return super.readArguments(args);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // onViewReady runs after every view creation, so a recreated view reloads from page 1.
        loadWarnings(false);
    }

    private void refresh() {
        loadWarnings(false);
    }

    /**
     * Runs from onCreateView once the binding exists and before onViewReady, so adapter is set
     * before any response reaches handleWarningResult.
     */
    @Override
    protected void initViews() {
        super.initViews();

        binding.refreshLayout.setLoadView(new QLoadingView(getActivity()));

        // A grid with one span lays items out as a single vertical column.
        LinearLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        manager.setSmoothScrollbarEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourceHelper.getDrawable(R.drawable.item_faction_device_list_divider);
        decoration.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new WarningAdapter(getActivity(), R.layout.item_sublist_warning, warnings);
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads from page 1; the load callback asks for the next page.
        binding.refreshLayout.setOnRefreshListener(() -> refresh());

        binding.refreshLayout.setOnLoadListener(() -> loadMore());

        // iconThree opens help, iconOne texts and iconTwo calls one of the device's warning
        // numbers.
        binding.iconThree.setOnClickListener(v -> openHelp(v));
        binding.iconOne.setOnClickListener(v -> onSmsClick(v));
        binding.iconTwo.setOnClickListener(v -> onCallClick(v));
    }
}
