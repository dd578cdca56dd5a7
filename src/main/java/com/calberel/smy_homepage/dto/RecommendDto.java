/*
 * Holds the home recommendation payload as ten lists and lets it travel between Android components
 * as a Parcelable. Gson's @SerializedName binds each JSON key to a field whose name may differ:
 * menu_icon fills chanel, and best_guider fills commentator. writeToParcel writes the lists in a
 * fixed sequence, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence. The two must stay aligned field for field, because a Parcel carries no
 * field names.
 */
package com.calberel.smy_homepage.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_basemodule.entity.CourseCateBean;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.HotActivityDto;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.RankBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendDto extends BaseEntity {
    @SerializedName("banner")
    private List<Ad_info> banner;
    @SerializedName("menu_icon")
    private List<CourseCateBean> chanel;
    @SerializedName("hot_activity")
    private List<HotActivityDto> hotevents;
    @SerializedName("week_recommend_explain_type")
    private List<Menu_list> recommend_week;
    @SerializedName("topic_recommend")
    private List<RecommendThemeDto> recommend_theme;
    @SerializedName("best_guider")
    private List<GuiderInfoBean> commentator;
    @SerializedName("exhibition")
    private List<RecommendThemeDto> exhibition;
    @SerializedName("exhibition_type")
    private List<Menu_list> exhibition_type;

    @SerializedName("hot_list")
    private List<RankBean> hot_list;

    @SerializedName("best_course_list")
    private List<BestCourseListDto> course;

    public List<BestCourseListDto> getCourse() {
        return course;
    }

    public void setCourse(List<BestCourseListDto> course) {
        this.course = course;
    }

    public List<RankBean> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<RankBean> hot_list) {
        this.hot_list = hot_list;
    }

    public List<RecommendThemeDto> getExhibition() {
        return exhibition;
    }

    public void setExhibition(List<RecommendThemeDto> exhibition) {
        this.exhibition = exhibition;
    }

    public List<Menu_list> getExhibition_type() {
        return exhibition_type;
    }

    public void setExhibition_type(List<Menu_list> exhibition_type) {
        this.exhibition_type = exhibition_type;
    }

    public List<GuiderInfoBean> getCommentator() {
        return commentator;
    }

    public void setCommentator(List<GuiderInfoBean> commentator) {
        this.commentator = commentator;
    }

    public List<RecommendThemeDto> getRecommend_theme() {
        return recommend_theme;
    }

    public void setRecommend_theme(List<RecommendThemeDto> recommend_theme) {
        this.recommend_theme = recommend_theme;
    }

    public List<Ad_info> getBanner() {
        return banner;
    }

    public void setBanner(List<Ad_info> banner) {
        this.banner = banner;
    }

    public List<CourseCateBean> getChanel() {
        return chanel;
    }

    public void setChanel(List<CourseCateBean> chanel) {
        this.chanel = chanel;
    }

    public List<HotActivityDto> getHotevents() {
        return hotevents;
    }

    public void setHotevents(List<HotActivityDto> hotevents) {
        this.hotevents = hotevents;
    }

    public List<Menu_list> getRecommend_week() {
        return recommend_week;
    }

    public void setRecommend_week(List<Menu_list> recommend_week) {
        this.recommend_week = recommend_week;
    }

    /**
     * Lets Gson and other callers create an empty instance. Every list stays null until a setter
     * or parsing fills it.
     */
    public RecommendDto() {
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors, for the marshalling flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the wire contract, from banner first to course last. recommend_theme and
        // exhibition share a type, as do recommend_week and exhibition_type. Swapping either pair
        // here without swapping the read side would not throw; it would silently exchange their
        // data.
        dest.writeTypedList(this.banner);
        dest.writeTypedList(this.chanel);
        dest.writeTypedList(this.hotevents);
        dest.writeTypedList(this.recommend_week);
        dest.writeTypedList(this.recommend_theme);
        dest.writeTypedList(this.commentator);
        dest.writeTypedList(this.exhibition);
        dest.writeTypedList(this.exhibition_type);
        // hot_list goes through writeList, which tags each element with its class, unlike the
        // typed writes around it. The constructor must therefore read it with readList.
        dest.writeList(this.hot_list);
        dest.writeTypedList(this.course);
    }

    protected RecommendDto(Parcel in) {
        // createTypedArrayList returns null when the writer stored a null list, so these typed
        // lists come back null if they were null when written.
        this.banner = in.createTypedArrayList(Ad_info.CREATOR);
        this.chanel = in.createTypedArrayList(CourseCateBean.CREATOR);
        this.hotevents = in.createTypedArrayList(HotActivityDto.CREATOR);
        this.recommend_week = in.createTypedArrayList(Menu_list.CREATOR);
        this.recommend_theme = in.createTypedArrayList(RecommendThemeDto.CREATOR);
        this.commentator = in.createTypedArrayList(GuiderInfoBean.CREATOR);
        this.exhibition = in.createTypedArrayList(RecommendThemeDto.CREATOR);
        this.exhibition_type = in.createTypedArrayList(Menu_list.CREATOR);
        // readList fills an existing list, so an empty one is allocated first. The RankBean class
        // loader lets the Parcel resolve the element class that writeList tagged.
        this.hot_list = new ArrayList<RankBean>();
        in.readList(this.hot_list, RankBean.class.getClassLoader());
        this.course = in.createTypedArrayList(BestCourseListDto.CREATOR);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. newArray lets Parcels hold arrays
     * of RecommendDto.
     */
    public static final Parcelable.Creator<RecommendDto> CREATOR = new Parcelable.Creator<RecommendDto>() {
        @Override
        public RecommendDto createFromParcel(Parcel source) {
            return new RecommendDto(source);
        }

        @Override
        public RecommendDto[] newArray(int size) {
            return new RecommendDto[size];
        }
    };
}
