/*
 * Binds a list of Param entries into grid cells, each drawn either as an icon cell or as a compact
 * text cell, and acts on taps by the entry's id string. While a cell is bound, a few ids start
 * asynchronous requests for order counts, a wallet amount or a coupon count, and the callbacks
 * write the results into that cell's Holder. A tap on a login-gated id while logged out stores the
 * id in the static jump_type and opens the login screen. A later JumpEvent from EventBus replays
 * that id in onEventMainThread. Red-dot visibility comes from static flags on MineFragment and
 * from a stored download flag.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvino.thailandtong.component.utils.data.SPUtil;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.config.event.HideRedDotEvent;
import com.jalvino.thailandtong.model.bean.request.MyOrderRequest;
import com.jalvino.thailandtong.model.bean.response.OrderListBean;
import com.jalvino.thailandtong.model.bean.response.RechargeDataBean;
import com.jalvino.thailandtong.presenter.user.CouponManager;
import com.jalvino.thailandtong.presenter.user.WalletManager;
import com.jalvino.thailandtong.view.activity.base.FavGuiderActivity;
import com.jalvino.thailandtong.view.activity.base.WebActivity;
import com.jalvino.thailandtong.view.activity.course.OrderCourseActivity;
import com.jalvino.thailandtong.view.activity.discover.MoneyActivity;
import com.jalvino.thailandtong.view.activity.discover.TranslateActivity;
import com.jalvino.thailandtong.view.activity.discover.WeatherActivity;
import com.jalvino.thailandtong.view.activity.user.DiggActivity;
import com.jalvino.thailandtong.view.activity.user.DownloadActivity;
import com.jalvino.thailandtong.view.activity.user.HistoryActivity;
import com.jalvino.thailandtong.view.activity.user.KefuActivity;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.activity.user.MineWalletActivity;
import com.jalvino.thailandtong.view.activity.user.MyCollectActivity;
import com.jalvino.thailandtong.view.activity.user.coupon.CouponActivity;
import com.jalvino.thailandtong.view.activity.user.order.OrderActivity;
import com.jalvino.thailandtong.view.activity.user.shoppingcart.ShoppingCartActivity;
import com.jalvino.thailandtong.view.fragment.MineFragment;
import com.jalvino.thailandtong.view.widget.customdialog.DialogInputActivecode;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.LocationParams;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.JumpEvent;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.model.CouponListBean;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is the click listener of every cell it binds, and onClick depends on each cell's tag
 * being its Holder.
 */
public class MineHorizontalAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Values for itemType: ITEMTYPE_IMAGE shows the Param's icon, and ITEMTYPE_TEXT shows num and
     * sets the row to 32dp.
     */
    public static int ITEMTYPE_IMAGE = 1;
    public static int ITEMTYPE_TEXT = 2;
    /**
     * Fixed at construction. With any other value, getView changes neither icon nor num
     * visibility, so both keep their layout defaults.
     */
    public int itemType = ITEMTYPE_IMAGE;
    private Activity activity;
    private WalletManager walletManager;
    private List<Param> params = new ArrayList<>();
    /**
     * Static, so every instance of this adapter shares it. It holds the id of a gated entry tapped
     * while logged out, and null means no jump is pending. onEventMainThread clears it when it
     * replays the jump.
     */
    public static String jump_type;
    /**
     * Positions that have already had setDataFromNet called. Together with Holder.boundPosition it
     * decides whether a bind fetches again, and resetPositionArr empties it.
     */
    private List<Integer> positionArr = new ArrayList<Integer>();

    /**
     * The list is kept by reference, so changes made through the caller's list show after the next
     * notifyDataSetChanged. One WalletManager serves every wallet cell this adapter binds.
     */
    public MineHorizontalAdapter(Activity activity, List<Param> params, int itemType) {
        this.activity = activity;
        this.params = params;
        walletManager = new WalletManager(activity);
        this.itemType = itemType;
        // Registration is what lets onEventMainThread receive JumpEvent, so the pending jump after
        // login is replayed by this adapter. It ends when the grid showing this adapter drops it.
        EventBus.getDefault().register(this);
        XLog.i("ycc","gaoaogwuiii===2323");
    }

    /**
     * The grid observes this adapter from setAdapter, or from being attached again, until it gets
     * another adapter or leaves the window; the EventBus registration follows that span.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The constructor has already registered, and EventBus throws when an already registered
        // subscriber registers again, so the check is needed when the grid attaches this adapter.
        super.registerDataSetObserver(observer);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        // JumpEvent delivery stops whenever an observer is removed, and it resumes only through
        // registerDataSetObserver.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int getCount() {
        // params must be non-null. An empty list gives an empty grid.
        return params.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the Integer position and not the Param, so callers that need the entry must
        // index params themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(activity).inflate(com.ralrizo.ralrizo.R.layout.item_mine_horizontal, null);
            holder.rl_wrap = (RelativeLayout) convertView.findViewById(com.ralrizo.ralrizo.R.id.rl_wrap);
            holder.name = (TextView) convertView.findViewById(com.ralrizo.ralrizo.R.id.tv_name);
            holder.num = (TextView) convertView.findViewById(com.ralrizo.ralrizo.R.id.tv_num);
            holder.icon = (ImageView) convertView.findViewById(com.ralrizo.ralrizo.R.id.iv_icon);
            holder.topRightNum = (TextView) convertView.findViewById(com.ralrizo.ralrizo.R.id.topRightNum);
            holder.rl_wrap2 = (LinearLayout) convertView.findViewById(com.ralrizo.ralrizo.R.id.rl_wrap2);
            holder.name2 = (TextView) convertView.findViewById(com.ralrizo.ralrizo.R.id.tv_name2);
            holder.num2 = (TextView) convertView.findViewById(com.ralrizo.ralrizo.R.id.tv_num2);
            holder.divider_vertical = convertView.findViewById(com.ralrizo.ralrizo.R.id.divider_vertical);
            holder.tips_dot_view = (ImageView) convertView.findViewById(com.ralrizo.ralrizo.R.id.tips_dot_view);
            // onClick reads this tag back to find the Holder of the tapped cell.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Set on every bind, recycled or new. The id that onClick acts on comes from name's tag,
        // set just below.
        convertView.setOnClickListener(this);
        // The Param id stored as name's tag is the key for both switches in onClick.
        holder.name.setTag(params.get(position).getId());
        holder.name.setText(params.get(position).getName());
        holder.name2.setTag(params.get(position).getId());
        holder.name2.setText(params.get(position).getName());
        if (params.get(position).getId().equals("mine_activate")) {
        }
        if (itemType == ITEMTYPE_TEXT) {
            holder.num.setVisibility(View.VISIBLE);
            // The height is written into the existing layout params on every bind. DisplayUtil
            // converts 32dp to pixels for the screen's density.
            holder.rl_wrap.getLayoutParams().height = DisplayUtil.dip2px(activity, 32.0F);
            // Every cell but the last gets the right_line background, which separates neighbouring
            // text cells.
            if (position != params.size() - 1) {
                convertView.setBackgroundResource(com.bratetra.aimodule.R.drawable.right_line);
            }
        } else if (itemType == ITEMTYPE_IMAGE) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(params.get(position).getIcon());
        }

        // Visibility of the two layouts is set on every bind. Wallet and
        // coupon use the second layout, with name2 and num2; every other id uses the first.
        final Param param = params.get(position);
        if (param.getId().equals("mine_wallet") ||
                param.getId().equals("mine_coupon")) {
            holder.rl_wrap.setVisibility(View.GONE);
            holder.rl_wrap2.setVisibility(View.VISIBLE);
        } else {
            holder.rl_wrap.setVisibility(View.VISIBLE);
            holder.rl_wrap2.setVisibility(View.GONE);
        }
        // Fetches when the position has never been fetched, or when this Holder last showed
        // another position. A first bind of position 2 fetches. A rebind of the same Holder at 2
        // skips the fetch and keeps the texts already set. A Holder moved from position 5 to
        // position 2 fetches again.
        if (!positionArr.contains(position) || holder.boundPosition != position) {
            setDataFromNet(param, holder);
        }
        // Recorded after the check, so the comparison above always sees the position this Holder
        // held before.
        holder.boundPosition = position;
        positionArr.add(position);

        // Cleared first so a recycled cell does not keep a dot from its last position. Only the
        // comment, zan and download entries can turn it back on.
        holder.tips_dot_view.setVisibility(View.GONE);
        if (params.get(position).getId().equals("mine_notification")) {
        }
        if (params.get(position).getId().equals("mine_comment")) {
            // The static flag is read only at bind time, so a change appears on the cell's next
            // bind.
            if (MineFragment.isNewComment) {
                holder.tips_dot_view.setVisibility(View.VISIBLE);
            } else {
                holder.tips_dot_view.setVisibility(View.GONE);
            }
        }
        if (params.get(position).getId().equals("mine_zan")) {
            if (MineFragment.isNewZan) {
                holder.tips_dot_view.setVisibility(View.VISIBLE);
            } else {
                holder.tips_dot_view.setVisibility(View.GONE);
            }
        }
        if (params.get(position).getId().equals("mine_download")) {
            // The stored flag is cleared when the download entry is opened, which hides the dot on
            // the next bind.
            if (SPUtil.getShowDownloadRedDot(activity)) {
                holder.tips_dot_view.setVisibility(View.VISIBLE);
            } else {
                holder.tips_dot_view.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Replaces the list, so the next bind of every position fetches its data again.
     */
    public void resetPositionArr(){
        positionArr = new ArrayList<Integer>();
    }
    /**
     * 接口查询数据
     */
    public void setDataFromNet(final Param param, final Holder holder) {
        String access_token = EncryptionManager.getAccessToken();
        // Ids not listed below keep 0, the same value as mine_cart, and that case fetches nothing.
        int itemid = 0;
        switch (param.getId()) {
            case "mine_cart":
                itemid = 0;
                break;
            case "mine_nopay":
                itemid = 1;
                break;
            case "mine_wallet":
                itemid = 2;
                break;
            case "mine_coupon":
                itemid = 3;
                break;
            case "mine_hadpay":
                itemid = 4;
                break;

        }
        switch (itemid) {
            case 0:
                break;
            case 1:
                // Without a token the badge is hidden and no request is sent.
                if (access_token == null || access_token.equals("")) {
                    holder.topRightNum.setVisibility(View.GONE);
                    return;
                }

                String url2 = APIURL.URL_MYORDER();
                MyOrderRequest myOrderRequest = new MyOrderRequest(access_token, "0", 1, 100);
                JsonAbsRequest request2 = null;
                request2 = new JsonAbsRequest<OrderListBean>(url2, myOrderRequest) {
                };
                // The listener is attached before executeAsync, so every response or failure goes
                // to this Holder.
                request2.setHttpListener(new HttpListener<OrderListBean>() {
                    @Override
                    public void onSuccess(OrderListBean orderListBean, Response<OrderListBean> response) {
                        XLog.i("ycc", "asdfasdfa==111==" + orderListBean.getErrorCode());
                        // A count below 1 hides the badge. Otherwise the raw string is shown, for
                        // example "3". A missing or unreadable count counts as 0.
                        int notPayNum = 0;
                        try {
                            if (orderListBean.getResult() != null) {
                                notPayNum = Integer.parseInt(orderListBean.getResult().getNot_pay_num());
                            }
                        } catch (NumberFormatException e) {
                            notPayNum = 0;
                        }
                        if (notPayNum < 1) {
                            holder.topRightNum.setVisibility(View.GONE);
                        } else {
                            holder.topRightNum.setVisibility(View.VISIBLE);
                            // Shows the server's string, not the parsed int, so a count sent as
                            // "03" shows as "03".
                            holder.topRightNum.setText(orderListBean.getResult().getNot_pay_num());
                            holder.topRightNum.setTextColor(activity.getResources().getColor(com.bratetra.aimodule.R.color.text_bg_fa));

                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<OrderListBean> response) {
                        XLog.i("ycc", "asdfasdfa==222==");
                        // On any failure the badge is hidden, whatever it showed before.
                        holder.topRightNum.setVisibility(View.GONE);
                        super.onFailure(e, response);
                    }
                });
                // Returns at once, and the HttpListener callbacks run later.
                LiteHttpUtils.getInstance().executeAsync(request2);
                break;

            case 2:
                // Wallet cells use the second layout, so the placeholder goes into num2.
                if (access_token == null || access_token.equals("")) {
                    holder.num2.setText("0");
                    return;
                }
                // The callback is set before getPurseRechargeData is called, so the result is
                // written into this Holder's num2.
                walletManager.setPurseRechargeDataInterface(new WalletManager.PurseRechargeDataInterface() {
                    @Override
                    public void onSuccess(RechargeDataBean bean_result) {
                        // Always prints two decimals with no grouping, for example 12.5 as "12.50"
                        // and 1234.567 as "1234.57".
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                        String money = df.format(bean_result.getResult().getPurse().getMoney());
                        XLog.i("ycc","waooqoboa=="+money);
                        holder.num2.setText(money);
                    }
                });
                XLog.i("ycc", "gaoowoooao==111==" + param.getId());

                walletManager.getPurseRechargeData();
                break;

            case 3:
                if (access_token == null || access_token.equals("")) {
                    holder.num2.setText("0");
                    return;
                }
                // A new CouponManager is created on each fetch, so each coupon cell has its own
                // callback.
                CouponManager couponManager = new CouponManager(activity);
                couponManager.setICouponList(new CouponManager.ICouponList() {
                    @Override
                    public void onSuccess(CouponListBean list) {
                        // The count is written only when it is above zero, for example 4 coupons
                        // as "4". With zero, num2 keeps whatever text it had.
                        if (list.getResult().getCoupon().size()>0){
                            holder.num2.setText("" + list.getResult().getCoupon().size());
                        }
                    }
                });
                couponManager.getCouponList();
                break;
            case 4:
                // This entry uses the first layout, so the placeholder goes into num and not num2.
                if (access_token == null || access_token.equals("")) {
                    holder.num.setText("0");
                    return;
                }
                String url = APIURL.URL_MYORDER();
                MyOrderRequest myOrderRequest3 = new MyOrderRequest(EncryptionManager.getAccessToken(), "1", 1, 300);
                JsonAbsRequest request = null;
                request = new JsonAbsRequest<OrderListBean>(url, myOrderRequest3) {
                };
                request.setHttpListener(new HttpListener<OrderListBean>() {
                    @Override
                    public void onSuccess(OrderListBean orderListBean, Response<OrderListBean> response) {
                        // Shows the size of the returned order list, for example "7" for seven
                        // orders. A null result or order list leaves num unchanged.
                        if (orderListBean.getResult() != null) {
                            if (orderListBean.getResult().getOrder() != null) {
                                holder.num.setText("" + orderListBean.getResult().getOrder().size());
                            }
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, Response<OrderListBean> response) {
                        // A failure leaves num as it was.
                        super.onFailure(e, response);
                    }
                });
                LiteHttpUtils.getInstance().executeAsync(request);
                break;

        }
    }

    /**
     * Any JumpEvent replays the entry stored in jump_type, on the main thread. A JumpEvent with no
     * stored entry is ignored. Branches that open a screen themselves clear jump_type and
     * return; the rest build an intent that is started at the end.
     */
    public void onEventMainThread(JumpEvent event) {
        if (MineHorizontalAdapter.jump_type == null) {
            return;
        }
        // Cases that break replace this Intent. Cases that open their screen another way return
        // before startActivity.
        Intent intent = new Intent();
        switch (MineHorizontalAdapter.jump_type) {
            case "mine_cart":
                intent = new Intent(activity, ShoppingCartActivity.class);
                break;
            case "mine_nopay":
                OrderActivity.open(activity, "0");
                MineHorizontalAdapter.jump_type = null;
                return;
            case "mine_allorder":
                OrderActivity.open(activity, "-1");
                MineHorizontalAdapter.jump_type = null;
                return;
            case "mine_courseorder":
                OrderCourseActivity.open(activity);
                MineHorizontalAdapter.jump_type = null;
                return;
            case "mine_hadpay":
                OrderActivity.open(activity, "1");
                MineHorizontalAdapter.jump_type = null;
                return;
            // The activation code dialog needs no intent, so jump_type is cleared here and the
            // method returns.
            case "mine_activate":
                DialogInputActivecode dialogInputActivecode = new DialogInputActivecode(activity);
                dialogInputActivecode.show();
                MineHorizontalAdapter.jump_type = null;
                return;
            case "mine_wallet":
                intent = new Intent(activity, MineWalletActivity.class);
                break;
            case "mine_coupon":
                intent = new Intent(activity, CouponActivity.class);
                break;
            case "mine_collect":
                intent = new Intent(activity, MyCollectActivity.class);
                break;
            case "mine_comment":
                ARouter.getInstance()
                        .build("/Comment/path/AllMyCommentActivity")
                        .withInt("pagetype", 2)
                        .navigation(activity, new LoginNavigationCallbackImpl());
                MineHorizontalAdapter.jump_type = null;
                return;
            case "mine_zan":
                intent = new Intent(activity, DiggActivity.class);
                // The fromPush extra is added only while the flag is set. Clearing the flag
                // removes the dot on the next bind. No HideRedDotEvent is posted here, unlike the
                // same entry in onClick.
                if (MineFragment.isNewZan) {
                    intent.putExtra("fromPush", "1");
                }
                MineFragment.isNewZan = false;
                break;
            case "mine_notification":
                intent = new Intent(activity, FavGuiderActivity.class);
                break;
            case "mine_kefu":
                // Opens the service page in WebActivity, while the same id in onClick starts
                // KefuActivity.
                WebActivity.open(activity, "", APIURL.URL_SERVICE(), 0);
                MineHorizontalAdapter.jump_type = null;
                return;
            case "mine_download":
                DownloadActivity.open(activity, 0);
                SPUtil.saveShowDownloadRedDot(activity, false);
                MineHorizontalAdapter.jump_type = null;
                return;
            case "mine_invite":
                goToInvite(activity);
                MineHorizontalAdapter.jump_type = null;
                return;
        }
        // jump_type is cleared before the screen starts, so a later JumpEvent does not open it
        // again.
        MineHorizontalAdapter.jump_type = null;
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The Holder that getView stored as the cell's tag.
        final Holder holder = (Holder) v.getTag();
        boolean isLogin = SmuserManager.isLogin();
        // The first switch only gates on login. Ids not listed here, such as mine_history,
        // mine_kefu or mine_weather, open even when logged out.
        switch (holder.name.getTag().toString()) {
            case "mine_invite":
            case "mine_cart":
            case "mine_nopay":
            case "mine_allorder":
            case "mine_activate":
            case "mine_wallet":
            case "mine_coupon":
            case "mine_hadpay":
            case "mine_notification":
            case "mine_comment":
            case "mine_collect":
            case "mine_courseorder":
            case "mine_zan":
                if (!isLogin) {
                    // The id is stored so that onEventMainThread can open this same entry once a
                    // JumpEvent arrives after login.
                    jump_type = holder.name.getTag().toString();
                    Log.e("lu", "jump_type111==" + jump_type);
                    ToastUtil.showLongToast(activity, com.bratetra.aimodule.R.string.please_login_first);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    return;
                }
                break;
        }
        // Stays null for ids that open their screen themselves or match no case, and then nothing
        // is started at the end.
        Intent intent = null;
        switch (holder.name.getTag().toString()) {
            case "mine_allorder":
                OrderActivity.open(activity, "-1");
                return;
            case "mine_courseorder":
                OrderCourseActivity.open(activity);
                return;
            case "mine_hadpay":
                OrderActivity.open(activity, "1");
                return;
            case "mine_nopay":
                OrderActivity.open(activity, "0");
                return;
            case "mine_wallet":
                intent = new Intent(activity, MineWalletActivity.class);
                break;
            case "mine_coupon":
                intent = new Intent(activity, CouponActivity.class);
                break;
            case "mine_collect":
                intent = new Intent(activity, MyCollectActivity.class);
                break;
            case "mine_comment":
                // 跳转到所有的评论列表
                ARouter.getInstance()
                        .build("/Comment/path/AllMyCommentActivity")
                        .withInt("pagetype", 2)
                        .navigation(activity, new LoginNavigationCallbackImpl());
                break;
            case "mine_zan":
                intent = new Intent(activity, DiggActivity.class);
                if (MineFragment.isNewZan) {
                    intent.putExtra("fromPush", "1");
                }

                // The HideRedDotEvent is posted only when the flag was set, and before the flag is
                // cleared.
                if (MineFragment.isNewZan) {
                    HideRedDotEvent hideRedDotEvent = new HideRedDotEvent();
                    EventBus.getDefault().post(hideRedDotEvent);
                }
                MineFragment.isNewZan = false;

                break;
            case "mine_notification":
                intent = new Intent(activity, FavGuiderActivity.class);
                break;
            case "mine_history":
                intent = new Intent(activity, HistoryActivity.class);
                break;
            case "mine_download":
                DownloadActivity.open(activity, 0);
                // The stored download flag is cleared, so the dot disappears on the next bind.
                SPUtil.saveShowDownloadRedDot(activity, false);
                return;
            case "mine_kefu":
                intent = new Intent(activity, KefuActivity.class);
                break;
            case "mine_invite":
                goToInvite(activity);
                return;
            case "mine_business":
                WebActivity.open(activity, "商务合作", APIURL.URL_BISSNESS(), 0);
                return;
            case "mine_activate":
                DialogInputActivecode dialogInputActivecode = new DialogInputActivecode(activity);
                dialogInputActivecode.show();
                return;
            case "mine_cart":
                intent = new Intent(activity, ShoppingCartActivity.class);
                break;
            case "mine_weather":
                intent = new Intent(activity, WeatherActivity.class);
                break;
            case "mine_rate":
                intent = new Intent(activity, MoneyActivity.class);
                break;
            case "mine_translate":
                intent = new Intent(activity, TranslateActivity.class);
                break;

        }
        // Only cases that break with an intent reach this point with a non-null value.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Static so callers outside this adapter can open the invite page. It appends the access token
     * and the text form of a new LocationParams to URL_INVITE as query parameters.
     */
    public static void goToInvite(Activity activity) {
        String token = "";
        String cpl = "";
        try {
            LocationParams cpls = new LocationParams();
            cpl = cpls.toString();
            token = EncryptionManager.getAccessToken();
            // The token is encoded first. If that throws, cpl is still the unencoded
            // LocationParams text when the URL is built.
            token = URLEncoder.encode(token, "UTF-8");
            // URLEncoder with UTF-8 turns a space into "+" and "/" into "%2F", so neither value
            // can break the query string.
            cpl = URLEncoder.encode(cpl, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the invite page is opened even if building the parameters failed
        WebActivity.open(activity, "", APIURL.URL_INVITE() + "?access_token=" + token + "&cpl=" + cpl, 0);
    }

    /**
     * One grid entry. id drives the layout choice, the data fetch and the navigation. name is the
     * label, and icon is the drawable resource used in image mode. num is carried through the
     * parcel with the other three fields.
     */
    public static class Param extends BaseEntity {

        /**
         * Required by Parcelable to rebuild Params, and arrays of Params, from a Parcel.
         */
        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel in) {
                return new Param(in);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
        private String id;
        private String name;
        private int icon;
        private String num;

        public Param(String id, String name, String num, int icon) {
            this.id = id;
            this.name = name;
            this.num = num;
            this.icon = icon;
        }

        public String getId() {
            return id;
        }

        public int getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeInt(icon);
            dest.writeString(num);
        }

        /**
         * Reads in the same order as writeToParcel. Changing one without the other breaks
         * unparceling.
         */
        protected Param(Parcel in) {
            id = in.readString();
            name = in.readString();
            icon = in.readInt();
            num = in.readString();
        }
    }

    /**
     * Caches one cell's views, so a recycled view skips findViewById. The network callbacks write
     * into it directly.
     */
    public class Holder {
        public RelativeLayout rl_wrap;
        public TextView name, num, topRightNum, num2, name2;
        public ImageView icon;
        public ImageView tips_dot_view;
        public LinearLayout rl_wrap2;
        public View divider_vertical;
        /**
         * Starts at -1, which never equals a real position, so the first bind of a new Holder
         * always passes the fetch check in getView.
         */
        public int boundPosition = -1;
    }
}
