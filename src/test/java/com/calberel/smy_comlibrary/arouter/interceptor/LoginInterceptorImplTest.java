/*
 * Drives LoginInterceptorImpl directly with hand-built postcards and records which callback it
 * calls, flipping the static AppRouter.isLogin between the logged-out and logged-in cases. The
 * tests show that only some paths are gated, and that a cityid extra lets a gated comment path
 * through.
 */
package com.calberel.smy_comlibrary.arouter.interceptor;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorImplTest {

    private final LoginInterceptorImpl interceptor = new LoginInterceptorImpl();

    /** "continue" or "interrupt", whichever the interceptor called */
    private String process(Postcard postcard) {
        // A one-slot array lets the anonymous callback hand back its result; it stays null if
        // neither callback runs before process returns.
        String[] result = new String[1];
        interceptor.process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                result[0] = "continue";
            }

            @Override
            public void onInterrupt(Throwable exception) {
                result[0] = "interrupt";
            }
        });
        return result[0];
    }

    @After
    public void logOut() {
        // isLogin is static, so it is reset after every test and later tests start logged out.
        AppRouter.isLogin = false;
    }

    @Test
    public void loginGatedPathsNeedLogin() {
        AppRouter.isLogin = false;
        assertEquals("interrupt", process(new Postcard("/User/path/OrderListActivity", "User")));
        assertEquals("interrupt", process(new Postcard("/Comment/path/AllMyCommentActivity", "Comment")));
        assertEquals("continue", process(new Postcard("/User/path/MessageActivity_New_second", "User")));

        AppRouter.isLogin = true;
        assertEquals("continue", process(new Postcard("/User/path/OrderListActivity", "User")));
    }

    @Test
    public void cityCommentsOpenWithoutLogin() {
        AppRouter.isLogin = false;
        Postcard cityComments = new Postcard("/Comment/path/AllMyCommentActivity", "Comment")
                .withString("cityid", "12");
        assertEquals("continue", process(cityComments));
    }
}
