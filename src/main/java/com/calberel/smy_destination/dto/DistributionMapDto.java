package com.calberel.smy_destination.dto;

import android.os.Parcel;

import com.calberel.smy_basemodule.dto.TypeListBean;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmPagination;

import java.util.List;

/**
 * Map data grouped into three categories that share one shape. It is parcelled as type_list, then
 * scenic, museum and exhibition, and the parcel constructor must read them in that same order.
 */
public class DistributionMapDto extends BaseEntity {
    private List<TypeListBean> type_list;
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
     * This is an inner class, not a static one, so an instance can only be created through an
     * enclosing DistributionMapDto. It holds the items and their paging state.
     */
    public class  Data extends BaseEntity{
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

        public final Creator<Data> CREATOR = new Creator<Data>() {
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
            // Items go first as a typed list and pagination second as a Serializable, and the
            // parcel constructor reads them back in this order.
            dest.writeTypedList(this.items);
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.type_list);
        // Each category is preceded by a presence flag, so a category may be null and is read back
        // as null.
        writeData(dest, this.scenic, flags);
        writeData(dest, this.museum, flags);
        writeData(dest, this.exhibition, flags);
    }

    private static void writeData(Parcel dest, Data data, int flags) {
        dest.writeInt(data != null ? 1 : 0);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    private Data readData(Parcel in) {
        return in.readInt() != 0 ? new Data(in) : null;
    }

    protected DistributionMapDto(Parcel in) {
        this.type_list = in.createTypedArrayList(TypeListBean.CREATOR);
        // Each category is built through this enclosing instance after its presence flag.
        this.scenic = readData(in);
        this.museum = readData(in);
        this.exhibition = readData(in);
    }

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
