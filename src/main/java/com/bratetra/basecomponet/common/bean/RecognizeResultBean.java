/*
 * Holds one recognised object or scene: audio links and sizes, the scenic area, trigger point and
 * spot it belongs to, intro texts, purchase and sharing data, and its pictures. It is filled
 * through setters and read through getters. The four ID getters return "-1" when their field is
 * null or empty, so callers get a string rather than null. Being Serializable, it can be passed as
 * a whole only if pics and share_info hold serializable values.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 识景识物的bean
 */

public class RecognizeResultBean implements Serializable {

    /**
     * Two forms of the size are kept side by side. Neither getter converts one into the other, so
     * each must be set on its own.
     */
    private String audio_size;//音频大小
    private String audio_size_str;//音频大小
    private String audio_time_str;//音频时长
    private String scenic_id;//景区id
    private String scenic_name;//所在景区
    private String scenic_spot_id;//识物所属触发点id
    private String scenic_bspot_id;//识物所属景区景点id
    private String name;//语音名字

    /**
     * Like the scenic and spot IDs above, extend_scenic_id reads back as "-1" when unset.
     * extend_spot_id has no such default and can come back null.
     */
    private String extend_scenic_id;//扩展景区ID
    private String extend_spot_id;// 扩展景区的扩展触发点的id


    private String intro;//介绍
    private String weibo_short_intro;//介绍
    private String preview_url;//预听音频链接
    private String audio_url;
    private String is_purchased;//是否购买
    /**
     * Public, so it can be written directly as well as through setIs_museum_online. Both paths
     * reach the same field.
     */
    public String is_museum_online; // 是否为博物馆线上
    private String biz_code;
    /**
     * 分享属性
     */
    public ShareInfoAll share_info;


    public String getShort_intro() {
        return short_intro;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    private String short_intro;
    /**
     * Starts as an empty list, so getPics returns non-null until setPics replaces it. setPics
     * stores null as given.
     */
    private ArrayList<PicBean> pics = new ArrayList<>();
    /**
     * Package-private, defaulting to 0. Nothing in this bean derives it; it holds whatever index
     * the caller sets.
     */
    int position;//在列表中位置


    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getWeibo_short_intro() {
        return weibo_short_intro;
    }

    public void setWeibo_short_intro(String weibo_short_intro) {
        this.weibo_short_intro = weibo_short_intro;
    }


    public String getExtend_spot_id() {
        return extend_spot_id;
    }

    public void setExtend_spot_id(String extend_spot_id) {
        this.extend_spot_id = extend_spot_id;
    }

    public String getBiz_code() {
        return biz_code;
    }

    public void setBiz_code(String biz_code) {
        this.biz_code = biz_code;
    }


    /**
     * A missing ID reads as "-1": a null or "" field returns "-1". For example, after
     * setScenic_id("") this returns "-1", while "12" comes back unchanged. The extend-scenic, spot
     * and bspot getters below repeat the same rule.
     */
    public String getScenic_id() {

        if (scenic_id == null || scenic_id.equals("")) {
            return "-1";
        }
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }


    public String getExtend_scenic_id() {
        if (extend_scenic_id == null || extend_scenic_id.equals("")) {
            return "-1";
        }
        return extend_scenic_id;
    }

    public void setExtend_scenic_id(String extend_scenic_id) {
        this.extend_scenic_id = extend_scenic_id;
    }

    public String getScenic_spot_id() {
        if (scenic_spot_id == null || scenic_spot_id.equals("")) {
            return "-1";
        }
        return scenic_spot_id;
    }

    public void setScenic_spot_id(String scenic_spot_id) {
        this.scenic_spot_id = scenic_spot_id;
    }

    public String getScenic_bspot_id() {
        if (scenic_bspot_id == null || scenic_bspot_id.equals("")) {
            return "-1";
        }
        return scenic_bspot_id;
    }

    public void setScenic_bspot_id(String scenic_bspot_id) {
        this.scenic_bspot_id = scenic_bspot_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getAudio_time_str() {
        return audio_time_str;
    }

    public void setAudio_time_str(String audio_time_str) {
        this.audio_time_str = audio_time_str;
    }

    public String getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(String audio_size) {
        this.audio_size = audio_size;
    }

    public String getAudio_size_str() {
        return audio_size_str;
    }

    public void setAudio_size_str(String audio_size_str) {
        this.audio_size_str = audio_size_str;
    }

    public String getIs_purchased() {
        return is_purchased;
    }

    public void setIs_purchased(String is_purchased) {
        this.is_purchased = is_purchased;
    }

    /**
     * share_info is also public, so this getter and direct field access see the same reference.
     */
    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean.
     */
    public ArrayList<PicBean> getPics() {
        return pics;
    }

    public void setPics(ArrayList<PicBean> pics) {
        this.pics = pics;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }
}
