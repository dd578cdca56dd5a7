/*
 * Binds comment rows with like toggling, a 3-column picture grid, an expandable nested reply list
 * and a tap-to-reply popup. In isMYComment mode a row shows the commented target's image and
 * title; otherwise it shows the author's avatar and nickname. Each bind builds a fresh
 * CommentPicListAdapter and PLXQReplyListAdapter for the row. A like tap updates the item and view
 * locally, then passes the comment id to the Request callback. Replies are sent through
 * viewModel.addCourseComment, and the expand label is routed through
 * AllMyReplyListAdapterClickListener back into handleConvertClick.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.entity.CommentBean;
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class AllMyReplyListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    Context context;
    /**
     * type is forwarded to each reply adapter and sent as text with every new reply.
     */
    int type;
    /**
     * This is the outer list, which is scrolled when a row's replies are collapsed.
     */
    RecyclerView recyclerView;
    Request request;
    BaseViewModel viewModel;
    String relation_id;

    public void setType(int type) {
        this.type = type;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setMYComment(boolean MYComment) {
        isMYComment = MYComment;
    }

    private boolean isMYComment = false;

    public AllMyReplyListAdapter(int type, Context context, RecyclerView recyclerView, Request request, BaseViewModel viewModel, String relation_id) {
        super(R.layout.allmyreply_list_item);
        this.type = type;
        this.context = context;
        this.recyclerView = recyclerView;
        this.request = request;
        this.request = request;
        this.viewModel = viewModel;
        this.relation_id = relation_id;
    }

    private int visit_count = 1;

    public void setVisit_count(int visit_count) {
        this.visit_count = visit_count;
    }

    @Override
    public int getItemCount() {
        // visit_count 0 shows every comment. visit_count 1 shows all of them when there are fewer
        // than 3, and every other case reports 2 rows. For example, visit_count 1 with 5 comments
        // gives 2, and with 2 comments gives 2 through the size branch.
        if (visit_count == 0) {
            return getData().size();
        } else if (visit_count == 1 && getData().size() < 3) {
            return getData().size();
        } else {
            return 2;
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {

        // lltparent is one field shared by all rows and is overwritten on every bind. A content
        // click passes its own row to the reply popup.
        lltparent = helper.getView(R.id.lltparent);
        RecyclerView rv_imgs = helper.getView(R.id.rv_imgs);
        RecyclerView rv_reply = helper.getView(R.id.rv_reply);
        ImageView imgHead = helper.getView(R.id.imgHead);
        ImageView imgIsgood = helper.getView(R.id.imgIsgood);
        if (item.getIs_good() == 1) {
            imgIsgood.setVisibility(View.VISIBLE);
        } else {
            imgIsgood.setVisibility(View.GONE);
        }
        // In isMYComment mode the row becomes a raised card with 10dp side padding and 20dp bottom
        // padding. The head becomes a 40dp square showing the target image with radius-3 corners,
        // and the target title is used as the name.
        if (isMYComment) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //设置阴影效果
                lltparent.setElevation(1);
            }
            lltparent.setPadding(DisplayUtil.dip2px(context, 10),
                    0,
                    DisplayUtil.dip2px(context, 10),
                    DisplayUtil.dip2px(context, 20));
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imgHead.getLayoutParams();
            params.width = DisplayUtil.dip2px(context, 40);
            params.height = DisplayUtil.dip2px(context, 40);
            imgHead.setLayoutParams(params);
            GlideWrapper.loadRounddedCornersImage(item.getTarget_img_url(), helper.getView(R.id.imgHead), 3);
            helper.setText(R.id.tvName, item.getTarget_title());
        } else {

            helper.setText(R.id.tvName, item.getNickname());

            GlideWrapper.loadRoundImage(item.getHead_img(), helper.getView(R.id.imgHead));
        }
        // The source label is hidden when from is empty, but its text is set either way.
        if (StringUtils.isEmpty(item.getFrom())) {
            helper.getView(R.id.tvLy).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvLy).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvLy, item.getFrom());
        helper.setText(R.id.tvContext, item.getContent());
        helper.setVisible(R.id.lltqbpl, true);
        helper.setText(R.id.tvTime, item.getCdate());

        TextView tvDzcount = helper.getView(R.id.tv_number);
        ImageView imgDz = helper.getView(R.id.iv_dianzan);
        tvDzcount.setText(item.getLike_count() + "");
        if (item.getIs_like() == 1) {
            imgDz.setBackground(mContext.getResources().getDrawable(R.mipmap.dianzan22));
            tvDzcount.setTextColor(mContext.getResources().getColor(R.color.text_wheel_checked));
        } else {
            imgDz.setBackground(mContext.getResources().getDrawable(R.mipmap.dianzan01));
            tvDzcount.setTextColor(mContext.getResources().getColor(R.color.text_tip_color));
        }

        // A like tap needs a logged-in user. Otherwise it opens the login screen and changes
        // nothing.
        imgDz.setOnClickListener(v -> {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
                return;
            }

            if (item.getIs_like() == 1) {
                imgDz.setBackgroundResource(R.drawable.animation_canceldianzan);
                AnimationDrawable animationDrawable = (AnimationDrawable) imgDz.getBackground();
                animationDrawable.start();

                item.setIs_like(0);
                // The new count is read back from the displayed text, not from the item, so that
                // text must be a plain integer. For example, "12" with is_like 1 becomes 11.
                item.setLike_count(Integer.parseInt(tvDzcount.getText().toString()) - 1);
                tvDzcount.setTextColor(context.getResources().getColor(R.color.text_tip_color));
            } else {
                imgDz.setBackgroundResource(R.drawable.animation_dianzan);
                AnimationDrawable animationDrawable = (AnimationDrawable) imgDz.getBackground();
                animationDrawable.start();
                item.setIs_like(1);
                item.setLike_count(Integer.parseInt(tvDzcount.getText().toString()) + 1);
                tvDzcount.setTextColor(context.getResources().getColor(R.color.text_wheel_checked));
            }
            tvDzcount.setText(item.getLike_count() + "");
            // The request is sent after the item and the view have been updated, and it carries
            // only the comment id.
            request.request(item.getId());
        });
        // Recycled rows keep their decorations, so one 1dp SpacesItemDecoration2 is added only
        // when none is present. Adding one on every bind would stack the spacing.
        if (rv_imgs.getItemDecorationCount() > 0) {
            RecyclerView.ItemDecoration itemDecorationAt = rv_imgs.getItemDecorationAt(0);
            if (itemDecorationAt == null) {
                rv_imgs.addItemDecoration(new SpacesItemDecoration2(DisplayUtil.dip2px(context, 1)));
            }
        } else {
            rv_imgs.addItemDecoration(new SpacesItemDecoration2(DisplayUtil.dip2px(context, 1)));
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        CommentPicListAdapter commentPicListAdapter = new CommentPicListAdapter(context, layoutManager, item.getFile_list(), isMYComment);
        commentPicListAdapter.setComment_video_url(item.getComment_video_url());
        // Only an empty, non-null file list hides the grid. A null list leaves it visible.
        if (item.getFile_list() != null && item.getFile_list().size() == 0) {
            rv_imgs.setVisibility(View.GONE);
        } else {
            rv_imgs.setVisibility(View.VISIBLE);
        }
        rv_imgs.setLayoutManager(layoutManager);
        rv_imgs.setAdapter(commentPicListAdapter);
        rv_imgs.setNestedScrollingEnabled(false);
        // A preset relation_id applies to every row; without one, each row uses its own item's
        // value.
        String rowRelationId = StringUtils.isEmpty(relation_id) ? item.getRelation_id() : relation_id;

        // A new reply adapter is built on every bind, using the row's resolved relation id.
        PLXQReplyListAdapter replyAdapter = new PLXQReplyListAdapter(context, type, viewModel, rowRelationId);
        helper.setOnClickListener(R.id.tvContext, v -> {
            // Tapping the comment text opens a reply popup anchored to this row's lltparent. The
            // prompt names the author's nickname, and this comment's id is used as the parent.
            imgScClick(type, item.getNickname(), item.getId(), helper.getView(R.id.lltparent), rowRelationId);

        });
        TextView tvZk = helper.getView(R.id.tvZk);
        if (item.getReply_list() != null && item.getReply_list().size() > 0) {
            replyAdapter.setNewData(item.getReply_list());
            rv_reply.setVisibility(View.VISIBLE);
            // A row with more than 2 replies starts with showAll(-1) and a label holding the reply
            // count minus 2. For example, 5 replies give "展开3条回复". With 2 or fewer replies no
            // label is shown.
            if (item.getReply_list().size() > 2) {
                replyAdapter.showAll(-1);
                helper.setText(R.id.tvZk, "展开" + (item.getReply_list().size() - 2) + "条回复");
                tvZk.setVisibility(View.VISIBLE);
            } else {
                tvZk.setVisibility(View.GONE);
            }
        } else {
            tvZk.setVisibility(View.GONE);
            rv_reply.setVisibility(View.GONE);
        }

        // The listener is rebuilt on every bind so that it carries this row's holder, item and
        // reply adapter rather than those of an earlier bind.
        helper.setOnClickListener(R.id.tvZk, new AllMyReplyListAdapterClickListener(this, tvZk, replyAdapter, helper, item));
        rv_reply.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rv_reply.setAdapter(replyAdapter);
    }

    /**
     * 展开/收起回复（tvZk 的点击，由 AllMyReplyListAdapterClickListener 转来）。
     * The label text is the only record of the state: containing "展开" means collapsed, so
     * clicking expands it.
     */
    void handleConvertClick(TextView tvZk, PLXQReplyListAdapter replyAdapter, BaseViewHolder helper, CommentBean item, View v) {
        if (tvZk.getText().toString().contains("展开")) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_up_arrow);
            // setCompoundDrawables uses the drawable's own bounds, so the arrow is sized to its
            // minimum dimensions before it is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvZk.setCompoundDrawables(null, null, drawable, null);
            // showAll(0) goes with the "收起" label. Since the label no longer contains "展开", the
            // next tap takes the collapse branch.
            replyAdapter.showAll(0);
            helper.setText(R.id.tvZk, "收起");

        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_down_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvZk.setCompoundDrawables(null, null, drawable, null);
            replyAdapter.showAll(-1);
            helper.setText(R.id.tvZk, "展开" + (item.getReply_list().size() - 2) + "条回复");
            // After collapsing, the outer list scrolls to the row after this one; for example,
            // layout position 4 scrolls to position 5.
            recyclerView.scrollToPosition(helper.getLayoutPosition() + 1);
        }
    }

    /**
     * 回调接口
     */
    public interface Request {
        /**
         * Called with a comment's id after the user toggles that comment's like.
         */
        void request(String parent_id);
    }


    LinearLayout lltparent;

    public EditTextPopupWindowTow getEditTextPopupWindow() {
        return editTextPopupWindow;
    }

    /**
     * Holds the most recently opened reply popup. It is replaced on each reply tap and returned by
     * the getter above.
     */
    EditTextPopupWindowTow editTextPopupWindow;

    /**
     * relation_id here is the row's resolved value from convert, and it shadows the field of the
     * same name.
     */
    private void imgScClick(int type, String nickname, String id, LinearLayout lltparent, String relation_id) {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext);
            return;
        }
        editTextPopupWindow = new EditTextPopupWindowTow(
                context,
                lltparent,
                new EditTextPopupWindowTow.IListener() {
                    @Override
                    public void onClick(String content) {
                        // Sends the text as a reply, with the relation id, type as text, and the
                        // parent comment id. The loading dialog needs mContext to be an Activity.
                        LoadingDialog.DShow((Activity) mContext, "发送中...");
                        viewModel.addCourseComment(relation_id, type + "", content, id, "", null);
                    }

                    @Override
                    public void onDismiss() {
                        lltparent.requestFocus();
                        // Focus returns to the row, and the keyboard is closed 100 ms later
                        // through the row's message queue.
                        lltparent.postDelayed(() -> KeyBoardUtil.closeKeyboardForcely((Activity) context), 100);
                    }
                },
                "回复  " + nickname + "：", false);
        editTextPopupWindow.setIsneedback(true);
        editTextPopupWindow.show();
    }

    /**
     * Gives every item the same space on all four sides, so neighbouring items end up twice that
     * far apart. With 1dp, pictures sit 2dp from each other and 1dp from the list edge.
     */
    public static class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration2(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space;
        }
    }
}
