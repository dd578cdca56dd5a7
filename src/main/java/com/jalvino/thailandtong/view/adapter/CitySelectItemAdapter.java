/*
 * List adapter for city selection rows, each showing a city name and an optional count chosen by
 * form. Each row view stores its Holder as a tag, and the name view stores its CityBean, which is
 * how onClick finds the tapped city. A tap either posts a CitySelectEvent (when fromMuseum is set)
 * or returns the city as JSON to the calling Activity and finishes it; both paths save the
 * selection through SharedPreference.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvino.thailandtong.MyApplication;
import com.jalvino.thailandtong.config.event.CitySelectEvent;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.bean.response.CityInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CitySelectItemAdapter extends BaseAdapter implements View.OnClickListener {
    private Activity activity;
    private List<CityInfoBean.CityBean> cityBean;
    /**
     * Chooses which click path onClick takes; it is set through setFromMuseum.
     */
    boolean fromMuseum = false;
    /**
     * "zhanlan", "museum" or "scenic" picks which count field is shown; any other value shows no
     * count. The constructor overwrites this default.
     */
    private String form="zhanlan";

    public CitySelectItemAdapter(Activity activity, List<CityInfoBean.CityBean> homeActicityBeans, String form) {

        this.activity = activity;
        this.cityBean = homeActicityBeans;
        this.form=form;

    }

    @Override
    public int getCount() {
        return cityBean.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the city bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * New rows are inflated and their Holder filled; recycled rows reuse the Holder stored in
     * their tag, which is set again further down on every call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder mHolder;
        // 优化listitem的加载

        if (convertView == null) {
            mHolder = new Holder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_slidebar_cityselect2, null);
            mHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            mHolder.tvcount=(TextView)convertView.findViewById(R.id.tvcount);
        } else {
            mHolder = (Holder) convertView.getTag();
        }
        // The count stays empty unless zhanlan_num is non-null and form matches one of the three
        // values; a "0" count is also shown as empty.
        String counts="";
        if(cityBean.get(position).getZhanlan_num() != null){
            if(form.equals("zhanlan")){
                counts=cityBean.get(position).getZhanlan_num();
            }else if(form.equals("museum")){
                counts=cityBean.get(position).getMuseum_num();
            }else if(form.equals("scenic")){
                counts=cityBean.get(position).getScenic_num();
            }
        }
        if(counts.equals("0")){
            counts="";
        }
        // Names longer than four characters drop to 10sp text, so a five-character name gets 10sp
        // and a four-character name keeps 14sp.
        if(cityBean.get(position).getName().length()>4){
            mHolder.tv_name.setTextSize(10f);
        }else{
            mHolder.tv_name.setTextSize(14f);
        }
        mHolder.tv_name.setText(cityBean.get(position).getName());
        mHolder.tvcount.setText(counts);

        mHolder.tv_name.setTag(cityBean.get(position));

        mHolder.tvcount.setTag(counts);
        convertView.setTag(mHolder);
        // The adapter itself is the click listener for every row.
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Relies on the tags set in getView: the row tag gives the Holder, and the name view's tag
        // gives the CityBean.
        Holder mHolder = (Holder) v.getTag();
        CityInfoBean.CityBean bean= (CityInfoBean.CityBean) mHolder.tv_name.getTag();

        if (fromMuseum) {
            CitySelectEvent event = new CitySelectEvent();
            event.setCityBean(bean);
            event.setFromCity(bean.isCity());
            EventBus.getDefault().post(event);

            SharedPreference.setCitySelect(bean.getName());
            SharedPreference.recordTagHistory(activity,bean);
        } else {

            // Returns result code 1 with the city serialized by Gson under the "cityBean" extra,
            // then finishes the Activity and records the choice and history.
            Intent intent=new Intent();
            Gson gson= new Gson();
            String cityBean_ = gson.toJson(bean);
            XLog.i("ycc","FAdfasdfaaa==000==="+cityBean_);
            intent.putExtra("cityBean", cityBean_);
            activity.setResult(1,intent);
            activity.finish();
            MyApplication.showSelectCityFirst=true;
            // 保存选择的信息
            SharedPreference.setCitySelect(bean.getName());
            SharedPreference.setCitySelectHistory(bean);
        }

    }


    /**
     * Holds the row's views so recycled rows skip the findViewById lookups.
     */
    public class Holder {
        public TextView tv_name;

        public TextView tvcount;
    }

    public void setFromMuseum(boolean fromMuseum) {
        this.fromMuseum = fromMuseum;
    }
}
