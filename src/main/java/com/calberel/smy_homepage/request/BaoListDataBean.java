/*
 * Serializable bean that groups BaoBean items by time. It holds date, data and year strings, a
 * flat date_list, and a list of Data_list month groups. Each month group has its own mon label,
 * isGONE flag and BaoBean list.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoBean;

import java.io.Serializable;
import java.util.List;

public class BaoListDataBean implements Serializable {
    /**
     * date and data are separate fields with separate accessors, so getDate never returns the
     * value set through setData.
     */
    String date, data;
    String year;
    /**
     * Both lists start null, and their getters return null until the matching setter runs.
     */
    List<Data_list> data_list;
    List<BaoBean> date_list;
    /**
     * Defaults to false. Each Data_list has its own isGONE, and setting this one does not change
     * theirs.
     */
    boolean isGONE;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isGONE() {
        return isGONE;
    }

    public void setGONE(boolean GONE) {
        isGONE = GONE;
    }

    public List<BaoBean> getDate_list() {
        return date_list;
    }

    public void setDate_list(List<BaoBean> date_list) {
        this.date_list = date_list;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<Data_list> getData_list() {
        return data_list;
    }

    public void setData_list(List<Data_list> data_list) {
        this.data_list = data_list;
    }

    /**
     * A non-static inner class, so every Data_list is tied to an enclosing BaoListDataBean.
     * Serializing a Data_list also writes that enclosing instance, which works only because the
     * outer class is Serializable too.
     */
    public class Data_list implements Serializable {
        String mon;
        boolean isGONE;
        private List<BaoBean> list;

        public String getMon() {
            return mon;
        }

        public void setMon(String mon) {
            this.mon = mon;
        }

        public boolean isGONE() {
            return isGONE;
        }

        public void setGONE(boolean GONE) {
            isGONE = GONE;
        }

        public List<BaoBean> getList() {
            return list;
        }

        public void setList(List<BaoBean> list) {
            this.list = list;
        }
    }
}
