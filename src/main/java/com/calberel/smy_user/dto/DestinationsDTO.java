/*
 * Holds one destination with its name, city, picture and category names. It flattens them to an
 * Android Parcel and back so the object can be passed in intents or bundles. writeToParcel and the
 * Parcel constructor handle the same six fields in the same order; the two int fields sit first
 * and third, so an off-by-one change would misread strings as ints.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class DestinationsDTO extends BaseEntity{

    /**
     * id and city_id are ints, so they read as 0, not null, when never set.
     */
    private int id;
    private String name;
    private int city_id;
    private String pic;
    private String city_name;
    private List<String> cate_name;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCate_name(List<String> cate_name) {
        this.cate_name = cate_name;
    }

    public List<String> getCate_name() {
        return cate_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.city_id);
        dest.writeString(this.pic);
        dest.writeString(this.city_name);
        // writeStringList stores the count followed by each string. A null list is written as -1
        // and read back as null.
        dest.writeStringList(this.cate_name);
    }

    public DestinationsDTO() {
    }

    protected DestinationsDTO(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.city_id = in.readInt();
        this.pic = in.readString();
        this.city_name = in.readString();
        // Builds a new ArrayList from the parcel, so the list read back is never the same instance
        // that was written.
        this.cate_name = in.createStringArrayList();
    }

    public static final Parcelable.Creator<DestinationsDTO> CREATOR = new Parcelable.Creator<DestinationsDTO>() {
        @Override
        public DestinationsDTO createFromParcel(Parcel source) {
            return new DestinationsDTO(source);
        }

        @Override
        public DestinationsDTO[] newArray(int size) {
            return new DestinationsDTO[size];
        }
    };
}
