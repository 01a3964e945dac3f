/*
 * Models search tracking data: a common payload string, a set of tap actions and a set of
 * impression actions. Deserialization goes through SearchTrackingDataTypeAdapter, which fills the
 * three constructor fields. TapActionSet extends BaseActionSet, so tap data also carries the
 * generic action and table. Callers read the payload through getCommonPayload, which strips
 * escaping from the stored string.
 */
package com.library.zomato.ordering.nitro.home.searchV2.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The annotation sends Gson deserialization of this type to the adapter instead of reflective
 * field mapping.
 */
@JsonAdapter(SearchTrackingDataTypeAdapter::class)
class SearchTrackingData(
    @SerializedName("common_payload") @Expose private val commonPayload: String? = null,
    @SerializedName("on_tap") @Expose internal val onTap: TapActionSet? = null,
    @SerializedName("on_impression") @Expose internal val onImpression: BaseActionSet? = null
) : Serializable {

    open class BaseActionSet : Serializable {
        @SerializedName("generic") @Expose
        var genericAction: Action? = null

        @SerializedName("table") @Expose
        var table: String? = null
    }

    /**
     * Inherits genericAction and table, so one tap set holds the shared keys plus the per-button
     * tap actions.
     */
    class TapActionSet : BaseActionSet(), Serializable {
        @SerializedName("photo_tap") @Expose
        var photo: Action? = null

        @SerializedName("more_photos_tap") @Expose
        var morePhotos: Action? = null

        @SerializedName("book_a_table_tap") @Expose
        var book: Action? = null

        @SerializedName("order_now_tap") @Expose
        var order: Action? = null

        @SerializedName("view_all_outlets_tap") @Expose
        var viewAllOutlets: Action? = null

        @SerializedName("text_menu_tap") @Expose
        var textMenu: Action? = null

        @SerializedName("daily_menu_tap") @Expose
        var dailyMenu: Action? = null
    }

    class Action : Serializable {
        @SerializedName("action") @Expose
        var action: String? = null
    }

    /**
     * Strips every backslash, then the quotes around braces. For example, "{\"id\":5}" becomes
     * "{"id":5}", then {"id":5}", then {"id":5}. A null payload stays null.
     */
    fun getCommonPayload(): String? =
        commonPayload?.replace("\\", "")?.replace("\"{", "{")?.replace("}\"", "}")
}
