/*
 * Shows a horizontal, infinitely wrapping carousel of topics for one city, plus a vertical list of
 * recommended topics. Callers pass an already rotated topic list as a Serializable extra.
 * FLAG_ACTIVITY_SINGLE_TOP sends a repeat open to onNewIntent, which swaps in the new Intent and
 * reruns initView. Each detail response from ImpressionManager replaces topic_list with fresh
 * data, rotated so the topic currently centred in the carousel stays first, and rebuilds the
 * carousel. The static jump_type remembers which action was interrupted by the login prompt, so
 * onResume can resume it once the user is logged in.
 */
package com.jalvino.thailandtong.view.activity.destination;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvino.thailandtong.databinding.TopicItemActivityBinding;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Topic;
import com.jalvino.thailandtong.model.bean.topicReplyEventBean;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.adapter.HotTopicAdapter;
import com.jalvino.thailandtong.view.adapter.TopicItemAdapter;
import com.jalvino.thailandtong.view.fragment.destination.ListenDestinationFragment;
import com.jalvino.thailandtong.view.widget.customdialog.DialogInitiateTopic;
import com.jalvino.thailandtong.view.widget.customdialog.DialogSoundRecording;
import com.jalvino.thailandtong.view.widget.customdialog.DialogSoundRed;
import com.jalvino.thailandtong.view.widget.discreterecyclerview.DSVOrientation;
import com.jalvino.thailandtong.view.widget.discreterecyclerview.DiscreteRecyclerView;
import com.jalvino.thailandtong.view.widget.discreterecyclerview.InfiniteScrollAdapter;
import com.jalvino.thailandtong.view.widget.discreterecyclerview.transform.ScaleTransformer;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.common.eventbean.MessageEvent;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.activity.BaseActivityEx;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Topic_ItemActivity extends BaseActivityEx<TopicItemActivityBinding> implements View.OnClickListener, DiscreteRecyclerView.OnItemChangedListener {

    private ImpressionManager mImpressionManager;
    private InfiniteScrollAdapter infiniteAdapter;
    private TopicItemAdapter mTopicItemAdapter;
    private HotTopicAdapter mHotTopicAdapter;
    private String city_id;
    private List<Topic.Result.Items> topic_list;
    private List<Topic.Result.Items> mhot = new ArrayList<>();
    private String title_name;
    /**
     * The real index into topic_list of the centred carousel item, kept current by
     * onCurrentItemChanged. The response callback uses it to keep the same topic in front and then
     * resets it to 0.
     */
    private int adapterPosition = 0;

    /**
     * Static, so the value is shared by every instance and survives across them. 0 means nothing
     * pending, 1 opens the start-topic dialog, 2 opens the user's own topics, and 3 opens the
     * recording dialog for the adapter's temporary item.
     */
    public static int jump_type = 0;

    private static int REQUEST_PERMISSION_CODE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO"};
    private boolean ishtb = false;

    /**
     * ishtb records whether the caller was the full topic list. onClick uses it to decide whether
     * going back must reopen that list.
     */
    public static void open(Activity activity, String city_id, List<Topic.Result.Items> topic_list, String title_name, boolean ishtb) {
        Intent intent = new Intent(activity, Topic_ItemActivity.class);
        intent.putExtra("city_id", city_id);
        intent.putExtra("title_name", title_name);
        intent.putExtra("ishtb", ishtb);
        // The cast succeeds for the ArrayList instances built by the callers. Every element must
        // also be serializable for the Intent extras to be written.
        intent.putExtra("topic_list", (Serializable) topic_list);
        // When this activity is already on top, the new Intent goes to onNewIntent instead of
        // creating a second instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, the getIntent() calls in initView would keep returning the first
        // Intent's extras.
        setIntent(intent);

        // Rerunning initView also resets jump_type, drops any pending action and creates a new
        // ImpressionManager and adapters.
        initView();
    }

    @Override
    protected void initView() {
        jump_type = 0;
        // Only on API 22 and up, and only while RECORD_AUDIO is not granted, does this request
        // permissions. Whichever inner branch runs, both permissions in PERMISSIONS_STORAGE are
        // requested together with request code 1.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT > 21) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //提示 授权
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                            REQUEST_PERMISSION_CODE);
                } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                            REQUEST_PERMISSION_CODE);
                }
            }
        }

        binding.tvFqht.setOnClickListener(this);
        // If the user is not logged in, jump_type 2 is stored so that onResume opens
        // My_Topic_ListActivity once login has succeeded.
        binding.tvWdht.setOnClickListener(view -> {
            if (openLoginActivity()) {
                My_Topic_ListActivity.open(this, city_id, title_name);
            } else {
                jump_type = 2;
            }
        });
        ishtb = getIntent().getExtras().getBoolean("ishtb");
        title_name = getIntent().getExtras().getString("title_name");
        city_id = getIntent().getExtras().getString("city_id");
        // An unchecked cast of the extra written by open(); the list's order decides which topic
        // the carousel shows first.
        topic_list = (List<Topic.Result.Items>) getIntent().getSerializableExtra("topic_list");

        mImpressionManager = new ImpressionManager(this);
        // If the recommended-topic result is null, this returns early and leaves both lists
        // unchanged. Otherwise it finds the centred topic's id in topic_all and rotates that list
        // to start there. With topic_all [P,Q,R,S] and R centred, the new topic_list is [R,S,P,Q],
        // so R stays in view after the rebuild.
        mImpressionManager.setManagerInterfaceTop(top -> {
            if (top.getResult().getRecommend_topic().getResult() == null)
                return;
            mhot = top.getResult().getRecommend_topic().getResult().getItems();

            // mHotTopicAdapter is created after this callback is registered. That is enough
            // because the request is only sent by initData() afterwards.
            mHotTopicAdapter.setTopic_list(mhot);
            List<Topic.Result.Items> items = top.getResult().getTopic_all().getResult().getItems();

            int pos = 0;
            for (int x = 0; x < items.size(); x++) {
                // pos stays 0 when the centred topic is not in the fresh list, so the carousel
                // then starts at the first fetched item.
                if (items.get(x).getId().equals(topic_list.get(adapterPosition).getId()))
                    pos = x;
            }
            List<Topic.Result.Items> list = new ArrayList<>();
            for (int x = pos; x < items.size(); x++) {
                list.add(items.get(x));
            }
            for (int x = 0; x < pos; x++) {
                list.add(items.get(x));
            }

            topic_list = list;
            adapterPosition = 0;
            initRecyclerView();
        });
        mHotTopicAdapter = new HotTopicAdapter(this);

        binding.rvRmht.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvRmht.setAdapter(mHotTopicAdapter);
        initRecyclerView();
        initData();
    }

    /**
     * Each call creates a new TopicItemAdapter wrapped in a new InfiniteScrollAdapter and
     * registers this activity as an item-changed listener again. Rebuilding is how a rotated
     * topic_list is shown starting from its first item.
     */
    private void initRecyclerView() {
        binding.ivback.setOnClickListener(this);
        binding.lltQbht.setOnClickListener(this);
        binding.rvList.setOrientation(DSVOrientation.HORIZONTAL);
        // Items take 150 ms to snap into place, and off-centre items shrink to 80% of their size.
        binding.rvList.setItemTransitionTimeMillis(150);
        ScaleTransformer.Builder builder = new ScaleTransformer.Builder();
        builder.setMinScale(0.8f);
        binding.rvList.setItemTransformer(builder.build());

        mTopicItemAdapter = new TopicItemAdapter(this, this, title_name);
        infiniteAdapter = InfiniteScrollAdapter.wrap(mTopicItemAdapter);

        binding.rvList.setAdapter(infiniteAdapter);
        binding.rvList.addOnItemChangedListener(this);

        mTopicItemAdapter.setTopic_list(topic_list);

        // Finds the tapped recommended topic in topic_list by id (0 if absent, last match wins),
        // rotates topic_list to start there, and rebuilds the carousel around it.
        mHotTopicAdapter.setOnItemClickListener((view, position) -> {
            int pos = 0;
            for (int x = 0; x < topic_list.size(); x++) {
                if (topic_list.get(x).getId().equals(mhot.get(position).getId()))
                    pos = x;
            }
            List<Topic.Result.Items> list = new ArrayList<>();
            for (int x = pos; x < topic_list.size(); x++) {
                list.add(topic_list.get(x));
            }
            for (int x = 0; x < pos; x++) {
                list.add(topic_list.get(x));
            }
            topic_list = list;
            initRecyclerView();
        });
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int position) {
        // The infinite adapter reports virtual positions; getRealPosition maps them back to an
        // index in the wrapped list.
        adapterPosition = infiniteAdapter.getRealPosition(position);
    }

    @Override
    protected void initData() {
        mImpressionManager.getTopic_detail(city_id);
    }

    private boolean openLoginActivity() {
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(this, StringUtils.getString(R.string.please_login_first));
            // Unlike the lambda in My_Topic_ListActivity, this opens LoginActivity directly
            // instead of posting an event.
            BaseActivity.open(this, LoginActivity.class);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.ralrizo.ralrizo.R.id.ivback) {
            finish();
            // When the screen was not opened from the full list, back navigation starts that list,
            // using the header URL held in ListenDestinationFragment.getTopic_url.
            if (!ishtb) {
                Topic_ListActivity.open(this, city_id, ListenDestinationFragment.getTopic_url, title_name);
            }
        } else if (id == com.ralrizo.ralrizo.R.id.lltQbht) {
            // The all-topics button always opens the full list and then closes this screen,
            // whatever ishtb says.
            Topic_ListActivity.open(this, city_id, ListenDestinationFragment.getTopic_url, title_name);
            finish();
        } else if (id == com.ralrizo.ralrizo.R.id.tvFqht) {
            if (openLoginActivity()) {
                DialogInitiateTopic.DShow(this, mImpressionManager, city_id);
            } else {
                jump_type = 1;
            }
        }
    }

    public void onEventMainThread(AccountInfoBean event) {


    }

    public void onEvent(MessageEvent event) {
        int eventId = event.getEventId();
        if (eventId == 20001) {
            // Event 20001 closes any open DialogSoundRed and refetches the topic details.
            DialogSoundRed.DDismiss();
            initData();
        } else if (eventId == 20002) {
            // Event 20002 must carry a topicReplyEventBean; any other payload makes this cast
            // throw.
            topicReplyEventBean bean = (topicReplyEventBean) event.getObject();
            DialogSoundRed.DShow(this, bean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replays a deferred action only when the user is logged in and one is pending, then
        // clears jump_type. If an action throws, for example when case 3 finds no temporary item,
        // the exception is printed and the value stays pending because the reset is skipped.
        try {
            if (!SmuserManager.isLogin())
                return;
            if (jump_type == 0)
                return;
            if (jump_type == 1)
                DialogInitiateTopic.DShow(this, mImpressionManager, city_id);
            else if (jump_type == 2) {
                My_Topic_ListActivity.open(this, city_id, title_name);
            } else if (jump_type == 3) {
                DialogSoundRecording.DShow(this, mTopicItemAdapter.getTmpItem().getId(), mTopicItemAdapter.getTmpItem().getContent(), title_name);
            }
            jump_type = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.ralrizo.ralrizo.R.layout.topic_item_activity;
    }
}
