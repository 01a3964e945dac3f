/*
 * Builds the RecyclerView item lists for a deal page from network labels and buttons.
 * curateForThese folds up to four optional labels and two buttons into one ticket item, while
 * curateOptionalInfo turns an optional CartHeader into zero or one info item whose margins depend
 * on isCompact. Neither method keeps state between calls, and each returns a new mutable list.
 */
package com.application.zomato.deals.dealsListing.domain

import android.widget.ImageView

import com.application.zomato.R
import com.application.zomato.deals.dealsListing.view.snippets.ZDealCompositeLabelSnippetData
import com.application.zomato.deals.dealsListing.view.snippets.ZDealTicketData
import com.application.zomato.deals.dealsListing.view.snippets.ZDealsOptionalInfoData
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType3
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketInfoHeaderData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.deals.type1.CompositeTextLabel
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.resources3.ResourceUtils
import app.deals.cart.data.CartHeader
import d.k.d.j.e.k.r0

object DealPageCurator {

    /**
     * Always returns a list holding exactly one ZDealTicketData, even when every argument is null;
     * each section is set only when its matching argument is non-null.
     */
    fun curateForThese(
        ticketInfoLabel: CompositeTextLabel?,
        titleLabel: CompositeTextLabel?,
        subtitleLabel: CompositeTextLabel?,
        subtitleButton: ButtonData?,
        footerLabel: CompositeTextLabel?,
        button: ButtonData?
    ): List<UniversalRvData> {
        val items = mutableListOf<UniversalRvData>()
        val data = ZDealTicketData()

        ticketInfoLabel?.let {
            data.ticketInfoHeaderData = ZLTicketInfoHeaderData(
                title = ZTextData.create(23, it.labels?.let { labels -> r0.I1(labels, 0) }),
                bgColor = it.bgColor
            )
        }

        // Title and subtitle are built the same way, but only the title is limited to two lines
        // and only the subtitle carries a button.
        titleLabel?.let {
            data.titleData = ZLTicketCardDataType3(
                title = ZTextData.create(25, it.labels?.let { labels -> r0.I1(labels, 0) }),
                imageData = ZImageData.fromImageData(it.prefixImage, scaleType = ImageView.ScaleType.FIT_CENTER),
                titleMaxLine = 2,
            )
        }

        subtitleLabel?.let {
            data.subtitleData = ZLTicketCardDataType3(
                title = ZTextData.create(25, it.labels?.let { labels -> r0.I1(labels, 0) }),
                imageData = ZImageData.fromImageData(it.prefixImage, scaleType = ImageView.ScaleType.FIT_CENTER),
                buttonData = subtitleButton?.apply {
                    // apply mutates the caller's subtitleButton in place and fills only the
                    // properties that are null; for example, a button with size "medium" and no
                    // type or color becomes type "text", size "medium" and color red 400.
                    type = type ?: "text"
                    size = size ?: "small"
                    color = color ?: ColorData("red", "400")
                },
            )
        }

        footerLabel?.let {
            // The whole footer label is kept, and its labels list is passed alongside it.
            data.footerComposite = ZDealCompositeLabelSnippetData(footerLabel, footerLabel.labels)
        }

        button?.let {
            // Uses the same in-place defaulting as the subtitle button, but to a solid, large
            // button, and leaves color unchanged.
            data.button = it.apply {
                type = type ?: "solid"
                size = size ?: "large"
            }
        }

        // Unlike DealCardType1SpacingConfiguration, the bottom also uses the page-side dimension,
        // and every value is resolved on each read.
        data.spacingConfiguration = object : SpacingConfiguration {
            override val leftSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            override val topSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            override val rightSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            override val bottomSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        }

        items.add(data)
        return items
    }

    /**
     * Returns an empty list when optionalInfo is null and one item otherwise. isCompact swaps the
     * outer margins: compact gives a page-side top and a micro end, otherwise a macro top and a
     * page-side end; bottom, start and all padding stay page-side.
     */
    fun curateOptionalInfo(optionalInfo: CartHeader?, isCompact: Boolean): List<UniversalRvData> {
        val items = mutableListOf<UniversalRvData>()
        optionalInfo?.let {
            val data = ZDealsOptionalInfoData(
                networkData = optionalInfo,
                bgColor = ZColorData.create(optionalInfo.bgColor),
                title = ZTextData.create(
                    typeFace = 24,
                    textData = optionalInfo.title
                ),
                subtitle = ZTextData.create(
                    typeFace = 12,
                    textData = optionalInfo.description
                ),
                isDismissable = optionalInfo.dismissable,
                layoutConfigData = LayoutConfigData(
                    marginTop = if (isCompact) R.dimen.sushi_spacing_page_side else R.dimen.sushi_spacing_macro,
                    marginEnd = if (isCompact) R.dimen.sushi_spacing_micro else R.dimen.sushi_spacing_page_side,
                    marginBottom = R.dimen.sushi_spacing_page_side,
                    marginStart = R.dimen.sushi_spacing_page_side,
                    paddingStart = R.dimen.sushi_spacing_page_side,
                    paddingEnd = R.dimen.sushi_spacing_page_side,
                    paddingTop = R.dimen.sushi_spacing_page_side,
                    paddingBottom = R.dimen.sushi_spacing_page_side,
                ),
            )
            items.add(data)
        }
        return items
    }

}
