/*
 * Popup that lists guides below an anchor view. Tapping an item either just closes the popup, when
 * it is the current scenic area, or closes it, finishes the host activity and routes by map type.
 * A recruit banner opens recruit_url in WebActivity when that URL is set. setData must be called
 * to fill the list, and each dismissal is forwarded to the EditTextPopupWindow.IListener. The
 * constructor's context must be an Activity because it is cast.
 */
package com.calberel.smy_basemodule.widght;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.widght.adapter.NarrationListAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow;
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;
import com.bratetra.basecomponet.common.view.widget.MaxHeightRecyclerView;

import java.util.List;

/**
 * 讲解列表弹窗
 */
public class NarrationListPopupWindow extends PopupWindow {

    TextView tv_intro;
    ImageView iv_play_btn;
    boolean isPlaying;
    CustomSeekBar seekbar;
    private View mView;
    private Context context;
    private Activity mActivity;
    ImageView iv_down;

    ImageView iv_fold;
    MaxHeightRecyclerView rv_narrations;

    private List<String> strList;

    LinearLayout layout_guider_recruit;

    String scenic_name;

    int count = 0;
    int height = 0;

    private AdapterView.OnItemClickListener mOnItemClickListener;

    EditTextPopupWindow.IListener listener;

    int cur_scenic_id;

    String recruit_url;


    /**
     * The context parameter is only cast to Activity; the context field comes from mView. A
     * cur_scenic_id of 0 means there is no current area.
     */
    public NarrationListPopupWindow(Context context, View mView, EditTextPopupWindow.IListener listener, int cur_scenic_id) {
        super(mView);
        this.mView = mView;
        this.context = mView.getContext();
        this.listener = listener;
        this.cur_scenic_id = cur_scenic_id;

        this.mOnItemClickListener = mOnItemClickListener;
        this.mActivity = (Activity) context;

        init(mView);
    }

    BroadCastPointBean broadCastPointBean;


    private void init(View mView) {

        this.setFocusable(true);
        initView();

        this.update();
        this.setOutsideTouchable(true);

        // A background drawable is set so outside touches can close the popup.
        this.setBackgroundDrawable(new BitmapDrawable());

        this.setOnDismissListener(new poponDismissListener());
    }


    /**
     * 初始化PopupWindow的界面
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.narration_list_popup, null);

        rv_narrations = contentView.findViewById(R.id.rv_narrations);
        iv_fold = contentView.findViewById(R.id.iv_fold);
        iv_fold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        layout_guider_recruit = contentView.findViewById(R.id.layout_guider_recruit);
        layout_guider_recruit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null recruit_url the banner tap does nothing and the popup stays open.
                if (recruit_url != null) {
                    // Opens the page with an empty title in normal open mode, then closes the
                    // popup.
                    WebActivity.open((Activity) context, "", recruit_url, WebActivity.OPENTYPE_NORMAL);
                    dismiss();
                }
            }
        });

        setContentView(contentView);
        // 设置弹出窗体的宽度

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 需要输入法，软键盘弹出时调整窗口大小

        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void show() {
        // Places the popup directly below mView with no offset.
        showAsDropDown(mView, 0, 0);
    }

    public void setData(List<GuiderBean> beans) {
        // Each call builds a fresh adapter that replaces the previous one; the current area id is
        // set before the data is supplied.
        NarrationListAdapter adapter = new NarrationListAdapter(context, NarrationListAdapter.TYPE_FROM_NARRATION_LIST_POPUP);
        rv_narrations.setAdapter(adapter);
        adapter.setCur_scenic_id(cur_scenic_id);
        adapter.setNewData(beans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes into beans, the same list given to the adapter.
                GuiderBean cur_bean = beans.get(position);

                // 点击的是当前景区，仅关闭弹窗
                if (cur_scenic_id != 0) {
                    // Ids are strings, so the int is turned into text first: 12 becomes "12" and
                    // matches id "12", but not "012".
                    if (cur_bean.getId().equals(cur_scenic_id + "")) {
                        dismiss();
                        return;
                    }
                }
                // The popup closes first, then the activity of mView's context is finished, and
                // that same context is used to navigate.
                dismiss();
                ((Activity) context).finish();
                // Map type 1 or 2 opens ScenicDetailActivity; any other value, including 0, opens
                // ListGuideActivity. Both get the item id as the "id" string extra.
                if (cur_bean.getMap_type() == 1 || cur_bean.getMap_type() == 2) {
                    AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                            .withString("id", cur_bean.getId())
                            .navigation(context);
                } else {
                        AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                                .withString("id", cur_bean.getId())
                                .navigation(context);
                }
            }
        });
    }

    /**
     * popupwindow消失监听
     */
    public class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Only onDismiss is forwarded; this class never calls the listener's onClick.
            if (listener != null) {
                listener.onDismiss();
            }
        }

    }

    public String getRecruit_url() {
        return recruit_url;
    }

    /**
     * Must be set before a banner tap, or the tap does nothing.
     */
    public void setRecruit_url(String recruit_url) {
        this.recruit_url = recruit_url;
    }
}
