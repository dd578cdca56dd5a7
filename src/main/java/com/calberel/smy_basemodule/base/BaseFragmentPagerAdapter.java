/*
 * Serves pager pages from a fragment list supplied by the caller and can tear them down before the
 * pager is rebuilt. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches
 * RESUMED. clear detaches the adapter from the pager, removes its fragments from the manager
 * unless state is already saved, and then empties the caller's list, which the adapter shares
 * rather than copies.
 */
package com.calberel.smy_basemodule.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，页面就是传入的 fragments
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private FragmentManager fm;

    public BaseFragmentPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.fm = fm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list shows zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * 重新建页面前调用：先让 ViewPager 放下旧页面，再把旧 Fragment 从 FragmentManager 移除并清空列表，
     * 否则新适配器会按同一个 tag 取回旧的 Fragment
     */
    public void clear(ViewPager viewPager) {
        if (viewPager != null && viewPager.getAdapter() == this) {
            viewPager.setAdapter(null);
        }
        if (fragments == null) {
            return;
        }
        // When state is already saved the removal is skipped, but the list is still cleared below.
        if (fm != null && !fm.isStateSaved()) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            // Committed at once so the old fragments are gone before a new adapter looks them up.
            transaction.commitNowAllowingStateLoss();
        }
        fragments.clear();
    }
}
