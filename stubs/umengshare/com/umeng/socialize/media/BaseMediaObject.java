// Stand-in for Umeng U-Share (com.umeng.socialize), written from this app's callers. No share or login
// client can be reached from here, so every share and every login ends in onError: not installed.
package com.umeng.socialize.media;

/** What is shared besides text: a web page, an image or music, with title, thumbnail and description. */
public abstract class BaseMediaObject {

    protected String url;
    protected String title;
    protected UMImage thumb;
    protected String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
