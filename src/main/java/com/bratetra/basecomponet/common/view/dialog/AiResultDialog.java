/*
 * Shows the result of a successful recognition as a bottom sheet: name, place, scrollable
 * description, a swipeable picture gallery, an audio button, and share, report, more-info and
 * continue actions. The host creates the dialog, shows it, then calls updateView with a
 * RecognizeResultBean; that bean drives the texts, the gallery list and every audio and navigation
 * call that follows. Audio goes through AudioPlayManager, and the dialog listens on EventBus for
 * AudioEvent updates to refresh its play button. Two static flags are shared by all instances, so
 * the headphone prompt logic spans dialogs and not just one showing.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.CircleIndicatorViewPager;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.basecomponet.umeng.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for its own clicks, its dismissal and its showing; the constructor registers it on
 * EventBus and onDismiss unregisters it, so audio events reach it only from construction until the
 * first dismiss.
 */
public class AiResultDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {
    OnUserOperateListener listener;
    private Activity activity;
    private TextView exhi_desc;
    private TextView exhi_name;
    private TextView exhi_from;

    private MainImageLoader imageLoader;
    private CircleIndicatorViewPager viewPager;
    /**
     * Backing list of the gallery adapter; updateView refills this same list in place rather than
     * replacing it, so the adapter keeps reading the current pictures.
     */
    private List<PicBean> pics = new ArrayList<>();
    private SpotPageAdapter spotPageadapter;
    /**
     * Caller mode: for 0 and 2, closing or continuing finishes the host activity when there is at
     * most one result, and 2 also hands sharing to the listener.
     */
    int from = 0;
    private TextView tv_share_exhibit;
    private TextView tv_correct;
    private TextView tv_continue;
    ImageView btn_close;
    private TextView check_more;
    RecognizeTextResponse recognizeResponse_text;
    /**
     * Current recognition result; null until updateView runs, and the audio, more-info and
     * event-filter code all skip their work while it is null.
     */
    RecognizeResultBean bean;
    private AudioManager audoManager;
    /**
     * Static, so the headphone prompt appears on the first updateView without a wired headset in
     * the process, not once per dialog.
     */
    static boolean isfirstin = true;
    /**
     * Static; set only when the user picks the play choice in the headphone prompt, after which
     * later results auto-play even without a headset.
     */
    static boolean isPlayBtnClick = false;
    AudioPlayButton audioPlayButton;
    ShareInfoAll shareInfoAll_exhi;
    /**
     * Number of recognition results supplied by the host via setSize; a value of 0 or 1 makes
     * close and continue end the activity in modes 0 and 2.
     */
    int result_size;

    public AiResultDialog(Activity context, int from) {
        super(context, R.style.weixinPayDialog);
        this.activity = context;
        this.from = from;
        EventBus.getDefault().register(this);
        audoManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = new MainImageLoader(activity, activity.getClass().getName());
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.ai_result_layout);

        initView(ScreenUtil.getDisplayMetrics(activity));
    }


    /**
     * Must run after setContentView because it looks up every view; updateView relies on these
     * fields, so it is only safe once the dialog has been created.
     */
    private void initView(DisplayMetrics displayMetrics) {
        Window window = getWindow();
        // Padding is in raw pixels, so the 15 px side gap looks narrower on dense screens; width
        // is the full screen width, and the padding insets the content inside it.
        window.getDecorView().setPadding(15, 0, 15, 0);
        //设置Diolog位于底部
        window.setGravity(Gravity.BOTTOM);
        //设置属性
        WindowManager.LayoutParams params = window.getAttributes();
        //设置屏幕宽度
        params.width = displayMetrics.widthPixels;
        window.setAttributes(params);

        exhi_name = (TextView) findViewById(R.id.exhi_name);
        exhi_from = (TextView) findViewById(R.id.exhi_from);
        check_more = (TextView) findViewById(R.id.check_more);
        check_more.setOnClickListener(this);
        exhi_desc = (TextView) findViewById(R.id.exhi_desc);
        tv_share_exhibit = (TextView) findViewById(R.id.tv_share_exhibit);
        exhi_desc.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_correct = (TextView) findViewById(R.id.tv_correct);
        tv_continue = (TextView) findViewById(R.id.tv_continue);
        audioPlayButton = (AudioPlayButton) findViewById(R.id.audioPlayButton);
        audioPlayButton.setOnClickListener(this);

        btn_close = (ImageView) findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        tv_correct.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        tv_share_exhibit.setOnClickListener(this);
        viewPager = (CircleIndicatorViewPager) findViewById(R.id.vp_gallery);
        spotPageadapter = new SpotPageAdapter();
        viewPager.setAdapter(spotPageadapter);


        setOnDismissListener(this);
        setOnShowListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_close) {
            dismiss();
            if (from == 0 || from == 2) {
                // With several results the host activity stays open, presumably so the user can
                // return to another result; with one or none there is nothing left to show.
                if (result_size <= 1) {
                    activity.finish();
                }
            }

        } else if (i == R.id.audioPlayButton) {
            if (bean != null) {
                // "toggle" lets the same button start or pause the track; scenic id and biz code
                // are parsed from strings, so they must hold integers.
                AudioPlayManager.play(activity, "toggle", 0, Integer.parseInt(bean.getScenic_id()), 0, 0,
                        Integer.parseInt(bean.getBiz_code()), bean.getScenic_name(), bean.getName(), "", bean.getPreview_url(), bean.getAudio_url()
                        , AudioPlayManager.TYPE_AI_FREE_LISTEN);
            }

        } else if (i == R.id.tv_correct) {
            if (listener != null) {
                listener.onReportClick();
            }

        } else if (i == R.id.tv_share_exhibit) {
            // In mode 2 the host handles sharing itself and the share info from the bean is
            // ignored.
            if (from == 2) {
                listener.onAIShareClick();
                return;
            }
            if (shareInfoAll_exhi != null) {
                ShareDialog sharedailog = new ShareDialog(activity, 301, "", "", "", "");
                sharedailog.setShareInfoAll(shareInfoAll_exhi);
                sharedailog.show();

            }
        } else if (i == R.id.check_more) {
            if (bean != null) {
                // Asks whatever EventBus subscriber handles ActivityEvent to open the museum
                // screen, passing the scenic id as the first parameter.
                ActivityEvent activityEvent = new ActivityEvent("open", "MuseumActivity");
                activityEvent.setParam1(bean.getScenic_id());
                EventBus.getDefault().post(activityEvent);

            }
        } else if (i == R.id.tv_continue) {
            dismiss();
            if (from == 0 || from == 2) {
                if (result_size <= 1) {
                    activity.finish();
                }
            }

        }
    }

    /**
     * Builds one centre-cropped ImageView per picture in pics; pages are created on demand by the
     * ViewPager and removed when they scroll out of range.
     */
    private class SpotPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Serializes the whole picture list to JSON on every page creation only for the log
            // line below.
            String picsJson = new Gson().toJson(pics);
            XLog.i("ycc", "ssssipicc==222==" + position + "###" + picsJson);
            imageLoader.displayImageViewNosize(pics.get(position).getPic_url(), imageView);
            container.addView(imageView);
            return imageView;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the ViewPager discard and rebuild every page on
            // notifyDataSetChanged, so a new result's pictures replace the old ones instead of
            // reusing stale views.
            return POSITION_NONE;
        }


    }

    public RecognizeTextResponse getRecognizeResponse_text() {
        return recognizeResponse_text;
    }

    public void setRecognizeResponse_text(RecognizeTextResponse recognizeResponse_text) {
        this.recognizeResponse_text = recognizeResponse_text;
    }

    /**
     * Fills the dialog from a new result and then decides on auto-play: with a wired headset it
     * always plays; without one, the first call in the process shows the prompt instead, and later
     * calls play only if the user once chose to play aloud. Example: no headset, first result
     * shows the prompt; second result plays only if the prompt's play choice was taken.
     */
    public void updateView(RecognizeResultBean bean) {

        this.bean = bean;
        exhi_name.setText(bean.getName());
        exhi_from.setText(bean.getScenic_name());
        exhi_desc.setText(bean.getIntro());
        shareInfoAll_exhi = bean.getShare_info();
        // The argument 2 passed to initPlaying is an unexplained mode code; the preview URL is
        // passed alongside it.
        audioPlayButton.initPlaying(2, bean.getPreview_url());
        pics.clear();
        pics.addAll(bean.getPics());
        spotPageadapter.notifyDataSetChanged();


        boolean isHdsetoon = audoManager.isWiredHeadsetOn();//判断是否插入了耳机
        if (isHdsetoon) {
            if (bean != null) {
                AudioPlayManager.play(activity, "play", 0, Integer.parseInt(bean.getScenic_id()), 0, 0,
                        Integer.parseInt(bean.getBiz_code()), bean.getScenic_name(), bean.getName(), "", bean.getPreview_url(), bean.getAudio_url()
                        , AudioPlayManager.TYPE_AI_FREE_LISTEN);
            }
        } else {
            if (isfirstin) {
                showEarPhoneDialog();
                // Cleared right after showing, so the prompt is not shown again even if the user
                // dismisses it without choosing.
                isfirstin = false;
            } else {
                if (isPlayBtnClick) {
                    if (bean != null) {
                        AudioPlayManager.play(activity, "play", 0, Integer.parseInt(bean.getScenic_id()), 0, 0,
                                Integer.parseInt(bean.getBiz_code()), bean.getScenic_name(), bean.getName(), "", bean.getPreview_url(), bean.getAudio_url()
                                , AudioPlayManager.TYPE_AI_FREE_LISTEN);
                    }

                }

            }
        }


    }

    /**
     * Asks whether to play without headphones; confirm only closes the prompt, while cancel closes
     * it, starts playback of the current bean and records the choice in isPlayBtnClick.
     */
    private void showEarPhoneDialog() {
        final BaseTipDialog baseTipDialog = new BaseTipDialog(activity, "博物馆需要安静，请戴上耳机进行收听，您确定要免提播放吗?",
                "稍后收听", "立即播放");
        baseTipDialog.setDialogInterface(new BaseTipDialog.DialogInterface() {

            @Override
            public void confirm() {
                baseTipDialog.dismiss();

            }

            @Override
            public void cancel() {
                baseTipDialog.dismiss();
                if (bean != null) {
                    AudioPlayManager.play(activity, "play", 0, Integer.parseInt(bean.getScenic_id()), 0, 0,
                            Integer.parseInt(bean.getBiz_code()), bean.getScenic_name(), bean.getName(), "", bean.getPreview_url(), bean.getAudio_url()
                            , AudioPlayManager.TYPE_AI_FREE_LISTEN);
                    isPlayBtnClick = true;
                }

            }
        });
        // show can throw if the host activity is already finishing; the failure is only logged so
        // updateView still completes.
        try {
            baseTipDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        EventBus.getDefault().unregister(this);
        if (AudioService.getmMediaPlayer() != null && AudioService.getmMediaPlayer().isPlaying()) {//如果免提在播放就要关闭
            // Only audio started by this dialog type is toggled, so other playback continues after
            // the dialog closes.
            if (AudioService.getmMediaPlayer().getExplainAudioBean().getType() == AudioPlayManager.TYPE_AI_FREE_LISTEN) {
                if (bean != null) {
                    AudioPlayManager.play(activity, "toggle", 0, Integer.parseInt(bean.getScenic_id()), 0, 0,
                            Integer.parseInt(bean.getBiz_code()), bean.getScenic_name(), bean.getName(), "", bean.getPreview_url(), bean.getAudio_url()
                            , AudioPlayManager.TYPE_AI_FREE_LISTEN);
                }
            }
        }

        if (listener != null) {
            listener.onCloseClick();
        }

    }

    public OnUserOperateListener getListener() {
        return listener;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent event) {
        int pId = event.getExplainAudioBean().getParentId();
        if (bean == null || !bean.getScenic_id().equals(pId + "")) return;

        updatePlayTool(event.getCode(), event.getExplainAudioBean());
    }
    /**
     * Forwards the event code plus icon, position and duration to the play button; the null check
     * covers events arriving before onCreate has bound the view.
     */
    public void updatePlayTool(int action, ExplainAudioBean bean) {
        if (null != audioPlayButton) {
            audioPlayButton.update(action, bean.getIconUrl(), bean.getPosition(), bean.getDuration());
        }
    }

    public interface OnUserOperateListener {
        void onCloseClick();

        void onReportClick();

        void onAIShareClick();
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    public int getSize() {
        return result_size;
    }

    public void setSize(int size) {
        this.result_size = size;
    }

}
