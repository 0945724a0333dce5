/*
 * Shows a paged, filterable list of devices and lets the user open detail, checking and service
 * screens for each one. The filter ids and the starting status position arrive as extras through
 * start and checkExtras. initView builds the header, the status popup and the list, and initData
 * registers for events and fetches page 1. Every fetch goes through loadDevices, which reads
 * selectPosition through currentStatusFilter and hands the rows to showDevices, which replaces or
 * extends the shared devices list that DeviceAdapter renders. The popup's StatusAdapter and
 * updateTitle also read selectPosition, so changing it and then confirming is what switches the
 * filter.
 */
package com.ellatro.dryer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.HeaderIncludeBinding;
import com.ellatro.dryer.binding.RecordListBinding;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.DeviceBean;
import com.ellatro.dryer.bean.MessageBean;
import com.ellatro.dryer.bean.PageBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.ellatro.dryer.util.DefaultItemLongClickListener;
import com.ellatro.dryer.util.ImageLoader;
import com.ellatro.dryer.util.ResourceHelper;
import com.ellatro.dryer.util.ScreenUtils;
import com.ellatro.dryer.util.ToastUtils;
import com.ellatro.dryer.views.QLoadingView;
import com.zhangxq.refreshlayout.QRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachinesActivity extends BaseActivity<HeaderIncludeBinding> {
    /**
     * Region, province and city ids from the extras. A value of 0, which getInt returns for a
     * missing key, means no filter, because loadDevices only sends ids above 0.
     */
    private int regionId;
    private int provinceId;
    private int cityId;
    /**
     * Index of the chosen status, shared by the popup highlight, the header title and
     * currentStatusFilter. Popup taps keep it in 0..3, and the start extra must stay in that range
     * too.
     */
    private int selectPosition = 0;
    private PopupWindow statusPopup;
    /**
     * Tracks whether the popup is open, so a second title tap does not show it again and
     * updateTitle can pick the arrow direction.
     */
    private boolean popupShowing = false;
    /**
     * Positions here are the selectPosition values and follow currentStatusFilter: 0 all,
     * 1 service (running), 2 alarm (warning), 3 maintain. MainActivity passes 2 and 3 directly,
     * and updateTitle indexes this array, so the order must not change.
     */
    private String[] statusNames = new String[]{
            ResourceHelper.getString(R.string.status_all),
            ResourceHelper.getString(R.string.status_service),
            ResourceHelper.getString(R.string.status_alarm),
            ResourceHelper.getString(R.string.status_maintain)};
    /**
     * Backing list for StatusAdapter, filled from statusNames in setupPopup.
     */
    private List<String> statusList = new ArrayList<>();
    /**
     * Shared with DeviceAdapter, which renders this list directly, so it must be changed in place
     * and followed by notifyDataSetChanged.
     */
    private List<DeviceBean> devices = new ArrayList<DeviceBean>();
    private DeviceAdapter deviceAdapter;
    private QRefreshLayout refreshLayout;
    private TextView emptyView;
    private RecyclerView recyclerView;

    /**
     * One-based number of the last requested page. showDevices reads it to decide between
     * replacing and appending.
     */
    private int page = 1;
    private String deviceStatus = "all";

    /**
     * Builds the status popup once; afterwards it is shown and dismissed repeatedly but never
     * rebuilt.
     */
    private void setupPopup() {
        RecordListBinding contentPanel = RecordListBinding.inflate(LayoutInflater.from(this));
        int widthSpec = ViewGroup.LayoutParams.MATCH_PARENT;
        // Sizes the popup to fill the screen below the status bar and a 50 dp band. For example, a
        // 1920 px screen at 3x density with a 72 px status bar gives 1920 - 150 - 72 = 1698 px.
        int heightSpec = ScreenUtils.getScreenHeight(this.activity) -
                dp2px(50.0F) -
                ScreenUtils.getStatusBarHeight(this.activity);
        statusPopup = new PopupWindow(contentPanel.getRoot(), widthSpec, heightSpec);
        statusList.clear();
        statusList.addAll(Arrays.asList(statusNames));
        StatusAdapter statusAdapter = new StatusAdapter(this.activity,
                R.layout.item_status_label, statusList);
        contentPanel.recyclerView.setAdapter(statusAdapter);
        // Three columns, so the four status labels lay out as a row of three and a row of one.
        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 3);
        contentPanel.recyclerView.setLayoutManager(layoutManager);
        // A tap only moves the highlight. The filter is applied later, when titleText calls
        // onStatusConfirm.
        statusAdapter.setOnItemClickListener(new DefaultItemLongClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selectPosition = position;
                statusAdapter.notifyDataSetChanged();
            }
        });
        contentPanel.titleText.setOnClickListener(this::onStatusConfirm);
    }

    /**
     * Closes the popup and clears the flag before updateTitle so the arrow points down again, then
     * reloads from page 1 with the new filter.
     */
    private void onStatusConfirm(View view) {
        statusPopup.dismiss();
        popupShowing = false;
        // Keeps the statusNames lookup in updateTitle within the array.
        if (selectPosition < statusNames.length) {
            updateTitle();
            loadDevices(false);
        }
    }

    /**
     * Sets the flag before updateTitle so the arrow flips up, then drops the popup under the
     * header.
     */
    private void showStatusPopup(View view) {
        if (!popupShowing) {
            popupShowing = true;
            updateTitle();
            statusPopup.showAsDropDown(binding.header);
        }
    }

    private void onRefresh() {
        loadDevices(false);
    }

    private void onLoadMore() {
        loadDevices(true);
    }

    /**
     * Refresh resets to page 1 and load-more asks for the next page. For example, after pages 1
     * and 2 it requests 3; a failure puts page back to 2, so the next attempt asks for 3 again.
     */
    private void loadDevices(boolean more) {
        if (!more) {
            page = 1;
        } else {
            page++;
        }
        // The same callback serves refresh and load-more, so onFinished clears both indicators. A
        // failed load-more takes the page back.
        refreshLayout.setRefreshing(true);
        deviceStatus = currentStatusFilter();

        // The body is nested as {"deviceList": {...}}. For example, the alarm filter with no
        // region sends user_id, device_status "warning", per_page_rows_num 10 and current_page 1,
        // with no id keys.
        final JSONObject requestContent = new JSONObject();
        requestContent.put("user_id", getUserId());
        requestContent.put("device_status", deviceStatus);
        if (regionId > 0) {
            requestContent.put("region_id", regionId);
        }
        if (provinceId > 0) {
            requestContent.put("province_id", provinceId);
        }
        if (cityId > 0) {
            requestContent.put("city_id", cityId);
        }
        requestContent.put("per_page_rows_num", 10);
        requestContent.put("current_page", page);

        final JSONObject sendContent = new JSONObject();
        sendContent.put("deviceList", requestContent);

        HttpRequests.get("https://www.appserver.example", sendContent,
                new LoadingCallback<BaseDataBean<PageBean<List<DeviceBean>>>>(this.activity) {
            @Override
            public void onFinished() {
                super.onFinished();
                refreshLayout.setRefreshing(false);
                refreshLayout.setLoading(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                if (more) {
                    page--;
                }
            }

            @Override
            public void onSuccess(BaseDataBean<PageBean<List<DeviceBean>>> response) {
                // A null response changes nothing. A response that is not successful shows its
                // message and, for load-more, takes back the page increment just as onError does.
                if (response != null) {
                    if (response.isSuccess()) {
                        showDevices(response.getData().getList());
                    } else {
                        if (more) {
                            page--;
                        }
                        ToastUtils.showToastMessage(getContext(), response.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Launch helper whose extra keys must match the ones read in checkExtras. Pass 0 for any id to
     * skip that filter, and a selectPosition from 0 to 3.
     */
    public static void start(Context context, int regionId, int provinceId, int cityId,
                             int selectPosition) {
        Intent intent = new Intent(context, MachinesActivity.class);
        intent.putExtra("regionId", regionId);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("cityId", cityId);
        intent.putExtra("selectPosition", selectPosition);
        context.startActivity(intent);
    }

    /**
     * Shows the selected status name as the header title, with a triangle drawable 8 dp to its
     * right that points up while the popup is open and down otherwise.
     */
    private void updateTitle() {
        int drawableResId = popupShowing ? R.drawable.ic_triangle_up : R.drawable.ic_triangle_down;
        binding.header.getTitle()
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0);
        binding.header.getTitle().setCompoundDrawablePadding(dp2px(8));
        binding.header.setTitle(statusNames[selectPosition]);
    }

    /**
     * An empty or null page 1 swaps the list for the empty view, while an empty later page leaves
     * the shown rows alone. A non-empty page 1 replaces the list and a later page is appended; for
     * example, 10 rows followed by 4 more gives 14.
     */
    private void showDevices(List<DeviceBean> list) {
        if (list == null || list.isEmpty()) {
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            return;
        }
        if (page == 1) {
            devices.clear();
        }
        devices.addAll(list);
        deviceAdapter.notifyDataSetChanged();
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Maps selectPosition to the server's device_status value; any value outside 1..3 falls back
     * to "all".
     */
    private String currentStatusFilter() {
        String status = "all";
        switch (selectPosition) {
            case 1: status = "running"; break;
            case 2: status = "warning"; break;
            case 3: status = "maintain"; break;
            default: status = "all"; break;
        }
        return status;
    }

    @Override
    protected boolean checkExtras(@NonNull Bundle bundle) {
        // Reads the ids and the starting filter written by start.
        regionId = bundle.getInt("regionId");
        provinceId = bundle.getInt("provinceId");
        cityId = bundle.getInt("cityId");
        selectPosition = bundle.getInt("selectPosition");
        return super.checkExtras(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // Subscribes so that onMessageEvent receives updates; onDestroy unsubscribes.
        registerEventBus();
        loadDevices(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * Runs on the main thread because it touches the adapter. For a "CHANGE_BASE_NUMBER" message
     * carrying a DeviceBean, it copies base_number onto the first listed device with the same id
     * and redraws; a device that is not in the list only triggers the redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        if (messageBean != null) {
            if (messageBean.getMessage().equals("CHANGE_BASE_NUMBER")) {
                DeviceBean bean = (DeviceBean) messageBean.getData();
                if (bean != null) {
                    for (DeviceBean device : devices) {
                        if (device != null && device.getId() == bean.getId()) {
                            device.setBase_number(bean.getBase_number());
                            break;
                        }
                    }
                    deviceAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();

        setupPopup();

        // Sets the title for the starting selectPosition before the popup is ever opened.
        updateTitle();
        binding.header.getTitle()
                .setOnClickListener(this::showStatusPopup);

        refreshLayout = binding.includedPanel.refreshLayout;
        refreshLayout.setLoadView(new QLoadingView(this.activity));

        emptyView = binding.includedPanel.emptyText;
        recyclerView = binding.includedPanel.recyclerView;
        // One column, so the devices show as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 1);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps the devices reference, which is why showDevices changes that list
        // rather than replacing it.
        deviceAdapter = new DeviceAdapter(this.activity, R.layout.item_machine_list, devices);
        recyclerView.setAdapter(deviceAdapter);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadListener(this::onLoadMore);
    }

    @Override
    protected HeaderIncludeBinding createBinding() {
        return HeaderIncludeBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Binds each device row and routes its taps to the detail, checking and service screens.
     */
    private class DeviceAdapter extends CommonAdapter<DeviceBean> {
        public DeviceAdapter(Context context, int layoutId, List<DeviceBean> datum) {
            super(context, layoutId, datum);
        }

        /**
         * onClickA, onClickB and onClickC open the detail screen at index 0, 1 or 2, but only when
         * convert has marked that label enabled on the bean.
         */
        private void onClickA(DeviceBean bean, View view) {
            if (!bean.isEnableA()) {
                return;
            }
            MachineDetailActivity.start(activity, bean.getBase_customer(),
                    0, bean);
        }

        private void onClickB(DeviceBean bean, View view) {
            if (!bean.isEnableB()) {
                return;
            }
            MachineDetailActivity.start(activity, bean.getBase_customer(),
                    1, bean);
        }

        private void onClickC(DeviceBean bean, View view) {
            if (!bean.isEnableC()) {
                return;
            }
            MachineDetailActivity.start(activity, bean.getBase_customer(),
                    2, bean);
        }

        /**
         * A tap on the whole row opens the detail screen at index 0 with no enable check.
         */
        private void onClickDetail(DeviceBean bean, View view) {
            MachineDetailActivity.start(activity, bean.getBase_customer(),
                    0, bean);
        }

        /**
         * Passes hoc as true only when the type is exactly "hoc"; the isEmpty check keeps a null
         * type away from equals.
         */
        private void onClickCheck(DeviceBean bean, View view) {
            boolean hoc = false;
            if (!TextUtils.isEmpty(bean.getType())
                    && bean.getType().equals("hoc")) {
                hoc = true;
            }
            CheckingListFormActivity.start(activity, bean.getId(), hoc);
        }

        private void onClickService(DeviceBean bean, View view) {
            CustomerServiceFormActivity.start(activity, bean);
        }

        @Override
        protected void convert(
                ViewHolder holder, DeviceBean bean, int position) {
            if (bean != null) {
                TextView customerText = holder.getView(R.id.customer_name);
                ImageView machineImage = holder.getView(R.id.image_view);
                TextView modelText = holder.getView(R.id.device_model);
                TextView numberText = holder.getView(R.id.device_number);
                TextView statusAText = holder.getView(R.id.label_a);
                TextView statusBText = holder.getView(R.id.label_b);
                TextView statusCText = holder.getView(R.id.label_c);
                TextView checkButton = holder.getView(R.id.check_text);
                TextView serviceText = holder.getView(R.id.service_text);

                customerText.setText(bean.getBase_customer());
                ImageLoader.displayImage(machineImage, bean.getBase_img(),
                        R.mipmap.default_error);
                // Joins the model head and user parts with no separator; String.format prints
                // "null" for a missing part.
                modelText.setText(String.format("%s%s", bean.getBase_model_head(), bean.getBase_model_user()));
                numberText.setText(bean.getBase_number());

                // Each bind first resets all three labels to gray and clears the enable flags,
                // because rows are recycled and beans can be rebound. Each letter in base_status
                // then lights its label: for example, "AC" makes A yellow with the alarm text and
                // C orange, leaves B gray, and enables only A and C.
                String status = bean.getBase_status();
                statusAText.setBackgroundResource(R.drawable.ic_label_gray);
                statusBText.setBackgroundResource(R.drawable.ic_label_gray);
                statusCText.setBackgroundResource(R.drawable.ic_label_gray);
                bean.setEnableA(false);
                bean.setEnableB(false);
                bean.setEnableC(false);
                // With an empty status the labels stay gray and disabled, and no new click
                // listeners are set.
                if (!TextUtils.isEmpty(status)) {
                    statusAText.setText(R.string.label_title_a);
                    if (status.contains("A")) {
                        bean.setEnableA(true);
                        statusAText.setText(R.string.label_title_alarm);
                        statusAText.setBackgroundResource(R.drawable.ic_label_yellow);
                    }
                    statusAText.setOnClickListener(v -> onClickA(bean, v));
                    if (status.contains("B")) {
                        bean.setEnableB(true);
                        statusBText.setBackgroundResource(R.drawable.ic_label_green);
                    }
                    statusBText.setOnClickListener(v -> onClickB(bean, v));
                    if (status.contains("C")) {
                        bean.setEnableC(true);
                        statusCText.setBackgroundResource(R.drawable.ic_label_orange);
                    }
                    statusCText.setOnClickListener(v -> onClickC(bean, v));

                }

                holder.getConvertView().setOnClickListener(v -> onClickDetail(bean, v));
                checkButton.setOnClickListener(v -> onClickCheck(bean, v));
                serviceText.setOnClickListener(v -> onClickService(bean, v));
            }
        }
    }

    /**
     * Renders the status names as labels: red with white text for selectPosition, white with black
     * text otherwise. The tap listener in setupPopup redraws it after each selection.
     */
    private class StatusAdapter extends CommonAdapter<String> {
        public StatusAdapter(Context context, int layoutId, List<String> datum) {
            super(context, layoutId, datum);
        }

        @Override
        protected void convert(
                ViewHolder holder, String item, int position) {
            TextView labelTitle = holder.getView(R.id.label_title);
            labelTitle.setText(item);
            int drawableId = R.drawable.ic_label_white;
            if (position == selectPosition) {
                labelTitle.setTextColor(Color.WHITE);
                drawableId = R.drawable.ic_label_red;
            } else {
                labelTitle.setTextColor(Color.BLACK);
            }
            labelTitle.setBackgroundResource(drawableId);
        }
    }
}
