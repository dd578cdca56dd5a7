/*
 * Runs on ARouter navigations at priority 8 among interceptors and decides from AppRouter.isLogin
 * whether the route may proceed: logged-in users pass, while logged-out users are stopped at a
 * fixed set of account pages and pass everywhere else.
 */
package com.calberel.smy_comlibrary.arouter.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.Routes;

/**
 * 描述：登陆拦截器
 */
@Interceptor(priority = 8, name = "登陆拦截器")
public class LoginInterceptorImpl implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Path is switched on below, so it must be non-null; a switch over a null String throws
        // NullPointerException.
        String path = postcard.getPath();
        if (AppRouter.isLogin) {
            callback.onContinue(postcard);
        } else { // 需要登录
            switch (path) {
                case Routes.Home.DownloadActivity_PATH:
                case Routes.User.MessageActivity_New:
                case Routes.Comment.OwnerCommentActivity:
                case Routes.User.PersonalSettingsActivity:
                case Routes.User.OrderActivity:
                case Routes.User.OrderListActivity:
                case Routes.User.ChangePasswordActivity:
                case Routes.User.CouponActivity:
                case Routes.User.MineWalletActivity:
                case Routes.User.FollowGuideActivity:
                case Routes.User.FabulousActivity:
                case Routes.User.CollectionActivity:
                case Routes.User.CommentActivity:
                case Routes.User.DownloadActivity:
                case Routes.Dest.My_Topic_ListActivity:
                    // Interrupting with no exception stops navigation for each of the fifteen
                    // routes listed above.
                    callback.onInterrupt(null);// 路由拦截
                    break;
                case Routes.Comment.AllMyCommentActivity:
                    // Logged-out access to all-my-comments depends on a cityid extra: a Postcard
                    // built with withString("cityid", "1") continues, while one without that key
                    // gets null here and is interrupted.
                    if (postcard.getExtras().getString("cityid") == null) {
                        callback.onInterrupt(null);// 路由拦截
                        break;
                    } else {
                        callback.onContinue(postcard);
                        break;
                    }
                default:
                    callback.onContinue(postcard);
                    break;
            }
        }
    }


    /**
     * No setup is needed; the decision reads AppRouter.isLogin at call time.
     */
    @Override
    public void init(Context context) {

    }
}
