/*
 * Shows a membership status dialog whose button, text and background depend on status: 0 prompts
 * to open membership, 1 congratulates an active member and hides the main button, 2 prompts
 * renewal. The intro link opens intro_url in WebActivity. The main button dismisses this dialog
 * and, for status 0 or 2, shows the DialogMemberPay passed in.
 */
package com.calberel.smy_user.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;

public class VipDialog extends Dialog {


    public interface DialogInterface {
        void onCancel();

        void onConfirm();
    }


    /**
     * Page opened by the intro link.
     */
    public String intro_url;

    /**
     * Payment dialog shown from the main button when status is 0 or 2.
     */
    DialogMemberPay mDialogMemberPay;

    private DialogInterface dialogInterface;

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public int status;
    private Context mContext;

    /**
     * The context must be an Activity, because the intro link casts it to one when opening
     * WebActivity.
     */
    public VipDialog(Context context, int status, String intro_url, DialogMemberPay mDialogMemberPay) {
        super(context, R.style.CustomDialogStyle);
        this.mContext = context;

        this.status = status;
        this.intro_url = intro_url;

        this.mDialogMemberPay = mDialogMemberPay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvQyjs = findViewById(R.id.tvQyjs);
        TextView tvShowAll = findViewById(R.id.tvShowAll);

        TextView tvContext = findViewById(R.id.tvContext);


        ImageView img_close = findViewById(R.id.img_close);
        ImageView imgBg = findViewById(R.id.imgBg);

        tvQyjs.setOnClickListener(v -> {
            // Opens the intro page first, then closes this dialog.
            WebActivity.open((Activity) mContext,"", intro_url,WebActivity.OPENTYPE_NORMAL);
            dismiss();
        });


        tvShowAll.setOnClickListener(v -> {
            dismiss();

            // Status 0 and 2 both open the payment dialog; status 1 hides the button, so other
            // values fall to the default branch.
            switch (status) {
                case 0:
                    //显示支付卡片
                    mDialogMemberPay.show();
                    break;
                case 2:
                    mDialogMemberPay.show();
                    break;
                default:
                    SharedPreference.getLocationCityName();
                    break;
            }
        });

        img_close.setOnClickListener(v -> {
            dismiss();
        });

        // Any status other than 0, 1 or 2 keeps the layout's own text and background.
        switch (status) {
            case 0:
                tvShowAll.setText("马上开通");
                tvContext.setText("您还未获得三毛游VIP特权。购买会员后可免费畅听全球上万家景区三毛游版本讲解，更有主流APP联合会员限时赠送哦");
                break;
            case 1:
                tvShowAll.setText("查看所有讲解");
                tvShowAll.setVisibility(View.GONE);
                tvContext.setText("恭喜您激活了三毛游VIP会员，您可以直接查看任意景区和博物馆，免费收听三毛游制作的讲解。");

                imgBg.setImageResource(R.mipmap.icon_vip_dialog_bg2);

                // With the main button gone for status 1, the intro link's margins are reset;
                // layout-param margins are in pixels, and the cast needs tvQyjs to sit inside a
                // ConstraintLayout.
                ConstraintLayout.LayoutParams lp= (ConstraintLayout.LayoutParams) tvQyjs.getLayoutParams();
                lp.bottomMargin=78;
                lp.leftMargin=42;
                lp.rightMargin=42;

                tvQyjs.setLayoutParams(lp);

                break;
            case 2:
                tvShowAll.setText("马上续费");
                tvContext.setText("您的三毛游VIP会员已过期，续费后立享VIP特权，畅听全球上万家景区三毛游版本讲解，更有主流APP联合会员限时赠送哦");
                break;

        }
    }

}
