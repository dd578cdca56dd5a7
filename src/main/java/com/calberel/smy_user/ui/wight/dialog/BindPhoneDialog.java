/*
 * Asks the user to bind a phone number before ordering and offers two buttons. Cancel sets
 * CountOrderActivity.BindPhone to false before closing, so the order screen can read that choice.
 * Both buttons dismiss first and then call the optional DialogInterface, so the callback runs with
 * the dialog already closed.
 */
package com.calberel.smy_user.ui.wight.dialog;

import android.content.Context;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.DialogBindPhoneBinding;
import com.calberel.smy_user.ui.activity.order.CountOrderActivity;

/**
 * 下单前提示绑定手机号：取消或去绑定，结果经 DialogInterface 回调。
 */
public class BindPhoneDialog extends Dialog implements View.OnClickListener {

    /**
     * 绑定成功后的手机号，下单页回到前台时用它填手机号输入框。
     */
    public static String bindPhone = "";

    /**
     * Optional; when it is null, the buttons only close the dialog.
     */
    private DialogInterface dialogInterface;

    public BindPhoneDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBindPhoneBinding binding = DialogBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // 不绑定：下单页不再查询优惠券，按原价结算。
            CountOrderActivity.BindPhone = false;
            dismiss();
            if (dialogInterface != null) {
                dialogInterface.onCancel();
            }
        } else if (id == R.id.tv_confirm) {
            // Confirm leaves CountOrderActivity.BindPhone as it is; only cancel clears it.
            dismiss();
            if (dialogInterface != null) {
                dialogInterface.onConfirm();
            }
        }
    }

    public interface DialogInterface {

        void onCancel();

        void onConfirm();
    }
}
