/*
 * Shows a popup list of choices, such as playback speeds, anchored to a view and sized to its
 * contents. The constructor stores the options, the highlighted index and the listener, then
 * builds a ListView whose adapter renders each string and whose item taps report the tapped
 * position. show sizes the window from the item count and places it at a height above the screen
 * bottom chosen by the calling page's code. Dismissal restores the host window's alpha to fully
 * opaque.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

import java.util.List;

public class SpeedPopupWindow extends PopupWindow {

    private View mView;

    private Context context;

    private AdapterView.OnItemClickListener mOnItemClickListener;

    private List<String> strList;
    private Activity mActivity;
    IListener listener;
    int current_index;
    private View view;
    /**
     * Page codes passed to show; each one selects a vertical offset.
     */
    public static int SCENIC_DETAIL=0;//景区页面
    public static int SPOT_PLAY=1;//讲解播放页面
    public static  int  MUSEUM_DETAIL=2;//博物馆详情页面
    public static  int  SPOT_DETAIL=3;//场景详情页面

    /**
     * The context must be an Activity because it is cast for the window alpha changes;
     * current_index marks the option drawn in the checked color.
     */
    public SpeedPopupWindow(Context context, View mView,View view, List<String> strList,IListener listener,int current_index) {
        super(mView);
        this.mView = mView;
        this.view = view;
        this.context = mView.getContext();
        this.mOnItemClickListener = mOnItemClickListener;
        this.strList = strList;
        mActivity  = (Activity)context;
        this.current_index = current_index;
        this.listener = listener;
        init(mView);


    }
    private void init(View mView) {
        this.setFocusable(true);
        initView();
        this.update();
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
    }

    /**
     * 显示ListView
     */
    public void show(int from) {
        // Width matches the anchor, and height is the item count times the row height, e.g. 4
        // options at 40 px give 160 px. A null or empty list leaves the height unset.
        this.setWidth(mView.getWidth());
        int item_height=context.getResources().getDimensionPixelSize(R.dimen.speed_tab_height);  //item的高度
        if (strList != null && strList.size() > 0) {
            this.setHeight(strList.size()*item_height);
        }

        int[] position = new int[2];
        mView.getLocationInWindow(position);
        int x = position[0];
        int y = position[1];
        // With bottom-left gravity the y argument is the distance from the screen bottom. A code
        // not listed here shows nothing.
        if(from==SCENIC_DETAIL) //景区页面
        {
            showAtLocation(mView, Gravity.LEFT | Gravity.BOTTOM, x, DisplayUtil.dip2px(context,143));
        }else if(from==SPOT_PLAY)//讲解播放页
        {
            // Screen height minus the anchor's top y puts the popup's bottom edge at the anchor's
            // top, e.g. 1920 − 1500 = 420 px.
            showAtLocation(mView, Gravity.LEFT | Gravity.BOTTOM, x, DisplayUtil.getScreenMetrics(context).heightPixels - y);
        }else if(from==MUSEUM_DETAIL)// 博物馆详情页面
        {
            showAtLocation(mView, Gravity.LEFT | Gravity.BOTTOM, x, DisplayUtil.dip2px(context,48));
        }else if(from==SPOT_DETAIL)// 场景面
        {
            showAtLocation(mView, Gravity.LEFT | Gravity.BOTTOM, x, DisplayUtil.dip2px(context,48));
        }

    }

    private void initView() {
        ListView listView = (ListView) LayoutInflater.from(context).inflate(R.layout.listview, null);
        listView.setBackgroundResource(R.drawable.speed_list_background);
        listView.setDividerHeight(0);//去掉分割线
        listView.setAdapter(new RankListAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(listener!=null)
                {
                    listener.onClick(position);
                }
            }
        });
        this.setContentView(listView);
    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            // Undoes any dimming applied through backgroundAlpha while the popup was open.
            backgroundAlpha(1f);
        }

    }

    /**
     * Changes the alpha of the whole host Activity window, from 0 for transparent to 1 for opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    class RankListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as empty, so the adapter yields no rows.
            return strList!=null?strList.size():0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A new TextView is built for every row; its minimum height uses the same dimension as
            // the height computed in show, so the window height matches the rows.
            TextView tv = new TextView(context);
            tv.setMinHeight(context.getResources().getDimensionPixelSize(R.dimen.speed_tab_height));
            String str=strList.get(position);
            tv.setText(str);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.speed_text_size));
            tv.setGravity(Gravity.CENTER);
            if(position==current_index)
            {
                tv.setTextColor(context.getResources().getColor(R.color.text_wheel_checked));
            }else{
                tv.setTextColor(context.getResources().getColor(R.color.color_99));
            }

            return tv;
        }
    }

    public interface  IListener{
        void onClick(int index);
    }
}
