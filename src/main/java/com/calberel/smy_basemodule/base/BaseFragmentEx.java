/*
 * Provides a fragment base that inflates a view binding, obtains its view model, wires a common
 * toolbar and back row when the layout contains them, and registers with EventBus when a subclass
 * opts in. Subclasses supply getBinding, getViewModel and initView; initView and initData run in
 * onActivityCreated only after a new binding was inflated, gated by isFirstInit set in
 * onCreateView. In lazy mode the binding outlives view destruction and is returned again on the
 * next onCreateView. onDestroy releases the view model, binding, dialog and EventBus registration.
 */
package com.calberel.smy_basemodule.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.barlibrary.ImmersionBar;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.uiframework.base.IBaseFragmentEx;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragmentEx<T extends ViewBinding, M extends BaseViewModel> extends IBaseFragmentEx {

    /**
     * CompositeDisposable 可以将订阅的观察者收集起来,进行一次取消订阅.多用于防止内存泄漏
     */
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected TextView mToolBarTitle;
    protected Toolbar mCommonToolbar;
    protected LinearLayout llyBack;
    /**
     * Set when a binding is newly inflated and reset after initView and initData run, so a reused
     * lazy binding skips that setup.
     */
    protected boolean isFirstInit = false;
    protected T binding;
    protected M viewModel;
    /**
     * Holds the latest onHiddenChanged value; it stays false until the fragment is first hidden.
     */
    protected Boolean getHidden = false;
    protected Context mContext;
    private ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Disposing the view model's container cancels its pending requests before the
            // reference is dropped.
            viewModel.dispose();
            viewModel = null;
        }
        binding = null;
        dissDialog();
        // Unregisters only when the subclass opted in and the fragment is actually registered,
        // matching the guarded register in onCreateView.
        if (isEventBusOn() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With lazy enabled the first inflated binding is kept and reused each time the view is
        // recreated; it is nulled only in onDestroy.
        if (lazy()) {
            if (binding == null) {
                binding = getBinding(inflater, container, savedInstanceState);
                isFirstInit = true;
            }
            // A retained root may still be attached to the previous container, so it is detached
            // first to let the framework attach it again.
            ViewGroup rootView = (ViewGroup) binding.getRoot().getParent();
            if (rootView != null) {
                rootView.removeView(binding.getRoot());
            }
        } else {
            isFirstInit = true;
            binding = getBinding(inflater, container, savedInstanceState);
        }
        // getViewModel is called on every view creation and replaces any earlier reference.
        viewModel = getViewModel();
        mCommonToolbar = binding.getRoot().findViewById(R.id.common_toolbar);
        llyBack = binding.getRoot().findViewById(R.id.lly_back);
        // Toolbar styling, the title lookup and initToolBar happen only when the layout has
        // common_toolbar and immersion is left enabled; otherwise mToolBarTitle is not assigned
        // here.
        if (mCommonToolbar != null && isImmersionBarEnabled()) {
            ImmersionBar.with(this)
                    .titleBar(mCommonToolbar, false).transparentStatusBar()
                    .statusBarDarkFont(true, 1f)
                    .navigationBarColor(R.color.common_white)
                    .keyboardEnable(true).init();
            mToolBarTitle = mCommonToolbar.findViewById(R.id.tv_title);
            initToolBar();
        }
        if (llyBack != null) {
            // The back row finishes the whole host activity rather than popping this fragment.
            llyBack.setOnClickListener(v -> {
                FragmentActivity activity = getActivity();
                activity.finish();
            });
        }
        if (isEventBusOn() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    protected boolean isEventBusOn() {
        return false;
    }

    protected void openWebActivity(String url) {
        WebActivity.open(getActivity(), "", url, WebActivity.OPENTYPE_NORMAL);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs subclass setup only for a freshly inflated binding, then clears the flag so a later
        // call does not repeat it.
        if (isFirstInit) {
            initView();
            initData();
            isFirstInit = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getHidden = hidden;
    }

    protected boolean lazy() {
        return false;
    }

    protected abstract T getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract M getViewModel();

    protected void initToolBar() {
    }

    protected abstract void initView();

    @Override
    public void onDestroyView() {
        // Clearing cancels the current subscriptions but keeps the container usable.
        // Subscriptions added after the view is rebuilt therefore stay alive.
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInputFromWindow(getActivity());//关闭软件盘
    }

    protected void dissDialog() {
        // A dialog that is not showing is neither dismissed nor released.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 传参
     */
    public void initParam() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 是否可以处理返回踩下
     */
    public boolean isBackPressed(){
        return false;
    }

    /**
     * Adds a top margin to the given view so it sits below the status bar, and sets dark or light
     * status bar text; a null view changes nothing.
     */
    protected void openImmersionBar(View view, boolean is_black) {
        if (view != null) {
            ImmersionBar.with(this)
                    .titleBarMarginTop(view)
                    .keyboardEnable(true).statusBarDarkFont(is_black)
                    .navigationBarColor(android.R.color.white).init();
        }
    }

    /**
     * Same settings as openImmersionBar, but hands the view to ImmersionBar as a title bar instead
     * of adding a margin.
     */
    protected void openImmersionBarTitleBar(View view, boolean is_black) {
        if (view != null) {
            ImmersionBar.with(this)
                    .titleBar(view)
                    .keyboardEnable(true).statusBarDarkFont(is_black)
                    .navigationBarColor(android.R.color.white).init();
        }
    }

}
