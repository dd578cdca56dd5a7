/*
 * Shows the strategy search results passed in the "costategy" argument as a list, and a tap opens
 * WebActivity with the entry's name and page URL. The adapter is attached in onActivityCreated,
 * after onCreateView has found the ListView.
 */
package com.jalvino.thailandtong.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalvino.thailandtong.model.bean.response.ActivityEntity;
import com.jalvino.thailandtong.view.activity.base.WebActivity;
import com.jalvino.thailandtong.view.adapter.StategyAdapter;
import com.ralrizo.ralrizo.R;

import java.util.ArrayList;
import java.util.List;

//搜索攻略
public class SearchStategyFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private StategyAdapter stategyAdapter;
    private List<ActivityEntity> stategys = new ArrayList<>();
    ListView listView;
    private LinearLayout ll_nothing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the empty default stays; with arguments the stored value replaces it,
        // even when that value is null.
        if (getArguments() != null)
            stategys = (List<ActivityEntity>) getArguments().getSerializable("costategy");

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_scenic_list, null);
        ll_nothing = (LinearLayout) view.findViewById(R.id.ll_nothing);
        listView = (ListView) view.findViewById(com.bratetra.aimodule.R.id.listview);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setHeaderDividersEnabled(false);

        listView.setBackgroundResource(com.bratetra.aimodule.R.color.theme_bg_color);
        listView.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built once and reused when the view is re-created.
        if (stategyAdapter == null)
            stategyAdapter = new StategyAdapter(getActivity(), stategys);
        listView.setAdapter(stategyAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entry is read from the tag on the row's iv_stategy_bg view rather than by position,
        // so it depends on the adapter setting that tag when it binds the row.
        ActivityEntity stategy = (ActivityEntity) view.findViewById(R.id.iv_stategy_bg).getTag();
        //传到攻略详情
        WebActivity.open(getActivity(), stategy.getName(), stategy.getPage_url(), 0);
    }
}
