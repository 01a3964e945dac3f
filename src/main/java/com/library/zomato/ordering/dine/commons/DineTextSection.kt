/*
 * Describes a dine page section that holds only a title, along with its type string and a Long id
 * mapped by Gson.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Because title is a var, replacing it changes this section's equals and hashCode.
 */
data class DineTextSection(
        @Expose
        @SerializedName("type")
        override val type: String? = null,

        @Expose
        @SerializedName("id")
        val id: Long? = null,

        @Expose
        @SerializedName("title")
        var title: TextData? = null
) : DinePageSection, Serializable
