/*
 * Plain ListView/GridView adapter that shows one cell per VideoBean in the list supplied by the
 * caller. getView inflates item_grid_video only when no recycled view is passed in, and caches the
 * looked-up child views in a ViewHolder stored as the view's tag. Each bind loads a rounded cover
 * through a MainImageLoader keyed by the activity's class name. It also shows the title,
 * URL-decoded brief, author line and round avatar.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.showBigPhoto.VideoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class VideoGridAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * The empty list is replaced by the constructor argument, which may be null; getCount reports
     * 0 in that case.
     */
    private List<VideoBean> vods = new ArrayList<>();
    private MainImageLoader imageLoader;


    public VideoGridAdapter(Activity activity,List<VideoBean> vods){
        this.activity = activity;
        this.vods = vods;
        imageLoader = new MainImageLoader(activity,activity.getClass().getName());
    }


    @Override
    public int getCount() {
        return vods==null?0:vods.size();
    }

    @Override
    public Object getItem(int i) {
        return vods.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id comes from the bean's hashCode, so equal-hashing beans share an id.
        return vods.get(i).hashCode();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A non-null view is a recycled cell whose holder was attached by setTag below, so its
        // child lookups are reused instead of repeated.
        ViewHolder holder = null;
        if(view==null){
            view = LayoutInflater.from(activity).inflate(R.layout.item_grid_video,null);
            holder = new ViewHolder();
            holder.iv_image = view.findViewById(R.id.iv_image);
            holder.tvtitle = view.findViewById(R.id.tvtitle);
            holder.tvcontext = view.findViewById(R.id.tvcontext);
            holder.tvzz = view.findViewById(R.id.tvzz);
            holder.img_head = view.findViewById(R.id.img_head);
            holder.tv_nick_name = view.findViewById(R.id.tv_nick_name);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        VideoBean itemBean = vods.get(position);
        String imgUrl = itemBean.getPic_url();
        imageLoader.displayImageViewRound(imgUrl,holder.iv_image,5);
        holder.tvtitle.setText(itemBean.getName());
        // Starts empty so a missing brief or a failed decode shows blank text instead of the text
        // left in a recycled cell.
        String output = "";
        try {
            if (!StringUtils.isEmpty(itemBean.getBrief())){
                // Decodes percent escapes and turns '+' into a space, e.g. "a%20b+c" becomes "a b
                // c"; a malformed escape such as "%G1" throws IllegalArgumentException, caught
                // below.
                output  = URLDecoder.decode(itemBean.getBrief(),"UTF-8");
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        holder.tvcontext.setText(output);
        // Only visibility depends on the author being empty; the "@" text and nickname are still
        // set either way.
        if (StringUtils.isEmpty(itemBean.getAuthor()))
            holder.tvzz.setVisibility(View.GONE);
        else
            holder.tvzz.setVisibility(View.VISIBLE);
        holder.tvzz.setText("@"+itemBean.getAuthor());

        holder.tv_nick_name.setText(itemBean.getAuthor());
        GlideWrapper.loadRoundImage(itemBean.getAvatar_url(),holder.img_head);

        return view;
    }


    /**
     * Caches the six child views found once per inflated cell.
     */
    class ViewHolder{
        public ImageView iv_image;
        public TextView tvtitle;
        public TextView tvcontext;
        public TextView tvzz;
        public ImageView img_head;
        public TextView tv_nick_name;

    }
}
