/*
 * Base row model for the settings list: a view type passed to CustomRecyclerViewData, a styled
 * label, an integer default value and a Gravity mask. Each subclass here writes the base fields
 * first and then its own, and its Parcel constructor calls super(in) before reading.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class ListItem extends CustomRecyclerViewData implements Parcelable {

    public int gravity;
    public int defaultValue;

    public SpannableString label;

    public ListItem(int type) {
        super(type);
        // Starts with an empty label rather than null and Integer.MIN_VALUE as the unset default
        // value; gravity 0 means no gravity flags until a subclass sets them.
        label = new SpannableString("");
        defaultValue = Integer.MIN_VALUE;
        gravity = 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The label is written with its spans. The Parcel constructor rebuilds it through
        // CHAR_SEQUENCE_CREATOR before reading the two ints in this order.
        TextUtils.writeToParcel(this.label, dest, flags);
        dest.writeInt(this.defaultValue);
        dest.writeInt(this.gravity);
    }

    public ListItem(Parcel in) {
        super(in);
        this.label = (SpannableString) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.defaultValue = in.readInt();
        this.gravity = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ListItem> CREATOR = new Creator<ListItem>() {
        @Override
        public ListItem createFromParcel(Parcel source) {
            return new ListItem(source);
        }

        @Override
        public ListItem[] newArray(int size) {
            return new ListItem[size];
        }
    };
}
