/*
 * Binds each comment or reply record into a card with a header, text, a like toggle, an image grid
 * and a nested, collapsible list of replies. convert runs for every bound item: pagetype picks
 * which header is shown, and a fresh CommentPicListAdapter and PLXQReplyListAdapter are built for
 * the two nested RecyclerViews each time. Tapping like flips the item's click flag and count
 * locally, then posts a MessageEvent and tells ImpressionManager. Tapping reply goes through
 * imgScClick, which opens an EditTextPopupWindow, sends the text through ImpressionManager and
 * adds a locally built reply to the top of the nested list. convert calls type.equals on every
 * bind, so setType must run before the first item binds, and setClt supplies the popup anchor.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.model.bean.response.CommentListBean;
import com.jalvino.thailandtong.model.bean.response.DestinationIndexItemBean;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.widget.view.EditTextPopupWindow;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.config.glide.GlideWrapper;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.MessageEvent;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AllMyReplyListAdapter extends BaseQuickAdapter<DestinationIndexItemBean, BaseViewHolder>{

    /**
     * Sent with every like and reply request and handed to each reply adapter; the values "8" and
     * "9" hide the reply button.
     */
    String type;
    Context context;
    private ImpressionManager mImpressionManager;
    /**
     * A value of 1 shows the commenter header (nickname, time, avatar); any other value shows the
     * commented object's header, with extra margins and a gray card background.
     */
    int pagetype;
    /**
     * Replaced with a new popup on every reply tap.
     */
    EditTextPopupWindow editTextPopupWindow;
    /**
     * Anchor view for the reply popup and the view that takes focus when it closes; also passed to
     * every reply adapter created in convert.
     */
    ConstraintLayout clt;
    /**
     * The outer list, scrolled when a card's replies are collapsed.
     */
    RecyclerView recyclerView;
    /**
     * Shown as the object-type label in the non-1 pagetype header.
     */
    String typename;

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AllMyReplyListAdapter(int pagetype,Context context, RecyclerView recyclerView, ImpressionManager mImpressionManager) {
        super(R.layout.allmyreply_list_item);
        this.pagetype=pagetype;
        this.context = context;
        this.recyclerView = recyclerView;
        this.mImpressionManager = mImpressionManager;
    }
    /**
     * Views are recycled, so every visibility, text, listener and nested adapter is set on each
     * call, never only once.
     */
    @Override
    protected void convert(BaseViewHolder helper, DestinationIndexItemBean item) {
        RecyclerView rv_imgs=(RecyclerView)helper.getView(R.id.rv_imgs);
        RecyclerView rv_reply=(RecyclerView)helper.getView(R.id.rv_reply);
        // Hides the source label when it is empty so no blank row remains; the text is still set
        // just below either way.
        if(StringUtils.isEmpty(item.getFrom())){
            helper.getView(R.id.tvLy).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tvLy).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvLy,item.getFrom());
        helper.setText(R.id.tvContext,item.getContent());
        if(type.equals("8")||type.equals("9")){
            helper.getView(R.id.tv_reply).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
        }
        // Only lltqbpl is toggled in this branch, so cltwdpl keeps whatever visibility the layout
        // gives it.
        if(pagetype==1){
            helper.setVisible(R.id.lltqbpl,true);
            helper.setText(R.id.tvName,item.getNickname());
            helper.setText(R.id.tvTime,item.getCdate());
            GlideWrapper.loadImageYX(mContext, item.getHeaderimg(), (ImageView) helper.getView(R.id.imgHead));
        }else{
            helper.setVisible(R.id.lltqbpl,false);
            helper.setVisible(R.id.cltwdpl,true);
            helper.setText(R.id.tvWdName,item.getObj_title());
            helper.setText(R.id.tvWdNameEn,item.getObj_title());
            helper.setText(R.id.tvWdtype,this.typename);
            GlideWrapper.loadImageYJ(mContext, item.getObj_headerimg(), (ImageView) helper.getView(R.id.imgUrl),(int)MyUtils.dp2px(context,2));
            // A separate LayoutParams object is made for each view because tvContext also needs a
            // 10 dp top margin that lltList and cltwdpl do not; all three get 20 dp side margins.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins((int)MyUtils.dp2px(context,20),0,(int)MyUtils.dp2px(context,20),0);
            ((LinearLayout)helper.getView(R.id.lltList)).setLayoutParams(params);
            params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins((int)MyUtils.dp2px(context,20),(int)MyUtils.dp2px(context,10),(int)MyUtils.dp2px(context,20),0);
            ((TextView)helper.getView(R.id.tvContext)).setLayoutParams(params);
            ConstraintLayout.LayoutParams params2=new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params2.setMargins((int)MyUtils.dp2px(context,20),0,(int)MyUtils.dp2px(context,20),0);
            ((ConstraintLayout)helper.getView(R.id.cltwdpl)).setLayoutParams(params2);
            ((LinearLayout)helper.getView(R.id.lltparent)).setBackground(context.getResources().getDrawable(R.drawable.all_gray_shape2));
            rv_reply.setBackgroundColor(context.getResources().getColor(R.color.color_fffafafa));
            }

        TextView tv_number=(TextView)helper.getView(R.id.tv_number);
        ImageView iv_dianzan=(ImageView)helper.getView(R.id.iv_dianzan);
        // A click value of 1 marks the item as already liked, so the filled icon and the checked
        // color are shown.
        if(item.getClick()==1){

            iv_dianzan.setBackground(mContext.getResources().getDrawable(com.bratetra.aimodule.R.mipmap.dianzan22));
            tv_number.setTextColor(mContext.getResources().getColor(com.bratetra.aimodule.R.color.text_wheel_checked));
        }else{

            iv_dianzan.setBackground(mContext.getResources().getDrawable(com.bratetra.aimodule.R.mipmap.dianzan01));
            tv_number.setTextColor(mContext.getResources().getColor(com.bratetra.aimodule.R.color.text_tip_color));
        }
        // Users who are not logged in get a toast and the LoginActivity. Otherwise the flag flips,
        // an animation drawable is set as the background and started, and the count is rebuilt
        // from the displayed number; for example "12" becomes "13" on like and "11" on unlike. The
        // new state is posted on EventBus as a MessageEvent carrying the item, and then sent
        // through ImpressionManager.
        iv_dianzan.setOnClickListener(view -> {
                if (!SmuserManager.isLogin()) {
                    ToastUtil.showLongToast((Activity)context,com.bratetra.aimodule.R.string.please_login_first);
                    Intent intent=new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                }
                if(item.getClick()==1){
                iv_dianzan.setBackgroundResource(com.bratetra.aimodule.R.drawable.animation_canceldianzan);
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_dianzan.getBackground();
                animationDrawable.start();
                item.setClick(0);
                // The count is read from the TextView rather than the model, so it relies on
                // tv_number having been filled from getUpvote_cnt when the card was bound.
                item.setUpvote_cnt(""+(Integer.parseInt(tv_number.getText().toString())-1));
                tv_number.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_tip_color));
                }else{
                iv_dianzan.setBackgroundResource(com.bratetra.aimodule.R.drawable.animation_dianzan);
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_dianzan.getBackground();
                animationDrawable.start();
                item.setClick(1);
                item.setUpvote_cnt(""+(Integer.parseInt(tv_number.getText().toString())+1));
                tv_number.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_wheel_checked));
                }
                tv_number.setText(item.getUpvote_cnt());
                EventBus.getDefault().post(new MessageEvent(20009,item));
                mImpressionManager.setdestination_comment_like(item.getId(),type);
        });
        helper.setText(R.id.tv_number,item.getUpvote_cnt());
        // The badge shows only when is_good is exactly "1"; a null value hides it.
        if(item.getIs_good()!=null && item.getIs_good().equals("1")){
            helper.setVisible(R.id.imgYzpl,true);
        }else{
            helper.setVisible(R.id.imgYzpl,false);
        }

        // Recycled grids already carry a spacing decoration, so one is added only when none is
        // present, or when the first slot is null; adding one on every bind would pile up the
        // spacing.
        if (rv_imgs.getItemDecorationCount() > 0) {
                if (rv_imgs.getItemDecorationAt(0) == null) {
                    rv_imgs.addItemDecoration(new ShowCommentAdapter.SpacesItemDecoration2(DisplayUtil.dip2px(context, 1)));
                }
            }else{
                rv_imgs.addItemDecoration(new ShowCommentAdapter.SpacesItemDecoration2(DisplayUtil.dip2px(context, 1)));
            }
            // A three-column grid whose adapter is rebuilt from the image list on every bind.
            GridLayoutManager layoutManager=new GridLayoutManager(context,3);
            CommentPicListAdapter adpater=new CommentPicListAdapter(context,layoutManager,getImgsBean(item.getImg_list()));
            if(item.getImg_list().size()==0) {
                rv_imgs.setVisibility(View.GONE);
            }else {
                rv_imgs.setVisibility(View.VISIBLE);
            }
            rv_imgs.setLayoutManager(layoutManager);
            rv_imgs.setAdapter(adpater);
            rv_imgs.setNestedScrollingEnabled(false);
        // A new reply adapter is made per bind, and the reply-button handler captures it, so a
        // submitted reply is added to this card's list.
        PLXQReplyListAdapter replyAdapter = new PLXQReplyListAdapter(context,1,pagetype);
        helper.setOnClickListener(R.id.tv_reply,v -> {

                imgScClick(type,item,replyAdapter,rv_reply);

        });
        replyAdapter.setClt(clt);
        replyAdapter.setType(type);
        TextView textView = (TextView) helper.getView(R.id.tvZk);
        // With more than two replies the list starts collapsed through showAll(-1), and the toggle
        // label counts size minus 2; for example, 5 replies give a count of 3. With two or fewer
        // the toggle is hidden.
        if(item.getReply_list()!=null&&item.getReply_list().size()>0){
            replyAdapter.setNewData(item.getReply_list());
            rv_reply.setVisibility(View.VISIBLE);
            if(item.getReply_list()!=null&&item.getReply_list().size()>2){
                replyAdapter.showAll(-1);
                helper.setText(R.id.tvZk,"展开"+(item.getReply_list().size()-2)+"条回复");
                textView.setVisibility(View.VISIBLE);
            }else {
                textView.setVisibility(View.GONE);
            }
        }else{
            textView.setVisibility(View.GONE);
            rv_reply.setVisibility(View.GONE);
        }
            // The label text itself holds the toggle state. If it contains the expand word, the
            // list expands with showAll(0) and an up arrow. Otherwise it collapses, shows a down
            // arrow, resets the count label and scrolls the outer list to the position just after
            // this card.
            helper.setOnClickListener(R.id.tvZk, v -> {
                if (textView.getText().toString().contains("展开")) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_up_arrow);
                    // setCompoundDrawables draws nothing unless bounds are set, so they are set to
                    // the drawable's minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, drawable, null);
                    replyAdapter.showAll(0);
                    helper.setText(R.id.tvZk,"收起");
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_down_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, drawable, null);
                    replyAdapter.showAll(-1);
                    helper.setText(R.id.tvZk,"展开"+(item.getReply_list().size()-2)+"条回复");
                    recyclerView.scrollToPosition(helper.getLayoutPosition() + 1);
                }
            });
        LinearLayoutManager layoutManager2=new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        rv_reply.setLayoutManager(layoutManager2);
            rv_reply.setAdapter(replyAdapter);


    }

    /**
     * The stored layout is handed to each reply adapter created in later binds and used as the
     * popup anchor.
     */
    public void setClt(ConstraintLayout clt) {
        this.clt = clt;
    }

    /**
     * When not logged in, this posts an ActivityEvent asking for LoginActivity and returns without
     * opening the popup. On submit, the reply is sent and a local copy is built: its parent
     * nickname is the commented item's author, its time is now in yyyy-MM-dd HH:mm:ss, and its
     * author fields come from SharedPreference. The copy is inserted at index 0 so it appears
     * first, and rv_reply is made visible in case the card had no replies. On dismiss, focus moves
     * to clt and the keyboard is closed 100 ms later.
     */
    private void imgScClick(String type, DestinationIndexItemBean item, PLXQReplyListAdapter replyAdapter,RecyclerView rv_reply) {

            if (!SmuserManager.isLogin()) {
                ActivityEvent event = new ActivityEvent("open", "LoginActivity");
                EventBus.getDefault().post(event);
                return;
            }
            editTextPopupWindow = new EditTextPopupWindow(context, clt, new EditTextPopupWindow.IListener() {
                @Override
                public void onClick(String s) {
                    mImpressionManager.setdestination_comment_reply(item.getId(),type,s);
                        DestinationIndexItemBean commentItemBean=new DestinationIndexItemBean();
                        commentItemBean.setParent_nickname(item.getNickname());
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date curDate = new Date(System.currentTimeMillis());
                    String str = formatter.format(curDate);
                    commentItemBean.setCdate(str);
                    commentItemBean.setType(item.getType());
                    commentItemBean.setContent(s);
                        commentItemBean.setUser_id(SharedPreference.getUserInfo().getUid());
                        commentItemBean.setNickname(SharedPreference.getUserInfo().getNickName());
                        commentItemBean.setHeaderimg(SharedPreference.getUserInfo().thirdImg);
                        replyAdapter.getData().add(0,commentItemBean);
                        replyAdapter.notifyDataSetChanged();
                        rv_reply.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDismiss() {
                    clt.requestFocus();
                    clt.postDelayed(() -> KeyBoardUtil.closeKeyboardForcely((Activity)context), 100);
                }
            }, StringUtils.getString(R.string.txt_hint_comment));
            editTextPopupWindow.setIsneedback(true);
            editTextPopupWindow.show();
    }

    /**
     * Copies only each image URL into the bean type that CommentPicListAdapter takes; an empty
     * input gives an empty list.
     */
    private List<CommentListBean.Result.ItemsBean.ImgsBean> getImgsBean(List<DestinationIndexItemBean.Img_list> img_list) {
        List<CommentListBean.Result.ItemsBean.ImgsBean> imgsBeans=new ArrayList<>();
        for(DestinationIndexItemBean.Img_list img:img_list){
            CommentListBean.Result.ItemsBean.ImgsBean bean=new CommentListBean.Result.ItemsBean.ImgsBean();
            bean.setImg_url(img.getImg_url());
            imgsBeans.add(bean);
        }
        return imgsBeans;
    }
}
