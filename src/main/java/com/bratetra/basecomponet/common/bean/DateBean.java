/*
 * Serializable holder for one day's calendar data: the current, previous and next day, the lunar
 * and solar text, the weekday, the day and the festival, all as Strings. Each is read and written
 * through its own getter and setter. No value is parsed or checked, and any field left unset stays
 * null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class DateBean implements Serializable {
    /**
     * pre_day and next_day are separate Strings and are not worked out from current_day here.
     */
    String current_day;
    String pre_day;
    String next_day;
    String lunar;
    String solar;
    String week;
    String day;
    /**
     * Null when not set, so callers showing it must allow for that.
     */
    String festival;

    public String getFestival() {
        return festival;
    }

    public void setFestival(String festival) {
        this.festival = festival;
    }

    public String getCurrent_day() {
        return current_day;
    }

    public void setCurrent_day(String current_day) {
        this.current_day = current_day;
    }

    public String getPre_day() {
        return pre_day;
    }

    public void setPre_day(String pre_day) {
        this.pre_day = pre_day;
    }

    public String getNext_day() {
        return next_day;
    }

    public void setNext_day(String next_day) {
        this.next_day = next_day;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getSolar() {
        return solar;
    }

    public void setSolar(String solar) {
        this.solar = solar;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
