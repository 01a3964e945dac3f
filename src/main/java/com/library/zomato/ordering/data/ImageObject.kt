package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An image sent as an object rather than a plain url string; the views read only its url.
 */
class ImageObject : Serializable {
    @SerializedName("url")
    @Expose
    var url: String? = null
}
