/*
 * Renders year groups: each row shows a year header and a nested grid built by
 * BaoListNewItemAdapter, filled with every month's items of that year, each month optionally
 * preceded by a month-title bean.
 */
package com.calberel.smy_homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.bratetra.basecomponet.common.bean.BaoBean;

import java.util.ArrayList;
import java.util.List;

public class BaoListNewAdapter extends BaseQuickAdapter<BaoListDataBean, BaseViewHolder> {
    /**
     * When true, a BaoBean holding only the month is inserted before that month's items, and the
     * nested adapter draws it as a title cell instead of a picture.
     */
    boolean needMon = true;
    String year="";

    public BaoListNewAdapter() {
        super(R.layout.home_bao_list_new);
    }


    /**
     * Year that is already on screen; a first row with the same year hides its year header.
     */
    public void setYear(String year) {
        this.year = year;
    }

    public void setNeedMon(boolean needMon) {
        this.needMon = needMon;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoListDataBean item) {
        TextView tvYears = helper.getView(R.id.tvYears);
        // Header views shift adapter positions, so they are subtracted before indexing getData();
        // the first row compares against the year field instead, e.g. years 2021, 2021, 2020 with
        // year "2021" hide the header on rows 0 and 1 and show it on row 2.
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        String prevYear = pos > 0 ? getData().get(pos - 1).getYear() : year;
        if (prevYear.equals(item.getYear())){
            tvYears.setVisibility(View.GONE);
        }else {
            tvYears.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvYears, item.getYear());

        BaoListNewItemAdapter mBaoListNewItemAdapter = new BaoListNewItemAdapter();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setAdapter(mBaoListNewItemAdapter);

        List<BaoBean> list = new ArrayList<>();
        for (int i = 0; i < item.getData_list().size(); i++) {
            if (needMon)
                list.add(new BaoBean(item.getData_list().get(i).getMon()));
            list.addAll(item.getData_list().get(i).getList());
        }
        mBaoListNewItemAdapter.setNewData(list);
    }
}
