/*
 * A menu for a scenic spot's detail screen that turns taps on its rows into actions. The rows open
 * the comment, news, map search and voice-setting screens, post a report event, toggle continuous
 * audio playback and share the spot, and the download row checks login and payment before
 * downloading. The constructor stores the spot's ids, detail bean and audio list and builds a
 * download dialog. onCreate binds the rows and reads the saved continuous-play flag for parentId,
 * and show rereads that flag so the icon follows changes made elsewhere. The auto-navigate
 * checkbox writes AMapManager.isAutoGuide, using the host activity's iNavigatePicture to refuse
 * turning it on outside the spot.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalvino.thailandtong.component.utils.data.SPUtil;
import com.jalvino.thailandtong.config.event.ReportWrongEvent;
import com.jalvino.thailandtong.model.bean.response.AudioBean;
import com.jalvino.thailandtong.model.bean.response.CheckIsPayResponse;
import com.jalvino.thailandtong.model.bean.response.ScenicDetailBean;
import com.jalvino.thailandtong.presenter.Interface.view.INavigatePicture;
import com.jalvino.thailandtong.presenter.audio.AudioPlayManager;
import com.jalvino.thailandtong.presenter.scenic.AMapManager;
import com.jalvino.thailandtong.presenter.user.PayManager;
import com.jalvino.thailandtong.view.activity.discover.MapAcitvity;
import com.jalvino.thailandtong.view.activity.museum.BowenActivity;
import com.jalvino.thailandtong.view.activity.scenic.scenicdetails.ScenicCommentActivity;
import com.jalvino.thailandtong.view.activity.scenic.scenicdetails.ScenicDetailActivity;
import com.jalvino.thailandtong.view.activity.scenic.scenicdetails.VoiceSetActivity;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.ExplainAudioBean;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own click and checkbox listener, so every row is routed through onClick by view id
 * and the checkbox through onCheckedChanged.
 */
public class VoiceManagerDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    /**
     * Optional callback, called only after the payment check allows a download and the download
     * dialog has been shown. When it is null, the download goes ahead without notifying anyone.
     */
    private IDownload iDownload;

    public void setiDownload(IDownload iDownload) {
        this.iDownload = iDownload;
    }

    private View download;
    /**
     * The host screen supplies the context for intents and toasts and the iNavigatePicture field
     * read for auto-navigation.
     */
    private ScenicDetailActivity activity;
    /**
     * Key for the continuous-play preference, the downloaded-file check, the pay check, comments,
     * news and sharing.
     */
    private int parentId;
    private int buildingId;
    private ScenicDetailBean scenicDetailBean;
    private List<AudioBean> audioBeans;
    private View searchAround;
    private View ll_report_wrong;
    private View ll_news;
    private View switchVoice;
    private View comment;
    private CheckBox autoNaviBtn;
    /**
     * A new instance is made on every download tap that passes the local checks, so each check
     * gets its own listener and progress dialog.
     */
    private PayManager payManager;
    private DownloadDialog downloadDialog;
    private View continuousPlay;
    private View llShare;
    private ImageView ivContouoslyPlay;
    /**
     * Built on the first share tap and reused after that. Later taps only refresh the share card
     * URL, share info, scenic id and collect type.
     */
    protected ShareDialog shareDialog;

    /**
     * Only stores the arguments and builds the download dialog; downloadType goes only to that
     * dialog. Views are looked up in onCreate, so fields such as ivContouoslyPlay stay null until
     * the dialog is first shown.
     */
    public VoiceManagerDialog(ScenicDetailActivity activity, int downloadType, int parentId, int buildingId, ScenicDetailBean scenicDetailBean, List<AudioBean> audioBeans) {
        super(activity, R.style.customDialog);
        this.activity = activity;
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.scenicDetailBean = scenicDetailBean;
        this.audioBeans = audioBeans;
        downloadDialog = new DownloadDialog(activity, downloadType, parentId, buildingId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ralrizo.ralrizo.R.layout.dialog_new_voice_manager);
        findViewById(com.ralrizo.ralrizo.R.id.ll_search_around).setOnClickListener(this);
        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(activity);
        // The window size and position are set before the view lookups; see init.
        init(dm);
        autoNaviBtn = (CheckBox) findViewById(com.ralrizo.ralrizo.R.id.cb_navigation);
        ll_report_wrong = findViewById(com.ralrizo.ralrizo.R.id.ll_report_wrong);
        ll_news = findViewById(com.ralrizo.ralrizo.R.id.ll_news);
        download = findViewById(com.ralrizo.ralrizo.R.id.ll_download);
        comment = findViewById(com.ralrizo.ralrizo.R.id.ll_comment);
        switchVoice = findViewById(com.ralrizo.ralrizo.R.id.ll_switch_voice);
        searchAround = findViewById(com.ralrizo.ralrizo.R.id.ll_search_around);
        continuousPlay = findViewById(com.ralrizo.ralrizo.R.id.ll_continuous_play);
        llShare = findViewById(R.id.ll_share);
        ivContouoslyPlay = (ImageView) findViewById(com.ralrizo.ralrizo.R.id.iv_continuous_play);

        // The icon reflects the per-spot flag saved by the continuous-play row, and show repeats
        // this check on every later display.
        if (SPUtil.getContinuouslyPlay(getContext(), parentId)) {
            ivContouoslyPlay.setBackgroundResource(com.ralrizo.ralrizo.R.mipmap.pop_icon_play_normal);
        } else {
            ivContouoslyPlay.setBackgroundResource(com.ralrizo.ralrizo.R.mipmap.pop_icon_play_disablec);
        }
        this.setCanceledOnTouchOutside(true);
        searchAround.setOnClickListener(this);
        download.setOnClickListener(this);
        comment.setOnClickListener(this);
        switchVoice.setOnClickListener(this);
        continuousPlay.setOnClickListener(this);
        ll_report_wrong.setOnClickListener(this);
        ll_news.setOnClickListener(this);
        llShare.setOnClickListener(this);
        // Auto-navigation is offered only when map_type or is_auto_nav equals 1. Otherwise the box
        // is made unclickable and gets no listener, so it never writes isAutoGuide.
        if(scenicDetailBean.getMap_type() != 1 && scenicDetailBean.getIs_auto_nav() != 1){
            autoNaviBtn.setClickable(false);
        }else {
            INavigatePicture iNavigatePicture = activity.iNavigatePicture;
            // The box is checked before the listener is attached, so this starting state does not
            // write AMapManager.isAutoGuide.
            if(iNavigatePicture != null && iNavigatePicture.isInScenice()){
                autoNaviBtn.setChecked(true);
            }else {
                autoNaviBtn.setChecked(false);
            }
            autoNaviBtn.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case matches a resource id; any other id falls through and does nothing.
        switch (v.getId()) {
            case com.ralrizo.ralrizo.R.id.ll_download:
                onDownloadClick();
                break;
            case com.ralrizo.ralrizo.R.id.ll_comment:
                intent = new Intent(activity, ScenicCommentActivity.class);
                intent.putExtra("parentId",parentId);
                intent.putExtra("type",ScenicCommentActivity.SCENIC);
                activity.startActivity(intent);
                break;
            case com.ralrizo.ralrizo.R.id.ll_continuous_play:
                // Toggles the per-spot flag. Turning it off saves false, swaps the icon and sends
                // the audio service a stop request for continuous play. Turning it on saves true
                // and, if something is playing, queues up the list again.
                if (SPUtil.getContinuouslyPlay(getContext(), parentId)) {
                    Toast.makeText(getContext(), "已关闭连续播放", Toast.LENGTH_SHORT).show();
                    SPUtil.saveContinuouslyPlay(getContext(), false, parentId);
                    ivContouoslyPlay.setBackgroundResource(com.ralrizo.ralrizo.R.mipmap.pop_icon_play_disablec);
                    intent = new Intent(getContext(), AudioService.class);
                    intent.putExtra("continuous", "stop");
                    // From API 26 on, the service is started with startForegroundService; earlier
                    // versions use startService.
                    if (Build.VERSION.SDK_INT >= 26) {
                        getContext().startForegroundService(intent);
                    } else {
                        getContext().startService(intent);
                    }
                } else {
                    Toast.makeText(getContext(), "已开启连续播放", Toast.LENGTH_SHORT).show();
                    SPUtil.saveContinuouslyPlay(getContext(), true, parentId);
                    ivContouoslyPlay.setBackgroundResource(com.ralrizo.ralrizo.R.mipmap.pop_icon_play_normal);
                    ExoAudioPlayer mMediaPlayer = AudioService.mMediaPlayer;
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying()) {
                            // Example: for entries with broadcast ids 4, 7 and 9 while the player
                            // is on 7, entry 4 is removed and playback gets the list 7, 9. If no
                            // id matches, every entry is removed and nothing is played.
                            ArrayList<ExplainAudioBean> scenicAudioList = AudioPlayManager.getScenicAudioList(scenicDetailBean, parentId, buildingId);
                            Iterator<ExplainAudioBean> it = scenicAudioList.iterator();
                            // drop entries before the one currently playing, then play the rest
                            while (it.hasNext()) {
                                int broadcastId = it.next().getBroadcastId();
                                if (broadcastId == AudioService.mMediaPlayer.getBroadcastId()) {
                                    AudioPlayManager.playScenicAudioList(activity, scenicAudioList);
                                    break;
                                } else {
                                    it.remove();
                                }
                            }
                        }
                    }
                }
                break;
            case com.ralrizo.ralrizo.R.id.ll_news:
                BowenActivity.open(activity, parentId + "", 0, "资讯");
                break;
            case com.ralrizo.ralrizo.R.id.ll_report_wrong: //报错
                // Posts a new event on the default bus; subscribers to ReportWrongEvent handle the
                // report from there.
                ReportWrongEvent event = new ReportWrongEvent();
                EventBus.getDefault().post(event);
                break;
            case com.ralrizo.ralrizo.R.id.ll_search_around: //搜索附近
                intent = new Intent(activity, MapAcitvity.class);
                // The coordinates and the action string are the only data this row passes to the
                // map screen.
                intent.putExtra("lat", scenicDetailBean.getLat());
                intent.putExtra("lng", scenicDetailBean.getLng());
                intent.setAction("action_search");
                activity.startActivity(intent);
                break;
            case com.ralrizo.ralrizo.R.id.ll_switch_voice: //切换语音
                intent = new Intent(activity, VoiceSetActivity.class);
                intent.putExtra("parentId", parentId);
                intent.putExtra("audio_beans", (ArrayList<AudioBean>) audioBeans);
                // Started for a result with request code 1001, so the result arrives in the host
                // activity's onActivityResult, not in this dialog.
                activity.startActivityForResult(intent, 1001);
                break;
            case R.id.ll_share:
                // If the bean is null when the dialog is first needed, the tap ends without
                // sharing.
                if (shareDialog == null){
                    if(scenicDetailBean == null)return;
                    shareDialog = new ShareDialog(activity, 300, scenicDetailBean.getName(), scenicDetailBean.getIntro_pic_id(),
                            APIURL.URL_SCENIC_SHARE() + scenicDetailBean.getId(), scenicDetailBean.getShort_intro());
                }
                // The share card URL is set only when the guider info has a non-empty one;
                // otherwise the setter is not called on the reused dialog.
                if(scenicDetailBean != null && scenicDetailBean.getGuider_scenic_info() != null &&
                        !StringUtils.isEmpty(scenicDetailBean.getGuider_scenic_info().getShare_card_url())){
                    shareDialog.setShare_card_url(scenicDetailBean.getGuider_scenic_info().getShare_card_url());
                }
                shareDialog.setShareInfoAll(scenicDetailBean.getShare_info());
                shareDialog.setScenicId(parentId);
                shareDialog.setCollectType(1);
                shareDialog.show();
                break;
        }
    }

    /**
     * 点击了下载按钮
     */
    public void onDownloadClick() {
        // The local checks run first: an already downloaded spot, no network, or a user who is not
        // logged in each ends the tap with a toast or the login screen before any request is sent.
        if (FileUtil.checkFile(parentId)) {
            ToastUtil.showLongToast(activity, R.string.downloaded);
            return;
        }
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }
        if (!SmuserManager.isLogin()) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            return;
        }
        payManager = new PayManager(activity);
        payManager.setCheckPayListener(new PayManager.CheckPayListener() {
            @Override
            public void onSuccess(CheckIsPayResponse data) {
                payManager.getmDialogUtil().dismiss();
                // A null response or a null result ends here with only the progress dialog closed,
                // and this menu stays open.
                if (data == null) return;
                CheckIsPayResponse.Result result = data.getResult();
                if (result != null) {
                    // The download goes ahead when pay_status is 1 or the price string is exactly
                    // "0". Any other case passes parentId and the price to showWeixinPay instead.
                    if (result.getPay_status() == 1 || result.getPrice().equals("0")) {
                        try {
                            downloadDialog.show();
                            if (iDownload != null) {
                                iDownload.onDownload();
                            }
                            // The download dialog is shown before this menu closes.
                            dismiss();
                            payManager.getmDialogUtil().dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        payManager.showWeixinPay(parentId, result.getPrice(), null);
                    }
                }
            }
        });
        // The progress dialog is shown before the request starts. It is closed when the check
        // returns, above.
        payManager.getmDialogUtil().show();
        payManager.checkIsPay(parentId + "");
    }

    @Override
    public void show() {
        super.show();
        if (SPUtil.getContinuouslyPlay(getContext(), parentId)) {
            ivContouoslyPlay.setBackgroundResource(com.ralrizo.ralrizo.R.mipmap.pop_icon_play_normal);
        } else {
            ivContouoslyPlay.setBackgroundResource(com.ralrizo.ralrizo.R.mipmap.pop_icon_play_disablec);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only turning the box on is checked. If the host reports the user is outside the spot,
        // the box is reset and the method returns; that reset calls back into this method with
        // false, which writes isAutoGuide = false. A null iNavigatePicture lets the box turn on.
        if(isChecked){
            INavigatePicture iNavigatePicture = activity.iNavigatePicture;
            if(iNavigatePicture != null && !iNavigatePicture.isInScenice()){
                autoNaviBtn.setChecked(false);
                ToastUtil.showLongToast(activity, R.string.auto_navigate_unuasable);
                return;
            }
        }
        // The flag is static, so the choice is held by AMapManager and shared, not kept per
        // dialog.
        AMapManager.isAutoGuide = isChecked;
    }

    /**
     * Set by the caller through setiDownload and called only from the paid-or-free branch of the
     * download check.
     */
    public interface IDownload {
        void onDownload();
    }

    /**
     * Called from onCreate after setContentView, so the changed window attributes apply to the
     * dialog's content.
     */
    private void init(DisplayMetrics dm) {
        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // full screen width, shifted down from the centre
        lp.width = dm.widthPixels;
        // Example: heightPixels 1920 and density 3.0 give 960 − 510 = 450 pixels of offset.
        // heightPixels / 2 is integer division, done before the float subtraction and the cast.
        lp.y = (int) (dm.heightPixels / 2 - 170 * dm.density);
        XLog.i("henry", "屏幕宽度：" + String.valueOf(dm.widthPixels));
        dialogWindow.setAttributes(lp);
        // With a transparent window background and the decor padding removed above, only the
        // layout's own background shows.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }
}
