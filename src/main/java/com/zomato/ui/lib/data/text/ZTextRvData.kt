/*
 * Wraps an optional ZTextData as a list item, together with its spacing, background colour, an
 * inactive flag, and letter-spacing and indentation switches.
 */
package com.zomato.ui.lib.data.text

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.support.BackgroundColorable
import app.snippet.support.LayoutMarker
import app.rv.data.RvItemMarker as RvDataMarker

/**
 * textData may be null; spacingConfiguration, isInactive and bgColor can be reassigned after
 * construction, while the other fields are fixed.
 */
class ZTextRvData(
    val textData: ZTextData?,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var isInactive: Boolean = false,
    override var bgColor: ColorData? = null,
    val shouldAddLetterSpacing: Boolean = false,
    /** The drawer's section titles ask for it. */
    val shouldEnableIndentation: Boolean = false
) : UniversalRvData, SpacingConfigurationHolder, LayoutMarker, RvDataMarker, BackgroundColorable
