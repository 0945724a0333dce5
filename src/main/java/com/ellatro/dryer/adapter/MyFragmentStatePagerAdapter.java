/*
 * Supplies a state-saving fragment pager with pages and optional titles from two parallel lists.
 * The page count follows only the fragment list, so the titles list may be shorter.
 */
package com.ellatro.dryer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ellatro.dryer.util.EmptyUtils;

import java.util.List;

public class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;


    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When EmptyUtils.isNotEmpty rejects titles, or position is past the end of titles, the
        // superclass title is used instead.
        if (EmptyUtils.isNotEmpty(titles) && position < titles.size()) {
            return titles.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }


    protected MyFragmentStatePagerAdapter() {
        super(null);
    }


}
