/*
 * Generic snippet envelope holding a layout config, an untyped data payload and a snippet config.
 */
package com.zomato.ui.lib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.utils.SnippetJsonDeserializer
import java.io.Serializable

/**
 * Gson builds this class through SnippetJsonDeserializer instead of by field reflection, and the
 * public key constants below name the JSON fields.
 */
@JsonAdapter(SnippetJsonDeserializer::class)
open class SnippetResponseData(@SerializedName(LAYOUT_DATA_KEY) @Expose val layoutData: LayoutData?,
                               @SerializedName(DATA_KEY) @Expose val snippetData: Any?,
                               @SerializedName(SNIPPET_DATA_KEY) @Expose val snippetConfig: SnippetConfig?) : Serializable {
    companion object {
        const val LAYOUT_DATA_KEY = "layout_config"
        const val DATA_KEY = "data"
        const val SNIPPET_DATA_KEY = "snippet_config"
    }
}
