/*
 * Event naming a chapter by string id, null until set, with a fromClick flag that defaults to
 * true.
 */
package com.bratetra.basecomponet.common.eventbean;

public class ChapterSelectEvent {
    String id;
    boolean fromClick = true;

    public boolean isFromClick() {
        return fromClick;
    }

    public void setFromClick(boolean fromClick) {
        this.fromClick = fromClick;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
