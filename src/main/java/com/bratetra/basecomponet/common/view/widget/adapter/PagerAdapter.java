/*
 * Serves a fixed list of fragments and matching titles to a ViewPager; the page count comes from
 * the fragments, and titles are looked up by the same position.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 分页适配器（配合 TabLayout）。每次新建都用新的 Fragment 列表，
 * 所以用 FragmentStatePagerAdapter，不复用旧适配器留下的 Fragment。
 */
public class PagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public PagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles show as an empty string instead of throwing, e.g. three fragments with
        // two titles leave page 2 untitled.
        if (titles == null || position >= titles.size()) {
            return "";
        }
        return titles.get(position);
    }
}
