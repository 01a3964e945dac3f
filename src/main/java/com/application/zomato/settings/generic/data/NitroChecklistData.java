/*
 * Holds one checkbox row of view type 13 and serves it to ZCheckLabel through the LabelData2
 * getters. The title, checked state and an integer label id come from the constructor, and the
 * separator flag starts false. setChecked writes the same field that isChecked reads, so the row
 * model follows the checkbox state.
 */
package com.application.zomato.settings.generic.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class NitroChecklistData extends CustomRecyclerViewData implements ZCheckLabel.LabelData2 {

    @Override
    public CharSequence getTitle() {
        return title;
    }

    public CharSequence title;
    public int checkLabelId;
    public boolean checked;

    @Override
    public boolean isShowSeparator() {
        return showSeparator;
    }

    public boolean showSeparator = false;

    @Override
    public CharSequence getSubTitle() {
        // Checklist rows have no subtitle or image, so both getters return null.
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean isShow) {
        checked = isShow;
    }

    /**
     * Takes a String title although the field holds any CharSequence. setType supplies view type
     * 13 because the implicit super constructor takes no type.
     */
    public NitroChecklistData (String title, boolean showingChecked, int checkLabelId){
        this.title = title;
        this.checked = showingChecked;
        this.checkLabelId = checkLabelId;
        setType(13);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.checkLabelId);
        // The title goes through TextUtils so its spans survive. Each boolean is a single byte,
        // and any non-zero byte reads back as true.
        TextUtils.writeToParcel(this.title, dest, flags);
        dest.writeByte((byte) (this.checked ? 1 : 0));
        dest.writeByte((byte) (this.showSeparator ? 1 : 0));
    }

    /**
     * Private, so Parcels are read only through CREATOR. The reads follow the write order: super
     * fields, id, title, checked, separator.
     */
    private NitroChecklistData(Parcel in) {
        super(in);
        this.checkLabelId = in.readInt();
        this.title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.checked = in.readByte() != 0;
        this.showSeparator = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NitroChecklistData> CREATOR =
            new Parcelable.Creator<NitroChecklistData>() {
                @Override
                public NitroChecklistData createFromParcel(Parcel source) {
                    return new NitroChecklistData(source);
                }

                @Override
                public NitroChecklistData[] newArray(int size) {
                    return new NitroChecklistData[size];
                }
            };
}
