/*
 * Gson model wrapping the "available_filters" JSON object, which stays null when that key is
 * absent.
 */
package com.application.zomato.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.nitro.tabbed.filter.data.FilterResponse

open class FilterResponseContainer {
    @SerializedName("available_filters")
    @Expose
    var availableFilters: FilterResponse? = null
        /**
         * Gson writes the field reflectively, so the private setter only keeps other Kotlin code
         * from changing it.
         */
        private set
}
