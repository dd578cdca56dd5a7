/*
 * Holds string keys that pair a kind of content with a user action, such as favorite, vote, follow
 * or order.
 */
package com.calberel.smy_basemodule.mydata;

public class MyDataType {

    public static String fm_favorite = "fm_favorite";//电台

    public static String fm_vote = "fm_vote";//电台

    public static String vod_vote = "vod_vote"; //故事

    public static String vod_favorite = "vod_favorite";//故事

    public static String topic_vote = "topic_vote";

    public static String topic_favorite = "topic_favorite";

    public static String course_follow = "course_follow";

    public static String scenic_favorite = "scenic_favorite";//景点

    public static String scenic_order = "scenic_order";//订单

    /**
     * The field name says show, but the stored key is exhibition_favorite, and callers get that
     * value.
     */
    public static String show_favorite = "exhibition_favorite";//展览

    public static String guider_follow = "guider_follow";

}
