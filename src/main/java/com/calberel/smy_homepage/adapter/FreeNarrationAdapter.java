/*
 * Backs a banner-style RecyclerView of free narration cards: each card shows a rounded cover,
 * title and description, plus up to two scenic spots whose go buttons open the scenic home screen
 * with that spot's id. Views are looked up once per inflated card in MzViewHolder and reused
 * across binds.
 */
package com.calberel.smy_homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.common.bean.FreeNarrationBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class FreeNarrationAdapter extends RecyclerView.Adapter<FreeNarrationAdapter.MzViewHolder> {

    /**
     * Used as the navigation context when a go button is tapped.
     */
    private Context context;
    /**
     * Held as given by the constructor; a null list yields zero items.
     */
    private List<FreeNarrationBean> items;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public FreeNarrationAdapter(Context context, List<FreeNarrationBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView attaches item views itself.
        return new MzViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_free_narration, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        FreeNarrationBean bean = items.get(position);



        String url = bean.getUrl();
        ImageView img = holder.iv_cover;

        // Corner radius 3, the same radius the album and course cards in this module use.
        GlideWrapper.loadRounddedCornersImage(url, img, 3);



        holder.tv_title.setText(bean.getTitle());
        holder.tv_desc.setText(bean.getContent());

        List<FreeNarrationBean.ListItemBean> scenics = bean.getItems();
        // Only the first two scenic items are shown and any further items are ignored. A null or
        // empty list leaves the first slot as the holder already has it.
        holder.tv_scenic_name2.setText("");
        holder.tv_area2.setText("");
        // Clearing the second listener matters: a card recycled from one with two spots would
        // otherwise still navigate to the old second spot after its text is blanked.
        holder.tv_go2.setOnClickListener(null);
        if (scenics != null) {
            if (scenics.size() > 0) {
                holder.tv_scenic_name1.setText(scenics.get(0).getName());
                holder.tv_area.setText(scenics.get(0).getArea());
                // Each listener reads the scenics list of this bind, so a tap on a recycled card
                // opens the spot of the bean bound last.
                holder.tv_go1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                .withString("id", scenics.get(0).getScenic_id())
                                .navigation(context);
                    }
                });
            }
            // The second slot needs at least two spots; e.g. a list of one fills slot one and
            // leaves slot two blank with no click action.
            if (scenics.size() > 1) {
                holder.tv_scenic_name2.setText(scenics.get(1).getName());
                holder.tv_area2.setText(scenics.get(1).getArea());
                holder.tv_go2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                .withString("id", scenics.get(1).getScenic_id())
                                .navigation(context);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null items count as empty, so binding is never asked for.
        if (items != null) {
            return items.size();
        }
        return 0;
    }


    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;

        TextView tv_title;
        TextView tv_desc;
        TextView tv_scenic_name1;
        TextView tv_area;

        TextView tv_scenic_name2;
        TextView tv_area2;
        TextView tv_go1;
        TextView tv_go2;

        MzViewHolder(View itemView) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_area = itemView.findViewById(R.id.tv_area);
            tv_area2 = itemView.findViewById(R.id.tv_area2);
            tv_scenic_name1 = itemView.findViewById(R.id.tv_scenic_name1);
            tv_scenic_name2 = itemView.findViewById(R.id.tv_scenic_name2);
            tv_go1 = itemView.findViewById(R.id.tv_go1);
            tv_go2 = itemView.findViewById(R.id.tv_go2);
        }
    }

}
