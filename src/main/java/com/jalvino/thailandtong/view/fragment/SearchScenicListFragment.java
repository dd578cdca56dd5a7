/*
 * Lists scenic spots from a search and opens the detail screen on a tap. Data comes from the
 * arguments: "coscenic" holds a SenicListBean whose scenics are read, and "beans" holds a ready
 * ActivateScenicBean list. onCreateView picks which list backs the RecommendBaseAdapter, and
 * onItemClick makes the same choice to turn a position into an id.
 */
package com.jalvino.thailandtong.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalvino.thailandtong.model.bean.ActivateScenicBean;
import com.jalvino.thailandtong.model.bean.response.ScenicBean;
import com.jalvino.thailandtong.model.bean.response.SenicListBean;
import com.jalvino.thailandtong.presenter.scenic.TransformScenicbean;
import com.jalvino.thailandtong.view.activity.scenic.scenicdetails.ScenicDetailActivity;
import com.jalvino.thailandtong.view.adapter.RecommendBaseAdapter;
import com.ralrizo.ralrizo.R;

import java.util.ArrayList;
import java.util.List;

//搜索景点列表
public class SearchScenicListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView listView;
    private Context mContext;
    private LinearLayout ll_nothing;

    /**
     * The empty default stays when the "coscenic" argument or its result is missing.
     */
    private List<ScenicBean> scenics = new ArrayList<>();

    /**
     * Converts ScenicBean entries into the ActivateScenicBean form the adapter takes.
     */
    private TransformScenicbean transformScenicbean = new TransformScenicbean();
    private List<ActivateScenicBean> active_beans = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

        // Each link in the chain is checked before scenics is read, so missing arguments keep the
        // default.
        if(getArguments()!=null&&getArguments().getSerializable("coscenic")!=null&&((SenicListBean)getArguments().getSerializable("coscenic")).getResult()!=null){
            scenics = ((SenicListBean)getArguments().getSerializable("coscenic")).getResult().getScenics();
        }

        if (getArguments() != null && getArguments().getSerializable("beans") != null) {
            // An unchecked cast from the Serializable argument.
            active_beans =(List<ActivateScenicBean>) getArguments().getSerializable("beans");
        }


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



        // The adapter is not declared in this class, so it is inherited. It is built from the
        // converted scenics only when it is still null, so a re-created view reuses the earlier
        // adapter.
        if (adapter == null){
            List<ActivateScenicBean> activateScenicBeanList = transformScenicbean.ScenicToActivateList(scenics);
            adapter = new RecommendBaseAdapter(getActivity(), activateScenicBeanList);
        }
        // A non-empty "beans" list overrides scenics with a new adapter. For example, 3 beans show
        // those 3 whatever scenics holds; no beans and no scenics shows ll_nothing and hides the
        // list.
        if (active_beans != null) {
            if (active_beans.size() > 0) {
                adapter = new RecommendBaseAdapter(getActivity(), active_beans);
            } else if (scenics.size() == 0) {
                ll_nothing.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }
        listView.setAdapter(adapter);



        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is looked up in active_beans when that list is shown, otherwise in
        // scenics. An index out of range is caught and logged instead of crashing.
        try {

            //传到景点详情
            if (active_beans != null && active_beans.size() > 0) {
                ScenicDetailActivity.open(getActivity(), active_beans.get(position).getId(), 0,false);
                return;
            }
            ScenicBean scenic = scenics.get(position);

            ScenicDetailActivity.open(getActivity(), scenic.getId(), 0,false);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
