/*
 * Describes a centred button row of view type 5 for a settings list. It adds an integer button
 * code to the click action, label, default value and gravity from its parent classes, and writes
 * them to a Parcel with the parent fields first.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;

public class ButtonItem extends ClickableListItem implements Parcelable {

    public ButtonItem() {
        super(5);
        // Combining both centre flags centres the button along each axis; this replaces the 0 that
        // ListItem sets.
        gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        // Integer.MIN_VALUE marks the button code as unset, the same marker ListItem uses for
        // defaultValue.
        buttonCode = Integer.MIN_VALUE;
    }

    public int buttonCode;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after every parent field, so the Parcel constructor must read it last.
        dest.writeInt(this.buttonCode);
    }

    public ButtonItem(Parcel in) {
        super(in);
        this.buttonCode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ButtonItem> CREATOR = new Creator<ButtonItem>() {
        @Override
        public ButtonItem createFromParcel(Parcel source) {
            return new ButtonItem(source);
        }

        @Override
        public ButtonItem[] newArray(int size) {
            return new ButtonItem[size];
        }
    };
}
