/*
 * Adds one integer click action to ListItem for rows that react to taps. Subclasses pick the view
 * type through the int constructor and write their own fields after this one when parceling.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ClickableListItem extends ListItem implements Parcelable {

    public ClickableListItem(int type) {
        super(type);
    }

    /**
     * The action on click
     */
    public int clickAction;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads clickAction right after the ListItem fields, so this write
        // must stay directly after super.writeToParcel.
        dest.writeInt(this.clickAction);
    }

    public ClickableListItem(Parcel in) {
        super(in);
        this.clickAction = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClickableListItem> CREATOR = new Creator<ClickableListItem>() {
        @Override
        public ClickableListItem createFromParcel(Parcel source) {
            return new ClickableListItem(source);
        }

        @Override
        public ClickableListItem[] newArray(int size) {
            return new ClickableListItem[size];
        }
    };
}
