/*
 * Describes a text-entry row: input type code, hint, minimum value, maximum length, line limits,
 * multiline flag and error text, on top of the ListItem label, default value and gravity. Both
 * constructors set top-left gravity, Integer.MIN_VALUE for the minimum value and one line for both
 * limits. The no-argument one uses view type 4, while subclasses such as TitleEditText pass their
 * own. Fields go into the Parcel in a fixed order that the Parcel constructor follows.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;

public class EditTextItem extends ListItem implements Parcelable {

    public EditTextItem() {
        super(4);
        gravity = Gravity.LEFT | Gravity.TOP;
        minValue = Integer.MIN_VALUE;
        // The chained assignment sets maxLines to 1 and then copies that into minLines, so a new
        // item is single-line until changed.
        minLines = maxLines = 1;
    }

    /**
     * Stores the InputType code
     */
    public int inputType;

    /**
     * Define the Hint Text
     */
    public String hintText;

    public int minValue;

    // Read and written back by SettingsAdapter like minValue; unset is Integer.MIN_VALUE.
    public int maxLength = Integer.MIN_VALUE;

    /**
     * Maximum and minimum number of lines
     */
    public int maxLines;
    public int minLines;

    /**
     * Defines if the edit box is multiline
     */
    public boolean multiline;

    /**
     * Defines the error text
     */
    public String errorText;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.inputType);
        dest.writeString(this.hintText);
        dest.writeInt(this.minValue);
        dest.writeInt(this.maxLength);
        dest.writeInt(this.maxLines);
        dest.writeInt(this.minLines);
        // The flag goes out as 1 or 0 and reads back true only for exactly 1.
        dest.writeInt(this.multiline ? 1 : 0);
        dest.writeString(this.errorText);
    }

    public EditTextItem(Parcel in) {
        super(in);
        this.inputType = in.readInt();
        this.hintText = in.readString();
        this.minValue = in.readInt();
        this.maxLength = in.readInt();
        this.maxLines = in.readInt();
        this.minLines = in.readInt();
        this.multiline = in.readInt() == 1;
        this.errorText = in.readString();
    }

    /**
     * Repeats the no-argument defaults so subclasses with their own view type start from the same
     * limits and gravity.
     */
    public EditTextItem(int type) {
        super(type);
        gravity = Gravity.LEFT | Gravity.TOP;
        minValue = Integer.MIN_VALUE;
        minLines = maxLines = 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EditTextItem> CREATOR = new Creator<EditTextItem>() {
        @Override
        public EditTextItem createFromParcel(Parcel source) {
            return new EditTextItem(source);
        }

        @Override
        public EditTextItem[] newArray(int size) {
            return new EditTextItem[size];
        }
    };
}
