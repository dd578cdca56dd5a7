/*
 * Builds a feedback request from an access token and a Param, with an optional phone, image list
 * and audio value. Param names the source, spot, tips and scenic place, and can carry an Appadvise
 * that lists chosen spots, error labels and a detail text. Param and Appadvise are both
 * Parcelable; Param writes its Appadvise as a nested parcelable between its own fields, so both
 * classes must keep their write and read orders in step.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.Arrays;
import java.util.List;

public class SuggestRequest extends BaseRequestBean {
    private Param param;
    private String phone;
    private List<String> imgs;
    private String audio;

    /**
     * With this constructor, phone, imgs and audio stay null.
     */
    public SuggestRequest(String accessToken, Param param) {
        this.param = param;
        // accessToken is the field inherited from BaseRequestBean, set directly rather than
        // through a setter.
        this.accessToken = accessToken;
    }

    public SuggestRequest(String accessToken, Param param, String phone, List<String> imgs, String audio) {
        this.param = param;
        this.accessToken = accessToken;
        this.phone = phone;
        // Stores the caller's list itself, so later changes to that list show here.
        this.imgs = imgs;
        this.audio = audio;
    }

    @Override
    public String toParams() {
        return null;
    }

    public static class Param extends BaseEntity {
        private String source;
        private String spot;
        private String scenic_id;
        private String scenic_name;
        private String tips;
        private Appadvise app_advise;

        @Override
        public String toString() {
            return "Param{" +
                    "source='" + source + '\'' +
                    ", spot='" + spot + '\'' +
                    ", tips='" + tips + '\'' +
                    ", app_advise=" + app_advise +
                    ", scenic_id='" + scenic_id + '\'' +
                    ", scenic_name='" + scenic_name + '\'' +
                    '}';
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * Sets five of the six fields; app_advise stays null until setApp_advise is called.
         */
        public Param(String source, String spot, String tips, String scenic_id, String scenic_name) {
            this.source = source;
            this.spot = spot;
            this.tips = tips;
            this.scenic_id = scenic_id;
            this.scenic_name = scenic_name;
        }

        public Appadvise getApp_advise() {
            return app_advise;
        }

        public void setApp_advise(Appadvise app_advise) {
            this.app_advise = app_advise;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSpot() {
            return spot;
        }

        public void setSpot(String spot) {
            this.spot = spot;
        }

        public String getScenic_id() {
            return scenic_id;
        }

        public void setScenic_id(String scenic_id) {
            this.scenic_id = scenic_id;
        }

        public String getScenic_name() {
            return scenic_name;
        }

        public void setScenic_name(String scenic_name) {
            this.scenic_name = scenic_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.source);
            dest.writeString(this.spot);
            dest.writeString(this.tips);
            // writeParcelable also records the class name and accepts null, so a Param with no
            // advice still parcels and reads back app_advise as null.
            dest.writeParcelable(this.app_advise, flags);
            dest.writeString(this.scenic_id);
            dest.writeString(this.scenic_name);
        }

        protected Param(Parcel in) {
            this.source = in.readString();
            this.spot = in.readString();
            this.tips = in.readString();
            // Uses Appadvise's class loader so the nested object's class can be found on read;
            // this read sits between tips and scenic_id to mirror writeToParcel.
            this.app_advise = in.readParcelable(Appadvise.class.getClassLoader());
            this.scenic_id = in.readString();
            this.scenic_name = in.readString();
        }

        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel source) {
                return new Param(source);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };

        /**
         * Holds the user's advice details; build it with the public no-arg constructor and fill it
         * through the setters.
         */
        public static class Appadvise extends BaseEntity {
            private String[] spots;
            private List<String> errors;
            private String detail;

            @Override
            public String toString() {
                return "Appadvise{" +
                        "spots=" + Arrays.toString(spots) +
                        ", errors=" + errors +
                        ", detail='" + detail + '\'' +
                        '}';
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public List<String> getErrors() {
                return errors;
            }

            public void setErrors(List<String> errors) {
                this.errors = errors;
            }

            public String[] getSpots() {
                return spots;
            }

            public void setSpots(String[] spots) {
                this.spots = spots;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeStringArray and writeStringList both accept null, and the matching create
                // calls then return null, so absent lists come back as null after a round trip.
                dest.writeStringArray(this.spots);
                dest.writeStringList(this.errors);
                dest.writeString(this.detail);
            }

            public Appadvise() {
            }

            protected Appadvise(Parcel in) {
                this.spots = in.createStringArray();
                // createStringArrayList yields an ArrayList or null, whatever List type was set
                // before parcelling.
                this.errors = in.createStringArrayList();
                this.detail = in.readString();
            }

            public static final Parcelable.Creator<Appadvise> CREATOR = new Parcelable.Creator<Appadvise>() {
                @Override
                public Appadvise createFromParcel(Parcel source) {
                    return new Appadvise(source);
                }

                @Override
                public Appadvise[] newArray(int size) {
                    return new Appadvise[size];
                }
            };
        }
    }
}
