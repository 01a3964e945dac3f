/*
 * Turns raw payment status page data into the header model and a list of recycler items. mapHeader
 * reads, and may set, a shared preference flag so the multi-order tooltip is shown once while that
 * flag stays set. mapSections walks the page sections in order and converts the three known
 * section types.
 */
package app.dine.paymentstatus.contract

import app.view.ids.ColorRes
import app.resources3.SharedPrefs
import com.library.zomato.ordering.dine.commons.DineCarouselSection
import com.library.zomato.ordering.dine.commons.DineGradientBannerSection
import com.library.zomato.ordering.dine.commons.DinePaymentPendingUserSection
import com.library.zomato.ordering.dine.commons.snippets.gradientBanner.ZDineGradientBannerData
import com.library.zomato.ordering.dine.commons.snippets.paymentPendingSnippet.ZDinePaymentPendingSnippetData
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageData
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageModel
import com.library.zomato.ordering.dine.paymentStatus.domain.DinePaymentStatusHeaderData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ViewPagerSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type5.ViewPagerSnippetType5ItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Preference key for the flag recording that the tooltip has been shown.
 */
private const val IS_TOOLTIP_SHOWN_PREF_ID = "dine_prepaid_tooltip"

/**
 * Class used for mapping raw data from network to respective visual Zdata for each item type for payment status screen
 */
class PaymentStatusDataMapper : PaymentStatusDataSource {
    /**
     * Example: two orders with the flag unset show the tooltip and set the flag, so the next call
     * with two orders returns showTooltip false. An empty or missing tooltip text becomes null.
     */
    override fun mapHeader(pageData: DinePaymentStatusPageData?, extra: ActiveOrdersUiModel?): DinePaymentStatusHeaderData {
        val pageHeaderData = pageData?.pageHeaderData

        val isTooltipShown: Boolean = SharedPrefs.getBoolean(IS_TOOLTIP_SHOWN_PREF_ID, false)
        // Null extra or null orders count as not more than one.
        val hasMoreThanOneOrder = extra?.orders?.let { it.size > 1 } ?: false

        // showTooltip below uses the value read before this write, so this call still shows the
        // tooltip.
        if (isTooltipShown.not() && hasMoreThanOneOrder)
            SharedPrefs.putBoolean(IS_TOOLTIP_SHOWN_PREF_ID, true)

        return DinePaymentStatusHeaderData(
            pageTitle = ZTextData.create(26, pageHeaderData?.title),
            bgColor = ZColorData.create(pageData?.pageBgColor),
            activeOrders = extra,
            showTooltip = (isTooltipShown.not() && hasMoreThanOneOrder),
            tooltipMessage = pageData?.tooltip?.text.takeIf { it?.isNotEmpty() == true }
        )
    }

    /**
     * Output order follows pageData.sections; a null list gives an empty result and other section
     * types are skipped. A carousel's items are refilled only when its list is a MutableList,
     * otherwise they stay as created.
     */
    override fun mapSections(pageData: DinePaymentStatusPageData, pageModel: DinePaymentStatusPageModel): List<UniversalRvData> {
        val items = mutableListOf<UniversalRvData>()
        pageData.sections?.forEach { item ->
            when (item) {
                is DinePaymentPendingUserSection -> {
                    // Background defaults to white; null user entries are dropped.
                    items.add(
                        ZDinePaymentPendingSnippetData(
                        id = "${item.id}",
                        title = ZTextData.create(35, item.title),
                        subtitle = ZTextData.create(23, item.subtitle),
                        buttonData = item.buttonData,
                        bgColor = ZColorData.create(item.bgColor, defaultColor = ColorRes.sushi_white),
                        items = item.items?.mapNotNull {
                            it?.let {
                                // Each user row is marked with disableClick while staying enabled.
                                ZDineUserItem.fromNetwork(it).apply { disableClick = true; isEnabled = true }
                            }
                        }?.toMutableList()
                    ))
                }
                is DineGradientBannerSection -> items.add(ZDineGradientBannerData.fromNetworkData(item, shouldBeRoundedCorner = true))
                is DineCarouselSection -> items.add((ViewPagerSnippetType5Data()).apply {
                    (this.items as? MutableList<ViewPagerSnippetType5ItemData>)?.clear()
                    (this.items as? MutableList<ViewPagerSnippetType5ItemData>)?.addAll(item.items ?: emptyList())
                    shouldAutoScroll = item.shouldAutoScroll
                })
            }
        }

        return items
    }
}
