/*
 * Models a response whose result groups three parts: an audio detail wrapping one FmAudioItemBean,
 * a promoted audio list wrapping a list of them, and vote info. Each wrapper writes its own fields
 * in writeToParcel and reads them back in the same order in a protected Parcel constructor.
 * Promote_Result nests the other two wrappers as Parcelables and sends vote_info through Java
 * serialization. Promote_audio_list, Promote_audio_list_data and Promote_audio_detail are static
 * nested classes with static CREATORs. Promote_Result is an inner class whose instance belongs to
 * an enclosing response.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class FmAudioListResponse extends BaseResponse {
    /**
     * Promote_Result is an inner (non-static) class, so this initializer creates it bound to this
     * response. getResult is non-null until setResult assigns something else.
     */
    private Promote_Result result = new Promote_Result();

    public Promote_Result getResult() {
        return result;
    }

    public void setResult(Promote_Result result) {
        this.result = result;
    }

    /**
     * data has no initializer, so it stays null until it is set. A null value is written as a null
     * marker and read back as null.
     */
    public static class Promote_audio_list extends BaseEntity {
        private Promote_audio_list_data data;

        public Promote_audio_list_data getData() {
            return data;
        }

        public void setData(Promote_audio_list_data data) {
            this.data = data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.data, flags);
        }

        public Promote_audio_list() {
        }

        protected Promote_audio_list(Parcel in) {
            this.data = in.readParcelable(Promote_audio_list_data.class.getClassLoader());
        }

        public static final Parcelable.Creator<Promote_audio_list> CREATOR = new Parcelable.Creator<Promote_audio_list>() {
            @Override
            public Promote_audio_list createFromParcel(Parcel source) {
                return new Promote_audio_list(source);
            }

            @Override
            public Promote_audio_list[] newArray(int size) {
                return new Promote_audio_list[size];
            }
        };
    }

    /**
     * items starts empty. It is written with writeTypedList and rebuilt with
     * FmAudioItemBean.CREATOR. A null list comes back as null rather than empty.
     */
    public static class Promote_audio_list_data extends BaseEntity {
        public List<FmAudioItemBean> items = new ArrayList<>();

        public List<FmAudioItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmAudioItemBean> items) {
            this.items = items;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.items);
        }

        public Promote_audio_list_data() {
        }

        protected Promote_audio_list_data(Parcel in) {
            this.items = in.createTypedArrayList(FmAudioItemBean.CREATOR);
        }

        public static final Parcelable.Creator<Promote_audio_list_data> CREATOR = new Parcelable.Creator<Promote_audio_list_data>() {
            @Override
            public Promote_audio_list_data createFromParcel(Parcel source) {
                return new Promote_audio_list_data(source);
            }

            @Override
            public Promote_audio_list_data[] newArray(int size) {
                return new Promote_audio_list_data[size];
            }
        };
    }

    /**
     * data starts as an empty FmAudioItemBean, so getData is non-null on a fresh instance. After
     * unparceling, it holds whatever was written, including null.
     */
    public static class Promote_audio_detail extends BaseEntity {
        private FmAudioItemBean data = new FmAudioItemBean();

        public FmAudioItemBean getData() {
            return data;
        }

        public void setData(FmAudioItemBean data) {
            this.data = data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.data, flags);
        }

        public Promote_audio_detail() {
        }

        protected Promote_audio_detail(Parcel in) {
            this.data = in.readParcelable(FmAudioItemBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<Promote_audio_detail> CREATOR = new Parcelable.Creator<Promote_audio_detail>() {
            @Override
            public Promote_audio_detail createFromParcel(Parcel source) {
                return new Promote_audio_detail(source);
            }

            @Override
            public Promote_audio_detail[] newArray(int size) {
                return new Promote_audio_detail[size];
            }
        };
    }

    /**
     * audio_detail starts as an empty Promote_audio_detail, while promote_audio_list and vote_info
     * start null.
     */
    public class Promote_Result extends BaseEntity {
        private Promote_audio_detail audio_detail = new Promote_audio_detail();

        public VoteInfoBean getVote_info() {
            return vote_info;
        }

        public void setVote_info(VoteInfoBean vote_info) {
            this.vote_info = vote_info;
        }

        private VoteInfoBean vote_info;

        public Promote_audio_list getPromote_audio_list() {
            return promote_audio_list;
        }

        public void setPromote_audio_list(Promote_audio_list promote_audio_list) {
            this.promote_audio_list = promote_audio_list;
        }

        private Promote_audio_list promote_audio_list;

        public Promote_audio_detail getAudio_detail() {
            return audio_detail;
        }

        public void setAudio_detail(Promote_audio_detail promote_audio_detail) {
            this.audio_detail = promote_audio_detail;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order audio_detail, promote_audio_list, vote_info must match the reads in the Parcel
         * constructor below. vote_info goes through writeSerializable rather than as a Parcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.audio_detail, flags);
            dest.writeParcelable(this.promote_audio_list, flags);
            dest.writeSerializable(this.vote_info);
        }

        public Promote_Result() {
        }

        protected Promote_Result(Parcel in) {
            this.audio_detail = in.readParcelable(Promote_audio_detail.class.getClassLoader());
            this.promote_audio_list = in.readParcelable(Promote_audio_list.class.getClassLoader());
            this.vote_info = (VoteInfoBean) in.readSerializable();
        }

        /**
         * Builds a Promote_Result through the protected Parcel constructor. It is declared as an
         * instance field, so it is reached through an existing Promote_Result object.
         */
        public final Parcelable.Creator<Promote_Result> CREATOR = new Parcelable.Creator<Promote_Result>() {
            @Override
            public Promote_Result createFromParcel(Parcel source) {
                return new Promote_Result(source);
            }

            @Override
            public Promote_Result[] newArray(int size) {
                return new Promote_Result[size];
            }
        };
    }
}
