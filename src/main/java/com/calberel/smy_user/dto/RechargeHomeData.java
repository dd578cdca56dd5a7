/*
 * Carries the data for a recharge screen: a money string, a rule text and a list of top-up
 * options. Each option pairs a charge amount with a donated amount and a check flag. Both the
 * holder and each option are Parcelable. Each writeToParcel and Parcel constructor pair must keep
 * the same field order.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class RechargeHomeData extends BaseEntity {
    /**
     * These fields are package-private, so classes in this package can read them without the
     * getters.
     */
    String money;
    String rule;
    List<Config_list> config_list;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<Config_list> getConfig_list() {
        return config_list;
    }

    public void setConfig_list(List<Config_list> config_list) {
        this.config_list = config_list;
    }

    /**
     * One top-up option with int amounts. Its check flag lives in the object and is carried
     * through a parcel along with the amounts.
     */
    public static class Config_list extends BaseEntity {
        int charge_money;
        int donate_money;
        boolean check;

        public Config_list() {
        }

        public int getCharge_money() {
            return charge_money;
        }

        public void setCharge_money(int charge_money) {
            this.charge_money = charge_money;
        }

        public int getDonate_money() {
            return donate_money;
        }

        public void setDonate_money(int donate_money) {
            this.donate_money = donate_money;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.charge_money);
            dest.writeInt(this.donate_money);
            // The flag is stored as a byte, with true written as 1 and false as 0.
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        }

        protected Config_list(Parcel in) {
            this.charge_money = in.readInt();
            this.donate_money = in.readInt();
            // Any non-zero byte reads as true, so the 1 written for true comes back as true and
            // the 0 as false.
            this.check = in.readByte() != 0;
        }

        public static final Parcelable.Creator<Config_list> CREATOR = new Parcelable.Creator<Config_list>() {
            @Override
            public Config_list createFromParcel(Parcel source) {
                return new Config_list(source);
            }

            @Override
            public Config_list[] newArray(int size) {
                return new Config_list[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.money);
        dest.writeString(this.rule);
        // writeList writes each option together with its class name through the generic value
        // writer, unlike the typed-list writers.
        dest.writeList(this.config_list);
    }

    public RechargeHomeData() {
    }

    protected RechargeHomeData(Parcel in) {
        this.money = in.readString();
        this.rule = in.readString();
        // readList fills an existing list, so one is created first. Config_list's class loader
        // lets the recorded class names resolve.
        this.config_list = new ArrayList<Config_list>();
        in.readList(this.config_list, Config_list.class.getClassLoader());
    }

    public static final Parcelable.Creator<RechargeHomeData> CREATOR = new Parcelable.Creator<RechargeHomeData>() {
        @Override
        public RechargeHomeData createFromParcel(Parcel source) {
            return new RechargeHomeData(source);
        }

        @Override
        public RechargeHomeData[] newArray(int size) {
            return new RechargeHomeData[size];
        }
    };
}
