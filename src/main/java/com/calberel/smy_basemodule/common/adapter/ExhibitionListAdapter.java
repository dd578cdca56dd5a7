/*
 * Shows exhibition items in a RecyclerView, with a large card at every position divisible by four
 * and a compact row at all others. getItemViewType picks the layout, onCreateViewHolder inflates
 * the matching holder subclass, and onBindViewHolder fills the fields declared in the shared
 * StyleViewHolder base. The items live in a list the adapter owns, changed through addItem,
 * clearAllList and setList. Rows whose id is -2 show a Broccoli placeholder and skip normal
 * binding, and row clicks go to one OnItemClickListener together with the bound position.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.broccoli.Broccoli;
import com.bratetra.basecomponet.common.bean.ExhibitionMsgResponse;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionListAdapter extends RecyclerView.Adapter<ExhibitionListAdapter.StyleViewHolder> {
    /**
     * Backing list for every row. getList hands out this same list, and setList swaps the
     * reference without refreshing the view.
     */
    List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> list = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    private Activity activity;
    private MainImageLoader imageLoader;

    public ExhibitionListAdapter(Activity activity) {
        this.activity = activity;
        imageLoader = new MainImageLoader(activity, getClass().getName());
    }

    /**
     * getItemViewType only returns 0 or 1, so one of the two branches always runs and holder is
     * never returned null.
     */
    @Override
    public StyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StyleViewHolder holder = null;
        if (viewType == 1) {
            holder = new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_big, parent, false));
        } else if (viewType == 0) {
            holder = new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_head_exhibition_item, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(StyleViewHolder holder, final int position) {
        try {
            mBroccoli = new Broccoli();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean itemsBean = list.get(position);

        try {
            // An id of -2 marks a placeholder row, and the method returns before any text, image
            // or click handler is set. A null id throws NullPointerException, which the catch
            // swallows, and binding then goes on as for a normal row.
            if (itemsBean.getId().equals("-2")) {
                mBroccoli.show();
                return;
            } else {
                mBroccoli.clearAllPlaceholders();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String imgUrl = "";
        if (itemsBean.getMain_pic() != null) {
            imgUrl = itemsBean.getMain_pic();
        }
        // Type 1 holders are ViewHolder1, which sets cardview but not the tag views; type 0
        // holders are ViewHolder2, which sets the tags but not cardview. Each branch therefore
        // touches only the fields its holder filled.
        if (holder.getItemViewType() == 1) {
            if (itemsBean.getMain_pic() != null ) {
                // Large cards get a corner value of 8 and compact rows 5.
                GlideWrapper.loadRounddedCornersImage(imgUrl, holder.iv_img,8);
            }
            holder.cardview.setCardElevation(0);
        } else {
            if (itemsBean.getMain_pic() != null ) {
                GlideWrapper.loadRounddedCornersImage(imgUrl, holder.iv_img,5);
            }

            // Tags are hidden first because holders are recycled; for example, a tag array ["A"]
            // shows only tv_tag1, and entries past the second are ignored.
            holder.tv_tag1.setVisibility(View.GONE);
            holder.tv_tag2.setVisibility(View.GONE);
            if (itemsBean.getTag() != null) {
                for (int i = 0; i < itemsBean.getTag().length; i++) {
                    if (i == 0) {
                        holder.tv_tag1.setVisibility(View.VISIBLE);
                        holder.tv_tag1.setText(itemsBean.getTag()[i]);
                    } else if (i == 1) {
                        holder.tv_tag2.setVisibility(View.VISIBLE);
                        holder.tv_tag2.setText(itemsBean.getTag()[i]);
                    }
                }
            }
        }


        holder.tv_title.setText(itemsBean.getName());
        // The address line appears only for a non-empty address and reads country name, a space,
        // then the address.
        if (!TextUtils.isEmpty(itemsBean.getExhibition_address())) {
            holder.tv_position.setVisibility(View.VISIBLE);
            holder.tv_position.setText(itemsBean.getCountry_name() + " " + itemsBean.getExhibition_address());
        } else {
            holder.tv_position.setVisibility(View.GONE);
        }

        // time_desc must be non-null. When it equals either of the two fixed status labels, that
        // label is shown as is; otherwise the text is start_time-end_time.
        if (itemsBean.getTime_desc().equals("常设") || itemsBean.getTime_desc().equals("已结束")) {
            holder.tv_time.setText(itemsBean.getTime_desc());
        } else {
            holder.tv_time.setText(itemsBean.getStart_time() + "-" + itemsBean.getEnd_time());
        }

        // The handler captures the position it was bound with and calls onItemClickListener
        // directly, so a listener must be set before any row is clicked.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private Broccoli mBroccoli;
    int type;

    /**
     * For example, positions 0, 4 and 8 give type 1 (large card), while positions 1 to 3 and 5 to
     * 7 give type 0. The result is also stored in the type field.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position % 4 == 0) {
            type = 1;
        } else {
            type = 0;
        }
        return type;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Empties the backing list and redraws every row.
     */
    public void clearAllList() {
        list.removeAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items, then refreshes every row rather than only the inserted
     * range.
     */
    public void addItem(List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> newDatas) {
        list.addAll(newDatas);
        notifyDataSetChanged();
    }

    public boolean isLoadMore = false;

    public void setIsLoadMore() {
        isLoadMore = true;
        notifyDataSetChanged();
    }

    public List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> getList() {
        return list;
    }

    /**
     * Replaces only the list reference; a notify call is needed afterwards for the rows to change.
     */
    public void setList(List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> list) {
        this.list = list;
    }


    /**
     * A common holder type lets onBindViewHolder use one set of field names. Each subclass assigns
     * only the views its layout has and leaves the rest null.
     */
    class StyleViewHolder extends RecyclerView.ViewHolder {
        public StyleViewHolder(View view) {
            super(view);
        }

        ImageView iv_img;
        ViewGroup ll_item;
        TextView tv_title;
        TextView tv_position;
        TextView tv_time;
        CardView cardview;
        TextView tv_tag1, tv_tag2;
    }

    /**
     * Large-card holder for item_show_big; it binds tv_position to tv_address and leaves the tag
     * views null.
     */
    class ViewHolder1 extends StyleViewHolder {
        public ViewHolder1(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_cover);
            tv_title = view.findViewById(R.id.tv_title);
            tv_position = view.findViewById(R.id.tv_address);
            tv_time = view.findViewById(R.id.tvTime);
            ll_item = view.findViewById(R.id.ll_item);
            cardview = view.findViewById(R.id.cardview);
        }
    }

    /**
     * Compact holder for home_head_exhibition_item; it leaves cardview null.
     */
    class ViewHolder2 extends StyleViewHolder {
        public ViewHolder2(View view) {
            super(view);
            iv_img = view.findViewById(R.id.img);
            tv_title = view.findViewById(R.id.tv_name);
            tv_position = view.findViewById(R.id.tv_city);
            tv_time = view.findViewById(R.id.tvTime);
            ll_item = view.findViewById(R.id.layout_main);
            tv_tag1 = view.findViewById(R.id.tv_tag1);
            tv_tag2 = view.findViewById(R.id.tv_tag2);
        }
    }
}
