/*
 * Holds the data for an action button row: image, icon, title, subtitle, deeplink, tracking
 * string, an id and a comparison hash. The spacing, background and click action fields override
 * members of the implemented interfaces. Only bgColor is a var, so it is the one field that can be
 * reassigned after construction.
 */
package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.support.BackgroundColorable
import app.snippet.support.LayoutMarker
import app.recyclerview.core.TypedItem

class ActionButtonData(
    val image: String? = null,
    val ctaIcon: String? = null,
    val title: String? = null,
    val deeplink: String? = null,
    val backgroundColor: String? = null,
    val ctaIconColor: String? = null,
    val trackingData: String? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    override var bgColor: ColorData? = null,
    override val clickAction: ActionItemData? = null,
    val subtitle: String? = null,
    val shouldShowCtaIcon: Boolean = true,
    val id: Long? = null,
    val comparisonHash: String? = null
) : InteractiveBaseSnippetData(), TypedItem, UniversalRvData, SpacingConfigurationHolder,
    BackgroundColorable, LayoutMarker {
    /**
     * Returns the constant 1050 for every instance, whatever the field values are.
     */
    override fun getType() = 1050
}
