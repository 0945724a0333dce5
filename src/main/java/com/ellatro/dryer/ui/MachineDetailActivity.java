/*
 * Shows one machine's records in three tabs, each a fragment for the machine's id swapped into
 * R.id.panel. start packs the customer name, starting tab and device bean into the intent, and
 * checkExtras reads them back. initView then wires the three panels to showTab and opens the
 * starting tab. showTab is the only place that changes the fragment and the highlighted tab label.
 */
package com.ellatro.dryer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.ellatro.dryer.R;
import com.ellatro.dryer.bean.DeviceBean;
import com.ellatro.dryer.binding.HeaderPanelBinding;
import com.ellatro.dryer.fragment.AlarmFragment;
import com.ellatro.dryer.fragment.MaintenanceFragment;
import com.ellatro.dryer.fragment.OperateFragment;

/**
 * One machine in three tabs: 0 alarms, 1 operation, 2 maintenance. The header shows the customer.
 */
public class MachineDetailActivity extends BaseActivity<HeaderPanelBinding> {

    private String customer;
    private int tab;
    private DeviceBean device;

    public static void start(Activity activity, String customer, int tab, DeviceBean bean) {
        Intent intent = new Intent(activity, MachineDetailActivity.class);
        intent.putExtra("customer", customer);
        intent.putExtra("tab", tab);
        intent.putExtra("DeviceBean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkExtras(@NonNull Bundle bundle) {
        customer = bundle.getString("customer");
        tab = bundle.getInt("tab");
        device = (DeviceBean) bundle.getSerializable("DeviceBean");
        return device != null;
    }

    /**
     * Any index other than 1 or 2 shows the alarms fragment, and index is also stored in tab.
     */
    private void showTab(int index) {
        tab = index;
        Fragment fragment;
        if (index == 1) {
            // Each tap builds a new fragment, so a tab reloads its data when shown again.
            fragment = OperateFragment.newInstance(device.getId());
        } else if (index == 2) {
            fragment = MaintenanceFragment.newInstance(device.getId());
        } else {
            fragment = AlarmFragment.newInstance(device.getId());
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.panel, fragment).commit();
        // Exactly the label matching index gets the primary colour and the others grey; for index
        // 1 only secondValue is highlighted.
        int selected = getResources().getColor(R.color.colorPrimary);
        int normal = getResources().getColor(R.color.chartGray);
        binding.firstValue.setTextColor(index == 0 ? selected : normal);
        binding.secondValue.setTextColor(index == 1 ? selected : normal);
        binding.thirdValue.setTextColor(index == 2 ? selected : normal);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.header.setTitle(customer);
        binding.firstValue.setText(R.string.alarm);
        binding.secondValue.setText(R.string.operate);
        binding.thirdValue.setText(R.string.maintenance);
        binding.firstPanel.setOnClickListener(v -> showTab(0));
        binding.secondPanel.setOnClickListener(v -> showTab(1));
        binding.thirdPanel.setOnClickListener(v -> showTab(2));
        // Opens the tab given in the intent, so the caller picks which record list shows first.
        showTab(tab);
    }

    @Override
    protected HeaderPanelBinding createBinding() {
        return HeaderPanelBinding.inflate(LayoutInflater.from(this));
    }
}
