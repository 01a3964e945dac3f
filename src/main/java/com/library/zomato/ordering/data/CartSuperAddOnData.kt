package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable because the Serializable item and rail classes hold lists of it.
 */
data class CartSuperAddOnData(
    @Expose
    @SerializedName("item_id")
    val itemId: String? = null,

    @Expose
    @SerializedName("super_addon_source")
    val superAddonSource: String? = null,

    @Expose
    @SerializedName("should_display_tag")
    val shouldDisplayTag: Boolean? = null
) : Serializable
