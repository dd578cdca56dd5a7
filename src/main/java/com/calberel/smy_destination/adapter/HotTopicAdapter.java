/*
 * RecyclerView adapter for hot topics. Each row shows a head image loaded by ImageLoader, the
 * reply count, and the content wrapped in # marks. The list comes from setTopic_list, and a row
 * tap is passed to the MyItemClickListener that was set. The image options are held in a field
 * that onCreateViewHolder builds and onBindViewHolder reads.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.view.base.Displayer;

import java.util.ArrayList;
import java.util.List;

public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.ViewHolder>{

    private Context context;
    /**
     * Starts empty so getItemCount works before any data is set.
     */
    private List<Topic.Result.Items> topic_list = new ArrayList<>();

    public HotTopicAdapter(Context context){
        this.context = context;
    }

    public List<Topic.Result.Items> getTopic_list() {
        return topic_list;
    }

    /**
     * The given list is stored as is rather than copied, and the whole list is redrawn. Passing
     * null makes the count 0.
     */
    public void setTopic_list(List<Topic.Result.Items> topic_list) {
        this.topic_list = topic_list;
        notifyDataSetChanged();
    }

    private MyItemClickListener mItemClickListener;
    public void setOnItemClickListener(MyItemClickListener listener){
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return topic_list == null ? 0 : topic_list.size();
    }

    private DisplayImageOptions options;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hot_topic_item, viewGroup, false);
        // Built again on each create; RecyclerView creates a holder before binding it, so options
        // is set by the time bind uses it. Images are cached in memory and on disk, head_fail
        // shows on failure or an empty URI, and no scaling is applied.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnFail(R.mipmap.head_fail)
                .showImageForEmptyUri(R.mipmap.head_fail)
                .imageScaleType(ImageScaleType.NONE)
                .displayer(new Displayer(0))
                .build();

        return new ViewHolder(view,mItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Topic.Result.Items itemBean = topic_list.get(position);
        ImageLoader.getInstance().displayImage(itemBean.getHeaderimg(), holder.imgHead,options);

        // For example, 35 replies and content travel show as 35 and #travel#.
        holder.tvPls.setText(""+itemBean.getReply_num());
        holder.tvName.setText("#"+itemBean.getContent()+"#");
    }

    /**
     * Inner class, so the click handler can read the adapter's listener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgHead;
        TextView tvPls;
        TextView tvName;
        public ViewHolder(View view, final MyItemClickListener listener){
            super(view);
            imgHead = (ImageView) view.findViewById(R.id.imgHead);
            tvPls = (TextView) view.findViewById(R.id.tvPls);
            tvName = (TextView) view.findViewById(R.id.tvName);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's field is read at click time, not the listener passed to the
                    // constructor. A listener set after the rows were created still receives taps,
                    // along with the row's position at that moment.
                    mItemClickListener.onItemClick(view,getPosition());
                }
            });

        }
    }
}
