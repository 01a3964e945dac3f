/*
 * Turns the repository's ticket timeline answer into the page's outputs: its background colour,
 * its list rows, its title, its layout flags and a purchase-tracking map. Every output is mapped
 * from the single `loaded` value, so each new answer recomputes all of them together. Nothing is
 * fetched until initRepo runs. A Transformations.map output only computes while something observes
 * it, so the page must observe an output to receive it.
 */
package app.galvotro.schedule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.R
import app.galvotro.schedule.repository.TimelineRepository
import app.resources3.ResourceUtils
import app.utils.ViewUtils
import com.application.zomato.galvotro.v2.data.GalvotroTicketData
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType1
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketInfoHeaderData
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketTimelineHeaderData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The ticket timeline page (written from ZLTicketTimelinePageFragment's reads): every output maps
 * the repository's answer; loading and error states give null, which the page ignores.
 */
class TimelineViewModel(private val repository: TimelineRepository) : ViewModel() {

    /**
     * Any answer that is not SUCCESS, and a SUCCESS without data, becomes null here, so every
     * later mapping starts from the same null check.
     */
    private val loaded: LiveData<GalvotroTicketData?> = Transformations.map(repository.timelineData) {
        if (it.status == Resource.Status.SUCCESS) it.data else null
    }

    /** The page background: the info header's colour. */
    val overlayLiveData: LiveData<Int?> = Transformations.map(loaded) { data ->
        data?.infoHeader?.bgColor?.let { ViewUtils.getColorFromData(ResourceUtils.getContext(), it) }
    }

    /** The info header, then each timeline group: its header and its ticket cards, groups split by separators. */
    val itemsLiveData: LiveData<List<UniversalRvData>?> = Transformations.map(loaded) { data ->
        data?.let {
            // A new list is built on each answer, so the rows never keep entries from an earlier
            // answer.
            val items = ArrayList<UniversalRvData>()
            it.infoHeader?.let { header ->
                items.add(ZLTicketInfoHeaderData(header.type, header.iconData,
                    ZTextData.create(23, header.title, textColorAttr = android.R.attr.textColorPrimary),
                    header.bgColor, header.paymentSuccess))
            }
            // The separator goes only between groups: three groups give two separators, and none
            // is placed between the info header and the first group.
            it.ticketTimelineData?.forEachIndexed { index, timeline ->
                if (index > 0) items.add(SeparatorItemData(R.color.sushi_grey_300))
                // A group without a header still adds its ticket cards.
                timeline.timelineHeader?.let { header ->
                    items.add(ZLTicketTimelineHeaderData(ZTextData.create(24, header, textColorAttr = android.R.attr.textColorPrimary)))
                }
                // A group whose sectionItems is null adds only its header.
                timeline.sectionItems?.forEach { ticket ->
                    items.add(ZLTicketCardDataType1(
                        ZImageData.create(ticket.imageData),
                        ZTextData.create(23, ticket.title, textColorAttr = android.R.attr.textColorPrimary),
                        ZTextData.create(23, ticket.subtitle1, textColorAttr = android.R.attr.textColorSecondary),
                        ZTextData.create(23, ticket.subtitle2, textColorAttr = android.R.attr.textColorSecondary),
                        ticket.qrCodeData,
                        ticket.ticketId,
                        ZTextData.create(36, ticket.subtitle3, textColorAttr = android.R.attr.textColorSecondary),
                        ZTextData.create(34, ticket.subtitle4, textColorAttr = android.R.attr.textColorSecondary),
                        ZTextData.create(22, ticket.subtitle5, textColorAttr = android.R.attr.textColorSecondary),
                        ticket.clickActionData,
                        ticket.type,
                        ZColorData.create(ticket.bgColor)
                    ))
                }
            }
            // A SUCCESS with no info header and no groups gives an empty list, not null.
            items
        }
    }

    /**
     * This is also null when a loaded page has no title text.
     */
    val pageTitle: LiveData<String?> = Transformations.map(loaded) { it?.pageTitle?.text }

    /** first: the page has an info header (the top space is shown under it); second: the page loaded. */
    val layoutLiveData: LiveData<Pair<Boolean, Boolean>?> = Transformations.map(loaded) { data ->
        data?.let { Pair(it.infoHeader != null, true) }
    }

    /**
     * The purchase to track, only when the info header tells of a successful payment: one entry per
     * ticket for the lists, the order-wide values from the last ticket.
     */
    val purchaseEventLiveData: LiveData<Map<String, Any?>?> = Transformations.map(loaded) { data ->
        if (data?.infoHeader?.paymentSuccess != true) return@map null
        val finalMap = HashMap<String, Any?>()
        val itemName = ArrayList<String>()
        val itemId = ArrayList<String>()
        val itemCategory = ArrayList<String>()
        val itemPrice = ArrayList<Float>()
        val itemQuantity = ArrayList<Int>()
        finalMap["purchase_event"] = true
        // Tickets are taken across all groups in group order, and a group with null sectionItems
        // adds none.
        data.ticketTimelineData?.flatMap { it.sectionItems.orEmpty() }?.forEach { ticket ->
            ticket.title?.text?.let { itemName.add(it) }
            itemId.add(ticket.itemId.toString())
            itemCategory.add("Ticket")
            // The price is per unit: a cost of 600 for a quantity of 3 adds 200. A ticket without
            // a quantity adds neither a quantity nor a price.
            ticket.purchaseQuantity?.let { quantity ->
                itemQuantity.add(quantity)
                ticket.purchaseCost?.let { cost -> itemPrice.add(cost / quantity) }
            }
            // These keys are rewritten on every ticket. The list keys hold the same growing lists
            // each time, and the single-value keys end up holding the last ticket's values.
            finalMap["af_content"] = itemName
            finalMap["af_content_id"] = itemId
            finalMap["af_content_type"] = itemCategory
            finalMap["af_currency"] = ticket.currencyUnit
            finalMap["af_order_id"] = ticket.orderId.toString()
            finalMap["af_quantity"] = itemQuantity
            finalMap["af_price"] = itemPrice
            finalMap["af_revenue"] = ticket.purchaseCost
            finalMap["PaymentMode"] = ticket.paymentMode
            finalMap["GalvotroCityID"] = ticket.eventCityId
            finalMap["GalvotroCity"] = ticket.eventCityName
        }
        // With no tickets, the map holds only purchase_event.
        finalMap
    }

    /**
     * Each call fetches again. The repository first posts loading, which every output turns into
     * null until the new answer arrives.
     */
    fun initRepo() = repository.fetchTimeline()
}
