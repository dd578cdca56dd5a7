/*
 * Holds one broadcast point as a Serializable bean: identifiers, text, radius, coordinates, audio
 * metadata, picture and audio lists, and several client-side flags such as selection and lock
 * state. Most accessors are plain field reads and writes, but a few getters replace null with a
 * default so callers can use the result directly: getNumber returns an empty string, and getPics
 * and getAudios create and store an empty list. setAudios ignores null, so a stored list can be
 * swapped but not cleared. toString reports only part of the fields.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this bean also serializes the pics and audios lists, so their element
 * types must be Serializable as well, or writing the object fails with NotSerializableException.
 */
public class BroadCastPointBean implements Serializable {
    private int id;
    private String name;
    private String intro;
    private String audio_id;
    private float radius;
    private String icon_url;
    private int scenic_spot_id;
    private int scenic_id;
    private String create_time;


    private String update_time;
    private String version_id;
    private String language;
    private String status;
    private String audio_time;
    private int duration;
    private List<PicBean> pics;
    private String sort;
    private int process;
    private List<AudioBean> audios;
    private String pic_url;
    private String number;
    private double lat;
    private double lng;
    String audio_time_str;

    String code;

    /**
     * Starts at -1 instead of the int default 0 when the bean is built with its constructor, and
     * stays there until setCan_listen is called.
     */
    private int can_listen                     = -1;
    /**
     * Starts as an empty string rather than null, so getIs_museum_online returns "" until a value
     * is set, unless null is later passed to the setter.
     */
    String is_museum_online                    = "";
    /**
     * Both this flag and selected start false and change only through their setters; toString
     * leaves them out.
     */
    boolean fromGuider = false;

    boolean selected=false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFromGuider() {
        return fromGuider;
    }

    public void setFromGuider(boolean fromGuider) {
        this.fromGuider = fromGuider;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getCan_listen() {
        return can_listen;
    }

    public void setCan_listen(int can_listen) {
        this.can_listen = can_listen;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getNumber() {
        // Null becomes an empty string only in the returned value, so callers can use string
        // methods without a null check; the stored field itself stays null.
        if (number == null) {
            return "";
        }
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public float getRadius() {
        return radius;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getScenic_spot_id() {
        return scenic_spot_id;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getVersion_id() {
        return version_id;
    }

    public String getLanguage() {
        return language;
    }

    public String getStatus() {
        return status;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public List<PicBean> getPics() {
        // Creates and stores an empty list the first time pics is null, so the returned list is
        // the live field and items added to it stay on the bean. A null passed to setPics is
        // replaced again on the next call.
        if (pics == null) {
            pics = new ArrayList<PicBean>();
        }
        return pics;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Same lazy creation as getPics: a null field becomes a stored empty ArrayList, and the
     * returned list is the one the bean keeps.
     */
    public List<AudioBean> getAudios() {
        if (audios == null) {
            audios = new ArrayList<>();
        }
        return audios;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setScenic_spot_id(int scenic_spot_id) {
        this.scenic_spot_id = scenic_spot_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVersion_id(String version_id) {
        this.version_id = version_id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public void setPics(List<PicBean> pics) {
        this.pics = pics;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setAudios(List<AudioBean> audios) {
        // Null is ignored and the previous list is kept; together with getAudios this means
        // getAudios never returns null.
        if (audios != null) {
            this.audios = audios;
        }
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /**
     * Both start false; setIsLock and setMustLis are their only writers in this class.
     */
    private boolean isLock;
    private boolean isMustLis;
    public boolean isLock() {
        return isLock;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public boolean isMustLis() {
        return isMustLis;
    }

    public void setMustLis(boolean mustLis) {
        isMustLis = mustLis;
    }

    String scenic_name;

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    /**
     * Covers the ids, text fields, times, both lists and pic_url, but omits coordinates, number,
     * duration, process, audio_id, code and the client flags among others, so logs do not show
     * them. Pics and audios print through their own toString, and radius and the ids are quoted
     * although numeric.
     */
    @Override
    public String toString() {
        return "BroadCastPointBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", intro='" + intro + '\'' +
                ", radius='" + radius + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", scenic_spot_id='" + scenic_spot_id + '\'' +
                ", scenic_id='" + scenic_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", version_id='" + version_id + '\'' +
                ", language='" + language + '\'' +
                ", status='" + status + '\'' +
                ", audio_time='" + audio_time + '\'' +
                ", pics='" + pics + '\'' +
                ", sort='" + sort + '\'' +
                ", audios=" + audios +
                ", pic_url='" + pic_url + '\'' +
                '}';
    }

    public String getAudio_time_str() {
        return audio_time_str;
    }

    public void setAudio_time_str(String audio_time_str) {
        this.audio_time_str = audio_time_str;
    }
}
