/*
 * A RecyclerView picture grid that binds PicBean items to item_grid_pic cells. Each image's height
 * is set from the picture's aspect ratio at half-screen width, loaded round-cornered through
 * MainImageLoader, and captioned "@name". Tapping a cell opens PhotoDetailActivity with the whole
 * list and the tapped position. Unlike PicGridAdapter, pic_url is preferred and img_url is the
 * fallback, and unparseable sizes are tolerated.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.view.DensityUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PicNewGridAdapter extends RecyclerView.Adapter<PicNewGridAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Holds the constructor's list object; getItemCount dereferences it, so it must not be null.
     */
    private List<PicBean> beens = new ArrayList<PicBean>();
    private SparseBooleanArray mBooleanMap;
    private MainImageLoader imageLoader;
    private Activity mContext;

    public PicNewGridAdapter(Activity context,  List<PicBean> beens) {
        mContext=context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
        this.beens = beens;
        imageLoader = new MainImageLoader(mContext, mContext.getClass().getName());
    }
    @Override
    public PicNewGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PicNewGridAdapter.ViewHolder holder, int position) {
       final PicBean bean = beens.get(position);
        String imgUrl;
        // If pic_url is null or empty, img_url is used. An empty img_url is not null, so it still
        // goes through sizing and loading.
        if (bean.getPic_url() == null || bean.getPic_url().equals("")) {
            imgUrl = bean.getImg_url();
        } else {
            imgUrl = bean.getPic_url();
        }
        // With no URL at all, the image view is cleared but keeps whatever height it already had.
        if (imgUrl != null) {
                int imgWidth = 100, imgHeight = 100;
                // A missing or non-numeric size is caught, keeping the 100×100 default (ratio 1,
                // square cell).
                try {
                    if(Integer.parseInt(bean.getWidth())==0||Integer.parseInt(bean.getHeight())==0){

                    }else {
                        imgWidth = Integer.parseInt(bean.getWidth());
                        imgHeight = Integer.parseInt(bean.getHeight());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only the height is set; the width stays whatever the layout gives. For a 720px
                // screen at density 2, width_view is (720 − 60) / 2 = 330. A 400×800 picture has
                // ratio 0.5, so the height is 660.
                int screenWidth = DensityUtil.getInstance(mContext).getWindowWidth();
                int width_view = (screenWidth - DisplayUtil.dip2px(mContext, 30)) / 2;
                float ratio = (float) imgWidth / imgHeight;
                int height = (int) ((float) width_view / ratio);
                ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
                params.height = height;
                holder.iv_image.setLayoutParams(params);
                imageLoader.displayImageViewRound(imgUrl, holder.iv_image,5);
            } else {
                holder.iv_image.setImageDrawable(null);
            }




        // 图片名称
        String name = bean.getNickname();
        if (name == null || name.equals("")) {
            name = bean.getName();
        }
        if (name != null && name.length() != 0) {
            holder.tv_nickname.setText("@" + name);
            holder.v_layer.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nickname.setText("");
            holder.v_layer.setVisibility(View.GONE);
        }
        // An effectively final copy lets the click listener log the URL used for this cell.
        String finalImgUrl = imgUrl;
        holder.layout_main.setOnClickListener(new View.OnClickListener() {//进入图片查看界面
            @Override
            public void onClick(View view) {
                if (bean != null) {
                    Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                    // The whole list is passed, so it must be Serializable. The position is the
                    // one captured when the row was bound.
                    intent.putExtra("photos", (Serializable) beens);
                    intent.putExtra("position", position);
                    Log.e("dev","imgUrl==="+ finalImgUrl);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beens.size();
    }
    /**
     * Looks up the cell's views once per holder so binding does not search the tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_nickname;
        View v_layer;
        LinearLayout layout_main;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            v_layer = itemView.findViewById(R.id.v_layer);
            layout_main = (LinearLayout)itemView.findViewById(R.id.layout_main);
        }
    }
}
