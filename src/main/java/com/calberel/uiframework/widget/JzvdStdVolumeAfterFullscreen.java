/*
 * A video player that has sound only in fullscreen. Volume goes to full when it is prepared in
 * fullscreen or enters fullscreen, and to zero in any other case. A finished video starts again.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZMediaManager;

/**
 * 在全屏模式下才有声音的播放器
 */
public class JzvdStdVolumeAfterFullscreen extends JzvdStd2 {

    public JzvdStdVolumeAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdVolumeAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();

        // Runs on every prepare, including the restart from onAutoCompletion, so a looping video
        // keeps the volume that matches the current screen mode.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            JZMediaManager.instance().jzMediaInterface.setVolume(1, 1);
        } else {
            JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();

        // 播放完成后自动继续播放
        startVideo();
    }

    /**
     * 进入全屏模式时开启声音
     */
    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        JZMediaManager.instance().jzMediaInterface.setVolume(1, 1);
    }

    /**
     * 退出全屏时静音
     */
    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();
        JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
    }
}
