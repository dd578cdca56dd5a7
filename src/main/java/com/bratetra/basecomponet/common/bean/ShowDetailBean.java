/*
 * Serializable holder for one exhibition's details: text fields for name, intro, times, venue and
 * price, plus a collect flag and the share payloads. Values are kept as raw strings with no
 * parsing or checks, so callers convert times, prices and counts themselves. Each getter returns
 * exactly what was set, including null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ShowDetailBean implements Serializable {
    /**
     * These package-private fields can be written directly by other classes in this package,
     * without going through the setters.
     */
    String id;
    String   name;
    String   intro;
    String   main_pic;
    String  start_time;
    String   end_time;
    String    scenic_name;
    String exhibition_scenic_name;
    String scenic_id;
    String  scenic_address;
    String    exhibition_time;
    /**
     * Price text as received, not a number, so formatting and currency are left to the caller.
     */
    String ticket_price;
    String   exhibition_address;
    /**
     * Has no initializer, so it reads 0 until set.
     */
    int is_collect;
    /**
     * Public and also exposed through the accessor pair below, so both routes reach the same
     * object; null until set.
     */
    public ShareInfoAll share_info;
    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }
    /**
     * Counts kept as text, such as "12"; parse them before doing arithmetic.
     */
    private String vods_num;
    private String pics_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public String getExhibition_scenic_name() {
        return exhibition_scenic_name;
    }

    public void setExhibition_scenic_name(String exhibition_scenic_name) {
        this.exhibition_scenic_name = exhibition_scenic_name;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getScenic_address() {
        return scenic_address;
    }

    public void setScenic_address(String scenic_address) {
        this.scenic_address = scenic_address;
    }

    public String getExhibition_time() {
        return exhibition_time;
    }

    public void setExhibition_time(String exhibition_time) {
        this.exhibition_time = exhibition_time;
    }

    public String getTicket_price() {
        return ticket_price;
    }

    public void setTicket_price(String ticket_price) {
        this.ticket_price = ticket_price;
    }

    public String getExhibition_address() {
        return exhibition_address;
    }

    public void setExhibition_address(String exhibition_address) {
        this.exhibition_address = exhibition_address;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getVods_num() {
        return vods_num;
    }

    public void setVods_num(String vods_num) {
        this.vods_num = vods_num;
    }

    public String getPics_num() {
        return pics_num;
    }

    public void setPics_num(String pics_num) {
        this.pics_num = pics_num;
    }
}
