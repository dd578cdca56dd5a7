/*
 * Shows cities as selectable text rows and highlights the selected one. The selection is held as
 * an id in cityId, where 0 stands for the default entry and marks the first row. Callers set it
 * with setCityId and then refresh the list. A tap is passed to the listener given to
 * setOnItemClickListener, which receives the row's TextView and position. That TextView also
 * carries the city id as its tag.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.util.ArrayList;
import java.util.List;

public class ScenicCitySelectAdapter extends RecyclerView.Adapter<ScenicCitySelectAdapter.TopicMyHolder> {
    private Context context;
    private List<CityEntity> mCitys = new ArrayList<>();
    private int cityId = 0;//默认是全部

    public ScenicCitySelectAdapter(Context context) {
        this.context = context;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public List<CityEntity> getmCitys() {
        return mCitys;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up after the next
     * refresh.
     */
    public void setmCitys(List<CityEntity> mCitys) {
        this.mCitys = mCitys;
    }

    @Override
    public TopicMyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sceniccityselect_item, parent, false);
        return new TopicMyHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicMyHolder holder, int position) {
        holder.tv_title.setText(mCitys.get(position).getName());
        // Resets the colour to grey first because rows are recycled; without this a reused row
        // would keep an earlier highlight.
        holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_666666));
        holder.tv_title.setTag(mCitys.get(position).getId());
        // A row is highlighted when its id equals cityId, or when cityId is 0 and it is row 0.
        // With cityId 0, row 0 turns primary, along with any other row whose city id is also 0.
        if ((cityId == 0 && position == 0) || mCitys.get(position).getId() == cityId) {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }

        // Only the first row is bold; the else branch clears bold from recycled rows.
        if (position == 0) {
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // The lambda captures the position at bind time, and a listener must be set before any row
        // is tapped.
        holder.tv_title.setOnClickListener(v -> mItemClickListener.onItemClick(holder.tv_title, position));

    }

    @Override
    public int getItemCount() {
        return mCitys.size() == 0 ? 0 : mCitys.size();
    }

    class TopicMyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title;

        public TopicMyHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }

        @Override
        public void onClick(View view) {

        }
    }


    private MyItemClickListener mItemClickListener;

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }


    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
