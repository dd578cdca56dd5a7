package com.bratetra.basecomponet.jzvd;

import cn.jzvd.JZMediaSystem;

/**
 * Jzvd 的播放内核（Jzvd.setMediaInterface）。ExoPlayer 不在依赖里，这里沿用 cn.jzvd 基于
 * android.media.MediaPlayer 的 JZMediaSystem（循环播放、倍速、音量都由它处理）。
 */
public class JZExoPlayer extends JZMediaSystem {
}
