/*
 * Lists comments either for a city (pagetype 1, titled "全部评论" with a bar for writing a comment) or
 * for the user (pagetype 2, titled "我的评论" with a rules link and an image header).
 * ImpressionManager fetches pages through AllMyComment and reports each response to the callback
 * registered in initView. That callback builds the type filter chips once, from the first
 * response, and then replaces or appends list items. The shared page and type fields drive every
 * request. Chip taps, pull-to-refresh, load-more and the two event handlers all feed back into
 * that same request.
 */
package com.jalvino.thailandtong.view.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvino.thailandtong.databinding.CommentDetailsBinding;
import com.jalvino.thailandtong.model.bean.response.DestinationIndexItemBean;
import com.jalvino.thailandtong.model.bean.response.TypeListBean;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.activity.base.WebActivity;
import com.jalvino.thailandtong.view.adapter.AllMyReplyListAdapter;
import com.jalvino.thailandtong.view.adapter.TypeAdapter;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.common.eventbean.MessageEvent;
import com.bratetra.basecomponet.common.view.FlowLayoutManager;
import com.bratetra.basecomponet.common.view.RefreshLoadMoreView;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;
import com.bratetra.basecomponet.common.view.activity.BaseActivityEx;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class AllMyCommentActivity extends BaseActivityEx<CommentDetailsBinding> {
    private ImpressionManager mImpressionManager;
    private AllMyReplyListAdapter mAdapter;
    private SwipeRefreshRecyclerViewComponent mSwipeRefresh;
    private List<TypeListBean> type_list;
    private TypeAdapter mTypeAdapter;
    /**
     * Filter type sent with each request; it stays "0" until the first response supplies the first
     * chip's type.
     */
    private String type = "0";
    private int pagetype ;
    private String cityid, cityanme ,picurl;
    private String rule_url="";
    /**
     * Page number of the latest request; the response callback uses it to choose between replacing
     * and appending items.
     */
    int page = 1;
    private View rootView;


    @Override
    protected void initView() {
        mImpressionManager = new ImpressionManager(this);
        pagetype = getIntent().getIntExtra("pagetype",0);
        // The three city extras are read together only when "cityid" is present; otherwise they
        // stay null and requests go out with a null city id.
        if (getIntent().getStringExtra("cityid") != null) {
            cityid = getIntent().getStringExtra("cityid");
            cityanme = getIntent().getStringExtra("cityanme");
            picurl = getIntent().getStringExtra("picurl");
        }
        if (pagetype == 1) {
            binding.icdTitle.tvTitle.setText("全部评论");
            binding.lltqpl.setVisibility(View.VISIBLE);
        }else if (pagetype == 2){
            binding.icdTitle.tvTitle.setText("我的评论");
            binding.lltqpl.setVisibility(View.GONE);
            binding.icdTitle.tvRight.setText("评论规则");
        }

        // rule_url stays empty until a my-comment response fills it, so a tap before then opens
        // WebActivity with an empty address.
        binding.icdTitle.tvRight.setOnClickListener(view -> {
            WebActivity.open(activity, "", rule_url,0);
        });
        binding.icdTitle.ivExit.setOnClickListener(view -> finish());
        binding.rclType.setVisibility(View.VISIBLE);
        binding.rclType.setLayoutManager(new FlowLayoutManager());
        mTypeAdapter = new TypeAdapter(this);
        binding.rclType.setAdapter(mTypeAdapter);

        // Opens the comment editor by route for this city, and the login navigation callback is
        // passed along with the navigation.
        binding.tvQpl.setOnClickListener(view -> {
            Postcard card = ARouter.getInstance().build("/Comment/path/OwnerCommentActivity");

            card.withString("id", cityid);
            card.withString("name", cityanme);
            card.withString("picurl", picurl);
            card.withString("where", "Destination");
            card.withString("scenicid", "");
            card.navigation(this, new LoginNavigationCallbackImpl());
        });

        // Marks only the tapped chip as checked, resets to page 1 and reloads the list for that
        // chip's type, then scrolls to the top. It passes true as the last argument, unlike the
        // refresh and load-more requests.
        mTypeAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
            for (int i = 0; i < type_list.size(); i++) {
                if (i == position) {
                    type_list.get(i).setIscheck(true);
                    page = 1;
                    type = type_list.get(i).getType();
                    mAdapter.setType(type);
                    mAdapter.setTypename(type_list.get(i).getName());
                    mImpressionManager.AllMyComment(cityid, type, page,pagetype,true);
                    mSwipeRefresh.getRecyclerView().scrollToPosition(0);
                } else {
                    type_list.get(i).setIscheck(false);
                }
            }
            mTypeAdapter.notifyDataSetChanged();
        });

        // The chip list comes only from the first response, because type_list is non-null
        // afterwards. The all_index branch serves city comments. The my_comment branch also shows
        // the rules link and records its address.
        mImpressionManager.setManagerInterface_AllMyComment(bean -> {
            try {
                if (type_list == null) {
                    if (bean.getResult().getAll_index() != null) {
                        type_list = bean.getResult().getAll_index().getResult().getType_list();
                    } else {
                        binding.icdTitle.tvRight.setVisibility(View.VISIBLE);
                        rule_url =bean.getResult().getMy_comment().getResult().getRule_url();
                        type_list = bean.getResult().getMy_comment().getResult().getType_list();
                    }
                    // On first load the first chip becomes the active filter, so later pages are
                    // requested with its type.
                    if (type_list.size() > 0) {
                        type_list.get(0).setIscheck(true);
                        type = type_list.get(0).getType();
                        mTypeAdapter.setNewData(type_list);
                        mAdapter.setType(type);
                        mAdapter.setTypename(type_list.get(0).getName());
                    }
                }

                List<DestinationIndexItemBean> used_list ;
                if (bean.getResult().getAll_index() != null) {
                   used_list = bean.getResult().getAll_index().getResult().getItems();
                } else {
                    used_list = bean.getResult().getMy_comment().getResult().getItems();
                }
                if (used_list != null) {
                    if (page == 1) {
                        mAdapter.setNewData(used_list);
                    } else {
                        mAdapter.addData(used_list);
                    }
                    // A full page of 20 items keeps load-more open; a shorter page, for example 7
                    // items, or a null list marks the list as fully loaded.
                    if (used_list.size() == 20) {
                        mSwipeRefresh.onRefreshComplete();
                    } else {
                        mSwipeRefresh.onRefreshCompleteAll();
                    }
                } else {
                    mSwipeRefresh.onRefreshCompleteAll();
                }
                // Called on every response, but the header is added only once because rootView
                // guards it.
                addHeadView();
            }catch (Exception e){
                e.printStackTrace();
                mSwipeRefresh.onRefreshCompleteAll();
            }
        });

        // Must run after the callback is registered, because it creates the mAdapter and
        // mSwipeRefresh that the callback uses and it starts the first load.
        setrecyclerview();

    }


    private void addHeadView(){
        if (pagetype==2) {
            if (rootView == null) {
                rootView = LayoutInflater.from(this).inflate(R.layout.img_head, null);
                mSwipeRefresh.addHeadView(rootView);
            }
        }
    }

    private void setrecyclerview() {
        mSwipeRefresh = (SwipeRefreshRecyclerViewComponent) binding.include;
        mAdapter = new AllMyReplyListAdapter(pagetype,this, mSwipeRefresh.getRecyclerView(), mImpressionManager);
        mAdapter.setClt(binding.clt);
        mSwipeRefresh.initComponentConfig(new LinearLayoutManager(this), mAdapter, new RefreshLoadMoreView());
        if (pagetype == 1) {
            mSwipeRefresh.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                    .color(getResources().getColor(com.bratetra.aimodule.R.color.color_ee))
                    .sizeResId(com.bratetra.aimodule.R.dimen.dp_05).build());
        }else {
            mSwipeRefresh.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                    .color(getResources().getColor(R.color.white))
                    .sizeResId(com.bratetra.aimodule.R.dimen.dp_15).build());
        }
        mSwipeRefresh.removeFooterView(mSwipeRefresh.getRecyclerView());
        mSwipeRefresh.setDataLoadListener(new SwipeRefreshRecyclerViewComponent.IDataLoadListener() {
            @Override
            public void onDownRefresh() {
                page = 1;
                mImpressionManager.AllMyComment(cityid, type, page,pagetype,false);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so the callback appends the result
                // instead of replacing the list.
                page += 1;
                mImpressionManager.AllMyComment(cityid, type, page,pagetype,false);
            }
        });
        mSwipeRefresh.setOnItemClickListener((adapter, view, position) -> {
        });

        // Starts the first load through the component's automatic pull-down refresh rather than a
        // direct request.
        mSwipeRefresh.startAutoPullDownRefreshing();
    }


    @Override
    protected void initData() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.comment_details;
    }


    /**
     * A new AccountInfoBean, or a MessageEvent whose id is 20001, triggers the same automatic
     * refresh used for the first load.
     */
    public void onEventMainThread(AccountInfoBean bean) {
        mSwipeRefresh.startAutoPullDownRefreshing();
    }

    public void onEvent(MessageEvent event) {
        if (event.getEventId() == 20001) {
            mSwipeRefresh.startAutoPullDownRefreshing();
        }
    }
}
