/*
 * Adds a string id to the inherited volume and weight limits; the generated equals and hashCode
 * use only id.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LimitDataWithId(
        @SerializedName("id")
        @Expose
        val id: String? = null) : GlobalLimitData()
