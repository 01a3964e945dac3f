/*
 * Carries a list of photo ids, a start position and a media type between Android components as a
 * Parcelable. The Parcel constructor reads in the order writeToParcel writes (list, position,
 * media type), and CREATOR rebuilds instances through it; a null list in the parcel throws at the
 * !! check.
 */
package com.application.zomato.gallery

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class ZGalleryStarter : Parcelable {
    val photoIds: ArrayList<String>
    val position: Int
    val mediaType: Int

    constructor(photoId: ArrayList<String>, position: Int, mediaType: Int) {
        this.photoIds = photoId
        this.position = position
        this.mediaType = mediaType
    }

    constructor(source: Parcel) : this(
        source.createStringArrayList()!!,
        source.readInt(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(photoIds)
        dest.writeInt(position)
        dest.writeInt(mediaType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZGalleryStarter> {
            override fun createFromParcel(source: Parcel): ZGalleryStarter = ZGalleryStarter(source)
            override fun newArray(size: Int): Array<ZGalleryStarter?> = arrayOfNulls(size)
        }
    }
}
