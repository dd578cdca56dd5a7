/*
 * Builds one ranked row of the hot-keyword list. The layout is inflated into this LinearLayout at
 * construction, and setData later fills in the name, type and click count from a bean. The row
 * shows its rank from the zero-based position given at construction.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.NewSearchDataBean;

public class HotSearchItem extends LinearLayout {
    Activity activity;
    TextView tv_pos;
    TextView name;
    TextView tv_type_name;
    TextView tv_click;
    int position;
    NewSearchDataBean.Result.HotKeywordTagsBean bean;

    public HotSearchItem(Activity activity, int position) {
        super(activity);
        this.activity = activity;
        this.position = position;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_hot_search, this, true);
        tv_pos = findViewById(R.id.tv_pos);
        name = findViewById(R.id.name);
        tv_type_name = findViewById(R.id.tv_type_name);
        tv_click = findViewById(R.id.tv_click);
    }

    public void setData(NewSearchDataBean.Result.HotKeywordTagsBean data) {
        bean = data;
        // A null bean leaves the row's texts as they were.
        if(bean!=null){
            setPosView();

            name.setText(bean.getName());
            tv_type_name.setText(" | "+bean.getType_name());
            tv_click.setText(bean.getClicks());


        }
    }

    private void setPosView(){
        // The rank shown is one-based: position 4 displays 5 in the standard colour.
        int p = position+1;
        tv_pos.setText(p+"");
        tv_pos.setTextColor(activity.getResources().getColor(R.color.text_color_95));

        // The top three ranks replace the number with a medal image. Every other rank clears the
        // background with 0, so only the number shows.
        if(position==0) {
            tv_pos.setText("");
            tv_pos.setBackgroundResource(R.mipmap.icon_num1);
        }else if(position==1){
            tv_pos.setText("");
            tv_pos.setBackgroundResource(R.mipmap.icon_num2);
        } else if(position==2) {
            tv_pos.setText("");
            tv_pos.setBackgroundResource(R.mipmap.icon_num3);
        }else{
            tv_pos.setBackgroundResource(0);
        }
    }



}
