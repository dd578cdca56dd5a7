/*
 * Shows a two-page ViewPager of downloads under two tab-like TextViews, and opens on the page
 * given by the "page" extra that open() sets. The tab clicks, the pager's page-change listener and
 * onCreate all end in scenicChecked or fmChecked. Those two restyle both tabs and move the pager,
 * so tab styling and pager position stay in step whichever side changes. The back icon first
 * leaves the scenic fragment's check mode and only otherwise finishes the screen.
 */
package com.calberel.smy_user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.DownloadPageAdapter;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

public class DownloadActivityOld extends BaseActivity {
    private ImageView mBackIv;
    private ViewPager viewPager;
    private Activity activity;
    private TextView tv_scenic;
    private TextView tv_fm;
    private DownloadPageAdapter downloadPageAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_my_download);
        initView();
        // The adapter is set here, after initView, because the viewPager field is only assigned
        // inside initView.
        downloadPageAdapter = new DownloadPageAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(downloadPageAdapter);
        // Any value other than 0 picks the second page; for example, page 3 still runs fmChecked.
        int page = getIntent().getIntExtra("page", 0);
        if (page == 0) {
            scenicChecked();
        } else{
            fmChecked();
        }
    }

    /**
     * The page index travels as the "page" extra that onCreate reads: 0 for the scenic page,
     * anything else for the second page.
     */
    public static void open(Activity activity, int page) {
        Intent intent = new Intent(activity, DownloadActivityOld.class);
        intent.putExtra("page", page);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initView() {
        tv_scenic = findViewById(R.id.tv_scenic);
        tv_fm = findViewById(R.id.tv_fm);
        tv_scenic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scenicChecked();
            }
        });
        tv_fm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fmChecked();
            }
        });
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XLog.i("ycc","gwioccll=="+viewPager.getCurrentItem());
                //如果处于编辑模式，则关掉编辑模式,且不退出该界面
                if (viewPager.getCurrentItem()==0&&downloadPageAdapter.getDownloadScenicFragment().isShowCheck()){
                    downloadPageAdapter.getDownloadScenicFragment().toggle("all");
                }else {
                    finish();
                }
            }
        });
        // viewPager is assigned after the click listeners above that use it, which is fine because
        // those only run on later taps.
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // This listener and the two helpers call each other, but ViewPager only reports a
        // selection when the page actually changes, so the round ends after one pass.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    scenicChecked();
                } else {
                    fmChecked();
                }
            }
        });
    }

    /**
     * Gives the left tab the selected drawable and colorPrimary text, turns the right tab white on
     * its plain drawable, then shows page 0.
     */
    private void scenicChecked(){
        tv_scenic.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.item_tablayout_left_selected));
        tv_scenic.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_fm.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.item_tablayout_right));
        tv_fm.setTextColor(getResources().getColor(R.color.white));
        viewPager.setCurrentItem(0);
    }
    /**
     * Mirror of scenicChecked: the right tab is drawn selected and the pager moves to page 1.
     */
    private void fmChecked(){
        tv_scenic.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.item_tablayout_left));
        tv_scenic.setTextColor(getResources().getColor(R.color.white));
        tv_fm.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.item_tablayout_right_selected));
        tv_fm.setTextColor(getResources().getColor(R.color.colorPrimary));
        viewPager.setCurrentItem(1);
    }
}
