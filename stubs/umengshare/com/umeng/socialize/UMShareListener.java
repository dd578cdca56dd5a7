// Stand-in for Umeng U-Share (com.umeng.socialize), written from this app's callers. No share or login
// client can be reached from here, so every share and every login ends in onError: not installed.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
