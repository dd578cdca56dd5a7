/*
 * Shows a city's topic list under a collapsing header and fetches pages through an
 * ImpressionManager keyed by the city id from the launching intent. initView wires up the header,
 * the list, the scroll-driven paging and the result callback. initData resets everything and
 * requests page 1, and it runs again when a WALLET_HT_SUCCESS event arrives. Each result callback
 * appends the page to topic_list, which both the bottom-of-list check and the item click read.
 * Tapping an item opens Topic_ItemActivity with the list rotated so it starts at that item.
 */
package com.calberel.smy_destination.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.MyItemClickListener;
import com.calberel.smy_destination.adapter.TopicAdapter;
import com.calberel.smy_destination.databinding.TopicListActivityBinding;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/dest/path/Topic_ListActivity")
public class Topic_ListActivity extends BaseActivityEx<TopicListActivityBinding, DestViewModel> implements View.OnClickListener {
    private ImpressionManager mImpressionManager;
    private String city_id;
    private String language;

    private TopicAdapter mTopicAdapter;
    /**
     * Every item loaded since the last reload, in fetch order; the scroll check compares against
     * its size and item clicks index into it.
     */
    private List<Topic.Result.Items> topic_list=new ArrayList<>();
    /**
     * While true, scrolling asks for no more pages: it is set when a request starts, cleared when
     * a page arrives, and set again when that page held fewer than 20 items.
     */
    boolean refing=false;


    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            mImpressionManager.getTopicList(city_id);
        }
    };

    @Override
    protected void initView() {
        // Both extras are read without a null check, so the activity must be started with an
        // extras bundle; city_id keys every list request and the topic dialog.
        city_id=getIntent().getExtras().getString("city_id");
        language=getIntent().getExtras().getString("language");
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The small title shows only while the header is fully collapsed; the expanded and
                // in-between states hide it, while the header itself shows the same name in
                // tvCityName.
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.tvTitle.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTitle.setVisibility(View.GONE);
                }
            }
        });

        binding.ivExit.setOnClickListener(this);
        mImpressionManager = new ImpressionManager(this);
        // Handles each fetched page: updates the paging flag, appends to topic_list, hands the
        // page to the adapter, toggles the empty placeholder on the adapter's row count, and fills
        // the header text and cover image from the same result.
        mImpressionManager.setManagerInterfaceTop(data -> {
            refing=false;
            // 不足一页时不再加载更多
            if(data.getResult().getItems().size()<20){
                refing=true;
            }
            topic_list.addAll(data.getResult().getItems());
                           mTopicAdapter.setItems(data.getResult().getItems());
            if(mTopicAdapter.getItemCount()==0){
                binding.lltNothing.setVisibility(View.VISIBLE);
            } else {
                binding.lltNothing.setVisibility(View.GONE);
            }
                              binding.tvWeather.setText("更新于："+data.getResult().getLast_update_time());
                              binding.tvTitle.setText(data.getResult().getHot_list_name());
                              binding.tvCityName.setText(data.getResult().getHot_list_name());
                              GlideWrapper.loadImageGSMH(this, data.getResult().getHeader_cover_img(), binding.ivHeaderPic2);

            });
        mTopicAdapter = new TopicAdapter(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(mTopicAdapter);
        binding.tvFqht.setOnClickListener(this);



        // Paging is checked when the scroll state changes, not on every scrolled pixel.
        binding.rvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With 20 items loaded, a last visible position of 19 gives 19 + 1 == 20, so if no
                // request is pending refing is set first and the next page is requested; the page
                // number itself is held by the manager, which initData resets with setPage(1).
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个可见的ItemPosition
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                // 判断是否滚动到底部
                if (lastVisibleItem + 1 == topic_list.size()&&!refing) {
                    //加载更多功能的代码
                    refing=true;
                     mImpressionManager.getTopicList(city_id);;
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    //大于0表示，正在向右滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向左滚动
                    isSlidingToLast = false;
                }
            }
            });




        mTopicAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //处理循环显示
                List<Topic.Result.Items> mtopic_list=new ArrayList<>() ;
                // The copy runs from the tapped item to the end and then wraps to the start: for
                // five items and position 2 it is items 2, 3, 4, 0, 1, so the first entry passed
                // on is the tapped topic.
                for (int i=position;i<topic_list.size();i++){
                    mtopic_list.add(topic_list.get(i));
                }
                for (int i=0;i<position;i++){
                    mtopic_list.add(topic_list.get(i));
                }
                Topic_ItemActivity.open(Topic_ListActivity.this, city_id, mtopic_list, language,false);
            }

        });
    }
    @Override
    protected void initData() {
        // A reload clears the accumulated list and the adapter's rows and resets the page to 1
        // before fetching, so pages are not appended twice.
        topic_list.clear();
        mTopicAdapter.getItems().clear();
        mTopicAdapter.notifyDataSetChanged();
        mImpressionManager.setPage(1);
        mImpressionManager.getTopicList(city_id);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Starting a topic needs a signed-in user; otherwise the login route opens and the dialog
        // is not shown.
        if (id == R.id.tvFqht) {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
                return;
            }
            DialogInitiateTopic.DShow(this,mImpressionManager,city_id);
        } else if (id == R.id.iv_exit) {
            finish();
        }
    }

    @Override
    protected boolean isEventBusOn() {
        return true;
    }

    /**
     * A WALLET_HT_SUCCESS event reruns initData on the main thread, which reloads the list from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.getEventId() == EventIds.App.WALLET_HT_SUCCESS) {
            initData();
        }
    }

    @Override
    protected TopicListActivityBinding getBinding() {
        return TopicListActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    /**
     * The view model is obtained through ViewModelProvider with DestFactory, so it is scoped to
     * this activity and kept across configuration changes.
     */
    @Override
    protected DestViewModel getViewModel() {
        return new ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel.class);
    }
}
