/*
 * Describes a guide item with counts, intro text, map data, spots, narration points, goods and the
 * guider's profile, and moves it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same 29 fields in exactly the same order and with the same read
 * and write kinds. Any field added to one must be added at the same position in the other, or
 * every later read is misaligned. Fields outside that sequence, such as guider_list,
 * recruit_actor, new_goods, share_card_url and broadCastPointBeans_notrial, stay at their defaults
 * after unparceling.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.bean.frommodule.CateBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class GuiderBean extends BaseEntity  {
    /**
     * Returns 0, marking that the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the wire format, and the Parcel constructor below reads it back field by
     * field. Strings and ints are written directly, nested beans go through writeSerializable or
     * writeParcelable, and the four lists go through writeList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.bpots_cnt);
        dest.writeString(this.listen_cnt);
        dest.writeString(this.audio_total_time);
        dest.writeString(this.recommend_play_time);
        // writeSerializable accepts only Serializable values, so GoodInfo and every other type
        // written this way must implement Serializable for this class to compile.
        dest.writeSerializable(this.product_info);
        // guider_info is written as a Parcelable and read back with the GuiderInfoBean class
        // loader, so its own writeToParcel and Parcel constructor must also stay in step.
        dest.writeParcelable(this.guider_info, flags);
        // writeList can write only elements that Parcel knows how to flatten, such as Parcelable
        // or Serializable objects; anything else throws at runtime.
        dest.writeList(this.trial_spots);
        dest.writeInt(this.is_official);
        dest.writeString(this.vote_rank);
        dest.writeString(this.is_museum_online);
        dest.writeSerializable(this.parent_scenic_info);
        dest.writeString(this.intro_pic_id);
        dest.writeString(this.intro);
        dest.writeString(this.short_intro);
        dest.writeString(this.map_pic);
        dest.writeSerializable(this.share_info);
        dest.writeInt(this.has_fav);
        dest.writeSerializable(this.center_point);
        // Parcel has no boolean writer here, so the flag travels as a byte, 1 for true and 0 for
        // false.
        dest.writeByte(this.unlock ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.intro_broadcast_point);
        dest.writeInt(this.map_type);
        dest.writeString(this.qj_url);
        dest.writeSerializable(this.goods);
        dest.writeList(this.broadCastPointBeans);
        dest.writeSerializable(this.zip_info);
        dest.writeList(this.spots);
        dest.writeList(this.tags);
    }
    /**
     * Android looks up this public static CREATOR to rebuild instances; createFromParcel delegates
     * to the protected Parcel constructor, and newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<GuiderBean> CREATOR = new Parcelable.Creator<GuiderBean>() {
        @Override
        public GuiderBean createFromParcel(Parcel source) {
            return new GuiderBean(source);
        }

        @Override
        public GuiderBean[] newArray(int size) {
            return new GuiderBean[size];
        }
    };

    public List<GuiderBean> getGuider_list() {
        return guider_list;
    }

    public void setGuider_list(List<GuiderBean> guider_list) {
        this.guider_list = guider_list;
    }

    /**
     * A nested list of the same type that is not written to the Parcel, so it comes back null
     * after a round trip.
     */
    private List<GuiderBean> guider_list;
    String recruit_actor;
    /**
     * new_goods, recruit_actor and share_card_url are also left out of the Parcel.
     */
    ArrayList<SalesPackage> new_goods;
    private String share_card_url;

    public String getRecruit_actor() {
        return recruit_actor;
    }

    public void setRecruit_actor(String recruit_actor) {
        this.recruit_actor = recruit_actor;
    }

    public ArrayList<SalesPackage> getNew_goods() {
        return new_goods;
    }

    public void setNew_goods(ArrayList<SalesPackage> new_goods) {
        this.new_goods = new_goods;
    }

    public String getShare_card_url() {
        return share_card_url;
    }

    public void setShare_card_url(String share_card_url) {
        this.share_card_url = share_card_url;
    }

    /**
     * Parceled with writeSerializable, which works because Good implements Serializable.
     */
    private Good goods;

    public Good getGoods() {
        return goods;
    }

    public void setGoods(Good goods) {
        this.goods = goods;
    }

    public String getQj_url() {
        return qj_url;
    }

    public void setQj_url(String qj_url) {
        this.qj_url = qj_url;
    }

    private String qj_url;

    public String getShort_intro() {
        return short_intro;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    private String short_intro;
    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    private int map_type;

    public BroadCastPointBean getIntro_broadcast_point() {
        return intro_broadcast_point;
    }

    public void setIntro_broadcast_point(BroadCastPointBean intro_broadcast_point) {
        this.intro_broadcast_point = intro_broadcast_point;
    }

    private BroadCastPointBean intro_broadcast_point;
    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    private boolean unlock;


    public CenterPointBean getCenter_point() {
        return center_point;
    }

    public void setCenter_point(CenterPointBean center_point) {
        this.center_point = center_point;
    }

    private CenterPointBean center_point;
    public int getHas_fav() {
        return has_fav;
    }

    public void setHas_fav(int has_fav) {
        this.has_fav = has_fav;
    }

    /**
     * Kept as an int rather than a boolean and parceled with writeInt, so any stored value
     * round-trips unchanged.
     */
    int has_fav;

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public ShareInfoAll share_info;


    public List<BroadCastPointBean> getBroadCastPointBeans() {
        return broadCastPointBeans;
    }

    public void setBroadCastPointBeans(List<BroadCastPointBean> broadCastPointBeans) {
        this.broadCastPointBeans = broadCastPointBeans;
    }

    private List<BroadCastPointBean> broadCastPointBeans;//所有的解说点
    public List<BroadCastPointBean> getBroadCastPointBeans_notrial() {
        return broadCastPointBeans_notrial;
    }

    public void setBroadCastPointBeans_notrial(List<BroadCastPointBean> broadCastPointBeans_notrial) {
        this.broadCastPointBeans_notrial = broadCastPointBeans_notrial;
    }

    /**
     * Not written to the Parcel, so it is null after unparceling even if it was set before.
     */
    private List<BroadCastPointBean> broadCastPointBeans_notrial;//试听点过滤以后的解说
    String id;
    String name;
    String bpots_cnt;
    String listen_cnt;
    String audio_total_time;
    String recommend_play_time;
    GoodInfo product_info;

    /**
     * zip_info has no setter in this class, so inside it the field is assigned only by the Parcel
     * constructor.
     */
    public ZipInfoBean getZip_info() {
        return zip_info;
    }

    private ZipInfoBean zip_info;

    public String getMap_pic() {
        return map_pic;
    }

    public void setMap_pic(String map_pic) {
        this.map_pic = map_pic;
    }

    String map_pic;
    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    String intro;
    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    String intro_pic_id;

    public ScenicDetailBean getParent_scenic_info() {
        return parent_scenic_info;
    }

    public void setParent_scenic_info(ScenicDetailBean parent_scenic_info) {
        this.parent_scenic_info = parent_scenic_info;
    }

    ScenicDetailBean parent_scenic_info;
    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    private String is_museum_online;

    public List<ScenicSpotsBean> getTrial_spots() {
        return trial_spots;
    }

    public void setTrial_spots(List<ScenicSpotsBean> trial_spots) {
        this.trial_spots = trial_spots;
    }

    private List<ScenicSpotsBean> trial_spots;
public List<ScenicSpotsBean> getSpots() {
        return spots;
    }

    public void setSpots(List<ScenicSpotsBean> spots) {
        this.spots = spots;
    }

    private  List<ScenicSpotsBean> spots;
    GuiderInfoBean guider_info;

    public List<CateBean> getTags() {
        return tags;
    }

    public void setTags(List<CateBean> tags) {
        this.tags = tags;
    }

    /**
     * Starts empty, but the Parcel constructor replaces it with a new list filled from the Parcel.
     */
    private List<CateBean> tags = new ArrayList<>();
    int is_official;

    public String getVote_rank() {
        return vote_rank;
    }

    public void setVote_rank(String vote_rank) {
        this.vote_rank = vote_rank;
    }

    String vote_rank;
    public int getIs_official() {
        return is_official;
    }

    public void setIs_official(int is_offcial) {
        this.is_official = is_offcial;
    }

    public GuiderInfoBean getGuider_info() {
        return guider_info;
    }

    public void setGuider_info(GuiderInfoBean guider_info) {
        this.guider_info = guider_info;
    }

    /**
     * getTrial_pois and setTrial_pois read and write the same trial_spots field as getTrial_spots
     * and setTrial_spots; they are two names for one list.
     */
    public List<ScenicSpotsBean> getTrial_pois() {
        return trial_spots;
    }

    public void setTrial_pois(List<ScenicSpotsBean> trial_spots) {
        this.trial_spots = trial_spots;
    }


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

    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    public String getListen_cnt() {
        return listen_cnt;
    }

    public void setListen_cnt(String listen_cnt) {
        this.listen_cnt = listen_cnt;
    }

    public String getAudio_total_time() {
        return audio_total_time;
    }

    public void setAudio_total_time(String audio_total_time) {
        this.audio_total_time = audio_total_time;
    }

    public GoodInfo getProduct_info() {
        return product_info;
    }

    public void setProduct_info(GoodInfo product_info) {
        this.product_info = product_info;
    }

    public String getRecommend_play_time() {
        return recommend_play_time;
    }

    public void setRecommend_play_time(String recommend_play_time) {
        this.recommend_play_time = recommend_play_time;
    }

    /**
     * Leaves every reference null except tags, which starts as an empty list; ints are 0 and
     * unlock is false.
     */
    public GuiderBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. For example, swapping the readInt for
     * is_official with the readString for vote_rank would misread every later field.
     */
    protected GuiderBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.bpots_cnt = in.readString();
        this.listen_cnt = in.readString();
        this.audio_total_time = in.readString();
        this.recommend_play_time = in.readString();
        this.product_info = (GoodInfo) in.readSerializable();
        this.guider_info = in.readParcelable(GuiderInfoBean.class.getClassLoader());
        // Each list field gets a new ArrayList before readList fills it, so trial_spots,
        // broadCastPointBeans, spots and tags are never null after unparceling.
        this.trial_spots = new ArrayList<ScenicSpotsBean>();
        in.readList(this.trial_spots, ScenicSpotsBean.class.getClassLoader());
        this.is_official = in.readInt();
        this.vote_rank = in.readString();
        this.is_museum_online = in.readString();
        this.parent_scenic_info = (ScenicDetailBean) in.readSerializable();
        this.intro_pic_id = in.readString();
        this.intro = in.readString();
        this.short_intro = in.readString();
        this.map_pic = in.readString();
        this.share_info = (ShareInfoAll) in.readSerializable();
        this.has_fav = in.readInt();
        this.center_point = (CenterPointBean) in.readSerializable();
        // Any nonzero byte counts as true, which matches the 1 or 0 written for unlock.
        this.unlock = in.readByte() != 0;
        this.intro_broadcast_point = (BroadCastPointBean) in.readSerializable();
        this.map_type = in.readInt();
        this.qj_url = in.readString();
        this.goods = (Good) in.readSerializable();
        this.broadCastPointBeans = new ArrayList<BroadCastPointBean>();
        in.readList(this.broadCastPointBeans, BroadCastPointBean.class.getClassLoader());
        this.zip_info = (ZipInfoBean) in.readSerializable();
        this.spots = new ArrayList<ScenicSpotsBean>();
        in.readList(this.spots, ScenicSpotsBean.class.getClassLoader());
        this.tags = new ArrayList<CateBean>();
        in.readList(this.tags, CateBean.class.getClassLoader());
    }

}
