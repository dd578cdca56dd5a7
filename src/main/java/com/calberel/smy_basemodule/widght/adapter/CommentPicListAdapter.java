/*
 * Shows a comment's images as a grid of at most nine square thumbnails. When there are more than
 * nine, the ninth cell carries a "+N" overlay. getItemCount caps the count, and onBindViewHolder
 * sizes each cell, marks video covers with a play icon and wires the click. Tapping a video cover
 * plays comment_video_url full screen through JzvdStd. Tapping any other cell opens
 * PhotoDetailActivity with every image URL and the tapped position. comment_video_url is only read
 * at click time, so setComment_video_url must run before the user taps.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.dto.Img_list;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentPicListAdapter extends RecyclerView.Adapter<CommentPicListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so later changes to the caller's list show up here on the
     * next bind.
     */
    private List<Img_list> picList;
    private Context context;
    private MainImageLoader imageLoader;
    /**
     * When true, every cell is drawn 20 smaller on each side than the default size.
     */
    private boolean isMYComment = false;
    private GridLayoutManager layoutManager;
    /**
     * Handed to the full-screen player and to PhotoDetailActivity as the "comment_video_url"
     * extra; stays null until setComment_video_url is called.
     */
    private String comment_video_url;

    public void setComment_video_url(String comment_video_url) {
        this.comment_video_url = comment_video_url;
    }

    public CommentPicListAdapter(Context context, GridLayoutManager layoutManager, List<Img_list> picList, boolean isMYComment) {
        this.context = context;
        this.picList = picList;
        this.layoutManager = layoutManager;
        this.isMYComment = isMYComment;
        imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This is the image view's own params object, so the size changes below resize iv_pic as
        // well as lltparent.
        ViewGroup.LayoutParams parm = holder.iv_pic.getLayoutParams();
        int sizi;
        // The screen width minus 75dp is split across three columns. The cast applies before the
        // integer division. For example, a width of 1080 and a dp2px result of 225 give 855 / 3 =
        // 285, or 265 when isMYComment is true.
        sizi = (int) (BaseApplication.width - MyUtils.dp2px(context, 75.0F)) / 3;

        if (isMYComment) {
            sizi = sizi - 20;
        }
        parm.height = sizi;
        parm.width = sizi;
        holder.lltparent.setLayoutParams(parm);
        // Only the last visible cell gets the overlay, and only when items were cut off. With 12
        // images and count 9, position 8 shows "+3".
        if (position == count-1&&picList.size()>count){
            holder.tvnum.setText("+"+(picList.size()-count));
            holder.cltzz.setVisibility(View.VISIBLE);
        }else {
            holder.cltzz.setVisibility(View.GONE);
        }
        if (picList.get(position).getIs_video_cover() == 1) {
            holder.imgPlay.setVisibility(View.VISIBLE);
        } else {
            holder.imgPlay.setVisibility(View.GONE);
        }
        GlideWrapper.loadRounddedCornersImage(picList.get(position).getFile_url(), holder.iv_pic, 3);
        // The lambda captures the position from bind time; the next bind refreshes it.
        holder.iv_pic.setOnClickListener(v -> {
            //全屏查看图片
            if (picList.get(position).getIs_video_cover() == 1) {
                JzvdStd.startFullscreen(context, JzvdStd.class, comment_video_url, "");
            } else {
                // Collects every image beyond the nine that are shown, skipping entries whose URL
                // is exactly "1".
                List<PicBean> pics = new ArrayList<>();
                if ((picList == null)) {
                    throw new NullPointerException("缺少必须的参数");
                } else {
                    for (int i = 0; i < picList.size(); i++) {
                        if (!picList.get(i).getFile_url().equals("1")) {
                            PicBean picBean = new PicBean();
                            picBean.setPic_url(picList.get(i).getFile_url());
                            pics.add(picBean);
                        }
                    }
                    Intent intent = new Intent(context, PhotoDetailActivity.class);
                    intent.putExtra("photos", (Serializable) pics);
                    intent.putExtra("comment_video_url", comment_video_url);
                    // The adapter position is passed unchanged as the start index in the viewer.
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Cap on visible cells, read by both getItemCount and the overlay check in onBindViewHolder.
     */
    int count=9;
    @Override
    public int getItemCount() {
        // A null list gives 0. More than nine images gives 9. Otherwise the list size is returned.
        if(picList!=null&&picList.size()>count){
            return count;
        }
        if (picList == null)
            return 0;
        return picList.size();
    }

    /**
     * Caches the cell views: cltzz is the "+N" overlay holding tvnum, and imgPlay is the play
     * icon.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvnum;
        ImageView iv_pic;
        ImageView imgPlay;
        ConstraintLayout lltparent;
        ConstraintLayout cltzz;
        public ViewHolder(View itemView) {
            super(itemView);
            tvnum =itemView.findViewById(R.id.tvnum);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            imgPlay=itemView.findViewById(R.id.imgPlay);
            lltparent=itemView.findViewById(R.id.lltparent);
            cltzz=itemView.findViewById(R.id.cltzz);
        }
    }
}
