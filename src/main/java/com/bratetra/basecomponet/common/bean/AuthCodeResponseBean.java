/*
 * Models the response to a code request: the inherited error code and message, plus a
 * RegisterAccountResult holding a status code and a message. The result type can be written to and
 * read from a Parcel.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class AuthCodeResponseBean extends BaseResponseBean {

    public RegisterAccountResult result;

    @Override
    public String toString() {
        // Prints the inherited errorCode and errorMsg first, then the result through
        // RegisterAccountResult's own toString.
        return "errorCode= " + errorCode + " errorMsg= " + errorMsg + " AuthCodeResponseBean{" +
                "result=" + result +
                '}';
    }

    public static class RegisterAccountResult extends BaseEntity {

        public int optStatus; //结果码
        public String optMsg;  //描述

        @Override
        public String toString() {
            return "RegisterAccountResult{" +
                    "optStatus=" + optStatus +
                    ", optMsg='" + optMsg + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes optStatus and then optMsg; the Parcel constructor must read them in this same
            // order.
            dest.writeInt(this.optStatus);
            dest.writeString(this.optMsg);
        }

        /**
         * Leaves optStatus at 0 and optMsg null until the fields are assigned directly.
         */
        public RegisterAccountResult() {
        }

        protected RegisterAccountResult(Parcel in) {
            this.optStatus = in.readInt();
            this.optMsg = in.readString();
        }

        public static final Parcelable.Creator<RegisterAccountResult> CREATOR = new Parcelable.Creator<RegisterAccountResult>() {
            @Override
            public RegisterAccountResult createFromParcel(Parcel source) {
                return new RegisterAccountResult(source);
            }

            @Override
            public RegisterAccountResult[] newArray(int size) {
                return new RegisterAccountResult[size];
            }
        };
    }
}
