/*
 * Bottom, full-size dialog listing several recognition results in an ExhibitListAdapter; tapping a
 * row passes the matching RecognizeResultBean to the listener, and the back icon finishes the host
 * activity. setBeans must be called after the dialog is created, because the adapter only exists
 * once initView has run.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.view.widget.adapter.ExhibitListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AiResultListDialog extends Dialog {
    OnUserOperateListener listener;
    private Activity activity;
    private ListView listview;
    ExhibitListAdapter adapter;

    /**
     * Must stay the same list the adapter shows, since a click position indexes this list and an
     * adapter holding a different list would yield the wrong bean or an index error.
     */
    public List<RecognizeResultBean> beans = new ArrayList<>();
    ImageView iv_back;


    public AiResultListDialog(Activity context) {
        super(context, R.style.weixinPayDialog);
        this.activity = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.ai_result_list_layout);
        initView(ScreenUtil.getDisplayMetrics(activity));
    }

    private void initView(DisplayMetrics displayMetrics) {
        Window window = getWindow();
        // Side padding is 38 raw pixels inside a window that spans the full screen width and
        // height.
        window.getDecorView().setPadding(38, 0, 38, 0);
        //设置Diolog位于底部
        window.setGravity(Gravity.BOTTOM);
        //设置属性
        WindowManager.LayoutParams params = window.getAttributes();
        //设置屏幕宽度
        params.width = displayMetrics.widthPixels;
        params.height = displayMetrics.heightPixels;
        window.setAttributes(params);

        listview = (ListView) findViewById(R.id.listview);
        adapter = new ExhibitListAdapter(activity);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The position from the ListView is used directly as an index into beans,
                    // which holds while there are no header rows.
                    listener.onMainClick(beans.get(position));
                }

            }
        });

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity without dismissing first, so the dialog closes along with
                // its activity.
                activity.finish();
            }
        });
    }

    public List<RecognizeResultBean> getBeans() {
        return beans;
    }

    /**
     * Replaces the list the field refers to, shares it with the adapter and redraws the rows.
     */
    public void setBeans(List<RecognizeResultBean> beans) {
        this.beans = beans;
        adapter.setBeans(beans);
        adapter.notifyDataSetChanged();
    }

    public OnUserOperateListener getListener() {
        return listener;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }

    public interface OnUserOperateListener {
        void onMainClick(RecognizeResultBean bean);
    }

}
