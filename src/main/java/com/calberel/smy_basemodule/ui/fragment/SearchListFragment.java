/*
 * Shows a list of search results that another component hands in. passSearchArgument copies the
 * items in and refreshes only once the view exists; otherwise onCreateView shows them. The adapter
 * is built in onCreateView with the type known at that moment.
 */
package com.calberel.smy_basemodule.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseFragment;
import com.calberel.smy_basemodule.widght.adapter.SearchListAdapter;
import com.sina.weibo.sdk.utils.LogUtil;
import com.bratetra.basecomponet.common.bean.SearchResultItem;

import java.util.ArrayList;
import java.util.List;

public class SearchListFragment extends BaseFragment {
    RecyclerView rv_search_list;
    SearchListAdapter adapter;
    List<SearchResultItem> beans = new ArrayList<>();
    String type;
    boolean fromCourseDetail = false;
    int has_pay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_list, null);
        initRecyclerView(rootView);
        setData();
        return rootView;
    }

    private void setData() {
        LogUtil.e("courselist", "setdata");
        // Reached when getPassedArguments replaced beans with a missing argument; the adapter is
        // then never attached.
        if (beans != null) {
            adapter.setData(beans);
            rv_search_list.setAdapter(adapter);
        }
    }

    public void getPassedArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This replaces the list reference itself, so later copies from passSearchArgument go
            // into the argument's list.
            beans = (List<SearchResultItem>) getArguments().getSerializable("beans");
        }
    }

    private void initRecyclerView(View rootView) {
        rv_search_list = rootView.findViewById(R.id.rv_search_list);
        adapter = new SearchListAdapter(getActivity(), type);
        rv_search_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    public void passSearchArgument(List<SearchResultItem> tagBeans, String type) {
        // A null list is ignored. Items are copied rather than the list being kept, and the
        // adapter is fed only after onCreateView has created it.
        if (tagBeans != null) {
            beans.clear();
            beans.addAll(tagBeans);
            this.type = type;
            if (adapter != null) {
                setData();
            }
        }
    }
}
