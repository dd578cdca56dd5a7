/*
 * A share sheet pinned to the bottom of the screen. It lets the user send content to WeChat,
 * WeChat Moments, Weibo or QQ, open a share card, or toggle a collect icon. The constructors store
 * the fallback title, image, link and description plus a show type, and setters supply the scenic
 * id, collect type, card URL and per-channel ShareInfoAll; the first three are read during the
 * first show, so they must be set before it. onCreate sizes the window, binds the views and wires
 * the click handlers, and show then hides or reveals rows by show type. Each share button
 * dismisses the dialog, checks the target app is installed, then picks its content in order (an
 * image ShareBean, the ShareInfoAll entry for that channel, then the constructor fields) and hands
 * it to ShareUtil.
 */
package com.bratetra.basecomponet.umeng;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_comlibrary.event.EventIds;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.collect.CollectView;
import com.bratetra.basecomponet.common.bean.ShareBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.CheckAppUtil;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享弹窗
 */
public class ShareDialog extends Dialog {

    private TextView shareTv;

    /**
     * Show types handled by the switch in show(); any other value leaves every row as the layout
     * defines it.
     */
    public static final int ALL = 300, JUST_SHARE = 301, SHARE_COLLECT = 302, JUST_COLLECT = 303, SHARE_COURSE = 304, SHARE_COLLECT_SPOT_DETAIL = 305, ZDY_SHARE = 306, SHARE_INVITE_FRIEND = 310, TYPE_JJYJM = 311;
    private int showType, scenicId, collectType;
    /**
     * desc is empty only when title is, because both constructors fall back to title.
     */
    private String title, picUrl, linkUrl, desc, share_card_url;
    private Activity activity;
    private ShareBean mShareBean;

    private View shareToWeiXin, shareToCircleFriend, shareToSina, shareToQQ, ll_share_to_card;

    private LinearLayout ll_share_dialog_cancel, ll_other, mShareLl, ll_report_error;
    private ImageView iv_collect;
    /**
     * Per-channel share content; when set it takes priority over the constructor fields for every
     * button except the image case.
     */
    private ShareInfoAll shareInfoAll;

    /**
     * Read by show() for ALL and SHARE_COLLECT_SPOT_DETAIL and by the card click, so it should be
     * set before show().
     */
    public void setShare_card_url(String share_card_url) {
        this.share_card_url = share_card_url;
    }

    public int getCollectType() {
        return collectType;
    }

    /**
     * Must be set before the first show(), because initView passes it to CollectView once and
     * later changes do not reach that CollectView; the same holds for setScenicId.
     */
    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setShareInfoAll(ShareInfoAll shareInfoAll) {
        this.shareInfoAll = shareInfoAll;
    }
    /**
     * Built once in initView with the scenic id and collect type current at that moment.
     */
    private CollectView collectView;

    public ShareDialog(Activity context, int show_type, String mTitle, String pic, String mUrl, String des) {
        super(context, R.style.shareDialog);

        this.activity = context;
        this.title = mTitle;
        this.picUrl = pic;
        this.linkUrl = mUrl;
        // An empty or null description falls back to the title, so des "" with title "Lake" gives
        // desc "Lake".
        if(des!=null&&!des.equals("")){
            this.desc = des;
        }else{
            this.desc = title;
        }
        this.showType = show_type;
        XLog.i("ycc","gaoashoa=="+title+"###"+linkUrl+"##"+show_type);
    }

    /**
     * Same as the six-argument constructor, but also keeps a ShareBean that drives image sharing
     * and whose channel list the ZDY_SHARE branch of show() reads.
     */
    public ShareDialog(Activity context, int show_type, String mTitle, String pic, String mUrl, String des,ShareBean mShareBean) {
        super(context, R.style.shareDialog);

        this.activity = context;
        this.title = mTitle;
        this.picUrl = pic;
        this.linkUrl = mUrl;
        if(des!=null&&!des.equals("")){
            this.desc = des;
        }else{
            this.desc = title;
        }
        this.showType = show_type;
        this.mShareBean = mShareBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // initView must run before setClickListen because the listeners are attached to the views
        // it looks up.
        initView(ScreenUtil.getDisplayMetrics(activity));
        setClickListen();
    }

    private void setClickListen() {
        // Like every share button, it dismisses first, so the dialog closes even when the app is
        // missing and only a toast appears.
        shareToWeiXin.setOnClickListener(view -> {
            dismiss();
            if (!CheckAppUtil.isWxInstall(activity)) {
                ToastUtil.showLongToast(activity, "尚未安装微信，请安装微信后再试");
            } else {
                int shareToWhere = 1;
                // An image ShareBean wins over everything else and shares only its image URL.
                if (mShareBean!=null&&mShareBean.getContent_type()!=null&&
                        !StringUtils.isEmpty(mShareBean.getContent_type())&&
                        mShareBean.getContent_type().equals("image")){
                    ShareUtil.shareImage(activity, shareToWhere, "", mShareBean.getImage_url());
                }else if (ShareUtil.mShareBean==null&&shareInfoAll!=null&&shareInfoAll.getMini_program()!=null){
                    ShareBean mShareBean = new ShareBean();
                    List<String> channel = new ArrayList<>();
                    channel.add(shareInfoAll.getMini_program().getChanel());
                    mShareBean.setChannel(channel);
                    mShareBean.setIs_product_miniprogram(shareInfoAll.getMini_program().getIs_product_miniprogram());
                    mShareBean.setAppid(shareInfoAll.getMini_program().getAppid());
                    mShareBean.setTag_id(shareInfoAll.getMini_program().getTag_id());
                    mShareBean.setIcon(shareInfoAll.getMini_program().getIcon());
                    mShareBean.setMiniprogram_page_url(shareInfoAll.getMini_program().getUrl());
                    ShareUtil.mShareBean = mShareBean;
                    ShareUtil.shareUrl(activity, "", shareToWhere, shareInfoAll.getMini_program().getTitle(), shareInfoAll.getMini_program().getUrl(), shareInfoAll.getMini_program().getDesc(),shareInfoAll.getMini_program().getIcon());
                }else if (shareInfoAll!=null&&shareInfoAll.getWechat().getAudio()!=null){
                    ShareUtil.shareUrl(activity, "audio", shareToWhere, shareInfoAll.getWechat().getTitle(), shareInfoAll.getWechat().getUrl(), shareInfoAll.getWechat().getDesc(),shareInfoAll.getWechat().getIcon());
                }else if (shareInfoAll!=null){
                    ShareUtil.shareUrl(activity, "album", shareToWhere, shareInfoAll.getWechat().getTitle(), shareInfoAll.getWechat().getUrl(), shareInfoAll.getWechat().getDesc(),shareInfoAll.getWechat().getIcon());
                }else{
                    // Without ShareInfoAll, the constructor's title, link, desc and picture are
                    // used with an empty type.
                    ShareUtil.shareUrl(activity, "", shareToWhere, title, linkUrl, desc,picUrl);
                }
            }
        });
        // Delegates to the public shareToCircleFriend so the same share can also be started
        // without a click.
        shareToCircleFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToCircleFriend();
            }
        });
        shareToSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (!CheckAppUtil.isWeiboInstall(activity)) {
                    ToastUtil.showLongToast(activity, "尚未安装微博，请安装微博后再试");
                } else {
                    int shareToWhere = 6;
                    if (mShareBean!=null&&mShareBean.getContent_type()!=null&&
                            !StringUtils.isEmpty(mShareBean.getContent_type())&&
                            mShareBean.getContent_type().equals("image")){
                        ShareUtil.shareImage(activity, shareToWhere, "", mShareBean.getImage_url());
                    }else if (shareInfoAll!=null&&shareInfoAll.getWeibo().getAudio()!=null){
                        ShareUtil.shareImage(activity, shareToWhere, shareInfoAll.getWeibo().getTitle(), "", shareInfoAll.getWeibo().getIcon(),shareInfoAll.getWeibo().getDesc());
                    }else if (shareInfoAll!=null){
                        ShareUtil.shareImage(activity, shareToWhere, shareInfoAll.getWeibo().getTitle(), "", shareInfoAll.getWeibo().getIcon(),shareInfoAll.getWeibo().getDesc());
                    }else{
                        XLog.i("ycc","Gaojwla"+picUrl);
                        // With a fallback picture the share goes out as an image carrying the
                        // link; with no picture it goes out as a plain URL share.
                        if(picUrl!=null&&!picUrl.equals("")){
                            ShareUtil.shareImage(activity, shareToWhere, title, linkUrl, picUrl,desc);
                        }else{
                            ShareUtil.shareUrl(activity, "", shareToWhere, title, linkUrl, desc,picUrl);
                        }
                    }
                }
            }
        });
        shareToQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (!CheckAppUtil.isQQInstall(activity)) {
                    ToastUtil.showLongToast(activity, "尚未安装QQ，请安装QQ后再试");
                } else {
                    int shareToWhere = 3;
                    if (mShareBean!=null&&mShareBean.getContent_type()!=null&&
                            !StringUtils.isEmpty(mShareBean.getContent_type())&&
                            mShareBean.getContent_type().equals("image")){
                        ShareUtil.shareImage(activity, shareToWhere, "", mShareBean.getImage_url());
                    }else if (shareInfoAll!=null&&shareInfoAll.getQq().getAudio()!=null){
                        ShareUtil.shareUrl(activity, "audio", shareToWhere, shareInfoAll.getQq().getTitle(), shareInfoAll.getQq().getUrl(), shareInfoAll.getQq().getDesc(),shareInfoAll.getQq().getIcon());
                    }else if (shareInfoAll!=null){
                        ShareUtil.shareUrl(activity, "album", shareToWhere, shareInfoAll.getQq().getTitle(), shareInfoAll.getQq().getUrl(), shareInfoAll.getQq().getDesc(),shareInfoAll.getQq().getIcon());
                    }else{
                        ShareUtil.shareUrl(activity, "", shareToWhere, title, linkUrl, desc, picUrl);
                    }
                }
            }
        });
    }

    private void initView(DisplayMetrics metrics) {
        // Anchors the window to the bottom at full screen width, with no decor padding and a
        // transparent background, so only the layout's own shape shows.
        Window dialogWindow = getWindow();
        View view = dialogWindow.getDecorView();
        WindowManager.LayoutParams wl;
        view.setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        wl = dialogWindow.getAttributes();
        wl.width = metrics.widthPixels;
        dialogWindow.setAttributes(wl);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        shareToWeiXin = findViewById(R.id.ll_share_to_weixin);
        shareToCircleFriend = findViewById(R.id.ll_share_to_friend_circle);
        shareToSina = findViewById(R.id.ll_share_to_sina);
        shareToQQ = findViewById(R.id.ll_share_to_qq);
        ll_share_to_card = findViewById(R.id.ll_share_to_card);
        // The card row posts an event instead of opening anything itself. TYPE_JJYJM posts the
        // shareJJ message; every other type asks for WebActivity with the card URL as its second
        // parameter. Either way the dialog is dismissed.
        ll_share_to_card.setOnClickListener(v -> {
            if(showType==TYPE_JJYJM){
                EventBus.getDefault().post(new MessageEvent(EventIds.App.shareJJ));
            }else{
                ActivityEvent activityEvent = new ActivityEvent("open","WebActivity");
                activityEvent.setParam1("");
                activityEvent.setParam2(share_card_url);
                EventBus.getDefault().post(activityEvent);
            }
            ShareDialog.this.dismiss();
        });
        // With APP_VEST 6 the QQ button is hidden from the start; ZDY_SHARE repeats this check
        // because it re-shows channels.
        if (BaseApplicationOld.APP_VEST == 6) {
            shareToQQ.setVisibility(View.GONE);
        }
        ll_share_dialog_cancel = (LinearLayout) findViewById(R.id.ll_share_dialog_cancel);
        ll_share_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.mShareLl = (LinearLayout) findViewById(R.id.ll_share);
        this.shareTv = (TextView) findViewById(R.id.tv_share);
        this.ll_other = (LinearLayout) findViewById(R.id.ll_other);
        this.iv_collect = (ImageView) findViewById(R.id.iv_collect);

        // A show type of 15 overrides whatever collectType the setter gave.
        if (showType == 15){
            collectType = 15;
        }
        // Created with the values current now, which is why scenicId and collectType must be set
        // before the first show.
        collectView = new CollectView(activity, scenicId, collectType, iv_collect);
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectView.collect();
            }
        });

        this.ll_report_error = (LinearLayout) findViewById(R.id.ll_report_error);
    }

    public void show() {
        // On the first call, super.show() runs onCreate, so the views below exist before the
        // switch touches them. Visibility changes are never undone, so a row hidden by one show
        // stays hidden on later shows.
        super.show();
        switch (showType) {
            case ALL:
                // The card row is shown only when a card URL was set; an empty or null URL hides
                // it.
                if (StringUtils.isEmpty(share_card_url)){
                    ll_share_to_card.setVisibility(View.GONE);
                }else {
                    ll_share_to_card.setVisibility(View.VISIBLE);
                }

                break;
            case JUST_SHARE:
                ll_other.setVisibility(View.GONE);
                break;
            case SHARE_COLLECT:
                break;
            case JUST_COLLECT:
                // Collect-only: hides the share row and its heading, leaving the collect area.
                mShareLl.setVisibility(View.GONE);
                shareTv.setVisibility(View.GONE);
                break;
            case SHARE_COURSE:
                ll_other.setVisibility(View.GONE);
                shareToSina.setVisibility(View.GONE);
                shareToQQ.setVisibility(View.GONE);
                // A non-empty title replaces the heading text; otherwise the layout's text stays.
                if (title != null && !title.equals("")) {
                    shareTv.setText(title);
                }
                break;
            case SHARE_COLLECT_SPOT_DETAIL:
                if (StringUtils.isEmpty(share_card_url)){
                    ll_share_to_card.setVisibility(View.GONE);
                }else {
                    ll_share_to_card.setVisibility(View.VISIBLE);
                }
                // INVISIBLE rather than GONE keeps the report slot's space in the row.
                ll_report_error.setVisibility(View.INVISIBLE);
                break;
            case ZDY_SHARE:
                // Hides all four share buttons, then re-shows each one named in the channel list.
                // For example, ["wechat", "weibo"] leaves WeChat and Weibo visible and Moments and
                // QQ hidden; "miniprogram" also shows the WeChat button.
                ll_other.setVisibility(View.GONE);
                shareToWeiXin.setVisibility(View.GONE);
                shareToCircleFriend.setVisibility(View.GONE);
                shareToSina.setVisibility(View.GONE);
                shareToQQ.setVisibility(View.GONE);
                if (mShareBean.getChannel() != null && mShareBean.getChannel().size() > 0) {
                    String channles = mShareBean.getChannel().toString();
                    for (int i = 0; i < mShareBean.getChannel().size(); i++) {
                        if (mShareBean.getChannel().get(i).equals("miniprogram") || mShareBean.getChannel().get(i).equals("wechat")) {
                            shareToWeiXin.setVisibility(View.VISIBLE);
                        }
                        if (mShareBean.getChannel().get(i).equals("qq")) {
                            if (BaseApplicationOld.APP_VEST == 6) {
                                shareToQQ.setVisibility(View.GONE);
                            } else {
                                shareToQQ.setVisibility(View.VISIBLE);
                            }
                        }
                        if (mShareBean.getChannel().get(i).equals("weibo")) {
                            shareToSina.setVisibility(View.VISIBLE);
                        }
                        if (mShareBean.getChannel().get(i).equals("wechat_moments")) {
                            shareToCircleFriend.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case SHARE_INVITE_FRIEND:
                ll_other.setVisibility(View.GONE);
                shareToSina.setVisibility(View.GONE);
                shareToQQ.setVisibility(View.GONE);
                if (title != null && !title.equals("")) {
                    shareTv.setText(title);
                }
                break;

            case TYPE_JJYJM:
                // Always shows the card row, whose click posts the shareJJ event for this type.
                ll_share_to_card.setVisibility(View.VISIBLE);
                ll_other.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Moments share, reached from its button or called directly; it follows the WeChat button's
     * order without the mini-program step.
     */
    public void shareToCircleFriend() {
        dismiss();
        if (!CheckAppUtil.isWxInstall(activity)) {
            ToastUtil.showLongToast(activity, "尚未安装微信，请安装微信后再试");
        } else {
            int shareToWhere = 2;
            if (mShareBean!=null&&mShareBean.getContent_type()!=null&&
                    !StringUtils.isEmpty(mShareBean.getContent_type())&&
                    mShareBean.getContent_type().equals("image")){
                ShareUtil.shareImage(activity, shareToWhere, "", mShareBean.getImage_url());
            }else if (shareInfoAll!=null&&shareInfoAll.getWechat_moments().getAudio()!=null){
                ShareUtil.shareUrl(activity, "audio", shareToWhere, shareInfoAll.getWechat_moments().getTitle(), shareInfoAll.getWechat_moments().getUrl(), shareInfoAll.getWechat_moments().getDesc(),shareInfoAll.getWechat_moments().getIcon());
            }else if (shareInfoAll!=null){
                ShareUtil.shareUrl(activity, "album", shareToWhere, shareInfoAll.getWechat_moments().getTitle(), shareInfoAll.getWechat_moments().getUrl(), shareInfoAll.getWechat_moments().getDesc(),shareInfoAll.getWechat_moments().getIcon());
            }else{
                ShareUtil.shareUrl(activity, "", shareToWhere, title, linkUrl, desc, picUrl);
            }
        }
    }

}
