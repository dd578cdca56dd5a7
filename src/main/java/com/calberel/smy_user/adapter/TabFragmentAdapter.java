/*
 * Backs a ViewPager with pages from two parallel lists owned by the caller. The page count comes
 * from the fragment list alone, so the title list may be shorter or null without breaking paging.
 */
package com.calberel.smy_user.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 固定页签的 ViewPager 适配器：第 i 页是 fragments[i]，标题是 titles[i]。
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below getCount(); List.get throws for anything else.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With three fragments and two titles, the third page gets a null title instead of an
        // exception.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
