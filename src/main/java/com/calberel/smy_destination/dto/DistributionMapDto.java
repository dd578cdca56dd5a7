/*
 * Carries a distribution-map response through an Android Parcel. It holds a list of type entries
 * plus three Data sections, for scenic, museum and exhibition entries, and each Data holds a page
 * of items and its pagination. writeToParcel and the Parcel constructor handle the fields in the
 * same fixed order. The outer parcel carries each nested Data, which writes and reads its own two
 * fields in the same way.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;

import com.calberel.smy_basemodule.dto.TypeListBean;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmPagination;

import java.util.List;

public class DistributionMapDto extends BaseEntity {
    private List<TypeListBean> type_list;
    /**
     * The three sections have the same shape, and any of them may be null. writeParcelable and
     * readParcelable carry a null section across as null.
     */
    Data scenic,museum,exhibition;

    public Data getScenic() {
        return scenic;
    }

    public void setScenic(Data scenic) {
        this.scenic = scenic;
    }

    public Data getMuseum() {
        return museum;
    }

    public void setMuseum(Data museum) {
        this.museum = museum;
    }

    public Data getExhibition() {
        return exhibition;
    }

    public void setExhibition(Data exhibition) {
        this.exhibition = exhibition;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<TypeListBean> type_list) {
        this.type_list = type_list;
    }

    public DistributionMapDto() {
    }

    /**
     * Holds the items and their paging state.
     */
    public static class  Data extends BaseEntity{
        /**
         * Read back with ScenicMuseumExhibitionDto.CREATOR. A list written as null is recreated as
         * null, and an empty list comes back as an empty ArrayList.
         */
        List<ScenicMuseumExhibitionDto> items;
        FmPagination pagination;

        public List<ScenicMuseumExhibitionDto> getItems() {
            return items;
        }

        public void setItems(List<ScenicMuseumExhibitionDto> items) {
            this.items = items;
        }

        public FmPagination getPagination() {
            return pagination;
        }

        public void setPagination(FmPagination pagination) {
            this.pagination = pagination;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.items);
            // Pagination travels as a Serializable rather than a Parcelable, so FmPagination must
            // be Serializable. The Data(Parcel) constructor casts it back and must read it right
            // after the items.
            dest.writeSerializable(this.pagination);
        }

        public Data() {
        }

        protected Data(Parcel in) {
            this.items = in.createTypedArrayList(ScenicMuseumExhibitionDto.CREATOR);
            this.pagination = (FmPagination) in.readSerializable();
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the wire format. The Parcel constructor reads type_list, scenic, museum
     * and exhibition in exactly this sequence, so any field that is added, removed or reordered
     * must change in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.type_list);
        dest.writeParcelable(this.scenic, flags);
        dest.writeParcelable(this.museum, flags);
        dest.writeParcelable(this.exhibition, flags);
    }

    protected DistributionMapDto(Parcel in) {
        this.type_list = in.createTypedArrayList(TypeListBean.CREATOR);
        // Data's class loader lets readParcelable find Data.CREATOR from the class name that
        // writeParcelable stored.
        this.scenic = in.readParcelable(Data.class.getClassLoader());
        this.museum = in.readParcelable(Data.class.getClassLoader());
        this.exhibition = in.readParcelable(Data.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild single instances and arrays when the object is unparcelled. It
     * delegates to the Parcel constructor, which expects the order used by writeToParcel.
     */
    public static final Creator<DistributionMapDto> CREATOR = new Creator<DistributionMapDto>() {
        @Override
        public DistributionMapDto createFromParcel(Parcel source) {
            return new DistributionMapDto(source);
        }

        @Override
        public DistributionMapDto[] newArray(int size) {
            return new DistributionMapDto[size];
        }
    };
}
