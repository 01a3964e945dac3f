/*
 * Describes a tappable title row whose separator, title font face and title size come from
 * ZCustomLabelCell enums. They default to no separator, a regular face and body size. The
 * no-argument constructor uses view type 3, and subclasses pass their own type through the int
 * constructor. Each enum goes into the Parcel as its constant name.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zomato.ui.android.customViews.ZCustomLabelCell;

public class ClickableTitleItem extends ClickableListItem implements Parcelable {

    public ClickableTitleItem() {
        super(3);
    }

    public ClickableTitleItem(int type) {
        super(type);
    }
    
    /**
     * The label separator format from ZCustomLabelCell
     */
    public ZCustomLabelCell.ZCustomLabelSeparator separator = ZCustomLabelCell.ZCustomLabelSeparator.NONE;

    /**
     * Title font face
     */
    public ZCustomLabelCell.ZCustomLabelTitleFontface titleFontface = ZCustomLabelCell.ZCustomLabelTitleFontface.REGULAR;

    /**
     * Title size
     */
    public ZCustomLabelCell.ZCustomLabelTitleSize titleSize = ZCustomLabelCell.ZCustomLabelTitleSize.BODY;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each enum is written by name() and rebuilt by valueOf() in the order separator, font
        // face, size. A null field throws here, and a Parcel holding a name the enum no longer has
        // throws IllegalArgumentException on read.
        dest.writeString(this.separator.name());
        dest.writeString(this.titleFontface.name());
        dest.writeString(this.titleSize.name());
    }

    public ClickableTitleItem(Parcel in) {
        super(in);
        this.separator = ZCustomLabelCell.ZCustomLabelSeparator.valueOf(in.readString());
        this.titleFontface = ZCustomLabelCell.ZCustomLabelTitleFontface.valueOf(in.readString());
        this.titleSize = ZCustomLabelCell.ZCustomLabelTitleSize.valueOf(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClickableTitleItem> CREATOR = new Creator<ClickableTitleItem>() {
        @Override
        public ClickableTitleItem createFromParcel(Parcel source) {
            return new ClickableTitleItem(source);
        }

        @Override
        public ClickableTitleItem[] newArray(int size) {
            return new ClickableTitleItem[size];
        }
    };
}
