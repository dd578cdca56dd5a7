/*
 * Backs a grid of local image paths where any entry equal to "1" renders as an "add picture" cell.
 * Every other entry renders as a rounded thumbnail with a delete button. Each click is forwarded
 * with its position to the AllOnClick listener registered through setOnItemLisener. add() inserts
 * a path at the front of both data and pics. deletePic() removes an entry from data, and from pics
 * only when the index falls inside it. Both then rebind every row.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ErroCorrectionPicAdapter extends RecyclerView.Adapter<ErroCorrectionPicAdapter.StyleViewHolder> {

    /**
     * The caller's list, held by reference; add and deletePic change it directly.
     */
    private List<String> data;
    private Context context;
    /**
     * Filled only by add(). Paths that were already in data at construction time never get a
     * PicBean, so pics can be shorter than data.
     */
    private List<PicBean> pics = new ArrayList<>();
    private MainImageLoader imageLoader;

    public ErroCorrectionPicAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    @Override
    public StyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_errorcorrection_pic, parent, false);

        return new StyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StyleViewHolder holder, int position) {
        // The add cell and the picture cell share one layout, and each bind toggles which of the
        // two is visible.
        if (data.get(position).equals("1")) {
            holder.llAddpic.setVisibility(View.VISIBLE);
            holder.fl_pic.setVisibility(View.GONE);
        } else {
            holder.llAddpic.setVisibility(View.GONE);
            holder.fl_pic.setVisibility(View.VISIBLE);
            getLoacalBitmap(data.get(position));
            if (data.get(position).contains("file://")) {
                imageLoader.displayImageViewRound(data.get(position), holder.ivPic, 3);
            } else {
                imageLoader.displayImageViewRound(("file://" + data.get(position)), holder.ivPic, 3);
            }
            holder.ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Listeners are rebound on every bind with the current position. Since add and deletePic
        // call notifyDataSetChanged, the captured positions are refreshed after each change.
        holder.llAddpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allOnClick.addpic(position);
            }
        });
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allOnClick.deletepic(position);
            }
        });
        holder.fl_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the listener the whole pics list, not only the tapped picture.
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
        FrameLayout fl_pic;
        ImageView iv_delete;

        public StyleViewHolder(View view) {
            super(view);
            llAddpic = (LinearLayout) itemView.findViewById(R.id.ll_addpic);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            fl_pic = (FrameLayout) itemView.findViewById(R.id.fl_pic);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    private AllOnClick allOnClick;

    public interface AllOnClick {
        void addpic(int position);

        void deletepic(int position);
        void seepic(int position, List<PicBean> pics);
    }

    /**
     * Example: with data ["1"], add("/p/a.jpg") makes data ["/p/a.jpg", "1"] and pics [a]. The add
     * cell therefore stays last.
     */
    public void add(String picurl) {

        data.add(0, picurl);
        PicBean picBean = new PicBean();
        picBean.setName("");
        picBean.setPic_url(picurl);
        pics.add(0, picBean);
        notifyDataSetChanged();
    }

    /**
     * Removes from data, and from pics when the position holds a picture added through add().
     */
    public void deletePic(int position) {
        data.remove(position);
        // The range check is needed because pics can be shorter than data. With data ["/a", "1"]
        // and pics [a], deletePic(1) drops "1" from data and leaves pics unchanged.
        if (position >= 0 && position < pics.size()) {
            pics.remove(position);
        }
        notifyDataSetChanged();
    }

    /**
     * Opens the path as a file stream, decodes it, and closes the stream through
     * try-with-resources. It returns null if the file cannot be opened, and BitmapFactory also
     * returns null for data it cannot decode.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  // 把流转化为Bitmap图片
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
