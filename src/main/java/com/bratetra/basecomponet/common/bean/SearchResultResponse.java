/*
 * Search response that extends BaseResponseBean with one Result. Result groups the hits by kind,
 * mostly as ItemResult wrappers around a TagBean list, plus packages, destinations and search
 * types. Both nested classes are Parcelable through BaseEntity. Result writes its eight ItemResult
 * fields in a fixed order, and its Parcel constructor reads them back in that order. Each
 * ItemResult writes and reads its own item list. Fields outside those eight are not part of the
 * parcel form.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class SearchResultResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * 搜索结果
     * packages:套餐包内容
     */
    public static class Result extends BaseEntity {
        /**
         * Needed because declaring the protected Parcel constructor removes Java's implicit
         * no-argument constructor; this one builds an empty Result directly.
         */
        public Result() {
        }

        /**
         * The field initializer runs in every constructor, including the Parcel one. packages is
         * therefore an empty list after unmarshalling, even though it is never written to the
         * parcel.
         */
        ArrayList<SalesPackage> packages = new ArrayList<>();

        public ArrayList<SalesPackage> getPackages() {
            return packages;
        }

        public void setPackages(ArrayList<SalesPackage> packages) {
            this.packages = packages;
        }

        /**
         * destination, draw_talk, everyday_treasure and search_type are not written to the parcel,
         * so a Result rebuilt from a Parcel has all four null.
         */
        List<SearchDestinationBean> destination;
        ItemResult draw_talk;
        ItemResult everyday_treasure;
        List<SearchTypeBean> search_type;
        ItemResult country;
        ItemResult city;
        ItemResult scenic;
        ItemResult fm_audio;
        ItemResult fm_video;
        ItemResult museum;
        ItemResult course;
        ItemResult province;

        public List<SearchDestinationBean> getDestination() {
            return destination;
        }

        public void setDestination(List<SearchDestinationBean> destination) {
            this.destination = destination;
        }

        public ItemResult getDraw_talk() {
            return draw_talk;
        }

        public void setDraw_talk(ItemResult draw_talk) {
            this.draw_talk = draw_talk;
        }

        public ItemResult getEveryday_treasure() {
            return everyday_treasure;
        }

        public void setEveryday_treasure(ItemResult everyday_treasure) {
            this.everyday_treasure = everyday_treasure;
        }

        public List<SearchTypeBean> getSearch_type() {
            return search_type;
        }

        public void setSearch_type(List<SearchTypeBean> search_type) {
            this.search_type = search_type;
        }

        public ItemResult getCountry() {
            return country;
        }

        public void setCountry(ItemResult country) {
            this.country = country;
        }

        public ItemResult getCity() {
            return city;
        }

        public void setCity(ItemResult city) {
            this.city = city;
        }

        public ItemResult getScenic() {
            return scenic;
        }

        public void setScenic(ItemResult scenic) {
            this.scenic = scenic;
        }

        public ItemResult getFm_audio() {
            return fm_audio;
        }

        public void setFm_audio(ItemResult fm_audio) {
            this.fm_audio = fm_audio;
        }

        public ItemResult getFm_video() {
            return fm_video;
        }

        public void setFm_video(ItemResult fm_video) {
            this.fm_video = fm_video;
        }

        public ItemResult getMuseum() {
            return museum;
        }

        public void setMuseum(ItemResult museum) {
            this.museum = museum;
        }

        public ItemResult getCourse() {
            return course;
        }

        public void setCourse(ItemResult course) {
            this.course = course;
        }

        public ItemResult getProvince() {
            return province;
        }

        public void setProvince(ItemResult province) {
            this.province = province;
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Returning 0 states that the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The Parcel constructor reads the same eight values in this exact order. Reordering,
         * adding or removing one here without the same change there shifts every later field. A
         * null ItemResult is written as a null entry and reads back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.country, flags);
            dest.writeParcelable(this.city, flags);
            dest.writeParcelable(this.scenic, flags);
            dest.writeParcelable(this.fm_audio, flags);
            dest.writeParcelable(this.fm_video, flags);
            dest.writeParcelable(this.museum, flags);
            dest.writeParcelable(this.course, flags);
            dest.writeParcelable(this.province, flags);
        }

        protected Result(Parcel in) {
            // Each read passes ItemResult's class loader so that the nested Parcelable's class and
            // CREATOR can be resolved.
            this.country = in.readParcelable(ItemResult.class.getClassLoader());
            this.city = in.readParcelable(ItemResult.class.getClassLoader());
            this.scenic = in.readParcelable(ItemResult.class.getClassLoader());
            this.fm_audio = in.readParcelable(ItemResult.class.getClassLoader());
            this.fm_video = in.readParcelable(ItemResult.class.getClassLoader());
            this.museum = in.readParcelable(ItemResult.class.getClassLoader());
            this.course = in.readParcelable(ItemResult.class.getClassLoader());
            this.province = in.readParcelable(ItemResult.class.getClassLoader());
        }
    }

    /**
     * 热词自定义
     * <p/>
     * items:结果
     */
    public static class ItemResult extends BaseEntity {
        /**
         * Public no-argument constructor kept alongside the protected Parcel one, for building an
         * ItemResult directly.
         */
        public ItemResult() {
        }

        public List<TagBean> getItems() {
            return items;
        }

        public void setItems(List<TagBean> items) {
            this.items = items;
        }

        /**
         * May be null until setItems is called; getItems returns it unchanged.
         */
        private List<TagBean> items;

        public static final Parcelable.Creator<ItemResult> CREATOR = new Parcelable.Creator<ItemResult>() {
            @Override
            public ItemResult createFromParcel(Parcel source) {
                return new ItemResult(source);
            }

            @Override
            public ItemResult[] newArray(int size) {
                return new ItemResult[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeList writes the list size followed by each element; a null list is written with a
         * size of -1.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.items);
        }

        protected ItemResult(Parcel in) {
            // A fresh list is created before readList fills it. A list written as null therefore
            // reads back empty rather than null.
            this.items = new ArrayList<>();
            // The TagBean class loader lets readList resolve each element's class while
            // unmarshalling.
            in.readList(this.items, com.bratetra.basecomponet.common.bean.TagBean.class.getClassLoader());
        }
    }
}
