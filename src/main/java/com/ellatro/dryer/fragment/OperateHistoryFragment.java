/*
 * Shows a table of past operating cycles for one device. requestHistory asks for the whole history
 * in one request, with no paging. showHistory replaces historyList, which HistoryAdapter renders
 * as one row per cycle under the bold header row set up in initViews. Unsuccessful responses and
 * responses with null data are ignored, leaving the table as it was.
 */
package com.ellatro.dryer.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.OperateHistoryBinding;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.OperateHistoryBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OperateHistoryFragment extends BaseFragment<OperateHistoryBinding> {

    /**
     * Static, so it holds no reference to the fragment. Each row formats one cycle's counts and
     * times and hides the divider on the last row.
     */
    public static class HistoryAdapter extends CommonAdapter<OperateHistoryBean> {
        public HistoryAdapter(Context context, int layoutId, List<OperateHistoryBean> data) {
            super(context, layoutId, data);
        }

        @Override
        protected void convert(ViewHolder viewHolder, OperateHistoryBean item, int p) {
            TextView cycle = viewHolder.getView(R.id.cycle);
            TextView adsorption = viewHolder.getView(R.id.adsorption);
            TextView regeneration = viewHolder.getView(R.id.regeneration);
            TextView regenerationDelay = viewHolder.getView(R.id.regenerationDelay);
            TextView cooling = viewHolder.getView(R.id.cooling);
            TextView load = viewHolder.getView(R.id.load);
            View line = viewHolder.getView(R.id.line);
            if (item == null) return;

            cycle.setText(String.valueOf(item.getNew_cycle_number_1()));
            // Hours and minutes are joined into one cell, so 2 and 30 give "2h30min".
            adsorption.setText(String.format("%dh%dmin", item.getNew_adsorption_time_h_1(), item.getNew_adsorption_time_min_1()));

            regeneration.setText(String.format("%dmin", item.getNew_regeneration_time_1()));
            regenerationDelay.setText(String.format("%dmin", item.getNew_regeneration_delay_time_1()));
            cooling.setText(String.format("%dmin", item.getNew_cooling_time_1()));

            // %% prints a literal percent sign, so a load of 85 shows as 85%.
            load.setText(String.format("%d%%", item.getNew_load_1()));
            // Only the final row loses its divider; with 5 items, the row at position 4 has none.
            line.setVisibility(p == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    private int deviceId;
    private List<OperateHistoryBean> historyList = new ArrayList<>();
    private HistoryAdapter adapter;


    private void requestHistory() {
        JSONObject parameter = new JSONObject();
        // Only the device id is sent, under the getHistorydata key; the request carries no user or
        // page fields.
        parameter.put("device_id", deviceId);

        JSONObject request = new JSONObject();
        request.put("getHistorydata", parameter);

        HttpRequests.get("http://www.service.example", request, new LoadingCallback<BaseDataBean<List<OperateHistoryBean>>>(getActivity(),false) {
            @Override
            public void onSuccess(BaseDataBean<List<OperateHistoryBean>> response) {
                if (response == null) return;
                // Both an unsuccessful flag and null data skip showHistory, so no toast and no
                // list change follow.
                if (response.isSuccess() && response.getData() != null) {
                    showHistory(response.getData());
                }
            }
        });
    }

    public static OperateHistoryFragment newInstance(int deviceId) {
        Bundle bundle = new Bundle();
        bundle.putInt("deviceId", deviceId);
        OperateHistoryFragment fragment = new OperateHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void showHistory(List<OperateHistoryBean> newHistoryList) {
        // The list is cleared on every call, so each response replaces the whole table; an empty
        // list leaves it with no rows.
        historyList.clear();
        if (newHistoryList != null && newHistoryList.size() > 0) {
            historyList.addAll(newHistoryList);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected boolean readArguments(Bundle args) {
        // Bundle.getInt yields 0 when the key is absent.
        deviceId = args.getInt("deviceId");
        return super.readArguments(args);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // History is loaded once, when the view is ready; nothing in this class requests it again.
        requestHistory();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Each header cell is made bold and given its column title, in the same order as the row
        // cells the adapter fills.
        binding.header.cycleTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.header.cycleTitle.setText(R.string.operate_cycle_count);
        binding.header.adsorptionTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.header.adsorptionTitle.setText(R.string.operate_cycle_adsorption);
        binding.header.regenerationTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.header.regenerationTitle.setText(R.string.operate_cycle_regeneration);
        binding.header.regenerationDelayTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.header.regenerationDelayTitle.setText(R.string.operate_cycle_regeneration_delay);
        binding.header.coolingTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.header.coolingTitle.setText(R.string.operate_cycle_cooling);
        binding.header.loadTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.header.loadTitle.setText(R.string.operate_cycle_load);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps historyList itself, so showHistory's in-place changes appear after
        // notifyDataSetChanged.
        adapter = new HistoryAdapter(getActivity(), R.layout.item_operate_history, historyList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected OperateHistoryBinding createBinding(LayoutInflater inflater) {
        return OperateHistoryBinding.inflate(inflater);
    }

}
