/*
 * Of the four ARouter navigation callbacks only onInterrupt acts: it builds the LoginNewActivity
 * route through AppRouter and navigates with the interrupted postcard's context, while found, lost
 * and arrival are ignored.
 */
package com.calberel.smy_comlibrary.arouter.interceptor;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.Routes;

/**
 * 描述：路由被登陆拦截器拦截时打开登录页
 */
public class LoginNavigationCallbackImpl implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        AppRouter.getInstance().build(Routes.User.LoginNewActivity).navigation(postcard.getContext());
    }
}
