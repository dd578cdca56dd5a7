/*
 * Builds the user's profile page: header with name and avatar, coin, coupon and task counts, an
 * unread-message badge, VIP status, unpaid-order badges, and several grids of menu entries.
 * onCreate creates the managers and their listeners and registers with EventBus. onCreateView
 * finds the views, binds clicks and fills the grids. Each onResume reloads the account and, when
 * logged in, the page data, which refreshNumUI writes into the views; when logged out the counts
 * are reset to zero. A click that needs login opens the login screen and stores a code in
 * jump_type, and a later JumpEvent replays that click.
 */
package com.jalvino.thailandtong.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jalvino.thailandtong.component.utils.view.DialogUtil;
import com.jalvino.thailandtong.config.event.HideRedDotEvent;
import com.jalvino.thailandtong.config.event.RefreshCouponEvent;
import com.jalvino.thailandtong.config.event.UpdateMineScoreEvent;
import com.jalvino.thailandtong.model.bean.response.MemberProductBean;
import com.jalvino.thailandtong.model.bean.response.MineDataBean;
import com.jalvino.thailandtong.model.bean.response.OrderListBean;
import com.jalvino.thailandtong.model.bean.response.RechargeDataBean;
import com.jalvino.thailandtong.presenter.user.MineManager;
import com.jalvino.thailandtong.presenter.user.order.OrderManager;
import com.jalvino.thailandtong.view.activity.base.GuiderHomePageActivity;
import com.jalvino.thailandtong.view.activity.base.WebActivity;
import com.jalvino.thailandtong.view.activity.course.OrderCourseActivity;
import com.jalvino.thailandtong.view.activity.user.BindPhoneActivity;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.activity.user.MineWalletActivity;
import com.jalvino.thailandtong.view.activity.user.PersonDataActivity;
import com.jalvino.thailandtong.view.activity.user.SettingActivity;
import com.jalvino.thailandtong.view.activity.user.coupon.CouponActivity;
import com.jalvino.thailandtong.view.activity.user.order.OrderActivity;
import com.jalvino.thailandtong.view.activity.user.shoppingcart.ShoppingCartActivity;
import com.jalvino.thailandtong.view.adapter.MineHorizontalAdapter;
import com.jalvino.thailandtong.view.adapter.MineVerticalAdapter;
import com.jalvino.thailandtong.view.dialog.DialogMemberPay;
import com.jalvino.thailandtong.view.widget.customdialog.DialogInputActivecode;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.common.bean.LocationParams;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.config.glide.GlideWrapper;
import com.bratetra.basecomponet.common.eventbean.JumpEvent;
import com.bratetra.basecomponet.common.eventbean.MessageEvent;
import com.bratetra.basecomponet.common.eventbean.MineNumEvent;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplication;
import com.bratetra.basecomponet.common.view.base.Displayer;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.user.model.AccountInfoBean;
import com.bratetra.basecomponet.user.model.CouponListBean;
import com.bratetra.basecomponet.user.model.Member_vipBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    /**
     * Request code used by startActivityForResult(Context, Class) for every screen it opens, so
     * the profile screen and the phone-binding screen report back under the same code.
     */
    private static final int REQ_INFO_BASE = 1003;

    /**
     * Set in onCreate and used by click handlers, dialogs and resource lookups, so it is null
     * before onCreate runs.
     */
    private Activity activity;

    //标记跳转类型
    int jump_type = 0;
    /**
     * Set to 1 by the JumpEvent handler for code 4, so the activation-code dialog opens at the
     * next onResume instead of straight away. onResume clears it after showing the dialog.
     */
    int jump_type_dialog = 0;

    TextView tv_num_coin;
    LinearLayout layout_coin;
    ConstraintLayout layout_coupon;

    NoScrollGridView gv_mine_horizontal1;

    NoScrollGridView gv_mine_horizontal2;

    NoScrollGridView gv_mine_horizontal3;

    NoScrollGridView gv_mine_vertical;

    NoScrollGridView gv_mine_vertical_tool;

    TextView tv_uesrname;

    ImageView iv_head;

    TextView mine_bindphone_tip;
    RelativeLayout mine_bindphone_wrap;

    RelativeLayout rl_minedate;

    NoScrollGridView gv_mine_vertical2;
    NoScrollGridView gv_mine_vertical3;

    RelativeLayout layout_cart; //购物车
    RelativeLayout layout_course;
    RelativeLayout layout_unpay; // 代付款
    RelativeLayout layout_order; // 所有订单
    RelativeLayout layout_code; //激活码
    TextView topRightNum_cart; // 购物车
    TextView topRightNum_course; //角标
    TextView topRightNum_scenic; //角标
    TextView topRightNum_unpay; //代付款

    RelativeLayout panrent_view;

    /**
     * Two unread badges. refreshNumUI shows tvCount2 for one-character counts and tvCount for
     * longer text, such as "42" or "99+".
     */
    TextView tvCount;
    TextView tvCount2;
    private TextView tvyhq;
    private TextView tvrwjl;
    private TextView tvVipTime;
    private TextView tvKthy;
    ImageView imgLhhy;
    LinearLayout lltLhhy;
    LinearLayout lltyhq;
    LinearLayout lltjjy;

    /**
     * Coin entry of the second horizontal grid, created in initData with the text "0.00".
     */
    private MineHorizontalAdapter.Param param21;

    MineVerticalAdapter mineVerticalAdapter;

    MineVerticalAdapter mineVerticalAdapter2;

    private MineHorizontalAdapter mineHorizontalAdapter1;
    private MineHorizontalAdapter mineHorizontalAdapter2;
    private MineHorizontalAdapter mineHorizontalAdapter3;

    /**
     * Avatar display options, built in onCreate and passed to ImageLoader in refreshUI.
     */
    private DisplayImageOptions options;

    //数据管理
    private SmuserManager smuserManager;

    //首页相关管理 - 我的页面请求
    private MineManager mineManager;

    private OrderManager orderManager;


    /**
     * Static, so the values outlive this fragment instance and other classes can read them.
     * onEventMainThread(MessageEvent) sets isNewComment and isNewZan to true, and nothing in this
     * class sets any of the four back to false.
     */
    public static boolean isNewComment = false;
    public static boolean isNewZan = false;
    public static boolean isNewFeedback = false; //意见反馈
    public static boolean isNewMessage = false; //消息

    /**
     * Membership purchase dialog. onSuccessMemberProduct hands it the product list, and the tvKthy
     * click shows it.
     */
    DialogMemberPay mDialogMemberPay;

    /**
     * Set only when the page data marks the member as a guider. Otherwise it stays 0 and the
     * lltjjy click passes "0".
     */
    private int guider_uid;

    /**
     * Target of the VIP ad banner, taken from the first ad in loadgetmember_vip. When it is still
     * empty at click time, the click falls back to APIURL.URL_LHHY().
     */
    String lhhyUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        XLog.i("ycc", "oncreatega===adgaga111");
        super.onCreate(savedInstanceState);
        activity = getActivity();

        mDialogMemberPay = new DialogMemberPay(getActivity());

        // Avatar images are cached in memory and on disk, show head_fail when the URL is empty or
        // loading fails, are not scaled, and use Displayer(0).
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.showImageOnFail(R.mipmap.head_fail);
        builder.showImageForEmptyUri(R.mipmap.head_fail);
        builder.imageScaleType(ImageScaleType.NONE);
        builder.displayer(new Displayer(0));
        options = builder.build();

        // Registered here and unregistered in onDestroy. Every onEventMainThread method below is
        // an EventBus subscriber that runs on the main thread, and several of them use grid views
        // that are only assigned in onCreateView.
        EventBus.getDefault().register(this);

        //数据管理
        smuserManager = new SmuserManager(getActivity());
        smuserManager.setManagerInterface(new SmuserManager.ManagerInterface() {
            @Override
            public void loadUserInfoSuccess(AccountInfoBean bean) {
                // The bean is stored before refreshUI because refreshUI reads the account from
                // SharedPreference, not from this parameter.
                SharedPreference.setUserInfo(bean);
                try {
                    refreshUI();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void loadgetmember_vip(Member_vipBean member_vipBean) {
                // Only the first ad is used. The three checks cover a null list, an empty list and
                // a null first element before get(0) is called.
                if (member_vipBean.getResult().getAd_info() != null && !member_vipBean.getResult().getAd_info().isEmpty() && member_vipBean.getResult().getAd_info().get(0) != null) {
                    lhhyUrl = member_vipBean.getResult().getAd_info().get(0).getUrl();

                    GlideWrapper.loadImage(getActivity(), member_vipBean.getResult().getAd_info().get(0).getImg_url(), imgLhhy);

                    // The banner is only ever made visible here, when the MMKV flag is "1". This
                    // listener never hides it.
                    if (MainMMKV.get().getIs_show_vip_ad().equals("1")) {
                        lltLhhy.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        orderManager = new OrderManager(getActivity());
        // Fires after getOrder("1"), which the MineNumEvent handler requests. It ignores the order
        // list and rebuilds the four vertical grids. Unlike initData, the tool grid here gets the
        // history entry before the tool entry, so it shows two items instead of one.
        orderManager.setListener(new OrderManager.Listener() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                final MineVerticalAdapter.Param param = new MineVerticalAdapter.Param("mine_invite", "邀请朋友", R.mipmap.icon_invite, "赚金币");
                final MineVerticalAdapter.Param param12 = new MineVerticalAdapter.Param("mine_score", "评价得5元", com.ralrizo.ralrizo.R.mipmap.icon_flower, "");
                final MineVerticalAdapter.Param param1 = new MineVerticalAdapter.Param("mine_history", "浏览记录", com.ralrizo.ralrizo.R.mipmap.icon_history, "");
                final MineVerticalAdapter.Param param15 = new MineVerticalAdapter.Param("mine_tool", "实用工具", com.ralrizo.ralrizo.R.mipmap.tool_icon, "天气、汇率、翻译");
                final MineVerticalAdapter.Param param4 = new MineVerticalAdapter.Param("mine_kefu", "联系客服", com.ralrizo.ralrizo.R.mipmap.icon_kefu_green, "");
                final MineVerticalAdapter.Param param5 = new MineVerticalAdapter.Param("mine_use_help", "使用帮助", com.ralrizo.ralrizo.R.mipmap.icon_help, "");
                final MineVerticalAdapter.Param param6 = new MineVerticalAdapter.Param("mine_feedback", "意见反馈", com.ralrizo.ralrizo.R.mipmap.icon_feedback_new, "");
                final MineVerticalAdapter.Param param7 = new MineVerticalAdapter.Param("mine_pay_spec", "收费说明", com.ralrizo.ralrizo.R.mipmap.icon_pay_discrip, "");
                final MineVerticalAdapter.Param param21 = new MineVerticalAdapter.Param("mine_bissness", "商务合作", com.ralrizo.ralrizo.R.mipmap.icon_mine_bissness, "");

                final List<MineVerticalAdapter.Param> listParam = new ArrayList<MineVerticalAdapter.Param>();
                final List<MineVerticalAdapter.Param> listParam2 = new ArrayList<MineVerticalAdapter.Param>();
                final List<MineVerticalAdapter.Param> listParam3 = new ArrayList<MineVerticalAdapter.Param>();
                final List<MineVerticalAdapter.Param> listParam4 = new ArrayList<MineVerticalAdapter.Param>();

                listParam4.add(param1);
                listParam4.add(param15);  // 工具

                listParam.add(param);  // 邀请朋友

                listParam2.add(param6); //意见反馈
                // The "rate for 5 yuan" entry is offered only while SharedPreference says the user
                // has not rated yet.
                if (!SharedPreference.isScoredReal(activity)) {
                    listParam2.add(param12);
                }
                listParam2.add(param5); //使用帮助
                listParam2.add(param7); //收费说明
                listParam3.add(param21); //商务拓展


                mineVerticalAdapter = new MineVerticalAdapter(getActivity(), listParam);
                // Each grid gets its adapter only if the view has been found. The adapter field is
                // replaced either way, and refreshUI and the MessageEvent handler later reuse it.
                if (gv_mine_vertical != null) {
                    gv_mine_vertical.setAdapter(mineVerticalAdapter);
                    mineVerticalAdapter.notifyDataSetChanged();
                }

                MineVerticalAdapter mineVerticalAdapter8 = new MineVerticalAdapter(getActivity(), listParam4);
                if (gv_mine_vertical_tool != null) {
                    gv_mine_vertical_tool.setAdapter(mineVerticalAdapter8);
                    mineVerticalAdapter8.notifyDataSetChanged();
                }

                mineVerticalAdapter2 = new MineVerticalAdapter(getActivity(), listParam2);
                if (gv_mine_vertical2 != null) {

                    gv_mine_vertical2.setAdapter(mineVerticalAdapter2);
                    mineVerticalAdapter2.notifyDataSetChanged();
                }

                MineVerticalAdapter mineVerticalAdapter4 = new MineVerticalAdapter(getActivity(), listParam3);
                if (gv_mine_vertical3 != null) {
                    gv_mine_vertical3.setAdapter(mineVerticalAdapter4);
                    mineVerticalAdapter4.notifyDataSetChanged();
                }
            }
        });

        //获取会员中心产品列表
        mineManager = new MineManager(getActivity());
        // Member products are requested once per fragment creation, while page data is requested
        // on every onResume. The products reach the dialog only through onSuccessMemberProduct in
        // the listener set below.
        mineManager.getMemberProduct();

        mineManager.setListener(new MineManager.Listener() {
            @Override
            public void onSuccess(MineDataBean data) {

                // A null response is ignored. refreshNumUI can throw part way on a missing nested
                // field, so views updated before the failure keep their new values and the rest
                // keep their old ones.
                if (data != null) {
                    try {
                        refreshNumUI(data);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onSuccessMemberProduct(MemberProductBean data) {
                mDialogMemberPay.setMineDataBean(data);
            }
        });

    }

    /**
     * Writes one page-data response into the header views. The sections run in order: VIP status,
     * unread badge, coins, coupons, tasks, guider entry, then the scenic and course unpaid badges.
     * The coin section and each unpaid badge are wrapped in their own try block, so a missing
     * field there does not stop the sections after it.
     */
    private void refreshNumUI(MineDataBean minePageListNetBean) {

        // Status 0 means never joined, 1 means active (its end time is shown) and 2 means expired.
        // Any other status leaves the texts as they were. The two views become visible only when
        // the MMKV flag is "1".
        if (minePageListNetBean.getResult().getMember_vip_ad() != null) {
            Log.e("lu", "getIs_show_vip_ad=====" + MainMMKV.get().getIs_show_vip_ad());
            if (MainMMKV.get().getIs_show_vip_ad().equals("1")) {
                tvVipTime.setVisibility(View.VISIBLE);
                tvKthy.setVisibility(View.VISIBLE);
            }

            if (minePageListNetBean.getResult().getMember_info() != null) {
                if (minePageListNetBean.getResult().getMember_info().getResult().getStatus() == 0) {
                    tvKthy.setText("立即开通");
                    tvVipTime.setText("您当前还未开通会员");
                } else if (minePageListNetBean.getResult().getMember_info().getResult().getStatus() == 1) {
                    tvKthy.setText("续费");
                    tvVipTime.setText("有效期至:" + minePageListNetBean.getResult().getMember_info().getResult().getEnd_time());
                } else if (minePageListNetBean.getResult().getMember_info().getResult().getStatus() == 2) {
                    tvKthy.setText("续费");
                    tvVipTime.setText("您的会员已过期");
                }
            }

        }

        if (minePageListNetBean.getResult().getUser_msg_count() != null && minePageListNetBean.getResult().getUser_msg_count().getResult() != null && minePageListNetBean.getResult().getUser_msg_count().getResult().getAll() != null) {
            // A count of 5 gives "5", one character, so only tvCount2 shows. A count of 42 shows
            // tvCount. Anything above 99, such as 150, becomes "99+". The VISIBLE set just below
            // is always overridden by the length check. Zero or less hides both badges.
            if (minePageListNetBean.getResult().getUser_msg_count().getResult().getAll().getNo_read_count ()> 0) {
                tvCount.setVisibility(View.VISIBLE);
                String countStr = minePageListNetBean.getResult().getUser_msg_count().getResult().getAll().getNo_read_count()+ "";
                if (minePageListNetBean.getResult().getUser_msg_count().getResult().getAll().getNo_read_count()> 99) {
                    countStr = "99+";
                }

                tvCount.setText(countStr);
                tvCount2.setText(countStr);

                if (countStr.length() == 1) {
                    tvCount.setVisibility(View.GONE);
                    tvCount2.setVisibility(View.VISIBLE);
                } else {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount2.setVisibility(View.GONE);
                }
            } else {
                tvCount.setVisibility(View.GONE);
                tvCount2.setVisibility(View.GONE);
            }
        }

        try {
            // refreshCoinUI dereferences charge info, its result and the purse without checks, so
            // a missing level is caught here.
            refreshCoinUI(minePageListNetBean.getResult().getCharge_info());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (minePageListNetBean.getResult().getCoupon_info() != null && minePageListNetBean.getResult().getCoupon_info().getResult().getCoupon_num() != null) {
            // Shown as the count followed by 张, for example "3张". It is skipped when coupon info
            // or its count is null. A null result inside coupon info is not checked and would
            // throw out of refreshNumUI.
            tvyhq.setText(minePageListNetBean.getResult().getCoupon_info().getResult().getCoupon_num() + "张");
        }

        if (minePageListNetBean.getResult().getTask_info() != null) {
            // Only task info is checked for null. The count is shown with the suffix 个待完成, for
            // example "2个待完成".
            tvrwjl.setText(minePageListNetBean.getResult().getTask_info().getResult().getTask_num() + "个待完成");
        }

        try {
            // refrehCouponUI only reads the size of the coupon list, so this call affects no view.
            // A missing list is caught here.
            refrehCouponUI(minePageListNetBean.getResult().getCoupon_info());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (minePageListNetBean.getResult().getMember_info() != null) {
            // Is_guider 1 shows the guider entry and stores its uid. Any other value hides the
            // entry. When member info is absent, visibility is left unchanged.
            if (minePageListNetBean.getResult().getMember_info().getResult().getIs_guider() == 1) {

                guider_uid = minePageListNetBean.getResult().getMember_info().getResult().getGuider_uid();
                lltjjy.setVisibility(View.VISIBLE);
            } else {
                lltjjy.setVisibility(View.GONE);
            }
        }

        try {
            OrderListBean order = minePageListNetBean.getResult().getWaitpay_info();
            // Not_pay_num is a string. "0" hides the badge and "3" shows "3". A null order, a null
            // result or a non-numeric value throws, and the catch hides the badge.
            if (Integer.parseInt(order.getResult().getNot_pay_num()) < 1) {
                topRightNum_scenic.setVisibility(View.GONE);

            } else {
                topRightNum_scenic.setVisibility(View.VISIBLE);
                topRightNum_scenic.setText(order.getResult().getNot_pay_num());
                topRightNum_scenic.setTextColor(activity.getResources().getColor(R.color.text_bg_fa));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            topRightNum_scenic.setVisibility(View.GONE);
        }

        try {
            OrderListBean order = minePageListNetBean.getResult().getCourse_waitpay_info();
            // Same rule as the scenic badge, applied to the course unpaid count.
            if (Integer.parseInt(order.getResult().getNot_pay_num()) < 1) {
                topRightNum_course.setVisibility(View.GONE);
            } else {
                topRightNum_course.setVisibility(View.VISIBLE);
                topRightNum_course.setText(order.getResult().getNot_pay_num());

                topRightNum_course.setTextColor(activity.getResources().getColor(R.color.text_bg_fa));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            topRightNum_course.setVisibility(View.GONE);
        }

    }

    /**
     * Formats the purse balance with two decimals (DecimalFormat rounds half-even): 12.5 becomes
     * "12.50金币" and 0 becomes "0.00金币".
     */
    private void refreshCoinUI(RechargeDataBean result2) {

        DecimalFormat format = new DecimalFormat("0.00");
        String money = format.format(result2.getResult().getPurse().getMoney());

        XLog.i("ycc", "waooqoboa==" + money);
        tv_num_coin.setText(money + "金币");

    }

    private void refrehCouponUI(CouponListBean couponListBean) {

        // Only the size is read. A null result or coupon list throws, and refreshNumUI catches it.
        int couponSize = couponListBean.getResult().getCoupon().size();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The activation-code dialog deferred by the JumpEvent handler opens here. Both flags are
        // then cleared, so a destination saved by a refused click is dropped if this fragment
        // resumes before a JumpEvent arrives.
        if (jump_type_dialog == 1) {
            new DialogInputActivecode(activity).show();
        }
        jump_type_dialog = 0;
        jump_type = 0;

        // The account is reloaded on every resume, and loadUserInfoSuccess refreshes the header.
        // Page data is requested only when logged in. Otherwise the counts are reset locally
        // without a request.
        smuserManager.loadUserInfo();
        if (SmuserManager.isLogin()) {
            mineManager.getMyPageData();
        } else {
            refreshNumUI_not_login();
        }

        // The immersive bar is applied only when this fragment is neither hidden nor marked
        // invisible. onHiddenChanged covers the hidden-to-shown case.
        if (!mhidden && getUserVisibleHint()) {
            openImmersionBar(panrent_view, true);
        }

        XLog.i("ycc", "gaogssresoome==222");

    }

    /**
     * Last value passed to onHiddenChanged. It starts as false, so a fragment that was never
     * hidden counts as shown.
     */
    boolean mhidden = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mhidden = hidden;

        // Showing the fragment again refreshes only the VIP ad and the status bar. Counts are
        // refreshed only in onResume.
        if (!hidden) {
            smuserManager.getmember_vip();
            openImmersionBar(panrent_view, true);
        }
    }

    /**
     * Logged-out state: the cart and both unpaid badges are hidden, the three counts show zero,
     * and the header shows the login prompt with the default avatar. The unread badges and
     * topRightNum_unpay are left as they are.
     */
    private void refreshNumUI_not_login() {
        topRightNum_cart.setVisibility(View.GONE);

        topRightNum_scenic.setVisibility(View.GONE);
        topRightNum_course.setVisibility(View.GONE);

        tvyhq.setText("0张");
        tv_num_coin.setText("0金币");
        tvrwjl.setText("0个待完成");

        if (tv_uesrname != null)
            tv_uesrname.setText(R.string.login_and_sign);
        iv_head.setImageResource(R.mipmap.head_fail);
    }

    @Override
    public void onPause() {
        super.onPause();
        XLog.i("ycc", "gaogssresoome==333");
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so no event handler runs
        // after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        XLog.i("ycc", "oncreatega===adgaga222");

        DialogUtil dialogUtil = new DialogUtil(activity);
        // Inflated without a parent, so layout parameters on the root of fragment_mine are
        // ignored. The steps after this depend on their order: initView assigns fields and
        // listeners, ButterKnife binds the @OnClick method, initData attaches the grid adapters,
        // and refreshUI then uses both the views and mineVerticalAdapter2.
        View _view = inflater.inflate(com.ralrizo.ralrizo.R.layout.fragment_mine, null);
        initView(_view);

        unbinder = ButterKnife.bind(this, _view);
        XLog.i("ycc", "gaoowoooao==111init");
        initData();
        AccountInfoBean accountInfoBean = SharedPreference.getUserInfo();
        // The bind-phone tip is shown only when a telephone value exists but is not 11 characters
        // long, for example "" or a 10-digit value. A null telephone leaves the layout default.
        if (accountInfoBean != null && accountInfoBean.getTelephone() != null && accountInfoBean.getTelephone().length() != 11) {

            mine_bindphone_tip.setVisibility(View.VISIBLE);
        }

        try {
            refreshUI();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _view;
    }

    private void initView(View view) {
        imgLhhy = view.findViewById(com.ralrizo.ralrizo.R.id.imgLhhy);
        tvVipTime = view.findViewById(com.ralrizo.ralrizo.R.id.tvVipTime);
        tvKthy = view.findViewById(com.ralrizo.ralrizo.R.id.tvKthy);
        tvrwjl = view.findViewById(com.ralrizo.ralrizo.R.id.tvrwjl);
        tvyhq = view.findViewById(com.ralrizo.ralrizo.R.id.tvyhq);
        tvCount = view.findViewById(com.ralrizo.ralrizo.R.id.tvCount);
        tvCount2 = view.findViewById(com.ralrizo.ralrizo.R.id.tvCount2);
        panrent_view = view.findViewById(com.ralrizo.ralrizo.R.id.panrent_view);
        topRightNum_scenic = view.findViewById(com.ralrizo.ralrizo.R.id.topRightNum_scenic);
        topRightNum_course = view.findViewById(com.ralrizo.ralrizo.R.id.topRightNum_course);
        topRightNum_cart = view.findViewById(com.ralrizo.ralrizo.R.id.topRightNum_cart);
        topRightNum_unpay = view.findViewById(com.ralrizo.ralrizo.R.id.topRightNum_unpay);
        layout_cart = view.findViewById(com.ralrizo.ralrizo.R.id.layout_cart);
        layout_unpay = view.findViewById(com.ralrizo.ralrizo.R.id.layout_unpay);
        layout_order = view.findViewById(com.ralrizo.ralrizo.R.id.layout_order);
        layout_code = view.findViewById(com.ralrizo.ralrizo.R.id.layout_code);
        layout_course = view.findViewById(com.ralrizo.ralrizo.R.id.layout_course);
        lltLhhy = view.findViewById(com.ralrizo.ralrizo.R.id.lltLhhy);
        // The banner opens the URL from the VIP ad, or the default member URL when none has
        // arrived yet.
        lltLhhy.setOnClickListener(v -> {
            if (StringUtils.isEmpty(lhhyUrl)) {
                lhhyUrl = APIURL.URL_LHHY();
            }
            WebActivity.open(activity, "", lhhyUrl, 0);
        });

        // The dialog shows whatever product list onSuccessMemberProduct last supplied.
        tvKthy.setOnClickListener(v -> {
            mDialogMemberPay.show();
        });

        //购物车
        layout_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkLogin has already shown a toast and opened the login screen. Storing 1 lets
                // the JumpEvent handler open the cart once the event arrives.
                if (!checkLogin()) {
                    jump_type = 1;
                    return;
                }

                Intent intent = new Intent(activity, ShoppingCartActivity.class);
                getActivity().startActivity(intent);
            }
        });

        //代付款
        layout_unpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLogin()) {
                    jump_type = 2;
                    return;
                }
                OrderActivity.open(activity, "0");
            }
        });
        //全部订单
        layout_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLogin()) {
                    jump_type = 3;
                    return;
                }
                OrderActivity.open(activity, "-1");
            }
        });

        //激活码
        layout_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!checkLogin()) {
                    jump_type = 4;
                    return;
                }

                new DialogInputActivecode(activity).show();
            }
        });

        //课程
        layout_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLogin()) {
                    jump_type = 5;
                    return;
                }

                OrderCourseActivity.open(activity);
            }
        });

        tv_num_coin = view.findViewById(com.ralrizo.ralrizo.R.id.tv_num_coin);
        layout_coin = view.findViewById(com.ralrizo.ralrizo.R.id.layout_coin);
        layout_coupon = view.findViewById(com.ralrizo.ralrizo.R.id.layout_coupon);
        lltyhq = view.findViewById(com.ralrizo.ralrizo.R.id.lltyhq);
        // Coupon list, remembered as code 9 when login is required.
        lltyhq.setOnClickListener(view1 -> {
            if (!checkLogin()) {
                jump_type = 9;
                return;
            } else {
                TOCouponActivity();
            }
        });
        lltjjy = view.findViewById(com.ralrizo.ralrizo.R.id.lltjjy);
        // No login check. Opens the guider page for guider_uid, which stays 0 until page data
        // marks the user as a guider.
        lltjjy.setOnClickListener(view1 -> {
            GuiderHomePageActivity.open(getActivity(), guider_uid + "");
        });
        layout_coin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLogin()) {
                    jump_type = 6;
                    return;
                }

                Intent intent = new Intent(activity, MineWalletActivity.class);
                startActivity(intent);
            }
        });
        // This entry opens the task web page through goToTask, remembered as code 8, not the
        // coupon list.
        layout_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLogin()) {
                    jump_type = 8;
                    return;
                }

                goToTask();
            }
        });

        rl_minedate = view.findViewById(com.ralrizo.ralrizo.R.id.rl_minedate);
        // APP_VEST 7 and 12 get their own header color. Every other value keeps the background
        // from the layout.
        if (BaseApplication.APP_VEST == 7) {
            rl_minedate.setBackgroundColor(getResources().getColor(com.ralrizo.ralrizo.R.color.color_709080));
        } else if (BaseApplication.APP_VEST == 12) {
            rl_minedate.setBackgroundColor(getResources().getColor(com.ralrizo.ralrizo.R.color.color_fa0628));
        }

        mine_bindphone_wrap = view.findViewById(com.ralrizo.ralrizo.R.id.mine_bindphone_wrap);

        gv_mine_horizontal1 = view.findViewById(com.ralrizo.ralrizo.R.id.gv_mine_horizontal1);
        gv_mine_horizontal2 = view.findViewById(com.ralrizo.ralrizo.R.id.gv_mine_horizontal2);
        gv_mine_horizontal3 = view.findViewById(com.ralrizo.ralrizo.R.id.gv_mine_horizontal3);

        gv_mine_vertical = view.findViewById(com.ralrizo.ralrizo.R.id.gv_mine_vertical);
        gv_mine_vertical_tool = view.findViewById(com.ralrizo.ralrizo.R.id.gv_mine_vertical_tool);

        tv_uesrname = view.findViewById(com.ralrizo.ralrizo.R.id.tv_uesrname);
        iv_head = view.findViewById(com.ralrizo.ralrizo.R.id.iv_head);

        mine_bindphone_tip = view.findViewById(com.ralrizo.ralrizo.R.id.mine_bindphone_tip);

        gv_mine_vertical2 = view.findViewById(com.ralrizo.ralrizo.R.id.gv_mine_vertical2);
        gv_mine_vertical3 = view.findViewById(com.ralrizo.ralrizo.R.id.gv_mine_vertical3);
    }

    /**
     * Builds the three horizontal grids and the four vertical grids with fixed entries. The
     * horizontal adapters are kept in fields because several event handlers reset and reattach
     * them. notifyDataSetChanged on the horizontal adapters runs even when their grid was not
     * found.
     */
    private void initData() {
        //初始化三个item
        //title  1
        final MineHorizontalAdapter.Param param1 = new MineHorizontalAdapter.Param("mine_allorder", "景区订单", "", com.ralrizo.ralrizo.R.mipmap.icon_scenic_mine);
        final MineHorizontalAdapter.Param param2 = new MineHorizontalAdapter.Param("mine_courseorder", "课程订单", "", com.ralrizo.ralrizo.R.mipmap.icon_course_mine);
        final MineHorizontalAdapter.Param param3 = new MineHorizontalAdapter.Param("mine_activate", "激活码激活", "", com.ralrizo.ralrizo.R.mipmap.icon_activate_mine);

        final List<MineHorizontalAdapter.Param> listParam = new ArrayList<MineHorizontalAdapter.Param>();

        listParam.add(param1);
        listParam.add(param2);
        listParam.add(param3);

        // First grid: scenic orders, course orders and code activation, shown as images.
        mineHorizontalAdapter1 = new MineHorizontalAdapter(getActivity(), listParam, MineHorizontalAdapter.ITEMTYPE_IMAGE);
        if (gv_mine_horizontal1 != null) {
            gv_mine_horizontal1.setAdapter(mineHorizontalAdapter1);
        }
        mineHorizontalAdapter1.notifyDataSetChanged();


        //title 2
        param21 = new MineHorizontalAdapter.Param("mine_wallet", "金币", "0.00", 0);
        final MineHorizontalAdapter.Param param22 = new MineHorizontalAdapter.Param("mine_coupon", "优惠券", "0", 0);

        final List<MineHorizontalAdapter.Param> listParam2 = new ArrayList<MineHorizontalAdapter.Param>();

        listParam2.add(param21); //金币
        listParam2.add(param22); //优惠券

        // Second grid uses text items, so the coin and coupon entries start as "0.00" and "0".
        mineHorizontalAdapter2 = new MineHorizontalAdapter(getActivity(), listParam2, MineHorizontalAdapter.ITEMTYPE_TEXT);
        if (gv_mine_horizontal2 != null) {
            gv_mine_horizontal2.setAdapter(mineHorizontalAdapter2);
        }
        mineHorizontalAdapter2.notifyDataSetChanged();


        //title 3
        final MineHorizontalAdapter.Param param31 = new MineHorizontalAdapter.Param("mine_history", "浏览记录", "", com.ralrizo.ralrizo.R.mipmap.icon_history_new);
        final MineHorizontalAdapter.Param param32 = new MineHorizontalAdapter.Param("mine_download", "下载", "", com.ralrizo.ralrizo.R.mipmap.icon_xiazai_huang);
        final MineHorizontalAdapter.Param param33 = new MineHorizontalAdapter.Param("mine_invite", "邀请有奖", "", com.ralrizo.ralrizo.R.mipmap.icon_invite_new);
        final MineHorizontalAdapter.Param param34 = new MineHorizontalAdapter.Param("mine_business", "商务合作", "", com.ralrizo.ralrizo.R.mipmap.icon_business);
        final MineHorizontalAdapter.Param param35 = new MineHorizontalAdapter.Param("mine_zan", "赞", "", com.ralrizo.ralrizo.R.mipmap.icon_zan_huang);
        final MineHorizontalAdapter.Param param36 = new MineHorizontalAdapter.Param("mine_comment", "评论", "", com.ralrizo.ralrizo.R.mipmap.icon_pinlun_huang);
        final MineHorizontalAdapter.Param param37 = new MineHorizontalAdapter.Param("mine_collect", "收藏", "", com.ralrizo.ralrizo.R.mipmap.icon_shoucang_huang);
        final MineHorizontalAdapter.Param param38 = new MineHorizontalAdapter.Param("mine_notification", "关注", "", com.ralrizo.ralrizo.R.mipmap.icon_my_follow);

        final MineHorizontalAdapter.Param param39 = new MineHorizontalAdapter.Param("mine_download", "下载", "", com.ralrizo.ralrizo.R.mipmap.icon_xiazai_huang);
        final MineHorizontalAdapter.Param param310 = new MineHorizontalAdapter.Param("mine_weather", "天气", "", com.ralrizo.ralrizo.R.mipmap.icon_weather);
        final MineHorizontalAdapter.Param param311 = new MineHorizontalAdapter.Param("mine_rate", "汇率", "", com.ralrizo.ralrizo.R.mipmap.icon_rate);
        final MineHorizontalAdapter.Param param312 = new MineHorizontalAdapter.Param("mine_translate", "翻译", "", com.ralrizo.ralrizo.R.mipmap.icon_translate);
        final MineHorizontalAdapter.Param param313 = new MineHorizontalAdapter.Param("mine_kefu", "联系客服", "", com.ralrizo.ralrizo.R.mipmap.icon_kefu_new);

        final List<MineHorizontalAdapter.Param> listParam3 = new ArrayList<MineHorizontalAdapter.Param>();

        // The third grid holds twelve entries: history, download, invite, business, zan, comment,
        // collect, follow, weather, rate, translate and service.
        listParam3.add(param31);
        listParam3.add(param32);
        listParam3.add(param33);
        listParam3.add(param34);
        listParam3.add(param35);
        listParam3.add(param36);
        listParam3.add(param37);
        listParam3.add(param38);

        listParam3.add(param310);
        listParam3.add(param311);
        listParam3.add(param312);
        listParam3.add(param313);

        mineHorizontalAdapter3 = new MineHorizontalAdapter(getActivity(), listParam3, MineHorizontalAdapter.ITEMTYPE_IMAGE);
        if (gv_mine_horizontal3 != null) {
            gv_mine_horizontal3.setAdapter(mineHorizontalAdapter3);
        }
        mineHorizontalAdapter3.notifyDataSetChanged();

        XLog.i("ycc", "gfffoeod===111==");

        final MineVerticalAdapter.Param param = new MineVerticalAdapter.Param("mine_invite", "邀请朋友", R.mipmap.icon_invite, "赚金币");
        final MineVerticalAdapter.Param param12 = new MineVerticalAdapter.Param("mine_score", "评价得5元", com.ralrizo.ralrizo.R.mipmap.icon_flower, "");
        final MineVerticalAdapter.Param param4 = new MineVerticalAdapter.Param("mine_use_help", "使用帮助", com.ralrizo.ralrizo.R.mipmap.icon_help, "");
        final MineVerticalAdapter.Param param5 = new MineVerticalAdapter.Param("mine_feedback", "意见反馈", com.ralrizo.ralrizo.R.mipmap.icon_feedback_new, "");
        final MineVerticalAdapter.Param param6 = new MineVerticalAdapter.Param("mine_pay_spec", "收费说明", com.ralrizo.ralrizo.R.mipmap.icon_pay_discrip, "");
        final MineVerticalAdapter.Param param10 = new MineVerticalAdapter.Param("mine_bissness", "商务合作", com.ralrizo.ralrizo.R.mipmap.icon_mine_bissness, "");
        final MineVerticalAdapter.Param param15 = new MineVerticalAdapter.Param("mine_tool", "实用工具", com.ralrizo.ralrizo.R.mipmap.tool_icon, "天气、汇率、翻译");

        final List<MineVerticalAdapter.Param> listParam1_tool = new ArrayList<MineVerticalAdapter.Param>();
        listParam1_tool.add(param15);  // 工具

        final List<MineVerticalAdapter.Param> listParam0_invite = new ArrayList<MineVerticalAdapter.Param>();
        final List<MineVerticalAdapter.Param> listParam1_other = new ArrayList<MineVerticalAdapter.Param>();
        final List<MineVerticalAdapter.Param> listParam2_business = new ArrayList<MineVerticalAdapter.Param>();

        listParam0_invite.add(param);  // 邀请朋友
        listParam1_other.add(param5); //意见反馈
        // Same rule as in the order listener: the rating entry appears only while the user has not
        // rated.
        if (!SharedPreference.isScoredReal(activity)) {
            listParam1_other.add(param12);
        }
        listParam1_other.add(param4); //使用帮助
        listParam1_other.add(param6); //收费说明
        listParam2_business.add(param10); //商务拓展


        mineVerticalAdapter = new MineVerticalAdapter(getActivity(), listParam0_invite);
        if (gv_mine_vertical != null) {
            gv_mine_vertical.setAdapter(mineVerticalAdapter);
            mineVerticalAdapter.notifyDataSetChanged();
        }

        MineVerticalAdapter mineVerticalAdapter8 = new MineVerticalAdapter(getActivity(), listParam1_tool);
        if (gv_mine_vertical_tool != null) {
            gv_mine_vertical_tool.setAdapter(mineVerticalAdapter8);
            mineVerticalAdapter8.notifyDataSetChanged();
        }

        mineVerticalAdapter2 = new MineVerticalAdapter(getActivity(), listParam1_other);
        if (gv_mine_vertical2 != null) {
            gv_mine_vertical2.setAdapter(mineVerticalAdapter2);
            mineVerticalAdapter2.notifyDataSetChanged();
        }

        MineVerticalAdapter mineVerticalAdapter4 = new MineVerticalAdapter(getActivity(), listParam2_business);
        if (gv_mine_vertical3 != null) {
            gv_mine_vertical3.setAdapter(mineVerticalAdapter4);
            mineVerticalAdapter4.notifyDataSetChanged();
        }
    }


    /**
     * Makes refreshUI reattach the feedback grid's adapter at most once per fragment instance.
     */
    boolean is_advice_set = false;

    /**
     * Opens the task page with the access token and a LocationParams string, each URL-encoded as
     * UTF-8, so a space becomes "+". If encoding throws, the values not yet encoded are sent as
     * they are.
     */
    private void goToTask() {
        String params = new LocationParams().toString();
        String access_token = EncryptionManager.getAccessToken();
        try {
            access_token = URLEncoder.encode(access_token, "UTF-8");
            params = URLEncoder.encode(params, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = APIURL.URL_TASK() + "?access_token=" + access_token + "&cpl=" + params;
        WebActivity.open(activity, "", url, 0);
    }

    @OnClick({com.ralrizo.ralrizo.R.id.iv_head, com.ralrizo.ralrizo.R.id.tv_uesrname, com.ralrizo.ralrizo.R.id.ll_setting, R.id.ll_share, com.ralrizo.ralrizo.R.id.mine_bindphone_close, com.ralrizo.ralrizo.R.id.mine_bindphone_tip})
    void butterknifeOnItemClick(View itemView) {
        boolean is_login = SmuserManager.isLogin();

        if (itemView.getId() == com.ralrizo.ralrizo.R.id.iv_head || itemView.getId() == com.ralrizo.ralrizo.R.id.tv_uesrname) {
            if (!is_login) {
                BaseActivity.open(activity, LoginActivity.class);
                return;
            }
        }

        switch (itemView.getId()) {
            case com.ralrizo.ralrizo.R.id.iv_head://个人信息
            case com.ralrizo.ralrizo.R.id.tv_uesrname://个人信息
                // Opens through the helper below, which attaches the cached account under "info".
                startActivityForResult(activity, PersonDataActivity.class);
                break;

            case com.ralrizo.ralrizo.R.id.ll_setting://设置
                SettingActivity.open(activity, SettingActivity.class);
                break;

            case R.id.ll_share://消息
                ARouter.getInstance().build("/User/path/MessageActivity_New").navigation(getActivity(), new LoginNavigationCallbackImpl());

                break;

            case com.ralrizo.ralrizo.R.id.mine_bindphone_close: //关闭绑定手机
                // Hides the whole bind-phone banner for the current view. refreshUI may show it
                // again on the next refresh.
                mine_bindphone_wrap.setVisibility(View.GONE);
                break;
            case com.ralrizo.ralrizo.R.id.mine_bindphone_tip:
                startActivityForResult(activity, BindPhoneActivity.class);
                break;
        }


    }

    //监听事件
    public void onEventMainThread(MineNumEvent mineNumEvent) {
        XLog.i("ycc", "Asdfasdfadaf==" + mineNumEvent.getIsUpdate());
        if (mineNumEvent.getIsUpdate()) {

            mineHorizontalAdapter1.resetPositionArr();
            gv_mine_horizontal1.setAdapter(mineHorizontalAdapter1);
            mineHorizontalAdapter2.resetPositionArr();
            gv_mine_horizontal2.setAdapter(mineHorizontalAdapter2);
            mineHorizontalAdapter3.resetPositionArr();
            gv_mine_horizontal3.setAdapter(mineHorizontalAdapter3);

            orderManager.getOrder("1");
        }
    }

    /**
     * Acts only when show_red_dot is true. Badge_loc 2 and 3 set the static flags, and 4
     * reattaches the feedback grid. For any location, including other codes, the third horizontal
     * grid is then reset and reattached.
     */
    public void onEventMainThread(MessageEvent badge_loc) {

        if (badge_loc.isShow_red_dot()) {
            //badge_loc: 2评论，3赞，4意见反馈
            if (badge_loc.getBadge_loc() == 2) {
                isNewComment = true;
            } else if (badge_loc.getBadge_loc() == 3) {
                isNewZan = true;
            } else if (badge_loc.getBadge_loc() == 4) {
                gv_mine_vertical2.setAdapter(mineVerticalAdapter2);
            }

            mineHorizontalAdapter3.resetPositionArr();
            gv_mine_horizontal3.setAdapter(mineHorizontalAdapter3);

        }

    }

    /**
     * Reattaches the third grid after a reset so hidden red dots are redrawn. Failures are caught.
     */
    public void onEventMainThread(HideRedDotEvent event) {
        try {
            mineHorizontalAdapter3.resetPositionArr();
            gv_mine_horizontal3.setAdapter(mineHorizontalAdapter3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the top vertical grid with the single invite entry. The mineVerticalAdapter field
     * now points to this new adapter, which refreshUI checks.
     */
    public void onEventMainThread(UpdateMineScoreEvent event) {
        try {
            final List<MineVerticalAdapter.Param> listParam = new ArrayList<MineVerticalAdapter.Param>();
            listParam.add(new MineVerticalAdapter.Param("mine_invite", "邀请朋友", R.mipmap.icon_invite, "赚金币"));

            mineVerticalAdapter = new MineVerticalAdapter(getActivity(), listParam);
            if (gv_mine_vertical != null) {
                gv_mine_vertical.setAdapter(mineVerticalAdapter);
                mineVerticalAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The Context only builds the Intent. The fragment's own startActivityForResult is called, so
     * the result comes back to this fragment with REQ_INFO_BASE.
     */
    public void startActivityForResult(Context context, Class clazz) {
        Intent intent = new Intent(context, clazz);
        AccountInfoBean infoBean = SharedPreference.getUserInfo();
        intent.putExtra("info", infoBean);
        startActivityForResult(intent, REQ_INFO_BASE);
    }

    /**
     * Reads the cached account, so it must run after the account is stored. loadUserInfoSuccess
     * stores the account first and then calls this method. The cached account is dereferenced
     * before the login check.
     */
    private void refreshUI() {
        AccountInfoBean accountInfoBean = SharedPreference.getUserInfo();

        // The feedback grid's adapter is reattached only when is_advice is 1, this has not already
        // happened, and both vertical adapters exist and the top one is not empty.
        if (accountInfoBean.getIs_advice() == 1 && !is_advice_set && mineVerticalAdapter2 != null && mineVerticalAdapter.getCount() > 0) {
            try {
                is_advice_set = true;
                gv_mine_vertical2.setAdapter(mineVerticalAdapter2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        XLog.i("ycc", "gqoalgl==" + new Gson().toJson(accountInfoBean));

        if (SmuserManager.isLogin()) {
            // A null thirdImg becomes "". Any value without "http" is prefixed with
            // API_IMAGE_HOST, so "a/1.jpg" becomes the host followed by "a/1.jpg", and "" becomes
            // the host alone. The result is written back into the bean.
            String headurl = accountInfoBean.thirdImg;
            if (headurl == null) {
                headurl = "";
            }
            accountInfoBean.thirdImg = headurl;

            if (!accountInfoBean.thirdImg.contains("http")) {
                //相对路径时拼接图片域名
                headurl = APIURL.API_IMAGE_HOST + accountInfoBean.thirdImg;
                accountInfoBean.thirdImg = headurl;
            }

            try {
                ImageLoader.getInstance().displayImage(headurl, iv_head, options);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (tv_uesrname != null) {
                tv_uesrname.setText(accountInfoBean.nickName);
            }
        } else {
            // When logged out, a blank AccountInfoBean replaces the cached account, and the
            // header, guider entry and VIP views are reset.
            SharedPreference.setUserInfo(new AccountInfoBean());
            if (tv_uesrname != null) {
                tv_uesrname.setText(R.string.login_and_sign);
            }

            iv_head.setImageResource(R.mipmap.head_fail);

            lltjjy.setVisibility(View.GONE);
            tvVipTime.setVisibility(View.GONE);
            tvKthy.setVisibility(View.GONE);
            tvKthy.setVisibility(View.GONE);
        }

        XLog.i("ycc", "ogogo99eouierio==" + new Gson().toJson(SharedPreference.getUserInfo()));

        //手机号有值就不弹出
        if (!SmuserManager.isLogin()) {

            mine_bindphone_wrap.setVisibility(View.GONE);
        } else {

            // The banner is hidden only for an 11-character telephone. A null, empty or
            // other-length value shows it.
            if (accountInfoBean.getTelephone() != null && accountInfoBean.getTelephone().length() == 11) {
                mine_bindphone_wrap.setVisibility(View.GONE);
            } else {
                mine_bindphone_wrap.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onEventMainThread(DownloadEvent event) {
        // Only status 5 refreshes the third grid. Every other download status is ignored.
        if (event.getStatus() == 5) {
            mineHorizontalAdapter3.resetPositionArr();
            gv_mine_horizontal3.setAdapter(mineHorizontalAdapter3);
        }
    }

    /**
     * When logged out, shows a toast and opens LoginActivity before returning false. Callers only
     * need to save their jump_type and return.
     */
    private boolean checkLogin() {
        boolean is_login = SmuserManager.isLogin();

        if (!is_login) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            Intent intent = new Intent(activity, LoginActivity.class);
            getActivity().startActivity(intent);
        }

        return is_login;
    }

    /**
     * Reloads all of the page data, not just coupons. It does nothing when logged out or before
     * mineManager exists.
     */
    private void refreshCoupon() {
        if (SmuserManager.isLogin()) {
            if (mineManager != null) mineManager.getMyPageData();
        }
    }

    /**
     * Replays the click saved in jump_type. Code 4 only sets jump_type_dialog, so the dialog waits
     * for onResume. Code 7 opens the coupon list, the same as 9. The code is then cleared, so one
     * event replays at most one click.
     */
    public void onEventMainThread(JumpEvent event) {

        if (jump_type == 1) {

            Intent intent = new Intent(activity, ShoppingCartActivity.class);
            getActivity().startActivity(intent);
        } else if (jump_type == 2) {
            OrderActivity.open(activity, "0");
        } else if (jump_type == 3) {
            OrderActivity.open(activity, "-1");
        } else if (jump_type == 5) {
            OrderCourseActivity.open(activity);
        } else if (jump_type == 4) {
            jump_type_dialog = 1;
        } else if (jump_type == 6) {
            startActivity(new Intent(activity, MineWalletActivity.class));
        } else if (jump_type == 7) {
            startActivity(new Intent(activity, CouponActivity.class));
        } else if (jump_type == 8) {
            goToTask();
        } else if (jump_type == 9) {
            TOCouponActivity();
        }

        jump_type = 0;
    }

    /**
     * Starts the coupon list through the host activity, not through the fragment.
     */
    private void TOCouponActivity() {
        Intent intent = new Intent(activity, CouponActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Any exception from the page-data request is caught.
     */
    public void onEventMainThread(RefreshCouponEvent event) {
        try {
            refreshCoupon();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
