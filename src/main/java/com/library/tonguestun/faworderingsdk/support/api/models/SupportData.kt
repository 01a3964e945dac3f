/*
 * Parcelable FAQ entry that Gson fills from JSON and that the support screens pass to each other
 * inside intent and fragment bundles.
 */
package com.library.tonguestun.faworderingsdk.support.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupportData() : Parcelable {
    @SerializedName("id")
    @Expose
    var id:String? = null

    @SerializedName("question")
    @Expose
    var question:String? = null

    @SerializedName("answer")
    @Expose
    var answer:String? = null

    @SerializedName("faq_type")
    @Expose
    var faqType:String? = null

    @SerializedName("category")
    @Expose
    var category:String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five strings in a fixed order; the Parcel constructor must read them back in that
     * same order, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.question)
        parcel.writeString(this.answer)
        parcel.writeString(this.faqType)
        parcel.writeString(this.category)
    }

    /**
     * Reads fields in the order writeToParcel wrote them; writeString and readString carry nulls
     * through, so missing fields stay null after the round trip.
     */
    constructor(parcel: Parcel) : this() {
        this.id = parcel.readString()
        this.question = parcel.readString()
        this.answer = parcel.readString()
        this.faqType = parcel.readString()
        this.category = parcel.readString()
    }

    /**
     * Named CREATOR so the Android framework finds it when unparceling; newArray returns an array
     * of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SupportData> {
        override fun createFromParcel(parcel: Parcel): SupportData {
            return SupportData(parcel)
        }

        override fun newArray(size: Int): Array<SupportData?> {
            return arrayOfNulls(size)
        }
    }
}
