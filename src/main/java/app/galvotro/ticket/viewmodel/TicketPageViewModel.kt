/*
 * Turns the repository's full-ticket data stream into the separate observable pieces a ticket page
 * needs: an overlay state, the list of rows, the page title, the footer, whether an info header is
 * present and a map of purchase analytics. Each of these is an independent Transformations.map
 * over repository.ticketData, so they all update on every emitted Resource. Apart from the
 * overlay, each falls back to null for any status but SUCCESS. initFullTicket starts the fetch,
 * and the view model itself only reshapes what the repository publishes.
 */
package app.galvotro.ticket.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.R
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import app.galvotro.schedule.common.ticket.section.TicketSectionItem as ZLFullTicketCardDataInterface
import app.galvotro.ticket.repository.TicketRepository
import com.application.zomato.zomaland.v2.curator.TicketPageCurator
import com.application.zomato.galvotro.v2.data.ZLFullTicketCardData
import com.application.zomato.galvotro.v2.data.ZLFullTicketCodeData
import com.application.zomato.galvotro.v2.data.ZLFullTicketData
import com.application.zomato.zomaland.v2.data.ZLFullTicketFooter
import com.application.zomato.galvotro.v2.data.ZLTicketInfoHeader
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType2
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketInfoHeaderData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TicketPageViewModel(private val repository: TicketRepository) : ViewModel() {
    /**
     * Kept as a field so the overlay mapping can keep returning this same object across emissions.
     */
    private val overlayData = CyraVioData()
    val overlayLiveData: LiveData<CyraVioData>

    val items: LiveData<List<UniversalRvData>?>
    val pageTitle: LiveData<TextData?>
    val footer: LiveData<ZLFullTicketFooter?>
    val showInfoHeader: LiveData<Boolean?>
    val analyticsData: LiveData<HashMap<String, Any?>?>
    val initLiveAndRepo: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Returns whatever repository.fetchTicketData() returns; the overlay's retry listener makes
     * the same call.
     */
    fun initFullTicket() = repository.fetchTicketData()

    /**
     * Yields the footer only for a SUCCESS resource and null for loading or error, so observers
     * clear the footer while data is missing; one shared instance is used.
     */
    class FooterDataMapper : Function<Resource<ZLFullTicketData>, ZLFullTicketFooter?> {
        override fun apply(resource: Resource<ZLFullTicketData>): ZLFullTicketFooter? {
            var data: ZLFullTicketFooter? = null
            if (resource.status == Resource.Status.SUCCESS) {
                data = resource.data?.footerData
            }
            return data
        }

        companion object {
            val instance = FooterDataMapper()
        }
    }

    init {
        val footerDataMapper = FooterDataMapper.instance
        // One CyraVioData instance is mutated and re-emitted for every status, so fields set
        // in an earlier state (sizeType, the refresh listener) stay set when a later state does
        // not overwrite them.
        overlayLiveData = Transformations.map(repository.ticketData) { ticketDataResource ->
            when (ticketDataResource.status) {
                Resource.Status.SUCCESS -> {
                    overlayData.overlayType = 0
                    overlayData
                }

                Resource.Status.ERROR -> {
                    overlayData.overlayType = 1
                    overlayData.sizeType = 1
                    // The no-content variant depends on whether the network is available at the
                    // moment the error is mapped, not when the request failed.
                    overlayData.ncvType =
                        if (NetworkUtils.isNetworkAvailable()) 1 else 0
                    overlayData.setNcvRefreshClickListener { repository.fetchTicketData() }
                    overlayData
                }

                Resource.Status.LOADING -> {
                    overlayData.overlayType = 2
                    overlayData.progressBarType = 1
                    overlayData.sizeType = 1
                    overlayData
                }
            }
        }

        items = Transformations.map(repository.ticketData) { ticketDataResource ->
            if (ticketDataResource.status == Resource.Status.SUCCESS) {
                val dataItems: List<ZLFullTicketCardDataInterface>? =
                    ticketDataResource.data?.sectionItems
                val items: MutableList<UniversalRvData> = ArrayList()

                // Counts every header, code and card entry seen so far; other section item types
                // are passed over without a row and without being counted.
                var currentTicketCount = 0
                for (d in dataItems ?: emptyList<ZLFullTicketCardDataInterface>()) {
                    if (d is ZLTicketInfoHeader) {
                        currentTicketCount++
                        items.add(
                            ZLTicketInfoHeaderData(
                                d.type,
                                d.iconData,
                                ZTextData.Companion.create(23, d.title, textColorAttr = android.R.attr.textColorPrimary),
                                d.bgColor,
                                d.paymentSuccess
                            )
                        )
                    } else if (d is ZLFullTicketCodeData) {
                        currentTicketCount++
                        items.add(
                            ZLTicketCardDataType2(
                                d.type,
                                ZTextData.Companion.create(23, d.title, textColorAttr = android.R.attr.textColorPrimary),
                                ZTextData.Companion.create(23, d.subtitle1, textColorAttr = android.R.attr.textColorSecondary),
                                ZTextData.Companion.create(23, d.subtitle2, textColorAttr = android.R.attr.textColorSecondary),
                                ZTextData.Companion.create(36, d.subtitle3, textColorAttr = android.R.attr.textColorSecondary),
                                ZTextData.Companion.create(34, d.subtitle4, textColorAttr = android.R.attr.textColorSecondary),
                                ZTextData.Companion.create(22, d.subtitle5, textColorAttr = android.R.attr.textColorSecondary),
                                d.qrCodeData,
                                ZColorData.Companion.create(d.bgColor),
                                null
                            )
                        )
                    } else if (d is ZLFullTicketCardData) {
                        // A sponsor card gets no separator after it; instead, when the row just
                        // before it is a separator, that separator's side padding is set to the
                        // nano spacing dimension.
                        currentTicketCount++
                        if (d.isSponsor == true) {
                            (items.lastOrNull { true } as? SeparatorItemData)?.sidePadding =
                                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                            items.add(TicketPageCurator.curateTicketCard(d))
                        } else if (currentTicketCount <= dataItems!!.size) {
                            items.add(TicketPageCurator.curateTicketCard(d))
                            // A separator follows a non-sponsor card unless the running count has
                            // reached the list size; with three cards in a row the counts are 1, 2
                            // and 3, so separators go after the first two only. Items of other
                            // types still count towards dataItems.size but not the running count,
                            // so a trailing card can then get a separator too.
                            if (currentTicketCount < dataItems.size) {
                                items.add(SeparatorItemData(R.color.sushi_grey_300))
                            }
                        }
                    }
                }

                // A new list is built for each SUCCESS emission; any other status maps to null.
                items
            } else null

        }

        // The page title mirrors the data's pageTitle on SUCCESS and is null otherwise.
        pageTitle = Transformations.map(repository.ticketData) { ticketDataResource ->
            if (ticketDataResource.status == Resource.Status.SUCCESS) {
                ticketDataResource.data?.pageTitle
            } else null

        }

        footer = Transformations.map(
            repository.ticketData, footerDataMapper
        )

        // True when any section item is an info header, false when there are none or no items, and
        // null when the status is not SUCCESS.
        showInfoHeader = Transformations.map(repository.ticketData) { ticketDataResource ->
            if (ticketDataResource.status == Resource.Status.SUCCESS) {
                ticketDataResource.data?.sectionItems?.any { it is ZLTicketInfoHeader } ?: false
            } else null
        }


        analyticsData = Transformations.map(repository.ticketData) { ticketDataResource ->
            if (ticketDataResource.status == Resource.Status.SUCCESS) {
                val finalMap = HashMap<String, Any?>()
                val dataItems: List<ZLFullTicketCardDataInterface>? =
                    ticketDataResource.data?.sectionItems
                // A purchase event is recorded only when the first info header in the list has
                // paymentSuccess set to true; that value must not be null here, because of the
                // non-null assertion.
                if (dataItems?.any { it is ZLTicketInfoHeader } == true &&
                    (dataItems.first { it is ZLTicketInfoHeader } as? ZLTicketInfoHeader)?.paymentSuccess!!
                ) {
                    val itemName: ArrayList<String> = arrayListOf()
                    val itemId: ArrayList<String> = arrayListOf()
                    val itemCategory: ArrayList<String> = arrayListOf()
                    val itemPrice: ArrayList<Float> = arrayListOf()
                    val itemQuantity: ArrayList<Int> = arrayListOf()

                    finalMap["purchase_event"] = true
                    // The list values accumulate across all code items, while each scalar key is
                    // overwritten on every code item, so the last code item decides the currency,
                    // order id, revenue, payment mode and city fields.
                    dataItems.forEach {
                        if (it is ZLFullTicketCodeData) {
                            it.eventDate?.let {
                                itemName.add(it)
                            }
                            itemId.add(it.itemId.toString())
                            itemCategory.add("Ticket")
                            it.purchaseQuantity?.let {
                                itemQuantity.add(it.toInt())
                            }
                            // Per-unit price is total cost divided by quantity, so a cost of 500
                            // with a quantity of 2 adds 250. Entries without a date or quantity
                            // are skipped in those lists while itemId always gets a value, so the
                            // lists line up by index only when every code item has both.
                            it.purchaseQuantity?.let { quantity ->
                                it.purchaseCost?.let { cost ->
                                    itemPrice.add(cost / quantity.toInt())
                                }
                            }
                            finalMap["af_content"] = itemName
                            finalMap["af_content_id"] = itemId
                            finalMap["af_content_type"] = itemCategory
                            finalMap["af_currency"] = it.currencyUnit
                            finalMap["af_order_id"] = it.orderId.toString()
                            finalMap["af_quantity"] = itemQuantity
                            finalMap["af_price"] = itemPrice
                            finalMap["af_revenue"] = it.purchaseCost
                            finalMap["PaymentMode"] = it.paymentMode
                            finalMap["GalvotroCityID"] = it.eventCityId
                            finalMap["GalvotroCity"] = it.eventCityName
                        }
                    }
                } else {
                    // Without a paid info header the map carries only this flag.
                    finalMap["purchase_event"] = false
                }

                finalMap
            } else null
        }
    }
}
