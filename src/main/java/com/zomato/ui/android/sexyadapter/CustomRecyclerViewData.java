/*
 * Carries the int type that SexyAdapter returns as each item's RecyclerView view type, and parcels
 * only that field.
 */
package com.zomato.ui.android.sexyadapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base class for the data object to be used with the SexyAdapter
 */
public class CustomRecyclerViewData implements Parcelable {

    ///
    // Constructors
    ///

    public CustomRecyclerViewData() {
    }

    public CustomRecyclerViewData(int type) {
        this.type = type;
    }


    ///
    // Members
    ///

    public int type;


    ///
    // Public methods
    ///

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    ///
    // Parcelable methods
    ///

    public CustomRecyclerViewData(Parcel in) {
        // Reads in the same order writeToParcel writes; subclasses that add fields need their own
        // matching read and write.
        type = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }

    public static final Creator<CustomRecyclerViewData> CREATOR = new Creator<CustomRecyclerViewData>() {
        @Override
        public CustomRecyclerViewData createFromParcel(Parcel in) {
            return new CustomRecyclerViewData(in);
        }

        @Override
        public CustomRecyclerViewData[] newArray(int size) {
            return new CustomRecyclerViewData[size];
        }
    };
}
