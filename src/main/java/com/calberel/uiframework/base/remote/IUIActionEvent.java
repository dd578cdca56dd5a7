/*
 * Contract a host activity implements so fragments can ask it to switch or load fragments, unwind
 * the back stack and change window chrome; IBaseFragmentEx forwards six of these calls.
 */
package com.calberel.uiframework.base.remote;

import android.view.View;

import androidx.fragment.app.Fragment;

public interface IUIActionEvent {
    void switchFragment(Fragment toFragment);

    void switchTabFragment(Fragment toFragment);

    void loadFirstFragment(Fragment toFragment);

    void backHomeFragment();

    void removeFragmentToStack();

    void openRightSwipeFinish(boolean isOpen);

    void openParallaxBack(boolean isOpen);

    void openTranslucentWindowStatusBar(boolean isOpen, View... views);

    void openImmersionBar(boolean isOpen, View view,boolean isDarkFont);
}
