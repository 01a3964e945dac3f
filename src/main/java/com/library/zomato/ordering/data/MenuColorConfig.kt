/*
 * Holds colour settings for a menu screen, read from JSON by Gson. Each field maps one snake_case
 * key to either a ColorData or a nested config for one area, such as the top header, filter
 * search, menu items or checkout view. Every field is nullable and defaults to null, so a missing
 * key leaves that area unset. clone writes the object to JSON and reads it back, so nested configs
 * come out as new objects too.
 */
package com.library.zomato.ordering.data

import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import core.base.data.json.gson.BaseGsonParser
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every non-null nested config is also
 * Serializable.
 */
data class MenuColorConfig(

        @SerializedName("page_bg_color")
        @Expose
        val pageBgColor: ColorData? = null,

        @SerializedName("top_header")
        @Expose
        val topHeaderColorConfig: TopHeaderColorConfig? = null,

        @SerializedName("filter_search")
        @Expose
        val filterSearchColorConfig: FilterSearchColorConfig? = null,

        @SerializedName("menu_item")
        @Expose
        val menuItemColorConfig: MenuItemColorConfig? = null,

        @SerializedName("section_header")
        @Expose
        val sectionHeaderColorConfig: SectionHeaderColorConfig? =null,

        @SerializedName("customisable_bottom_sheet")
        @Expose
        val customisationBottomSheetColorConfig: CustomisationBottomSheetColorConfig? = null,

        @SerializedName("search_bottom_sheet")
        @Expose
        val searchBottomSheetColorConfig: SearchBottomSheetColorConfig? = null,

        @SerializedName("fab_sheet")
        @Expose
        val fabSheetColorConfig: FabSheetColorConfig? = null,

        @SerializedName("checkout_view")
        @Expose
        val checkoutViewColorConfig: CheckoutViewColorConfig? = null,

        @SerializedName("address_snippet")
        @Expose
        val addressSnippetColorConfig: AddressSnippetColorConfig? = null,

) : Serializable, Cloneable {
    // Deep copy through a JSON round trip; falls back to a plain object if parsing fails
    override fun clone(): Any {
        return try {
            // The same shared Gson instance does both steps, so the @SerializedName keys written
            // by toJson are the keys fromJson reads back.
            BaseGsonParser.getGson().fromJson(BaseGsonParser.getGson().toJson(this), MenuColorConfig::class.java)
        } catch (e: JsonSyntaxException) {
            // Only JsonSyntaxException is caught and logged here; any other exception from toJson
            // or fromJson reaches the caller.
            ZCrashLogger.e(e)
            Any()
        }
    }
}
