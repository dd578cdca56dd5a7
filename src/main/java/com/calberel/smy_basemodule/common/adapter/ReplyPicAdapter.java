/*
 * Shows local image file paths as square thumbnails, each a fifth of the screen width after a 44dp
 * margin. Every thumbnail has a delete button that removes it from the list.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.io.File;

public class ReplyPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReplyPicAdapter() {
        super(R.layout.fm_item_reply_pic);
        // Java runs the field initializer on the later line before this body, so this value is the
        // one kept. Example: a width of 1080 and 44dp = 132 px at density 3 give (1080 - 132) / 5
        // = 189, with integer division dropping any remainder.
        width=(BaseApplication.width - SizeUtils.dp2px(44))/5;
    }
    int width=0;

    @Override
    protected void convert(BaseViewHolder helper, String file) {
        ImageView img = helper.getView(R.id.img);
        ConstraintLayout clt_parent = helper.getView(R.id.clt_parent);
        // The cast requires a GridLayoutManager parent; every bind forces the cell square, with
        // width as both sides.
        GridLayoutManager.LayoutParams clt_para= (GridLayoutManager.LayoutParams) clt_parent.getLayoutParams();
        clt_para.height=width;clt_para.width=width;
        clt_parent.setLayoutParams(clt_para);

        GlideWrapper.loadRounddedCornersImage(new File(file), img,3);
        // getAdapterPosition is read at click time rather than bind time, so the removed item is
        // the one the row shows now, even after earlier deletions have shifted the list.
        helper.getView(R.id.imgDel).setOnClickListener(v -> {
            this.getData().remove(helper.getAdapterPosition());
            this.notifyDataSetChanged();
        });
    }
}
