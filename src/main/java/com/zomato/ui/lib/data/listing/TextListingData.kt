/*
 * Holds a row's title, icon, tag and action, each nullable, as an immutable recycler-view item
 * whose spacing stays null unless passed in.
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
 * Being a data class, equality and copy cover all five fields, spacing included.
 */
data class TextListingData(
    val title: TextData?,
    val icon: IconData?,
    val tag: TagData?,
    val actionItemData: ActionItemData?,
    override val spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder
