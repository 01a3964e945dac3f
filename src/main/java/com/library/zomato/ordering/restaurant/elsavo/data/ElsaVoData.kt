/*
 * Gson model for the main payload: description, details sections, icon URL, score, subtext and
 * title, each with a non-null default.
 */
package com.library.zomato.ordering.restaurant.elsavo.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ElsaVoData(
    @SerializedName("description")
    @Expose
    var description: Description? = Description(),
    @SerializedName("details")
    @Expose
    var details: Details? = Details(),
    @SerializedName("icon_url")
    @Expose
    var iconUrl: String? = "",
    @SerializedName("score")
    @Expose
    var score: Int? = 0,
    @SerializedName("subtext")
    @Expose
    var subtext: String? = "",
    @SerializedName("title")
    @Expose
    var title: String? = ""
)
