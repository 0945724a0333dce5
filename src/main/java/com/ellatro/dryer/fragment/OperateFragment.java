/*
 * Hosts four child screens for one device in a single container and switches between them with
 * tabs. setupFragments creates and adds all four at once. Each tab tap then stores tabIndex and
 * calls updateTabs, which shows the matching child through showTab and moves the indicator.
 * Children are hidden and shown rather than replaced, so each keeps its state while another tab is
 * on screen.
 */
package com.ellatro.dryer.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.OperateBinding;

public class OperateFragment extends BaseFragment<OperateBinding> {
    private int deviceId;
    /**
     * Selected tab, from 0 to 3; the screen starts on the curve tab.
     */
    private int tabIndex = 0;
    private FragmentManager fragmentManager;
    /**
     * Reassigned for every change, because a committed FragmentTransaction cannot be reused.
     */
    private FragmentTransaction transaction;
    private ParametricCurveFragment curveFragment;
    private OperateParametersFragment parametersFragment;
    private OperateHistoryFragment historyFragment;
    private ElectricCurveFragment electricCurveFragment;

    public static OperateFragment newInstance(int deviceId) {
        Bundle bundle = new Bundle();
        bundle.putInt("deviceId", deviceId);
        OperateFragment fragment = new OperateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean readArguments(Bundle args) {
        deviceId = args.getInt("deviceId");
        return super.readArguments(args);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.curveTab.setOnClickListener(v->onTab0Click(v));
        binding.parametersTab.setOnClickListener(v->onTab1Click(v));
        binding.historyTab.setOnClickListener(v->onTab2Click(v));
        binding.electricTab.setOnClickListener(v->onTab3Click(v));
        // setupFragments must run before updateTabs, because showTab needs fragmentManager and the
        // child references that setupFragments fills in.
        setupFragments();
        updateTabs();
    }

    @Override
    protected OperateBinding createBinding(LayoutInflater inflater) {
        return OperateBinding.inflate(inflater);
    }


    /**
     * The null checks let this run before the children exist; it only adds hide operations to the
     * given transaction and does not commit it.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (curveFragment != null) {
            transaction.hide(curveFragment);
        }
        if (parametersFragment != null) {
            transaction.hide(parametersFragment);
        }
        if (historyFragment != null) {
            transaction.hide(historyFragment);
        }
        if (electricCurveFragment != null) {
            transaction.hide(electricCurveFragment);
        }
    }

    private void setupFragments() {
        // The child manager ties the four children to this fragment's lifecycle.
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();
        curveFragment = ParametricCurveFragment.newInstance(deviceId);
        parametersFragment = OperateParametersFragment.newInstance(deviceId);
        historyFragment = OperateHistoryFragment.newInstance(deviceId);
        electricCurveFragment = ElectricCurveFragment.newInstance(deviceId);
        transaction.add(R.id.layout_content, curveFragment);
        transaction.add(R.id.layout_content,parametersFragment);
        transaction.add(R.id.layout_content,historyFragment);
        transaction.add(R.id.layout_content,electricCurveFragment);
        // All four children are added visible in one commit; the updateTabs call that follows in
        // initViews hides all but the selected one.
        transaction.commit();
    }

    private void onTab0Click(View view) {
        tabIndex = 0;
        updateTabs();
    }

    private void onTab1Click(View view) {
        tabIndex = 1;
        updateTabs();
    }

    private void onTab2Click(View view) {
        tabIndex = 2;
        updateTabs();
    }

    private void onTab3Click(View view) {
        tabIndex = 3;
        updateTabs();
    }

    private void updateTabs() {
        // Cases 0 to 2 break, so the shared line after the switch hides the electric indicator.
        // Case 3 returns early after making it visible, and any other index returns without
        // changing anything.
        switch (tabIndex) {
            case 0: {
                showTab(0);
                binding.curveIndicator.setVisibility(View.VISIBLE);
                binding.parametersIndicator.setVisibility(View.INVISIBLE);
                binding.historyIndicator.setVisibility(View.INVISIBLE);
                break;
            }
            case 1: {
                showTab(1);
                binding.curveIndicator.setVisibility(View.INVISIBLE);
                binding.parametersIndicator.setVisibility(View.VISIBLE);
                binding.historyIndicator.setVisibility(View.INVISIBLE);
                break;
            }
            case 2: {
                showTab(2);
                binding.curveIndicator.setVisibility(View.INVISIBLE);
                binding.parametersIndicator.setVisibility(View.INVISIBLE);
                binding.historyIndicator.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                showTab(3);
                binding.curveIndicator.setVisibility(View.INVISIBLE);
                binding.parametersIndicator.setVisibility(View.INVISIBLE);
                binding.historyIndicator.setVisibility(View.INVISIBLE);
                binding.electricIndicator.setVisibility(View.VISIBLE);
                return;
            }
            default:
                return;
        }
        binding.electricIndicator.setVisibility(View.INVISIBLE);
    }

    public void showTab(int position) {
        // Hides every child and then shows the one at position, so position 2 hides all four and
        // shows the history screen. An unknown position leaves all four hidden.
        transaction = fragmentManager.beginTransaction();
        hideAll(transaction);
        switch (position) {
            case 0: {
                transaction.show(curveFragment);
                break;
            }
            case 1: {
                transaction.show(parametersFragment);
                break;
            }
            case 2: {
                transaction.show(historyFragment);
                break;
            }
            case 3: {
                transaction.show(electricCurveFragment);
                break;
            }
        }
        // commitAllowingStateLoss does not throw if the activity state is already saved, but such
        // a change may not be restored afterwards.
        transaction.commitAllowingStateLoss();
    }
}
