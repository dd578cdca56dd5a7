/*
 * Backs a two-page ViewPager linked to a tab bar: page titles come from a fixed list and each
 * title maps to one fragment. Both fragments are created once in the constructor, and getItem
 * returns the same instances every time, so getDownloadScenicFragment exposes the object that
 * getItem hands out.
 */
package com.jalvino.thailandtong.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalvino.thailandtong.view.fragment.DownloadFmFragment;
import com.jalvino.thailandtong.view.fragment.DownloadScenicFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于标题栏和viewpager的联动滑动切换
 */
public class DownloadPageAdapter extends FragmentPagerAdapter {

    /**
     * List order sets page order: index 0 is the scenic page and index 1 is the FM page.
     */
    private List<String> titles = new ArrayList<>();

    private DownloadScenicFragment downloadScenicFragment;
    private DownloadFmFragment downloadFmFragment;


    private FragmentActivity fragmentActivity;

    public DownloadPageAdapter(FragmentManager fm, FragmentActivity fragmentActivity) {
        super(fm);
        this.fragmentActivity = fragmentActivity;

        titles.add("景区");
        titles.add("FM");


        downloadScenicFragment = new DownloadScenicFragment();
        downloadFmFragment = new DownloadFmFragment();
    }

    public DownloadScenicFragment getDownloadScenicFragment() {
        return downloadScenicFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are picked by title text, so reordering titles moves the fragments with them; a
        // title with no match yields null.
        if (titles.get(position).equals("景区")) {
            return downloadScenicFragment;
        } else if (titles.get(position).equals("FM")) {
            return downloadFmFragment;
        } else  {
            return null;
        }

    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
