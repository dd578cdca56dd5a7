/*
 * Popup with three choices and a cancel entry: tapping a choice reports index 0, 1 or 2 to the
 * registered listener, if any, and closes the popup; cancel only closes it. init sets up the
 * content and click wiring before setPopupWindow sets size, focus, animation and background.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calberel.uiframework.R;

public class CallMapPopWindow extends PopupWindow implements View.OnClickListener {

    private View gdNav;
    private View bdNav;
    private View ggNav;
    private View cancel;
    private LayoutInflater layoutInflater;
    private Context context;

    private OnCallMapClickListener listener;

    public CallMapPopWindow(Context context) {
        super(context);
        this.context = context;
        init(context);
        setPopupWindow();
    }

    //初始化弹窗
    private void init(Context context){
//       1 拿到当前布局
        layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the popup's size comes from setPopupWindow rather than the
        // layout root.
        View popView = layoutInflater.inflate(R.layout.layout_call_map_pop, null);
        this.setContentView(popView);

        gdNav = popView.findViewById(R.id.tv_gd);
        bdNav = popView.findViewById(R.id.tv_bd);
        ggNav = popView.findViewById(R.id.tv_gg);
        cancel = popView.findViewById(R.id.tv_cancel);

        //点击监听
        gdNav.setOnClickListener(this);
        bdNav.setOnClickListener(this);
        ggNav.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    //设置弹窗属性
    private void setPopupWindow(){
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events such as back; the fully transparent background
        // lets outside touches dismiss it on older platform versions.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.route_popwindow_anim_style);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    //按点击的选项回调对应位置并关闭弹窗
    @Override
    public void onClick(View view) {
        // A click from any view other than the four wired ones does nothing.
        int id = view.getId();
        if (id == R.id.tv_gd) {
            if (listener != null) {
                listener.setOnItemClick(0);
            }
            dismiss();
        } else if (id == R.id.tv_bd) {
            if (listener != null) {
                listener.setOnItemClick(1);
            }
            dismiss();
        } else if (id == R.id.tv_gg) {
            if (listener != null) {
                listener.setOnItemClick(2);
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface OnCallMapClickListener{
        void setOnItemClick(int position);
    }

    //向外提供点击item的接口
    public void setOnCallMapClickListener(OnCallMapClickListener clickListener){
        this.listener = clickListener;
    }

}
