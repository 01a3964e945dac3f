/*
 * Pairs text with two colour values and layout spacing in a Serializable data class.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.application.zomato.R
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Both colours default to Int.MIN_VALUE, and spacing defaults to the micro spacing dimension
 * resource.
 */
data class TextDataExtended(
    val textData : TextData?,
    val attrColor: Int = Int.MIN_VALUE,
    val staticColor: Int = Int.MIN_VALUE,
    val layoutConfigData: LayoutConfigData = LayoutConfigData(R.dimen.sushi_spacing_micro)): Serializable
