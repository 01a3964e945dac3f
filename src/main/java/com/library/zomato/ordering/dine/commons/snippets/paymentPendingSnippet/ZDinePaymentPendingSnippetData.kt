/*
 * Holds the content of a payment-pending list row: title, subtitle, an optional button, a
 * background colour and a list of user items. It also carries the row's spacing and an id, so the
 * universal list adapter can identify and place it.
 */
package com.library.zomato.ordering.dine.commons.snippets.paymentPendingSnippet

import app.view.ids.DimenRes
import app.ui.models.contract.Identifiable
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ZDinePaymentPendingSnippetData(
    override val id: String?,
    var title: ZTextData? = null,
    var subtitle: ZTextData? = null,
    val buttonData: ButtonData? = null,
    val bgColor: ZColorData? = null,
    val items: List<ZDineUserItem>? = null,
    override val spacingConfiguration: SpacingConfiguration? = DineUtils.createSpacingConfiguration(
        left = DimenRes.sushi_spacing_page_side,
        right = DimenRes.sushi_spacing_page_side,
        top = DimenRes.sushi_spacing_macro,
        bottom = DimenRes.sushi_spacing_macro
    )
) : UniversalRvData, SpacingConfigurationHolder, Identifiable {
    companion object
}
