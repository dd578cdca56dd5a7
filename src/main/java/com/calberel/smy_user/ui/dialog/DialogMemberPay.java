/*
 * Lists membership products from a Member_vipBean in a dialog. The adapter is built in the
 * constructor, so setMineDataBean can load data into it before or after the dialog is created;
 * onCreate attaches it to the RecyclerView and sets the item click handler. Tapping an item
 * dismisses the dialog and then either opens the item's URL in WebActivity or builds a
 * CourseOrderBean from the item and routes to the payment screen.
 */
package com.calberel.smy_user.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.MemberPayAdapter;
import com.calberel.smy_user.dto.Member_vipBean;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;

public class DialogMemberPay extends Dialog {


    RecyclerView recyclerView;

    Member_vipBean mineDataBean;
    Activity activity;
    MemberPayAdapter mMemberPayAdapter;


    /**
     * Replaces the adapter's list with the bean's product_vip_list; the bean must not be null,
     * since the list is read from it directly.
     */
    public void setMineDataBean(Member_vipBean mineDataBean) {
        this.mineDataBean = mineDataBean;

        mMemberPayAdapter.setNewData(mineDataBean.getProduct_vip_list());

    }

    public DialogMemberPay(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;

        // Created here rather than in onCreate so setMineDataBean has an adapter to fill even
        // before the dialog is first shown.
        mMemberPayAdapter = new MemberPayAdapter(activity);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.dialog_member_pay);

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        // Touching outside does not close the dialog; the close image or choosing an item does.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        recyclerView = findViewById(R.id.recyclerView);

        // The dialog is dismissed first, then the chosen item decides where to go next.
        mMemberPayAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();

            // Items with is_combination equal to 1 open their URL as a web page; any other value
            // goes to payment.
            if (mMemberPayAdapter.getData().get(position).getIs_combination() == 1) {
                WebActivity.open(activity, "",
                        mMemberPayAdapter.getData().get(position).getUrl(), WebActivity.OPENTYPE_NORMAL);
            } else {
                CourseOrderBean courseOrderBean = new CourseOrderBean();
                courseOrderBean.setObj_type(mMemberPayAdapter.getData().get(position).getObj_type());
                courseOrderBean.setObj_id(mMemberPayAdapter.getData().get(position).getId() + "");
                courseOrderBean.setCover_img(mMemberPayAdapter.getData().get(position).getImg_url());
                courseOrderBean.setProduct_no(mMemberPayAdapter.getData().get(position).getProduct_no());
                courseOrderBean.setObj_names(mMemberPayAdapter.getData().get(position).getMember_name());
                // The order's price comes from the item's sell_price, while its pay_price comes
                // from the item's price field.
                courseOrderBean.setPrice(mMemberPayAdapter.getData().get(position).getSell_price());
                courseOrderBean.setPay_price(mMemberPayAdapter.getData().get(position).getPrice());

                // The payment screen gets the order bean plus an OPENTYPE taken from the item's
                // obj_type.
                AppRouter.getInstance()
                        .build("/User/path/PaymentActivity")
                        .withParcelable("orderBean", courseOrderBean)
                        .withInt("OPENTYPE", courseOrderBean.getObj_type())
                        .navigation(activity);
            }
        });

        recyclerView.setAdapter(mMemberPayAdapter);


        ImageView imgClose = findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> {
            dismiss();
        });


    }

    @Override
    public void dismiss() {
        super.dismiss();

    }
}
