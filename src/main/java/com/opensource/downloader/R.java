package com.opensource.downloader;

public final class R {
    private R() {
    }
}
