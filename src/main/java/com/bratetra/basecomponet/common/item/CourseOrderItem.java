/*
 * Renders one course order row: the constructor inflates the layout and wires click targets, and
 * setData binds a CourseOrderBean to those views, choosing the paid panel, the unpaid panel or
 * neither by pay status. An order whose id is "-2" is a skeleton row, so Broccoli shows
 * placeholders over the name, date and phone fields, and clicking it does nothing. Clicking a real
 * row routes to the course play screen with the order's groupon id. onClick reads the bean stored
 * by setData, so clicks before any setData call are ignored.
 */
package com.bratetra.basecomponet.common.item;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.broccoli.Broccoli;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.view.PlaceholderHelper;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

/**
 * 订单列表
 */
public class CourseOrderItem extends LinearLayout implements View.OnClickListener {

    /**
     * Root of the inflated row; its click is the one that opens the course.
     */
    LinearLayout ll_main;

    /**
     * Kept for resource colors and for the Activity cast in onClick, so it must be an Activity or
     * navigation throws ClassCastException.
     */
    private Context context;

    //课程封面
    private ImageView iv_cover;
    //课程名
    private TextView tv_name;
    //支付金额
    private TextView tv_allprice2;
    //支付状态的UI显示
    private LinearLayout ln_hadpay, ln_nopay;
    //立即支付
    TextView tv_go_pay;
    //评论
    private TextView tvpl;
    //课程状态
    private TextView tv_course_status;
    //订单时间
    TextView tv_cdate;
    //电话号码
    TextView tv_phone;
    //订单数据
    CourseOrderBean bean;

    /**
     * Placeholder controller over the name, date and phone text views, toggled per bind by
     * setData.
     */
    private Broccoli mBroccoli;

    public CourseOrderItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true makes this LinearLayout the parent, so the findViewById
        // calls below search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.item_course_order, this, true);

        ll_main = (LinearLayout) findViewById(R.id.ll_main);
        ll_main.setOnClickListener(this);

        iv_cover = (ImageView) findViewById(R.id.iv_cover);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tvpl = (TextView) findViewById(R.id.tvpl);

        tv_allprice2 = (TextView) findViewById(R.id.tv_allprice2);

        //已支付
        ln_hadpay = (LinearLayout) findViewById(R.id.ln_hadpay);
        //未支付
        ln_nopay = (LinearLayout) findViewById(R.id.ln_nopay);

        tv_course_status = (TextView) findViewById(R.id.tv_course_status);

        tv_go_pay = (TextView) findViewById(R.id.tv_go_pay);
        tv_go_pay.setOnClickListener(this);

        tvpl.setOnClickListener(this);

        tv_cdate = (TextView) findViewById(R.id.tv_cdate);

        tv_phone = (TextView) findViewById(R.id.tv_phone);

        mBroccoli = new Broccoli();
        // Only these three views get placeholders; cover, price and status panels stay visible
        // while a skeleton row is shown.
        mBroccoli.addPlaceholders(PlaceholderHelper.getParameter(tv_name), PlaceholderHelper.getParameter(tv_cdate), PlaceholderHelper.getParameter(tv_phone));
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id because the same listener serves the root, the pay
        // button and the comment button.
        int viewID = view.getId();
        if (viewID == R.id.tv_go_pay) { //立即支付
        } else if (viewID == R.id.tvpl) {
        } else if (viewID == R.id.ll_main) {
            if (bean != null) {
                //如果是骨架屏不弹起课程
                if (bean.getId().equals("-2")) {
                    // Skeleton rows carry no real order, so there is no course to open.
                    return;
                }
                // The route receives the groupon id rather than the order id under the key "id".
                AppRouter.getInstance().build("/course/path/CoursePlayActivity").withString("id", bean.getGroupon_id()).navigation((Activity) context);
            }
        }
    }

    /**
     * Toggles placeholders first, then fills views; each bind overwrites every view it touches,
     * which matters because list rows are reused.
     */
    public void setData(CourseOrderBean bean) {
        try {
            // Id "-2" shows placeholders; any other id clears them, so a reused row leaves
            // skeleton mode when bound to a real order.
            if (bean.getId().equals("-2")) {
                mBroccoli.show();
            } else {
                mBroccoli.clearAllPlaceholders();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored even when null, which makes later row clicks no-ops.
        this.bean = bean;

        if (bean != null) {

            try {
                //课程封面
                String cover_img = bean.getCover_img();
                // A missing or empty cover URL leaves the previous image in place instead of
                // clearing it.
                if ((cover_img != null) && !cover_img.equals("")) {
                    ImageLoader.getInstance().displayImage(cover_img, iv_cover, DisplayImageOption.getSquareImageOptions());
                }
                //课程名
                tv_name.setText(bean.getObj_names());

                tv_allprice2.setText(bean.getPay_price());

                //课程状态
                if ("1".equals(bean.getPay_status())) {
                    //已支付
                    ln_hadpay.setVisibility(View.VISIBLE);
                    ln_nopay.setVisibility(View.GONE);

                    // For example, status "已开课" with is_comment 1 shows the comment button; any
                    // other status or is_comment value hides it.
                    String course_statuss = bean.getCourse_status();
                    if (course_statuss != null) {
                        tv_course_status.setText(course_statuss);
                        if (course_statuss.equals("已开课")) {
                            if (bean.getIs_comment() == 1) {
                                tvpl.setVisibility(View.VISIBLE);
                            } else {
                                tvpl.setVisibility(View.GONE);
                            }
                        } else {
                            tvpl.setVisibility(View.GONE);
                        }
                        String has_groupon = bean.getHas_groupon();
                        // A has_groupon value of "1" selects the text_color_4f color; anything
                        // else, including null, selects color_fenda.
                        if ((has_groupon != null) && has_groupon.equals("1")) {
                            tv_course_status.setTextColor(context.getResources().getColor(R.color.text_color_4f));
                        } else {
                            tv_course_status.setTextColor(context.getResources().getColor(R.color.color_fenda));
                        }
                    }


                } else if ("0".equals(bean.getPay_status())) {
                    //未支付
                    ln_nopay.setVisibility(View.VISIBLE);
                    ln_hadpay.setVisibility(View.GONE);
                } else {
                    // Pay statuses other than "1" and "0", including null, hide both panels.
                    ln_nopay.setVisibility(View.GONE);
                    ln_hadpay.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure above skips the date and phone text, which then keep whatever the
                // reused row last showed.
                return;
            }

            try {
                // Null values are concatenated as the text "null" after the label.
                tv_cdate.setText("下单时间：" + bean.getCdate());
                tv_phone.setText("电话号码：" + bean.getTelephone());
            } catch (Exception e) {

            }
        }
    }

}
