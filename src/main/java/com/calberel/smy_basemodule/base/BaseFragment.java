package com.calberel.smy_basemodule.base;

import androidx.fragment.app.Fragment;

/**
 * 不使用 ViewBinding/ViewModel 的旧式 Fragment 的基类（自己在 onCreateView 里 inflate 布局）
 */
public class BaseFragment extends Fragment {
}
