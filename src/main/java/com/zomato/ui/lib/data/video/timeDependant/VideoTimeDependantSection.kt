/*
 * One time-dependent section, made of a type string and its section data; both are filled by Gson,
 * since the setters are private.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoTimeDependantSection() : Serializable {

    @SerializedName("type")
    @Expose
    var type: String? = null
        private set

    @SerializedName("data")
    @Expose
    var sectionData: VideoTimeDependantSectionData? = null
        private set

    /**
     * TYPE is the key the item deserializer reads. SIMILAR_RES_LIST, ORDER_ITEM_ACTION_ACTIVE and
     * TYPE_TITLE_DESCRIPTION_BUTTON are the type values it maps to item classes. Most of the other
     * keys match JSON fields in these models.
     */
    companion object {
        const val DATA = "data"
        const val TYPE = "type"
        const val SIMILAR_RES_LIST = "SIMILAR_RES_LIST"
        const val META = "meta"
        const val TIME_UNSET = Integer.MIN_VALUE
        const val ORDER_ITEM_ACTION_ACTIVE = "ORDER_ITEM_ACTION_ACTIVE"
        const val TYPE_TITLE_DESCRIPTION_BUTTON = "TITLE_DESCRIPTION_BUTTON"
        const val SECTION_TYPE = "section_type"
        const val SECTION_ITEMS = "section_items"
    }
}
