/*
 * Describes an update-check response: the constructor passes the error code and message to
 * BaseResponseBean and keeps a Result with the version code, upgrade URL, note and a force flag,
 * all held as strings. Result is Parcelable through BaseEntity; writeToParcel and the protected
 * Parcel constructor agree on a four-string order, and CREATOR rebuilds instances from a Parcel.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class CheckUpdateResponse extends BaseResponseBean {

    private Result result;

    public CheckUpdateResponse(String errorCode, String errorMsg, Result result) {
        super(errorCode, errorMsg);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only result, not the error code or message held by the superclass.
        return "CheckUpdateResponse{" +
                "result=" + result +
                '}';
    }

    public static class Result extends BaseEntity {

        private String version_code;
        private String upgrade_url;
        private String note;
        private String is_force;

        /**
         * Leaves is_force null; only the four-argument constructor sets it, and a null is written
         * to and read back from the Parcel as null.
         */
        public Result(String version_code, String upgrade_url, String note) {
            this.version_code = version_code;
            this.upgrade_url = upgrade_url;
            this.note = note;
        }

        public Result(String version_code, String upgrade_url, String note, String is_force) {
            this.version_code = version_code;
            this.upgrade_url = upgrade_url;
            this.note = note;
            this.is_force = is_force;
        }

        public String getVersion_code() {
            return version_code;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }

        public String getUpgrade_url() {
            return upgrade_url;
        }

        public void setUpgrade_url(String upgrade_url) {
            this.upgrade_url = upgrade_url;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getIs_force() {
            return is_force;
        }

        public void setIs_force(String is_force) {
            this.is_force = is_force;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "version_code='" + version_code + '\'' +
                    ", upgrade_url='" + upgrade_url + '\'' +
                    ", note='" + note + '\'' +
                    ", is_force='" + is_force + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor; all four are plain strings.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order version_code, upgrade_url, note, is_force must stay identical to the
            // read order in Result(Parcel); any mismatch silently shifts values between fields.
            dest.writeString(this.version_code);
            dest.writeString(this.upgrade_url);
            dest.writeString(this.note);
            dest.writeString(this.is_force);
        }

        protected Result(Parcel in) {
            this.version_code = in.readString();
            this.upgrade_url = in.readString();
            this.note = in.readString();
            this.is_force = in.readString();
        }

        /**
         * Static field required by Parcelable: the Android framework looks it up by name to
         * unparcel Result, so its name and its public static final modifiers must stay.
         */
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
    }
}
