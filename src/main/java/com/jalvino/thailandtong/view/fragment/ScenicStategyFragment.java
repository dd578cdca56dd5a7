/*
 * Holds two search-result tabs, scenic spots and strategies, in a ViewPager tied to a TabLayout.
 * The two child fragments are created in onCreate and returned by position from the inner pager
 * adapter. The tab titles come from TITLES_RESOURCE, whose length also sets the page count.
 */
package com.jalvino.thailandtong.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bratetra.aimodule.R;

public class ScenicStategyFragment extends BaseFragment implements View.OnClickListener {
    private ViewPager vp;
    private TabLayout tabLayout;

    /**
     * The order here sets the tab order: index 0 is scenic and index 1 is strategy, and getItem
     * follows the same order.
     */
    public static final int[] TITLES_RESOURCE =
            {R.string.tab_indicator_scenic, R.string.tab_indicator_stategy};
    private SearchScenicListFragment scenicListFragment;
    private SearchStategyFragment searchStategyFragment;
    private LinearLayout mResultLl;
    private LinearLayout mNothingRl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = new Bundle();
        // Children are built only when there is no saved state; on restore, FragmentPagerAdapter
        // finds the pages the child fragment manager kept, by tag, and does not call getItem for
        // them.
        if (savedInstanceState == null) {
                scenicListFragment = new SearchScenicListFragment();
                searchStategyFragment = new SearchStategyFragment();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ralrizo.ralrizo.R.layout.fragment_senic_stategy, null);
        vp = (ViewPager) view.findViewById(com.ralrizo.ralrizo.R.id.vp);

        tabLayout = (TabLayout) view.findViewById(com.ralrizo.ralrizo.R.id.table_layout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Uses the child fragment manager, so the pages are nested in this fragment's lifecycle.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        vp.setAdapter(adapter);
        tabLayout.setupWithViewPager(vp);
        mResultLl = (LinearLayout) view.findViewById(com.ralrizo.ralrizo.R.id.ll_result);
        mNothingRl = (LinearLayout) view.findViewById(com.ralrizo.ralrizo.R.id.rl_nothing);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 returns the strategy fragment.
            if (position == 0)
                return scenicListFragment;
            return searchStategyFragment;
        }

        @Override
        public int getCount() {
            return TITLES_RESOURCE.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // 设置页面的标题
            return getResources().getString(TITLES_RESOURCE[position]);
        }
    }


}
