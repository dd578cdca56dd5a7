/*
 * Shows a one-button tips dialog over a transparent window; it closes through the confirm button
 * or the back key, while taps outside are ignored.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.databinding.BaseTipsDialogBinding;

/**
 * 首次进入景区地图时的提示框，只有一个确认按钮，点它或按返回键关闭
 */
public class BaseTipsDialog extends Dialog {

    public BaseTipsDialog(Activity context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseTipsDialogBinding binding = BaseTipsDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clearing the window background lets the inflated layout's own shape show instead of a
        // solid dialog frame behind it.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 点外面不关闭
        setCanceledOnTouchOutside(false);
        binding.tvComfirm.setOnClickListener(v -> dismiss());
    }
}
