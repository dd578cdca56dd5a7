/*
 * Shows pictures and videos in two tabs, with further picture pages loaded on demand. The intent
 * supplies an id, the first picture and video lists, a source code ("from") and which tab to open
 * first. Pictures go into a SwipeRecyclerView whose adapter shares the pics list, and
 * ImagesManager's listener appends each new page to that list. Videos go into a GridView and play
 * full screen in a MyJzvdStd player. tab_index records the visible tab, and refreshNothingView
 * uses it to decide which list's emptiness to show.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calberel.smy_basemodule.manager.ImagesManager;
import com.calberel.smy_basemodule.widght.adapter.PicGridAdapter;
import com.calberel.smy_basemodule.widght.adapter.PicNewGridAdapter;
import com.calberel.smy_basemodule.widght.adapter.VideoGridAdapter;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.common.bean.ImageListResponse;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import cn.jzvd.Jzvd;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.basecomponet.showBigPhoto.VideoBean;
import com.bratetra.narration.R;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/narration/path/PictureGridActivity")
public class PictureGridActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The picture list; its load-more callback drives ImagesManager paging.
     */
    private SwipeRecyclerView rv_bao_list;
    PicGridAdapter adapter;
    VideoGridAdapter adapter_video;
    private ImageView mBackIv;
    TextView tv_tab_pic;
    TextView tv_tab_video;
    private LinearLayout ll_nothing;
    /**
     * Replaced in initView by the intent's list before the picture adapter is built, so the
     * adapter and later appended pages share this one list.
     */
    private List<PicBean> pics = new ArrayList<PicBean>();
    private List<VideoBean> vods = new ArrayList<VideoBean>();
    View underline_video;
    View underline_pic;
    GridView gv_video;
    private Activity activity;
    /**
     * 0 means the picture tab and 1 means the video tab; refreshNothingView checks pics or vods
     * depending on it.
     */
    int tab_index = 0;//当前处于哪个tab

    String id = null;
    /**
     * Defaults to -1 when the extra is missing, which matches none of the three ImagesManager
     * source codes, so loaded pages then add nothing.
     */
    int from;

    /**
     * Reset from the "isPic" extra in initView; false makes onCreate switch to the video tab.
     */
    boolean isPic = true;
    ImagesManager manager;

    PicNewGridAdapter paintingListAdapter;
    StaggeredGridLayoutManager layoutManager;

    MyJzvdStd jzvdStd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_picture_grid);
        initView();
        // Tested after initView because isPic is only read from the intent there; performClick
        // goes through onClick, so it also logs the video-tab event.
        if (!isPic) {
            tv_tab_video.performClick();
        }
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_exit) {
            finish();
        } else if (vId == R.id.tv_tab_pic) {
            onPicTabClick();
            umengPicTabClick();
        } else if (vId == R.id.tv_tab_video) {
            onVideoTabClick();
            umengVideoTabClick();
        }
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        openImmersionBarTitleBar(toolbar, true);

        id = getIntent().getStringExtra("id");
        // Unchecked casts of the serializable extras; a missing extra gives null, which is swapped
        // for an empty list so the adapters and size checks always get a list.
        vods = (List<VideoBean>) getIntent().getSerializableExtra("vods");
        pics = (List<PicBean>) getIntent().getSerializableExtra("photos");
        if (vods == null) {
            vods = new ArrayList<VideoBean>();
        }
        if (pics == null) {
            pics = new ArrayList<PicBean>();
        }
        from = getIntent().getIntExtra("from", -1);
        isPic = getIntent().getBooleanExtra("isPic", true);

        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        paintingListAdapter = new PicNewGridAdapter(activity, pics);
        rv_bao_list = findViewById(R.id.rv_bao_list);
        // Adds 5dp on every side of each item, so neighbouring pictures end up 10dp apart.
        rv_bao_list.addItemDecoration(new SpacesItemDecoration(BGABannerUtil.dp2px(activity, 5)));
        rv_bao_list.setAdapter(paintingListAdapter);
        rv_bao_list.useDefaultLoadMore();
        rv_bao_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more does nothing while the manager is missing or a request is in flight,
                // and it stops for good once the page marker is -1.
                if (manager == null) {
                    return;
                }
                if (manager.isLoading()) {
                    return;
                }
                if (manager.getPage_fromme() == -1) {//没有数据了
                    return;
                }

                manager.getData(id, from);
            }
        });

        gv_video = (GridView) findViewById(R.id.gv_video);
        adapter_video = new VideoGridAdapter(this, vods);
        gv_video.setAdapter(adapter_video);
        gv_video.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The video adapter is built on the same vods list, so the grid position indexes
                // straight into it.
                VideoBean vod = vods.get(position);
                // Keeping the player in jzvdStd lets onBackPressed know a full-screen player may
                // be showing.
                jzvdStd = new MyJzvdStd(PictureGridActivity.this);
                jzvdStd.SAVE_PROGRESS = false;
                jzvdStd.startFullscreen(PictureGridActivity.this, MyJzvdStd.class, vod.getVod_url() + "?uuid=2222", vod.getName());

            }
        });

        tv_tab_pic = findViewById(R.id.tv_tab_pic);
        tv_tab_pic.setOnClickListener(this);
        tv_tab_video = findViewById(R.id.tv_tab_video);
        tv_tab_video.setOnClickListener(this);
        ll_nothing = findViewById(R.id.ll_nothing);
        underline_pic = findViewById(R.id.underline_pic);
        underline_video = findViewById(R.id.underline_video);

        manager = new ImagesManager(activity);
        manager.setListener(new ImagesManager.IImageListener() {
            @Override
            public void onSuccess(ImageListResponse activityListResponse) {
                // A null response is ignored without finishing the load-more footer.
                if (activityListResponse == null) {
                    return;
                }
                List<PicBean> itemBeans = null;
                int total_page = 0;
                try {
                    // The source code picks which part of the response holds the page: scenic
                    // images, destination comment images or show comment images.
                    if (from == ImagesManager.IMG_FROM_SCENIC) {
                        total_page = activityListResponse.getResult().getImgs().getResult().getPagination().getTotal_pages();
                        itemBeans = activityListResponse.getResult().getImgs().getResult().getItems();
                    } else if (from == ImagesManager.IMG_FROM_DESTINATION) {
                        total_page = activityListResponse.getResult().getComment_img().getResult().getPagination().getTotal_pages();
                        itemBeans = activityListResponse.getResult().getComment_img().getResult().getItems();
                    } else if (from == ImagesManager.IMG_FROM_SHOW) {
                        total_page = activityListResponse.getResult().getZhanlan_comment_imgs().getResult().getPagination().getTotal_pages();
                        itemBeans = activityListResponse.getResult().getZhanlan_comment_imgs().getResult().getItems();
                    }

                    // Once the manager's page number passes the last page, it is set to -1 so
                    // load-more stops. For example, with total_page 3, a page number of 4 gives 4
                    // >= 3 + 1 and ends paging.
                    if (activityListResponse == null || manager.getPage_fromme() >= total_page + 1) {
                        manager.setPage_fromme(-1);
                    }
                    try {
                        // An empty page ends load-more with no more data; otherwise the items are
                        // appended to the shared list and the adapter is refreshed before
                        // load-more is re-enabled.
                        if (itemBeans == null || itemBeans.size() <= 0) {
                            rv_bao_list.loadMoreFinish(false, false);
                        } else {
                            pics.addAll(itemBeans);
                            paintingListAdapter.notifyDataSetChanged();
                            rv_bao_list.loadMoreFinish(false, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    refreshNothingView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Requests the first page right away with the intent's id and source code.
        manager.getData(id, from);

    }

    /**
     * 相册tab点击事件
     */
    private void onPicTabClick() {
        // Each tab switch sets both tabs' colours, sizes (18dp for the active tab, 15dp for the
        // other), list visibility and underlines, then lets refreshNothingView hide the list again
        // if it is empty.
        tab_index = 0;
        tv_tab_pic.setTextColor(getResources().getColor(R.color.color_333333));
        tv_tab_video.setTextColor(getResources().getColor(R.color.color_666666));
        tv_tab_pic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        tv_tab_video.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        rv_bao_list.setVisibility(View.VISIBLE);
        gv_video.setVisibility(View.GONE);
        underline_pic.setVisibility(View.VISIBLE);
        underline_video.setVisibility(View.INVISIBLE);
        refreshNothingView();
    }

    /**
     * 视频点击事件
     */
    private void onVideoTabClick() {
        tab_index = 1;
        tv_tab_pic.setTextColor(getResources().getColor(R.color.color_666666));
        tv_tab_video.setTextColor(getResources().getColor(R.color.color_333333));
        tv_tab_pic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        tv_tab_video.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        rv_bao_list.setVisibility(View.GONE);
        gv_video.setVisibility(View.VISIBLE);
        underline_pic.setVisibility(View.INVISIBLE);
        underline_video.setVisibility(View.VISIBLE);
        refreshNothingView();
    }


    @Override
    public void onBackPressed() {
        // The back press is offered to the player first, and only when a player was created; if it
        // reports handling it, the activity stays open.
        if (jzvdStd != null && MyJzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * 刷新空状态
     */
    private void refreshNothingView() {
        // Shows the empty-state view instead of the active tab's list when that tab's list has no
        // items; the hidden tab's views are left as they are.
        if (tab_index == 0) {
            if (pics != null && pics.size() > 0) {
                ll_nothing.setVisibility(View.GONE);
                rv_bao_list.setVisibility(View.VISIBLE);
            } else {
                ll_nothing.setVisibility(View.VISIBLE);
                rv_bao_list.setVisibility(View.GONE);
            }
        } else {
            if (vods != null && vods.size() > 0) {
                ll_nothing.setVisibility(View.GONE);
                gv_video.setVisibility(View.VISIBLE);
            } else {
                ll_nothing.setVisibility(View.VISIBLE);
                gv_video.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Leaves out the "isPic" extra, so the activity opens on the picture tab.
     */
    public static void open(Activity activity, String id, Serializable pics, Serializable vods, int from) {
        Intent intent = new Intent(activity, PictureGridActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("photos", pics);
        intent.putExtra("vods", vods);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    /**
     * Same as the other open, but isPic false makes the screen start on the video tab.
     */
    public static void open(Activity activity, String id, Serializable pics, Serializable vods, int from, boolean isPic) {
        Intent intent = new Intent(activity, PictureGridActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("photos", pics);
        intent.putExtra("vods", vods);
        intent.putExtra("from", from);
        intent.putExtra("isPic", isPic);
        activity.startActivity(intent);
    }

    private void umengVideoTabClick() {
        try {
            // Analytics failures are caught and printed so a tab switch never crashes;
            // umengPicTabClick does the same.
            MobclickAgent.onEvent(activity, "picVideo_videoTabClick");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Jzvd's static resume and pause hooks act on the current player, so playback follows the
        // activity's visibility.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    private void umengPicTabClick() {
        try {
            MobclickAgent.onEvent(activity, "picVideo_picTabClick");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // SpaceItemDecoration
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;


        public SpacesItemDecoration(int space) {
            this.space = space;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            // The same spacing is applied to all four sides of each item.
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;
        }
    }
}
