/*
 * Response model for currency exchange, with a reason string and a list of Result rows. Each row
 * holds a from currency and a to currency with their names, plus currencyFD, exchange, result and
 * updateTime, all as strings. Rows are Parcelable through BaseEntity, so a single row can travel
 * in an Android Parcel. The outer response has no parcel code here. toString prints the reason and
 * then the list, and each row formats itself through its own toString.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class MoneyResponse extends BaseResponseBean {

    private String reason;

    /**
     * A list of rows, not one object; this is null until setResult is called.
     */
    private List<Result> result;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Concatenating the list calls List.toString, which calls Result.toString on each row, so
        // one row prints as result=[Result{currencyF='...', ...}].
        return "MoneyResponse{" +
                "reason='" + reason + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Inside a row, result is a String field and is separate from the outer response's list that
     * is also called result.
     */
    public static class Result extends BaseEntity {
       /**
        * Every value, including exchange and result, is a string, so callers must parse any
        * numbers themselves.
        */
       private String currencyF;
       private String currencyF_Name;
       private String currencyT;
       private String currencyT_Name;
       private String currencyFD;
       private String exchange;
       private String result;
       private String updateTime;

        public void setCurrencyF(String currencyF) {
            this.currencyF = currencyF;
        }

        public void setCurrencyF_Name(String currencyF_Name) {
            this.currencyF_Name = currencyF_Name;
        }

        public void setCurrencyT(String currencyT) {
            this.currencyT = currencyT;
        }

        public void setCurrencyT_Name(String currencyT_Name) {
            this.currencyT_Name = currencyT_Name;
        }

        public void setCurrencyFD(String currencyFD) {
            this.currencyFD = currencyFD;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCurrencyF() {
            return currencyF;
        }

        public String getCurrencyF_Name() {
            return currencyF_Name;
        }

        public String getCurrencyT() {
            return currencyT;
        }

        public String getCurrencyT_Name() {
            return currencyT_Name;
        }

        public String getCurrencyFD() {
            return currencyFD;
        }

        public String getExchange() {
            return exchange;
        }

        public String getResult() {
            return result;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "currencyF='" + currencyF + '\'' +
                    ", currencyF_Name='" + currencyF_Name + '\'' +
                    ", currencyT='" + currencyT + '\'' +
                    ", currencyT_Name='" + currencyT_Name + '\'' +
                    ", currencyFD='" + currencyFD + '\'' +
                    ", exchange='" + exchange + '\'' +
                    ", result='" + result + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes all eight strings in a fixed order, and the Parcel constructor must read them
            // back in exactly this order.
            dest.writeString(this.currencyF);
            dest.writeString(this.currencyF_Name);
            dest.writeString(this.currencyT);
            dest.writeString(this.currencyT_Name);
            dest.writeString(this.currencyFD);
            dest.writeString(this.exchange);
            dest.writeString(this.result);
            dest.writeString(this.updateTime);
        }

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument
         * constructor, so rows can otherwise only be built from a Parcel.
         */
        public Result() {
        }

        /**
         * Reads the eight strings in the same order writeToParcel wrote them; swapping two reads
         * would, for example, put currencyT's value into currencyF_Name.
         */
        protected Result(Parcel in) {
            this.currencyF = in.readString();
            this.currencyF_Name = in.readString();
            this.currencyT = in.readString();
            this.currencyT_Name = in.readString();
            this.currencyFD = in.readString();
            this.exchange = in.readString();
            this.result = in.readString();
            this.updateTime = in.readString();
        }

        /**
         * Android uses this static CREATOR to build rows and arrays of rows when reading from a
         * Parcel.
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
