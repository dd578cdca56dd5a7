/*
 * Describes a guider's profile with identity text, counts, flags, courses, tags and share info,
 * and is parceled the same way as GuiderBean. writeToParcel and the Parcel constructor handle 16
 * fields in one fixed order, and the two must stay aligned so each read matches the write at its
 * position. tag, total_num, role and list_info are not parceled, so they return to their defaults
 * after a round trip. tags (TagsBean) and tag (String) are separate lists, as are total_course and
 * total_num.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class GuiderInfoBean extends BaseEntity{


    /**
     * Returns 0, since the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same sequence the Parcel constructor reads: nine strings, two ints, type, total_course, then
     * course_info, share_info and tags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar_url);
        dest.writeString(this.guider_slogan);
        dest.writeString(this.guider_rank);
        dest.writeString(this.guider_tips);
        dest.writeString(this.default_bg);
        dest.writeString(this.listen_cnt);
        dest.writeString(this.fans_num);
        dest.writeInt(this.is_certificated);
        dest.writeInt(this.is_following);
        dest.writeString(this.type);
        dest.writeInt(this.total_course);
        dest.writeList(this.course_info);
        dest.writeSerializable(this.share_info);
        dest.writeList(this.tags);
    }
    /**
     * Required public static factory that Android uses to rebuild instances and typed arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<GuiderInfoBean> CREATOR = new Parcelable.Creator<GuiderInfoBean>() {
        @Override
        public GuiderInfoBean createFromParcel(Parcel source) {
            return new GuiderInfoBean(source);
        }

        @Override
        public GuiderInfoBean[] newArray(int size) {
            return new GuiderInfoBean[size];
        }
    };
    String uid;
    String nickname;
    String avatar_url;
    String guider_slogan;
    String guider_rank;
    String guider_tips;
    String default_bg;
    String listen_cnt;
    String fans_num;
    int is_certificated;
    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * Public and initialised to an empty list, so it is non-null on a freshly built instance until
     * a setter or direct write replaces it.
     */
    public List<TagsBean> tags = new ArrayList<>();
    public int getIs_following() {
        return is_following;
    }

    public void setIs_following(int is_following) {
        this.is_following = is_following;
    }

    int is_following;
    public int getIs_certificated() {
        return is_certificated;
    }

    public void setIs_certificated(int is_certificated) {
        this.is_certificated = is_certificated;
    }

    public String getListen_cnt() {
        return listen_cnt;
    }

    public void setListen_cnt(String listen_cnt) {
        this.listen_cnt = listen_cnt;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }


    public String getDefault_bg() {
        return default_bg;
    }

    public void setDefault_bg(String default_bg) {
        this.default_bg = default_bg;
    }

    String type;

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    /**
     * Plain string tags kept apart from the TagsBean list; this field is not parceled.
     */
    List<String> tag;

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    /**
     * Not parceled, unlike total_course, so it is 0 after unparceling.
     */
    int total_num;
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Not parceled, so a round trip resets it to 0.
     */
    int role;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }



    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public ShareInfoAll share_info;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getGuider_slogan() {
        return guider_slogan;
    }

    public void setGuider_slogan(String guider_slogan) {
        this.guider_slogan = guider_slogan;
    }

    public String getGuider_rank() {
        return guider_rank;
    }

    public void setGuider_rank(String guider_rank) {
        this.guider_rank = guider_rank;
    }

    public String getGuider_tips() {
        return guider_tips;
    }

    public void setGuider_tips(String guider_tips) {
        this.guider_tips = guider_tips;
    }

    public List<HotCourseBean> getCourse_info() {
        return course_info;
    }

    public void setCourse_info(List<HotCourseBean> course_info) {
        this.course_info = course_info;
    }

    /**
     * Null on a new instance, but the Parcel constructor always replaces it with a filled
     * ArrayList.
     */
    List<HotCourseBean> course_info;

    public int getTotal_course() {
        return total_course;
    }

    public void setTotal_course(int total_course) {
        this.total_course = total_course;
    }

    int total_course;

    public List<NarrationBean> getList_info() {
        return list_info;
    }

    public void setList_info(List<NarrationBean> list_info) {
        this.list_info = list_info;
    }

    /**
     * Left out of writeToParcel, so it is null after unparceling.
     */
    List<NarrationBean> list_info;

    /**
     * Leaves every field at its default except tags, which starts as an empty list.
     */
    public GuiderInfoBean() {
    }

    /**
     * The readInt calls for is_certificated, is_following and total_course must sit where their
     * writeInt calls are, or the strings around them shift.
     */
    protected GuiderInfoBean(Parcel in) {
        this.uid = in.readString();
        this.nickname = in.readString();
        this.avatar_url = in.readString();
        this.guider_slogan = in.readString();
        this.guider_rank = in.readString();
        this.guider_tips = in.readString();
        this.default_bg = in.readString();
        this.listen_cnt = in.readString();
        this.fans_num = in.readString();
        this.is_certificated = in.readInt();
        this.is_following = in.readInt();
        this.type = in.readString();
        this.total_course = in.readInt();
        // A new list is allocated first because readList appends into the list it is given rather
        // than creating one.
        this.course_info = new ArrayList<HotCourseBean>();
        in.readList(this.course_info, HotCourseBean.class.getClassLoader());
        // The cast succeeds only because writeToParcel placed a ShareInfoAll (or null) at this
        // position.
        this.share_info = (ShareInfoAll) in.readSerializable();
        this.tags = new ArrayList<TagsBean>();
        in.readList(this.tags, TagsBean.class.getClassLoader());
    }
}
