/*
 * Holds the destination index data: a list of Type_list entries, each with a key, a name and a
 * check flag, plus eight region lists of DestinationList groups. Each group has a name, a
 * continent and a list of City_list cities. The outer class, DestinationList and City_list can
 * each be flattened into an android.os.Parcel and rebuilt from one, with every region list going
 * through DestinationList.CREATOR. Type_list is only Serializable, so it goes through Parcel's
 * generic list methods instead of a CREATOR.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 目的地首页
 */
public class DestinationListDto extends BaseEntity {

    /**
     * Written with writeList rather than writeTypedList, because Type_list has no CREATOR and each
     * element is stored as a Serializable.
     */
    List<Type_list> type_list;

    /**
     * All eight region lists share one element type, so they can be told apart only by their fixed
     * position in the Parcel write and read order.
     */
    List<DestinationList> recommend;
    List<DestinationList> domestic;
    List<DestinationList> asia;
    List<DestinationList> europe;
    List<DestinationList> america;
    List<DestinationList> oceania;
    List<DestinationList> africa;
    List<DestinationList> antarctic;

    /**
     * One named group of cities within a continent. The Parcel round trip writes name, then
     * continent, then the typed city list.
     */
    public static class DestinationList extends BaseEntity {

        String name;
        String continent;
        /**
         * Declared as ArrayList because createTypedArrayList returns that type when the list is
         * rebuilt from a Parcel.
         */
        ArrayList<City_list> city_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContinent() {
            return continent;
        }

        public void setContinent(String continent) {
            this.continent = continent;
        }

        public ArrayList<City_list> getCity_list() {
            return city_list;
        }

        public void setCity_list(ArrayList<City_list> city_list) {
            this.city_list = city_list;
        }

        public DestinationList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.continent);
            // Each City_list is written through its own writeToParcel. A null list is written as
            // -1 and comes back as null.
            dest.writeTypedList(this.city_list);
        }

        protected DestinationList(Parcel in) {
            this.name = in.readString();
            this.continent = in.readString();
            // Must come after the two strings, in the same position as the writeTypedList call.
            this.city_list = in.createTypedArrayList(City_list.CREATOR);
        }

        public static final Creator<DestinationList> CREATOR = new Creator<DestinationList>() {
            @Override
            public DestinationList createFromParcel(Parcel source) {
                return new DestinationList(source);
            }

            @Override
            public DestinationList[] newArray(int size) {
                return new DestinationList[size];
            }
        };
    }

    /**
     * One city entry, parcelled as a single leading int followed by thirteen strings.
     */
    public static class City_list extends BaseEntity {

        /**
         * Primitive int, so it reads as 0 when the source never set it, unlike the String fields,
         * which stay null.
         */
        int destination_city_id;
        String id;
        String name;
        String en_name;
        String pingyin;
        String pid;
        String status;
        String level;
        String pic_key;
        String continent;
        String hot;
        String scenic_city_open;
        String province_id;
        String is_destination;

        public int getDestination_city_id() {
            return destination_city_id;
        }

        public void setDestination_city_id(int destination_city_id) {
            this.destination_city_id = destination_city_id;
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

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public String getPingyin() {
            return pingyin;
        }

        public void setPingyin(String pingyin) {
            this.pingyin = pingyin;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPic_key() {
            return pic_key;
        }

        public void setPic_key(String pic_key) {
            this.pic_key = pic_key;
        }

        public String getContinent() {
            return continent;
        }

        public void setContinent(String continent) {
            this.continent = continent;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public String getScenic_city_open() {
            return scenic_city_open;
        }

        public void setScenic_city_open(String scenic_city_open) {
            this.scenic_city_open = scenic_city_open;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getIs_destination() {
            return is_destination;
        }

        public void setIs_destination(String is_destination) {
            this.is_destination = is_destination;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads this int and these thirteen strings in exactly this
            // order, so the two methods must change together.
            dest.writeInt(this.destination_city_id);
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.en_name);
            dest.writeString(this.pingyin);
            dest.writeString(this.pid);
            dest.writeString(this.status);
            dest.writeString(this.level);
            dest.writeString(this.pic_key);
            dest.writeString(this.continent);
            dest.writeString(this.hot);
            dest.writeString(this.scenic_city_open);
            dest.writeString(this.province_id);
            dest.writeString(this.is_destination);
        }

        public City_list() {
        }

        /**
         * Mirrors writeToParcel field for field. Any change to the order on either side corrupts
         * every value read after the change.
         */
        protected City_list(Parcel in) {
            this.destination_city_id = in.readInt();
            this.id = in.readString();
            this.name = in.readString();
            this.en_name = in.readString();
            this.pingyin = in.readString();
            this.pid = in.readString();
            this.status = in.readString();
            this.level = in.readString();
            this.pic_key = in.readString();
            this.continent = in.readString();
            this.hot = in.readString();
            this.scenic_city_open = in.readString();
            this.province_id = in.readString();
            this.is_destination = in.readString();
        }

        public static final Creator<City_list> CREATOR = new Creator<City_list>() {
            @Override
            public City_list createFromParcel(Parcel source) {
                return new City_list(source);
            }

            @Override
            public City_list[] newArray(int size) {
                return new City_list[size];
            }
        };
    }

    /**
     * Implements Serializable instead of extending BaseEntity, which is why the outer class
     * parcels it through writeList and readList. The check flag is a mutable boolean that is
     * parcelled together with key and name.
     */
    public static class Type_list implements Serializable {

        boolean check;
        String key;
        String name;


        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public List<Type_list> getType_list() {
        return type_list;
    }

    public void setType_list(List<Type_list> type_list) {
        this.type_list = type_list;
    }

    public List<DestinationList> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<DestinationList> recommend) {
        this.recommend = recommend;
    }

    public List<DestinationList> getDomestic() {
        return domestic;
    }

    public void setDomestic(List<DestinationList> domestic) {
        this.domestic = domestic;
    }

    public List<DestinationList> getAsia() {
        return asia;
    }

    public void setAsia(List<DestinationList> asia) {
        this.asia = asia;
    }

    public List<DestinationList> getEurope() {
        return europe;
    }

    public void setEurope(List<DestinationList> europe) {
        this.europe = europe;
    }

    public List<DestinationList> getAmerica() {
        return america;
    }

    public void setAmerica(List<DestinationList> america) {
        this.america = america;
    }

    public List<DestinationList> getOceania() {
        return oceania;
    }

    public void setOceania(List<DestinationList> oceania) {
        this.oceania = oceania;
    }

    public List<DestinationList> getAfrica() {
        return africa;
    }

    public void setAfrica(List<DestinationList> africa) {
        this.africa = africa;
    }

    public List<DestinationList> getAntarctic() {
        return antarctic;
    }

    public void setAntarctic(List<DestinationList> antarctic) {
        this.antarctic = antarctic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores a null list as -1. readList then adds nothing, so a null type_list
        // comes back as an empty list, while the typed region lists below come back as null.
        dest.writeList(this.type_list);
        dest.writeTypedList(this.recommend);
        dest.writeTypedList(this.domestic);
        dest.writeTypedList(this.asia);
        dest.writeTypedList(this.europe);
        dest.writeTypedList(this.america);
        dest.writeTypedList(this.oceania);
        dest.writeTypedList(this.africa);
        dest.writeTypedList(this.antarctic);
    }

    public DestinationListDto() {
    }

    protected DestinationListDto(Parcel in) {
        // readList appends into an existing list, so an empty one must be created first.
        this.type_list = new ArrayList<Type_list>();
        // The class loader is needed to resolve Type_list when each Serializable element is read
        // back.
        in.readList(this.type_list, Type_list.class.getClassLoader());
        // The eight region lists must be read in the same order they are written, recommend
        // through antarctic. Swapping two lines would quietly put one region's groups into another
        // field, since all of them share one type.
        this.recommend = in.createTypedArrayList(DestinationList.CREATOR);
        this.domestic = in.createTypedArrayList(DestinationList.CREATOR);
        this.asia = in.createTypedArrayList(DestinationList.CREATOR);
        this.europe = in.createTypedArrayList(DestinationList.CREATOR);
        this.america = in.createTypedArrayList(DestinationList.CREATOR);
        this.oceania = in.createTypedArrayList(DestinationList.CREATOR);
        this.africa = in.createTypedArrayList(DestinationList.CREATOR);
        this.antarctic = in.createTypedArrayList(DestinationList.CREATOR);
    }

    public static final Creator<DestinationListDto> CREATOR = new Creator<DestinationListDto>() {
        @Override
        public DestinationListDto createFromParcel(Parcel source) {
            return new DestinationListDto(source);
        }

        @Override
        public DestinationListDto[] newArray(int size) {
            return new DestinationListDto[size];
        }
    };
}
