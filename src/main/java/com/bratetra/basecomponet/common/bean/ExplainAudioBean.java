/*
 * Carries one playable explanation audio item (name, intro, URLs, broadcast, spot, building,
 * country and parent ids, plus playback state) between Android components as a Parcelable. An
 * instance comes from one of two places: the eight-argument constructor, with the remaining fields
 * filled by setters, or CREATOR, which rebuilds it from a Parcel. writeToParcel and the Parcel
 * constructor must list the same fields in the same order and with the same types. timeStamp is
 * the only instance field left out of the parcel, so it comes back as 0 after a round trip. Two
 * getters normalise values: duration never reads as 0 and the icon URL never reads as null.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExplainAudioBean implements Parcelable {

    /**
     * Static values shared by every instance; they are not written to the parcel and nothing in
     * this class reads them.
     */
    public static  int FM_TYPE=9999;
    public static  int SCENIC_TYPE=8888;

    private String name;
    private String intro;
    private String audioUrl;
    private String iconUrl;
    private int broadcastId;//广播Id
    private int spotId;//景点Id
    private int countryId;//国家ID
    private int parentId;//景区Id
    /**
     * The preAudio ids default to 0 until set, including in objects made by the public
     * constructor.
     */
    private int preAudioParentId=0;
    private int preAudioBuildingId=0;
    private int preAudioSpotId=0;
    private int preAudioBroadcastId=0;
    /**
     * Both strings start out empty rather than null, but the Parcel constructor replaces them with
     * whatever was written, which may be null.
     */
    String is_museum_online="";
    String scenic_name="";

    private String scenicName;

    boolean fromGuider=false;//是否来源于导览

    /**
     * Not parcelled, so a copy made through CREATOR has 0 here.
     */
    long timeStamp;

    private boolean autoNext=false;//是否自动下一首
   private int duration;
   private int position;

    /**
     * Reads fields in exactly the order writeToParcel writes them: the four strings, the ids,
     * scenicName, buildingId, type, position and duration, then the flags and preAudio ids. Adding
     * or moving a field on one side without the other shifts every later read. Booleans travel as
     * one byte, and any non-zero value is read as true.
     */
    protected ExplainAudioBean(Parcel in) {
        name = in.readString();
        intro = in.readString();
        iconUrl = in.readString();
        audioUrl = in.readString();
        broadcastId = in.readInt();
        spotId = in.readInt();
        countryId = in.readInt();
        parentId = in.readInt();
        scenicName = in.readString();
        buildingId = in.readInt();
        type = in.readInt();
        position = in.readInt();
        duration = in.readInt();
        autoNext=in.readByte() != 0;
        preAudioParentId=in.readInt();
        preAudioBuildingId=in.readInt();
        preAudioSpotId=in.readInt();
        preAudioBroadcastId=in.readInt();
        is_museum_online=in.readString();
        scenic_name=in.readString();
        fromGuider=in.readByte() != 0;
    }

    /**
     * Sets only the eight given fields. countryId, parentId, position and duration stay 0,
     * autoNext and fromGuider stay false, and scenicName stays null until a setter is called. The
     * argument order puts iconUrl before audioUrl.
     */
    public ExplainAudioBean(String name,
                            String intro,
                            String iconUrl,
                            String audioUrl,
                            int broadcastId,
                            int spotId,
                            int buildingId,
                            int type) {
        this.name = name;
        this.intro = intro;
        this.iconUrl = iconUrl;
        this.audioUrl = audioUrl;
        this.broadcastId = broadcastId;
        this.spotId = spotId;
        this.buildingId = buildingId;
        this.type = type;
    }

    public long getTimeStamp() {
      return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isFromGuider() {
        return fromGuider;
    }

    public void setFromGuider(boolean fromGuider) {
        this.fromGuider = fromGuider;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public boolean getAutoNext() {
        return autoNext;
    }

    public void setAutoNext(boolean autoNext) {
        this.autoNext = autoNext;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getPreAudioParentId() {
        return preAudioParentId;
    }

    public void setPreAudioParentId(int preAudioParentId) {
        this.preAudioParentId = preAudioParentId;
    }

    public int getPreAudioBroadcastId() {
        return preAudioBroadcastId;
    }

    public void setPreAudioBroadcastId(int preAudioBroadcastId) {
        this.preAudioBroadcastId = preAudioBroadcastId;
    }

    public int getPreAudioBuildingId() {
        return preAudioBuildingId;
    }

    public void setPreAudioBuildingId(int preAudioBuildingId) {
        this.preAudioBuildingId = preAudioBuildingId;
    }

    public int getPreAudioSpotId() {
        return preAudioSpotId;
    }

    public void setPreAudioSpotId(int preAudioSpotId) {
        this.preAudioSpotId = preAudioSpotId;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }

    public int getDuration() {
        // A stored 0 reads as 1, so a bean built by the public constructor reports a duration of
        // 1. Negative values pass through unchanged, and writeToParcel still writes the raw 0.
        return duration==0?1:duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getIconUrl() {
        // Returns an empty string instead of null, so callers can use the result without a null
        // check; getAudioUrl has no such fallback.
        return iconUrl==null?"":iconUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getBroadcastId() {
        return broadcastId;
    }

    public int getSpotId() {
        return spotId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getType() {
        return type;
    }

    /**
     * Declared below the getters but parcelled between scenicName and position.
     */
    private int buildingId;
    private int type;

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,int flag) {
        dest.writeString(name);
        dest.writeString(intro);
        dest.writeString(iconUrl);
        dest.writeString(audioUrl);
        dest.writeInt(broadcastId);
        dest.writeInt(spotId);
        dest.writeInt(countryId);
        dest.writeInt(parentId);
        dest.writeString(scenicName);
        dest.writeInt(buildingId);
        dest.writeInt(type);
        dest.writeInt(position);
        dest.writeInt(duration);
        dest.writeByte((byte) (autoNext ? 1 : 0));
        dest.writeInt(preAudioParentId);
        dest.writeInt(preAudioBuildingId);
        dest.writeInt(preAudioSpotId);
        dest.writeInt(preAudioBroadcastId);
        dest.writeString(is_museum_online);
        dest.writeString(scenic_name);
        dest.writeByte((byte) (fromGuider ? 1 : 0));
    }

    /**
     * Used by Parcel readers to rebuild instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ExplainAudioBean> CREATOR = new Parcelable.Creator<ExplainAudioBean>() {

        @Override
        public ExplainAudioBean createFromParcel(Parcel in) {
            return new ExplainAudioBean(in);
        }

        @Override
        public ExplainAudioBean[] newArray(int size) {
            return new ExplainAudioBean[size];
        }
    };
}
