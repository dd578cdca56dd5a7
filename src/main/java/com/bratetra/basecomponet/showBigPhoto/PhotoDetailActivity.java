/*
 * Full-screen photo viewer. It reads a list of PicBean from the launching intent, using
 * "photos_res" instead of "photos" whenever that list is non-empty, and pages one PhotoFragment
 * per picture in a ViewPager built in code, starting at the requested index. A touch listener on
 * the pager tracks the horizontal drag direction so that, on release, a toast can say the user is
 * already at the first or last photo. open() is the matching launcher that packs the list and
 * start index into the intent.
 */
package com.bratetra.basecomponet.showBigPhoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class PhotoDetailActivity extends BaseActivity {

    private ViewPager mViewPager;
    private PhotoPagerAdapter mPhotoAdapter;
    private List<PicBean> pics;
    private Activity activity;
    /**
     * Disk-only cache options, handed out through getOptions(); the fragments build their own
     * options separately.
     */
    private DisplayImageOptions options;
    private String comment_video_url;
    private int position;
    private boolean isShow = false;
    private String text = "";
    /**
     * X of the first move event in the current drag, paired with isFirst, which is true until that
     * move has been seen.
     */
    float startX = 0;
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs ahead of both
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        activity = this;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false).cacheOnDisk(true)
                .showImageOnFail(R.mipmap.square_loading_failed)
                .showImageForEmptyUri(R.mipmap.square_loading_failed)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        mViewPager = new ViewPager(activity);
        // FragmentManager attaches page fragments by container id, so a pager created in code
        // still needs one.
        mViewPager.setId(R.id.vp_photoFragment);

        Intent intent = getIntent();
        comment_video_url = intent.getStringExtra("comment_video_url");
        pics = (List<PicBean>) intent.getSerializableExtra("photos");
        List<PicBean> pics_res = (List<PicBean>) intent.getSerializableExtra("photos_res");
        // A non-empty resource list replaces the "photos" list completely; an empty or missing one
        // leaves "photos" in place.
        if (pics_res != null && pics_res.size() > 0) {
            pics = pics_res;
        }
        position = intent.getIntExtra("position", 0);
        setContentView(mViewPager);
        mPhotoAdapter = new PhotoPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPhotoAdapter);
        // An out-of-range start index is ignored and the pager stays on page 0; for example,
        // position 3 with two pictures is skipped.
        if (position < pics.size()) {
            mViewPager.setCurrentItem(position);
        }
        // Shows a toast when the user swipes past the first or last photo
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // ACTION_DOWN is not handled, so the first MOVE of each drag records the
                        // start X, and ACTION_UP re-arms it.
                        if (isFirst) {
                            startX = event.getX();
                            isFirst = false;
                        }
                        float stopX = event.getX();
                        // For example, on page 0 a drag from x=100 to x=180 gives 80 > 0, so the
                        // is_first text is queued; isShow stays set until the finger lifts even if
                        // the drag reverses.
                        if (mViewPager.getCurrentItem() == 0 && stopX - startX > 0) {
                            //已经是第一个
                            isShow = true;
                            text = activity.getResources().getString(R.string.is_first);
                        } else if (mViewPager.getCurrentItem() == pics.size() - 1 && stopX - startX < 0) {
                            //已经是最后一个
                            isShow = true;
                            text = activity.getResources().getString(R.string.is_end);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isShow) {
                            ToastUtil.showLongToast(activity, text);
                            isShow = false;
                        }
                        isFirst = true;
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still performs its
                // own swiping.
                return false;
            }
        });
        System.gc();
    }


    public static void open(Activity activity, List<PicBean> pics, int position) {
        Intent intent = new Intent(activity, PhotoDetailActivity.class);
        // The cast needs a Serializable list implementation such as ArrayList; any other list
        // throws ClassCastException here.
        intent.putExtra("photos", (Serializable) pics);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }


    /**
     * The state adapter destroys off-screen page fragments and keeps only their saved state, so
     * memory grows with visible pages rather than with the list size.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {
        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position_) {
            // Every page gets the same comment_video_url; only its own PicBean decides whether the
            // play button shows.
            return PhotoFragment.newInstance(pics.get(position_), comment_video_url);
        }

        @Override
        public int getCount() {
            // A null list yields an empty pager instead of a crash while paging.
            if (pics == null) {
                return 0;
            }
            return pics.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

    }

    @Override
    protected void onDestroy() {
        System.gc();
        // References to the adapter, pager and list are dropped before the superclass teardown.
        mPhotoAdapter = null;
        mViewPager = null;
        pics = null;
        super.onDestroy();
    }

    public DisplayImageOptions getOptions() {
        return options;
    }
}
