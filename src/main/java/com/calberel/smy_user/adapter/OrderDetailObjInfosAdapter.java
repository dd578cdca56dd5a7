/*
 * Shows the object-info entries of one order detail, one row per entry, and opens the matching
 * page when a row is tapped. getView binds name, location, price and image into a cached
 * OrderDetailObjInfosHolder and tags the row container with its entry. onClick reads that entry
 * back and passes it, together with the order's id and is_expire, to OrderManager.openByOrderType.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.holder.OrderDetailObjInfosHolder;
import com.bratetra.basecomponet.common.bean.OrderDetailBean;
import com.bratetra.basecomponet.common.bean.OrderDetailObjInfosBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

public  class OrderDetailObjInfosAdapter extends BaseAdapter implements View.OnClickListener {

    private LayoutInflater inflater;
    private MainImageLoader imageLoader;    private OrderDetailBean  detailBean;
    private Activity activity;
    /**
     * Set in onClick from the order's is_expire: true for "0", false for any other value, and
     * unchanged when is_expire is null.
     */
    private boolean isOvertime;

    public OrderDetailObjInfosAdapter(Activity mactivity, OrderDetailBean detailBean) {

        this.activity = mactivity;
        this.detailBean= detailBean;
        inflater = LayoutInflater.from(mactivity);
        imageLoader = new MainImageLoader(activity, this.getClass().getName());
    }








    @Override
    public int getCount() {

        // A null detail bean gives 0 rows; a non-null one must have a result, an order and an
        // obj_infos list.
        return detailBean == null? 0:detailBean.getResult().getOrder().getObj_infos().size();

    }

    @Override
    public Object getItem(int position) {
        return detailBean.getResult().getOrder().getObj_infos().get(position);
    }

    @Override
    public long getItemId(int position) {
        OrderDetailObjInfosBean dbean = detailBean.getResult().getOrder().getObj_infos().get(position);
        return dbean.hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        OrderDetailObjInfosHolder myViewHolder;
        // New rows look up their child views once and keep them in a holder stored as the tag;
        // recycled rows reuse it.
        if (convertView == null) {
            myViewHolder = new OrderDetailObjInfosHolder();
            convertView = inflater.inflate(R.layout.item_orderdetail, null);

            myViewHolder.detailItem = (LinearLayout) convertView.findViewById(R.id.detailitem);
            myViewHolder.scenicIv = (ImageView) convertView.findViewById(R.id.iv_scenic_pic);

            myViewHolder.tv_scenic_name = (TextView) convertView.findViewById(R.id.tv_scenic_name2);
            myViewHolder.tv_scenic_country = (TextView) convertView.findViewById(R.id.tv_scenic_country);
            myViewHolder.tv_scenic_city = (TextView) convertView.findViewById(R.id.tv_scenic_city);
            myViewHolder.tv_scenic_price = (TextView) convertView.findViewById(R.id.tv_scenic_price);
            myViewHolder.ll_location =(LinearLayout)convertView.findViewById(R.id.ll_location);

            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (OrderDetailObjInfosHolder) convertView.getTag();
        }

        OrderDetailObjInfosBean obj_info = detailBean.getResult().getOrder().getObj_infos().get(position);
        //景区名称
        String name = obj_info.getName();
        // Names longer than 8 characters keep their first 8 plus "...".
        if (name != null && name.length() > 8) name = name.substring(0, 8) + "...";
        myViewHolder.tv_scenic_name.setText(name);

        myViewHolder.detailItem.setOnClickListener(this);
        myViewHolder.detailItem.setTag(obj_info);
        // The location row's final visibility depends only on country_name. The obj_type "3" hide
        // is always overridden by the country check after it, so the row is visible exactly when
        // country_name is non-null.
        myViewHolder.ll_location.setVisibility(View.VISIBLE);
        if(obj_info.getObj_type().equals("3")){
            myViewHolder.ll_location.setVisibility(View.GONE);
        }
        if (obj_info.getCountry_name() != null) {
            myViewHolder.ll_location.setVisibility(View.VISIBLE);
            myViewHolder.tv_scenic_country.setText(obj_info.getCountry_name());
        } else {
            myViewHolder.ll_location.setVisibility(View.GONE);
        }
        // City and price are set on every row, even when the location row is hidden.
        myViewHolder.tv_scenic_city.setText(obj_info.getCity_name());
        myViewHolder.tv_scenic_price.setText(obj_info.getPrice());


        String url = obj_info.getIntro_pic_id();
        imageLoader.displayImage(url, myViewHolder.scenicIv);

        return convertView;
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        // Only the row container is wired, so only that id is handled.
        if (id == R.id.detailitem) {
            if (detailBean.getResult().getOrder().getIs_expire() != null) {
                if (detailBean.getResult().getOrder().getIs_expire().equals("0")) {
                    isOvertime = true;
                } else {
                    isOvertime = false;
                }
            }
            OrderDetailObjInfosBean objInfo = (OrderDetailObjInfosBean) v.getTag();
            XLog.i("dev","gaogqoogdd=="+new Gson().toJson(objInfo));
            String is_museum_online = objInfo.getIs_museum_online();
            String is_guider_available = objInfo.getIs_guider_available();
            // obj_id is passed for both id arguments, and is_expire is forwarded as it is,
            // including null.
            OrderManager.openByOrderType(activity, objInfo.getObj_type(), detailBean.getResult().getOrder().getOrder_id(), objInfo.getObj_id(),
                    objInfo.getObj_id(), is_museum_online, is_guider_available, objInfo.getMap_type(), detailBean.getResult().getOrder().getIs_expire());
        }

    }

    /**
     * Only delegates to BaseAdapter's notification to attached views.
     */
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }



}
