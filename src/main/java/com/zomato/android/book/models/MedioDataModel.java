/*
 * Holds a date and a minimum and maximum guest size for local use; it has no JSON mapping and does
 * not compare the two sizes.
 */
package com.zomato.android.book.models;

import java.util.Date;

public class MedioDataModel {

    /**
     * Defaults to the moment the object is built, and both sizes start at 0.
     */
    public Date date = new Date();
    public int minGuestSize = 0;
    public int maxGuestSize = 0;

    public Date getDate() {
        return date;
    }

    public int getMaxGuestSize() {
        return maxGuestSize;
    }

    public int getMinGuestSize() {
        return minGuestSize;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setMaxGuestSize(int maxGuestSize) {
        this.maxGuestSize = maxGuestSize;
    }

    public void setMinGuestSize(int minGuestSize) {
        this.minGuestSize = minGuestSize;
    }
}
