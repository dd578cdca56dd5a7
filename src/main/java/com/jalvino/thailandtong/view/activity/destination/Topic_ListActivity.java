/*
 * Lists all topics of a city under a collapsing header, showing an image loaded from getTopic_url,
 * an update timestamp and the city title. Each ImpressionManager response is appended to
 * topic_list and also handed to the adapter. A scroll trigger requests another fetch, guarded by
 * the refing flag. Tapping a row rotates topic_list to start at that row and opens
 * Topic_ItemActivity with ishtb true. Starting a topic requires login; jump_type remembers the
 * pending dialog until an AccountInfoBean event arrives.
 */
package com.jalvino.thailandtong.view.activity.destination;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvino.thailandtong.databinding.TopicListActivityBinding;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Topic;
import com.jalvino.thailandtong.presenter.course.AppBarStateChangeListener;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.adapter.MyItemClickListener;
import com.jalvino.thailandtong.view.adapter.TopicAdapter;
import com.jalvino.thailandtong.view.widget.customdialog.DialogInitiateTopic;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.config.glide.GlideWrapper;
import com.bratetra.basecomponet.common.eventbean.MessageEvent;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.activity.BaseActivityEx;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Topic_ListActivity extends BaseActivityEx<TopicListActivityBinding> implements View.OnClickListener {


    private String city_id;
    private ImpressionManager mImpressionManager;
    private TopicAdapter mTopicAdapter;
    private String getTopic_url;
    private String title_name;
    /**
     * Grows with every response via addAll and is never cleared here. The click handler indexes it
     * with adapter positions, so rows and entries line up only while the adapter holds items in
     * this same order.
     */
    private List<Topic.Result.Items> topic_list = new ArrayList<>();

    public static void open(Activity activity, String city_id, String getTopic_url, String title_name) {
        Intent intent = new Intent(activity, Topic_ListActivity.class);
        intent.putExtra("city_id", city_id);
        intent.putExtra("title_name", title_name);
        intent.putExtra("getTopic_url", getTopic_url);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // On API 21 and up, clears the translucent flags, lays content out behind the status bar
        // and makes the bar transparent, so the header image shows beneath it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //使用下面这三句来让状态栏变成和背景图顔色一致
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        city_id = getIntent().getExtras().getString("city_id");
        getTopic_url = getIntent().getExtras().getString("getTopic_url");
        title_name = getIntent().getExtras().getString("title_name");
        // The toolbar title is visible only when the header is fully collapsed; it is hidden while
        // expanded and in every in-between state.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.tvTitle.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.tvTitle.setVisibility(View.VISIBLE);

                } else {
                    //中间状态
                    XLog.e("state", "MIDDLE");
                    binding.tvTitle.setVisibility(View.GONE);

                }
            }
        });
        binding.ivExit.setOnClickListener(this);
        mImpressionManager = new ImpressionManager(this);

        mImpressionManager.setManagerInterfaceTop(topic -> {
            // refing is cleared only here, when a response arrives, which allows the next scroll
            // trigger to send another request.
            refing = false;
            // A reload after event 20001 appends the returned items to topic_list again.
            topic_list.addAll(topic.getResult().getTopic_list().getResult().getItems());
            mTopicAdapter.setItems(topic.getResult().getTopic_list().getResult().getItems());
            // The empty-state view is shown only while the adapter has no items.
            binding.lltNothing.setVisibility(mTopicAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

        });
        // The timestamp records when this screen was built, not when the data was fetched.
        SimpleDateFormat simple = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        binding.tvWeather.setText("\u66f4\u65b0\u4e8e\uff1a" + simple.format(date));
        // Falls back to the stored location city name when the caller passed no title.
        if (title_name == null) {
            title_name = SharedPreference.getLocationCityName();
        }
        binding.tvTitle.setText(title_name + StringUtils.getString(R.string.str_htb));
        binding.tvCityName.setText(title_name + StringUtils.getString(R.string.str_htb));
        GlideWrapper.loadImageGSMH(this, getTopic_url, binding.ivHeaderPic2);
        mTopicAdapter = new TopicAdapter(this);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(mTopicAdapter);
        binding.tvFqht.setOnClickListener(this);
        binding.rvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //如果列表滑至底端后可以加载更多
                if ((layoutManager.findLastVisibleItemPosition() + 1 == 20)) {
                    if (!refing) {
                        refing = true;
                        // Requests with the same city_id as the first load; no page or offset is
                        // passed.
                        mImpressionManager.getTopicList(city_id);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mTopicAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rotates topic_list to start at the tapped row. For [A,B,C,D] with position 1,
                // the list passed on is [B,C,D,A]. Passing ishtb true stops the item screen's back
                // button from opening another copy of this list.
                List<Topic.Result.Items> list = new ArrayList<>();
                for (int x = position; x < topic_list.size(); x++) {
                    list.add(topic_list.get(x));
                }
                for (int x = 0; x < position; x++) {
                    list.add(topic_list.get(x));
                }
                Topic_ItemActivity.open(Topic_ListActivity.this, city_id, list, title_name, true);
            }
        });
        initData();
    }

    public void onEvent(MessageEvent event) {
        if (event.getEventId() == 20001) {
            initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        mImpressionManager.getTopicList(city_id);
    }

    /**
     * Unlike the static field of the same name in Topic_ItemActivity, this one belongs to the
     * instance and only uses values 0 and 1.
     */
    int jump_type = 0;
    boolean refing = false;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.bratetra.basecomponet.R.id.iv_exit) {
            finish();
        } else if (id == R.id.tvFqht) {
            // When logged out, this shows a toast, opens LoginActivity and stores jump_type 1 so
            // the start-topic dialog appears after login.
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(this, StringUtils.getString(com.bratetra.aimodule.R.string.please_login_first));
                BaseActivity.open(this, LoginActivity.class);
                jump_type = 1;
                return;
            }
            DialogInitiateTopic.DShow(this, mImpressionManager, city_id);
        }
    }

    /**
     * Under EventBus's naming rule, onEventMainThread is delivered on the main thread, which lets
     * it show a dialog. A null event or no pending action does nothing. Only value 1 opens the
     * dialog, and jump_type is then reset so the dialog is not shown twice.
     */
    public void onEventMainThread(AccountInfoBean event) {
        try {
            if (event == null)
                return;
            if (jump_type == 0)
                return;
            if (jump_type == 1)
                DialogInitiateTopic.DShow(this, mImpressionManager, city_id);

            jump_type = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.topic_list_activity;
    }
}
