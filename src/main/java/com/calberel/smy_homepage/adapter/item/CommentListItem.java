/*
 * Renders one FmCommentItemBean as a comment row and turns each tap into an EventBus post for a
 * receiver elsewhere to handle: reply, upvote, open all replies, delete, and open the source. The
 * constructors fix from, adapter and optionally current_index, then initView inflates the layout
 * and wires listeners that read the bean field at click time. setData fills name, avatar, upvote
 * state, content and up to two nested replies, then adjusts visibility and backgrounds by the from
 * value; later from checks override earlier ones. setContentText and setReplyText build the
 * coloured name spans.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.FmCommentListAdapter;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.CommentEvent;
import com.bratetra.basecomponet.common.eventbean.DeleteCommentEvent;
import com.bratetra.basecomponet.common.eventbean.PaintingClickEvent2;
import com.bratetra.basecomponet.common.eventbean.ReplyEvent;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommentListItem extends LinearLayout {
    private Activity activity;

    public TextView nameTv;

    public ImageView headView;

    public TextView timeTv;

    public TextView commentContentTv;

    public LinearLayout digg_layout;

    public ImageView iv_digg;

    public TextView faverNumTv;

    TextView tv_delete;

    LinearLayout layout_allreply;

    FmCommentItemBean bean;

    View divider_view;

    public LinearLayout reply_layout;
    public TextView tv_reply1, tv_reply2;
    public TextView tv_reply_count;
    public TextView tv_reply;
    public TextView upvote_cnt;
    /**
     * from is compared with fixed values in setData and setContentText to pick the layout and text
     * rules for the row.
     */
    int from;
    /**
     * position is copied from the bean in setData and sent with the CommentEvent.
     */
    int position;
    /**
     * Stays -1 unless the five-argument constructor sets it; only the value 0 shows the delete
     * button.
     */
    int current_index = -1;

    /**
     * Read only by setContentText, to find the first item of the list when from is 5.
     */
    FmCommentListAdapter adapter;
    public TextView tv_from;
    View divider_view_comicdetail;
    /**
     * The position argument is not stored; position is set later from the bean in setData.
     */
    public CommentListItem(Activity context, int position, int from, FmCommentListAdapter adapter) {
        super(context);
        this.activity = context;
        this.from = from;
        this.adapter = adapter;
        initView();
    }
    /**
     * Same as the four-argument constructor, but also sets current_index, which controls whether
     * the delete button shows.
     */
    public CommentListItem(Activity context,int position,int from,int current_index,FmCommentListAdapter adapter) {
        super(context);
        this.activity = context;
        this.from = from;
        this.adapter = adapter;
        this.current_index = current_index;
        initView();
    }



    private void initView() {
        // Inflating with attachToRoot true adds the layout's views under this item, so the lookups
        // below find them here.
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_comment, this, true);
        tv_delete = (TextView) this.findViewById(R.id.tv_delete);
        divider_view = this.findViewById(R.id.divider_view);
        divider_view_comicdetail = this.findViewById(R.id.divider_view_comicdetail);
        nameTv = (TextView) this.findViewById(R.id.tv_name);
        headView = (ImageView) this.findViewById(R.id.iv_headview);
        commentContentTv = (TextView) this.findViewById(R.id.tv_comment);

        timeTv = (TextView) this.findViewById(R.id.tv_time);
        tv_reply = (TextView) this.findViewById(R.id.tv_reply);
        // A reply to the top comment carries its nickname, id, obj_id and main_obj_type_id, plus
        // from.
        tv_reply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    ReplyEvent replyEvent = new ReplyEvent();
                    replyEvent.setNickname(bean.getNickname());
                    replyEvent.setReply_comment_id(bean.getId());
                    replyEvent.setFrom(from);
                    replyEvent.setObj_id(bean.getObj_id());
                    replyEvent.setMain_obj_type_id(bean.getMain_obj_type_id());
                    EventBus.getDefault().post(replyEvent);
                }
            }
        });

        reply_layout = (LinearLayout)this.findViewById(R.id.reply_layout);
        tv_reply1 = (TextView)this.findViewById(R.id.tv_reply1);
        tv_reply2 = (TextView)this.findViewById(R.id.tv_reply2);

        // A tap on the first nested reply sends only that reply's nickname and id with from; the
        // size check stops an empty list from being indexed.
        tv_reply1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    ArrayList<FmCommentItemBean> replys = bean.getReplys();
                    if(replys != null && replys.size() > 0){
                        ReplyEvent replyEvent = new ReplyEvent();
                        replyEvent.setNickname(replys.get(0).getNickname());
                        replyEvent.setReply_comment_id(replys.get(0).getId());
                        replyEvent.setFrom(from);
                        EventBus.getDefault().post(replyEvent);
                    }
                }
            }
        });

        // Same as for the first reply, but it needs at least two replies before it reads index 1.
        tv_reply2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    ArrayList<FmCommentItemBean> replys = bean.getReplys();
                    if(replys != null && replys.size()>1){
                        ReplyEvent replyEvent = new ReplyEvent();
                        replyEvent.setNickname(replys.get(1).getNickname());
                        replyEvent.setReply_comment_id(replys.get(1).getId());
                        replyEvent.setFrom(from);
                        EventBus.getDefault().post(replyEvent);
                    }
                }
            }
        });

        layout_allreply = (LinearLayout)this.findViewById(R.id.layout_allreply);
        tv_reply_count = (TextView)this.findViewById(R.id.tv_reply_count);
        upvote_cnt = (TextView)this.findViewById(R.id.upvote_cnt);

        digg_layout = (LinearLayout) this.findViewById(R.id.digg_layout);
        iv_digg = (ImageView) this.findViewById(R.id.iv_digg);
        // A logged-out user is sent to the login screen before the fast-click check runs.
        // diggComment runs only when AppUtils.isFastClick() returns true.
        digg_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SmuserManager.isLogin()) {
                    ActivityEvent activityEvent = new ActivityEvent("open", "LoginActivity");
                    EventBus.getDefault().post(activityEvent);
                    return;
                }
                if (!AppUtils.isFastClick()) {
                    return;
                }
                diggComment();
            }
        });


        tv_from = (TextView) this.findViewById(R.id.tv_from);
        layout_allreply = (LinearLayout) this.findViewById(R.id.layout_allreply);
       // Posts an open event for the comment detail screen with the bound bean as the event
       // object.
       layout_allreply.setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
               ActivityEvent activityEvent = new ActivityEvent("open", "CommentDetailActivity");
               activityEvent.setObject(bean);
               EventBus.getDefault().post(activityEvent);
           }
       });

    }

    /**
     * The bean's upvote state is not changed here. The animation is picked from the current
     * is_upvote (1 plays the cancel one, anything else animation_dianzan), and the receiver of
     * CommentEvent decides the rest.
     */
    private void diggComment() {
        if (bean != null) {
            int current_try = bean.getIs_upvote();
            if (current_try != 1) {
                iv_digg.setBackgroundResource(R.drawable.animation_dianzan);
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_digg.getBackground();
                animationDrawable.start();

            } else {
                iv_digg.setBackgroundResource(R.drawable.animation_canceldianzan);
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_digg.getBackground();
                animationDrawable.start();

            }
            // Position, bean and from travel with the event so its receiver can tell which row and
            // which list the upvote came from.
            CommentEvent commentEvent = new CommentEvent();
            commentEvent.setPosition(position);
            commentEvent.setBean(bean);
            commentEvent.setFrom(from);
            EventBus.getDefault().post(commentEvent);
        }
    }

    public void setData(final FmCommentItemBean bean) {
        // bean must be non-null here, because its fields are read directly with no check.
        position = bean.getPosition();
        this.bean = bean;
        nameTv.setText(bean.getNickname());
        upvote_cnt.setText(bean.getUpvote_cnt());
        // Only 0 and 1 change the icon and the count colour. Any other value keeps what the view
        // showed before, which matters when a row is bound again.
        int is_upvote = bean.getIs_upvote();
        if (is_upvote == 0) {
            iv_digg.setBackground(activity.getResources().getDrawable(R.mipmap.dianzan01));
            upvote_cnt.setTextColor(getResources().getColor(R.color.text_color_95));
        } else if (is_upvote == 1) {
            iv_digg.setBackground(activity.getResources().getDrawable(R.mipmap.dianzan22));
            upvote_cnt.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        String headerimg = bean.getHeaderimg();
        // A null avatar URL is replaced with an empty string before it reaches the image loader.
        if(headerimg == null){
            headerimg = "";
        }
        if (headerimg != null)
            ImageLoader.getInstance().displayImage(headerimg, headView, DisplayImageOption.getCircleImageOptions());

        setContentText(commentContentTv,bean);
        timeTv.setText(bean.getCdate());

        //楼中楼评论
        ArrayList<FmCommentItemBean> replys = bean.getReplys();
        // Up to two replies are shown inline, while the count label uses the full list size. The
        // all-replies link appears only for three or more: for example, 5 replies shows both reply
        // lines, the link, and a count of 5.
        if(replys!=null && replys.size()>0){
            reply_layout.setVisibility(View.VISIBLE);
            setReplyText(tv_reply1,bean.getReplys().get(0),bean);

            if(replys.size() > 1){
                tv_reply2.setVisibility(View.VISIBLE);
                setReplyText(tv_reply2,bean.getReplys().get(1),bean);
            }else{
                tv_reply2.setVisibility(View.GONE);
            }
            tv_reply_count.setText("共" + replys.size() + "条回复");

            if(replys.size() > 2){
                layout_allreply.setVisibility(VISIBLE);
            }else{
                layout_allreply.setVisibility(GONE);
                Log.e("lu","1111====");
            }
        }else{
            reply_layout.setVisibility(View.GONE);
        }

        // For from 7 or 8, the reply area gets its own background, the source label shows the
        // subject's obj_title, and the all-replies link is hidden. The label text is set only when
        // a subject exists.
        if (from == 7 || from == 8) {
            reply_layout.setBackgroundResource(R.drawable.bg_mine_reply);
            tv_from.setVisibility(View.VISIBLE);
            layout_allreply.setVisibility(GONE);
            if(bean.getSubject() != null)
            tv_from.setText("来源：" + bean.getSubject().getObj_title());
            tv_from.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap posts a Web2Activity open event, with the subject's title and url,
                    // only when main_obj_type_id equals "3" and a subject exists.
                    if(!bean.getMain_obj_type_id().equals("1") && bean.getMain_obj_type_id().equals("3")){
                        FmCommentItemBean.Subject subject = bean.getSubject();
                        if(subject!=null ){
                            ActivityEvent activityEvent = new ActivityEvent("open", "Web2Activity");
                            activityEvent.setParam1(subject.getObj_title());
                            activityEvent.setParam2(subject.getUrl());
                            EventBus.getDefault().post(activityEvent);
                        }
                    }
                }
            });
        }else{
            // Any other from hides the source label and uses the plain reply background; from 13
            // then restyles the row below.
            tv_from.setVisibility(GONE);
            reply_layout.setBackgroundResource(R.color.bg_reply);
        }

        // from 13 uses the same styling as 7 and 8, but the label text comes from the bean's own
        // obj_title, and a tap posts PaintingClickEvent2 with obj_id and from.
        if(from == 13){
            reply_layout.setBackgroundResource(R.drawable.bg_mine_reply);
            tv_from.setVisibility(View.VISIBLE);
            layout_allreply.setVisibility(GONE);
            if(bean.getSubject() != null)
                tv_from.setText("来源：" + bean.getObj_title());
            tv_from.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaintingClickEvent2 event = new PaintingClickEvent2();
                    event.setId(bean.getObj_id());
                    event.setFrom(from);
                    EventBus.getDefault().post(event);
                }
            });

        }

        // from 5 hides nested replies completely and shows the top divider only at position 0.
        if(from == 5){
            reply_layout.setVisibility(GONE);
            XLog.e("position===",position + ":" + bean.getContent());
           if(position ==0){
               divider_view_comicdetail.setVisibility(View.VISIBLE);
           }else{
               divider_view_comicdetail.setVisibility(View.GONE);
           }
        }


        // The delete listener below is set on every bind, even while the button is hidden, and
        // posts the comment id with from.
        if(current_index == 0){
            tv_delete.setVisibility(View.VISIBLE);
        }else{
            tv_delete.setVisibility(View.GONE);
        }
        tv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteCommentEvent event = new DeleteCommentEvent();
                event.setId(bean.getId());
                event.setFrom(from);
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * from 1, 2 and 4 always show plain content. Other from values may add the fixed prefix, the
     * target nickname and a colon, with the nickname coloured.
     */
    private void setContentText(TextView tv,FmCommentItemBean bean){

        if(from  == 2 || from == 1 || from == 4 ){
            tv.setText(bean.getContent());
        }else if(from == 5 && position != 0){
            // This compares reply_comment_id with the id of the adapter's first item. A direct
            // reply to it shows plain content; otherwise the text gets the prefix. Both
            // reply_comment_id and obj_nickname must be non-null on this path.
            if(adapter != null && adapter.getFmCommentItemBeans().size() > 0){
                FmCommentItemBean mainBean = adapter.getFmCommentItemBeans().get(0);
                if(bean.getReply_comment_id().equals(mainBean.getId())){
                    tv.setText(bean.getContent());
                }else{
                    final String final_content = "回复" + bean.getObj_nickname() + ":" + bean.getContent();
                    SpannableStringBuilder style = new SpannableStringBuilder(final_content);
                    // The span starts after the two-character prefix: with obj_nickname "Ann" it
                    // covers offsets 2 to 5.
                    style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)), "回复".length(), "回复".length() + bean.getObj_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(style);
                }
            }else{
                tv.setText(bean.getContent());
            }
        }else{
            // Here a null obj_nickname becomes empty, so the span runs from 2 to 2 and colours
            // nothing.
            if(bean.getObj_type_id().equals("5")){
                final String obj_nikcname = bean.getObj_nickname()==null?"":bean.getObj_nickname();
                final String final_content = "回复" + obj_nikcname + ":" + bean.getContent();
                SpannableStringBuilder style = new SpannableStringBuilder(final_content);
                style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)), "回复".length(), "回复".length() + obj_nikcname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(style);
            }else{
                tv.setText(bean.getContent());
            }
        }
    }

    /**
     * Builds "nickname:content", or nickname, the fixed prefix, the target and then ":content"
     * when the reply is aimed at someone other than the main comment. The author's nickname is
     * coloured from offset 0.
     */
    private void setReplyText(TextView tv,FmCommentItemBean bean,FmCommentItemBean mainBean){
        String reply_name = bean.getObj_nickname();
        String content = "";
        boolean showReply = false;

        // showReply stays false when the reply targets the main comment or obj_type_id is "1" or
        // "3". reply_comment_id, obj_type_id and nickname must be non-null.
        if(bean.getReply_comment_id().equals(mainBean.getId()) || bean.getObj_type_id().equals("1") || bean.getObj_type_id().equals("3")){
            showReply = false;
            content = bean.getNickname();
        }else{
            showReply = true;
            content = bean.getNickname() + "回复" + reply_name;
        }
        final String final_content =  content + ":" + bean.getContent();
        SpannableStringBuilder style = new SpannableStringBuilder(final_content);
        style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)), 0, bean.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(showReply){
            // For nickname "Bo" and target "Ann", the text has "Bo", the two-character prefix,
            // then "Ann", so the second span covers offsets 4 to 7.
            style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)), final_content.indexOf(reply_name), final_content.indexOf(reply_name) + reply_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(style);
    }
}
