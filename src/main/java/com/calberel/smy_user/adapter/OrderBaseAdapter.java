/*
 * Binds an OrderListBean's order list to recycled list rows and turns taps on those rows into
 * navigation. getView fills an OrderBaseHolder for each row. A row whose order id is -2 only shows
 * loading placeholders. Any other row gets its name, image, time, phone and price, and one of
 * three pay-status panels. Each clickable view it enables gets this adapter as listener, and all
 * but the download banner carry the row's OrderBean as tag. onClick handles the banner first, then
 * reads the tag back and, by view id, opens the item page through OrderManager, the order detail,
 * the pay screen, or the order-count screen with a one-item cart.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.holder.OrderBaseHolder;
import com.calberel.smy_user.ui.activity.DownloadActivityOld;
import com.calberel.smy_user.ui.activity.order.CountOrderActivity;
import com.calberel.smy_user.ui.activity.order.OrderDetailActivityOld;
import com.calberel.smy_user.ui.activity.order.PayOrderActivity;
import com.bratetra.basecomponet.broccoli.Broccoli;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.bean.OrderBean;
import com.bratetra.basecomponet.common.bean.OrderListBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.view.PlaceholderHelper;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the single click listener for every row view, so all click handling is in onClick and
 * is told apart by view id.
 */
public class OrderBaseAdapter extends BaseAdapter implements View.OnClickListener {

    private LayoutInflater inflater;
    private MainImageLoader imageLoader;
    private OrderListBean orders;
    private Activity activity;
    /**
     * When true, only the row at position 0 shows the download banner; it is false until
     * setShowGotoDownload is called.
     */
    private boolean showGotoDownload = false;
    /**
     * Replaced on every getView call, so it only refers to the placeholders of the row bound most
     * recently.
     */
    private Broccoli mBroccoli;

    /**
     * scenics may be null, and then getCount returns 0; the image loader is keyed by this class's
     * name.
     */
    public OrderBaseAdapter(Activity mactivity, OrderListBean scenics) {

        this.activity = mactivity;
        this.orders = scenics;
        inflater = LayoutInflater.from(mactivity);
        imageLoader = new MainImageLoader(this.activity, this.getClass().getName());
    }

    public boolean isShowGotoDownload() {
        return showGotoDownload;
    }

    public void setShowGotoDownload(boolean showGotoDownload) {
        this.showGotoDownload = showGotoDownload;
    }

    @Override
    public int getCount() {

        // Only the outer bean is null-checked; a non-null bean must carry a result with an order
        // list, or this throws.
        return orders == null ? 0 : orders.getResult().getOrder().size();

    }

    @Override
    public Object getItem(int position) {
        return orders.getResult().getOrder().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from OrderBean's hashCode, not from the position.
        OrderBean bean = orders.getResult().getOrder().get(position);
        return bean.hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        OrderBaseHolder myViewHolder;
        // A new row inflates its layout and looks up every child view once, caching them in a
        // holder stored as the row's tag; a recycled row reuses that holder.
        if (convertView == null) {
            myViewHolder = new OrderBaseHolder();
            // Inflating with a null parent means the layout root's own layout parameters are not
            // applied.
            convertView = inflater.inflate(R.layout.item_order, null);

            myViewHolder.scenicIv = (ImageView) convertView.findViewById(R.id.iv_scenic);

            myViewHolder.tv_scenic_name = (TextView) convertView.findViewById(R.id.tv_scenic_name2);
            myViewHolder.tv_scenic_time_title = (TextView) convertView.findViewById(R.id.tv_scenic_time1);
            myViewHolder.tv_scenic_time = (TextView) convertView.findViewById(R.id.tv_scenic_time2);
            myViewHolder.tv_scenic_tel = (TextView) convertView.findViewById(R.id.tv_scenic_tel2);
            myViewHolder.tv_allprice = (TextView) convertView.findViewById(R.id.tv_allprice2);
            myViewHolder.divider = convertView.findViewById(R.id.view_divider);

            myViewHolder.ln_info1 = (LinearLayout) convertView.findViewById(R.id.ln_info1);
            myViewHolder.ln_info2 = (LinearLayout) convertView.findViewById(R.id.ln_info2);
            myViewHolder.goto_download = (LinearLayout) convertView.findViewById(R.id.goto_download);


            myViewHolder.ln_hadpay = (LinearLayout) convertView.findViewById(R.id.ln_hadpay);
            myViewHolder.ln_nopay = (LinearLayout) convertView.findViewById(R.id.ln_nopay);
            myViewHolder.ln_hadcancel = (LinearLayout) convertView.findViewById(R.id.ln_hadcancel);

            myViewHolder.tv_go_pay = (TextView) convertView.findViewById(R.id.tv_go_pay);
            myViewHolder.tv_rebuy = (TextView) convertView.findViewById(R.id.tv_rebuy);
            myViewHolder.tv_scenic_name1 = (TextView) convertView.findViewById(R.id.tv_scenic_name1);
            myViewHolder.iv_beoverdue = (ImageView) convertView.findViewById(R.id.iv_beoverdue);
            myViewHolder.layoutImage = convertView.findViewById(R.id.layoutImage);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (OrderBaseHolder) convertView.getTag();
        }
        // Registers the name, time and phone views as placeholders; they are shown only for stub
        // rows below.
        mBroccoli = new Broccoli();
        mBroccoli.addPlaceholders(PlaceholderHelper.getParameter(myViewHolder.tv_scenic_name), PlaceholderHelper.getParameter(myViewHolder.tv_scenic_time), PlaceholderHelper.getParameter(myViewHolder.tv_scenic_tel));
        // Reset to GONE first because a recycled view may have been position 0 before.
        myViewHolder.goto_download.setVisibility(View.GONE);
        if (position == 0 && showGotoDownload) {
            myViewHolder.goto_download.setVisibility(View.VISIBLE);
        }
        myViewHolder.goto_download.setOnClickListener(this);

        // Hides the divider under the last row only; for example, with 5 orders only position 4
        // loses it.
        if (position == orders.getResult().getOrder().size() - 1) {
            myViewHolder.divider.setVisibility(View.GONE);
        } else {
            myViewHolder.divider.setVisibility(View.VISIBLE);
        }

        OrderBean order = orders.getResult().getOrder().get(position);

        try {
            // An id of -2 marks a stub row: the placeholders are shown and binding stops, so the
            // other views keep whatever a recycled view last held. For real orders the
            // placeholders are cleared, and any exception here is printed while binding continues.
            if (order.getId() == -2) {
                mBroccoli.show();
                return convertView;
            }
            mBroccoli.clearAllPlaceholders();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String name;

        // obj_names is the fallback; the first obj_info entry's name replaces it when present.
        if (order.getObj_names() == null)
            name = "";
        else
            name = order.getObj_names();

        if (order.getObj_info() != null && order.getObj_info().size() > 0)
            name = order.getObj_info().get(0).getName();

        // Names longer than 8 characters keep their first 8 plus "...", so a 10-character name
        // loses its last 2.
        if (name != null && name.length() > 8)
            name = name.substring(0, 8) + "...";
        myViewHolder.tv_scenic_name.setText(name);


        // Type "2" orders show the default picture and have the name and image listeners removed,
        // so a recycled row stops reacting. Other types link the name always, and the image only
        // when obj_info has an entry.
        if (order.getType().equals("2")) {
            myViewHolder.scenicIv.setImageResource(R.mipmap.order_default_pic);
            myViewHolder.tv_scenic_name.setOnClickListener(null);
            myViewHolder.layoutImage.setOnClickListener(null);
        } else {
            myViewHolder.tv_scenic_name.setOnClickListener(this);
            myViewHolder.tv_scenic_name.setTag(order);
            if (order.getObj_info() != null && order.getObj_info().size() > 0) {
                String url = order.getObj_info().get(0).getIntro_pic_id();
                GlideWrapper.loadImage(url,myViewHolder.scenicIv);
                myViewHolder.layoutImage.setOnClickListener(this);
                myViewHolder.layoutImage.setTag(order);
            } else {
                // Clears any image left from recycling and shows the default picture as the
                // background.
                myViewHolder.scenicIv.setImageDrawable(null);
                myViewHolder.scenicIv.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.order_default_pic));
            }
        }

        // The label before the name depends on obj_type: one text for "3", one for "2", and a
        // third for any other value.
        if (order.getObj_type().equals("3")) {
            myViewHolder.tv_scenic_name1.setText("城市包：");

        } else if (order.getObj_type().equals("2")) {
            myViewHolder.tv_scenic_name1.setText("国家包：");
        } else {
            myViewHolder.tv_scenic_name1.setText("景区名称：");
        }
        // This formatted create time is replaced below when is_expire is non-null, or when
        // is_expire is null and valid_start_date is set.
        myViewHolder.tv_scenic_time.setText(DateUtil.timesToYMDHMS(order.getCreate_time()));
        myViewHolder.tv_scenic_tel.setText(order.getTelephone());


        // Pattern "0.00" always prints two decimals, so 3.5 becomes "3.50" and 12 becomes "12.00".
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        String allprice = df.format(order.getShould_pay());//返回的是String类型的
        myViewHolder.tv_allprice.setText(allprice + "元");


        // Both info panels carry the order so a tap on either one opens its detail screen.
        myViewHolder.ln_info1.setOnClickListener(this);
        myViewHolder.ln_info1.setTag(order);
        myViewHolder.ln_info2.setOnClickListener(this);
        myViewHolder.ln_info2.setTag(order);

        // Status "1", "0" and "2" each show exactly one panel. Any other value leaves the three
        // panels as the layout or the recycled row left them.
        if (order.getPay_status().equals("1")) {
            myViewHolder.ln_hadpay.setVisibility(View.VISIBLE);
            myViewHolder.ln_nopay.setVisibility(View.GONE);
            myViewHolder.ln_hadcancel.setVisibility(View.GONE);


        }
        if (order.getPay_status().equals("0")) {
            myViewHolder.ln_nopay.setVisibility(View.VISIBLE);
            // The pay button is only wired for unpaid orders, with the order as its tag.
            myViewHolder.tv_go_pay.setOnClickListener(this);
            myViewHolder.tv_go_pay.setTag(order);

            myViewHolder.ln_hadpay.setVisibility(View.GONE);
            myViewHolder.ln_hadcancel.setVisibility(View.GONE);
        }
        if (order.getPay_status().equals("2")) {
            myViewHolder.ln_hadcancel.setVisibility(View.VISIBLE);
            myViewHolder.ln_hadpay.setVisibility(View.GONE);
            myViewHolder.ln_nopay.setVisibility(View.GONE);

            // The rebuy button is only wired for status "2", with the order as its tag.
            myViewHolder.tv_rebuy.setOnClickListener(this);
            myViewHolder.tv_rebuy.setTag(order);

        }

        // With is_expire present, "0" hides the overdue badge and any other value shows it. The
        // time line shows the raw create_time when valid_end_date is null, and valid_end_date
        // otherwise.
        if (order.getIs_expire() != null) {
            if (order.getIs_expire().equals("0")) {
                myViewHolder.iv_beoverdue.setVisibility(View.GONE);
            } else {
                myViewHolder.iv_beoverdue.setVisibility(View.VISIBLE);
            }

            if (order.getValid_end_date() == null) {
                myViewHolder.tv_scenic_time_title.setText("下单时间：");
                myViewHolder.tv_scenic_time.setText(order.getCreate_time());
            } else {
                myViewHolder.tv_scenic_time_title.setText("有效期至：");
                myViewHolder.tv_scenic_time.setText(order.getValid_end_date());
            }

        } else {
            // With is_expire null, the badge is hidden and the order-time label is used. The text
            // becomes valid_start_date when that is set, and otherwise keeps the formatted create
            // time from above.
            myViewHolder.iv_beoverdue.setVisibility(View.GONE);
            myViewHolder.tv_scenic_time_title.setText("下单时间：");
            if (order.getValid_start_date() != null) {
                myViewHolder.tv_scenic_time.setText(order.getValid_start_date());
            }

        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The download banner is the only wired view without an order tag, so it must be handled
        // before the cast.
        if (v.getId() == R.id.goto_download) {
            DownloadActivityOld.open(activity, 0);
            return;
        }
        OrderBean order = (OrderBean) v.getTag();

        // Collects the obj_info ids; the list stays empty when obj_info is null.
        List<String> arrs = new ArrayList<String>();
        if (order.getObj_info() != null) {
            for (int i = 0; i < order.getObj_info().size(); i++) {
                arrs.add(order.getObj_info().get(i).getId() + "");
            }
        }

        // Each branch matches one wired view id; a view id that none of them match does nothing.
        int id = v.getId();
        //点击景区名称
        if (id == R.id.layoutImage || id == R.id.tv_scenic_name2) {

            // Opens the item page through OrderManager with the order's type and id, the parsed
            // obj_id, and the first obj_info entry's id, flags and map type. obj_id must be a
            // numeric string for parseInt.
            ScenicBean scenicBean = order.getObj_info().get(0);
            if (order.getType().equals("2")) return;
            String is_museum_online = scenicBean.getIs_museum_online();
            String is_guider_available = scenicBean.getIs_guider_available();
            OrderManager.openByOrderType(activity, order.getObj_type(), order.getId() + "", Integer.parseInt(order.getObj_id()), scenicBean.getId(), is_museum_online, is_guider_available, scenicBean.getMap_type(),"1");
        } else if (id == R.id.ln_info1 || id == R.id.ln_info2) {
            // The detail screen gets obj_id, out_trade_no and the order id as a string. is_expire
            // is added only when it equals "0".
            Intent intent = new Intent(activity, OrderDetailActivityOld.class);
            intent.putExtra("obj_id", order.getObj_id());
            intent.putExtra("out_trade_no", order.getOut_trade_no());
            intent.putExtra("order_id", order.getId() + "");
            if (order.getIs_expire() != null && order.getIs_expire().equals("0")) {
                intent.putExtra("is_expire", order.getIs_expire());
            }
            activity.startActivity(intent);
        } else if (id == R.id.tv_go_pay) {
            //去买票
            String idlist = "";
            for (String s : arrs) {
                idlist += s + ",";
            }
            String ids = idlist.substring(0, idlist.lastIndexOf(","));

            PayOrderActivity.open(activity, PayOrderActivity.OPENTYPE_CART, order.getShould_pay() + "", ids, order.getTelephone(), "", order.getOut_trade_no(),  TextUtils.isEmpty(order.getObj_type())? 1:Integer.parseInt(order.getObj_type()),order.getProduct_no());
        } else if (id == R.id.tv_rebuy) {
            //重新购买
            String scenicNames;
            // The rebuy name follows the same rule as the row name but is not shortened.
            if (order.getObj_names() == null)
                scenicNames = "";
            else
                scenicNames = order.getObj_names();

            if (order.getObj_info() != null && order.getObj_info().size() > 0)
                scenicNames = order.getObj_info().get(0).getName();

            // The cart item gets obj_id, the name, two empty strings, the first entry's picture or
            // "", the price as a string, obj_type (1 when empty) and product_no. It is sent alone
            // in a list under the "data" extra.
            CartBean cartBean = new CartBean(String.valueOf(order.getObj_id()),
                    scenicNames, "", "", (order.getObj_info() != null && order.getObj_info().size() > 0) ? order.getObj_info().get(0).getIntro_pic_id() : "", order.getShould_pay() + "",  TextUtils.isEmpty(order.getObj_type())? 1:Integer.parseInt( order.getObj_type()),order.getProduct_no());
            ArrayList<CartBean> data = new ArrayList<>();
            data.add(cartBean);

            Intent intent2 = new Intent(activity, CountOrderActivity.class);
            intent2.putExtra("data", data);
            activity.startActivity(intent2);
        }

    }

    /**
     * Only delegates to BaseAdapter, which tells attached list views to rebind their rows.
     */
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }


}
