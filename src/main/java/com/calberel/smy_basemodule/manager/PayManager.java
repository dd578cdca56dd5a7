/*
 * Runs the purchase and payment flows for the activity it is built with. It posts order requests
 * to the backend and turns the returned prepay data into either a WeChat PayReq or a PayBuilder
 * IPay start. Afterwards it queries the server to confirm the order. The purchase dialogs build a
 * one-item CartBean list and route to the order-counting screen, or to login first. The payment
 * type, open type, jump_type and cart list live in static fields shared by every instance, so
 * PAYTYPE and opentype must be set before pay or payCourse runs. Results leave through
 * PayInterface.onFail, CheckPayListener, EventBus order events and router navigation.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.util.Log;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager;
import com.calberel.smy_basemodule.pay.IPay;
import com.calberel.smy_basemodule.pay.PayBuilder;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.widght.dialog.WeixinPayDialog;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.AreaBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.bean.CheckIsPayRequest;
import com.bratetra.basecomponet.common.bean.CheckIsPayResponse;
import com.bratetra.basecomponet.common.bean.CoursePayResponse;
import com.bratetra.basecomponet.common.bean.Good;
import com.bratetra.basecomponet.common.bean.PayCourseRequest;
import com.bratetra.basecomponet.common.bean.PrePayInfo;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.bean.WeixinPayRequest;
import com.bratetra.basecomponet.common.bean.WeixinResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent;
import com.bratetra.basecomponet.common.eventbean.JumpEvent;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.presenter.EventManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付管理
 */

public class PayManager {
    /**
     *  支付接口回调类
     */
    public interface PayInterface {
        /**
         * Reached only through sendMessage. pay and payCourse call it when the body is null, when
         * the error code is "507", or when the error code is not "1". Network failures and
         * payCourse's missing-prepay cases show a toast instead and never call it.
         */
        void onFail();
    }
    public interface ClickListener{
        /**
         * Each of the three dialog listeners forwards its onActivateClick here, and only when a
         * ClickListener has been set.
         */
        public void onActivateClick(int scenic_id);
    }
    public interface CheckPayListener{
        /**
         * Receives the parsed pay-status response from checkIsPay. When that request fails it
         * receives null, so implementations must handle a null argument.
         */
        void onSuccess(CheckIsPayResponse data);
    }

    /**
     * checkIsPay calls this listener in both outcomes without checking it, so setCheckPayListener
     * must run before checkIsPay.
     */
    private CheckPayListener checkPayListener;
    /**
     * These are the values for PAYTYPE. pay and payCourse branch on them. In pay, a value that is
     * neither PAYTYPE_WALLET nor PAYTYPE_ALIPAY (and a non-zero price) takes the WeChat PayReq
     * path. payCourse has no wallet branch, so everything except PAYTYPE_ALIPAY goes to WeChat
     * there.
     */
    public static int PAYTYPE_WECHAT = 1;//微信
    public static int PAYTYPE_ALIPAY = 5;//支付宝
    public static int PAYTYPE_WALLET = 3;//钱包
    /**
     * These fields are plain mutable statics. checkPay compares opentype against
     * Constants.OPENTYPE_RECHARGE, not against these fields.
     */
    public static int OPENTYPE_CART = 1;//打开购物车去支付
    public static int OPENTYPE_RECHARGE = 2;//打开充值页面
    public static int OPENTYPE_ORDER = 3;//打开订单页面
    public static int OPENTYPE_VIP = 4;//开通vip

    /***总开关：支付类型*/
    public static int PAYTYPE = 0;
    /**
     * Static, so one value is shared by every PayManager. It is handed to PayBuilder.getObj for
     * the PAYTYPE_ALIPAY path and read by checkPay to decide whether to navigate.
     */
    public static int opentype;//打开类型
    /**
     * Used as the context for dialogs, toasts, request error handling and router navigation.
     */
    private Activity activity;
    private WeixinPayManager mWXPayManager;
    /**
     * The constructor creates this dialog. showPayDialog replaces it with a fresh instance, while
     * showScenicPayDialog and the Good-based showWeixinPay reconfigure whichever instance is
     * current.
     */
    private WeixinPayDialog mWeixinPayDialog;
    private Good goods;
    /**
     * Only showPayDialog hands these packages to the dialog. The other dialog paths pass goods
     * instead.
     */
    private ArrayList<SalesPackage> salesPackages = new ArrayList<>();

    /**
     * Only stored and returned here. checkPay and checkPayCourse consult WebActivity.isPayFromWeb,
     * not this flag, when deciding whether to navigate.
     */
    private boolean fromWeb = false;//是否来自H5


    public boolean isFromWeb() {
        return fromWeb;
    }

    public void setFromWeb(boolean fromWeb) {
        this.fromWeb = fromWeb;
    }

    public int getOpentype() {
        return opentype;
    }

    /**
     * Although it is written through this, the assignment targets the static field, so it changes
     * opentype for every PayManager.
     */
    public void setOpentype(int opentype) {
        this.opentype = opentype;
    }

    /**
     * Set to 1 when a dialog confirmation finds the user logged out, and to 11 (together with
     * tmpScenicId) when the scenic showWeixinPay does. Every constructor call resets it to 0.
     */
    public static int jump_type = 0;
    public static int tmpScenicId ;
    /**
     * Rebuilt as a new one-element list on each dialog confirmation and passed as the "data"
     * parcelable list to the order screen.
     */
    private static ArrayList<CartBean> list;
    /**
     * Each constructor call builds the dialogs on the given activity and subscribes the instance
     * to the default EventBus.
     */
    public PayManager(Activity activity){
        // Because jump_type is static, constructing any PayManager clears a value that another
        // instance may have left pending.
        this.jump_type=0;
        this.activity = activity;
        mWXPayManager = new WeixinPayManager();
        mWeixinPayDialog = new WeixinPayDialog(activity);
        mDialogUtil = new DialogUtil(activity);
        // EventBus registration requires the class to declare at least one @Subscribe method, and
        // onEventMainThread provides it.
        EventBus.getDefault().register(this);
    }
    public PayInterface payInterface;

    ClickListener clickListner;
    public void setListener(PayInterface payInterface){
        this.payInterface = payInterface;
    }

    public void setCheckPayListener(CheckPayListener payListener){
        this.checkPayListener = payListener;
    }

    public void setClickListner(ClickListener clickListner) {
        this.clickListner = clickListner;
    }

    /**
     * 钱包充值
     */
    public void pay(int paytype,String price,String biz_from,String tag_id){
        // Wallet recharge is fully delegated to WalletManager.rechargeAdd. No response handling,
        // onFail or checkPay happens in this class for it.
        WalletManager walletManager =new WalletManager(activity);
        walletManager.rechargeAdd(paytype,price,biz_from,tag_id);
    }

    /**
     * Orders through APIURL.URL_PAY() using the static PAYTYPE. The response decides among four
     * outcomes: failure, wallet or zero-price success, the PAYTYPE_ALIPAY SDK start, or a WeChat
     * PayReq. Success paths confirm through checkPay with the trade number.
     */
    public void pay(String price,String ids,String telephone,String coupon_id,String out_trade_no,int obj_type,String product_no, String biz_from, String tag_id){
        String url = APIURL.URL_PAY();
        JsonAbsRequest<WeixinResponse> request = new JsonAbsRequest<WeixinResponse>(url) {
        };

        WeixinPayRequest.Param param = new WeixinPayRequest.Param(PAYTYPE, EncryptionManager.getAccessToken(),price,ids,telephone,coupon_id,obj_type,product_no, biz_from, tag_id);

        // A null or empty out_trade_no leaves the param without a trade number. Any other value is
        // set on it before sending.
        if(out_trade_no != null && !out_trade_no.equals("") )
        {
            param.setOutTradeNo(out_trade_no);
        }
        XLog.i("fxp",param.toString());
        request.setMethod(HttpMethods.Post)
                .setHttpBody(new JsonBody(new WeixinPayRequest(param)))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                        super.onSuccess(weixinResponse, response);
                        XLog.i("ycc","Adfasdfafaaa=="+response);
                        int ss = response.toString().indexOf("httpBody");
                        String sss = response.toString().substring(ss);
                        XLog.i("ycc","wechaaasd=="+sss);

                        // A null body counts as a failure and goes to onFail without a toast.
                        if(weixinResponse == null)
                        {
                            sendMessage();
                            return;
                        }
                        // "507" is checked before the generic success test, so it gets the
                        // already_paid message rather than the server's error text.
                        if(weixinResponse.getErrorCode().equals("507"))
                        {
                            ToastUtil.showLongToast(activity,R.string.already_paid);
                            sendMessage();
                            return;
                        }

                        // Starts at -1 so that an unparsable price never counts as zero. For
                        // example, "0.00" parses to 0 and enables the free path, while "12.5"
                        // gives 12.5 and "abc" stays -1.
                        float price_int = -1;
                        try {
                            price_int = Float.parseFloat(price);
                            Log.e("price_int",""+price_int);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Any code other than "1" fails unless the price parsed to exactly 0. For
                        // example, price "0" with code "3" still proceeds and is treated as a
                        // successful free purchase.
                        if(!weixinResponse.getErrorCode().equals("1") && price_int != 0)   //price_int != 0 0元直接成功
                        {
                            ToastUtil.showLongToast(activity,weixinResponse.getErrorMsg());
                            sendMessage();
                            return;
                        }

                        final WeixinResponse.Result result = weixinResponse.getResult();
                        // The wallet and zero-price branches hand nothing to a payment SDK. Each
                        // shows success, clears MyDataManager's cache, and lets checkPay confirm
                        // the trade with the server.
                        if(PayManager.PAYTYPE == PayManager.PAYTYPE_WALLET)
                        {
                            ToastUtil.showLongToast(activity,"购买成功");
                            MyDataManager myDataManager =new MyDataManager(activity);
                            myDataManager.clearMyDataCache();
                            checkPay(result.getOut_trade_no());
                        }
                        else if (price_int == 0)
                        {
                            ToastUtil.showLongToast(activity,"购买成功");
                            MyDataManager myDataManager =new MyDataManager(activity);
                            myDataManager.clearMyDataCache();
                            checkPay(result.getOut_trade_no());
                        }
                        else
                        {
                            // From here the purchase only starts. Completion is reported by the
                            // payment SDK outside this method, not by this callback.
                            ToastUtil.showLongToast(activity,R.string.waiting);
                            if(PayManager.PAYTYPE == PayManager.PAYTYPE_ALIPAY)
                            {
                                // The trade number goes into the static BaseApplication.out_code
                                // before the SDK is started, so it is already shared when control
                                // leaves the app.
                                BaseApplication.out_code=result.getOut_trade_no();
                                // PayBuilder picks the implementation for the PAYTYPE_ALIPAY type
                                // and the current opentype. The server's sign string is the only
                                // input passed to start.
                                IPay pay = PayBuilder.getObj(activity, PayManager.PAYTYPE_ALIPAY, opentype);
                                pay.start(result.getSign());
                            }
                            else
                            {
                                // The PayReq fields are copied one-to-one from the server result,
                                // and extData carries the trade number. out_code and wx_paytype
                                // are written before sendReq, so the shared state marks this as a
                                // scenic or country purchase before the request goes out.
                                PayReq req = new PayReq();

                                req.appId			= result.getAppid();
                                req.partnerId		= result.getPartnerid();
                                req.prepayId		= result.getPrepayid();
                                req.nonceStr		= result.getNoncestr();
                                req.timeStamp		= result.getTimestamp();
                                req.packageValue	= result.getPackageX();
                                req.sign			= result.getSign();
                                req.extData = result.getOut_trade_no();
                                BaseApplication.out_code = result.getOut_trade_no();
                                BaseApplication.wx_paytype = WxPaytype.BUYSCENICORCOUNTRY;
                                BaseApplication.getApi().sendReq(req);
                            }
                        }
                    }


                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        // Transport failures show only a network toast. payInterface is not
                        // notified.
                        ToastUtil.showLongToast(activity,R.string.network_unusable);
                    }
                });
        XLog.i("fxp",request.getHttpBody().toString());
        // Runs asynchronously, so pay returns before any of the listener code above has run.
        LiteHttpUtils.getInstance().executeAsync(request);
    }
    /**
     * Created in the constructor. It is shown while scenic detail loads in showWeixinPay and
     * dismissed when the detail arrives.
     */
    DialogUtil mDialogUtil;
    /**
     * Course purchase. It clears the cached course order first, then posts a PayCourseRequest that
     * carries the static PAYTYPE. Prepay data is read from result.unifiedorder.result.prepay_info.
     * Unlike pay, the request object goes to the request constructor and no HTTP method is set
     * here.
     */
    public void payCourse(String price, String telephone, String product_no, String price_type, String order_id,
                          String biz_from, String coupon_id){

        MyDataManager myDataManager =new MyDataManager(activity);
        myDataManager.clearMyDataCourseOrder();
        String url =APIURL.URL_COURSE_PAY();

        PayCourseRequest param = new PayCourseRequest();
        param.setPhone(telephone);
        param.setPrice_type(price_type);
        param.setProduct_no(product_no);
        param.setPay_type(PAYTYPE);
        param.setOrder_id(order_id);
        param.setBiz_from(biz_from);
        param.setCoupon_id(coupon_id);

        JsonAbsRequest<CoursePayResponse> request = new JsonAbsRequest<CoursePayResponse>(url,param) {
        };

        request.setHttpListener(new HttpListener<CoursePayResponse>() {
            @Override
            public void onSuccess(CoursePayResponse weixinResponse, Response<CoursePayResponse> response) {
                super.onSuccess(weixinResponse, response);
                XLog.i("ycc","Adfasdfafaaa=="+response);
                int ss = response.toString().indexOf("httpBody");
                String sss = response.toString().substring(ss);
                XLog.i("ycc","wechaaasd=="+sss);
                if(weixinResponse == null)
                {
                    sendMessage();
                    return;
                }

                if(weixinResponse.getErrorCode().equals("507"))
                {
                    ToastUtil.showLongToast(activity,R.string.already_paid);
                    sendMessage();
                    return;
                }
                float price_int = -1;
                try {
                    price_int = Float.parseFloat(price);
                    Log.e("price_int",""+price_int);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Only code "1" proceeds. Unlike pay, a zero price does not bypass a non-success
                // code here.
                if(weixinResponse.getErrorCode().equals("1"))
                {
                    PrePayInfo prePayInfo = null;
                    try
                    {
                        // When the nested unified-order result is null, its own error message is
                        // toasted and the method returns without calling onFail. A null anywhere
                        // earlier in the chain throws, the catch absorbs it, and prePayInfo stays
                        // null.
                        if(weixinResponse.getResult().getUnifiedorder().getResult() == null)
                        {
                            ToastUtil.showLongToast(activity,weixinResponse.getResult().getUnifiedorder().getErrorMsg());
                            return;
                        }
                        prePayInfo = weixinResponse.getResult().getUnifiedorder().getResult().getPrepay_info();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    // For a free course, success is shown and checkPayCourse confirms by order id.
                    // If prePayInfo is null, the call throws, the catch swallows it, and control
                    // falls through to the null check below.
                    if(price_int == 0)
                    {
                        try
                        {
                            ToastUtil.showLongToast(activity,"购买成功");
                            checkPayCourse(prePayInfo.getOrder_id());
                            return;
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    // Past this point prePayInfo is guaranteed non-null for both SDK branches.
                    if(prePayInfo == null)
                    {
                        ToastUtil.showLongToast(activity,"服务器返回字段格式错误");
                        return;
                    }
                    ToastUtil.showLongToast(activity,R.string.waiting);
                    // This branch does not write BaseApplication.out_code, whereas the WeChat
                    // branch below does.
                    if(PayManager.PAYTYPE == PayManager.PAYTYPE_ALIPAY)
                    {
                        IPay pay = PayBuilder.getObj(activity, PayManager.PAYTYPE_ALIPAY, opentype);
                        pay.start(prePayInfo.getSign());
                    }
                    else
                    {
                        PayReq req = new PayReq();

                        req.appId			= prePayInfo.getAppid();
                        req.partnerId		= prePayInfo.getPartnerid();
                        req.prepayId		= prePayInfo.getPrepayid();
                        req.nonceStr		= prePayInfo.getNoncestr();
                        req.timeStamp		= prePayInfo.getTimestamp();
                        req.packageValue	= prePayInfo.getPackageX();
                        req.sign			= prePayInfo.getSign();
                        req.extData = prePayInfo.getOut_trade_no();

                        // The order id, trade number and PAY_COURSE type are stored in
                        // BaseApplication before sendReq, so the shared state is in place before
                        // the request is handed off.
                        BaseApplication.order_id = prePayInfo.getOrder_id();
                        BaseApplication.out_code = prePayInfo.getOut_trade_no();
                        BaseApplication.wx_paytype = WxPaytype.PAY_COURSE;
                        BaseApplication.getApi().sendReq(req);
                    }
                }
                else
                {
                    // Any code other than "507" and "1" shows the server message and notifies
                    // onFail.
                    ToastUtil.showLongToast(activity,weixinResponse.getErrorMsg());
                    sendMessage();
                    return;
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CoursePayResponse> response) {
                super.onFailure(e, response);
                ToastUtil.showLongToast(activity,R.string.network_unusable);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);

    }


    /**
     * Entry for buying a scenic item. A logged-out user is sent to login, with jump_type 11 and
     * the scenic id kept in statics. A caller-supplied bean goes straight to showPayDialog.
     * Otherwise the detail is fetched first and then shown through showScenicPayDialog.
     */
    public void showWeixinPay(final int scenicId, final String scenicPrice, ScenicDetailBean scenicDetailBeanHad){

        XLog.e("showWeixinPay","showWeixinPay");
        if (!SmuserManager.isLogin()){
            this.jump_type=11;
            this.tmpScenicId=scenicId;
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
            return;
        }
        XLog.i("ycc","Gaoqgshow=="+scenicId+"###"+scenicPrice);
        if(scenicDetailBeanHad!=null){
            showPayDialog(scenicDetailBeanHad);
        }else {
            // Checked before showing the progress dialog, so an offline call only toasts and
            // leaves no dialog behind.
            if(!NetUtils.isConnected()){
                ToastUtil.showLongToast(activity,R.string.network_unusable);
                return;
            }
            if(mDialogUtil!=null&&!mDialogUtil.isShowing())mDialogUtil.show();
            ScenicDetailManager scenicDetailManager = new ScenicDetailManager(activity);
            scenicDetailManager.setIGetScenicDetail(new ScenicDetailManager.IGetScenicDetail() {
                @Override
                public void onFinish(ScenicDetailResponseBean responseBean) {
                    // The progress dialog is closed before the pay dialog opens. onFinish passes
                    // the raw response on, which showScenicPayDialog validates.
                    mDialogUtil.dismiss();
                    showScenicPayDialog(scenicId,scenicPrice,responseBean,null);
                }
            });
            scenicDetailManager.getScenicDetail(scenicId,0);
        }
    }

    /**
     * Uses the caller's bean when given, otherwise the scenic inside the response. A response
     * missing its result or scenic makes the method return silently after dismissing the loading
     * dialog.
     */
    private void showScenicPayDialog(final int scenicId, final String scenicPrice, ScenicDetailResponseBean responseBean, ScenicDetailBean scenicDetailBeanHad){
        LoadingDialog.DDismiss();
        ScenicDetailBean scenicDetailBean ;
        if(scenicDetailBeanHad==null){
            if(responseBean==null||responseBean.getResult()==null||responseBean.getResult().getScenic()==null)return;
            scenicDetailBean = responseBean.getResult().getScenic();
        }else {
            scenicDetailBean = scenicDetailBeanHad;
        }
        // The chosen bean is assigned in two branches, so it is not effectively final. This final
        // copy is what the anonymous listener can capture.
        final ScenicDetailBean bean1=scenicDetailBean;
        mWeixinPayDialog.setScenicId(scenicId);
        mWeixinPayDialog.setPrice(scenicPrice);
        mWeixinPayDialog.setScenicName(scenicDetailBean.getName());
        mWeixinPayDialog.setBpots_cnt(scenicDetailBean.getBpots_cnt());
        mWeixinPayDialog.setGoods(scenicDetailBean.getGoods());
        mWeixinPayDialog.setListener(new WeixinPayDialog.OnEnterPayListener() {
            @Override
            public void onEnterPay(SalesPackage sp) {
                mWeixinPayDialog.dismiss();
                CartBean bean= null;
                // A null package means the whole scenic item, built with type 1 and an empty
                // product number. A chosen package uses its own id, name, picture, price, type and
                // product number, with an empty city.
                if(sp==null) {
                    bean = new CartBean("" + bean1.getId(), bean1.getName(), bean1.getCity().getName(),
                            bean1.getCountry().getName(), bean1.getIntro_pic_id(), scenicPrice, 1,"");
                }else {
                    bean =new CartBean(String.valueOf(sp.getObj_id()),sp.getProduct_name(),"",bean1.getCountry().getName(),
                            sp.getPic_url(),sp.getPrice(),sp.getObj_type(),sp.getProduct_no());
                }

                list = new ArrayList<>();
                list.add(bean);
                // Login is checked again at confirmation. A logged-out user gets jump_type 1 and
                // the login screen instead of the order screen.
                if (!SmuserManager.isLogin()) {//如果未登录 先请登录
                    jump_type = 1;
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                } else {
                    AppRouter.getInstance().build("/User/path/CountOrderActivity").withParcelableArrayList("data", list).navigation(activity);
                }
            }

            @Override
            public void onActivateClick(int scenic_id) {
                if(clickListner!=null)clickListner.onActivateClick(scenic_id);
            }
        });
        // The dialog is shown only if it is not already visible and the activity is not finishing.
        // Showing a dialog over a finishing activity can fail with a bad window token.
        if(!mWeixinPayDialog.isShowing()&&!activity.isFinishing())mWeixinPayDialog.show();
    }


    /**
     * Has no body. It exists so that the constructor's EventBus registration finds a subscriber
     * method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(final JumpEvent loginEvent) {
    }
    public void setGoods(Good goods){
        this.goods=goods;
    }

    public ArrayList<SalesPackage> getSalesPackages() {
        return salesPackages;
    }

    public void setSalesPackages(ArrayList<SalesPackage> salesPackages) {
        this.salesPackages = salesPackages;
    }

    /**
     * Always builds a new dialog and fills it from the bean and salesPackages rather than from
     * goods. The listener builds the cart item much like showScenicPayDialog, but reads the
     * location from the areas list.
     */
    public void showPayDialog(final ScenicDetailBean scenicDetailBean){
        XLog.e("showPayDialog","showPayDialog");
        mWeixinPayDialog = new WeixinPayDialog(activity);
        mWeixinPayDialog.setScenicId(scenicDetailBean.getId());
        mWeixinPayDialog.setPrice(scenicDetailBean.getPrice());
        mWeixinPayDialog.setBpots_cnt(scenicDetailBean.getBpots_cnt());
        mWeixinPayDialog.setScenicName(scenicDetailBean.getName());
        mWeixinPayDialog.setSalesPackages(salesPackages);
        mWeixinPayDialog.setListener(new WeixinPayDialog.OnEnterPayListener() {
            @Override
            public void onEnterPay(SalesPackage sp) {
                mWeixinPayDialog.dismiss();
                CartBean bean=null;
                if(sp==null){
                    String Country="";
                    String city="";
                    List<AreaBean> areas = scenicDetailBean.getAreas();
                    // areas[0] supplies the country and areas[1] the city. For example, two areas
                    // give both names, a single area leaves the city empty, and null or empty
                    // leaves both empty.
                    if(areas!=null&&areas.size()>0)Country = areas.get(0).getName();
                    if(areas!=null&&areas.size()>1)city = areas.get(1).getName();
                    bean =new CartBean(""+scenicDetailBean.getId(),scenicDetailBean.getName(),city,Country,scenicDetailBean.getIntro_pic_id(),scenicDetailBean.getPrice(),1,"");
                }else {
                    String countryName ="";
                    // Falls back to an empty country name when the bean has no country.
                    if(scenicDetailBean.getCountry()!=null)countryName = scenicDetailBean.getCountry().getName();
                    bean =new CartBean(String.valueOf(sp.getObj_id()),sp.getProduct_name(),"",countryName,sp.getPic_url(),sp.getPrice(),sp.getObj_type(),sp.getProduct_no());
                }
                list= new ArrayList<>();
                list.add(bean);
                if(!SmuserManager.isLogin()){//如果未登录 先请登录
                    jump_type=1;
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                }else {
                    AppRouter.getInstance().build("/User/path/CountOrderActivity").withParcelableArrayList("data",list).navigation(activity);
                }
            }

            @Override
            public void onActivateClick(int scenic_id) {
                if(clickListner!=null)clickListner.onActivateClick(scenic_id);
            }
        });
        if(!mWeixinPayDialog.isShowing()&&!activity.isFinishing())mWeixinPayDialog.show();
    }

    /***
     * 商品订单微信支付
     * @param goods 商品信息bean
     * @param countryName 国家名
     */
    public void showWeixinPay(final Good goods, final String countryName){

        // Reuses the current dialog with the given goods. The cart item always comes from the
        // selected package, with an empty picture id and the caller's countryName.
        mWeixinPayDialog.setGoods(goods);
        mWeixinPayDialog.setListener(new WeixinPayDialog.OnEnterPayListener() {
            @Override
            public void onEnterPay(SalesPackage sp) {
                mWeixinPayDialog.dismiss();
                CartBean bean;
                bean =new CartBean(String.valueOf(sp.getObj_id()),sp.getProduct_name(),"",countryName,
                        "",sp.getPrice(),sp.getObj_type(),sp.getProduct_no());
                list = new ArrayList<>();
                list.add(bean);
                if (!SmuserManager.isLogin()) {//如果未登录 先请登录
                    jump_type = 1;
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                } else {
                    AppRouter.getInstance().build("/User/path/CountOrderActivity").withParcelableArrayList("data", list).navigation(activity);
                }
            }

            @Override
            public void onActivateClick(int scenic_id) {
                if(clickListner!=null)clickListner.onActivateClick(scenic_id);
            }
        });
        if(!mWeixinPayDialog.isShowing()&&!activity.isFinishing())mWeixinPayDialog.show();
    }

    /**
     * Confirms a trade by appending out_trade_no to the check URL. On code "1" it posts
     * ClearMyDataEvent and a successful OrderEvent carrying the trade number, then refreshes the
     * mine badge count.
     */
    public void checkPay(final String out_trade_no)
    {
        LoadingDialog.DShow(activity);
        String url =APIURL.URL_CHECK_WEIXIN_PAY() + out_trade_no;
        XLog.i("ycc","wwwxxxpa=="+url);
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };

        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                super.onSuccess(baseResponseBean, response);
                XLog.i("ycc","zfffff111bbb"+response);
                LoadingDialog.DDismiss();
                // A null body only hides the loading dialog. Nothing is posted and nothing is
                // toasted.
                if(baseResponseBean == null)
                {
                    return;
                }
                if(baseResponseBean.getErrorCode().equals("1"))
                {
                    XLog.i("测试微信支付",baseResponseBean.toString());
                    ClearMyDataEvent clearMyDataEvent = new ClearMyDataEvent();
                    EventBus.getDefault().post(clearMyDataEvent);
                    OrderEvent orderEvent = new OrderEvent(true);
                    orderEvent.setOut_trade_no(out_trade_no);
                    EventBus.getDefault().post(orderEvent);
                    /**支付成功后更新一次小红点*/
                    EventManager.updateMineNum();
                    // For recharge, the events above are still posted, but navigation is skipped.
                    if(opentype== Constants.OPENTYPE_RECHARGE){
                        return;
                    }
                    if(!WebActivity.isPayFromWeb){
                        // Goes to the order screen with paytype "1" unless
                        // WebActivity.isPayFromWeb is set.
                        AppRouter.getInstance().build("/User/path/OrderActivity").withString("paytype", "1").navigation(activity);
                    }


                }
                else
                {
                    ToastUtil.showLongToast(activity,baseResponseBean.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
                // Errors are passed to BaseHttpManager with the response text. No OrderEvent is
                // posted.
                BaseHttpManager.dealErrorResponse(activity,response.toString());
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 查看课程订单购买是否成功
     */
    public void checkPayCourse(String order_id)
    {
        // Confirms a course order by id. On code "1" it posts a successful OrderEvent with both
        // the order id and BaseApplication.out_code. That out_code is the value from the last
        // write, which payCourse's zero-price branch does not update.
        LoadingDialog.DShow(activity);
        String url =APIURL.URL_COURSE_ORDER_DETAIL();
        // The id query is appended only for a non-empty id. For example, "123" gives "?id=123",
        // while null or "" requests the bare URL.
        if(order_id != null && !order_id.equals(""))
        {
            url = url + "?id=" + order_id;
        }

        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };

        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                super.onSuccess(baseResponseBean, response);
                LoadingDialog.DDismiss();
                XLog.i("ycc","zfffff111bbb"+response);

                // Even with a null body, the user is taken to the course order list (page_type 1)
                // unless the payment came from the web page.
                if(baseResponseBean == null)
                {
                    if(!WebActivity.isPayFromWeb){
                        AppRouter.getInstance().build("/User/path/OrderListActivity").withInt("page_type", 1).navigation(activity);
                    }
                    return;
                }

                if(baseResponseBean.getErrorCode().equals("1"))
                {
                    XLog.i("测试微信支付",baseResponseBean.toString());
                    OrderEvent orderEvent = new OrderEvent(true);
                    orderEvent.setOut_trade_no(BaseApplication.out_code);
                    orderEvent.setOrder_id(order_id);
                    EventBus.getDefault().post(orderEvent);
                    /**支付成功后更新一次小红点*/
                    EventManager.updateMineNum();
                    if(!WebActivity.isPayFromWeb){
                        AppRouter.getInstance().build("/User/path/OrderListActivity").withInt("page_type", 1).navigation(activity);
                    }
                }
                else
                {
                    ToastUtil.showLongToast(activity,baseResponseBean.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
                BaseHttpManager.dealErrorResponse(activity,response.toString());
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Lets every failure path notify the listener without first checking whether one was set.
     */
    private void sendMessage(){
        if(payInterface != null){
            payInterface.onFail();
        }
    }

    /**
     * 检查是否已购买
     */
    public void checkIsPay(final String scenicId){
        // The URL is the base plus the id plus "/pay_status/v2". For example, id "42" gives
        // "…42/pay_status/v2". The access token travels in the request body.
        String url = APIURL.URL_CHECK_PAY()+scenicId+"/pay_status/v2";
        CheckIsPayRequest request =new CheckIsPayRequest(EncryptionManager.getAccessToken());
        JsonAbsRequest<CheckIsPayResponse> jsonAbsRequest=new JsonAbsRequest<CheckIsPayResponse>(url,request) {};
        jsonAbsRequest.setHttpListener(new HttpListener<CheckIsPayResponse>() {
            @Override
            public void onSuccess(CheckIsPayResponse data, Response<CheckIsPayResponse> response) {
                super.onSuccess(data, response);
                checkPayListener.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<CheckIsPayResponse> response) {
                super.onFailure(e, response);
                BaseHttpManager.dealErrorResponse(activity,response.toString());
                // A failure is reported through the same onSuccess callback with null, after the
                // shared error handling has run.
                checkPayListener.onSuccess(null);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(jsonAbsRequest);
    }


    public DialogUtil getmDialogUtil() {
        return mDialogUtil;
    }

    public void setmDialogUtil(DialogUtil mDialogUtil) {
        this.mDialogUtil = mDialogUtil;
    }
}
