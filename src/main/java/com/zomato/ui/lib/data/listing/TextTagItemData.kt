/*
 * Holds the title, tag, action and icon of a tagged text row, each nullable, as a recycler-view
 * item whose spacing stays null unless given.
 */
package com.zomato.ui.lib.data.listing

import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The field order differs from TextListingData, so positional constructor calls must follow this
 * order.
 */
data class TextTagItemData(
    val title: TextData?,
    val tag: TagData?,
    val actionItemData: ActionItemData?,
    val iconData: IconData?,
    override val spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder
