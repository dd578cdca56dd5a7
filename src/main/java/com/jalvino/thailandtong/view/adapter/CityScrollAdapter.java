/*
 * Binds a list of HotCityBean into fixed-size city cards, each showing a rounded image loaded from
 * the item's pic_key plus its name and English name. The click listener is given to each
 * MyHolder11 when the holder is created, so setOnItemClickListener has to run before the list
 * first creates holders.
 */
package com.jalvino.thailandtong.view.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.model.bean.response.HotCityBean;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import java.util.List;

public class CityScrollAdapter extends RecyclerView.Adapter<MyHolder11> {

    private Context context;
    List<HotCityBean> items;
    private MyItemClickListener mItemClickListener;
    private MainImageLoader imageLoader;
    
    
    public CityScrollAdapter(Context context, List<HotCityBean> items) {
        this.context = context;
        this.items = items;
        // The loader is tagged with the context's class name.
        imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    @Override
    public MyHolder11 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so layout params from the XML root are not applied; a size
        // of 100 dp wide by 88 dp tall is set in code instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_scroll_city, null);
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.height = DisplayUtil.dip2px(context, 88);
        params.width = DisplayUtil.dip2px(context, 100);
        view.setLayoutParams(params);
        MyHolder11 holder = new MyHolder11(view , mItemClickListener);
        return holder;

    }

    @Override
    public void onBindViewHolder(final MyHolder11 holder, int position) {

        HotCityBean hotCityBean = items.get(position);
        String pic_key = hotCityBean.getPic_key();
        imageLoader.displayImageViewRound(pic_key, holder.imageView, 3);
        holder.tv_name_zh.setText(hotCityBean.getName());
        holder.tv_name_en.setText(hotCityBean.getEn_name());
    }
    
    

    @Override
    public int getItemCount() {
        return items.size();
    }
    
    
    
    /**
     * Holders capture the listener at creation, so a later call does not reach holders that
     * already exist.
     */
    public void setOnItemClickListener(MyItemClickListener listener){
        this.mItemClickListener = listener;
    }


}
