/*
 * Holds the detail data for one course package as plain fields with a getter and setter for each,
 * so other code fills it in and reads it back without any logic of its own. Most fields are
 * package-private, so classes in the same package can also read and write them directly. The five
 * lists start as empty ArrayLists, while arrays and object fields start as null. The class is
 * Serializable and declares no serialVersionUID, so adding, removing or retyping a field changes
 * the computed one, and copies serialized earlier will then fail to read back.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//课程包详情
public class CourseDetailBean implements Serializable{
    String id;
    String album_id;
    String title;
    String cover_img;
    /**
     * Kept as an int while has_groupon is a String, so callers compare these two flags in
     * different ways.
     */
    int has_pay;
    String has_groupon;


    /**
     * All three prices are Strings, so callers must parse them before doing arithmetic and handle
     * null or empty values themselves.
     */
    String original_price;
    String short_brief;
    String brief;
    /**
     * Uses the same type as the elements of course_trial_list.
     */
    ChapterBean cover_media;
    int history_buyer_total;
    String groupon_price;
    String single_price;
    String rank_img;
    String rank_title;
    String notice;
    /**
     * Starts as null, unlike the list fields, so check it for null before reading its length.
     */
    String[] tags;
    String course_rank;
    /**
     * Set to an empty list at construction, so the getter returns a usable list until a setter
     * replaces it, and a setter can replace it with null.
     */
    private List<TuanMemberBean> history_buyer_list = new ArrayList<>();
    private List<TuanMemberBean> buyer_list = new ArrayList<>();
    private List<ImageBean> imgs = new ArrayList<>();

    /**
     * A plain String array, unlike buyer_list and history_buyer_list, and null until set.
     */
    String[] recent_buyer_list;
    /**
     * No accessor uses this name; getVote_rank and setVote_rank are the only way in from outside
     * the package.
     */
    String score;
    /**
     * Stored as Strings along with member_left, so callers must parse them before any counting.
     */
    String need_member_num;
    CourseInfoBean course_info;
    private List<CourseBean> course_list = new ArrayList<>();
    private List<ChapterBean> course_trial_list = new ArrayList<>();

    int has_fav;
    int pay_status;

    /**
     * Each price type has its own SalesPackage object, and either one can be null when it was
     * never set.
     */
    SalesPackage single_goods_info;//单品
    SalesPackage groupon_goods_info;//团购


    ShareInfoAll share_info;

    String update_status;
    /**
     * Private, unlike most fields here, so only the accessors reach it.
     */
    private String price_type;


    String member_left;
    OrderInfoBean order_info;
    GuiderInfoBean editor;
    /**
     * A long, so large second counts do not overflow as an int would.
     */
    long left_seconds;

    public CourseInfoBean getCourse_info() {
        return course_info;
    }

    public void setCourse_info(CourseInfoBean course_info) {
        this.course_info = course_info;
    }

    /**
     * Returns the score field under a different property name.
     */
    public String getVote_rank() {
        return score;
    }

    /**
     * Writes into score, so a later getVote_rank returns this value.
     */
    public void setVote_rank(String vote_rank) {
        this.score = vote_rank;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public int getHas_fav() {
        return has_fav;
    }

    public void setHas_fav(int has_fav) {
        this.has_fav = has_fav;
    }

    public SalesPackage getSingle_goods_info() {
        return single_goods_info;
    }

    public void setSingle_goods_info(SalesPackage single_goods_info) {
        this.single_goods_info = single_goods_info;
    }

    public SalesPackage getGroupon_goods_info() {
        return groupon_goods_info;
    }

    public void setGroupon_goods_info(SalesPackage groupon_goods_info) {
        this.groupon_goods_info = groupon_goods_info;
    }

    /**
     * Returns the bean's own list, so adding to or clearing it changes this object.
     */
    public List<ImageBean> getImgs() {
        return imgs;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show up
     * here.
     */
    public void setImgs(List<ImageBean> imgs) {
        this.imgs = imgs;
    }

    public ChapterBean getCover_media() {
        return cover_media;
    }

    public void setCover_media(ChapterBean cover_media) {
        this.cover_media = cover_media;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }

    public long getLeft_seconds() {
        return left_seconds;
    }

    public void setLeft_seconds(long left_seconds) {
        this.left_seconds = left_seconds;
    }

    /**
     * Returns the array itself, so writing into its elements changes the stored tags.
     */
    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getShort_brief() {
        return short_brief;
    }

    public void setShort_brief(String short_brief) {
        this.short_brief = short_brief;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNeed_member_num() {
        return need_member_num;
    }

    public void setNeed_member_num(String need_member_num) {
        this.need_member_num = need_member_num;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getGroupon_price() {
        return groupon_price;
    }

    public void setGroupon_price(String groupon_price) {
        this.groupon_price = groupon_price;
    }

    public String getSingle_price() {
        return single_price;
    }

    public void setSingle_price(String single_price) {
        this.single_price = single_price;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    public String getHas_groupon() {
        return has_groupon;
    }

    public void setHas_groupon(String has_groupon) {
        this.has_groupon = has_groupon;
    }

    public int getHistory_buyer_total() {
        return history_buyer_total;
    }

    public void setHistory_buyer_total(int history_buyer_total) {
        this.history_buyer_total = history_buyer_total;
    }

    /**
     * Returns the stored list, which is empty rather than null unless a null was set.
     */
    public List<TuanMemberBean> getHistory_buyer_list() {
        return history_buyer_list;
    }

    public void setHistory_buyer_list(List<TuanMemberBean> history_buyer_list) {
        this.history_buyer_list = history_buyer_list;
    }

    public List<TuanMemberBean> getBuyer_list() {
        return buyer_list;
    }

    public void setBuyer_list(List<TuanMemberBean> buyer_list) {
        this.buyer_list = buyer_list;
    }

    public String[] getRecent_buyer_list() {
        return recent_buyer_list;
    }

    public void setRecent_buyer_list(String[] recent_buyer_list) {
        this.recent_buyer_list = recent_buyer_list;
    }


    public List<CourseBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseBean> course_list) {
        this.course_list = course_list;
    }

    public List<ChapterBean> getCourse_trial_list() {
        return course_trial_list;
    }

    public void setCourse_trial_list(List<ChapterBean> course_trial_list) {
        this.course_trial_list = course_trial_list;
    }


    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }


    public String getRank_title() {
        return rank_title;
    }

    public void setRank_title(String rank_title) {
        this.rank_title = rank_title;
    }


    public String getCourse_rank() {
        return course_rank;
    }

    public void setCourse_rank(String course_rank) {
        this.course_rank = course_rank;
    }

    public String getRank_img() {
        return rank_img;
    }

    public void setRank_img(String rank_img) {
        this.rank_img = rank_img;
    }

    public GuiderInfoBean getEditor() {
        return editor;
    }

    public void setEditor(GuiderInfoBean editor) {
        this.editor = editor;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getMember_left() {
        return member_left;
    }

    public void setMember_left(String member_left) {
        this.member_left = member_left;
    }

}
