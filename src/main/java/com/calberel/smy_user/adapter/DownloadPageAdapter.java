/*
 * Backs a two-page pager, 景区 followed by FM. Both fragments are created once in the constructor,
 * and getItem chooses between them by comparing the page's title. The same titles serve as tab
 * labels through getPageTitle. currentPosition holds the position most recently passed to getItem
 * and can be overwritten through its setter.
 */
package com.calberel.smy_user.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calberel.smy_user.ui.fragment.DownloadFmFragment;
import com.calberel.smy_user.ui.fragment.DownloadScenicFragment;

import java.util.ArrayList;
import java.util.List;

public class DownloadPageAdapter extends FragmentPagerAdapter {

    /**
     * Holds the position last passed to getItem, which can differ from the page currently on
     * screen.
     */
    private int currentPosition = 0;

    /**
     * The order of this list sets page order, page count and tab labels.
     */
    private List<String> titles = new ArrayList<String>();

    private FragmentActivity fragmentActivity;
    private DownloadScenicFragment downloadScenicFragment;
    private DownloadFmFragment downloadFmFragment;

    public DownloadScenicFragment getDownloadScenicFragment() {
        return downloadScenicFragment;
    }

    public void setDownloadScenicFragment(DownloadScenicFragment downloadScenicFragment) {
        this.downloadScenicFragment = downloadScenicFragment;
    }

    public DownloadFmFragment getDownloadFmFragment() {
        return downloadFmFragment;
    }

    public void setDownloadFmFragment(DownloadFmFragment downloadFmFragment) {
        this.downloadFmFragment = downloadFmFragment;
    }

    public DownloadPageAdapter(FragmentManager fm, FragmentActivity activity){
        super(fm);
        this.fragmentActivity = activity;
        titles.add("景区");
        titles.add("FM");
        // Fragments are built eagerly, so the getters return a page's instance before the pager
        // has shown it.
        downloadScenicFragment = new DownloadScenicFragment();
        downloadFmFragment = new DownloadFmFragment();

    }

    @Override
    public Fragment getItem(int position) {
        this.currentPosition = position;
        // Pages are matched by title text, so renaming an entry in titles without updating these
        // comparisons makes getItem return null.
        if(titles.get(position).equals("景区"))
            return downloadScenicFragment;
        else if(titles.get(position).equals("FM"))
            return downloadFmFragment;

        return null;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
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
