/*
 * Models a list header row with title, subtitle, background colour and vertical subtitles mapped
 * from JSON keys. The button, image, caps flag, text style, letter spacing, hide LiveData and
 * layout config carry no Gson annotations and are supplied through the constructor.
 */
package com.zomato.ui.lib.utils.rv.data

import androidx.lifecycle.LiveData

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData

import app.ui.models.contract.TitleProvider as TitleItem
import app.snippet.support.BackgroundColorable as RvHeaderItem
import app.ui.models.contract.Identifiable as RvItem
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

/**
 * titleData, bgColor and id override members of the implemented interfaces. bgColor is the only
 * var, so it can be reassigned after construction. isAllCaps defaults to false and letterSpacing
 * to 0f.
 */
data class TitleRvData(
    @c("title") @a override val titleData: TextData?,
    @c("subtitle") @a val subtitleData: TextData?,
    @c("bg_color") @a override var bgColor: ColorData? = null,
    val buttonData: ButtonData? = null,
    val titleImage: ImageData? = null,
    val isAllCaps: Boolean = false,
    val textData: ZTextData? = null,
    val letterSpacing: Float = 0f,
    val hideRightButtonLD: LiveData<Boolean>? = null,
    @c("vertical_subtitles") @a val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    override val id: String? = null,
    val layoutConfigData: LayoutConfigData? = null): RvItem, UniversalRvData, TitleItem, RvHeaderItem
