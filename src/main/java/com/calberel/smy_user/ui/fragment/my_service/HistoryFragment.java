/*
 * Shows the browsing history entries of one object type and opens the matching detail screen on a
 * tap. Records are loaded through UserViewModel.getHistory, both on pull-to-refresh and on every
 * resume. The observer stops the refresh spinner for any status but replaces the adapter data only
 * on success. The objType fixed at creation decides both which records are loaded and which route
 * open uses.
 */
package com.calberel.smy_user.ui.fragment.my_service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calberel.smy_basemodule.base.BaseFragmentEx;
import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_user.adapter.FabulousAdapter;
import com.calberel.smy_user.databinding.ListFragmentBinding;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;

/**
 * 浏览记录页签，记录存在本机（HistoryMMKV）。obj_type：0 景区，1 博物馆，2 FM，3 课程。
 * 点一条记录打开对应的页面。
 */
public class HistoryFragment extends BaseFragmentEx<ListFragmentBinding, UserViewModel> {

    /**
     * Read from the "obj_type" argument; it stays 0 when no arguments were given.
     */
    private int objType;
    private FabulousAdapter mAdapter;

    public static HistoryFragment newInstance(int objType) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        args.putInt("obj_type", objType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            objType = getArguments().getInt("obj_type");
        }
        binding.cltDownload.setVisibility(View.GONE);
        binding.cltBott.setVisibility(View.GONE);

        mAdapter = new FabulousAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> open(mAdapter.getData().get(position)));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getHistory(objType));

        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        viewModel.getHistory.observe(getViewLifecycleOwner(), resource -> {
            // The spinner is stopped before the status check, so an error also ends the refresh.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (resource.status == Resource.Status.SUCCESS) {
                mAdapter.setNewData(resource.data);
            }
        });
    }

    private void open(FabulousDto.Items item) {
        // Both types pass the record id as a string under "id".
        if (objType == 0 || objType == 1) {
            // 景区和博物馆是同一个页面。
            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", String.valueOf(item.getId()))
                    .navigation(getActivity());
        } else if (objType == 2) {
            // An FM entry needs both ids; if either one is empty, the tap is ignored.
            if (StringUtils.isEmpty(item.getAudio_id()) || StringUtils.isEmpty(item.getAlbum_id())) {
                return;
            }
            // Both ids are parsed to int for this route, unlike the string id that the other
            // routes use.
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                    .withInt("audio_id", Integer.parseInt(item.getAudio_id()))
                    .withInt("album_id", Integer.parseInt(item.getAlbum_id()))
                    .navigation(getActivity());
        } else if (objType == 3) {
            // Course entries use the same string "id" extra as scenic spots and museums.
            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                    .withString("id", String.valueOf(item.getId()))
                    .navigation(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从详情页回来时记录可能多了一条。
        if (viewModel != null) {
            // Reloads each time the page resumes, not only on pull-to-refresh.
            viewModel.getHistory(objType);
        }
    }

    @Override
    protected ListFragmentBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ListFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserViewModel getViewModel() {
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }
}
