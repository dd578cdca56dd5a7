/*
 * Serializable description of one country: names, level, status, continent and counts. Most
 * getters return the stored field, but status is null-safe and continent is parsed to an int on
 * each call.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class SingleCountryBean implements Serializable {
    private String pic_url;
    private String en_name;
    private String pid;
    /**
     * Starts at 0, so 0 means no id has been set.
     */
    private int id=0;
    private String level;
    private String name;
    private String pingyin;
    private String status;
    private String continent;
    private String audio_count;
    private String strategy_count;

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        // Returns "" instead of null, so callers can use string methods on the result without a
        // null check.
        if (status==null){
            return "";
        }
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getContinent() {
        // Parses on every call: "3" gives 3 and null gives 0, but "" or non-numeric text throws
        // NumberFormatException.
        if (continent != null) {
            return Integer.parseInt(continent);
        }
        return 0;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContinent(String continent) {
        this.continent = continent;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }


    public void setLevel(String level) {
        this.level = level;
    }

    public void setAudio_count(String audio_count) {
        this.audio_count = audio_count;
    }

    public void setStrategy_count(String strategy_count) {
        this.strategy_count = strategy_count;
    }

    public String getLevel() {
        return level;
    }

    public String getAudio_count() {
        return audio_count;
    }

    public String getStrategy_count() {
        return strategy_count;
    }

    public int getId() {
        return id;
    }

    /**
     * en_name, pid and pingyin have getters but no setters in this class.
     */
    public String getEn_name() {
        return en_name;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getPingyin() {
        return pingyin;
    }
}
