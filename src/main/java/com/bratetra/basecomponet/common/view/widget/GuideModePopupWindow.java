/*
 * Builds a small drop-down menu of guide modes anchored to a view. Construction inflates the menu,
 * wires its entries and installs a dismiss hook, in that order. show then toggles the VR entry and
 * places the popup relative to the anchor. The list entry opens the list-guide route for the
 * scenic id given through setScenic_id, both entries close the popup, and every dismissal reports
 * to the listener passed in.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow;

import java.util.List;

public class GuideModePopupWindow extends PopupWindow {

   private View mView;

    private Context context;

    private AdapterView.OnItemClickListener mOnItemClickListener;

    private List<String> strList;
    private Activity mActivity;
    ImageView iv_play_btn,iv_down;
    CustomSeekBar seekbar;
    FrameLayout layout_list,layout_vr;
    CardView  layout_auto;
    TextView tv_intro;
    TextView  tv_vr;

    int count=0;
    EditTextPopupWindow.IListener listener;

    String scenic_id,scenic_name;
    BroadCastPointBean broadCastPointBean;
    boolean isPlaying;
    int height=0;
    /**
     * The context argument must be an Activity because it is cast directly; inflation uses the
     * anchor's own context instead.
     */
    public GuideModePopupWindow(Context context, View mView, EditTextPopupWindow.IListener listener) {
        super(mView);
        this.mView = mView;
        this.context = mView.getContext();
        this.listener = listener;
        this.mOnItemClickListener = mOnItemClickListener;
        mActivity  = (Activity)context;
        init(mView);


    }
    /**
     * initView must run before update so that the content view exists when the window is
     * refreshed; focusable lets the popup take touch and key input.
     */
    private void init(View mView) {
        setFocusable(true);
        initView();
        update();
        setOutsideTouchable(true);
        // A non-null background lets the popup handle outside touches, so together with
        // setOutsideTouchable a tap outside closes it.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.guide_mode_popup, null);
        layout_vr=contentView.findViewById(R.id.layout_vr);
        layout_list=contentView.findViewById(R.id.layout_list);
        layout_auto=contentView.findViewById(R.id.layout_auto);
        tv_vr=contentView.findViewById(R.id.tv_vr);

        layout_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is skipped when no scenic id was set, but the popup still closes.
                if(scenic_id!=null)
                {
                    AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                            .withString("id",scenic_id)
                            .navigation(context);
                }

                dismiss();
            }
        });
        layout_auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            dismiss();
            }
        });

        setContentView(contentView);
        // The popup may need the soft keyboard and resizes with it rather than being covered by
        // it.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 显示弹窗
     */
    public void show(boolean isShow_vr) {
        if(isShow_vr)
        {
            layout_vr.setVisibility(View.VISIBLE);
            tv_vr.setVisibility(View.VISIBLE);
        }
        else
        {
            layout_vr.setVisibility(View.GONE);
            tv_vr.setVisibility(View.GONE);
        }
        // Height is fixed at 120 dp, and the offsets move the popup 222 dp left and 44 dp up from
        // the anchor's drop-down position; at density 2 that is 444 px and 88 px.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(DisplayUtil.dip2px(context,120));
        showAsDropDown(mView,-DisplayUtil.dip2px(context,222),-DisplayUtil.dip2px(context,44));
    }

    /**
     * Runs on every dismissal, including outside taps and the dismiss calls in both entry
     * handlers.
     */
    public class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            if (listener != null) {
                listener.onDismiss();
            }
        }

    }

    public FrameLayout getLayout_vr() {
        return layout_vr;
    }

    public void setLayout_vr(FrameLayout layout_vr) {
        this.layout_vr = layout_vr;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }
}
