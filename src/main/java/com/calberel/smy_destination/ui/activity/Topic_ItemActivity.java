/*
 * Shows topics as a horizontally swiping, looping carousel of cards above a vertical list of hot
 * topics, and lets the user start a topic or reply by sound. open() passes the city, title, a flag
 * and the topic list through the intent. initView reads them, registers an ImpressionManager
 * callback, builds both lists and requests the details. When the details arrive, the callback
 * stores the hot list and rotates the new topic list so the card that was centred comes first,
 * then rebuilds the carousel. A reply runs through the view model: a successful image upload
 * triggers reply_topic, and its success posts WALLET_HT_SUCCESS. This screen receives that event,
 * closes the dialog and reloads. jump_type holds an action that was put off until the user signs
 * in, and onResume carries it out.
 */
package com.calberel.smy_destination.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.dto.topicReplyEventBean;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.calberel.smy_basemodule.widght.sound.DialogSoundRecording;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.adapter.HotTopicAdapter;
import com.calberel.smy_destination.adapter.InfiniteScrollAdapter;
import com.calberel.smy_destination.adapter.TopicItemAdapter;
import com.calberel.smy_destination.databinding.TopicItemActivityBinding;
import com.calberel.smy_destination.ui.dialog.DialogSoundRed;
import com.calberel.smy_destination.viewmodel.DestFactory;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.calberel.uiframework.widget.viewpage.DSVOrientation;
import com.calberel.uiframework.widget.viewpage.DiscreteRecyclerView;
import com.calberel.uiframework.widget.viewpage.transform.ScaleTransformer;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/dest/path/Topic_ItemActivity")
public class Topic_ItemActivity extends BaseActivityEx<TopicItemActivityBinding, DestViewModel> implements View.OnClickListener , DiscreteRecyclerView.OnItemChangedListener {
    private TopicItemAdapter mTopicItemAdapter;
    private HotTopicAdapter mHotTopicAdapter;
    /**
     * Set from the intent and later replaced by rotated copies. Carousel cards and adapterPosition
     * index into it.
     */
    private List<Topic.Result.Items> topic_list;
    private List<Topic.Result.Items> mhot = new ArrayList<>();
    private ImpressionManager mImpressionManager;
    private String title_name;
    private InfiniteScrollAdapter infiniteAdapter;
    private String city_id;
    /**
     * Real index of the centred card within topic_list, not the looping adapter position.
     */
    private int adapterPosition = 0;
    /**
     * Public and static, so it is shared by every instance and any class can set it. onResume acts
     * on the values 1, 2 and 3, and 0 means nothing is pending.
     */
    public static int jump_type = 0;
    /**
     * Both permissions are always requested together in a single call.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};
    private static int REQUEST_PERMISSION_CODE = 1;

    private boolean ishtb = false;
    private boolean isObserving = false;

    /**
     * The list is cast to Serializable, so it must be a serializable List such as ArrayList or the
     * cast throws. SINGLE_TOP sends a relaunch to onNewIntent when this screen is already on top.
     */
    public static void open(Activity activity, String city_id, List<Topic.Result.Items> topic_list, String title_name, boolean ishtb) {
        Intent mIntent = new Intent(activity, Topic_ItemActivity.class);
        mIntent.putExtra("city_id", city_id);
        mIntent.putExtra("title_name", title_name);
        mIntent.putExtra("ishtb", ishtb);
        mIntent.putExtra("topic_list", (Serializable) topic_list);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(mIntent);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that initView reads the new extras rather than the original
        // ones.
        setIntent(intent);
        initView();
    }

    @Override
    protected void initView() {
        mToolBarTitle.setText("话题详情");
        tvRight.setText("我的话题");
        tvRight.setVisibility(View.VISIBLE);
        // Clears any pending action because setup is starting again.
        jump_type = 0;
        // Only asks when RECORD_AUDIO is missing on API levels above 21. Both inner branches
        // request the same pair of permissions.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT > 21) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            }
        }
        binding.tvFqht.setOnClickListener(this);
        tvRight.setOnClickListener(view -> AppRouter.getInstance().build("/dest/path/My_Topic_ListActivity").withString("city_id", city_id).withString("title_name", title_name).navigation(Topic_ItemActivity.this, new LoginNavigationCallbackImpl()));
        ishtb = getIntent().getExtras().getBoolean("ishtb");
        title_name = getIntent().getExtras().getString("title_name");
        city_id = getIntent().getExtras().getString("city_id");
        topic_list = (List<Topic.Result.Items>) getIntent().getSerializableExtra("topic_list");
        mImpressionManager = new ImpressionManager(this);
        // Example: the new ids are A,B,C,D and the centred card is C, so index is 2 and the result
        // is C,D,A,B. If no id matches, index stays 0 and the order is kept. With duplicate ids
        // the last match wins. This needs a non-empty topic_list and an adapterPosition that is in
        // range.
        mImpressionManager.setManagerInterfaceTop(data -> {
            mhot = data.getResult().getHot_list();
            mHotTopicAdapter.setTopic_list(mhot);
            List<Topic.Result.Items> new_topic_list = data.getResult().getItems();
            int index = 0;
            for (int i = 0; i < new_topic_list.size(); i++) {
                if (new_topic_list.get(i).getId().equals(topic_list.get(adapterPosition).getId())) {
                    index = i;
                }
            }
            List<Topic.Result.Items> mtopic_list = new ArrayList<>();
            for (int i = index; i < new_topic_list.size(); i++) {
                mtopic_list.add(new_topic_list.get(i));
            }
            for (int i = 0; i < index; i++) {
                mtopic_list.add(new_topic_list.get(i));
            }
            topic_list = mtopic_list;
            // Reset because the centred card is now at index 0 of the rotated list.
            adapterPosition = 0;
            initRecyclerView();
        });
        // Created after the callback that uses it is registered, but before initData sends the
        // request that fires that callback.
        mHotTopicAdapter = new HotTopicAdapter(this);

        binding.rvRmht.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvRmht.setAdapter(mHotTopicAdapter);

        initRecyclerView();
        initData();
        initObserve();
    }

    private void initObserve() {
        // initView runs again on every new intent. This flag keeps the LiveData observers from
        // being added twice.
        if (isObserving) {
            return;
        }
        isObserving = true;
        mViewModel.uploadImage.observe(this, listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    // Only the URL of the first uploaded file is sent, together with the view
                    // model's topic_id.
                    if (listResource.data.size()>0) {
                        mViewModel.reply_topic(city_id, mViewModel.topic_id, listResource.data.get(0).getUrl());
                    }
                    break;
            }
        });
        mViewModel.reply_topic.observe(this, listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    LoadingDialog.DDismiss();
                    // Both this screen and My_Topic_ListActivity react to this event by reloading.
                    EventBus.getDefault().post(new MessageEvent(EventIds.App.WALLET_HT_SUCCESS));
                    ToastUtil.showLongToast(this, getResources().getString(R.string.str_submit_success));
                    break;
            }
        });
    }

    /**
     * Each call builds a new adapter and infinite wrapper and attaches them, so the carousel shows
     * the current topic_list from the start.
     */
    private void initRecyclerView() {
        binding.lltQbht.setOnClickListener(this);
        binding.rvList.setOrientation(DSVOrientation.HORIZONTAL);
        binding.rvList.setItemTransitionTimeMillis(150);
        binding.rvList.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.8f).build());
        mTopicItemAdapter = new TopicItemAdapter(this, this, title_name);
        infiniteAdapter = InfiniteScrollAdapter.wrap(mTopicItemAdapter);
        binding.rvList.setAdapter(infiniteAdapter);
        binding.rvList.addOnItemChangedListener(this);
        mTopicItemAdapter.setTopic_list(topic_list);
        // Tapping a hot topic rotates topic_list so that this topic's card comes first. The same
        // wrap-around logic as the details callback is used, and the order is unchanged if the id
        // is not found.
        mHotTopicAdapter.setOnItemClickListener(((itemView, position) -> {
            int index = 0;
            for (int i = 0; i < topic_list.size(); i++) {
                if (topic_list.get(i).getId().equals(mhot.get(position).getId())) {
                    index = i;
                }
            }
            List<Topic.Result.Items> mtopic_list = new ArrayList<>();
            for (int i = index; i < topic_list.size(); i++) {
                mtopic_list.add(topic_list.get(i));
            }
            for (int i = 0; i < index; i++) {
                mtopic_list.add(topic_list.get(i));
            }
            topic_list = mtopic_list;
            initRecyclerView();
        }));
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // Turns the looping adapter position into an index into topic_list for the details
        // callback to use.
        int positionInDataSet = infiniteAdapter.getRealPosition(adapterPosition);
        this.adapterPosition = positionInDataSet;
    }

    @Override
    protected TopicItemActivityBinding getBinding() {
        return TopicItemActivityBinding.inflate(getLayoutInflater());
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
        // The reply arrives in the callback registered in initView.
        mImpressionManager.getTopic_detail(city_id);
    }

    /**
     * Unlike the list screen, this goes straight to the login route rather than posting an
     * ActivityEvent.
     */
    private boolean openLoginActivity() {
        if (!SmuserManager.isLogin()) {
            ToastUtil.showLongToast(this, StringUtils.getString(R.string.please_login_first));
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvFqht) {
            if (openLoginActivity()) {
                DialogInitiateTopic.DShow(Topic_ItemActivity.this, mImpressionManager, city_id);
            } else {
                // Remembered so that onResume opens the dialog once the user comes back signed in.
                jump_type = 1;
            }
        } else if (id == R.id.lltQbht) {
            AppRouter.getInstance().build("/dest/path/Topic_ListActivity").withString("city_id", city_id).navigation();
            // Finishes so that this screen does not stay behind the full topic list.
            finish();
        }
    }

    @Override
    protected boolean isEventBusOn() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        int eventId = event.getEventId();
        if (eventId == EventIds.App.WALLET_SHOWDIALOG) {
            // A WALLET_SHOWDIALOG event carries a topicReplyEventBean. The dialog is given the
            // view model so that its upload goes through the observers set up in initObserve.
            topicReplyEventBean mEventBean = (topicReplyEventBean) event.getObject();
            DialogSoundRed.DShow(this, mEventBean, mViewModel, city_id);
        } else if (eventId == EventIds.App.WALLET_HT_SUCCESS) {
            DialogSoundRed.DDismiss();
            initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception from the pending action is printed and swallowed, so resuming continues.
        try {
        // While the user is signed out, jump_type is kept, so the action runs on a later resume
        // after login.
        if (!SmuserManager.isLogin()) {
            return;
        }
        if (jump_type != 0) {
            if (jump_type == 1) {
                DialogInitiateTopic.DShow(this, mImpressionManager, city_id);
            } else if (jump_type == 2) {
                AppRouter.getInstance().build("/dest/path/My_Topic_ListActivity").withString("city_id", city_id).withString("title_name", title_name).navigation(this, new LoginNavigationCallbackImpl());
            } else if (jump_type == 3) {
                DialogSoundRecording.DShow(this, mTopicItemAdapter.getTmpItem().getId(), mTopicItemAdapter.getTmpItem().getContent(), title_name);
            }
            // Cleared so that each pending action runs only once.
            jump_type = 0;
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
