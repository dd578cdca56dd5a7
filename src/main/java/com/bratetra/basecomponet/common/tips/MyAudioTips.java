/*
 * Shows a long low-volume toast at most once, guarded by the shared flag
 * Constants.hasShowVolumeToast, when the volume reported by MyAudioManager is below 0.35.
 */
package com.bratetra.basecomponet.common.tips;

import android.app.Activity;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.audio.MyAudioManager;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.core.Constants;

import java.util.ArrayList;
import java.util.List;

public class MyAudioTips {
    private Activity activity;
    public static List<String> idList = new ArrayList<>();
    private MyAudioManager myAudioManager;
    private String id;

    public MyAudioTips(Activity activity) {
        this.activity = activity;
        myAudioManager = new MyAudioManager(activity);
    }

    public void voiceTips() {
        // The flag is set only when the toast is actually shown, so later calls keep checking
        // until the volume is found low once.
        if (!Constants.hasShowVolumeToast) {
            if (myAudioManager.getCurrentVolume() < 0.35) {
                Constants.hasShowVolumeToast = true;
                ToastUtil.showLongToast(activity, R.string.voice_low);
            }
        }
    }
}
