/*
 * Shows cities in a grid by building a new TextView at every position and passing taps, with the
 * position and city, to a TextviewListener. The list starts empty and is replaced as a whole
 * through setmCitys.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.util.ArrayList;
import java.util.List;

public class GridviewCityAdapter extends BaseAdapter {

    private TextviewListener textviewListener;
    /**
     * Empty by default, so the grid has 0 cells until setmCitys is called.
     */
    private List<CityEntity> mCitys = new ArrayList<>();

    public void setTextviewListener(TextviewListener textviewListener) {
        this.textviewListener = textviewListener;
    }

    public List<CityEntity> getmCitys() {
        return mCitys;
    }

    public void setmCitys(List<CityEntity> mCitys) {
        this.mCitys = mCitys;
    }

    private Activity activity;
    public GridviewCityAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return mCitys.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index, not the city.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final CityEntity cityEntity = mCitys.get(i);
        // The recycled view argument is not used; each call builds a fresh cell.
        final TextView textView = new TextView(activity);
        textView.setText(cityEntity.getName());
        textView.setGravity(Gravity.CENTER);
        // setPadding uses pixels, so this is 20 px above and below the text.
        textView.setPadding(0,20,0,20);
        // A long name is limited to about 6 ems on one line, with the ellipsis placed in the
        // middle so the start and end remain visible.
        textView.setMaxEms(6);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setSingleLine(true);
        textView.setBackgroundColor(Color.WHITE);
        // Only the first cell is bold.
        if (i==0){
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so it must be set before any cell is
                // tapped.
                textviewListener.onSelected(i,cityEntity);
            }
        });
        return textView;
    }
    public interface TextviewListener{
        void onSelected(int i, CityEntity cityEntity);
    }
}
