/*
 * Shows a list of TagBean in a vertical RecyclerView. Callers push results through
 * passSearchArgument, which copies them into the beans list this fragment owns. That list is given
 * to the adapter in onCreateView, and given again whenever new results arrive after the view
 * exists.
 */
package com.jalvino.thailandtong.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvino.thailandtong.model.bean.response.TagBean;
import com.jalvino.thailandtong.view.adapter.SearchListAdapter;
import com.ralrizo.ralrizo.R;
import com.sina.weibo.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索列表
 */
public class SearchListFragment extends BaseFragment {


    List<TagBean> beans;

    //标签列表
    RecyclerView rv_search_list;
    SearchListAdapter adapter;

    /**
     * The list is created in the constructor, so passSearchArgument works even before onCreate or
     * onCreateView has run.
     */
    public SearchListFragment() {
        beans = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_list, null);
        initRecyclerView(view);
        setData();
        return view;
    }

    /**
     * Each call sets the data and reattaches the adapter to the RecyclerView.
     */
    private void setData() {
        LogUtil.e("courselist","setdata");
        if (beans != null) {
            adapter.setData(beans);
            rv_search_list.setAdapter(adapter);
        }
    }

    private void initRecyclerView(View v) {
        rv_search_list = (RecyclerView) v.findViewById(R.id.rv_search_list);
        adapter = new SearchListAdapter(getActivity());
        rv_search_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * A null result is ignored and the earlier tags are kept. Before the view exists the adapter
     * is null, so the copied data waits until onCreateView calls setData.
     */
    public void passSearchArgument(List<TagBean> result){
        if (result != null) {
            beans.clear();
            beans.addAll(result);
            if (adapter != null) {
                setData();
            }
        }
    }


}
