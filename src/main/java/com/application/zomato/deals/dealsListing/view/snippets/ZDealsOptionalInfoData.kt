/*
 * Holds the model for the dismissable info banner: cart header data, background colour, title and
 * subtitle text, a dismissable flag, layout margins and padding, and list spacing.
 */
package com.application.zomato.deals.dealsListing.view.snippets

import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.deals.cart.data.CartHeader

/**
 * layoutConfigData defaults to a new LayoutConfigData rather than null, and isDismissable defaults
 * to true, so the cross shows unless a caller turns it off.
 */
class ZDealsOptionalInfoData(
    val networkData: CartHeader? = null,
    val bgColor: ZColorData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val isDismissable: Boolean = true,
    val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override val spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder
