/*
 * Holds the content of one deal ticket for a recycler list: an info header, title and subtitle
 * cards, a composite footer label and a button, along with optional item spacing.
 */
package com.application.zomato.deals.dealsListing.view.snippets

import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType3
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketInfoHeaderData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Every field is mutable and nullable, so the ticket can be filled in or changed piece by piece
 * after it is built.
 */
class ZDealTicketData(
    var ticketInfoHeaderData: ZLTicketInfoHeaderData? = null,
    var titleData: ZLTicketCardDataType3? = null,
    var subtitleData: ZLTicketCardDataType3? = null,
    var footerComposite: ZDealCompositeLabelSnippetData? = null,
    var button: ButtonData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder
