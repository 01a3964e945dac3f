package com.application.zomato.deals.dealsListing.view.snippets

import com.zomato.ui.lib.organisms.snippets.deals.type1.CompositeTextLabel
import com.zomato.ui.lib.organisms.snippets.deals.type1.CompositeTextLabelItem
import java.io.Serializable

/**
 * Footer of a deal ticket: the server's composite label (prefix image, background colour) and the
 * label items shown in it.
 */
class ZDealCompositeLabelSnippetData(
    val compositeLabel: CompositeTextLabel?,
    val labels: List<CompositeTextLabelItem>?
) : Serializable
