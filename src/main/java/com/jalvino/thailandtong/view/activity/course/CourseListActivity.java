/*
 * Shows every course category as a swipeable tab, optionally opening on the category given by the
 * "id" extra. While the request runs, a RecyclerView driven by BroccoliAdapter shows a loading
 * skeleton. When CourseManager reports the list, each category item becomes one tab title and one
 * CoursePriceListFragment carrying that category's id, and the skeleton is hidden. initListener
 * must run before getCourseList so the callback is registered when the response arrives.
 */
package com.jalvino.thailandtong.view.activity.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvino.thailandtong.model.bean.response.CourseListResponse;
import com.jalvino.thailandtong.model.bean.response.TagsBean;
import com.jalvino.thailandtong.presenter.course.CourseManager;
import com.jalvino.thailandtong.view.adapter.BroccoliAdapter;
import com.jalvino.thailandtong.view.fragment.CoursePriceListFragment;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.adapter.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表
 */
public class CourseListActivity extends BaseActivity {

    public static void open(Activity activity, String id) {
        Intent intent = new Intent(activity, CourseListActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    Activity activity;

    SlidingTabLayout commonTabLayout;
    ViewPager view_pager;

    List<String> titles = new ArrayList<String>();
    List<Fragment> fragments = new ArrayList<Fragment>();
    PagerAdapter pagerAdapter;
    String id;
    CourseManager courseManager;
    ImageView iv_exit;
    TextView tv_title;
    RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_course_list);
        Intent intent = getIntent();
        if (intent != null){
            // A missing extra leaves id null, and the first tab is shown.
            id = intent.getStringExtra("id");
        }

        initView();
        initListener();
        courseManager.getCourseList("");

    }

    private void initView() {
        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Skeleton list shown only until initPageFragment hides it.
        final BroccoliAdapter broccoliAdapter = new BroccoliAdapter();
        recyclerView.setAdapter(broccoliAdapter);

        commonTabLayout = (SlidingTabLayout) findViewById(R.id.commonTabLayout);
        view_pager = (ViewPager) findViewById(R.id.view_pager);
        iv_exit = (ImageView) findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        tv_title = (TextView) findViewById(com.bratetra.basecomponet.R.id.tv_title);
        tv_title.setText("全部课程");
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListener() {
        courseManager = new CourseManager(activity);
        courseManager.setiCourseList(new CourseManager.ICourseList() {
            @Override
            public void onSuccess(CourseListResponse response) {
                refreshUI(response);
            }
        });
    }

    private void refreshUI(CourseListResponse response) {
        refreshMenu(response);
    }

    private void refreshMenu(CourseListResponse response) {
        if(response != null) {
            try {
                // Any missing link in this chain throws and is caught. An empty or null list also
                // leaves the skeleton visible and builds no tabs.
                List<TagsBean> menus = response.getResult().getCourse_cate().getResult().getItems();
                if(null != menus && menus.size() > 0) {
                    initPageFragment(menus);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void initPageFragment(List<TagsBean> menus) {
        // Cleared so a second response rebuilds the tabs instead of appending to them.
        titles.clear();
        fragments.clear();
        int selectPageIndex = 0;
        for (int i = 0; i < menus.size(); i++) {
            TagsBean res = menus.get(i);
            titles.add(res.getTitle());
            CoursePriceListFragment newF = new CoursePriceListFragment();
            Bundle b = new Bundle();
            b.putString("id",res.getId());
            newF.setArguments(b);
            fragments.add(newF);
            // With category ids "3", "7", "9" and an extra id of "7", selectPageIndex becomes 1.
            // If ids repeat, the last match wins.
            if(null != id && res.getId().equals(id)) {
                selectPageIndex = i;
            }
        }
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        view_pager.setAdapter(pagerAdapter);
        commonTabLayout.setViewPager(view_pager);
        // Index 0 is skipped because the pager already starts there.
        if(null != id && selectPageIndex != 0) {
            view_pager.setCurrentItem(selectPageIndex);
        }
        recyclerView.setVisibility(View.GONE);
    }

}
