/*
 * Shows a city list in a ListView with a letter SlideBar beside it for jumping to sections. The
 * views are built in onCreateView, and the data arrives later through the two setArgument
 * overloads. The first overload stores the letter keys. The second builds the adapter from those
 * keys and a letter-to-cities map, then redraws the bar. Touching a letter scrolls the list to
 * that key's index in the key list.
 */
package com.calberel.smy_user.ui.fragment.tool;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calberel.smy_basemodule.base.BaseFragment;
import com.calberel.smy_basemodule.widght.SlideBar;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.SlidebarAdapter;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeatherCityList extends BaseFragment {
    private ListView listView;

    private SlidebarAdapter slidebarAdapter;
    private Context mContext;
    private DialogUtil mDialog;

    public static final int INLAND = 1100;
    public static final int FOREIGN = 1101;
    // 存字母表内容
    private List<String> slidebarKey = new ArrayList();
    HashMap<String, List<CityEntity>> sorted_city_trans = new HashMap<>();

    private SlideBar slideBar;
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mDialog = new DialogUtil(getActivity());
    }

    public void setArgument(List<String> slideNoData, List<List<CityEntity>> sorted_cityData) {
        slidebarKey = slideNoData;
    }

    /**
     * Needs onCreateView to have run, since it writes to listView and slideBar. It also needs the
     * key overload to be called first; otherwise the adapter and the bar get the initial empty key
     * list.
     */
    public void setArgument(HashMap<String, List<CityEntity>> sorted_city) {
        sorted_city_trans = sorted_city;
        slidebarAdapter = new SlidebarAdapter(getActivity(), slidebarKey, sorted_city, "");
        slidebarAdapter.setFromMuseum(true);
        // 给listview填充数据
        listView.setAdapter(slidebarAdapter);

        slideBar.setLetters(slidebarKey);
        slideBar.invalidate();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_city_list, null);
        listView = (ListView) contentView.findViewById(R.id.list);
        slideBar = (SlideBar) contentView.findViewById(R.id.slideBar);
        initView();
        return contentView;
    }

    private void initView() {
        // Acts only while b is true. The hot label jumps to the top. Any other letter jumps to the
        // row whose index equals its position in slidebarKey, so the keys must be in the same
        // order as the list sections. For keys [A, B, C], touching C selects row 2.
        slideBar.setOnTouchLetterChangeListenner((b, s) -> {
            if (b) {
                int index = 0;
                if (s != null && s.equals(StringUtils.getString(R.string.txt_hot, mContext))) {
                    listView.setSelection(index);
                    return;
                }
                // 拿到滑动条的对应的内容在listview中的位置
                for (int i = 0; i < slidebarKey.size(); i++) {
                    if (slidebarKey.get(i).equals(s)) {
                        index = i;
                        break;
                    } else if ((slidebarKey.size() - 1) == i) {
                        return;
                    }
                }
                try {
                    listView.setSelection(index);
                } catch (Exception e) {
                }
            }

        });
    }
}
