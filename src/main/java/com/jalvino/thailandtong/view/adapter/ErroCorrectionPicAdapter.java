/*
 * Shows a grid of pictures for a correction form, where each entry in data is either a local file
 * path or the marker "1", which draws the add-picture cell instead. Taps on the add cell, the
 * delete icon and the picture pass the row position to the AllOnClick set through
 * setOnItemLisener. add and deletePic change data and the pics preview list together and then
 * refresh the whole list. seepic receives pics itself, so the listener sees this adapter's live
 * list.
 */
package com.jalvino.thailandtong.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ErroCorrectionPicAdapter extends RecyclerView.Adapter<ErroCorrectionPicAdapter.StyleViewHolder> {


    private Context context;
    private List<String> data;
    private AllOnClick allOnClick;
    /**
     * 图片加载
     */
    private MainImageLoader imageLoader;
    /**
     * Preview beans handed to seepic; filled only by add and trimmed only by deletePic, so it
     * holds just pictures added through this adapter.
     */
    private List<PicBean> pics = new ArrayList<>();

    public ErroCorrectionPicAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        imageLoader = new MainImageLoader(context, context.getClass().getName());


    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_errorcorrection_pic, parent, false);

        return new StyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, final int position) {

        // The string "1" is the add-picture marker; any other value is treated as an image path.
        if (data.get(position).equals("1")) {
            holder.llAddpic.setVisibility(View.VISIBLE);
            holder.fl_pic.setVisibility(View.GONE);
        } else {
            holder.llAddpic.setVisibility(View.GONE);
            holder.fl_pic.setVisibility(View.VISIBLE);
            getLoacalBitmap(data.get(position));
            if(data.get(position).contains("file://")){
                imageLoader.displayImageViewRound(data.get(position), holder.ivPic, 3);
            }else{
                imageLoader.displayImageViewRound("file://" + data.get(position), holder.ivPic, 3);
            }

            holder.ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Listeners are set on every bind for both cell kinds; setOnItemLisener must have been
        // called first, because allOnClick is used without a null check.
        holder.llAddpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allOnClick.addpic(position);
            }
        });
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allOnClick.deletepic(position);
            }
        });
        holder.fl_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this adapter's own pics list, not a copy.
                allOnClick.seepic(position, pics);
            }
        });

    }

    @Override
    public int getItemCount() {


        return data.size();
    }

    public void setOnItemLisener(AllOnClick allOnClick) {
        this.allOnClick = allOnClick;
    }

    class StyleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llAddpic;
        ImageView ivPic;
        /**
         * 删除图片
         */
        ImageView iv_delete;
        /**
         * 框框
         */
        FrameLayout fl_pic;

        public StyleViewHolder(View itemView) {
            super(itemView);
            llAddpic = (LinearLayout) itemView.findViewById(R.id.ll_addpic);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            fl_pic = (FrameLayout) itemView.findViewById(R.id.fl_pic);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);

        }
    }

    public interface AllOnClick {

        void addpic(int point);

        void deletepic(int point);

        void seepic(int point, List<PicBean> pics);

    }

    /**
     * Puts the new path first in both lists so their indexes stay aligned; e.g. adding to [a, "1"]
     * gives [new, a, "1"], so an add cell at the end stays there.
     */
    public void add(String pic) {
        data.add(0, pic);
        PicBean picBean = new PicBean();
        picBean.setName("");
        picBean.setPic_url(pic);
        pics.add(0, picBean);
        notifyDataSetChanged();
    }


    /**
     * point is a data index; it must be in range or data.remove throws IndexOutOfBoundsException.
     */
    public void deletePic(int point) {
        data.remove(point);
        // keep the preview list in step with the displayed pictures
        if (point >= 0 && point < pics.size()) {
            pics.remove(point);
        }
        notifyDataSetChanged();
    }



    //把本地图片转化成bitmap
    public static Bitmap getLoacalBitmap(String url) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
