/*
 * Pages a fixed list of fragments: position i shows the i-th fragment in the list, and the page
 * count is the list's size.
 */
package com.zendeto.flaws.road.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zendeto.flaws.road.base.BaseTopBarFragment;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseTopBarFragment> fragments;

    public MainPagerAdapter(FragmentManager manager, List<BaseTopBarFragment> fragments) {
        super(manager);
        // Stores the caller's list as it is, so the pager's pages follow that list's order.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
