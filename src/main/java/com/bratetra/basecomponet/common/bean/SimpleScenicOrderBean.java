/*
 * Serializable record that ties a scenic id to an order's expiry, held both as a raw end date and
 * as a display string. The two date fields are independent, so setting one does not update the
 * other.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class SimpleScenicOrderBean implements Serializable{
    String scenic_id;
    String valid_end_date;
    String valid_end_date_str;

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getValid_end_date() {
        return valid_end_date;
    }

    public void setValid_end_date(String valid_end_date) {
        this.valid_end_date = valid_end_date;
    }

    public String getValid_end_date_str() {
        return valid_end_date_str;
    }

    public void setValid_end_date_str(String valid_end_date_str) {
        this.valid_end_date_str = valid_end_date_str;
    }
}
