/*
 * Clickable row of view type 7 that adds a toggled flag to the click action and ListItem fields;
 * the flag starts false.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ToggleTextItem extends ClickableListItem implements Parcelable {

    public ToggleTextItem() {
        super(7);

    }

    /**
     * Is the toggle turned on
     */
    public boolean toggled;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Stored as one byte after the ClickableListItem fields; any non-zero byte reads back as
        // on.
        dest.writeByte(this.toggled ? (byte) 1 : (byte) 0);
    }

    public ToggleTextItem(Parcel in) {
        super(in);
        this.toggled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ToggleTextItem> CREATOR = new Creator<ToggleTextItem>() {
        @Override
        public ToggleTextItem createFromParcel(Parcel source) {
            return new ToggleTextItem(source);
        }

        @Override
        public ToggleTextItem[] newArray(int size) {
            return new ToggleTextItem[size];
        }
    };
}
