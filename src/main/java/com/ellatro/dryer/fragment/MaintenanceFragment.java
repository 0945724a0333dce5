/*
 * Shows two child fragments, a notice fragment and a record fragment, for one device in a single
 * container and switches between them with two tab labels. initViews sets the click listeners,
 * adds both children once, and then shows the current tab. Each switch hides both children, shows
 * the chosen one and swaps which indicator image is visible.
 */
package com.ellatro.dryer.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.DeviceCardBinding;

public class MaintenanceFragment extends BaseFragment<DeviceCardBinding> {
    private int deviceId;

    // 当前Tab
    private int currentTab = 0;

    private MaintenanceNoticeFragment noticeFragment;
    private MaintenanceRecordFragment recordFragment;

    // Fragment管理类
    private FragmentManager fragmentManager;
    /**
     * Replaced by a new transaction on every showTab call.
     */
    private FragmentTransaction transaction;

    /**
     * Skips any child that has not been created yet.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (noticeFragment != null) {
            transaction.hide(noticeFragment);
        }

        if (recordFragment != null) {
            transaction.hide(recordFragment);
        }
    }

    private void selectNoticeTab(View v) {
        currentTab = 0;
        updateTabs();
    }

    private void selectRecordTab(View v) {
        currentTab = 1;
        updateTabs();
    }

    public static MaintenanceFragment newInstance(final int deviceId) {
        Bundle args = new Bundle();
        args.putInt("deviceId", deviceId);

        MaintenanceFragment fragment = new MaintenanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean readArguments(Bundle bundle) {
        deviceId = bundle.getInt("deviceId");

        return super.readArguments(bundle);
    }

    private void initChildFragments() {
        // Must run before updateTabs, because showTab uses fragmentManager.
        fragmentManager = getChildFragmentManager();

        // 将Fragment增加到视图中
        transaction = fragmentManager.beginTransaction();
        noticeFragment = MaintenanceNoticeFragment.newInstance(deviceId);
        recordFragment = MaintenanceRecordFragment.newInstance(deviceId);

        // Both children go into the same container and are visible until showTab hides one of
        // them.
        transaction.add(R.id.fragmentContainer, noticeFragment);
        transaction.add(R.id.fragmentContainer, recordFragment);
        transaction.commit();
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.textOne.setOnClickListener(this::selectNoticeTab);
        binding.textTwo.setOnClickListener(this::selectRecordTab);

        // The children are added before updateTabs, so showTab has both to hide and show.
        initChildFragments();

        updateTabs();
    }

    @Override
    protected DeviceCardBinding createBinding(LayoutInflater inflater) {
        return DeviceCardBinding.inflate(inflater);
    }

    /**
     * 根据当前Tab更新选中状态
     */
    private void updateTabs() {
        // Each image marks its selected tab; INVISIBLE keeps the other image's space in the
        // layout.
        if (currentTab == 0) {
            showTab(0);

            binding.imageOne.setVisibility(View.VISIBLE);
            binding.imageTwo.setVisibility(View.INVISIBLE);
        } else if (currentTab == 1) {
            showTab(1);

            binding.imageOne.setVisibility(View.INVISIBLE);
            binding.imageTwo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据下标,决定显示哪个子Fragment
     */
    public void showTab(int idx) {
        // Starts a new transaction each time, because a committed transaction cannot be reused.
        transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

        // An idx other than 0 or 1 hides both children and shows neither.
        switch (idx) {
            case 0:
                transaction.show(noticeFragment);
                break;

            case 1:
                transaction.show(recordFragment);
                break;
        }
        // commitAllowingStateLoss lets the switch go ahead even after the state has been saved;
        // such a change may not survive a restore.
        transaction.commitAllowingStateLoss();
    }
}
