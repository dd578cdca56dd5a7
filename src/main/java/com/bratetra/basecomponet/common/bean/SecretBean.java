/*
 * Holds five reporting parameters as public strings and moves them across a Parcel, with CREATOR
 * calling the Parcel constructor. The public constructor takes the scene, creation time and phone
 * number from the caller. It fills package_name from the application object and leaves platform at
 * "android".
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

/**
 * 上报的参数实体类
 */

public class SecretBean extends BaseEntity {
    public String scene;//使用场景
    public String create_time;//时间
    public String package_name;//包名
    public String platform = "android";//平台
    public String telephone;//手机

    /**
     * BaseApplicationOld.app must already be set when this runs; otherwise getPackageName is
     * called on null and throws NullPointerException.
     */
    public SecretBean(String scene, String create_time, String telephone) {
        this.scene = scene;
        this.create_time = create_time;
        this.telephone = telephone;
        package_name = BaseApplicationOld.app.getPackageName();
    }


    @Override
    public String toString() {
        // Builds brace-wrapped key:'value' pairs with no escaping. For example, scene "s",
        // create_time "t" and telephone "p" give {scene:'s', create_time:'t',
        // package_name:'<package>', platform:'android', telephone:'p'}.
        return "{" +
                "scene:'" + scene + '\'' +
                ", create_time:'" + create_time + '\'' +
                ", package_name:'" + package_name + '\'' +
                ", platform:'" + platform + '\'' +
                ", telephone:'" + telephone + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings in an order the Parcel constructor reads back exactly; a change to one
     * side must be mirrored in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.scene);
        dest.writeString(this.create_time);
        dest.writeString(this.package_name);
        dest.writeString(this.platform);
        dest.writeString(this.telephone);
    }

    /**
     * platform is read from the parcel, replacing the "android" value set by the field
     * initializer.
     */
    protected SecretBean(Parcel in) {
        this.scene = in.readString();
        this.create_time = in.readString();
        this.package_name = in.readString();
        this.platform = in.readString();
        this.telephone = in.readString();
    }

    public static final Parcelable.Creator<SecretBean> CREATOR = new Parcelable.Creator<SecretBean>() {
        @Override
        public SecretBean createFromParcel(Parcel source) {
            return new SecretBean(source);
        }

        @Override
        public SecretBean[] newArray(int size) {
            return new SecretBean[size];
        }
    };
}
