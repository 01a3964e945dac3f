/*
 * Holds a page-header section item: a title with a background image and a foreground image.
 * LorneVioSectionItemDeserializer parses an element into this class when its type is
 * ZOMATO_PAY_PAGE_HEADER.
 */
package com.application.zomato.lorneVio.cartPage.data.models

import cart.pay.data.model.SectionItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin gives this class a no-arg constructor that Gson can
 * use.
 */
class LorneVioPageHeaderData(
    @Expose @SerializedName("type") override val type: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null
) : Serializable, SectionItem
