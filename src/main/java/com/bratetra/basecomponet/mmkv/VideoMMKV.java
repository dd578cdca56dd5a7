/*
 * Keeps per-course study progress in its own MMKV store, reached through the singleton get(), with
 * one percentage string for each course URL.
 */
package com.bratetra.basecomponet.mmkv;

public class VideoMMKV extends BaseMMKV {

    private static final String TAG = "VideoMMKV";
    public static final String isFist = "isFist";
    public static final String course_tag = "course_";


    private VideoMMKV() {
    }


    private static volatile VideoMMKV sInstance;

    public static VideoMMKV get() {
        if (sInstance == null) {
            synchronized (VideoMMKV.class) {
                if (sInstance == null) {
                    sInstance = new VideoMMKV();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected String getMmapID() {
        return "VideoMMKV";
    }

    /**
     * 存放课程的已学习百分比
     */
    public void setCourseCompleted(String url, String percent) {
        // The key is the prefix plus the URL, so "a.mp4" is stored under "course_a.mp4". Reading a
        // URL that was never saved gives "0".
        mmkv.encode(course_tag + url, percent);
    }

    /**
     * 获取课程的已学习百分比
     */
    public String getCourseCompleted(String url) {
        return mmkv.decodeString(course_tag + url, "0");
    }
}
