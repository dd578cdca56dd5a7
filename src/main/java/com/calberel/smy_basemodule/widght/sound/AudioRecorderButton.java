/*
 * A long press starts MediaRecorder and the recording dialog; a 100 ms main-thread tick then
 * counts time and drives the voice-level display, while touch events decide how the recording
 * ends. Moving outside the button or past the vertical margin switches to the cancel state, and
 * lifting there discards the file. Lifting too early deletes it with a too-short hint. A normal
 * lift or the 60 s limit goes through finishRecording, which stops the recorder before reporting
 * seconds and path. mReady, isRecording and mCurState are shared by the long-click handler, the
 * tick and onTouchEvent, all on the main thread.
 */
package com.calberel.smy_basemodule.widght.sound;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.calberel.smy_basemodule.manager.DialogManager;

import java.io.File;
import java.io.IOException;

/**
 * 按住录音的按钮：长按开始用 MediaRecorder 录音（AAC，存在缓存目录），上滑松开取消，
 * 松开结束后把时长（秒）和文件路径交给监听者；录满 60 秒自动结束
 */
public class AudioRecorderButton extends AppCompatButton {

    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;

    /**
     * 少于这个时长（秒）算太短，不保存
     */
    private static final float MIN_SECONDS = 0.6f;
    private static final int VOICE_LEVEL_MAX = 7;

    private int mCurState = STATE_NORMAL;
    /**
     * True from a successful start until the recording is finished, discarded or rejected as too
     * short; the tick stops rescheduling itself once it is false.
     */
    private boolean isRecording = false;
    /**
     * Marks that this touch's long press actually started a recording; without it, lifting the
     * finger only resets state.
     */
    private boolean mReady = false;
    /**
     * Elapsed seconds counted by ticks rather than read from a clock: ten ticks add 1.0.
     */
    private float mTime = 0;
    private static final int MAX_SECONDS = 60;
    private final int distanceYCancel;

    private MediaRecorder mMediaRecorder;
    private String mCurrentFilePath;
    private final DialogManager mDialogManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AudioFinishRecorderListener mListener;

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDialogManager = new DialogManager(context);
        distanceYCancel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        // If preparation fails, nothing changes and no dialog appears; the listener still returns
        // true, consuming the long press.
        setOnLongClickListener(v -> {
            if (prepareRecorder()) {
                mReady = true;
                isRecording = true;
                mTime = 0;
                mDialogManager.showRecordingDialog();
                changeState(STATE_RECORDING);
                mHandler.postDelayed(mTick, 100);
            }
            return true;
        });
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    /**
     * 每 100 毫秒：计时、按音量更新对话框，到最长时长自动结束
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!isRecording) {
                return;
            }
            // Reaching 60 takes about 600 ticks, and then the recording ends without the finger
            // lifting.
            mTime += 0.1f;
            if (mCurState == STATE_RECORDING) {
                mDialogManager.updateVoiceLevel(getVoiceLevel());
            }
            if (mTime >= MAX_SECONDS) {
                finishRecording();
                return;
            }
            mHandler.postDelayed(this, 100);
        }
    };

    /**
     * The MediaRecorder calls must keep this order: source, format, encoder, output file, prepare,
     * start. Any failure releases the recorder and deletes the partial file, so the long press
     * starts nothing. Each file is named by the current millisecond.
     */
    private boolean prepareRecorder() {
        File dir = new File(getContext().getCacheDir(), "audio_record");
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        mCurrentFilePath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOutputFile(mCurrentFilePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
            deleteCurrentFile();
            return false;
        }
    }

    private int getVoiceLevel() {
        if (mMediaRecorder == null) {
            return 1;
        }
        try {
            // getMaxAmplitude gives the peak since the previous call, up to 32767; e.g. 16384
            // gives 7*16384/32768+1 = 4, and 32767 gives 7.
            return VOICE_LEVEL_MAX * mMediaRecorder.getMaxAmplitude() / 32768 + 1;
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /**
     * Release and nulling run even when stop throws, so the next long press always gets a fresh
     * recorder.
     */
    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // 录音太短时 stop 会抛异常，文件无效
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private void deleteCurrentFile() {
        if (mCurrentFilePath != null) {
            new File(mCurrentFilePath).delete();
            mCurrentFilePath = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    changeState(wantToCancel(x, y) ? STATE_WANT_TO_CANCEL : STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // No recording began during this touch (a plain tap, a failed prepare, or one
                // already ended by the 60 s limit), so only the state is reset.
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // Under 0.6 s the file is deleted, and the dialog stays up for one second so the
                // too-short hint can be seen.
                if (!isRecording || mTime < MIN_SECONDS) {
                    mDialogManager.tooShort();
                    isRecording = false;
                    releaseRecorder();
                    deleteCurrentFile();
                    mHandler.postDelayed(mDialogManager::dismissDialog, 1000);
                } else if (mCurState == STATE_WANT_TO_CANCEL || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isRecording = false;
                    mDialogManager.dismissDialog();
                    releaseRecorder();
                    deleteCurrentFile();
                } else {
                    finishRecording();
                }
                reset();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void finishRecording() {
        if (!isRecording) {
            return;
        }
        isRecording = false;
        mHandler.removeCallbacks(mTick);
        mDialogManager.dismissDialog();
        // Stopping before the path is handed over finalizes the file; clearing the field means a
        // later deleteCurrentFile cannot remove the file the listener now holds.
        releaseRecorder();
        String path = mCurrentFilePath;
        mCurrentFilePath = null;
        reset();
        if (mListener != null && path != null) {
            mListener.onFinish(mTime, path);
        }
    }

    private void reset() {
        mReady = false;
        changeState(STATE_NORMAL);
    }

    private boolean wantToCancel(int x, int y) {
        // Example: with a 48 px button and a 100 px margin, y = -120 or y = 160 counts as cancel,
        // and so does any x outside 0..width.
        return x < 0 || x > getWidth() || y < -distanceYCancel || y > getHeight() + distanceYCancel;
    }

    private void changeState(int state) {
        // Skipping unchanged states keeps each MOVE event from re-sending the same dialog update;
        // STATE_NORMAL sends nothing.
        if (mCurState == state) {
            return;
        }
        mCurState = state;
        if (state == STATE_RECORDING) {
            mDialogManager.recording();
        } else if (state == STATE_WANT_TO_CANCEL) {
            mDialogManager.wantToCancel();
        }
    }
}
