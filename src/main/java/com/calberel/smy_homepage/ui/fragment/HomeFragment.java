/*
 * Home page screen that gives BaseFragmentEx its view binding and a HomeVIewModel. initView is
 * empty, and initData and onResume only call the base class, so its behaviour comes from
 * BaseFragmentEx and the layout.
 */
package com.calberel.smy_homepage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calberel.smy_basemodule.base.BaseFragmentEx;
import com.calberel.smy_homepage.databinding.HomeFragmentHomeBinding;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;
import com.bratetra.basecomponet.broccoli.Broccoli;

/**
 * 首页
 */
public class HomeFragment extends BaseFragmentEx<HomeFragmentHomeBinding, HomeVIewModel> {
    
    private Broccoli mBroccoli;
    
    @Override
    protected HomeFragmentHomeBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own inflater; the parameters passed in are ignored.
        return   HomeFragmentHomeBinding.inflate(getLayoutInflater());
    }
    
    @Override
    protected HomeVIewModel getViewModel() {
        // The provider is scoped to this fragment's ViewModelStore, so repeated calls return the
        // same instance; the HomeFactory factory is only used to create it the first time.
        return new ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel.class);
    }

    @Override
    protected void initView() {
    
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
