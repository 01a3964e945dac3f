/*
 * Holds one invoice-details row for a universal list: optional title, subtitle and right button,
 * all null by default, which ZDineInvoiceDetailsView reads when bound.
 */
package com.library.zomato.ordering.dine.commons.snippets.invoiceDetailsView

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ZDineInvoiceDetailsData(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val rightButton: ButtonData? = null,
    override val spacingConfiguration: SpacingConfiguration?= null
) : UniversalRvData, SpacingConfigurationHolder {

    companion object
}
