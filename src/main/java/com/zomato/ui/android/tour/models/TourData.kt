/*
 * Serializable Gson model: id is parsed into TourType by its serialized names, and title and
 * subtitle1 into TextData; each field stays null when absent.
 */
package com.zomato.ui.android.tour.models

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TourData: Serializable {

    @Expose
    @SerializedName("id")
    var id: TourType? = null

    @Expose
    @SerializedName("title")
    var title: TextData? = null

    @Expose
    @SerializedName("subtitle1")
    var subtitle1: TextData? = null

}
