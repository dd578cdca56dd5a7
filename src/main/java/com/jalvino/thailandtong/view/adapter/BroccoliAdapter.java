/*
 * Shows a fixed number of skeleton placeholder rows while real content loads, with the
 * constructor's type choosing both the row layout and the row count. Each row view gets one
 * Broccoli instance, stored in a map keyed by that view. Placeholders for the cover, name and
 * brief are added and shown only on the first bind of a given view; later binds of the same
 * recycled view only hide the price block.
 */
package com.jalvino.thailandtong.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.config.PlaceholderHelperApp;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.broccoli.Broccoli;

import java.util.HashMap;
import java.util.Map;

public class BroccoliAdapter extends RecyclerView.Adapter<BroccoliAdapter.VH> {


    /**
     * Values 1 to 4 pick one of the item_gjp layouts; 0 and any other value use the course price
     * layout. Type 4 also gives 20 rows instead of 10.
     */
    private int type = 0;

    public BroccoliAdapter() {
    }
    public BroccoliAdapter(int type) {
        this.type=type;
    }

    /**
     * Keyed by item view, so a recycled view finds its existing Broccoli and skips setup.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();



    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (mViewPlaceholderManager.get(holder.itemView) == null) {
            Broccoli broccoli = new Broccoli();
            mViewPlaceholderManager.put(holder.itemView, broccoli);

            // 清空原有假面图形
            broccoli.removeAllPlaceholders();
            // 添加想要的假面图形
            broccoli.addPlaceholder(PlaceholderHelperApp.getParameter(holder.iv_cover));
            broccoli.addPlaceholder(PlaceholderHelperApp.getParameter(holder.tv_name));
            broccoli.addPlaceholder(PlaceholderHelperApp.getParameter(holder.tv_short_brief));

            // 显示骨架图
            broccoli.show();
        }
        // Not every layout has a price block; findViewById then returns null, hence the check.
        LinearLayout layout_price = holder.layout_price;
        if (layout_price != null) {
            layout_price.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        if (type == 4) {
            return 20;
        }
        else {
            return 10;
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The course layout is the default, and each matching type check below replaces it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_list_price, parent, false);
        if (type == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gjp, parent, false);
        }
        if (type == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gjp_pl, parent, false);
        }
        if (type == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gjp_sc, parent, false);
        }
        if (type == 4) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gjp_gz, parent, false);
        }
        return new VH(view);
    }


    /**
     * Looks up the four views by id once; any id absent from the inflated layout leaves its field
     * null.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final TextView tv_name;
        public final ImageView iv_cover;
        public final TextView tv_short_brief;
        public final LinearLayout layout_price;

        public VH(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            tv_short_brief = (TextView) itemView.findViewById(R.id.tv_short_brief);
            layout_price = (LinearLayout) itemView.findViewById(R.id.layout_price);
        }
    }



}
