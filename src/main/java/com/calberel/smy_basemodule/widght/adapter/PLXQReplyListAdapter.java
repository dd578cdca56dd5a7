/*
 * Binds CommentBean replies to plxqreply_list_item rows and lets a tap on a row start a reply. A
 * tap requires login, or it routes to the login screen. Otherwise it opens EditTextPopupWindowTow
 * anchored to the tapped row. Submitted text goes to the BaseViewModel's addCourseComment with
 * this adapter's type and the tapped comment's id as the reply target. showAll sets showtype,
 * which limits the row count to two when it is -1. typespa chooses between two layout tweaks.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.entity.CommentBean;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class PLXQReplyListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    Context context;
    /**
     * Sent as the comment type string in addCourseComment when a reply is submitted.
     */
    int type;
    BaseViewModel viewModel;
    LinearLayout lltparent;
    /**
     * Replaced on each tap. The listener dismisses through this field, so it must point at the
     * popup that fired.
     */
    EditTextPopupWindowTow editTextPopupWindow;
    String relation_id;
    /**
     * A value of -1 makes getItemCount report two rows; any other value shows the full list.
     */
    int showtype;
    int typespa;
    public PLXQReplyListAdapter(Context context, int type, BaseViewModel viewModel,String relation_id) {
        super(R.layout.plxqreply_list_item);
        this.context = context;
        this.type = type;
        this.viewModel = viewModel;
        this.relation_id = relation_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // Every bound item forces the content container visible and the lltNothing view hidden.
        helper.getView(R.id.clt_parent).setVisibility(View.VISIBLE);
        helper.getView(R.id.lltNothing).setVisibility(View.GONE);

        helper.setText(R.id.tvTime, item.getCdate());

        helper.setText(R.id.tvContext, item.getContent());

        // This field holds the container of the most recently bound row; a tap on a row points it
        // back at that row. The reply popup anchors to it and takes focus back from it.
        lltparent = helper.getView(R.id.lltparent);

        // A null nickname is treated as empty so the text never reads "null".
        String nickText = item.getNickname()==null?"":item.getNickname();
        if (!StringUtils.isEmpty(item.getReply_nickname())) {
            nickText =  nickText + "回复" + item.getReply_nickname();
            SpannableString sp_tvName = new SpannableString(nickText);
            // Colors the connector word only, from the end of the nickname to two characters past
            // it. For nickname "Ann" and reply nickname "Bob", nickText is "Ann回复Bob" and the span
            // covers indices 3 to 5.
            sp_tvName.setSpan(new ForegroundColorSpan(Color.parseColor("#4F4F4F")),
                    item.getNickname()==null?0:item.getNickname().length(),
                    nickText.indexOf("回复") + 2,

                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tvName, sp_tvName);
        } else {
            helper.setText(R.id.tvName, nickText);
        }


        // Mode 1 resizes the avatar to 32dp square with 15dp top and left margins inside the
        // ConstraintLayout.
        if (typespa==1){
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int)MyUtils.dp2px(context,32),(int)MyUtils.dp2px(context,32));
            layoutParams.setMargins((int)MyUtils.dp2px(context,15),(int)MyUtils.dp2px(context,15),0,0);
            helper.getView(R.id.imgHead).setLayoutParams(layoutParams);

        }

        // Mode 0 makes the row container full width with a 15dp right margin. The local variable
        // shadows the field, so the field is unchanged here.
        if (typespa==0){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,0,(int)MyUtils.dp2px(context,15),0);
            LinearLayout lltparent = helper.getView(R.id.lltparent);
            lltparent.setLayoutParams(layoutParams);
        }



        GlideWrapper.loadRoundImage(item.getHead_img(), (ImageView) helper.getView(R.id.imgHead));
        // The field is re-pointed at the tapped view, so the popup anchors to that row rather than
        // to whichever row was bound last.
        helper.setOnClickListener(R.id.lltparent, v -> {
            lltparent = (LinearLayout) v;
            imgScClick(type, item, item.getNickname(), item.getId());
        });


    }
    /**
     * Stops at the login check for guests. Otherwise it builds a new popup whose hint names the
     * user being replied to.
     */
    private void imgScClick(int type, CommentBean item, String nickname, String id) {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            return;
        }
        editTextPopupWindow = new EditTextPopupWindowTow(context, lltparent, new EditTextPopupWindowTow.IListener() {
            @Override
            public void onClick(String content) {
                // The popup is dismissed before the loading dialog appears and the request is
                // sent. Casting mContext to Activity requires the adapter to be hosted by an
                // Activity.
                editTextPopupWindow.dismiss2();
                LoadingDialog.DShow((Activity) mContext, "发送中...");

                    viewModel.addCourseComment(item.getRelation_id(), String.valueOf(type), content, id, "", null);

            }

            @Override
            public void onDismiss() {
                // On dismiss, focus returns to the row and the keyboard is force-closed after 100
                // ms.
                lltparent.requestFocus();
                lltparent.postDelayed(() -> KeyBoardUtil.closeKeyboardForcely((Activity) context), 100);
            }
        }, "回复  " + nickname + "：", false);
        editTextPopupWindow.setIsneedback(true);
        editTextPopupWindow.show();
    }

    /**
     * Notifies a full data change so getItemCount is evaluated again with the new showtype.
     */
    public void showAll(int showtype) {
        this.showtype=showtype;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns exactly 2 when showtype is -1. Otherwise it defers to the base adapter, whose
        // count also includes header, footer and empty views.
        if (showtype==-1){
            return 2;
        }else{
            return super.getItemCount();
        }
    }
}
