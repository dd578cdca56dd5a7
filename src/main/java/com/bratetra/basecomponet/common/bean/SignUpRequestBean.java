/*
 * Builds the sign-up request: a Param carries the code, phone, password, invitation code, secret
 * and send type, plus the app's package name read when the Param is built. Param is Parcelable and
 * rebuilds the confirmation password from the password, so the two match after construction and
 * after unparcelling.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.TextUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.util.HashMap;

public class SignUpRequestBean extends BaseRequestBean {
    /**
     * Public, and the constructor stores the caller's Param itself, so changes made through either
     * reference show in the request.
     */
    public Param param;

    public SignUpRequestBean(Param param) {
        this.param = param;
    }

    @Override
    public String toParams() {
        HashMap<String, String> map = new HashMap<>();
        return TextUtil.mapToString(map);
    }

    public static class Param extends BaseEntity {
        private String captcha;
        private String telephone;
        private String password;
        private String invitationCode;
        private String repeat_password;
        private String package_name;
        private String secret;
        private String send_type;

        public Param(String verification, String account, String password, String invitationCode, String secret, String send_type) {
            captcha = verification;
            telephone = account;
            this.password = password;
            // The confirmation copy always equals the password; nothing supplies it separately.
            this.repeat_password = password;
            this.invitationCode = invitationCode;
            // Read once here, so a Param built before PACKAGENAME is set keeps the earlier value.
            this.package_name = BaseApplicationOld.PACKAGENAME;
            this.secret = secret;
            this.send_type = send_type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes seven strings; repeat_password is left out because the Parcel constructor
            // recreates it from password.
            dest.writeString(this.captcha);
            dest.writeString(this.telephone);
            dest.writeString(this.password);
            dest.writeString(this.invitationCode);
            dest.writeString(this.package_name);
            dest.writeString(this.secret);
            dest.writeString(this.send_type);
        }

        protected Param(Parcel in) {
            this.captcha = in.readString();
            this.telephone = in.readString();
            this.password = in.readString();
            // Must come after the password read, or it would copy null.
            this.repeat_password = this.password;
            this.invitationCode = in.readString();
            this.package_name = in.readString();
            this.secret = in.readString();
            this.send_type = in.readString();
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
