/*
 * A popup with three choice views and a cancel view. Tapping a choice sends its position (0, 1 or
 * 2) to OnCallMapClickListener and closes the popup, while cancel only closes it. The constructor
 * inflates the layout and attaches click handlers in init, then sizes and styles the window in
 * setPopupWindow.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ralrizo.ralrizo.R;

public class CallMapPopWindow extends PopupWindow implements View.OnClickListener{
    private View ggNav;
    private View gdNav;
    private View bdNav;
    private View cancel;

    private LayoutInflater layoutInflater;
    private OnCallMapClickListener listener;

    public CallMapPopWindow(Context context) {
        super(context);


        init(context);
        setPopupWindow();
    }

    private void init(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the root's layout params are not applied; the window
        // size comes from setPopupWindow instead.
        View view = layoutInflater.inflate(R.layout.layout_call_map_pop, null);

        setContentView(view);



        gdNav = view.findViewById(R.id.tv_gd);
        bdNav = view.findViewById(R.id.tv_bd);
        ggNav = view.findViewById(R.id.tv_gg);
        cancel = view.findViewById(com.bratetra.fmmodule.R.id.tv_cancel);

        gdNav.setOnClickListener(this);
        bdNav.setOnClickListener(this);
        ggNav.setOnClickListener(this);
        cancel.setOnClickListener(this);



    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
//        设置宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
//        设置高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置可以获取集点
        this.setFocusable(true);
//        设置弹出窗体的动画
        this.setAnimationStyle(R.style.route_popwindow_anim_style);
        // A fully transparent ColorDrawable gives the focusable popup a background with no visible
        // colour, so the layout's own drawable shows through.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onClick(View v) {
        // Each choice dismisses even when no listener is set; the null check only skips the
        // callback.
        switch (v.getId()){
            case R.id.tv_gd:
                if (listener != null){
                    listener.setOnItemClick(0);
                }
                dismiss();
                break;
            case R.id.tv_bd:
                if (listener != null){
                    listener.setOnItemClick(1);
                }
                dismiss();
                break;
            case R.id.tv_gg:
                if (listener != null){
                    listener.setOnItemClick(2);
                }
                dismiss();
                break;
            case com.bratetra.fmmodule.R.id.tv_cancel:
                dismiss();
                break;
        }

    }

    /**
     * Can be set at any time before a tap, and a null listener is allowed.
     */
    public void setOnCallMapClickListener(OnCallMapClickListener listener){
        this.listener = listener;
    }

    public interface OnCallMapClickListener{

        void setOnItemClick(int position);
    }
}
