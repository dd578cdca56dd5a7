/*
 * Shows the user's profile and membership card, and routes taps on its tiles to other screens.
 * initData asks UserViewModel for user-center and product-list data, and the observers set up in
 * initView turn each successful result into view state. refVIP fills the profile and VIP card, and
 * refreshUI runs right after it so that a logged-out placeholder wins over the fetched name and
 * avatar. EventBus recharge and account events call initData again, and onResume calls refreshUI
 * again.
 */
package com.calberel.smy_user.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.calberel.smy_basemodule.base.BaseFragmentEx;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.model.ImpressionResponse;
import com.calberel.smy_basemodule.ui.dialog.ScoreDialog;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.widght.dialog.DialogInputActivecode;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.UserFragmentMyBinding;
import com.calberel.smy_user.dto.Member_vipBean;
import com.calberel.smy_user.dto.UserCenterDto;
import com.calberel.smy_user.ui.activity.tool.MoneyActivity;
import com.calberel.smy_user.ui.activity.tool.TranslateActivity;
import com.calberel.smy_user.ui.activity.tool.WeatherActivity;
import com.calberel.smy_user.ui.dialog.DialogMemberPay;
import com.calberel.smy_user.ui.dialog.VipDialog;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragmentEx<UserFragmentMyBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Holds the user info read from SharedPreference in refreshUI; the field shares its name with
     * its type.
     */
    AccountInfoBean AccountInfoBean;
    /**
     * Created in initView before the listeners and observers that use it, and shared with each
     * VipDialog built in refVIP.
     */
    DialogMemberPay mDialogMemberPay;
    VipDialog mVipDialog;
    ImpressionResponse data;
    /**
     * Set from the member data in refVIP; tvVipQy opens it only when it is non-empty.
     */
    public String intro_url;
    int jump_type = 0;
    /**
     * Filled from the first ad_vip_list entry of the product list; it stays null until that result
     * arrives, so ivTask taps do nothing before then.
     */
    String lhhyUrl;

    @Override
    protected boolean lazy() {
        return true;
    }

    @Override
    protected void initView() {
        // Must be built before initObserve, because the product_list observer calls
        // setMineDataBean on it.
        mDialogMemberPay =new DialogMemberPay(getActivity());
        onClick();
        initObserve();
    }
    private void onClick() {
        binding.ivHead.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.ivTask.setOnClickListener(this);
        binding.ivScenicOrder.setOnClickListener(this);
        binding.ivCourseOrder.setOnClickListener(this);
        binding.layoutSetting.setOnClickListener(this);
        binding.imgTq.setOnClickListener(this);
        binding.imgFy.setOnClickListener(this);
        binding.imgHl.setOnClickListener(this);
        binding.imgYjfk.setOnClickListener(this);
        binding.layoutKefu.setOnClickListener(this);
        binding.imgSwhz.setOnClickListener(this);
        binding.imgPlAPP.setOnClickListener(this);
        binding.imgHelpCenter.setOnClickListener(this);
        binding.ImgSfsm.setOnClickListener(this);
        binding.fltRecharge.setOnClickListener(this);
        binding.fltCoupon.setOnClickListener(this);
        binding.fltActivateCode.setOnClickListener(this);
        binding.imgGz.setOnClickListener(this);
        binding.imgDz.setOnClickListener(this);
        binding.imgSc.setOnClickListener(this);
        binding.imgPl.setOnClickListener(this);
        binding.imgDownload.setOnClickListener(this);
        binding.imgHistory.setOnClickListener(this);

        // Setting a new listener replaces the fragment-wide one set above, so a tap on ivTask runs
        // this lambda instead of the onClick(View) branch.
        binding.ivTask.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(lhhyUrl)) {
                openWebActivity(lhhyUrl);
            }
        });
        binding.tvVipQy.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(intro_url))
                openWebActivity(intro_url);
        });
        // tvKthy and tvVipQy get listeners only here, so onClick(View) has no branch for them.
        binding.tvKthy.setOnClickListener(v -> {
                mDialogMemberPay.show();
        });
    }

    private void initObserve() {
        // Only SUCCESS changes the views; loading and error results leave the last shown state in
        // place.
        viewModel.user_center.observe(this, listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    // refreshUI runs after refVIP so that, when the user is logged out, the login
                    // prompt and default head replace the nickname and avatar from the response.
                    refVIP(listResource.data);
                    refreshUI();
                    break;
                default:
                    break;
            }
        });

        viewModel.product_list.observe(this, listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    Member_vipBean vipBean = listResource.data;
                    // If the list is null or empty, lhhyUrl keeps its earlier value.
                    if (vipBean != null && vipBean.getAd_vip_list() != null && !vipBean.getAd_vip_list().isEmpty())
                        lhhyUrl=vipBean.getAd_vip_list().get(0).getUrl();
                    // The dialog gets the result even when it is null.
                    mDialogMemberPay.setMineDataBean(listResource.data);
                    // Only the exact string "1" shows the ivTask tile; any other value hides it.
                    if (MainMMKV.get().getIs_show_vip_ad().equals("1"))
                        binding.ivTask.setVisibility(View.VISIBLE);
                    else
                        binding.ivTask.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * A null response resets the card to the non-member texts; otherwise member_data is read
     * without a null check.
     */
    private void refVIP(UserCenterDto data){
        if (data!=null){
            binding.tvName.setText(data.getMember_data().getNick_name());
            GlideWrapper.loadRoundImage(data.getMember_data().getHead_img(), binding.ivHead);
            binding.tvCoin.setText(data.getMember_data().getOverage_money());
            binding.tvCoupon.setText(data.getMember_data().getCoupon_count());
            // imgVipLog is hidden and then shown again; the status branches below decide its final
            // visibility, and a status other than 0, 1 or 2 leaves it visible with the texts from
            // the last refresh.
            binding.imgVipLog.setVisibility(View.GONE);
            binding.tvVipQy.setVisibility(View.GONE);
            binding.imgVipLog.setVisibility(View.VISIBLE);
            intro_url=data.getMember_data().getUrl();
            int status=data.getMember_data().getStatus();
            // Shows the VIP dialog once per status value for a logged-in user. For example, the
            // first refresh with status 2 shows it and records 2; later refreshes with 2 skip it,
            // but a change to 1 shows it again.
            if (!MainMMKV.get().getShowVIPDialog(status) && SmuserManager.isLogin()){
                mVipDialog=new VipDialog(getActivity(),status,intro_url,mDialogMemberPay);
                mVipDialog.show();
                MainMMKV.get().setShowVIPDialog(status);
            }

            // Reset first so that only status 1 leaves the stored VIP flag true.
            MainMMKV.get().setISVIP(false);
            if (status==0){
                binding.imgVipLog.setVisibility(View.GONE);
                binding.imgVipLog.setImageResource(R.mipmap.icon_vipgq);
                binding.tvKthy.setText("开通会员");
                binding.tvVipTitle.setText("VIP限时优惠");
                binding.tvTime.setText("购买会员，VIP内容免费听");
            }else if (status==1){
                binding.tvTime.setText("会员权益有效期至:"+data.getMember_data().getEnd_time());
                binding.tvKthy.setText("立即续费");
                binding.tvVipTitle.setText("VIP权益畅享中");
                binding.tvVipQy.setVisibility(View.VISIBLE);
                binding.imgVipLog.setVisibility(View.VISIBLE);
                binding.imgVipLog.setImageResource(R.mipmap.icon_vip);
                MainMMKV.get().setISVIP(true);
            }else if (status==2){
                binding.imgVipLog.setImageResource(R.mipmap.icon_vipgq);
                binding.tvKthy.setText("立即续费");
                binding.tvVipTitle.setText("VIP权益已过期");
                binding.tvTime.setText("续费立享VIP特权");
            }
        }else {
            binding.imgVipLog.setVisibility(View.GONE);
            binding.tvVipQy.setVisibility(View.GONE);
            binding.tvKthy.setText("开通会员");
            binding.tvVipTitle.setText("VIP限时优惠");
            binding.tvTime.setText("购买会员，VIP内容免费听");
        }
    }

    @Override
    protected void initData() {
        // The two requests run independently, so their observers may fire in either order; the
        // event handlers below call this again to reload both.
        viewModel.user_center();
        viewModel.product_list();
    }

    @Override
    protected UserViewModel getViewModel() {
        // The provider is keyed on this fragment, so the ViewModel lives as long as the fragment,
        // and UserFactory supplies the constructor arguments.
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }

    @Override
    protected UserFragmentMyBinding getBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent, so the container and saved
        // state are not used.
        return UserFragmentMyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isEventBusOn() {
        // The @Subscribe handlers below only receive events while this fragment is registered with
        // EventBus.
        return true;
    }

    /**
     * Being sticky, the most recent MessageEvent is delivered again as soon as the fragment
     * registers, and then on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        event.getEventId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent rechargeEvent) {
        // Only a posted recharge reloads the data; a RechargeEvent whose flag is false is ignored.
        if (rechargeEvent.getIsRecharge()) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean userInfoEvent) {
        initData();
    }

    private void refreshUI()
    {
        // Reloaded on each call, so it reflects whatever the last login or logout stored.
        AccountInfoBean= SharedPreference.getUserInfo();
        // When logged in nothing is changed here; the views keep what refVIP set.
        if(!SmuserManager.isLogin())
        {   AccountInfoBean emptyInfo =new AccountInfoBean();
            // Overwrites the stored user info with an empty bean, so later reads see no account
            // data.
            SharedPreference.setUserInfo(emptyInfo);
            binding.tvName.setText(R.string.login_and_sign);
            binding.ivHead.setImageResource(R.mipmap.head_fail);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after logging out elsewhere, so the
        // placeholder appears without a new network result.
        refreshUI();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Logged-out users go straight to login; logged-in users open settings through a route
        // that carries the login callback.
        if (id == R.id.iv_head || id == R.id.tvName) {//个人设置
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getActivity());
            } else {
                AppRouter.getInstance().build("/User/path/PersonalSettingsActivity").navigation(getActivity(), new LoginNavigationCallbackImpl());
            }
        } else if (id == R.id.ivTask) {//每日任务
            // With the ivTask lambda set in onClick(), a tap on ivTask does not reach this branch.
            openWebActivity(H5URLMMKV.get().getMy_task());
        } else if (id == R.id.ivScenicOrder) {//景点订单
            AppRouter.getInstance().
                    build("/User/path/OrderListActivity").withInt("page_type", 0).navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ivCourseOrder) {//课程订单
            AppRouter.getInstance().
                    build("/User/path/OrderListActivity").withInt("page_type", 1).navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.layoutSetting) {//设置
            // Settings, history and login are opened without LoginNavigationCallbackImpl, unlike
            // most other routes here.
            AppRouter.getInstance().build("/User/path/SettingActivity").navigation(getActivity());
        } else if (id == R.id.imgHl) {
            // The three tool screens start with plain Intents and have no login check.
            Intent intents = new Intent(getActivity(), MoneyActivity.class);
            getActivity().startActivity(intents);
        } else if (id == R.id.imgTq) {
            Intent intent1 = new Intent(getActivity(), WeatherActivity.class);
            getActivity().startActivity(intent1);
        } else if (id == R.id.imgFy) {
            Intent intent = new Intent(getActivity(), TranslateActivity.class);
            getActivity().startActivity(intent);
        } else if (id == R.id.imgYjfk) {
            openWebActivity(APIURL.URL_YJFK());
        } else if (id == R.id.layoutKefu) {//消息
            AppRouter.getInstance().build("/User/path/MessageActivity_New").navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.imgSwhz) {//商务合作
            openWebActivity(APIURL.URL_BISSNESS());
        } else if (id == R.id.imgPlAPP) {//去评论
            ScoreDialog mScoreDialog = new ScoreDialog(getActivity());
            mScoreDialog.show();
        } else if (id == R.id.imgHelpCenter) {//使用帮助
            openWebActivity(APIURL.URL_smUseHelp());
        } else if (id == R.id.ImgSfsm) {
            openWebActivity(APIURL.URL_PAYREASON());
        } else if (id == R.id.fltCoupon) {
            AppRouter.getInstance().build("/User/path/CouponActivity").navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.fltRecharge) {
            AppRouter.getInstance().build("/User/path/MineWalletActivity").navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.imgGz) {
            AppRouter.getInstance().build("/User/path/FollowGuideActivity").navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.imgDz) {
            AppRouter.getInstance().build("/User/path/FabulousActivity").navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.imgSc) {
            AppRouter.getInstance().build("/User/path/CollectionActivity").navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.imgPl) {
            AppRouter.getInstance().build("/User/path/CommentActivity").navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.imgDownload) {
            AppRouter.getInstance().build("/User/path/DownloadActivity").navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.imgHistory) {
            AppRouter.getInstance().build("/User/path/HistoryActivity").navigation(getActivity());
        } else if (id == R.id.fltActivateCode) {
            if (!SmuserManager.isLogin()) {
                // The activation code dialog needs a logged-in user, so a logged-out tap shows a
                // toast, opens login and returns before any dialog is built.
                ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first);
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(getActivity());
                return;
            }
            DialogInputActivecode dialog = new DialogInputActivecode(getActivity());
            dialog.show();
        }
    }
}
