/*
 * Serializable holder for one editor entry: an album id, a user id, a nickname, an author type and
 * an image string, each with its own getter and setter. No logic beyond storing the values.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class EditorItemBean implements Serializable{
    /**
     * An int here, while CourseDetailBean keeps album_id as a String, so moving the value between
     * them needs a conversion.
     */
    private int album_id;
    private String user_id;
    private String nick_name;

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAuthor_type() {
        return author_type;
    }

    public void setAuthor_type(String author_type) {
        this.author_type = author_type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getThird_img() {
        return third_img;
    }

    public void setThird_img(String third_img) {
        this.third_img = third_img;
    }

    /**
     * Declared after the accessors; where a field is placed in the class does not change behavior.
     */
    private String author_type;
    private String third_img;
}
