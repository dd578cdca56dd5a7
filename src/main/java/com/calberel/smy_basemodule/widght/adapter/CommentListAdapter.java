/*
 * Binds comment cards showing the first picture, the content, the author's avatar and name, an
 * optional city label and a like counter. With isPB on, the picture's width is fixed to about half
 * the screen, and its height follows the picture's aspect ratio, capped at 4:3. A like tap changes
 * the item in place, calls viewModel.setCommentLike and redraws the counter through upvote, which
 * also draws the counter on every bind.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.entity.CommentBean;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.uiframework.widget.capcha.Utils;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    Activity activity;
    private List<ImageView> imgviews;
    BaseViewModel viewModel;
    /**
     * These drawables are loaded once in the constructor and shared by every row's counter.
     */
    Drawable no_dz, is_dz;

    public CommentListAdapter(Activity activity, BaseViewModel viewModel) {
        super(R.layout.home_item_program_recommend);
        this.activity = activity;
        this.viewModel = viewModel;
        this.imgviews = new ArrayList<>();
        no_dz = this.activity.getResources().getDrawable(R.mipmap.icon_dz);
        is_dz = this.activity.getResources().getDrawable(R.mipmap.icon_dest_ydz);

    }

    boolean isPB = false;

    public void setPB(boolean PB) {
        isPB = PB;
    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    /**
     * This is the largest height-to-width ratio a picture may take in isPB mode.
     */
    private final float SCALE = 4 / 3f;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        ImageView img = helper.getView(R.id.img);
        if (isPB) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
            // w is half of BaseApplication.width after 15dp is taken off.
            float w = (BaseApplication.width - Utils.dp2px(activity, 15)) / 2;
            layoutParams.width = (int) w;
            float ratio = 1;
            try {
                // ratio is the first file's width divided by its height. Any exception, such as an
                // empty or null list, keeps ratio at 1, a square. A zero height gives an infinite
                // or NaN ratio, so h becomes 0.
                ratio = (float) item.getFile_list().get(0).getWidth() / item.getFile_list().get(0).getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
            int h = (int) (w / ratio);
            layoutParams.height = h;
            float numf = h * 1f / w;
            // Example with w 500: a 1000×2000 picture gives ratio 0.5, h 1000 and numf 2, which is
            // above SCALE, so the height becomes 666. A 2000×1000 picture keeps h at 250, and an h
            // of 0 also falls back to the 4:3 height.
            if (numf > SCALE || h == 0) {
                layoutParams.height = (int) (SCALE * w);
            }
            img.setLayoutParams(layoutParams);
        }
        if (!StringUtils.isEmpty(item.getShow_destination_title())) {
            helper.setVisible(R.id.tv_city, true);
            helper.setText(R.id.tv_city, item.getShow_destination_title());
        } else {
            helper.setVisible(R.id.tv_city, false);
        }
        ImageView img_head = helper.getView(R.id.img_head);
        helper.setVisible(R.id.imgLeft, false);
        // a comment without a picture shows none
        img.setVisibility(item.getFile_list().isEmpty() ? View.GONE : View.VISIBLE);
        if (!item.getFile_list().isEmpty()) {
            GlideWrapper.loadRounddedCornersImage(item.getFile_list().get(0).getFile_url(), img, 3);
        }
        helper.setText(R.id.tv_title, item.getContent());
        helper.setVisible(R.id.tv_clicks, false);
        GlideWrapper.loadRoundImage(item.getHead_img(), img_head);
        helper.setText(R.id.tv_nick_name, item.getNickname());
        TextView tv_upvote = helper.getView(R.id.tv_upvote);
        upvote(tv_upvote, item);


        tv_upvote.setOnClickListener(v -> {
            if (!SmuserManager.isLogin()) {
                // When the user is not logged in, the login screen opens with a toast, and the
                // like is left unchanged.
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
                ToastUtil.showLongToast("未登录，请先登录...");
                return;
            }
            item.setIs_like(item.getIs_like() == 1 ? 0 : 1);
            // The count follows the new state. For example, a liked comment with 7 likes becomes
            // unliked with 6.
            item.setLike_count(item.getIs_like() == 1 ? item.getLike_count() + 1 : item.getLike_count() - 1);
            viewModel.setCommentLike(item.getId() + "");
            upvote(tv_upvote, item);

        });


    }

    private void upvote(TextView tv_upvote, CommentBean item) {
        // The counter is drawn from the item alone, so it shows whatever change the click handler
        // has just made.
        tv_upvote.setText(item.getLike_count() + "");
        if (item.getIs_like() == 1) {
            tv_upvote.setCompoundDrawablesWithIntrinsicBounds(is_dz, null, null, null);
        } else {
            tv_upvote.setCompoundDrawablesWithIntrinsicBounds(no_dz, null, null, null);
        }
    }
}
