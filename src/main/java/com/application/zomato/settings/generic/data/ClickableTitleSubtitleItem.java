/*
 * Extends the clickable title row with a subtitle string and an integer subtitle code, using view
 * type 6. The no-argument constructor overrides the inherited styling with an end-to-end separator
 * and a bold, title-sized heading.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zomato.ui.android.customViews.ZCustomLabelCell;

public class ClickableTitleSubtitleItem extends ClickableTitleItem implements Parcelable {

    public ClickableTitleSubtitleItem() {
        super(6);
        // Integer.MIN_VALUE marks the subtitle code as unset.
        subtitleCode = Integer.MIN_VALUE;
        separator = ZCustomLabelCell.ZCustomLabelSeparator.END_TO_END;
        titleFontface = ZCustomLabelCell.ZCustomLabelTitleFontface.BOLD;
        titleSize = ZCustomLabelCell.ZCustomLabelTitleSize.TITLE;
    }

    /**
     * Subtitle of the cell
     */
    public String subtitle;

    public int subtitleCode;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the three enum names from ClickableTitleItem; writeString accepts a null
        // subtitle and readString returns it as null.
        dest.writeString(this.subtitle);
        dest.writeInt(this.subtitleCode);
    }

    public ClickableTitleSubtitleItem(Parcel in) {
        super(in);
        this.subtitle = in.readString();
        this.subtitleCode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClickableTitleSubtitleItem> CREATOR =
            new Creator<ClickableTitleSubtitleItem>() {
                @Override
                public ClickableTitleSubtitleItem createFromParcel(Parcel source) {
                    return new ClickableTitleSubtitleItem(source);
                }

                @Override
                public ClickableTitleSubtitleItem[] newArray(int size) {
                    return new ClickableTitleSubtitleItem[size];
                }
            };
}
