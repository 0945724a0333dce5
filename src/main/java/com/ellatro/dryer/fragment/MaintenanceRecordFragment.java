/*
 * Lists a device's completed maintenance records with pull-to-refresh and load-more paging.
 * loadRecords requests the current page, and showRecords clears or appends recordList, the list
 * RecordAdapter reads, then notifies the adapter. page is the only paging state. The refresh,
 * load-more and failure paths each adjust it so it matches what is on screen.
 */
package com.ellatro.dryer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.MaintenanceRecordBinding;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.MaintainRecordBean;
import com.ellatro.dryer.bean.PageBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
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
 * 保养记录
 */
public class MaintenanceRecordFragment extends BaseFragment<MaintenanceRecordBinding> {

    /**
     * Shared with RecordAdapter by reference, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<MaintainRecordBean> recordList = new ArrayList<>();
    private RecordAdapter adapter;
    /**
     * Read from the arguments under the key newInstance writes, and sent as device_id.
     */
    private int deviceId;
    /**
     * Highest page requested; a value of 1 marks a replacing load in showRecords.
     */
    private int page  = 1;

    private void onRefresh() {
        loadRecords(false);
    }

    private void onLoadMore() {
        loadRecords(true);
    }

    public static MaintenanceRecordFragment newInstance(int deviceId) {
        Bundle bundle = new Bundle();
        bundle.putInt("deviceId", deviceId);
        MaintenanceRecordFragment fragment = new MaintenanceRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A refresh resets to page 1 and replaces the list, while load-more advances the page and
     * appends; a failed load-more takes the page back. With 10 rows per page, page 2 covers rows 11
     * to 20.
     */
    private void loadRecords(boolean loadMore) {
        if (!loadMore) {
            page = 1;
        } else {
            page++;
        }
        // The spinner is turned on for both kinds of load; onFinished turns the refresh and
        // loading indicators off.
        binding.refreshLayout.setRefreshing(true);
        JSONObject parameter = new JSONObject();
        parameter.put("user_id", getUserId());
        parameter.put("device_id", deviceId);
        parameter.put("per_page_rows_num", 10);
        parameter.put("current_page", page);

        JSONObject request = new JSONObject();
        // The parameters are sent under the maintainRecord key.
        request.put("maintainRecord", parameter);

        HttpRequests.get("http://www.service.example", request, new LoadingCallback<BaseDataBean<PageBean<List<MaintainRecordBean>>>>(getActivity(),false) {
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
                    // Rolling back keeps a retry on the same page. For example, a failed request
                    // for page 3 leaves page at 2, so the next load-more asks for page 3 again. A
                    // refresh needs no rollback because it always restarts at 1.
                    page--;
                }
            }

            @Override
            public void onSuccess(BaseDataBean<PageBean<List<MaintainRecordBean>>> response) {
                if (response == null) return;
                if (response.isSuccess()) {
                    showRecords(response.getData().getList());
                } else {
                    // A server-reported failure rolls the page back the same way a transport error
                    // does, then shows the server's message.
                    if (loadMore) page--;
                    ToastUtils.showToastMessage(getActivity(), response.getMessage());
                }
            }
        });
    }


    private void showRecords(List<MaintainRecordBean> newRecords) {
        // loadRecords set page before the request, so a value of 1 here means a refresh and the
        // old rows are dropped. An empty load-more page adds nothing but still notifies the
        // adapter.
        if (page == 1) {
            recordList.clear();
        }

        if (newRecords != null && !newRecords.isEmpty()) {
            recordList.addAll(newRecords);
        }

        adapter.notifyDataSetChanged();
    }



    @Override
    protected boolean readArguments(Bundle args) {
        // Bundle.getInt returns 0 when the key is missing.
        deviceId = args.getInt("deviceId");
        return super.readArguments(args);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // This is the initial load; later loads come from the refresh and load listeners set in
        // initViews.
        loadRecords(false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.refreshLayout.setLoadView(new QLoadingView(getActivity()));
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        layoutManager.setSmoothScrollbarEnabled(false);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ResourceHelper.getDrawable(R.drawable.division_remind));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(layoutManager);
        // showRecords notifies this adapter, so it relies on the adapter being created here before
        // any response arrives.
        adapter = new RecordAdapter(getActivity(), R.layout.item_record, recordList);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
        // Load-more is left enabled here, so the layout's load callback calls loadRecords(true).
        binding.refreshLayout.setOnLoadListener(() -> onLoadMore());
    }

    @Override
    protected MaintenanceRecordBinding createBinding(LayoutInflater inflater) {
        return MaintenanceRecordBinding.inflate(inflater);
    }

    private class RecordAdapter extends CommonAdapter<MaintainRecordBean> {
        public RecordAdapter(Context context, int layoutId, List<MaintainRecordBean> data) {
            super(context, layoutId, data);
        }

        @Override
        protected void convert(ViewHolder viewHolder, MaintainRecordBean item, int position) {
            if (item == null) return;
            TextView msgWarin = viewHolder.getView(R.id.msgWarin);
            TextView msgTime = viewHolder.getView(R.id.msgTime);
            TextView msgFrom = viewHolder.getView(R.id.msgFrom);

            msgWarin.setText(item.getMaintain_content());
            // completed_time is parsed as seconds and multiplied by 1000 for Date, so "90" becomes
            // 90000 ms. An empty value leaves the time text unchanged.
            if (!TextUtils.isEmpty(item.getCompleted_time())) {
                long beginTime = Long.parseLong(item.getCompleted_time());
                Date date = DateUtils.now();
                date.setTime(beginTime * 1000);
                msgTime.setText(DateUtils.format(date, "yyyy/MM/dd HH:mm"));
            }
            // record_from is a format string resource, filled with the maintainer first and the
            // service content second.
            msgFrom.setText(getString(R.string.record_from, item.getMaintain_person(), item.getService_content()));

        }
    }

}
