/*
 * Runs audio playback as a started Android service, driven by intents to onStartCommand that carry
 * an action string, an optional speed, a single audio, a scenic queue or a playlist.
 * onStartCommand sorts each intent into a seek, a speed change, previous/next, storing a list or a
 * play request. Play requests go through setMediaPlayer, which either applies the action to the
 * audio already loaded or loads a new URL into a shared ExoAudioPlayer. Completion advances
 * through the scenic queue first and otherwise through the playlist via preNextAudio. A repeating
 * handler saves progress to SharedPreference and posts AudioEvent updates on EventBus while audio
 * plays, and audio focus is requested before playback and released on pause, completion or
 * destroy.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.PlayingAudioBean;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The player, current audio and speed state are static so that the static setPlaySpeed and other
 * code in the process can reach them without binding.
 */
public class AudioService extends Service {

    public static final String KEY_AUDIO_TO_BE_PLAYED = "audioData";
    public static final String KEY_FROM_MEDIA_BUTTON = "media_button";
    public static final String SCENIC_AUDIO_LIST = "sceniclist";
    public static final String PLAYING_AUDIO_LIST = "playing_audio_list";
    /**
     * Last audio chosen by an ordinary play intent, preNextAudio or playNextScenicAudio; a
     * media-button intent replays it instead of reading an audio extra.
     */
    public static ExplainAudioBean cur_audio;
    /**
     * Created lazily in setMediaPlayer and set back to null after completion and in onDestroy, so
     * null means nothing is loaded; onStartCommand branches on that.
     */
    public static ExoAudioPlayer mMediaPlayer = null;

    /**
     * Audio the service is working on; setMediaPlayer, the completion listener and preNextAudio
     * all read it, and it stays set across intents until replaced.
     */
    private ExplainAudioBean explainAudioBean;
    /**
     * Playlist used for previous/next; replaced only by an intent that carries PLAYING_AUDIO_LIST.
     */
    private PlayingAudioList playingAudioList;
    /**
     * While non-empty, completion plays the next entry of this queue instead of the playlist's.
     * Any intent with no speed that is not marked continuous clears it.
     */
    private List<ExplainAudioBean> scenicAudioBeans = null;
    /**
     * Set to true when an audio-focus loss pauses playback.
     */
    public static boolean stopBySystem = false;
    private AudioManager vAudioManager;
    /**
     * Tracks whether focus is held, so requestAudioFocus and abandonAudioFocus each act at most
     * once per hold.
     */
    private boolean mAudioFocus = false;

    public static ExoAudioPlayer getmMediaPlayer() {
        return mMediaPlayer;
    }

    private int playPosition = 0;
    public static int status = -1;

    public AudioService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        XLog.i("ycc", "gaisisisi==999==oncreate");
        // The handler reposts itself every 800 ms, so this one message at zero delay starts
        // progress saving for the service's lifetime; handleMessage does not check what.
        Message msg = Message.obtain();
        msg.what = 9090;
        handler.sendMessageDelayed(msg, 0);

        super.onCreate();
        vAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);


        // On API 26 and later a notification channel must exist before a notification can use it,
        // and the service is made foreground with a notification in channel 1.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("1",
                    "audioPlaying", NotificationManager.IMPORTANCE_HIGH);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

            Notification notification = new Notification.Builder(getApplicationContext(), "1").build();


            startForeground(1, notification);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XLog.i("ycc", "gaisisisi==999==ondesga");
        // Removing all messages stops the 800 ms progress loop, which would otherwise keep
        // reposting itself after the service is gone.
        handler.removeCallbacksAndMessages(null);
        abandonAudioFocus();

        // The player is static, so it is set to null here for setPlaySpeed and getmMediaPlayer
        // callers.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop(true);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent arrives when the system restarts the service; nothing is changed then.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        XLog.e("onStartCommand", intent.toString());
        playAction = intent.getStringExtra("playAction");
        // -1 marks an intent with no speed; such an intent with continuous false drops the scenic
        // queue.
        speed = intent.getFloatExtra("speed", -1f);
        setSpeed_ID = intent.getStringExtra("id");
        boolean continuous = intent.getBooleanExtra("continuous", false);
        if (speed == -1f) {
            if (scenicAudioBeans != null && continuous == false) {
                scenicAudioBeans.clear();
            }
        }
        playAction = playAction == null ? "" : playAction;
        XLog.i("ycc", "gowoinittt==" + playAction);
        // With a loaded player, seeks and speed changes act at once and end handling. At 40000 ms,
        // pre15s seeks to 25000 and next15s to 55000.
        if (mMediaPlayer != null) {
            if (playAction.equals("pre15s")) {
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() - 15 * 1000);
                return super.onStartCommand(intent, flags, startId);
            } else if (playAction.equals("next15s")) {
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() + 15 * 1000);
                return super.onStartCommand(intent, flags, startId);
            } else {
                if (speed != -1f) {
                    setPlaySpeed(speed);
                    return super.onStartCommand(intent, flags, startId);
                }
            }

        } else {
            // With no player, a speed is only stored in CUR_SPEED for later.
            if (speed != -1f) {
                CUR_SPEED = speed;
                return super.onStartCommand(intent, flags, startId);
            }
        }

        // Previous/next work from the stored playlist and never read the audio extras.
        if (playAction.equals("pre")) {
            preNextAudio(false, "pre");
            return super.onStartCommand(intent, flags, startId);
        }
        if (playAction.equals("next")) {
            preNextAudio(false, "next");
            return super.onStartCommand(intent, flags, startId);
        }
        // An intent without a list keeps the previous one. A list-only command leaves the current
        // audio as it is.
        PlayingAudioList playingAudioList = (PlayingAudioList) intent.getSerializableExtra(PLAYING_AUDIO_LIST);
        if (playingAudioList != null) {
            this.playingAudioList = playingAudioList;
            return super.onStartCommand(intent, flags, startId);
        }
        XLog.i("ycc", "gaowgolisty==" + new Gson().toJson(this.playingAudioList));

        // A media-button intent replays cur_audio, keeping explainAudioBean if cur_audio is null;
        // any other intent replaces both, possibly with null.
        boolean from_media_button = intent.getBooleanExtra(KEY_FROM_MEDIA_BUTTON, false);
        if (from_media_button) {
            if (cur_audio != null) {
                explainAudioBean = cur_audio;
            }
        } else {
            explainAudioBean = cur_audio = intent.getParcelableExtra(KEY_AUDIO_TO_BE_PLAYED);
        }

        // A non-empty scenic list overrides the single audio: its first entry plays and the rest
        // are left for completion to advance through.
        List<ExplainAudioBean> list = intent.getParcelableArrayListExtra(SCENIC_AUDIO_LIST);
        if (list != null && list.size() > 0) {
            scenicAudioBeans = list;
            explainAudioBean = scenicAudioBeans.get(0);
        }

        if (explainAudioBean == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        // Applies a speed deferred by setPlaySpeed once an audio whose parent id equals the
        // waiting id is started, then resets the waiting values.
        if(ID_wait_toset!=null && ID_wait_toset.equals(""+explainAudioBean.getParentId()) && mMediaPlayer!=null){
            setPlaySpeed(speed_wait_toset);
            ID_wait_toset="";
            speed_wait_toset=1.0f;
        }

        // FM and free-listen course audio always play at normal speed.
        if (explainAudioBean.getType() == ExplainAudioBean.FM_TYPE || explainAudioBean.getType() == AudioPlayManager.TYPE_COURSE_FREE_LISTEN) {
            if (mMediaPlayer != null) {
                setPlaySpeed(1.0f);
            }


        }
        XLog.i("ycc", "gaobbsty==" + explainAudioBean.getBroadcastId());
        setMediaPlayer();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Finds the current broadcast id in the scenic queue and plays the entry after it. For queue
     * A, B, C with B playing, i reaches 2 on B and C plays; with C playing, or with no match, the
     * loop reaches the last entry with i equal to the size and clears the queue instead.
     */
    private void playNextScenicAudio() {
        int i = 0;
        for (ExplainAudioBean bean :
                scenicAudioBeans) {
            XLog.e("playNextScenicAudio", bean.getName());
            ++i;
            if (i < scenicAudioBeans.size()) {
                if(explainAudioBean.getBroadcastId() == bean.getBroadcastId()){
                    explainAudioBean = cur_audio = scenicAudioBeans.get(i);
                    setMediaPlayer();
                    break;
                }
            }else {
                scenicAudioBeans.clear();
                break;
            }
        }
    }

    private String playAction = "";
    private float speed = -1f;

    /**
     * setPreData runs first on every call, so the previous-audio ids become those of the last
     * audio passed here, even when the same audio is only toggled.
     */
    private void setMediaPlayer() {
        setPreData();
        // The listener is attached only when a new player is built; its callbacks read the
        // explainAudioBean field as it is when they fire.
        if (mMediaPlayer == null) {
            mMediaPlayer = new ExoAudioPlayer(getApplicationContext());
            mMediaPlayer.setExplainAudioBean(explainAudioBean);
            mMediaPlayer.setListener(new ExoAudioPlayer.Listener() {
                @Override
                public void onCompletion() {

                    if (mMediaPlayer == null) return;
                    XLog.e("onCompletion", "onCompletion");

                    Log.i("henry", "currentPosition:" + mMediaPlayer.getCurrentPosition());

                    // Completion at position 0 is ignored. Otherwise the finished player is
                    // released and nulled before moving on, so setMediaPlayer builds a fresh
                    // player for the next audio.
                    if (mMediaPlayer.getCurrentPosition() > 0) {
                        sendMsg(AudioEvent.PLAY_END, explainAudioBean);
                        if (scenicAudioBeans != null && scenicAudioBeans.size() > 0) {
                            mMediaPlayer.release();
                            mMediaPlayer.setUrl(null);
                            mMediaPlayer = null;
                            abandonAudioFocus();
                            playNextScenicAudio();
                        }else {
                            XLog.i("ycc", "se566al99==111");

                            mMediaPlayer.release();
                            mMediaPlayer.setUrl(null);
                            mMediaPlayer = null;
                            abandonAudioFocus();
                            // autoNext true marks the new audio as chosen by completion rather
                            // than by the user.
                            preNextAudio(true, "next");
                        }
                    }

                }

                // Starts playback, then decides where to seek. Only FM audio looks up the saved
                // record, and it resumes there when the broadcast ids match and the saved position
                // is more than 3 s before the end. With duration 60000, position 10000 resumes at
                // 10000, while 58000 is not below 57000 and starts at 0.
                @Override
                public void onPrepared() {
                    mMediaPlayer.start();
                    int seekPosition=0;
                    explainAudioBean.getBuildingId();
                    if (explainAudioBean.getType() == ExplainAudioBean.SCENIC_TYPE) {
                        int lastBroadcastId = explainAudioBean.getBroadcastId();
                    }
                    // This local shadows the field, so the field is reached as
                    // AudioService.this.explainAudioBean below.
                    ExplainAudioBean explainAudioBean = null;
                    XLog.i("ycc", "getPreExplainAudioBean");
                    if (AudioService.this.explainAudioBean.getType() == ExplainAudioBean.FM_TYPE) {
                        explainAudioBean = SharedPreference.getLastPlayedVoice();
                        XLog.i("ycc", "giaokskk==222==" + explainAudioBean.getPosition() + "###" + explainAudioBean.getDuration());

                    }

                    if (explainAudioBean != null && explainAudioBean.getBroadcastId() == AudioService.this.explainAudioBean.getBroadcastId()) {

                        int position = explainAudioBean.getPosition();

                        if (position < explainAudioBean.getDuration() - 3000) {
                            seekPosition = position;
                        }
                    }

                    // AI free-listen audio always starts from the beginning.
                    if(AudioService.this.explainAudioBean.getType()==AudioPlayManager.TYPE_AI_FREE_LISTEN){
                        seekPosition=0;
                    }



                    mMediaPlayer.seekTo(seekPosition);
                }
            });
        }
        // Focus is requested on every call; the mAudioFocus flag keeps it to one request per hold.
        requestAudioFocus();
        try {
            mMediaPlayer.setExplainAudioBean(explainAudioBean);
            mMediaPlayer.setBroadcastId(explainAudioBean.getBroadcastId());
            if (mMediaPlayer.getUrl() != null) {
                XLog.e("ycc", mMediaPlayer.getUrl() + "--------" + explainAudioBean.getAudioUrl());
            }

            // Compares the text from the last slash of the loaded URL and of the new URL; on a
            // match the audio counts as already loaded and only playAction is applied, with no new
            // prepare. A URL without a slash makes substring throw, which this catch absorbs so
            // the audio is loaded afresh.
            try {
                if (mMediaPlayer.getUrl() != null && mMediaPlayer.getUrl().substring(mMediaPlayer.getUrl().lastIndexOf("/")).equals(explainAudioBean.getAudioUrl().substring(explainAudioBean.getAudioUrl().lastIndexOf("/")))) {
                    XLog.e("ycc", "serv889==111==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                    // toggle flips between pause and play, play only starts, stop pauses. Other
                    // actions, such as pre and next from preNextAudio, do nothing for an audio
                    // already loaded.
                    if (playAction.equals("toggle")) {
                        if (mMediaPlayer.isPlaying()) {
                            XLog.e("ycc", "serva45==111==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());

                            sendMsg(AudioEvent.PLAY_PAUSE, explainAudioBean);
                            mMediaPlayer.pause();
                            abandonAudioFocus();
                        } else {
                            XLog.e("ycc", "serva45==222==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                            // Before resuming, the audio is stamped and saved as both the last
                            // played and the previous audio, the same record the progress loop
                            // keeps updating.
                            explainAudioBean.setTimeStamp(System.currentTimeMillis());
                            SharedPreference.setLastPlayedVoice(new Gson().toJson(explainAudioBean));

                            SharedPreference.setPreExplainAudioBean(explainAudioBean);

                            sendMsg(AudioEvent.PLAY_PLAYING, explainAudioBean);
                            mMediaPlayer.start();
                        }
                    } else if (playAction.equals("play")) {
                        XLog.e("play====", "serva45==333==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                        explainAudioBean.setTimeStamp(System.currentTimeMillis());
                        SharedPreference.setLastPlayedVoice(new Gson().toJson(explainAudioBean));
                        SharedPreference.setPreExplainAudioBean(explainAudioBean);
                        sendMsg(AudioEvent.PLAY_PLAYING, explainAudioBean);
                        mMediaPlayer.start();
                    }else if (playAction.equals("stop")) {
                        XLog.e("stop====", "serva45==333==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                        sendMsg(AudioEvent.PLAY_PAUSE, explainAudioBean);
                        mMediaPlayer.pause();
                        abandonAudioFocus();
                    }


                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            XLog.e("ycc", "serv889==222==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId() + "###" + explainAudioBean.getAudioUrl());
            // Loads a different audio: the player gets its URL and display fields, then prepare;
            // playback itself starts in onPrepared.
            mMediaPlayer.setUrl(explainAudioBean.getAudioUrl());
            mMediaPlayer.setImage_url(explainAudioBean.getIconUrl());
            mMediaPlayer.setName(explainAudioBean.getName());
            mMediaPlayer.setType(explainAudioBean.getType());
            mMediaPlayer.setScenic_id(explainAudioBean.getBuildingId());
            mMediaPlayer.setSpot_id(explainAudioBean.getSpotId());
            mMediaPlayer.prepare();
            // If the stored last-played record is this audio by broadcast id and name, its
            // position and duration are copied before the record is overwritten, so the saved
            // resume point survives the write below.
            ExplainAudioBean bean = SharedPreference.getLastPlayedVoice();
            if (bean != null) {
                if (bean.getBroadcastId() == explainAudioBean.getBroadcastId() && bean.getName().equals(explainAudioBean.getName())) {
                    explainAudioBean.setPosition(bean.getPosition());
                    explainAudioBean.setDuration(bean.getDuration());
                }
            }
            explainAudioBean.setTimeStamp(System.currentTimeMillis());
            SharedPreference.setLastPlayedVoice(new Gson().toJson(explainAudioBean));
            SharedPreference.setPreExplainAudioBean(explainAudioBean);
            sendMsg(AudioEvent.PLAY_PLAYING, explainAudioBean);
        } catch (Exception e) {
            sendMsg(AudioEvent.PLAY_ERROR, explainAudioBean);
            e.printStackTrace();
        }
    }

    /**
     * Finds the current broadcast id in the playlist by counting positions until a match. If none
     * matches, position equals the list size, so pre moves to the last item and next returns. With
     * five items and the current at index 4, next returns and pre targets index 3; at index 0 pre
     * returns.
     */
    private void preNextAudio(boolean autoNext, String act) {

        XLog.i("ycc", "gbbghswx==111");
        if (explainAudioBean == null || playingAudioList == null || playingAudioList.getAudioPlayList() == null || playingAudioList.getAudioPlayList().size() < 1) {
            return;
        }
        XLog.i("ycc", "gbbghswx==222");
        int size = playingAudioList.getAudioPlayList().size();
        int position = 0;
        for (PlayingAudioBean bean : playingAudioList.getAudioPlayList()) {

            if (bean.getId() == explainAudioBean.getBroadcastId()) {
                break;
            }
            ++position;
        }
        XLog.i("ycc", "gbbghswx==333");

        int targetIndex = 0;
        if (act.equals("pre")) {
            if (position == 0) {
                return;
            }
            targetIndex = position - 1;
        }
        XLog.i("ycc", "gbbghswx==444");

        if (act.equals("next")) {
            if (position >= size - 1) {
                return;
            }
            targetIndex = position + 1;
        }

        XLog.i("ycc", "gbbghswx==555");
        String img_url = "";
        img_url = explainAudioBean.getIconUrl();
        // The target is rebuilt as an FM audio bean from the playlist item's URL, id and parent
        // id, with empty text fields.
        explainAudioBean = new ExplainAudioBean("", "", "", playingAudioList.getAudioPlayList().get(targetIndex).getAudioUrl(),
                playingAudioList.getAudioPlayList().get(targetIndex).getId(),
                playingAudioList.getAudioPlayList().get(targetIndex).getParentId(),
                0, AudioPlayManager.FMAUDIO_TYPE);

        if (playingAudioList.getAudioPlayList().get(targetIndex).getImg_url() != null) {
            explainAudioBean.setIconUrl(playingAudioList.getAudioPlayList().get(targetIndex).getImg_url());
        }

        explainAudioBean.setAutoNext(autoNext);

        // When FileUtil reports the audio as available locally, the path from getAudioPath
        // replaces the remote URL.
        if (FileUtil.checkAudio(playingAudioList.getAudioPlayList().get(targetIndex).getParentId(), playingAudioList.getAudioPlayList().get(targetIndex).getId(), playingAudioList.getAudioPlayList().get(targetIndex).getAudioUrl())) {
            String audio = FileUtil.getAudioPath(playingAudioList.getAudioPlayList().get(targetIndex).getParentId(), playingAudioList.getAudioPlayList().get(targetIndex).getId(), playingAudioList.getAudioPlayList().get(targetIndex).getAudioUrl());
            XLog.i("ycc", "Gaowllgw==222==" + audio);
            explainAudioBean.setAudioUrl(audio);
        }


        // playAction is set to the direction so setMediaPlayer sees it, and cur_audio is updated
        // so a later media-button intent replays this audio.
        playAction = act;
        cur_audio = explainAudioBean;
        setMediaPlayer();
    }

    /**
     * Posts to the default EventBus, so every subscriber registered for AudioEvent receives the
     * code and audio.
     */
    public void sendMsg(int code, ExplainAudioBean bean) {
        AudioEvent event = new AudioEvent();
        event.setCode(code);
        event.setExplainAudioBean(bean);
        EventBus.getDefault().post(event);
    }

    /**
     * A no-argument Handler uses the looper of the thread constructing the service, the Android
     * main thread, so the loop runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // While playing, the current position and duration are written into the player's audio
            // bean, saved and posted as PLAY_PLAYING every 800 ms; when paused or unloaded nothing
            // is saved but the loop keeps running.
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    XLog.i("ycc", "gaisisisi==999");
                    ExplainAudioBean fmAudioBean = mMediaPlayer.getExplainAudioBean();
                    fmAudioBean.setPosition(mMediaPlayer.getCurrentPosition());
                    fmAudioBean.setDuration(mMediaPlayer.getDuration());
                    fmAudioBean.setTimeStamp(System.currentTimeMillis());
                    SharedPreference.setLastPlayedVoice(new Gson().toJson(fmAudioBean));
                    SharedPreference.setPreExplainAudioBean(fmAudioBean);
                    sendMsg(AudioEvent.PLAY_PLAYING, fmAudioBean);
                }
            }

            Message message = Message.obtain();
            message.what = 9090;
            handler.sendMessageDelayed(message, 800);
        }
    };

    /**
     * Ids of the audio last passed to setPreData; they start at 0 and, being static, carry over if
     * the service is recreated in the same process.
     */
    private static int preAudioParentId, preAudioBuildingId, preAudioSpotId, preAudioBroadcastId;
    /**
     * Last speed applied by setPlaySpeed or requested while no player existed.
     */
    public static float CUR_SPEED = 1f;

    /**
     * Copies the stored ids into the audio as its previous-audio ids, then stores this audio's ids
     * for the next call. Playing X then Y gives Y the ids of X.
     */
    private void setPreData() {
        explainAudioBean.setPreAudioParentId(preAudioParentId);
        explainAudioBean.setPreAudioBuildingId(preAudioBuildingId);
        explainAudioBean.setPreAudioSpotId(preAudioSpotId);
        explainAudioBean.setPreAudioBroadcastId(preAudioBroadcastId);

        preAudioParentId = explainAudioBean.getParentId();
        preAudioBuildingId = explainAudioBean.getBuildingId();
        preAudioSpotId = explainAudioBean.getSpotId();
        preAudioBroadcastId = explainAudioBean.getBroadcastId();
    }

    /**
     * Pauses only if playing, posting PLAY_PAUSE first and releasing focus.
     */
    private void stopAudio() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                sendMsg(AudioEvent.PLAY_PAUSE, explainAudioBean);
                mMediaPlayer.pause();
                abandonAudioFocus();
            }
        }
    }


    /**
     * Requests transient focus on the music stream; the flag is set only when granted, so a
     * refused request is tried again on the next call.
     */
    private void requestAudioFocus() {

        if (mAudioFocus) {// 说明已经获取了焦点
            return;
        }

        int result = vAudioManager.requestAudioFocus(afChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mAudioFocus = true;
        }
    }

    /*
     * 放弃AudioFocus音频焦点
     */
    private void abandonAudioFocus() {
        // Abandons only while the flag says focus is held, then clears the flag.
        if (mAudioFocus) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(afChangeListener);//放弃对音频的控制权
            mAudioFocus = false;
        }

    }

    /**
     * Focus gains set the flag. Every kind of loss, including the one that allows ducking, clears
     * the flag and pauses playing audio through stopAudio, marking stopBySystem. This listener
     * does not resume playback when focus returns.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:// 短暂获取到了焦点
                    XLog.i("ycc", "se566ty99==333");
                    mAudioFocus = true;
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:// 短暂获取到了焦点
                    XLog.i("ycc", "se566ty99==222");
                    mAudioFocus = true;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:// 焦点被抢占
                    XLog.i("ycc", "se566ty99==444");
                    mAudioFocus = false;
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying()) {
                            stopBySystem = true;
                            stopAudio();
                        }
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:// 短暂性丢失焦点，可以继续播放，只是需要降低音量
                    XLog.i("ycc", "se566ty99==666");
                    mAudioFocus = false;
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying()) {
                            stopBySystem = true;
                            stopAudio();
                        }
                    }

                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:// 焦点暂时性丢失，短暂失去焦点
                    XLog.i("ycc", "se566ty99==555");
                    mAudioFocus = false;
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying()) {
                            stopBySystem = true;
                            stopAudio();
                        }
                    }

                    break;
            }
        }
    };

    /**
     * Applies a speed to the shared player. When setSpeed_ID, from the last intent's id extra, is
     * set and differs from the loaded audio's parent id, the speed is held as waiting for that id
     * and false is returned. A speed of 2 is applied as 1.75. With no player, both try blocks
     * catch the failure, so the result is false and CUR_SPEED is unchanged.
     */
    public static boolean setPlaySpeed(float current_speed) {

        try {
            ExplainAudioBean audioBean = mMediaPlayer.getExplainAudioBean();
            if (audioBean != null) {
                if (setSpeed_ID != null && !setSpeed_ID.equals("" + audioBean.getParentId())) {
                    speed_wait_toset=current_speed;
                    ID_wait_toset=setSpeed_ID;
                    return false;
                }
            }
         }catch (Exception e){
            e.printStackTrace();
        }

        XLog.e("setPlaySpeedFloat",""+current_speed);
        if (current_speed == 2f) {
            current_speed = 1.75f;
        }


        try {
            mMediaPlayer.setSpeed(current_speed);
            CUR_SPEED = current_speed;
            return true;
        } catch (Exception e) {
            Log.e("BitmapUtils", "setPlaySpeed: ", e);
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Id from the last onStartCommand intent's id extra; null when the extra is missing, which
     * skips the deferral check in setPlaySpeed.
     */
    public static String setSpeed_ID = "";
    /**
     * Speed and id held back by setPlaySpeed until an audio with that parent id is started by
     * onStartCommand.
     */
    public static float speed_wait_toset = 1f;
    public static  String ID_wait_toset = "";
}
