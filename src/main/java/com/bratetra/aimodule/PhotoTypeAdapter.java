/*
 * Shows a list of strings as clickable title rows in a RecyclerView and reports taps by position
 * through IItemClick. The constructor keeps the list it is given rather than a copy, so later
 * changes to that list change what is shown once the adapter is notified. Each bind sets the row
 * text, the holder's stored menu item, a fresh click listener and a fixed text color.
 */
package com.bratetra.aimodule;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.List;

public class PhotoTypeAdapter extends RecyclerView.Adapter<MyHolder> {
    private Activity activity;
    private List<String> menu_list = new ArrayList<>();
    private IItemClick iItemClick;

    public PhotoTypeAdapter(Activity activity, List<String> data) {
        this.activity = activity;
        menu_list = data;
        XLog.i("ycc", "gaostoidii==111");
    }

    public interface IItemClick{
        void onClick(int position);
    }
    /**
     * Set this before rows can be tapped, because the row listener calls it directly.
     */
    public void setiItemClick(IItemClick iItemClick){
        this.iItemClick=iItemClick;
    }

    /**
     * 创建一个ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        XLog.i("ycc", "gaostoidii==222");
        // Inflating without a parent drops the root's XML layout params, so explicit params are
        // set on the next lines.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_takephoto_type, null);
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        rootView.setLayoutParams(layoutParams);
        return new MyHolder(rootView);
    }

    /**
     * 绑定ViewHolder。
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        XLog.i("ycc", "gaostoidii==333" + menu_list.get(position));
        holder.setMenuitem(menu_list.get(position));
        holder.tv_title.setText(menu_list.get(position));
        holder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so it reports the adapter position
                // from that bind.
                iItemClick.onClick(position);
            }
        });
        holder.tv_title.setTextColor(activity.getResources().getColor(R.color.text_color_6c));
    }

    @Override
    public int getItemCount() {
        return menu_list.size();
    }
}
