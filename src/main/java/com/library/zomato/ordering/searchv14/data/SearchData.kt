/*
 * Gson-mapped models for search data, nested inside SearchData, which itself holds only an
 * optional id. Each annotated property reads the JSON key named in its c annotation. FilterInfo
 * nests FilterDialogObject, and both wrap filter types from FilterObject.
 */
package com.library.zomato.ordering.searchv14.data

import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class SearchData(
    val id: String? = null
) {

    /**
     * Every field is nullable, so a response without coordinates or a name leaves those values
     * null instead of failing.
     */
    data class LocationInfo(
        @c("location_id")
        @a val locationId: String?,

        @c("location_type")
        @a val locationType: String?,

        @c("longitude")
        @a val longitude: Double?,

        @c("latitude")
        @a val latitude: Double?,

        @c("location_name")
        @a val locationName: String?
    )

    /**
     * Unlike the other nested classes, it has no JSON key mapping; implementing Serializable lets
     * a filter key and its chosen values pass through Java serialization.
     */
    data class StrippedFilterInfo(val filterKey: String, val filterSet: Set<String>) : Serializable

    data class SearchItem(

        @c("placeholder")
        @a val placeholder: String?

    )

    /**
     * Filters come in two parts: the modal dialog and the rail list. The last two properties
     * default to null when the class is built from Kotlin.
     */
    data class FilterInfo(
        @c("modal_filters")
        @a val filterDialogObject: FilterDialogObject?,

        @c("rail_filters")
        @a val railFilters: List<FilterObject.FilterItem>?,

        @c("filter_list_key")
        @a val filterListKey: String? = null,

        @c("rail_filters_config")
        @a val railFilterColorConfig: FilterObject.RailFilterColorConfig? = null

    )

    data class BillBoardInfo(

        @c("image")
        @a val image: ImageData?,

        @c("title")
        @a val title: TextData?,

        @c("subtitle")
        @a val subtitle: TextData?

    )

    data class FilterDialogObject(

        @c("title")
        @a val title: TextData?,

        @c("filter_button_state")
        @a val filterButtonState: FilterObject.FilterButtonState?,

        @c("modals")
        @a val filterContainerList: List<FilterObject.FilterContainer>?

    )


}
