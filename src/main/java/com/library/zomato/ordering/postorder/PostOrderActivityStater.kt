/*
 * Parcelable launch arguments for the post-order screen, written and read field by field in one
 * fixed order.
 */
package com.library.zomato.ordering.postorder

import android.os.Parcel
import android.os.Parcelable

data class PostOrderActivityStater @JvmOverloads constructor(val tabId: String?,
                                   val apiMethod: String?,
                                   val previousPageType: String? = null,
                                   val instructions: String? = null,
                                   val cancelReasonId: Int? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != -1 }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tabId)
        parcel.writeString(apiMethod)
        parcel.writeString(previousPageType)
        parcel.writeString(instructions)
        // a missing cancel reason is written as -1
        parcel.writeInt(cancelReasonId ?: -1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<PostOrderActivityStater> {
        override fun createFromParcel(parcel: Parcel): PostOrderActivityStater {
            return PostOrderActivityStater(parcel)
        }

        override fun newArray(size: Int): Array<PostOrderActivityStater?> {
            return arrayOfNulls(size)
        }
    }
}
