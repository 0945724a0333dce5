/*
 * Supplies a fragment pager with pages from a list, and reports zero pages while that list is
 * null.
 */
package com.ellatro.dryer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Throws if position is outside the list.
        return fragments.get(position);
    }

    protected MyFragmentPagerAdapter() {
        super(null);
    }


}
