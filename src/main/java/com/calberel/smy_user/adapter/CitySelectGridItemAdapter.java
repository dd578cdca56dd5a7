/*
 * Renders CityEntity items as item_grid_city cells and, on a tap, posts a CITY_SELECT MessageEvent
 * carrying the tapped city to the default EventBus, so whichever subscriber is registered receives
 * the choice. Each cell's tag holds a Holder, and the holder's text view holds the CityEntity as
 * its own tag; onClick follows both tags back to the city.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CitySelectGridItemAdapter extends BaseAdapter implements View.OnClickListener {
	
	private List<CityEntity> cityBean;
	private Activity activity;
    boolean fromMuseum = false;
	private String form = "zhanlan";
    public CitySelectGridItemAdapter(Activity activity, List<CityEntity> cityBeen, String form){

        this.activity = activity;
        this.cityBean = cityBeen;
        this.form = form;
    }


    @Override
    public int getCount() {
    	// A null list yields zero cells, so getView is never asked to index into it.
    	if(cityBean == null) return 0;
    	
        return cityBean.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index, not the CityEntity; the city is reached through the view
        // tags instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        if(convertView == null)
        {
            holder = new Holder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_grid_city, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
        }
        else
        {
            // This holder was attached when the view was first bound, by the setTag call further
            // down.
            holder = (Holder) convertView.getTag();
        }
        CityEntity cityEntity = cityBean.get(position);

        
        holder.tvName.setText(cityEntity.getName());
        // The tag is reset on every bind, so a recycled cell reports the city it now shows rather
        // than the one it was created for.
        holder.tvName.setTag(cityEntity);
        // A newly inflated view gets its holder tag only here, and onClick depends on it being
        // present.
        convertView.setTag(holder);
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // v is the cell view bound in getView, so its tag is always a Holder.
        Holder holder = (Holder) v.getTag();
        CityEntity cityEntity = (CityEntity) holder.tvName.getTag();
        EventBus.getDefault().post(new MessageEvent(EventIds.User.CITY_SELECT, cityEntity));

    }

    public boolean isFromMuseum() {
        return fromMuseum;
    }

    public void setFromMuseum(boolean fromMuseum) {
        this.fromMuseum = fromMuseum;
    }

    public class Holder
    {
        public TextView tvName;
    }

}
