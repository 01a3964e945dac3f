/*
 * Holds an optional tag that Gson reads from the "left_tag" key and leaves null when it is absent.
 */
package com.library.zomato.ordering.fpa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import java.io.Serializable

data class FullPageAdsHeaderData(
    @SerializedName("left_tag")
    @Expose
    val leftTag: TagData? = null
) : Serializable
