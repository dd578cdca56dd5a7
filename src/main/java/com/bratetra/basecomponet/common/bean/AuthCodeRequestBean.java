/*
 * Wraps the parameters for requesting a verification code in a Parcelable holder. Param builds an
 * encrypted phone value and a sign from one shared timestamp. Both classes write their fields to a
 * Parcel and read them back in a fixed order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.utils.MD5Util;

public class AuthCodeRequestBean extends BaseEntity{
    public  Param param;

    public AuthCodeRequestBean(Param param) {
        this.param = param;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Hands the whole payload to Param's own writeToParcel; the Parcel constructor reads it
        // back using Param's class loader.
        dest.writeParcelable(this.param, flags);
    }

    protected AuthCodeRequestBean(Parcel in) {
        this.param = in.readParcelable(Param.class.getClassLoader());
    }

    public static final Parcelable.Creator<AuthCodeRequestBean> CREATOR = new Parcelable.Creator<AuthCodeRequestBean>() {
        @Override
        public AuthCodeRequestBean createFromParcel(Parcel source) {
            return new AuthCodeRequestBean(source);
        }

        @Override
        public AuthCodeRequestBean[] newArray(int size) {
            return new AuthCodeRequestBean[size];
        }
    };

    public static class Param extends BaseEntity{
        private int sendType = 1;
        private String phone ;
        /**
         * No constructor argument sets this, so it stays 1 unless it is read back from a Parcel.
         */
        private int type = 1;
        private String sign ;
        private String verify_code_key;
        private String verify_code;

        public Param(int sendType, String phone, String verify_code_key, String verify_code) {
            this.sendType = sendType;
            DESUtil d = new DESUtil();
            // One timestamp string feeds both the encrypted phone and the sign, which ties the two
            // values to the same moment.
            String tmill = System.currentTimeMillis()+"";
            try {
                // The plaintext is the phone, the millisecond time and a random double joined by
                // underscores, in the form phone_millis_random. If encryption throws, the stack
                // trace is printed and phone stays null.
                this.phone = d.encrypt(phone + "_" + tmill + "_" +Math.random() );
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The sign is the MD5 of the MD5 of the timestamp string; if hashing fails it
                // stays null after the stack trace is printed.
                this.sign = MD5Util.MD5Encode(MD5Util.MD5Encode(tmill));
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.verify_code_key = verify_code_key;
            this.verify_code = verify_code;

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor below, which reads the fields back
            // one by one in the same sequence.
            dest.writeInt(this.sendType);
            dest.writeString(this.phone);
            dest.writeInt(this.type);
            dest.writeString(this.sign);
            dest.writeString(this.verify_code_key);
            dest.writeString(this.verify_code);
        }

        protected Param(Parcel in) {
            this.sendType = in.readInt();
            this.phone = in.readString();
            this.type = in.readInt();
            this.sign = in.readString();
            this.verify_code_key = in.readString();
            this.verify_code = in.readString();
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
    }


}
