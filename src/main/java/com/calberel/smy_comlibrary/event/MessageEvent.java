/*
 * Mutable event object: eventId and object are fixed by the constructors and have no setters,
 * while content, title, url, badge_loc and show_red_dot can be changed afterwards.
 */
package com.calberel.smy_comlibrary.event;

/**
 * EventBus消息：eventId区分事件（见EventIds），content/object携带数据；推送消息另有title、url、badge_loc。
 */
public class MessageEvent {

    private int eventId;
    private String content;
    private Object object;
    private String title;
    private String url;
    /**
     * Defaults to -1, the only field that does not start at Java's zero default.
     */
    private int badge_loc = -1;
    private boolean show_red_dot;

    public MessageEvent() {
    }

    public MessageEvent(int eventId) {
        this.eventId = eventId;
    }

    /**
     * A String argument picks this overload over (int, Object), so new MessageEvent(id, "x") fills
     * content and leaves object null.
     */
    public MessageEvent(int eventId, String content) {
        this.eventId = eventId;
        this.content = content;
    }

    /**
     * Non-String values land here; to send a String as object, cast it to Object first.
     */
    public MessageEvent(int eventId, Object object) {
        this.eventId = eventId;
        this.object = object;
    }

    public MessageEvent(int eventId, Object object, String content) {
        this.eventId = eventId;
        this.object = object;
        this.content = content;
    }

    public int getEventId() {
        return eventId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getObject() {
        return object;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBadge_loc() {
        return badge_loc;
    }

    public void setBadge_loc(int badge_loc) {
        this.badge_loc = badge_loc;
    }

    public boolean isShow_red_dot() {
        return show_red_dot;
    }

    public void setShow_red_dot(boolean show_red_dot) {
        this.show_red_dot = show_red_dot;
    }
}
