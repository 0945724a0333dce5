/*
 * Shows maintenance reminders for one device and lets the user call or text the device's
 * maintenance contacts. requestNotices sends a paged query. showNotice fills the device header and
 * merges the returned reminders into remindList, which is the same list RemindAdapter renders. The
 * SMS and dial buttons set dialMode and open a bottom sheet whose rows come from the device kept
 * from the last successful load. Tapping a row passes its index to callOrSms, which opens a dialer
 * or message screen. The sheet is built on demand and rebuilt after each dismissal.
 */
package com.ellatro.dryer.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.MaintenanceNoticeBinding;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.DeviceBean;
import com.ellatro.dryer.bean.MaintainNoticeBean;
import com.ellatro.dryer.bean.PageBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.ellatro.dryer.util.AppConfig;
import com.ellatro.dryer.util.DateUtils;
import com.ellatro.dryer.util.ResourceHelper;
import com.ellatro.dryer.util.ToastUtils;
import com.ellatro.dryer.views.QLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 保养提醒
 */
public class MaintenanceNoticeFragment extends BaseFragment<MaintenanceNoticeBinding> {


    /**
     * Shared by reference with the adapter, so it is only cleared and appended in place, each time
     * followed by notifyDataSetChanged, and never reassigned.
     */
    private List<MaintainNoticeBean.RemindListBean> remindList = new ArrayList<>();
    private RemindAdapter adapter;
    /**
     * Read from the arguments under the key newInstance writes, and sent as device_id in every
     * request.
     */
    private int deviceId;
    /**
     * Sent as current_page; a value of 1 tells showNotice to replace the list instead of appending
     * to it.
     */
    private int page = 1;
    /**
     * Replaced from each response that carries a device; while null, bindPhoneViews leaves the
     * rows untouched and callOrSms returns at once.
     */
    private DeviceBean device;
    /**
     * Set by whichever button opened the sheet: true opens a dial screen, false an SMS compose
     * screen.
     */
    private boolean dialMode = false;
    /**
     * Non-null from the moment a sheet is built until it is dismissed; showPhoneDialog checks it
     * so a second sheet is never stacked on the first.
     */
    private BottomSheetDialog dialog;


    private void onSettingsClick(View v) {
        AppConfig.openSettings(getContext());
    }

    private void onSmsClick(View v) {
        // Set before the sheet opens because callOrSms reads it only later, when a row is tapped.
        dialMode = false;
        showPhoneDialog();
    }

    private void onDialClick(View v) {
        dialMode = true;
        showPhoneDialog();
    }

    private void onDialogDismiss(DialogInterface dialog) {
        // Clearing the reference lets the next button tap build a fresh sheet that shows the
        // device's current numbers.
        this.dialog = null;
    }

    public static MaintenanceNoticeFragment newInstance(int deviceId) {
        Bundle bundle = new Bundle();
        bundle.putInt("deviceId", deviceId);
        MaintenanceNoticeFragment fragment = new MaintenanceNoticeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets page to 1 or advances it, then asks for 10 rows of that page. Load-more is switched
     * off in initViews, and both callers shown here pass false.
     */
    private void requestNotices(boolean loadMore) {
        if (!loadMore) {
            page = 1;
        } else {
            page++;
        }
        // The spinner is turned on before the request; onFinished turns both the refresh and
        // loading states off again.
        binding.refreshLayout.setRefreshing(true);
        JSONObject parameter = new JSONObject();
        parameter.put("user_id", getUserId());
        parameter.put("device_id", deviceId);
        parameter.put("per_page_rows_num", 10);
        parameter.put("current_page", page);

        JSONObject request = new JSONObject();
        // On a refresh the body is {"maintainRemind": {"user_id": ..., "device_id": ...,
        // "per_page_rows_num": 10, "current_page": 1}}.
        request.put("maintainRemind", parameter);

        HttpRequests.get("http://www.service.example", request, new LoadingCallback<BaseDataBean<MaintainNoticeBean>>(getActivity(),false) {
            @Override
            public void onFinished() {
                super.onFinished();
                binding.refreshLayout.setRefreshing(false);
                binding.refreshLayout.setLoading(false);
            }

            @Override
            public void onSuccess(BaseDataBean<MaintainNoticeBean> response) {
                // A null response is dropped silently; an unsuccessful one shows the server
                // message as a toast and leaves the list as it was.
                if (response == null) return;
                if (response.isSuccess()) {
                    showNotice(response.getData());
                } else {
                    ToastUtils.showToastMessage(getActivity(), response.getMessage());
                }
            }
        });
    }

    private void showPhoneDialog() {
        // Builds a sheet only when none exists, so a second tap while one is showing does nothing.
        if (dialog == null) {
            dialog = new BottomSheetDialog(getActivity());
            View view = getLayoutInflater().inflate(R.layout.phones_dialog, null);
            bindPhoneViews(view);

            dialog.setContentView(view);
            // Clears the background of the design library's bottom-sheet container so the inflated
            // layout's own background shows through.
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);
            dialog.show();

            // Every dismissal, whether from a row, cancel or the system, goes through
            // onDialogDismiss.
            dialog.setOnDismissListener((dialog)->onDialogDismiss(dialog));
        }

    }


    private void showNotice(MaintainNoticeBean notice) {
        if (notice == null) return;

        // The device header is updated even when the reminder page turns out to be missing.
        device = notice.getDevice();
        if (device != null) {
            binding.modelText.setText(String.format("%s%s", device.getBase_model_head(), device.getBase_model_user()));//文案
            binding.serialText.setText(device.getBase_serial_more());//文案
            binding.numberText.setText(device.getBase_number());//文案
        }

        PageBean<List<MaintainNoticeBean.RemindListBean>> pageBean = notice.getWarning_list();
        // Without a page object the method returns before touching the list, so the previous
        // reminders stay on screen and the adapter is not notified.
        if (pageBean == null) return;

        List<MaintainNoticeBean.RemindListBean> newRemindList = pageBean.getList();
        // On page 1 the old rows are dropped first, so a refresh replaces the list instead of
        // duplicating it; any later page would append.
        if (page == 1) {
            remindList.clear();
        }

        // A null or empty list on page 1 leaves remindList empty, and the adapter then shows no
        // rows.
        if (newRemindList != null && !newRemindList.isEmpty()) {
            remindList.addAll(newRemindList);
        }

        adapter.notifyDataSetChanged();
    }


    /**
     * Maps index 1, 2 and 3 to the three maintenance phone fields; any other index, or an empty
     * number, returns without starting anything.
     */
    private void callOrSms(int index) {
        if (device == null) return;

        String number = null;
        if (index == 1) {
            number = device.getMaintain_phone1();
        } else if (index == 2) {
            number = device.getMaintain_phone2();
        } else if (index == 3) {
            number = device.getMaintain_phone3();
        }

        if (TextUtils.isEmpty(number)) return;

        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, for example
        // tel:12345. ACTION_SENDTO with smsto: opens a message composer addressed to the number.
        if (dialMode) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + number));
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:" + number));
            startActivity(intent);
        }
    }

    /**
     * Wires the three number rows and the cancel row first, then shows and labels only the rows
     * whose number is non-empty.
     */
    private void bindPhoneViews(View dialogView) {
        TextView one = dialogView.findViewById(R.id.one);
        one.setOnClickListener((view) -> onPhone1Click(view));

        TextView two = dialogView.findViewById(R.id.two);
        two.setOnClickListener((view) -> onPhone2Click(view));

        TextView three = dialogView.findViewById(R.id.three);
        three.setOnClickListener((view) -> onPhone3Click(view));

        TextView cancel = dialogView.findViewById(R.id.cancel);
        cancel.setOnClickListener((view) -> onCancelClick(view));

        if (device == null) return;

        if (!TextUtils.isEmpty(device.getMaintain_phone1())) {
            one.setVisibility(View.VISIBLE);
            one.setText(device.getMaintain_phone1());
        }
        if (!TextUtils.isEmpty(device.getMaintain_phone2())) {
            two.setVisibility(View.VISIBLE);
            two.setText(device.getMaintain_phone2());
        }

        if (!TextUtils.isEmpty(device.getMaintain_phone3())) {
            three.setVisibility(View.VISIBLE);
            three.setText(device.getMaintain_phone3());
        }
    }

    /**
     * callOrSms runs first, while dialMode is still set; the dismissal then clears the dialog
     * reference through onDialogDismiss.
     */
    private void onPhone1Click(View view) {
        callOrSms(1);
        dialog.dismiss();
    }

    private void onPhone2Click(View view) {
        callOrSms(2);
        dialog.dismiss();
    }

    private void onPhone3Click(View view) {
        callOrSms(3);
        dialog.dismiss();
    }

    private void onCancelClick(View view) {
        dialog.dismiss();
    }


    private void onRefresh() {
        requestNotices(false);
    }

    @Override
    protected boolean readArguments(Bundle args) {
        // Bundle.getInt returns 0 when the key is absent.
        deviceId = args.getInt("deviceId");
        return super.readArguments(args);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The first load happens once the view is ready; later loads come only from
        // pull-to-refresh.
        requestNotices(false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.refreshLayout.setLoadView(new QLoadingView(getActivity()));

        // A GridLayoutManager with one span lays the rows out as a single vertical column.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        layoutManager.setSmoothScrollbarEnabled(false);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ResourceHelper.getDrawable(R.drawable.division_remind));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps remindList itself, and showNotice calls notifyDataSetChanged on it, so
        // it relies on this adapter already existing.
        adapter = new RemindAdapter(getActivity(), R.layout.item_remind, remindList);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
        // Load-more is disabled, so only pull-to-refresh reaches requestNotices.
        binding.refreshLayout.setLoadEnable(false);


        binding.settingsButton.setOnClickListener(v -> onSettingsClick(v));
        binding.smsButton.setOnClickListener(v -> onSmsClick(v));
        binding.dialButton.setOnClickListener(v -> onDialClick(v));
    }

    @Override
    protected MaintenanceNoticeBinding createBinding(LayoutInflater inflater) {
        return MaintenanceNoticeBinding.inflate(inflater);
    }

    private class RemindAdapter extends CommonAdapter<MaintainNoticeBean.RemindListBean> {
        public RemindAdapter(Context context, int layoutId, List<MaintainNoticeBean.RemindListBean> data) {
            super(context, layoutId, data);
        }

        @Override
        protected void convert(ViewHolder viewHolder, MaintainNoticeBean.RemindListBean item, int p) {
            if (item == null) return;
            TextView msgWarin = viewHolder.getView(R.id.msgWarin);
            TextView msgTime = viewHolder.getView(R.id.msgTime);
            LinearLayout contentView = viewHolder.getView(R.id.contentView);
            TextView msgFrom = viewHolder.getView(R.id.msgFrom);

            msgWarin.setText(item.getName());

            // remind_time is read as seconds and scaled to milliseconds for Date, so "120" becomes
            // 120000 ms. An empty value leaves msgTime untouched.
            if (!TextUtils.isEmpty(item.getRemind_time())) {
                long beginTime = Long.parseLong(item.getRemind_time());
                Date date = DateUtils.now();
                date.setTime(beginTime * 1000);
                msgTime.setText(DateUtils.format(date, "yyyy/MM/dd HH:mm"));
            }
        }
    }
}
