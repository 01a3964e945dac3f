/*
 * Serializable table-category flags: the two support booleans default to false and mezzoProvider
 * defaults to null when omitted.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TableCategoryDetails(
    @Expose @SerializedName("is_medio_supported")val isMedioSupported: Boolean? = false,
    @Expose @SerializedName("is_mezzo_supported")val isMezzoSupported: Boolean? = false,
    @Expose @SerializedName("mezzo_provider")val mezzoProvider: String? = null
) : Serializable
