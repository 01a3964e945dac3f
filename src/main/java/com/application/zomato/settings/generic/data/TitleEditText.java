/*
 * Edit-text row of view type 8 that adds a length limit and a placeholder string to EditTextItem.
 * It inherits top-left gravity, single-line limits and the unset minimum value from EditTextItem.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TitleEditText extends EditTextItem implements Parcelable {

    /**
     * Store the length of the text field displayed
     */
    public int lengthLimit;

    /**
     * Store the placeholder text for the text field
     */
    public String placeholder;

    public TitleEditText() {
        super(8);
        // Integer.MIN_VALUE marks the length limit as unset, the same marker EditTextItem uses for
        // minValue and maxLength.
        lengthLimit = Integer.MIN_VALUE;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The placeholder is written before the limit, the reverse of the field order, and the
        // Parcel constructor reads them in this same order.
        dest.writeString(this.placeholder);
        dest.writeInt(this.lengthLimit);
    }

    public TitleEditText(Parcel in) {
        super(in);
        this.placeholder = in.readString();
        this.lengthLimit = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TitleEditText> CREATOR = new Creator<TitleEditText>() {
        @Override
        public TitleEditText createFromParcel(Parcel source) {
            return new TitleEditText(source);
        }

        @Override
        public TitleEditText[] newArray(int size) {
            return new TitleEditText[size];
        }
    };
}
