/*
 * A section item whose data is a VideoSnippetResponseDataWrapper, so Gson reads it through
 * SnippetJsonDeserializerVideo; its setter is private.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediaSectionRestaurantModel: VideoTimeDependantSectionItem() {

    @SerializedName("data")
    @Expose
    var data: VideoSnippetResponseDataWrapper? = null
        private set
}
