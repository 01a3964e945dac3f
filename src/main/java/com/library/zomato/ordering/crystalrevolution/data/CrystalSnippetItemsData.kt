/*
 * Forms the base type for one snippet entry: type, layout config, snippet config, id and a
 * free-form snippetData payload. The JsonAdapter annotation makes Gson use CrystalJsonDeserializer
 * for this type instead of reflective field mapping.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystalrevolution.util.CrystalJsonDeserializer
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.snippets.SnippetConfig
import java.io.Serializable

@JsonAdapter(CrystalJsonDeserializer::class)
open class CrystalSnippetItemsData(@Expose @SerializedName(TYPE_KEY) val type: String?,
                              @Expose @SerializedName(LAYOUT_CONFIG_KEY) val layoutConfig: LayoutData?,
                              @Expose @SerializedName(SNIPPET_CONFIG_KEY) val snippetConfig: SnippetConfig?,
                              @Expose @SerializedName(ID) val id: String?,
                              val snippetData:Any?) : Serializable {

    /**
     * The key names are compile-time constants, so they can appear in the SerializedName
     * annotations above.
     */
    companion object {
        const val TYPE_KEY = "type"
        const val LAYOUT_CONFIG_KEY = "layout_config"
        const val SNIPPET_CONFIG_KEY = "snippet_config"
        const val ID = "id"
    }
}
