/*
 * Shows one destination comment with its image pager, author, like control and a paged list of
 * replies, and lets a signed-in user like it or post a reply. initView reads the item and city id
 * from the intent and fills the header from the item. It then registers the response callback, and
 * setrecyclerview builds the adapter and calls initData to request page 1. Each response fills the
 * header detail on page 1 and sets or appends replies, and scrolling to the bottom requests the
 * next page. The loadmore flag, page counter, data and plcount fields are shared by the scroll
 * listener, the callback and the like and reply handlers.
 */
package com.jalvino.thailandtong.view.activity.user;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvino.thailandtong.MyApplication;
import com.jalvino.thailandtong.databinding.CommentDetails2Binding;
import com.jalvino.thailandtong.model.bean.response.DestinationIndexItemBean;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.adapter.ImgViewPagerAdapter;
import com.jalvino.thailandtong.view.adapter.PLXQReplyListAdapter;
import com.jalvino.thailandtong.view.widget.view.EditTextPopupWindow;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.common.config.glide.GlideWrapper;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.MessageEvent;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivityEx;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentDetailsActivity extends BaseActivityEx<CommentDetails2Binding> {

    private ImpressionManager mImpressionManager;
    private PLXQReplyListAdapter mAdapter;
    private DestinationIndexItemBean item;
    private String cityid;



    /**
     * Goes back by injecting a back key press. sendKeyDownUpSync waits for the event to be handled
     * and cannot be called on the main thread, so it runs on a new thread, and any exception it
     * throws is dropped.
     */
    public void onBack() {
        // Simulate a hardware back key press
        new Thread() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                } catch (Exception e) {
                }
            }
        }.start();
    }
    @Override
    protected void initView() {
        // The manager and item must be set before addHeadView and setrecyclerview, which both use
        // item.
        mImpressionManager = new ImpressionManager(this);
        item = getIntent().getParcelableExtra("item");
        cityid = getIntent().getStringExtra("cityid");
        addHeadView();
        binding.lltPl.setVisibility(View.VISIBLE);
       binding.lltqpl.setVisibility(View.GONE);

        binding.icdTitle.tvTitle.setText("评论详情");
        binding.icdTitle.ivExit.setOnClickListener(v -> onBack());

        // Registered before setrecyclerview sends the first request, so every response reaches
        // this callback. On page 1 it stores the comment detail in data and the reply total in
        // plcount; later pages only change the reply list.
        mImpressionManager.setManagerInterface_destination_comment(bean -> {
            if (page==1) {
                plcount = bean.getResult().getReply_list().getResult().getPagination().getTotal();
                data=bean.getResult().getDetail().getResult();
                binding.tvFrom.setText(data.getFrom());
                binding.tvPlcount.setText("共" + plcount + "条评论");
                binding.tvDzcount.setText(data.getUpvote_cnt());
                binding.tvTime.setText(bean.getResult().getDetail().getResult().getCdate());
                if (data.getIs_good().equals("1")) {
                    binding.imgYzpl.setVisibility(View.VISIBLE);
                } else {
                    binding.imgYzpl.setVisibility(View.INVISIBLE);
                }
            }
            // Each response clears loadmore so the scroll listener may request again, unless a
            // branch below sets it back to mark the end.
            loadmore=false;
            // An empty page ends paging. On page 1 the list is replaced by a single entry whose
            // user id is -999, which the reply handler later removes, and loadMoreEnd(true) stops
            // the adapter's own load-more.
            if (bean.getResult().getReply_list().getResult().getItems() == null || bean.getResult().getReply_list().getResult().getItems().size() == 0) {
                loadmore=true;
                binding.lltLoadMore.setVisibility(View.GONE);
                binding.loadingStateText.setText("正在加载…");
                List<DestinationIndexItemBean> list = new ArrayList<>();
                DestinationIndexItemBean bean2=new DestinationIndexItemBean();
                bean2.setUser_id("-999");
                list.add(bean2);
                if (page == 1) mAdapter.setNewData(list);
                mAdapter.loadMoreEnd(true);
            } else {

                List<DestinationIndexItemBean> list = bean.getResult().getReply_list().getResult().getItems();
                if (page == 1) {
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.addData(list);
                    mAdapter.notifyDataSetChanged();
                }

                // A page of exactly 20 replies counts as full, so paging stays open. A page of 7
                // replies sets loadmore and shows the footer with its progress bar hidden and the
                // end-of-list text.
                if (list.size() == 20) {
                    binding.lltLoadMore.setVisibility(View.GONE);
                    binding.loadingStateText.setText("正在加载…");
                } else {
                    loadmore=true;
                    binding.lltLoadMore.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.loadingStateText.setText("我也是有底线的");
                }
            }
        });

        setrecyclerview();
        // Replying needs the detail from the first response, so taps before it arrives do nothing.
        binding.tvhf.setOnClickListener(v -> {
            if (data != null)
                imgScClick(data.getId(),data.getType());
        });
    }

    /**
     * Fills the header from the intent item before any server data arrives. On page 1 the server
     * detail later overwrites the source, like count and time.
     */
    private void addHeadView(){
        // Make the image pager square, as wide as the screen
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) binding.cltPage.getLayoutParams();
        linearParams.height = MyApplication.width;
        linearParams.width = MyApplication.width;
        binding.cltPage.setLayoutParams(linearParams);
        binding.viewPager.setAdapter(new ImgViewPagerAdapter(this, item.getImg_list()));
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pager positions start at 0, so selecting position 1 of 3 images shows 2/3.
                binding.tvPage.setText((i + 1) + "/" + item.getImg_list().size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.tvFrom.setText(item.getFrom());
        binding.tvPage.setText("1/" + item.getImg_list().size());
        binding.tvName.setText(item.getNickname());
        binding.tvTime.setText(item.getCdate());
        binding.tvContext.setText(item.getContent());
        binding.tvName.setText(item.getNickname());

        binding.tvDzcount.setText(item.getUpvote_cnt());
        // Signed-out users are sent to LoginActivity. Liking also waits for data, because the
        // request uses the server detail's id and type.
        binding.lltDz.setOnClickListener(v -> {
            if(!SmuserManager.isLogin()){
                ToastUtil.showLongToast(this, R.string.please_login_first);
                Intent intent2 = new Intent(this, LoginActivity.class);
                startActivity(intent2);
                return;
            }
            if (data == null)
                return;
            // A click value of 1 means already liked, so the tap unlikes. The new count is taken
            // from the displayed text: "12" becomes "11" here, or "13" in the else branch.
            if (item.getClick() == 1) {
                binding.imgDz.setBackgroundResource(R.drawable.animation_canceldianzan);
                ((AnimationDrawable) binding.imgDz.getBackground()).start();
                item.setClick(0);

                item.setUpvote_cnt((Integer.parseInt(binding.tvDzcount.getText().toString()) - 1)+ "");
                binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_tip_color));
            } else {
                binding.imgDz.setBackgroundResource(R.drawable.animation_dianzan);
                ((AnimationDrawable) binding.imgDz.getBackground()).start();
                item.setClick(1);
                item.setUpvote_cnt((Integer.parseInt(binding.tvDzcount.getText().toString()) + 1) + "");
                binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_wheel_checked));
            }

            binding.tvDzcount.setText(item.getUpvote_cnt());

            // After the like request, item takes the server id and is posted as MessageEvent
            // 20009. An exception from these steps is printed and does not stop the tap.
            try{ mImpressionManager.setdestination_comment_like(data.getId(),data.getType());
                item.setId(data.getId());
                EventBus.getDefault().post(new MessageEvent(20009, item));
            }catch (Exception e){
                e.printStackTrace();
            }

        });

        // Sets the starting static icon and count colour from the item's like state. Taps later
        // replace the background with an animation.
        if (item.getClick() == 1) {
            binding.imgDz.setBackground(activity.getResources().getDrawable(R.mipmap.dianzan22));
            binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_wheel_checked));
        } else {
            binding.imgDz.setBackground(activity.getResources().getDrawable(R.mipmap.dianzan01));
            binding.tvDzcount.setTextColor(getResources().getColor(R.color.text_tip_color));
        }
        try {
            GlideWrapper.loadImageYX(this, item.getHeaderimg(), binding.imgHead);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Comment detail from the page-1 response. It stays null until then, which keeps the like and
     * reply handlers idle.
     */
    DestinationIndexItemBean data;

    @Override
    protected void initData() {
        // Always restarts at page 1, so a call after login reloads the header detail and replaces
        // the reply list.
        page=1;
        mImpressionManager.destination_comment(cityid, item.getId(),page);
    }


    /**
     * Total reply count held as text. Each local reply or 20010 event parses it, adds one and
     * redraws the label.
     */
    String plcount = "0";

    private void imgScClick(String id,String type) {
        // Unlike the like button, a signed-out reply tap posts an ActivityEvent that asks for
        // LoginActivity instead of starting it directly.
        if (!SmuserManager.isLogin()) {
            ActivityEvent activityEvent = new ActivityEvent("open", "LoginActivity");
            EventBus.getDefault().post(activityEvent);
            return;
        }
        editTextPopupWindow = new EditTextPopupWindow(activity, binding.clt, new EditTextPopupWindow.IListener() {

            @Override
            public void onClick(String text) {

                // The reply request is sent, and without waiting for its result a local entry is
                // shown at the top of the list. The entry is built from the typed text, the
                // current time and the stored user info.
                mImpressionManager.setdestination_comment_reply(id,type,text);
                DestinationIndexItemBean bean=new DestinationIndexItemBean();
                bean.setParent_nickname(data.getNickname());
                bean.setCdate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
                bean.setType(data.getType());
                bean.setContent(text);
                bean.setUser_id(SharedPreference.getUserInfo().getUid());
                bean.setNickname(SharedPreference.getUserInfo().getNickName());
                bean.setHeaderimg(SharedPreference.getUserInfo().thirdImg);

                // Drop the "no replies" placeholder entry
                for (int i=0;i<mAdapter.getData().size();i++){
                    if(mAdapter.getData().get(i).getUser_id().equals("-999")) {
                        mAdapter.getData().remove(i);
                    }
                }

                // The adapter's data list is changed directly, so the full notifyDataSetChanged
                // call below is needed to redraw.
                mAdapter.getData().add(0,bean);

                mAdapter.notifyDataSetChanged();
                plcount=(Integer.parseInt(plcount)+1)+"";
                binding.tvPlcount.setText("共" + plcount + "条评论");
            }

            @Override
            public void onDismiss() {
                // Focus returns to the root layout, and the keyboard is forced closed after a 100
                // ms delay.
                binding.clt.requestFocus();
                binding.clt.postDelayed(() -> KeyBoardUtil.closeKeyboardForcely(activity), 100);
            }
        }, StringUtils.getString(com.ralrizo.ralrizo.R.string.txt_hint_comment));
        editTextPopupWindow.setIsneedback(true);

        editTextPopupWindow.show();
    }

    EditTextPopupWindow editTextPopupWindow;

    /**
     * True while a page request is pending or after the last page. The scroll listener sends
     * nothing while it is set.
     */
    boolean loadmore=false;

    private void setrecyclerview() {
        // The bottom-of-scroll listener is installed only on API 23 and higher. Below that,
        // scrolling requests no further pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if(loadmore)
                    return;
                // Reached the bottom of the scroll view: load the next page
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // The bottom is reached when scrollY equals content height minus viewport
                    // height, for example 3000 - 1800 = 1200. The flag is set before the request,
                    // so repeated scroll events at the bottom send it once.
                    loadmore = true;
                    binding.lltLoadMore.setVisibility(View.VISIBLE);
                        page++;
                        mImpressionManager.destination_comment(cityid, item.getId(), page);
                }
            });
        }
        mAdapter = new PLXQReplyListAdapter(this);
        mAdapter.setClt(binding.clt);
        mAdapter.setType(item.getType());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        binding.recyclerview.setLayoutManager(mLinearLayoutManager);
        // Nested scrolling is off so the list moves with the outer NestedScrollView, whose
        // listener drives paging.
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.color_ee))
                        .sizeResId(R.dimen.dp_05)
                        .build());

        binding.recyclerview.setAdapter(mAdapter);
        // The first request is sent only after the adapter exists, because the callback writes
        // into it.
        initData();
    }

    /**
     * Current reply page, starting at 1. The scroll listener raises it and initData resets it.
     */
    int page=1;
    /**
     * Runs on the main thread for an AccountInfoBean event and reloads from page 1.
     */
    public void onEventMainThread(AccountInfoBean accountInfoBean) {
        initData();
    }


    public void onEvent(MessageEvent event) {
        // Only event 20010 is handled. It adds one to the shown reply total without reloading.
        if (event.getEventId() == 20010) {
            plcount=(Integer.parseInt(plcount)+1)+"";
            binding.tvPlcount.setText("共" + plcount + "条评论");
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.ralrizo.ralrizo.R.layout.comment_details2;
    }

}
