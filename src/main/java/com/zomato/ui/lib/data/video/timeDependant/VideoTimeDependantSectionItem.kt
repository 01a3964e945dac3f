/*
 * Base class for time-dependent section items, carrying a type and meta. Its JsonAdapter sends
 * every Gson read of this type, list elements included, to
 * VideoTimeDependantSectionItemDeserializer.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(VideoTimeDependantSectionItemDeserializer::class)
open class VideoTimeDependantSectionItem: Serializable {

    @SerializedName("type")
    @Expose
    var type: String? = null
        private set

    @SerializedName("meta")
    @Expose
    var meta: VideoTimeDependantSectionItemMetaData? = null
        private set
}
