/*
 * Holds an optional image, title and subtitle that Gson reads from the "image", "title" and
 * "subtitle" keys, so that a recycler list can show them as one row item.
 */
package com.zomato.library.edition.misc.models

import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class EditionImageTextVerticalModel(
    @c("image")
    @a
    val imageData: ImageData?,
    @c("title")
    @a
    val titleData: TextData?,
    @c("subtitle")
    @a
    val subTitleData: TextData?
) : UniversalRvData, Serializable
