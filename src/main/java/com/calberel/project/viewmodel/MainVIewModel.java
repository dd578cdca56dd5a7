/*
 * View model that keeps the MainRepository from MainFactory and stores the shared ComRepository in
 * the mComRepository field it inherits from BaseViewModel.
 */
package com.calberel.project.viewmodel;

import android.content.Context;

import com.calberel.project.reponsitory.MainRepository;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;

public class MainVIewModel extends BaseViewModel {

  private MainRepository mRepository;

  public MainVIewModel(Context context, MainRepository repository,ComRepository mComRepository) {
    super(context);
    mRepository = repository;
    this.mComRepository=mComRepository;
  }

}
