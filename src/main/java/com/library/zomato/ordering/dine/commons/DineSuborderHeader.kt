/*
 * Carries the header shown for a dine sub-order: a pre-title, a title, five subtitle fields, an
 * image, an icon and a tag. Gson fills each field from the JSON key named in its annotation.
 */
package com.library.zomato.ordering.dine.commons

import app.ui.models.contract.Identifiable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a header parsed from a partial object keeps only
 * the keys that were present. subtitle through subtitle4 are separate keys rather than a list, so
 * each one must be read on its own. Only id is mutable, and it has no alternate key, unlike the
 * section's id.
 */
data class DineSuborderHeader(
        @Expose
        @SerializedName("pre_title")
        val preTitle: TextData? = null,

        @Expose
        @SerializedName("title")
        val title: TextData? = null,

        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData? = null,
        @Expose
        @SerializedName("subtitle1")
        val subtitle1: TextData? = null,
        @Expose
        @SerializedName("subtitle2")
        val subtitle2: TextData? = null,
        @Expose
        @SerializedName("subtitle3")
        val subtitle3: TextData? = null,
        @Expose
        @SerializedName("subtitle4")
        val subtitle4: TextData? = null,

        @Expose
        @SerializedName("image")
        val image: ImageData? = null,

        @Expose
        @SerializedName("icon")
        val icon: IconData? = null,

        @Expose
        @SerializedName("tag")
        val tag: TagData? = null,

        @Expose
        @SerializedName("id")
        override var id: String? = null

) : Identifiable, Serializable
