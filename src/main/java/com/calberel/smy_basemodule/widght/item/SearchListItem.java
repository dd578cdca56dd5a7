/*
 * Builds one search-result row as a flow of text views: the title, then a " | type name" label,
 * then each tag as a yellow badge. A tap on the row opens a screen chosen by the result's type id.
 * setData clears the row, measures the type name at 10dp into textLength, and then adds the title
 * through setFlowTV. setFlowTV subtracts that width from the title's room and cuts an over-long
 * title with an ellipsis.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.SearchResultItem;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.FlowLayout;

public class SearchListItem extends LinearLayout {
    LinearLayout layout_main;
    SearchResultItem bean;
    int type = 0;
    /**
     * Pixel width of the type name at 10dp. It is subtracted from the title's room. When a bean
     * has no type name, it is 0.
     */
    int textLength;
    private Activity activity;

    public SearchListItem(Activity activity, String keywords) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_search_list, this, true);
        layout_main = (LinearLayout) findViewById(R.id.layout_main);

    }


    public void setData(SearchResultItem bean) {
        this.bean = bean;
        if (bean != null) {
            // This TextView is never added to the layout. It only supplies a paint in the 10dp
            // type-name style for measuring.
            TextView textview = new TextView(activity);
            textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            textview.setBackgroundResource(0);
            textview.setTextColor(getResources().getColor(R.color.text_color_95));
            TextPaint paint = null;
            // Reset for each bean, so a result without a type name does not keep the previous
            // width.
            textLength = 0;
            if (bean.getType_name() != null) {
                textview.setText(bean.getType_name());
                paint = textview.getPaint();
                textLength = (int) paint.measureText(bean.getType_name());
            }

            // Clearing first keeps views from piling up when the item is bound again.
            layout_main.removeAllViews();
            FlowLayout fl = new FlowLayout(activity);
            fl.setFromSearchResult(true);
            fl.setHorizontalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 2));
            fl.setTextSizeDeffer(true);
            fl.setVerticalSpacing(DisplayUtil.dip2px(BaseApplicationOld.app, 2));
            // Must come after textLength is set, since setFlowTV reads it to size the title.
            setFlowTV(bean.getTitle(), fl, 0);

            if (bean.getType_name() != null) {
                setFlowTV(" | " +bean.getType_name(), fl, 1);
            }

            if (bean.getTag() != null && bean.getTag().size() > 0) {
                for (String text : bean.getTag()) {
                    setFlowTV(text, fl, 2);
                }
            }
            layout_main.addView(fl);
            // Type ids 2 and 3 both open the scenic home screen, 5 the course player, and 8 the
            // show screen, each passing the id as a string. Id 4 opens program details with the id
            // parsed as an int and album 0, so that id must be decimal text or parseInt throws.
            // Other ids open nothing.
            layout_main.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(bean.getType_id() == 2) {
                        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                .withString("id", bean.getId())
                                .navigation(activity);
                    }else if(bean.getType_id() == 3) {
                        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                .withString("id", bean.getId())
                                .navigation(activity);
                    }else  if(bean.getType_id() == 4){
                        AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                                .withInt("audio_id", Integer.parseInt(bean.getId()))
                                .withInt("album_id", 0)
                                .navigation();
                    }else if(bean.getType_id() == 5){
                        AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                                .withString("id",bean.getId())
                                .navigation(activity);
                    }else if(bean.getType_id() == 6 || bean.getType_id() == 7){
                    }else if(bean.getType_id() == 8){
                        AppRouter.getInstance().build("/narration/path/ShowActivity")
                                .withString("id",bean.getId())
                                .navigation(activity);
                    }
                }
            });

        }
    }

    /**
     * 按平均字符宽度估算一行最多能放下的字符数
     *
     * @param txt        字符串
     * @param textSize   字体大小
     * @param LineLength 每行长度
     * @return 一行最多的字符数
     */
    private int getLineMaxNumber(String txt, float textSize, float LineLength) {
        // Null or empty text gives 0. Otherwise the average character width is the measured width
        // over the length, and the line length is divided by it. For example, 130 px over 10
        // characters is 13 px each, so a 260 px line gives 20.
        if (txt == null || "".equals(txt)) {
            return 0;
        }
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        float textLength = paint.measureText(txt);

        float littleLength = textLength / txt.length();
        float LineMax = LineLength / littleLength;
        return (int) LineMax;
    }

    /**
     * 添加TextView
     *
     * @param name      文字
     * @param viewGroup 父布局
     * @param index     0 标题，1 类型名，2 标签
     */
    private void setFlowTV(String name, ViewGroup viewGroup, int index) {

        int padding = DisplayUtil.dip2px(activity, 3);

        TextView textview = new TextView(activity);
        textview.setText(name);
        textview.setGravity(Gravity.CENTER);

        // Index 2 styles a tag, 1 the type name and 0 the title. Any other index keeps the
        // TextView defaults.
        if(index == 2){
            textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            textview.setBackgroundResource(R.drawable.bg_tag_yellow);
            textview.setTextColor(getResources().getColor(R.color.color_yellow_tag));
        }else if(index == 1){
            textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            textview.setBackgroundResource(0);
            textview.setTextColor(getResources().getColor(R.color.text_color_95));
        }else if(index == 0) {
            textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textview.setBackgroundResource(0);
            textview.setTextColor(getResources().getColor(R.color.color_5e));
        }

        //标题过长时截断并加省略号
        if(index == 0) {
            TextPaint paint = textview.getPaint();
            int textLengthName = (int) paint.measureText(name);
            DisplayMetrics dm = ScreenUtil.getDisplayMetrics(activity);
            int screenWidth = dm.widthPixels;
            // The title's room is the screen width less four 15dp margins, the type-name width and
            // other_padding. On a 1080 px screen where 3dp is 9 px, 4dp is 12 px and 15dp is 45
            // px, other_padding is 9*2+12-30 = 0. With a 60 px type name, maxwidth is then
            // 1080-180-60-0 = 840.
            int other_padding = padding * 2 + DisplayUtil.dip2px(activity, 4) - 30;

            int maxwidth =screenWidth -  DisplayUtil.dip2px(activity,15)*4 - textLength - other_padding;

            // An over-long title keeps maxNum - 2 characters plus three dots, so a maxNum of 20
            // leaves the first 18. If maxNum is below 2, substring throws and the exception is
            // printed. The full title then stays, cut only by the END ellipsize set below.
            if (textLengthName > maxwidth) {
                int maxNum = getLineMaxNumber(name, DisplayUtil.dip2px(activity, 13), maxwidth);
                try {
                    textview.setText(name.substring(0, maxNum - 2) + "...");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The title is one left-aligned line padded on the left only. Other views are padded
            // on both sides.
            textview.setGravity(Gravity.LEFT);
            textview.setSingleLine(true);
            textview.setEllipsize(TextUtils.TruncateAt.END);
            textview.setPadding(padding, 0, 0, 0);
        }else {
            textview.setPadding(padding, 0, padding, 0);
         }
        viewGroup.addView(textview);
    }
}
