/*
 * Recycler header row pairing an optional image and title, exposed through the ImageHolder and
 * TitleProvider contracts, with an optional spacing configuration. Gson maps the JSON keys "image"
 * and "title" onto the two annotated fields; spacingConfiguration carries neither annotation, so a
 * Gson instance that requires @Expose leaves it out of parsing.
 */
package com.library.zomato.ordering.menucart.rv.data

import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ImageTitleHeaderData(
    @Expose @SerializedName("image") override val imageData: ImageData?,
    @Expose @SerializedName("title") override val titleData: TextData?,
    override val spacingConfiguration: SpacingConfiguration? = null
) : ImageHolder, TitleProvider, UniversalRvData, SpacingConfigurationHolder
