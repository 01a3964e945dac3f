/*
 * Top-level Gson model for a location videos response: a count, heading texts, an image and the
 * list of video snippets; each field is null when its key is absent.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationVideosResponse {

    @SerializedName("total_count")
    @Expose
    var totalCount: Int? = null

    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null

    @SerializedName("heading")
    @Expose
    var heading: String? = null

    @SerializedName("heading_subtext")
    @Expose
    var headingSubtext: String? = null

    @SerializedName("videos")
    @Expose
    var videos: ArrayList<LocationVideoSnippetData>? = null
}
