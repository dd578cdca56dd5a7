/*
 * Shows one order's details. onCreate reads the trade number, object id and order id from the
 * launching intent, binds a grid adapter to the shared detailBean, looks up the views and then
 * starts an async detail request. When the response arrives, its result fills the status, number,
 * time, phone, price and end-date views and is copied into detailBean so the grid redraws. The pay
 * row is made visible only for an unpaid order. Tapping it joins the order's object ids and hands
 * them, with the payable amount, phone and trade number, to PayOrderActivity as a cart payment.
 */
package com.calberel.smy_user.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.OrderDetailObjInfosAdapter;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.MyOrderDetailRequest;
import com.bratetra.basecomponet.common.bean.OrderDetailBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;
import com.bratetra.basecomponet.common.view.widget.listView.XListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 详情页面
 */

public class OrderDetailActivityOld extends BaseActivity implements XListView.IXListViewListener,
        AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Constructed with detailBean, which loadData later fills in place before notifying this
     * adapter.
     */
    protected OrderDetailObjInfosAdapter adapter = null;
    private Activity activity;
    private TextView tv_order_status, tv_trade_no, tv_create_time,
            tv_telephone, tv_allprice, tv_discount, tv_should_pay, tv_end_time;

    private NoScrollGridView gridView;
    private RelativeLayout rl_tocar, rl_topay;
    private String obj_id;
    private String out_trade_no;
    private String order_id;
    private String is_expire;
    /**
     * Never replaced: loadData copies the fetched result into it and onClick reads the order from
     * it. onClick checks for a null result, which covers taps made before the response arrives.
     */
    private OrderDetailBean detailBean = new OrderDetailBean();
    private ImageView mBackIv;
    public TextView mTitle;
    private LinearLayout od_endtime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        obj_id = getIntent().getStringExtra("obj_id");
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        order_id = getIntent().getStringExtra("order_id");
        if (is_expire != null) {
            is_expire = getIntent().getStringExtra("is_expire");
        }
        // The layout must be set before any findViewById call. The adapter is attached before
        // loadData so the grid exists when the response triggers a redraw.
        setContentView(R.layout.activity_orderdetail_old);
        gridView = findViewById(R.id.gv_orderitem);
        if (adapter == null) {
            adapter = new OrderDetailObjInfosAdapter(activity, detailBean);
        }
        gridView.setAdapter(adapter);
        // initView must run before loadData, since the response handler writes straight into the
        // views it looks up.
        initView();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        mTitle = findViewById(R.id.tv_title);
        mTitle.setText(R.string.order_detail);
        mBackIv = findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);
        tv_trade_no = findViewById(R.id.tv_trade_no);
        tv_create_time = findViewById(R.id.tv_create_time);
        tv_telephone = findViewById(R.id.tv_telephone);
        tv_allprice = findViewById(R.id.tv_allprice);
        tv_order_status = findViewById(R.id.tv_order_status);
        tv_should_pay = findViewById(R.id.tv_should_pay);
        tv_discount = findViewById(R.id.tv_discount);
        rl_tocar = findViewById(R.id.rl_tocar);
        rl_topay = findViewById(R.id.rl_topay);
        tv_end_time = findViewById(R.id.tv_end_time);
        od_endtime = findViewById(R.id.od_endtime);
        rl_tocar.setOnClickListener(this);
        rl_topay.setOnClickListener(this);
    }

    /**
     * 加载订单详情数据
     */
    public void loadData() {
        // The access token, together with the trade number, object id and order id taken from the
        // intent, forms the request body.
        String token = EncryptionManager.getAccessToken();
        XLog.i("ycc","order-token==="+token);
        String mUrl = APIURL.URL_ORDERDETAIL();

        MyOrderDetailRequest bean = new MyOrderDetailRequest(token, out_trade_no, obj_id, order_id);
        // The empty braces make an anonymous subclass, which keeps OrderDetailBean as a type
        // argument readable at run time for parsing the JSON response.
        JsonAbsRequest<OrderDetailBean> request = new JsonAbsRequest<OrderDetailBean>(mUrl, bean) {
        };
        request.setHttpListener(new HttpListener<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean, Response<OrderDetailBean> response) {
                super.onSuccess(orderDetailBean, response);
                XLog.i("ycc", "ORDDDD===" + response);
                // A missing body or missing result returns early and leaves every view as it was.
                if (null == orderDetailBean || null == orderDetailBean.getResult()) {
                    return;
                }
                // Pay status "1" picks the paid label. "0" picks the unpaid label and reveals the
                // pay row. "2" picks the cancelled label and reveals rl_tocar. Any other value
                // leaves the status text unset.
                if (orderDetailBean.getResult().getOrder().getPay_status().equals("1")) {
                    tv_order_status.setText(R.string.order_hadpay);

                } else if (orderDetailBean.getResult().getOrder().getPay_status().equals("0")) {
                    rl_topay.setVisibility(View.VISIBLE);
                    tv_order_status.setText(R.string.order_nopay);
                } else if (orderDetailBean.getResult().getOrder().getPay_status().equals("2")) {
                    rl_tocar.setVisibility(View.VISIBLE);
                    tv_order_status.setText(R.string.order_hadcancel);
                }
                tv_trade_no.setText(orderDetailBean.getResult().getOrder().getOut_trade_no());
                tv_create_time.setText(DateUtil.timesToYMDHMS(orderDetailBean.getResult().getOrder().getCreate_time()));
                tv_telephone.setText(orderDetailBean.getResult().getOrder().getTelephone());
                // For example, a price of 12.5 becomes "12.50" and 3 becomes "3.00".
                final DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                String allprice = decimalFormat.format(orderDetailBean.getResult().getOrder().getPrice());
                String discount = decimalFormat.format(orderDetailBean.getResult().getOrder().getDiscount());
                String shouldPay = decimalFormat.format(orderDetailBean.getResult().getOrder().getShould_pay());

                tv_allprice.setText(allprice + "元");
                tv_discount.setText(discount + "元");
                // Unlike the total and discount above, the payable amount gets no currency suffix.
                tv_should_pay.setText(shouldPay + "");
                // The end-date row is shown only when the order carries an end date and is
                // explicitly hidden otherwise.
                if (null != orderDetailBean.getResult().getOrder().getValid_end_date()) {
                    od_endtime.setVisibility(View.VISIBLE);
                    tv_end_time.setText("" + orderDetailBean.getResult().getOrder().getValid_end_date());
                } else {
                    od_endtime.setVisibility(View.GONE);
                }

                // Copying the result into the bean the adapter was built with, then notifying, is
                // what refreshes the grid. Assigning a new object to detailBean instead would
                // leave the adapter on the old one.
                detailBean.setResult(orderDetailBean.getResult());
                adapter.notifyDataSetChanged();


            }

            @Override
            public void onFailure(HttpException e, Response<OrderDetailBean> response) {
                super.onFailure(e, response);
            }
        });
        // Runs asynchronously, so loadData returns before any view is filled.
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    @Override
    public void notifyAdapter() {

    }

    /**
     * Pull-to-refresh and load-more only log and do not reload the order.
     */
    @Override
    public void onRefresh() {
        XLog.i("ycc", "rrrfffffssss===");
    }

    @Override
    public void onLoadMore() {
        XLog.i("ycc", "rrrfffffssss===mmore--");
    }

    @Override
    public void onNoMore() {

    }

    @Override
    public void onClick(View view) {
        // Rebuilt on every click. The loop condition checks for a null result on each pass, so
        // before the detail loads the list stays empty.
        List<String> arrs = new ArrayList<>();
        for (int i = 0; detailBean.getResult() != null && i < detailBean.getResult().getOrder().getObj_infos().size(); i++) {
            arrs.add("" + detailBean.getResult().getOrder().getObj_infos().get(i).getObj_id());

        }
        String jpush = "";
        int viewId = view.getId();
        // Only the back arrow and the pay row are handled here; other views registered with this
        // listener, such as rl_tocar, fall through with no action.
        if (viewId == R.id.iv_exit) {
            finish();
        } else if (viewId == R.id.rl_topay) {
            // Ids are joined with a trailing comma that the next step strips: ids 12 and 34 give
            // "12,34," and then "12,34".
            for (String s : arrs) {
                jpush += (s + ",");
            }
            //用lastIndexOf方法   返回指定'，'后的字符串,去掉
            jpush = jpush.substring(0, jpush.lastIndexOf(","));
            //批量支付
            PayOrderActivity.open((Activity) this, PayOrderActivity.OPENTYPE_CART, detailBean.getResult().getOrder().getShould_pay() + "", jpush, detailBean.getResult().getOrder().getTelephone(), "", detailBean.getResult().getOrder().getOut_trade_no(), 1, "");
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Grid item taps only log.
        XLog.i("ycc", "ddddaaaa-click--");


    }


}
