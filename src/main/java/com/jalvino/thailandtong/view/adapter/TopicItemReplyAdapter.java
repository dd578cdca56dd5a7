/*
 * Shows the replies under a topic as RecyclerView rows, each with the author's avatar, an audio
 * bubble whose width grows with the clip length, and a like counter. Tapping a bubble plays that
 * reply's audio through the app's AudioPlayManager and marks only that row as playing. It then
 * rebinds every row so the other rows' animations are reset from their playing flags. Tapping the
 * like icon flips the row's like state and count in the bean and reports the tap through
 * ImpressionManager. When the user is not logged in, the like tap opens the login screen and
 * stores the row, and the EventBus account event that follows replays the tap.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Topic;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题回复用户
 */

public class TopicItemReplyAdapter extends RecyclerView.Adapter<TopicItemReplyAdapter.ViewHolder> {

    /**
     * Cast to Activity for the toast and the audio calls, so it must be an Activity.
     */
    private Context context;
    /**
     * Row data. The playing and like flags are written straight into these beans, and a null list
     * shows no rows through getItemCount.
     */
    private List<Topic.Result.Items.Reply_list> topic_list = new ArrayList<>();

    /**
     * Created in onCreateViewHolder and overwritten by each new holder; a like tap can only come
     * from a created holder, so it is set by then.
     */
    private ImpressionManager mImpressionManager;

    /**
     * Holds the last ImageView passed to startAnimation.
     */
    private ImageView imageView;

    /**
     * Registers with EventBus at once so the account event that follows a login can reach
     * onEventMainThread.
     */
    public TopicItemReplyAdapter(Context context) {
        EventBus.getDefault().register(this);
        this.context = context;
    }

    /**
     * Ties the EventBus subscription to the RecyclerView's window: it registers again when the
     * RecyclerView is attached and unregisters when it is detached.
     */
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // The isRegistered guard is needed because EventBus rejects a second register of the
            // same subscriber, and the constructor or onAttachedToRecyclerView may already have
            // registered it.
            if (!EventBus.getDefault().isRegistered(TopicItemReplyAdapter.this)) {
                EventBus.getDefault().register(TopicItemReplyAdapter.this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            EventBus.getDefault().unregister(TopicItemReplyAdapter.this);
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.addOnAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so play and like changes are written into
     * that list.
     */
    public void setTopic_list(List<Topic.Result.Items.Reply_list> topic_list) {
        this.topic_list = topic_list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topic_list == null ? 0 : topic_list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.topic_reply_item, parent, false);
        mImpressionManager = new ImpressionManager(context);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // The listeners below capture this position and this bean.
        final Topic.Result.Items.Reply_list reply_list = topic_list.get(position);
        //头像
        ImageLoader.getInstance().displayImage(reply_list.getHeaderimg(),viewHolder.imgHead, DisplayImageOption.getCircleImageOptions());
        //时间
        viewHolder.tv_time.setText(reply_list.getAudio_time() +"'");
        //点赞数
        viewHolder.tvDzs.setText(reply_list.getUpvote_cnt()+"");

        // An is_upvote of 0 means not liked and shows a gray count with the empty icon; any other
        // value shows the liked color and icon.
        if (reply_list.getIs_upvote() == 0){
            viewHolder.tvDzs.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_color_95));
            viewHolder.iv_dianzan.setBackground(context.getResources().getDrawable(com.bratetra.aimodule.R.mipmap.dianzan01));
        }else {
            viewHolder.tvDzs.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_wheel_checked));
            viewHolder.iv_dianzan.setBackground(context.getResources().getDrawable(com.bratetra.aimodule.R.mipmap.dianzan22));
         }

        // Rebinding restores the animation from the bean's playing flag, which is how
        // notifyDataSetChanged in playHelp stops the other rows.
        if (reply_list.isPlaying()){
            startAnimation(viewHolder.iv_audio);
        }else {
            stopAnimation(viewHolder.iv_audio);
        }

        ViewGroup.LayoutParams layoutParams = viewHolder.layout_audio.getLayoutParams();
        // The bubble width follows the clip length; see width.
        layoutParams.width = width(reply_list.getAudio_time());
        viewHolder.layout_audio.setLayoutParams(layoutParams);

        viewHolder.layout_audio.setOnClickListener(v -> playHelp(position ,viewHolder.iv_audio));

        //是否点赞
        viewHolder.iv_dianzan.setOnClickListener((v) -> {
            // When not logged in, the tap shows a toast, opens LoginActivity and stores this
            // holder with jump_type 1, so onEventMainThread can click the icon again once an
            // account event arrives.
            if (!SmuserManager.isLogin()){
                ToastUtil.showLongToast((Activity) context,com.bratetra.aimodule.R.string.please_login_first);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                jump_type = 1;
                tmpHolder = viewHolder;
            }else {
                // Liking plays the like animation, adds one to the count and sets is_upvote to 1;
                // for example, a count of 4 becomes 5.
                if (topic_list.get(position).getIs_upvote() == 0) {
                    viewHolder.tvDzs.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_wheel_checked));
                    viewHolder.iv_dianzan.setBackgroundResource(com.bratetra.aimodule.R.drawable.animation_dianzan);
                    ((AnimationDrawable) viewHolder.iv_dianzan.getBackground()).start();
                    topic_list.get(position).setUpvote_cnt(topic_list.get(position).getUpvote_cnt() + 1);
                    int dianzan = topic_list.get(position).getUpvote_cnt();
                    viewHolder.tvDzs.setText(dianzan + "");
                    topic_list.get(position).setIs_upvote(1);
                } else {
                    // Unliking plays the cancel animation and sets is_upvote to 0. The count drops
                    // by one only when it is above zero, so 0 stays 0.
                    viewHolder.tvDzs.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_color_95));
                    viewHolder.iv_dianzan.setBackgroundResource(com.bratetra.aimodule.R.drawable.animation_canceldianzan);
                    ((AnimationDrawable) viewHolder.iv_dianzan.getBackground()).start();
                    topic_list.get(position).setIs_upvote(0);
                    if (reply_list.getUpvote_cnt() > 0){
                        topic_list.get(position).setUpvote_cnt(topic_list.get(position).getUpvote_cnt()-1);
                        int dianzan = topic_list.get(position).getUpvote_cnt();
                        viewHolder.tvDzs.setText(dianzan+"");
                    }

                }
                // 点赞
                mImpressionManager.setLikes(reply_list.getId());
            }

        });

        // The last row gets 60 dp of bottom padding instead of 10 dp, leaving room below the final
        // reply; at that position the id check compares the bean with itself.
        if (position == getItemCount()-1 && reply_list.getId().equals(topic_list.get(getItemCount()-1).getId())){
            viewHolder.ctl_parent.setPadding((int) MyUtils.dp2px(context,15), (int) MyUtils.dp2px(context,10), (int) MyUtils.dp2px(context,19), (int) MyUtils.dp2px(context,60));
        }else {
            viewHolder.ctl_parent.setPadding((int) MyUtils.dp2px(context,15), (int) MyUtils.dp2px(context,10), (int) MyUtils.dp2px(context,19), (int) MyUtils.dp2px(context,10));
        }

    }

    /**
     * The width is two dp per unit of audio_time plus 50 dp, converted by MyUtils.dp2px. For
     * example, audio_time 10 gives 70 dp and 0 gives 50 dp.
     */
    private int width(int audio_time){
        int i = audio_time*2+50;
        int px = (int) MyUtils.dp2px(context, i);
        return px;
    }


    /**
     * 播放音频操作业务
     */
    private void playHelp(int position, ImageView mAnimationDrawable) {

        // A playing row has its flag cleared, its animation stopped and a "stop" command sent. Any
        // other row becomes the only playing one, starts its animation, sends "play" and has all
        // rows rebound. The id must parse as an int, or Integer.parseInt throws
        // NumberFormatException.
        Topic.Result.Items.Reply_list itemsBean = topic_list.get(position);
        if (itemsBean.isPlaying()) {
            topic_list.get(position).setPlaying(false);
            stopAnimation(mAnimationDrawable);
            stopAudio(Integer.parseInt(itemsBean.getId()), itemsBean.getAudio_url());
        } else {
            dataChange(position);
            startAnimation(mAnimationDrawable);
            playAudio(Integer.parseInt(itemsBean.getId()), itemsBean.getAudio_url());
            // Rebinding lets onBindViewHolder stop the animation on the rows that dataChange just
            // cleared.
            notifyDataSetChanged();
        }
    }

    /**
     * 原有数据切换
     *
     * @param pos
     */

    private void dataChange(int pos) {
        // Sets the playing flag on pos and clears it on every other row, so at most one reply is
        // marked playing; a pos outside the list clears them all.
        for (int i = 0; i < topic_list.size(); i++) {
            if (pos == i) {
                topic_list.get(i).setPlaying(true);
            } else {
                topic_list.get(i).setPlaying(false);
            }
        }
    }


    /**
     * 播放音频
     */
    public void playAudio(int id, String path) {
        // Sends a "play" command with this reply's id and url plus fixed arguments. A background
        // thread then polls every 50 ms until AudioService.getmMediaPlayer() is non-null or the
        // thread is interrupted.
        com.jalvino.thailandtong.presenter.audio.AudioPlayManager.play((Activity) context, "play", 5, 5, 5, -100, id, "", "", "", "", path, AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
        Thread myThread = new Thread() {
            @Override
            public void run() {
                try {
                    while (AudioService.getmMediaPlayer() == null) {
                        sleep(50);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        myThread.start();
    }

    /**
     * 停止播放音频
     */
    public void stopAudio(int id, String path) {
        // The same call as playAudio with the "stop" command, and with no polling.
        com.jalvino.thailandtong.presenter.audio.AudioPlayManager.play((Activity) context, "stop", 5, 5, 5, -100, id, "", "", "", "", path, AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
    }


    /**
     * 播放动画
     */
    public void startAnimation(ImageView mAnimationDrawable) {
        // Stores the view, swaps its image to audio_anim_drawable and starts that frame animation.
        imageView = mAnimationDrawable;
        mAnimationDrawable.setImageResource(R.drawable.audio_anim_drawable);
        ((AnimationDrawable) mAnimationDrawable.getDrawable()).start();
    }


    /**
     * 停止播放动画
     */
    public void stopAnimation(ImageView mAnimationDrawable) {

        // A null view is ignored. Otherwise a running frame animation is stopped and the static
        // audio_gif3 image is shown.
        if (mAnimationDrawable == null) {
            return;
        }

        Drawable drawable = mAnimationDrawable.getDrawable();

        //释放资源
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) drawable;
            if (anim != null) {
                anim.stop();
            }
        }
        mAnimationDrawable.setImageResource(R.mipmap.audio_gif3);
        mAnimationDrawable.postInvalidate();
    }


    int jump_type = 0;
    ViewHolder tmpHolder;

    /**
     * 帐号信息更新
     *
     * @param event
     */
    public void onEventMainThread(AccountInfoBean event) {
        // EventBus calls onEventMainThread on the main thread for each posted AccountInfoBean. If
        // the login check deferred a like tap (jump_type 1), the stored holder's like icon is
        // clicked again, then jump_type is reset so the tap replays only once. Exceptions are
        // printed, not thrown.
        try {
            if (event != null) {
                //登录后继续点赞
                if (jump_type != 0) {
                    if (jump_type == 1) {
                        tmpHolder.iv_dianzan.performClick();
                    }
                    jump_type = 0;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up the topic_reply_item views once for each holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        // topic_reply_item.xml文件中的组件
        View view;
        ImageView iv_dianzan;
        ImageView imgHead;
        ImageView iv_audio;
        ConstraintLayout ctl_parent;
        TextView tvDzs;
        TextView tv_time;
        LinearLayout layout_audio;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            iv_dianzan = view.findViewById(R.id.iv_dianzan);
            imgHead = view.findViewById(R.id.imgHead);
            iv_audio = view.findViewById(R.id.iv_audio);
            ctl_parent = view.findViewById(R.id.ctl_parent);
            tvDzs = view.findViewById(R.id.tvDzs);
            tv_time = view.findViewById(R.id.tv_time);
            layout_audio = view.findViewById(R.id.layout_audio);
        }
    }

}
