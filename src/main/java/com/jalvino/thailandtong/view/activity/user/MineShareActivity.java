/*
 * Screen for two reward offers, sharing with friends and taking part in a good-comment activity.
 * onCreate registers the FreeUseInterface callback, binds the views and then calls getFreeUse; the
 * callback fills both descriptions and stores the two URLs. onClick later opens or shares those
 * URLs. Only the share button is gated by isLogin; a logged-out user gets a toast and
 * LoginActivity instead.
 */
package com.jalvino.thailandtong.view.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.view.activity.base.WebActivity;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.umeng.MemberGetfreeBean;
import com.bratetra.basecomponet.umeng.ShareManager;
import com.bratetra.basecomponet.umeng.ShareUtil;
import com.bratetra.basecomponet.user.model.AccountInfoBean;

//分享免费使用页面
public class MineShareActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mBackIv;
    private TextView mTitle;
    private Activity activity;
    private TextView mSaveTv;
    public TextView tv_share_content,tv_join_content;
    /**
     * Both URLs stay null until onGetSuccess runs, so a tap before the data arrives passes null
     * on.
     */
    private String share_free_use_url;
    private String good_comment_return_url;
    private TextView tv_share_friends,tv_joinin_activity;
    private ShareManager shareManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_mine_share);
        shareManager = new ShareManager(activity);
        shareManager.setFreeUseInterface(new ShareManager.FreeUseInterface() {
            @Override
            public void onGetSuccess(MemberGetfreeBean bean) {
                tv_share_content.setText(bean.getResult().getShare_free_use_info());
                tv_join_content.setText(bean.getResult().getGood_comment_return_info());
                share_free_use_url = bean.getResult().getShare_free_use_url();
                good_comment_return_url = bean.getResult().getGood_comment_return_url();
            }
        });
        initView();
        // Called after initView so the text views exist by the time onGetSuccess writes to them.
        shareManager.getFreeUse();
    }

    private void initView() {
        mTitle = (TextView) findViewById(com.bratetra.basecomponet.R.id.tv_title);
        mBackIv = (ImageView) findViewById(com.bratetra.basecomponet.R.id.iv_exit);
        mBackIv.setOnClickListener(this);
        mTitle.setText(com.bratetra.aimodule.R.string.mine_usesmy_nopay);
        mSaveTv = findViewById(com.bratetra.fmmodule.R.id.tv_right);
        mSaveTv.setVisibility(View.GONE);
        tv_share_friends = findViewById(R.id.tv_share_friends);
        tv_share_friends.setOnClickListener(this);
        tv_joinin_activity = findViewById(R.id.tv_joinin_activity);
        tv_joinin_activity.setOnClickListener(this);

        tv_share_content = findViewById(R.id.tv_share_content);
        tv_join_content = findViewById(R.id.tv_join_content);

    }

    @Override
    public void onClick(View v) {
        // Login is checked on every click, but the result only affects the share button.
        boolean islogined = isLogin(SharedPreference.getUserInfo());
        // Exit and the join button still work when logged out, because the else branch handles
        // them.
        if (v.getId() == R.id.tv_share_friends && !islogined) {
            ToastUtil.showLongToast(activity, com.bratetra.aimodule.R.string.please_login_first);
            startActivity(new Intent(activity, LoginActivity.class));
        } else {
            int id = v.getId();
            if (id == com.bratetra.basecomponet.R.id.iv_exit) {
                finish();
            } else if (id == R.id.tv_joinin_activity) {//跳转到好评用户得权益界面
                // Opens the good-comment page with the URL stored by onGetSuccess.
                WebActivity.open(activity, "", good_comment_return_url, 0);
            } else if (id == R.id.tv_share_friends) {//分享好友分享得权益
                XLog.i("ycc","asdfaiqq=="+share_free_use_url);
                // Shares the fixed text and title together with share_free_use_url through
                // ShareUtil.
                ShareUtil.shareGiveBonuses(activity,2,"以前逛景点都是拍拍拍，现在才知道原来逛景区可以这么玩，是因为我带上了她",share_free_use_url,"欢迎使用行知导览，让手机成为您的导游","");
            }
        }
    }

    /**
     * 判断是否登录
     */
    public boolean isLogin(AccountInfoBean infoBean) {
        // False when the bean is null, uid is null, or account is empty; for example a bean with
        // uid "12" and account "" counts as not logged in.
        if (infoBean == null) {
            return false;
        } else {
            if (infoBean.getUid() == null || infoBean.account.length() == 0) {
                return false;
            } else {
                return true;
            }
        }
    }
}
