/*
 * Holds tracking details for a tab: two required strings and an optional position, which are
 * written to a Parcel and read back so the object can pass between Android components.
 */
package com.application.zomato.tabbed.data

import android.os.Parcel
import android.os.Parcelable

class TrackingData(
    val triggerIdentifier: String,
    val triggerPage: String,
    val position: Int? = null
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; the !! throws on a null string, and
     * readValue keeps a missing position as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(triggerIdentifier)
        parcel.writeString(triggerPage)
        parcel.writeValue(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackingData> {
        override fun createFromParcel(parcel: Parcel): TrackingData {
            return TrackingData(parcel)
        }

        override fun newArray(size: Int): Array<TrackingData?> {
            return arrayOfNulls(size)
        }
    }
}
