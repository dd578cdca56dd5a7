/*
 * Serializable data holder for one painting-style item. It holds names, era, author, material,
 * school and region, plus audio, image URLs and sizes, the scenic spot, a collection flag, a
 * comment count, a date and several tag lists. The mon field and the only constructor let the same
 * type also stand for a month entry in a list. The tag and image lists start empty, while tiles,
 * scenic and date start null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaoBean implements Serializable {
    /**
     * The id is a string here, unlike the int ids in AreaZip and BaseAudioBean.
     */
    String id;
    String zh_name;//:画名",
    String en_name;//:英文画名",
    String dynasty;//:时代，
    String author; //：作者
    String material;  //：材质
    String faction; //：流派
    String country_name; //：国家地区
    String name;//":画廊名称",
    String audio_time;  //; 音频时间
    String cover_img;    //：封面图
    /**
     * The cover width and height are strings, while img_width and img_height below are ints.
     */
    String cover_img_width;    //：封面图宽
    String cover_img_height;    //：封面图高
    String audio_url;    //：音频链接
    String content; //:"描述",
    String title;  //:"画廊",
    String big_img;  //:大图
    String middling_img;  //:中图
    SimpleScenicBean scenic;  //景点信息
    String museum;  //:主要博物院
    /**
     * Integer size fields, separate from the string cover-image sizes above.
     */
    int img_width;
    int img_height;
    String small_img;    //：小图
    /**
     * An int flag that the class reads and writes unchanged, with no conversion.
     */
    int is_collect; // 是否收藏
    int comment_total; // 评论数
    String festival;
    DateBean date;
    /**
     * These lists start as empty ArrayLists, so getters return an empty list, not null, unless a
     * setter stores null.
     */
    List<PaintingTagBean> tag = new ArrayList<>();
    /**
     * The lists with a 2 suffix sit beside the single-string fields of the same base name; theme2
     * has no string counterpart in this class.
     */
    List<PaintingTagBean> country_name2 = new ArrayList<>();
    List<PaintingTagBean> theme2 = new ArrayList<>();
    List<PaintingTagBean> material2 = new ArrayList<>();
    List<PaintingTagBean> dynasty2 = new ArrayList<>();
    List<PaintingTagBean> faction2 = new ArrayList<>();
    List<PaintingImgBean> imgs = new ArrayList<>();
    //列表的月份元素
    String mon;


    /**
     * The only constructor sets mon and leaves every other field at its initial value, so a bean
     * made here carries just the month until setters fill it.
     */
    public BaoBean(String mon) {
        this.mon = mon;
    }

    /**
     * Returns the month text given to the constructor or to setMon.
     */
    public String getMon() {
        return mon;
    }

    public void setMon(String mon) {
        this.mon = mon;
    }

    public List<PaintingTagBean> getCountry_name2() {
        return country_name2;
    }

    /**
     * Replaces the list reference; passing null makes getCountry_name2 return null.
     */
    public void setCountry_name2(List<PaintingTagBean> country_name2) {
        this.country_name2 = country_name2;
    }

    public List<PaintingTagBean> getTheme2() {
        return theme2;
    }

    public void setTheme2(List<PaintingTagBean> theme2) {
        this.theme2 = theme2;
    }

    public List<PaintingTagBean> getMaterial2() {
        return material2;
    }

    public void setMaterial2(List<PaintingTagBean> material2) {
        this.material2 = material2;
    }

    public List<PaintingTagBean> getDynasty2() {
        return dynasty2;
    }

    public void setDynasty2(List<PaintingTagBean> dynasty2) {
        this.dynasty2 = dynasty2;
    }

    public List<PaintingTagBean> getFaction2() {
        return faction2;
    }

    public void setFaction2(List<PaintingTagBean> faction2) {
        this.faction2 = faction2;
    }

    public int getComment_total() {
        return comment_total;
    }

    public void setComment_total(int comment_total) {
        this.comment_total = comment_total;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared among the methods and, unlike the tag lists, null by default; getTiles returns null
     * until setTiles is called.
     */
    private List<TilesBean> tiles;


    public List<TilesBean> getTiles() {
        return tiles;
    }

    public void setTiles(List<TilesBean> tiles) {
        this.tiles = tiles;
    }


    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }

    public List<PaintingImgBean> getImgs() {
        return imgs;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through this
     * bean, and null is accepted.
     */
    public void setImgs(List<PaintingImgBean> imgs) {
        this.imgs = imgs;
    }

    public String getFaction() {
        return faction;
    }

    public void setFaction(String faction) {
        this.faction = faction;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    /**
     * Returns the nested scenic-spot object, which is null unless it has been set.
     */
    public SimpleScenicBean getScenic() {
        return scenic;
    }

    public void setScenic(SimpleScenicBean scenic) {
        this.scenic = scenic;
    }

    public List<PaintingTagBean> getTag() {
        return tag;
    }

    public void setTag(List<PaintingTagBean> tag) {
        this.tag = tag;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getZh_name() {
        return zh_name;
    }

    public void setZh_name(String zh_name) {
        this.zh_name = zh_name;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getFestival() {
        return festival;
    }

    /**
     * Festival text has no default and stays null until it is set.
     */
    public void setFestival(String festival) {
        this.festival = festival;
    }

    public String getBig_img() {
        return big_img;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    /**
     * The date object is null unless setDate has been called.
     */
    public DateBean getDate() {
        return date;
    }

    public void setDate(DateBean date) {
        this.date = date;
    }

    public String getSmall_img() {
        return small_img;
    }

    public void setSmall_img(String small_img) {
        this.small_img = small_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMuseum() {
        return museum;
    }

    public void setMuseum(String museum) {
        this.museum = museum;
    }

    public String getMiddling_img() {
        return middling_img;
    }

    public void setMiddling_img(String middling_img) {
        this.middling_img = middling_img;
    }

    /**
     * Returned as stored text; a caller that needs a number must parse it.
     */
    public String getCover_img_width() {
        return cover_img_width;
    }

    public void setCover_img_width(String cover_img_width) {
        this.cover_img_width = cover_img_width;
    }

    public String getCover_img_height() {
        return cover_img_height;
    }

    public void setCover_img_height(String cover_img_height) {
        this.cover_img_height = cover_img_height;
    }
}
