/*
 * Describes a header row of view type 2 with a sub header string and an integer header code
 * besides the inherited label. Gravity defaults to horizontal centring only, and the code defaults
 * to the Integer.MIN_VALUE unset marker.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;

public class HeaderSubHeaderItem extends ListItem implements Parcelable {

    public HeaderSubHeaderItem() {
        super(2);
        gravity = Gravity.CENTER_HORIZONTAL;
        headerCode = Integer.MIN_VALUE;
    }

    /**
     * Sub header text
     */
    public String subHeader;
    
    /**
     * Header Code if any
     */
    public int headerCode;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.subHeader);
        // Written after the ListItem fields; the Parcel constructor reads the sub header and then
        // the code, so both sides must keep this order.
        dest.writeInt(this.headerCode);
    }

    public HeaderSubHeaderItem(Parcel in) {
        super(in);
        this.subHeader = in.readString();
        this.headerCode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HeaderSubHeaderItem> CREATOR = new Creator<HeaderSubHeaderItem>() {
        @Override
        public HeaderSubHeaderItem createFromParcel(Parcel source) {
            return new HeaderSubHeaderItem(source);
        }

        @Override
        public HeaderSubHeaderItem[] newArray(int size) {
            return new HeaderSubHeaderItem[size];
        }
    };
}
