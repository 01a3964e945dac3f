/*
 * Parses a section header from JSON and presents it through SnippetItem, so code that takes a
 * SnippetItem reads the title, subtitle, image and colours without knowing the JSON keys. Each
 * override returns its backing field unchanged, so a missing key reaches callers as null.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import app.restaurant.editorialreview.SnippetItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EditorialReviewSectionHeader: Serializable, SnippetItem {

    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null


    @SerializedName("title_color")
    @Expose
    var titleTextColor : String? = null


    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null


    @SerializedName("subtitle_color")
    @Expose
    var subtitleTextColor : String? = null




    override val titleText: String?
        get() {
        return title
    }

    override val subtitleText: String?
        get() {
        return subtitle
    }

    override val image: String?
        get() {
        return imageUrl
    }

    override val titleColor: String?
        get() {
      return titleTextColor
    }

    override val subtitleColor: String?
        get() {
        return subtitleTextColor
    }



    /**
     * Fixed type code, different from the codes returned by the other item classes in this
     * package.
     */
    override fun getType(): Int {
        return 1001
    }
}
