/*
 * Screen in the home module that hands BaseFragmentEx a view binding and a HomeVIewModel. initView
 * is empty, and initData and onResume only call the base class, so all of its behaviour comes from
 * BaseFragmentEx and the inflated layout.
 */
package com.calberel.smy_homepage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calberel.smy_basemodule.base.BaseFragmentEx;
import com.calberel.smy_homepage.databinding.HomeExplainBinding;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;

/**
 * 讲解 fragment
 */
public class ExplainFragment extends BaseFragmentEx<HomeExplainBinding, HomeVIewModel> {
    
    
    @Override
    protected HomeExplainBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater; the inflater and container passed in are not
        // used.
        return  HomeExplainBinding.inflate(getLayoutInflater());
    }
    
    @Override
    protected HomeVIewModel getViewModel() {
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
