/*
 * Groups child list items with optional background and stroke colors; stroke width and radius both
 * default to Dimen.sushi_spacing_femto, and spacing defaults to null.
 */
package com.zomato.ui.lib.utils.rv.data

import app.Dimen
import com.zomato.ui.lib.data.text.ZColorData

class ComposableRvData(
    var listItems: List<UniversalRvData>?,
    var bgColor: ZColorData? = null,
    var strokeColor: ZColorData? = null,
    var strokeWidth: Int = Dimen.sushi_spacing_femto,
    var radius: Int = Dimen.sushi_spacing_femto,
    override val spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder
