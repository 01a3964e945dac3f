/*
 * Gson-mapped credit whose text and link default to empty strings when the JSON omits them.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ArtistCredit : Serializable {
    @Expose @SerializedName("text") var text: String = ""
    @Expose @SerializedName("link") var link: String = ""
}
