/*
 * Shows a list of audio replies: each row has an avatar, an audio bubble whose width grows with
 * the clip length, an upvote count, and a like button whose look follows the item's is_like flag.
 * Tapping the bubble plays or stops that reply through AudioPlayManager. The playing flag on the
 * list items, not on the views, decides which row animates, and after a start exactly one item is
 * marked playing. Tapping the like button while logged in flips is_like and the count in the list,
 * then sends the item id to ImpressionManager. While logged out, the tap opens the login route and
 * parks the holder in tmpHolder with jump_type 1, and an AccountInfoBean posted on EventBus later
 * replays that click. For this reason the adapter's EventBus registration follows both the
 * RecyclerView it is attached to and that RecyclerView's window attachment.
 */
package com.calberel.smy_destination.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicItemReplyAdapter extends RecyclerView.Adapter<TopicItemReplyAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty rather than null, but setTopic_list may still store null, which getItemCount
     * reports as zero rows.
     */
    private List<Topic.Result.Items.Reply_list> topic_list = new ArrayList<>();
    private ImpressionManager mImpressionManager;
    /**
     * Holds the last ImageView passed to startAnimation.
     */
    private ImageView imageView;
    /**
     * 0 means nothing is pending; 1 means a like tap was stopped by the login prompt and should be
     * replayed when an AccountInfoBean event arrives.
     */
    int jump_type = 0;

    /**
     * Row whose like button is clicked again after login; it is set together with jump_type = 1.
     */
    ViewHolder tmpHolder;
    int oldid = 0;
    public TopicItemReplyAdapter(Context context) {
        // Registers at once so events reach this adapter even before it is attached. Later
        // registrations check isRegistered first because EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
        this.context = context;
    }

    /**
     * Keeps the EventBus subscription only while the RecyclerView is in a window: detaching
     * unregisters and reattaching registers again, each guarded so repeated callbacks do nothing
     * extra.
     */
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (!EventBus.getDefault().isRegistered(TopicItemReplyAdapter.this)) {
                EventBus.getDefault().register(TopicItemReplyAdapter.this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (EventBus.getDefault().isRegistered(TopicItemReplyAdapter.this)) {
                EventBus.getDefault().unregister(TopicItemReplyAdapter.this);
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The constructor may already have registered this adapter, hence the check before
        // registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.addOnAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removes the listener first so a later window detach of this RecyclerView no longer
        // touches this adapter, then drops the subscription.
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Returns the live list, so changes made through it show only after the caller notifies the
     * adapter.
     */
    public List<Topic.Result.Items.Reply_list> getTopic_list() {
        return topic_list;
    }

    public void setTopic_list(List<Topic.Result.Items.Reply_list> topic_list) {
        this.topic_list = topic_list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topic_list == null ? 0 : topic_list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int position1) {
        View view;
        // Inflates with the parent so layout parameters apply, but without attaching, because
        // RecyclerView adds the row itself.
        view = LayoutInflater.from(context).inflate(R.layout.topic_reply_item, viewGroup, false);
        // Each new holder replaces the single ImpressionManager that every like click uses.
        mImpressionManager = new ImpressionManager(context);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position1) {
        final Topic.Result.Items.Reply_list itemBean = topic_list.get(position1);
        ImageLoader.getInstance().displayImage(itemBean.getHeaderimg(), holder.imgHead, DisplayImageOption.getCircleImageOptions());
        holder.tv_time.setText(itemBean.getAudio_time() + "'");
        holder.tvDzs.setText(itemBean.getUpvote_cnt() + "");
        // Both branches set the colour and the icon because a recycled row may still show the
        // other state.
        if (itemBean.getIs_like() == 0) {//0未点赞  1已点赞
            holder.tvDzs.setTextColor(context.getResources().getColor(R.color.text_color_95));//灰色
            holder.iv_dianzan.setBackground(context.getResources().getDrawable(R.mipmap.dianzan01));//点赞图标
        } else {
            holder.tvDzs.setTextColor(context.getResources().getColor(R.color.text_wheel_checked));//橙色
            holder.iv_dianzan.setBackground(context.getResources().getDrawable(R.mipmap.dianzan22));//取消点赞
        }

        // Animation state comes from the item's playing flag, so after the notifyDataSetChanged in
        // playHelp only the row marked by dataChange animates; other rows are stopped explicitly
        // because they may be recycled.
        if (itemBean.isPlaying()) {
            startAnimation(holder.iv_audio);
        } else {
            stopAnimation(holder.iv_audio);
        }
        ViewGroup.LayoutParams para1 = holder.layout_audio.getLayoutParams();
        para1.width = width(itemBean.getAudio_time());
        holder.layout_audio.setLayoutParams(para1);

        // The lambda keeps position1 from this bind, and playHelp reads the item at that index
        // again.
        holder.layout_audio.setOnClickListener(v -> playHelp(position1, holder.iv_audio));

        holder.iv_dianzan.setOnClickListener(view -> {
            // When logged out, the tap is parked rather than applied, and onEventMainThread
            // replays it once account info arrives. The cast requires the context to be an
            // Activity.
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast((Activity) context, R.string.please_login_first);
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
                jump_type = 1;
                tmpHolder = holder;
                return;
            }
            // Reads the current flag from the list at the bound position. For example, is_like 0
            // with count 4 becomes is_like 1 with count 5 and the like animation, and the other
            // branch turns it back into is_like 0 with count 4.
            if (topic_list.get(position1).getIs_like() == 0) {
                holder.tvDzs.setTextColor(context.getResources().getColor(R.color.text_wheel_checked));//改变点赞
                holder.iv_dianzan.setBackgroundResource(R.drawable.animation_dianzan);//点赞图标
                // The background was just set to an animation resource, so the cast holds while
                // that resource is an AnimationDrawable.
                AnimationDrawable animationDrawable = (AnimationDrawable) holder.iv_dianzan.getBackground();
                animationDrawable.start();
                //回复点赞数量显示加1
                topic_list.get(position1).setUpvote_cnt(topic_list.get(position1).getUpvote_cnt() + 1);
                int getUpvote_cnt = topic_list.get(position1).getUpvote_cnt();
                holder.tvDzs.setText(getUpvote_cnt + "");
                topic_list.get(position1).setIs_like(1);
            } else {
                holder.tvDzs.setTextColor(context.getResources().getColor(R.color.text_color_95));//取消点赞
                holder.iv_dianzan.setBackgroundResource(R.drawable.animation_canceldianzan);//取消点赞
                AnimationDrawable animationDrawable = (AnimationDrawable) holder.iv_dianzan.getBackground();
                animationDrawable.start();
                topic_list.get(position1).setIs_like(0);

                // The count is lowered only when it is above zero, so a count of 0 stays 0 instead
                // of showing -1.
                if (itemBean.getUpvote_cnt() > 0) {
                    topic_list.get(position1).setUpvote_cnt(topic_list.get(position1).getUpvote_cnt() - 1);
                    int getUpvote_cnt = topic_list.get(position1).getUpvote_cnt();
                    holder.tvDzs.setText(getUpvote_cnt + "");
                }
            }
            // Runs for both like and unlike with only the id, after the local flag and count have
            // already changed.
            mImpressionManager.setLikes(itemBean.getId());//和后台交互点赞

        });


        // The last row gets 60 dp of bottom padding instead of 10 dp. The else branch resets it
        // because a recycled holder may have been the last row; with 5 items, only position 4
        // takes the large padding.
        if(position1 == getItemCount()-1&&itemBean.getId().equals(topic_list.get(getItemCount()-1).getId())){
            int s = (int) MyUtils.dp2px(context, 15);
            int s1 = (int) MyUtils.dp2px(context, 10);
            int s2 = (int) MyUtils.dp2px(context, 19);
            int s3 = (int) MyUtils.dp2px(context, 60);
            holder.ctl_parent.setPadding(s,s1,s2,s3);
        }else{

            int s = (int) MyUtils.dp2px(context, 15);
            int s1 = (int) MyUtils.dp2px(context, 10);
            int s2 = (int) MyUtils.dp2px(context, 19);
            holder.ctl_parent.setPadding(s,s1,s2, s1);
        }
    }

    /**
     * Converts clip length to bubble width: 10 gives 10*2+50 = 70 dp, which MyUtils.dp2px turns
     * into pixels, and 0 still gives a 50 dp bubble.
     */
    private int width(int audio_time) {

        return (int) MyUtils.dp2px(context, audio_time*2 + 50);
    }


    /**
     * Toggles playback for one item. Stopping clears only this item's flag and animation. Starting
     * marks this item as the only one playing, starts its animation and audio, then rebinds all
     * rows so any other animating row stops. Integer.parseInt throws NumberFormatException if the
     * id is not numeric.
     */
    private void playHelp(int position1, ImageView imageView) {

        final Topic.Result.Items.Reply_list itemBean = topic_list.get(position1);

        if (itemBean.isPlaying()) {
            topic_list.get(position1).setPlaying(false);
            stopAnimation(imageView);
            stopAudio(Integer.parseInt(itemBean.getId()),itemBean.getAudio_url());
        } else {
            dataChange(position1);
            startAnimation(imageView);
            playAudio(Integer.parseInt(itemBean.getId()),itemBean.getAudio_url());
            notifyDataSetChanged();
        }
    }
    /**
     * Sets the playing flag to true at position1 and false everywhere else: with 3 items and
     * position1 = 1, the flags become false, true, false. A position outside the list leaves every
     * flag false.
     */
    private void dataChange(int position1){
        for(int i = 0;i < topic_list.size();i++){
            if(position1 == i ){
                topic_list.get(i).setPlaying(true);
            }else{
                topic_list.get(i).setPlaying(false);
            }
        }
    }

    /**
     * Asks AudioPlayManager to play the URL with the "play" command, then starts a background
     * thread that sleeps in 50 ms steps until AudioService returns a media player and then ends.
     * An interrupt also ends it, after printing the stack trace.
     */
    public void playAudio(int id,String getAudio_url) {
        AudioPlayManager.play((Activity) context, "play", 5, 5, 5, -100, id, "", "", "", "",getAudio_url, AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
        new Thread() {
            public void run() {
                try {
                    while (AudioService.getmMediaPlayer() == null) {
                        sleep(50);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * Sends the same request as playAudio but with the "stop" command.
     */
    public void stopAudio(int id,String getAudio_url) {
        AudioPlayManager.play((Activity) context, "stop", 5, 5, 5, -100, id, "", "", "", "", getAudio_url,AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
    }

    /**
     * Stores the view in imageView, swaps in the audio animation drawable and starts it; the cast
     * requires that resource to load as an AnimationDrawable.
     */
    public void startAnimation(ImageView imageView) {
        this.imageView = imageView;
        imageView.setImageResource(R.drawable.audio_anim_drawable);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
    }

    /**
     * Stops any running frame animation, then shows the static audio image and schedules a redraw.
     * A null view is ignored.
     */
    public void stopAnimation(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable compoundDrawable = imageView.getDrawable();
        if (compoundDrawable != null && compoundDrawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) compoundDrawable;
            if (compoundDrawable != null) {
                animationDrawable.stop();//暂停动画
            }
        }
        imageView.setImageResource(R.mipmap.audio_gif3);//初始状态显示的图片
        imageView.postInvalidate();
    }


    /**
     * Runs for each AccountInfoBean posted on EventBus. With a non-null event and jump_type 1, it
     * clicks the parked like button, which now passes the login check. It then resets jump_type so
     * later account events replay nothing; any exception is printed and swallowed.
     */
    @Subscribe
    public void onEventMainThread(AccountInfoBean info) {
        try {
            if (info != null && jump_type != 0) {
                if (jump_type == 1) {
                    tmpHolder.iv_dianzan.performClick();
                }
                jump_type = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the row's child views once, so each bind only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_dianzan;
        ImageView imgHead;//头像
        ImageView iv_audio;//音频图标
        ConstraintLayout ctl_parent;
        TextView tvDzs;
        TextView tv_time;
        View view;
        LinearLayout layout_audio;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            iv_dianzan = (ImageView) view.findViewById(R.id.iv_dianzan);
            imgHead = (ImageView) view.findViewById(R.id.imgHead);
            iv_audio = (ImageView) view.findViewById(R.id.iv_audio);
            ctl_parent = (ConstraintLayout) view.findViewById(R.id.ctl_parent);
            tvDzs = (TextView) view.findViewById(R.id.tvDzs);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            layout_audio = (LinearLayout) view.findViewById(R.id.layout_audio);
        }
    }
}
