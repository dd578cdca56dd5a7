/*
 * Binds course orders into item_order_list rows through BaseQuickAdapter's convert callback and
 * wires each row's taps to router paths. page_type is fixed at construction and decides what a row
 * tap opens and whether the picture reacts at all. The status name decides the status color and
 * whether the pay button shows, and target_status decides what the pay button opens.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class OrderListItemAdapter extends BaseQuickAdapter<CourseOrderBean,BaseViewHolder> implements View.OnClickListener {
    private Activity activity;
    /**
     * Only 0 and 1 are handled; for any other value a row tap does nothing and the picture has no
     * listener.
     */
    int page_type;

    public OrderListItemAdapter(Activity activity,int page_type) {
        super(R.layout.item_order_list);
        this.activity = activity;
        this.page_type=page_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOrderBean item) {
        CourseOrderBean orderBean=item;
        GlideWrapper.loadRounddedCornersImage(orderBean.getCover_img(),(ImageView) helper.getView(R.id.imgPic),3);
        helper.setText(R.id.tvTitle,orderBean.getObj_names());
        helper.setText(R.id.tvOrderTime,orderBean.getCdate());
        // The validity line is shown, with a prefix, only when valid_end_date is not empty.
        if(!StringUtils.isEmpty(orderBean.getValid_end_date())){
            helper.setText(R.id.tvTime,"有效期至: "+orderBean.getValid_end_date());
            helper.setVisible(R.id.tvTime,true);
        }else {
            helper.setVisible(R.id.tvTime,false);
        }
        helper.setText(R.id.tvPay,orderBean.getTarget_name());
        helper.setText(R.id.tvPrice,orderBean.getPay_price());
        helper.setText(R.id.tvPaySta,orderBean.getType_name());

        // Two status names get the yellow color, and "已支付" also hides tvPay. Every other name gets
        // the grey color with tvPay shown. The visibility is set in every case so recycled rows do
        // not keep an old state.
        if (orderBean.getType_name().equals("已开课") ||orderBean.getType_name().equals("已支付") ) {
            helper.setTextColor(R.id.tvPaySta, activity.getResources().getColor(R.color.color_yellow_tag));
            if (orderBean.getType_name().equals("已支付")){
                helper.getView(R.id.tvPay).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.tvPay).setVisibility(View.VISIBLE);
            }
        } else{
            helper.getView(R.id.tvPay).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tvPaySta, activity.getResources().getColor(R.color.color_99));
        }

        // On page 0 a row tap opens the order detail by id; on page 1 it opens the course player
        // by product_no.
        helper.getView(R.id.cdParent).setOnClickListener(v -> {
            if(page_type==0){
                AppRouter.getInstance().build("/User/path/OrderDetailActivity").withString("id",orderBean.getId()).withInt("page_type",page_type).navigation(activity);
            }else if(page_type==1){
                AppRouter.getInstance().build("/course/path/CoursePlayActivity").withString("id",orderBean.getProduct_no()).navigation(activity);
            }
        });

        // Picture taps are only wired on page 0: obj_type 1 or 2 do nothing, and 3 opens the city
        // page with the order id.
        if(page_type==0){
            helper.getView(R.id.imgPic).setOnClickListener(v -> {
                if(orderBean.getObj_type()==1||orderBean.getObj_type()==2){

                }else if(orderBean.getObj_type()==3){//城市包
                    AppRouter.getInstance().build("/User/path/OrderCityActivity").withString("orderId",orderBean.getId()).navigation(activity);
                }
            });
        }
        // With target_status 1, only the target name "去评论" leads anywhere, to the course player.
        // Any other status opens the payment screen with the whole order and page_type.
        helper.getView(R.id.tvPay).setOnClickListener((v)->{
            if (orderBean.getTarget_status()==1){
                if (orderBean.getTarget_name().equals("去评论")){
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity").withString("id",orderBean.getProduct_no()).navigation(activity);
                }
            }else {
                AppRouter.getInstance().build("/User/path/PaymentActivity").withParcelable("orderBean",orderBean).withInt("page_type",page_type).navigation(activity);
            }
        });
    }

    /**
     * Row taps are handled by the lambdas set in convert, not by this method.
     */
    @Override
    public void onClick(View v) {
    }
}
