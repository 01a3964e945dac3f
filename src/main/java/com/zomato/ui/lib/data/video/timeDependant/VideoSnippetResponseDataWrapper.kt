/*
 * Pairs a parsed LayoutData with an untyped snippet payload. The class-level JsonAdapter sends
 * every Gson read of this type through SnippetJsonDeserializerVideo, which looks up fields with
 * the companion keys.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(SnippetJsonDeserializerVideo::class)
open class VideoSnippetResponseDataWrapper(

    @SerializedName("layout_config")
    @Expose
    val layoutData: LayoutData?,

    @SerializedName("data")
    @Expose
    val snippetData: Any?

): Serializable {
    companion object {
        const val LAYOUT_DATA_KEY = "layout_config"
        const val DATA_KEY = "data"
    }
}
