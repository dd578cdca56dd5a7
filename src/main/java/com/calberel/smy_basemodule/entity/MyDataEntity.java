/*
 * Carries twelve lists of records and moves them between Android components as a Parcel. The outer
 * entity holds lists of beans from the base component and lists of the small nested entities
 * below. The public constructor of each nested type takes a user-side id followed by a target id,
 * and each nested type parcels its own string fields in one fixed order. Writing and reading form
 * a single stream with no field names: writeToParcel hands each typed list to its element's
 * writeToParcel, and the Parcel constructor rebuilds it through that element's CREATOR, so every
 * read has to sit at the same position as its write.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.CourseDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean;

import java.util.ArrayList;
import java.util.List;

public class MyDataEntity extends BaseEntity {
    /**
     * Like every getter in the outer class, returns the stored list itself rather than a copy, so
     * edits by the caller change this entity; it is null after the no-arg constructor until a
     * setter runs.
     */
    public List<FmVote> getFm_vote() {
        return fm_vote;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are what writeToParcel
     * will send.
     */
    public void setFm_vote(List<FmVote> fm_vote) {
        this.fm_vote = fm_vote;
    }

    public List<FmFavorite> getFm_favorite() {
        return fm_favorite;
    }

    public void setFm_favorite(List<FmFavorite> fm_favorite) {
        this.fm_favorite = fm_favorite;
    }

    public List<CourseDetailBean> getCourse_order() {
        return course_order;
    }

    public void setCourse_order(List<CourseDetailBean> course_order) {
        this.course_order = course_order;
    }

    public List<VodVote> getVod_vote() {
        return vod_vote;
    }

    public void setVod_vote(List<VodVote> vod_vote) {
        this.vod_vote = vod_vote;
    }

    public List<VodFavorite> getVod_favorite() {
        return vod_favorite;
    }

    public void setVod_favorite(List<VodFavorite> vod_favorite) {
        this.vod_favorite = vod_favorite;
    }
    //课程订单
    List<CourseDetailBean> course_order;
    //景区订单
    List<ScenicMyDataBean> scenic_order;
    //展览收藏
    List<BaseFavorite> exhibition_favorite;

    //景区收藏
    List<BaseFavorite> scenic_favorite;
    //课程关注
    List<CourseFollow> course_follow;
    //导览关注
    List<CourseFollow> guider_follow;
    //专题收藏
    List<TopicFavorite> topic_favorite;
    //专题点赞
    List<TopicVote> topic_vote;
    //短视频收藏
    List<VodFavorite> vod_favorite;
    //短视频点赞
    List<VodVote> vod_vote;
    //音频点赞
    List<FmVote> fm_vote;
    //音频收藏
    List<FmFavorite> fm_favorite;

    //音频收藏
    public static class FmFavorite extends BaseEntity{
        /**
         * Not set by the public constructor; it stays null until setId runs or a Parcel read fills
         * it. It is still written first, and writeString records a null marker, so the parcel
         * layout does not depend on which fields are set.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getFav_id() {
            return fav_id;
        }

        public void setFav_id(String fav_id) {
            this.fav_id = fav_id;
        }

        public String getOpt_time() {
            return opt_time;
        }

        public void setOpt_time(String opt_time) {
            this.opt_time = opt_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * uid and fav_id are the only fields the public constructor assigns; opt_time and type
         * stay null until their setters are called.
         */
        private String uid;
        private String fav_id;
        private String opt_time;
        private String type;

        /**
         * 添加收藏参数
         * @param uid
         * @param fav_id
         */
        public FmFavorite(String uid, String fav_id) {
            this.uid = uid;
            this.fav_id = fav_id;
        }

        /**
         * Returns 0 because the written values are plain strings and include no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
        /**
         * Writes id, uid, fav_id, opt_time and type in that order. All five are strings, so an
         * order change made here but not in the Parcel constructor raises no error and only moves
         * values: swapping the first two writes alone would bring the uid value back in id.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.uid);
            dest.writeString(this.fav_id);
            dest.writeString(this.opt_time);
            dest.writeString(this.type);
        }
        /**
         * Reads the five strings back in the exact write order; it is protected, so rebuilding a
         * list goes through CREATOR.
         */
        protected FmFavorite(Parcel in) {
            this.id = in.readString();
            this.uid = in.readString();
            this.fav_id = in.readString();
            this.opt_time = in.readString();
            this.type = in.readString();
        }

        /**
         * Used by MyDataEntity's Parcel constructor, through createTypedArrayList, to rebuild
         * fm_favorite. createFromParcel reads one element, and newArray returns an array of the
         * given size holding nulls.
         */
        public static final Parcelable.Creator<FmFavorite> CREATOR = new Parcelable.Creator<FmFavorite>() {
            @Override
            public FmFavorite createFromParcel(Parcel source) {
                return new FmFavorite(source);
            }

            @Override
            public FmFavorite[] newArray(int size) {
                return new FmFavorite[size];
            }
        };

    }

    //音频点赞
    public static class FmVote extends BaseEntity{
        /**
         * Not assigned by the public constructor, so it is null until setId or the Parcel
         * constructor sets it.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getMain_obj_id() {
            return main_obj_id;
        }

        public void setMain_obj_id(String main_obj_id) {
            this.main_obj_id = main_obj_id;
        }

        /**
         * These two values are the public constructor's arguments; main_obj_id is the second one.
         */
        private String user_id;
        private String main_obj_id;

        /**
         * 添加点赞参数
         * @param user_id
         * @param main_obj_id
         */
        public FmVote(String user_id, String main_obj_id) {
            this.user_id = user_id;
            this.main_obj_id = main_obj_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is id, user_id, main_obj_id, and the Parcel constructor reads the same
            // three strings in the same order, so a change on one side has to be matched on the
            // other.
            dest.writeString(this.id);
            dest.writeString(this.user_id);
            dest.writeString(this.main_obj_id);

        }

        protected FmVote(Parcel in) {
            this.id = in.readString();
            this.user_id = in.readString();
            this.main_obj_id = in.readString();
        }

        /**
         * Passed to createTypedArrayList when fm_vote is rebuilt.
         */
        public static final Parcelable.Creator<FmVote> CREATOR = new Parcelable.Creator<FmVote>() {
            @Override
            public FmVote createFromParcel(Parcel source) {
                return new FmVote(source);
            }

            @Override
            public FmVote[] newArray(int size) {
                return new FmVote[size];
            }
        };
    }

    /**
     * Element type of both course_follow and guider_follow. The id given as obj_id is kept in the
     * fav_id field: the constructor, getObj_id and setObj_id all map obj_id onto fav_id, and the
     * parcel carries it as the second string after user_id.
     */
    public static class CourseFollow extends BaseEntity{
        public String getObj_id() {
            return fav_id;
        }

        public void setObj_id(String obj_id) {
            this.fav_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        private String user_id;
        private String fav_id;
        public CourseFollow(String user_id, String obj_id) {
            this.user_id = user_id;
            this.fav_id = obj_id;
        }

        /**
         * Reads user_id and then fav_id, the order in which writeToParcel writes them; unlike
         * FmFavorite and FmVote, this type has no id field to carry.
         */
        protected CourseFollow(Parcel in) {
            this.user_id = in.readString();
            this.fav_id = in.readString();
        }
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.fav_id);
        }
        public static final Parcelable.Creator<CourseFollow> CREATOR = new Parcelable.Creator<CourseFollow>() {
            @Override
            public CourseFollow createFromParcel(Parcel source) {
                return new CourseFollow(source);
            }

            @Override
            public CourseFollow[] newArray(int size) {
                return new CourseFollow[size];
            }
        };

    }
    /**
     * Same shape as TopicVote, VodFavorite and VodVote: the constructor sets user_id and obj_id,
     * and they are parcelled as user_id then obj_id. Each of these lists is rebuilt through its
     * own class's CREATOR.
     */
    public static class TopicFavorite extends BaseEntity{
        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        private String user_id;
        private String obj_id;

        public TopicFavorite(String user_id, String obj_id) {
            this.user_id = user_id;
            this.obj_id = obj_id;
        }

        protected TopicFavorite(Parcel in) {
            this.user_id = in.readString();
            this.obj_id = in.readString();
        }
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.obj_id);
        }
        public static final Parcelable.Creator<TopicFavorite> CREATOR = new Parcelable.Creator<TopicFavorite>() {
            @Override
            public TopicFavorite createFromParcel(Parcel source) {
                return new TopicFavorite(source);
            }

            @Override
            public TopicFavorite[] newArray(int size) {
                return new TopicFavorite[size];
            }
        };


    }

    /**
     * Element type of topic_vote, rebuilt through TopicVote.CREATOR; its layout matches
     * TopicFavorite field for field.
     */
    public static class TopicVote extends BaseEntity{
        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        private String user_id;
        private String obj_id;

        public TopicVote(String user_id, String obj_id) {
            this.user_id = user_id;
            this.obj_id = obj_id;
        }

        protected TopicVote(Parcel in) {
            this.user_id = in.readString();
            this.obj_id = in.readString();
        }
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.obj_id);
        }
        public static final Parcelable.Creator<TopicVote> CREATOR = new Parcelable.Creator<TopicVote>() {
            @Override
            public TopicVote createFromParcel(Parcel source) {
                return new TopicVote(source);
            }

            @Override
            public TopicVote[] newArray(int size) {
                return new TopicVote[size];
            }
        };

    }

    //展览收藏+景区收藏
    public static class BaseFavorite extends BaseEntity{
        /**
         * Element type shared by exhibition_favorite and scenic_favorite. Both lists are read back
         * through BaseFavorite.CREATOR, so each element is parceled as user_id followed by fav_id.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        private String user_id;
        private String fav_id;

        public BaseFavorite(String user_id, String fav_id) {
            this.user_id = user_id;
            this.fav_id = fav_id;
        }

        public String getFav_id() {
            return fav_id;
        }

        public void setFav_id(String fav_id) {
            this.fav_id = fav_id;
        }

        protected BaseFavorite(Parcel in) {
            this.user_id = in.readString();
            this.fav_id = in.readString();
        }
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.fav_id);
        }
        public static final Parcelable.Creator<BaseFavorite> CREATOR = new Parcelable.Creator<BaseFavorite>() {
            @Override
            public BaseFavorite createFromParcel(Parcel source) {
                return new BaseFavorite(source);
            }

            @Override
            public BaseFavorite[] newArray(int size) {
                return new BaseFavorite[size];
            }
        };
    }
    /**
     * Element type of vod_favorite, read back through VodFavorite.CREATOR.
     */
    public static class VodFavorite extends BaseEntity{
        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        private String user_id;
        private String obj_id;

        public VodFavorite(String user_id, String obj_id) {
            this.user_id = user_id;
            this.obj_id = obj_id;
        }

        protected VodFavorite(Parcel in) {
            this.user_id = in.readString();
            this.obj_id = in.readString();
        }
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.obj_id);
        }
        public static final Parcelable.Creator<VodFavorite> CREATOR = new Parcelable.Creator<VodFavorite>() {
            @Override
            public VodFavorite createFromParcel(Parcel source) {
                return new VodFavorite(source);
            }

            @Override
            public VodFavorite[] newArray(int size) {
                return new VodFavorite[size];
            }
        };

    }

    /**
     * Element type of vod_vote, read back through VodVote.CREATOR.
     */
    public static class VodVote extends BaseEntity{
        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        private String user_id;
        private String obj_id;

        public VodVote(String user_id, String obj_id) {
            this.user_id = user_id;
            this.obj_id = obj_id;
        }

        protected VodVote(Parcel in) {
            this.user_id = in.readString();
            this.obj_id = in.readString();
        }
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_id);
            dest.writeString(this.obj_id);
        }
        public static final Parcelable.Creator<VodVote> CREATOR = new Parcelable.Creator<VodVote>() {
            @Override
            public VodVote createFromParcel(Parcel source) {
                return new VodVote(source);
            }

            @Override
            public VodVote[] newArray(int size) {
                return new VodVote[size];
            }
        };

    }
    /**
     * Leaves every list null, so each getter returns null until a setter runs or the Parcel
     * constructor fills the list.
     */
    public MyDataEntity() {
    }




    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All twelve lists are written, course_order, fm_vote and fm_favorite first, and the Parcel
     * constructor reads them back in the same order. course_order and scenic_order go through
     * writeList, which tags each element with its type. The other lists go through writeTypedList,
     * which writes no type and relies on the matching CREATOR when read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.course_order);
        // fm_vote and fm_favorite follow course_order here even though they are declared last
        // among the fields. The Parcel constructor reads them at this same position, so the order
        // of the field declarations does not decide the parcel layout.
        dest.writeTypedList(this.fm_vote);
        dest.writeTypedList(this.fm_favorite);
        dest.writeList(this.scenic_order);
        // The two BaseFavorite lists are written back to back, and the constructor tells them
        // apart only by position. Swapping these two writes without swapping the reads would
        // exchange exhibition_favorite and scenic_favorite.
        dest.writeTypedList(this.exhibition_favorite);
        dest.writeTypedList(this.scenic_favorite);
        // The same rule holds for the two CourseFollow lists: course_follow comes before
        // guider_follow on both sides.
        dest.writeTypedList(this.course_follow);
        dest.writeTypedList(this.guider_follow);
        dest.writeTypedList(this.topic_favorite);
        dest.writeTypedList(this.topic_vote);
        dest.writeTypedList(this.vod_favorite);
        dest.writeTypedList(this.vod_vote);
    }

    /**
     * A null course_order or scenic_order is written as a negative count, which readList treats as
     * zero, so it comes back as an empty list. A null typed list comes back null from
     * createTypedArrayList.
     */
    protected MyDataEntity(Parcel in) {
        // readList appends into the list it is given and does not create one, so an empty
        // ArrayList is made first. The class loader passed in lets it resolve the class name
        // stored with each element.
        this.course_order = new ArrayList<CourseDetailBean>();
        in.readList(this.course_order, CourseDetailBean.class.getClassLoader());
        // Builds a new ArrayList through FmVote.CREATOR, so no list has to be allocated first,
        // unlike the readList calls.
        this.fm_vote = in.createTypedArrayList(FmVote.CREATOR);
        this.fm_favorite = in.createTypedArrayList(FmFavorite.CREATOR);
        this.scenic_order = new ArrayList<ScenicMyDataBean>();
        in.readList(this.scenic_order, ScenicMyDataBean.class.getClassLoader());
        this.exhibition_favorite = in.createTypedArrayList(BaseFavorite.CREATOR);
        this.scenic_favorite = in.createTypedArrayList(BaseFavorite.CREATOR);
        this.course_follow = in.createTypedArrayList(CourseFollow.CREATOR);
        this.guider_follow = in.createTypedArrayList(CourseFollow.CREATOR);
        this.topic_favorite = in.createTypedArrayList(TopicFavorite.CREATOR);
        this.topic_vote = in.createTypedArrayList(TopicVote.CREATOR);
        this.vod_favorite = in.createTypedArrayList(VodFavorite.CREATOR);
        this.vod_vote = in.createTypedArrayList(VodVote.CREATOR);
    }

    /**
     * Lets Parcel and Bundle readers rebuild a MyDataEntity. createFromParcel runs the protected
     * constructor, which has to consume exactly what writeToParcel produced.
     */
    public static final Parcelable.Creator<MyDataEntity> CREATOR = new Parcelable.Creator<MyDataEntity>() {
        @Override
        public MyDataEntity createFromParcel(Parcel source) {
            return new MyDataEntity(source);
        }

        @Override
        public MyDataEntity[] newArray(int size) {
            return new MyDataEntity[size];
        }
    };

    public List<TopicVote> getTopic_vote() {
        return topic_vote;
    }

    public void setTopic_vote(List<TopicVote> topic_vote) {
        this.topic_vote = topic_vote;
    }

    public List<TopicFavorite> getTopic_favorite() {
        return topic_favorite;
    }

    public void setTopic_favorite(List<TopicFavorite> topic_favorite) {
        this.topic_favorite = topic_favorite;
    }

    /**
     * Only a getter is declared for course_follow and for guider_follow; within this class they
     * are assigned only by the Parcel constructor.
     */
    public List<CourseFollow> getCourse_follow() {
        return course_follow;
    }

    public List<CourseFollow> getGuider_follow() {
        return guider_follow;
    }

    public List<BaseFavorite> getScenic_favorite() {
        return scenic_favorite;
    }

    public void setScenic_favorite(List<BaseFavorite> scenic_favorite) {
        this.scenic_favorite = scenic_favorite;
    }

    public List<ScenicMyDataBean> getScenic_order() {
        return scenic_order;
    }

    public void setScenic_order(List<ScenicMyDataBean> scenic_order) {
        this.scenic_order = scenic_order;
    }

    /**
     * Reads exhibition_favorite. The accessor pair is named show_favorite, while the field and its
     * parcel position use exhibition_favorite.
     */
    public List<BaseFavorite> getShow_favorite() {
        return exhibition_favorite;
    }

    public void setShow_favorite(List<BaseFavorite> show_favorite) {
        this.exhibition_favorite = show_favorite;
    }
}
