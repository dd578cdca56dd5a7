/*
 * Turns headset and media-button broadcasts into playback commands for the audio player. onReceive
 * reads the intent's action. For a media button it takes the attached KeyEvent and keeps only the
 * key release. For the headset hook or play/pause key it starts AudioService with a "toggle"
 * command and a flag saying the command came from a media button.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.view.KeyEvent;

import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.common.utils.data.XLog;

/**
 * 监听外部设备的操作（如：耳机等）
 */
public class MediaIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intentAction)) {
            //拔出耳机了
        } else if (Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            //获取事件实体
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // A media-button intent may arrive without a key event; it is dropped rather than risk
            // a NullPointerException below.
            if (event == null) {
                return;
            }
            // One physical press sends a down and an up event; acting only on the up event makes
            // one press toggle once, not twice.
            boolean isActionUp = event.getAction() == KeyEvent.ACTION_UP;
            if (!isActionUp) {
                return;
            }
            int keycode = event.getKeyCode();
            switch (keycode) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    //按下playPauseBtn键或耳机控制键
                    XLog.e("playPauseBtn", "toggle");
                    Intent intent1 = new Intent(context, AudioService.class);
                    intent1.putExtra("playAction", "toggle");
                    intent1.putExtra("media_button", true);
                    // From Android O on, a service started while the app is in the background must
                    // go through startForegroundService, and the service is then expected to call
                    // startForeground soon after; older releases use plain startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent1);
                    } else {
                        context.startService(intent1);
                    }
                    break;
            }
        }
    }
}
