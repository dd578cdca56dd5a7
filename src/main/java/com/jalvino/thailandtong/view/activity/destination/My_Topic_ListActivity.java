/*
 * Shows the topics the signed-in user has started in one city. open() passes the city id and title
 * as Intent extras, and initView reads them back. It then registers an ImpressionManager callback
 * that filters each fetched city topic list down to entries whose user id equals the stored uid,
 * switches between the empty-state view and the list, and feeds the adapter. Tapping a row opens
 * Topic_ItemActivity with the full fetched list rotated so the tapped topic comes first. A
 * MessageEvent with id 20001 triggers a refetch.
 */
package com.jalvino.thailandtong.view.activity.destination;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.jalvino.thailandtong.databinding.MyTopicListActivityBinding;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Topic;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.adapter.TopicAdapter;
import com.jalvino.thailandtong.view.widget.customdialog.DialogInitiateTopic;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.MessageEvent;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivityEx;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class My_Topic_ListActivity extends BaseActivityEx<MyTopicListActivityBinding> implements View.OnClickListener {
    private String city_id;
    private ImpressionManager mImpressionManager;
    /**
     * topic_list holds the whole list from the latest response and is replaced each time. my_topic
     * is the filtered subset given to the adapter, so adapter positions index my_topic, not
     * topic_list.
     */
    private List<Topic.Result.Items> topic_list = new ArrayList<>();
    private List<Topic.Result.Items> my_topic = new ArrayList<>();
    private TopicAdapter mTopicAdapter;
    private String uid;
    private String title_name;

    public static void open(Activity activity, String city_id, String title_name) {
        Intent intent = new Intent(activity, My_Topic_ListActivity.class);
        intent.putExtra("city_id", city_id);
        intent.putExtra("title_name", title_name);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        title_name = getIntent().getExtras().getString("title_name");
        city_id = getIntent().getExtras().getString("city_id");
        // The uid is read once here; the response callback compares against this stored value and
        // does not re-read it.
        uid = SharedPreference.getUserInfo().getUid();
        SpannableStringBuilder spanStr=new SpannableStringBuilder("\u4f60\u8fd8\u6ca1\u6709\u53d1\u8d77\u8fc7\u8bdd\u9898\u54e6\n\u5feb\u6765\u53d1\u8d77\u4f60\u7684\u7b2c\u4e00\u6761\u8bdd\u9898\u5427");
        // Colours characters from index 11, just after the line break, up to index 22.
        // SPAN_EXCLUSIVE_INCLUSIVE makes the span grow with text inserted at its end but not at
        // its start. Both offsets must stay within the string's length or setSpan throws.
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_wheel_checked)),11,22, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvNothing.setText(spanStr);
        // The lambda reads the mImpressionManager field when clicked, so it sees the instance
        // assigned a few lines below even though the listener is attached first.
        binding.tvNothing.setOnClickListener(view -> {
            if (openLoginActivity()) {
                DialogInitiateTopic.DShow(this, mImpressionManager, city_id);
            }
        });
        binding.ivExit.setOnClickListener(this);
        mImpressionManager = new ImpressionManager(this);

        // Runs once per topic-list response. For a fetch of [A(uid), B(other), C(uid)], my_topic
        // becomes [A, C] and the list is shown; if nothing matches, only the empty-state view is
        // shown.
        mImpressionManager.setManagerInterfaceTop(topic -> {
            topic_list = topic.getResult().getTopic_list().getResult().getItems();
            my_topic.clear();
            for (Topic.Result.Items items : topic_list) {
                if (items.getUser_id().equals(uid))
                    my_topic.add(items);
            }
            if (my_topic.size()==0){
                binding.lltNothing.setVisibility(View.VISIBLE);
                binding.rvList.setVisibility(View.GONE);
            }else{
                binding.lltNothing.setVisibility(View.GONE);
                binding.rvList.setVisibility(View.VISIBLE);
            }
            // mTopicAdapter is assigned after this callback is registered. This works because the
            // first request is only sent by initData() at the end of initView.
            mTopicAdapter.setItems(my_topic);

        });
        mTopicAdapter = new TopicAdapter(this);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(mTopicAdapter);
        mTopicAdapter.setNumberSta(true);
        mTopicAdapter.setOnItemClickListener((view, position) -> {
            // Maps the tapped row of my_topic back to its index in topic_list by id. The last
            // match wins, and pos stays 0 when nothing matches.
            int pos = 0;
            for (int x = 0; x < topic_list.size(); x++) {
                if (topic_list.get(x).getId().equals(my_topic.get(position).getId()))
                    pos = x;
            }
            // Rotates topic_list so the tapped topic is first and the items before it move to the
            // end. With [A,B,C,D] and C at index 2, the list passed on is [C,D,A,B].
            List<Topic.Result.Items> list = new ArrayList<>();
            for (int x = pos; x < topic_list.size(); x++) {
                list.add(topic_list.get(x));
            }
            for (int x = 0; x < pos; x++) {
                list.add(topic_list.get(x));
            }
            // Passes ishtb as false, so the item screen's back button reopens the full topic list.
            Topic_ItemActivity.open(My_Topic_ListActivity.this, city_id, list, title_name,false);
        });
        initData();
    }

    /**
     * Reloads the list for event id 20001. Because the callback rebuilds my_topic from scratch, a
     * reload replaces rather than appends.
     */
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
     * When the user is not logged in, this shows a toast and posts an ActivityEvent ("open",
     * "LoginActivity") on the default EventBus. It returns false so the caller skips the topic
     * dialog.
     */
    private boolean openLoginActivity() {
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(this, StringUtils.getString(R.string.please_login_first));

            ActivityEvent activity=new ActivityEvent("open","LoginActivity");
            EventBus.getDefault().post(activity);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.bratetra.basecomponet.R.id.iv_exit) {
            finish();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.ralrizo.ralrizo.R.layout.my_topic_list_activity;
    }
}
