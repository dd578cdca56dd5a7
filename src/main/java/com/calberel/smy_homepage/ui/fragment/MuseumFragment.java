/*
 * Museum screen that hands BaseFragmentEx a view binding and a HomeVIewModel. initView is empty,
 * and initData and onResume only call the base class, so behaviour comes from the base class and
 * the layout.
 */
package com.calberel.smy_homepage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calberel.smy_basemodule.base.BaseFragmentEx;
import com.calberel.smy_homepage.databinding.HomeMuseumlBinding;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;

/**
 * 博物馆  fragment
 */
public class MuseumFragment extends BaseFragmentEx<HomeMuseumlBinding, HomeVIewModel> {
    
    
    @Override
    protected HomeMuseumlBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater; the inflater and container passed in are not
        // used.
        return  HomeMuseumlBinding.inflate(getLayoutInflater());
    }
    
    @Override
    protected HomeVIewModel getViewModel() {
        // Scoped to this fragment, so repeated calls return the same view model, created through
        // HomeFactory only the first time.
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
