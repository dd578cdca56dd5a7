/*
 * Shows a city's topic list, fetched through ImpressionManager.getMyTopicList, as a vertical list
 * that loads more pages on demand, and shows an invitation to start a topic when nothing has
 * loaded. initView reads the city and title from the launching intent and registers a callback
 * that appends each page to topic_list and switches between the list and the empty message.
 * initData then asks for the first page. A WALLET_HT_SUCCESS event asks again, and tapping an item
 * opens Topic_ItemActivity with everything collected so far.
 */
package com.calberel.smy_destination.ui.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.MyTopicAdapter;
import com.calberel.smy_destination.databinding.MyTopicListActivityBinding;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/dest/path/My_Topic_ListActivity")
public class My_Topic_ListActivity extends BaseActivityEx<MyTopicListActivityBinding, DestViewModel> implements View.OnClickListener {
    private MyTopicAdapter mTopicAdapter;
    private List<Topic.Result.Items> topic_list = new ArrayList<>();
    private ImpressionManager mImpressionManager;
    private String title_name;
    private String uid;
    private String city_id;

    @Override
    protected void initView() {
        mToolBarTitle.setText("我的话题");
        // getExtras() must be non-null; Topic_ItemActivity's router calls supply both keys.
        title_name = getIntent().getExtras().getString("title_name");
        city_id = getIntent().getExtras().getString("city_id");
        uid = SharedPreference.getUserInfo().getUid();
        String s_question = "你还没有发起过话题哦\n快来发起你的第一条话题吧";
        SpannableStringBuilder style = new SpannableStringBuilder(s_question);
        //设置文字的前景色
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_wheel_checked)), s_question.indexOf("快来"), s_question.indexOf("吧"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvNothing.setText(style);
        binding.tvNothing.setOnClickListener(view -> {
            if (openLoginActivity()) {
                // mImpressionManager is assigned further down in initView, but a tap can only come
                // after initView returns, so it is set by then.
                DialogInitiateTopic.DShow(this, mImpressionManager, city_id);
            }
        });
        mImpressionManager = new ImpressionManager(this);
        // Runs once per page. Items are appended, so topic_list grows across loads and refreshes
        // and is never replaced.
        mImpressionManager.setManagerInterfaceTop(data -> {
            topic_list.addAll(data.getResult().getItems());
            // The second loadMoreFinish argument says whether more pages remain. A page of fewer
            // than 20 items, including an empty one, is treated as the last.
            if (data.getResult().getItems().size() < 20) {
                binding.rvList.loadMoreFinish(false, false);
            } else {
                binding.rvList.loadMoreFinish(false, true);
            }
            // Visibility follows the accumulated list, so an empty later page does not hide items
            // that have already loaded.
            if (topic_list.size() == 0) {
                binding.lltNothing.setVisibility(View.VISIBLE);
                binding.rvList.setVisibility(View.GONE);
            } else {
                binding.lltNothing.setVisibility(View.GONE);
                binding.rvList.setVisibility(View.VISIBLE);
            }
            mTopicAdapter.setItems(data.getResult().getItems());
            mTopicAdapter.notifyItemChanged(topic_list.size(), topic_list);
        });
        binding.rvList.useDefaultLoadMore();
        binding.rvList.setLoadMoreListener(mLoadMoreListener);

        mTopicAdapter = new MyTopicAdapter(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(mTopicAdapter);
        mTopicAdapter.setNumberSta(true);
        // The tapped position is ignored. The detail screen always receives the whole list and
        // starts centred on its first item.
        mTopicAdapter.setOnItemClickListener((itemView, position) -> Topic_ItemActivity.open(this, city_id, topic_list, title_name, false));
    }

    /**
     * Each load-more repeats the same call with only the city id; no page number is passed from
     * here.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        /**
         * 加载更多。
         */
        @Override
        public void onLoadMore() {
            mImpressionManager.getMyTopicList(city_id);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        int eventId = event.getEventId();
        // Sent by Topic_ItemActivity after a reply succeeds. The refreshed results are appended to
        // the existing topic_list.
        if (eventId == EventIds.App.WALLET_HT_SUCCESS) {
            initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected MyTopicListActivityBinding getBinding() {
        return MyTopicListActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected DestViewModel getViewModel() {
        return new ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel.class);
    }

    @Override
    protected void initData() {
        mImpressionManager.getMyTopicList(city_id);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returns true only when signed in. Otherwise it shows a toast, posts an ActivityEvent asking
     * for the login screen, and returns false so the caller skips its action.
     */
    private boolean openLoginActivity() {
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(this, StringUtils.getString(R.string.please_login_first));
            ActivityEvent activityEvent = new ActivityEvent("open", "LoginActivity");
            EventBus.getDefault().post(activityEvent);
            return false;
        }
        return true;
    }
}
