package com.application.zomato.zomatoPay.success.viewRenderer

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The "rate your visit" row of the pay-success page (ZomatoPayRatingView): its title, the stars
 * given so far (rating, set by the view when the user taps a star), the click action that a
 * rating below minRating opens, and whether the stars may be changed.
 */
class ZomatoPayRatingData(
    val title: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val minRating: Int? = null,
    var rating: Int? = null,
    val isEditable: Boolean = false,
    override val spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder
