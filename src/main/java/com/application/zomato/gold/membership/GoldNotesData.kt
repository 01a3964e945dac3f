/*
 * Holds a page's bullet-point strings, title and page type, and moves them through a Parcel, as
 * GoldManageMembershipActivity reads it from intent extras. The Parcel constructor must read in
 * the order writeToParcel writes: list, title, then type.
 */
package com.application.zomato.gold.membership

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class GoldNotesData(val stringList: ArrayList<String>,
                         val pageTitle: String,
                         val pageType: Int) : Parcelable {

    /**
     * The !! checks throw if the list or title was written as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeStringList(stringList)
            writeString(pageTitle)
            writeInt(pageType)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoldNotesData> {
        override fun createFromParcel(parcel: Parcel): GoldNotesData = GoldNotesData(parcel)
        override fun newArray(size: Int): Array<GoldNotesData?> = arrayOfNulls(size)
    }
}
