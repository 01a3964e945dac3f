/*
 * Data for a text snippet box: a title, a subtitle and a background colour, read by Gson from the
 * JSON keys on each field, plus a spacing configuration. It can sit in recycler view lists as
 * UniversalRvData and be passed around as Serializable.
 */
package com.zomato.library.edition.misc.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * Each content field is nullable, so a missing key leaves it null. spacingConfiguration overrides
 * a property from a supertype and stays mutable.
 */
data class EditionTextSnippetBoxModel(
        @SerializedName("title") @Expose val titleData: TextData?,
        @SerializedName("subtitle") @Expose val subTitleData: TextData?,
        @SerializedName("bg_color") @Expose val backgroundColor: ColorData?,
        override var spacingConfiguration: SpacingConfiguration?
) : UniversalRvData, SpacingConfigurationHolder, Serializable
