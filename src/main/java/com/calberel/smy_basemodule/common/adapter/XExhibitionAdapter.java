/*
 * Shows exhibition entries in an AdapterView using two row layouts: positions divisible by four
 * get the large layout and all others the smaller one. getView inflates a row only when no
 * recycled view is passed in, keeps a holder of its child views in the view's tag, and then fills
 * the image, title, address and date text from the item at that position. The list given to the
 * constructor or to setData is held by reference. refreshItem, clearAllList and addItem change
 * that same list in place and then notify observers.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.ExhibitionMsgResponse;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import java.util.ArrayList;
import java.util.List;

public class XExhibitionAdapter extends BaseAdapter {
    private Activity activity;
    private int lastIndex = -1;
    int type;
    private final int atype = 0;
    private final int btype = 1;




    /**
     * Every count and lookup reads this list directly, so a null list passed to the constructor or
     * setData makes getCount throw.
     */
    private List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> beanList = new ArrayList<>();

    private MainImageLoader imageLoader;

    public XExhibitionAdapter(Activity activity, List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> beanList) {
        this.activity = activity;
        this.beanList = beanList;
        // The loader is created once per adapter and keyed by this class's name, and every row
        // reuses it.
        imageLoader = new MainImageLoader(activity, this.getClass().getName());
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids come from the item's hashCode, so they are only as stable and distinct as that
        // method.
        return beanList.get(i).hashCode();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // This local shadows the unused field of the same name; only the value from
        // getItemViewType decides the layout.
        int type = getItemViewType(i);
        ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean itemBean = beanList.get(i);
        ViewHolder2 viewHolder2 = null;
        ViewHolder1 viewHolder = null;
        // A recycled convertView always comes from a row of the same view type, because
        // getViewTypeCount and getItemViewType are overridden. That makes the cast in the else
        // branch match the holder stored here.
        if (convertView == null) {
            switch (type) {
                case 0:
                    viewHolder = new ViewHolder1();
                    convertView = View.inflate(activity, R.layout.item_exhibition_list_big, null);
                    // The tag is set before the holder's fields are filled, but it is the same
                    // object, so the stored holder ends up complete.
                    convertView.setTag(viewHolder);
                    viewHolder.iv_img = convertView.findViewById(R.id.iv_img);
                    viewHolder.tv_tip = convertView.findViewById(R.id.tv_tip);
                    viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
                    viewHolder.tv_position = convertView.findViewById(R.id.tv_position);
                    viewHolder.tv_time = convertView.findViewById(R.id.tv_time);
                    viewHolder.ll_item = convertView.findViewById(R.id.ll_item);
                    viewHolder.v_layer = convertView.findViewById(R.id.v_layer);
                    break;
                case 1:
                    viewHolder2 = new ViewHolder2();
                    convertView = View.inflate(activity, R.layout.item_exhibition_list_smart, null);
                    convertView.setTag(viewHolder2);
                    viewHolder2.iv_img = convertView.findViewById(R.id.iv_img);
                    viewHolder2.tv_tip = convertView.findViewById(R.id.tv_tip);
                    viewHolder2.tv_title = convertView.findViewById(R.id.tv_title);
                    viewHolder2.tv_position = convertView.findViewById(R.id.tv_position);
                    viewHolder2.tv_time = convertView.findViewById(R.id.tv_time);

                    viewHolder2.ll_item = convertView.findViewById(R.id.ll_item);
                    viewHolder2.v_layer = convertView.findViewById(R.id.v_layer);
                    break;



            }
        } else {
            switch (type) {
                case 0:
                    viewHolder = (ViewHolder1) convertView.getTag();
                    break;
                case 1:
                    viewHolder2 = (ViewHolder2) convertView.getTag();

                    break;


            }
        }
        switch (type) {
            case 0:
                // With no picture the drawable is cleared, so a recycled row does not keep the
                // previous item's image.
                String url = "";
                if (itemBean.getMain_pic() != null) {
                    url = itemBean.getMain_pic();
                }
                if (itemBean.getMain_pic()!=null) {
                    // The two layouts pass different corner values to the loader, which matches
                    // the shape of each row.
                    imageLoader.setCustomradiusImage(activity, url, viewHolder.iv_img, 3, 3, 0, 0);
                } else {
                    viewHolder.iv_img.setImageDrawable(null);
                }
                viewHolder.tv_title.setText(itemBean.getName());
                // A null or empty address hides the line. Text is set only when it will be shown,
                // so a hidden recycled row may still hold old text.
                if (!TextUtils.isEmpty(itemBean.getExhibition_address())){

                viewHolder.tv_position.setText(itemBean.getExhibition_address());
                viewHolder.tv_position.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_position.setVisibility(View.GONE);
                }
                // Only items whose tag equals this literal get a start–end range and show the tip
                // and the overlay layer. Any other tag shows fixed text and hides both views.
                if (itemBean.getTag().equals("临展")) {
                    viewHolder.tv_time.setText(itemBean.getStart_time() + "-" + itemBean.getEnd_time());
                    viewHolder.tv_tip.setVisibility(View.VISIBLE);
                    viewHolder.v_layer.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_time.setText("常设");
                    viewHolder.tv_tip.setVisibility(View.GONE);
                    viewHolder.v_layer.setVisibility(View.GONE);
                }
                viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                break;
            case 1:
                String url2 = "";
                if (itemBean.getMain_pic() != null) {
                    url2 = itemBean.getMain_pic();
                }
                // This reads the tag again; it is the same holder already taken in the branches
                // above.
                viewHolder2=(ViewHolder2) convertView.getTag();
                if (itemBean.getMain_pic()!=null) {
                    imageLoader.setCustomradiusImage(activity, url2, viewHolder2.iv_img, 3,0 , 3, 3);
                } else {
                    viewHolder2.iv_img.setImageDrawable(null);
                }
                viewHolder2.tv_title.setText(itemBean.getName());
                if (!TextUtils.isEmpty(itemBean.getExhibition_address())){
                    viewHolder2.tv_position.setText(itemBean.getExhibition_address());
                    viewHolder2.tv_position.setVisibility(View.VISIBLE);
                }else {
                    viewHolder2.tv_position.setVisibility(View.GONE);
                }
                if (itemBean.getTag().equals("临展")) {
                    // The small layout joins the dates with a different separator from the large
                    // one.
                    viewHolder2.tv_time.setText(itemBean.getStart_time() + "至" + itemBean.getEnd_time());
                    viewHolder2.tv_tip.setVisibility(View.VISIBLE);
                    viewHolder2.v_layer.setVisibility(View.VISIBLE);
                } else {
                    viewHolder2.tv_time.setText("常设");
                    viewHolder2.tv_tip.setVisibility(View.GONE);
                    viewHolder2.v_layer.setVisibility(View.GONE);
                }
                viewHolder2.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                break;


        }


        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // every fourth item, starting with the first, uses the big layout
        if (position == 0 || position % 4 == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getViewTypeCount() {
        // This must equal the number of distinct values getItemViewType returns, or recycled views
        // could have the wrong holder type.
        return 2;
    }

    class ViewHolder1 {
        public ImageView iv_img;
        public TextView tv_tip;
        public TextView tv_position;
        public TextView tv_time;
        public TextView tv_title;
        public LinearLayout ll_item;
        public View v_layer;
    }
    class ViewHolder2 {
        public ImageView iv_img;
        public TextView tv_tip;
        public TextView tv_position;
        public TextView tv_time;
        public TextView tv_title;
        public LinearLayout ll_item;
        public View v_layer;
    }

    int position_museum_local = -1;

    public int getPosition_museum_local() {
        return position_museum_local;
    }


    public void setPosition_museum_local(int position_museum_local) {
        this.position_museum_local = position_museum_local;
        // Each change to the position is logged through XLog.
        XLog.e("position_museum_local===", position_museum_local + "");

    }

    public void setData(List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> strings) {
        // Only the reference is swapped and observers are not notified, so the caller must call
        // notifyDataSetChanged for the list to redraw.
        this.beanList = strings;
    }


    public void refreshItem(List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> newDatas) {
        // removeAll with the list itself empties it in place. If newDatas is the same list object,
        // it is empty by the time addAll runs, and the adapter ends up with no items.
        beanList.removeAll(beanList);
        beanList.addAll(newDatas);
        notifyDataSetChanged();
    }

    public void clearAllList() {
        beanList.removeAll(beanList);
        notifyDataSetChanged();
    }

    public void addItem(List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> newDatas) {
        // Inserting at index size is the same as appending. Existing positions keep their view
        // types and new rows continue the pattern of one large row in every four.
        beanList.addAll(beanList.size(), newDatas);
        notifyDataSetChanged();
    }

}
