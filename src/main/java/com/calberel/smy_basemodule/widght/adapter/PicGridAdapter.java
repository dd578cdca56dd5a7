/*
 * Supplies grid cells for PicBean pictures through the classic BaseAdapter contract. Each cell's
 * image is half the screen width minus 30dp. Its height follows the picture's aspect ratio, it is
 * loaded with rounded corners, and it is captioned with "@" plus a name. getView reuses inflated
 * item_grid_pic views through a ViewHolder kept as the view's tag. addPic appends pictures to the
 * same list and redraws.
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
import com.bratetra.basecomponet.common.utils.view.DensityUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.util.ArrayList;
import java.util.List;

public class PicGridAdapter extends BaseAdapter {


    /**
     * After construction this is the caller's list object itself, so addPic's addAll changes the
     * caller's list too.
     */
    private List<PicBean> pics = new ArrayList<PicBean>();
    private Activity activity;
    private MainImageLoader imageLoader;
    public PicGridAdapter(Activity activity, List<PicBean> pics) {
        this.activity = activity;
        this.pics = pics;
        imageLoader = new MainImageLoader(activity, activity.getClass().getName());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_grid_pic, null);
            holder = new ViewHolder();

            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_nickname = (TextView) convertView.findViewById(R.id.tv_nickname);
            holder.v_layer = convertView.findViewById(R.id.v_layer);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PicBean itemBean = pics.get(position);
        String imgUrl= itemBean.getImg_url();
        // An empty img_url falls back to pic_url.
        if (StringUtils.isEmpty(itemBean.getImg_url())){
            imgUrl =itemBean.getPic_url();
        }
        // Width and height must be integer strings, or parseInt throws. If either is 0, the
        // 100×100 default gives ratio 1 and a square cell.
        int imgWidth = 100,imgHeight = 100;
        if (Integer.parseInt(itemBean.getWidth())==0||Integer.parseInt(itemBean.getHeight())==0){

        }else{
            imgWidth = Integer.parseInt(itemBean.getWidth());
            imgHeight = Integer.parseInt(itemBean.getHeight());
        }

        int screenWidth  = DensityUtil.getInstance(activity).getWindowWidth();
        // For example, a 720px screen at density 2 gives 720 − 60 = 660, so width_view is 330. An
        // 800×600 picture has ratio 1.333, giving a height of 247.
        int width_view = (screenWidth - DisplayUtil.dip2px(activity, 30)) / 2;
        float ratio = (float)imgWidth/imgHeight;
        int height = (int)((float)width_view/ratio);
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.height = height;
        params.width = width_view;
        holder.iv_image.setLayoutParams(params);
        GlideWrapper.loadRounddedCornersImage(imgUrl,holder.iv_image,3);

        // 图片名称
        String name = itemBean.getNickname();
        // The nickname is preferred; an empty or null one falls back to the picture's name.
        if(name==null||name.equals("")){
            name = itemBean.getName();
        }
        // The v_layer overlay is shown only when there is a caption to display.
        if (name != null && name.length() != 0) {
            holder.tv_nickname.setText("@" + name);
            holder.v_layer.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nickname.setText("");
            holder.v_layer.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid draws nothing rather than failing.
        return pics == null ? 0 : pics.size();
    }

    @Override
    public Object getItem(int position) {
        return pics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the bean's hashCode, so two beans can share an id.
        return pics.get(position).hashCode();
    }

    class ViewHolder {
        public ImageView iv_image;
        public TextView tv_nickname;
        public View v_layer;
    }
    /**
     * A null argument is ignored. With no current list, the argument becomes the list; otherwise
     * its items are appended.
     */
    public void addPic(List<PicBean> pic){
        if(pic!=null){
            if(pics==null){
                pics = pic;
            }else{
                pics.addAll(pic);
            }
            notifyDataSetChanged();
        }
    }
}
