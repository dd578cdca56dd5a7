/*
 * Shows one comment in full with its image pager, like control and a list of replies, and lets a
 * logged-in user reply. The intent supplies the comment ("item") and "cityid"; addHeadView fills
 * the header from item, then setrecyclerview creates the reply adapter and calls initData, which
 * asks ImpressionManager for page 1. The callback registered in initView stores the server's
 * detail in data and feeds replies into the adapter, so it must be set before that first load.
 * Replies are typed in a popup and sent through DestViewModel; a successful post reloads page 1.
 * Like taps update item locally, notify the server and post an event, while bus events reload the
 * page or bump the reply count.
 */
package com.calberel.smy_destination.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.CommentBean;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.utils.BitmapUtil;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_basemodule.widght.adapter.PLXQReplyListAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.ImgViewPagerAdapter;
import com.calberel.smy_destination.databinding.CommentDetailsBinding;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 评论详情
 */
@Route(path = "/Comment/path/CommentDetailsActivity")
public class CommentDetailsActivity extends BaseActivityEx<CommentDetailsBinding, DestViewModel> {
    /**
     * True once no further reply page is expected: set when a page comes back empty or shorter
     * than 20, cleared on each response before that check.
     */
    boolean   loadmore  = false;
    /**
     * Comment detail returned by the server on page 1; stays null until the first response, and
     * the like and reply handlers return early while it is null.
     */
    CommentBean data;
    EditTextPopupWindowTow editTextPopupWindow;
    /**
     * Reply count kept as a string; onEvent parses it back to an int to add one.
     */
    String    plcount   = "0";
    /**
     * Passed to the reply adapter and sent as the string "0" with each reply.
     */
    int type    = 0;
    /**
     * Page number sent with the request; page 1 replaces the adapter contents and fills the
     * header, any other page appends.
     */
    int       page      = 1;
    private CommentBean item;

    private PLXQReplyListAdapter mAdapter;
    private ImpressionManager    mImpressionManager;
    private String               cityid;

    @Override
    protected void initView() {

        mImpressionManager = new ImpressionManager(this);

        // item must be present: addHeadView and setrecyclerview both dereference it straight away.
        item = getIntent().getParcelableExtra("item");
        cityid = getIntent().getStringExtra("cityid");

        addHeadView();

        binding.lltPl.setVisibility(View.VISIBLE);
        binding.lltqpl.setVisibility(View.GONE);

        mToolBarTitle.setText("评论详情");

        //评论详情页
        mImpressionManager.setManagerInterface_destination_comment(data -> {
            // Header fields are refreshed from the server copy only on the first page, overwriting
            // what addHeadView showed from the intent.
            if (page == 1) {
                this.data = data.getResult().getDetail();
                plcount = data.getResult().getDetail().getReply_count() + "";
                binding.tvFrom.setText(this.data.getFrom());
                binding.tvPlcount.setText("(" + plcount + ")");
                binding.tvDzcount.setText(this.data.getLike_count() + "");
                binding.tvTime.setText(data.getResult().getDetail().getCdate());
                //是否优质评论
                if (this.data.getIs_good() == 1) {
                    binding.imgYzpl.setVisibility(View.VISIBLE);
                } else {
                    binding.imgYzpl.setVisibility(View.INVISIBLE);
                }
            }
            loadmore = false;

            // A null or empty reply list ends paging and returns before the adapter is touched.
            if (data.getResult().getReply_list() == null || data.getResult().getReply_list().size() == 0) {
                loadmore = true;
                binding.lltLoadMore.setVisibility(View.GONE);
                binding.loadingStateText.setText("正在加载…");
                return;
            }
            List<CommentBean> list = data.getResult().getReply_list();

            if (page == 1) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
                mAdapter.notifyDataSetChanged();
            }
            // A full page is 20 replies, so exactly 20 means more may follow; e.g. 7 replies set
            // loadmore and show the footer with the end-of-list text and no spinner.
            if (list.size() == 20) {
                binding.lltLoadMore.setVisibility(View.GONE);
                binding.loadingStateText.setText("正在加载…");
            } else {
                loadmore = true;
                binding.lltLoadMore.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.loadingStateText.setText("我也是有底线的");
            }
        });


        //发表回复
        mViewModel.addCourseComment.observe(this, resource -> {
            // Only SUCCESS is handled: it closes the popup, shows a toast, hides the loading
            // dialog and reloads page 1 so the new reply appears.
            switch (resource.status) {
                case SUCCESS:
                    if (editTextPopupWindow != null)
                        editTextPopupWindow.dismiss2();
                    ToastUtil.showLongToast("评论成功！");
                    LoadingDialog.DDismiss();
                    initData();
                    break;
            }
        });
        setrecyclerview();
        //发表回复
        binding.tvhf.setOnClickListener(v -> imgScClick());

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the image pick; the picked Uri is resolved to a file path through the
        // DATA column, and the cursor is closed in finally whether or not a row is read.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            // A null cursor, an empty result or a missing column leaves the popup's picture list
            // unchanged.
            if (cursor == null) return;
            String picturePath = null;
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (columnIndex >= 0) picturePath = cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
            if (picturePath == null) return;

            // Assumes the reply popup already exists; the compressed picture joins its list, which
            // later makes onClick choose uploadImage over a text-only post.
            editTextPopupWindow.addListPic(BitmapUtil.compressImage(picturePath));
        }

    }

    @Override
    protected CommentDetailsBinding getBinding() {
        return CommentDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initVariableId() {
        return 0;
    }


    @Override
    protected DestViewModel getViewModel() {
        return new ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel.class);
    }

    private void addHeadView() {
        // Makes the image pager square, with each side equal to BaseApplication.width; the cast
        // assumes the parent is a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.cltPage.getLayoutParams();
        linearParams.width = BaseApplication.width;
        linearParams.height = BaseApplication.width;
        binding.cltPage.setLayoutParams(linearParams);

        binding.viewPager.setAdapter(new ImgViewPagerAdapter(this, item.getFile_list()));

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so selecting the third of five images shows "3/5".
                binding.tvPage.setText((position + 1) + "/" + item.getFile_list().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.tvFrom.setText(item.getFrom());
        binding.tvPage.setText("1/" + item.getFile_list().size());
        binding.tvName.setText(item.getNickname());
        binding.tvTime.setText(item.getCdate());
        binding.tvContext.setText(item.getContent());
        binding.tvName.setText(item.getNickname());
        binding.tvDzcount.setText(item.getLike_count() + "");

        // Not logged in opens the login screen; otherwise, once the detail has loaded, the like
        // state toggles with an animation and the count is worked out from the displayed text,
        // e.g. "12" becomes 13 on like or 11 on unlike.
        binding.lltDz.setOnClickListener(v -> {
            if (!SmuserManager.isLogin()) {
                ARouter.getInstance().build("/User/path/LoginNewActivity").navigation();
                return;
            }
            if (data == null) return;
            //点赞
            if (item.getIs_like() == 1) {
                binding.imgDz.setBackgroundResource(R.drawable.animation_canceldianzan);
                AnimationDrawable animationDrawable = (AnimationDrawable) binding.imgDz.getBackground();
                animationDrawable.start();
                item.setIs_like(0);
                item.setLike_count(Integer.parseInt(binding.tvDzcount.getText().toString()) - 1);
                binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_tip_color));

            } else {
                binding.imgDz.setBackgroundResource(R.drawable.animation_dianzan);
                AnimationDrawable animationDrawable = (AnimationDrawable) binding.imgDz.getBackground();
                animationDrawable.start();
                item.setIs_like(1);
                item.setLike_count(Integer.parseInt(binding.tvDzcount.getText().toString()) + 1);
                binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_wheel_checked));
            }
            binding.tvDzcount.setText(item.getLike_count() + "");

            // The server is told using the detail's id, not the intent item's.
            mViewModel.setCommentLike(data.getId());

            // pushdata is the same object as item, so this also changes item's id to the detail id
            // before item is posted.
            CommentBean pushdata = item;
            pushdata.setId(data.getId());
            EventBus.getDefault().post(new MessageEvent(EventIds.App.PLREF_UPD, item));

        });

        //是否点赞
        if (item.getIs_like() == 1) {
            binding.imgDz.setBackground(getResources().getDrawable(R.mipmap.dianzan22));
            binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_wheel_checked));
        } else {
            binding.imgDz.setBackground(getResources().getDrawable(R.mipmap.dianzan01));
            binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_tip_color));
        }

        // A failure while loading the avatar is caught and printed so the rest of the header still
        // shows.
        try {
            GlideWrapper.loadRoundImage(item.getHead_img(), binding.imgHead);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void initData() {
        // Always reloads from the first page, so the adapter is replaced rather than appended to.
        page = 1;
        mImpressionManager.destination_comment(cityid, item.getId(), page);
    }


    private void imgScClick() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            return;
        }

        editTextPopupWindow = new EditTextPopupWindowTow(this, binding.ctlParent, new EditTextPopupWindowTow.IListener() {
            @Override
            public void onClick(String content) {
                // Nothing is sent until the detail has loaded, because the relation id and reply
                // target come from data.
                if (data == null) return;
                LoadingDialog.DShow((Activity) mContext, "发送中...");
                // With no pictures the reply is posted directly; otherwise uploadImage is started
                // at index 0 with the same reply fields.
                if (editTextPopupWindow.getListPic().size() == 0) {

                    mViewModel.addCourseComment(data.getRelation_id(), type + "", content, data.getId(), "", null);
                } else {
                    mViewModel.uploadImage(editTextPopupWindow.getListPic(), 0, data.getRelation_id(), type + "", content, data.getId(), "");
                }
            }

            @Override
            public void onDismiss() {
                hideSoftInputFromWindow((Activity) mContext);
            }
        }, StringUtils.getString(R.string.txt_hint_comment), false);
        editTextPopupWindow.setIsneedback(true);

        editTextPopupWindow.show();
    }

    private void setrecyclerview() {
        // The scroll listener is registered only on Android M (API 23) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (!loadmore) {
                        int distance = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                    }
                }
            });
        }

        // Created before initData so the load callback finds an adapter to fill.
        mAdapter = new PLXQReplyListAdapter(this, type, mViewModel, item.getRelation_id());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        binding.recyclerview.setLayoutManager(layoutManager);
        // Nested scrolling is off, so the list scrolls as part of the outer NestedScrollView
        // instead of on its own.
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.color_ee)).sizeResId(R.dimen.dp_05).build());
        binding.recyclerview.setAdapter(mAdapter);
        initData();
    }

    /**
     * Any AccountInfoBean posted on the bus reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean info) {
        initData();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only REF events count: each adds one to the shown reply count, e.g. "(4)" becomes "(5)";
        // other event ids are ignored.
        if (event.getEventId() == EventIds.App.REF) {
            plcount = (Integer.parseInt(plcount) + 1) + "";
            binding.tvPlcount.setText("(" + plcount + ")");
        }
    }
}
