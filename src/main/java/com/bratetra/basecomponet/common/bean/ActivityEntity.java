/*
 * Serializable holder for one item with id, name, text, picture, location ids, status, read count,
 * page URL, favorite flag and an audio id; most accessors pass fields through unchanged. The id
 * and city id are stored as strings but handed out as ints by parsing on each call. A value that
 * is not a number therefore fails when it is read, not when it is set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ActivityEntity implements Serializable{

    /**
     * Package-private, like exhibition_address and time_desc, so other classes in this package can
     * set them directly.
     */
    String tag;
    String exhibition_address;
    String time_desc;
    private String writer;
    private String id;
    private String name;
    private String about;
    private String main_pic;
    private String country_id;
    private String city_id;
    private String status;
    /**
     * Starts at "0", but setRead_count may still set null, which getRead_count then resets.
     */
    private String read_count = "0";
    private String page_url;
    private String is_fav;
    private String audio;//展览音频 id
    public String getTime_desc() {
        return time_desc;
    }

    public void setTime_desc(String time_desc) {
        this.time_desc = time_desc;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getExhibition_address() {
        return exhibition_address;
    }

    public void setExhibition_address(String exhibition_address) {
        this.exhibition_address = exhibition_address;
    }


    public String getIs_fav() {
        return is_fav;
    }

    /**
     * 音频文件id
     * @return
     */
    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setAbout(String about){
        this.about = about;
    }

    public void setMain_pic(String main_pic){
        this.main_pic = main_pic;
    }

    public void setCountry_id(String country_id){
        this.country_id = country_id;
    }

    public void setCity_id(String city_id){
        this.city_id = city_id;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public void setRead_count(String read_count){
        this.read_count = read_count;
    }

    public void setPage_url(String page_url){
        this.page_url = page_url;
    }



    public int getId() {
        // Integer.parseInt throws NumberFormatException for null, "" or any non-numeric text, so
        // id must hold a number before this is called.
        return Integer.parseInt(id);
    }

    public String getName()
    {
        return this.name;
    }

    public String getAbout()
    {
        return this.about;
    }

    public String getMain_pic()
    {
        return this.main_pic;
    }

    public String getCountry_id(){
        return this.country_id;
    }

    public int getCity_id(){
      // Null gives 0, but "" or other non-numeric text still throws NumberFormatException; for
      // example, "12" gives 12.
      if(city_id != null) {
          return Integer.parseInt(this.city_id);
      }else{
          return 0;
      }
    }

    public String getStatus(){
        return this.status;
    }

    public String getRead_count(){
        // Replaces null with "0" and stores it, so this getter changes the field;
        // setRead_count(null) followed by a call reads "0".
        if(read_count == null){
          read_count = "0";
        }
        return this.read_count;
    }

    public String getPage_url() {
        return page_url;
    }

    @Override
    public String toString() {
        // Leaves out tag, exhibition_address, time_desc and writer.
        return "ActivityEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", about='" + about + '\'' +
                ", main_pic='" + main_pic + '\'' +
                ", country_id='" + country_id + '\'' +
                ", city_id='" + city_id + '\'' +
                ", status='" + status + '\'' +
                ", read_count='" + read_count + '\'' +
                ", page_url='" + page_url + '\'' +
                ", is_fav='" + is_fav + '\'' +
                ", audio='" + audio + '\'' +
                '}';
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }
}
