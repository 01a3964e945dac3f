/*
 * Holds a Gson-mapped country entry with a title, an image URL and location suggestions read from
 * the JSON "data" array.
 */
package com.library.zomato.ordering.location.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class CountryModel : Serializable {

    @a
    @c("data")
    var locationSuggestions: ArrayList<ZomatoLocation>? = null

    @a
    @c("title")
    var title: String? = null

    /**
     * Starts as an empty string rather than null.
     */
    @a
    @c("image_url")
    var imageUrl: String = ""
}
