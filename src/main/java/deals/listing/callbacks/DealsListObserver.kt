/*
 * Turns the emitted list of tab titles into pager content. Each title's index is matched to a tab
 * in the repository's current page data, and that tab's sections are flattened into a single list
 * of UniversalRvData rows. Deal cards, composite items, cart headers and image-title items each
 * become their own row types, and other item types are dropped. Optional info goes only to the tab
 * at activeTabIndex. The result is handed to setupPager inside a new DealsTabsAdapter.
 */
package deals.listing.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.deals.dealsListing.data.DealsCardNetworkDataType1
import com.application.zomato.deals.dealsListing.domain.DealCardType1SpacingConfiguration as CurateDealCardType1Listener
import com.application.zomato.deals.dealsListing.domain.FooterSpacingConfiguration as CurateFooterDataListener
import com.application.zomato.deals.dealsListing.domain.DealPageCurator
import com.application.zomato.deals.dealsListing.view.DealsPageFragment
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaddingData
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.deals.type1.ZDealCardDataType1
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.deals.cart.data.CartHeader
import app.deals.actions.DealsCartViewModel
import app.deals.unlock.CompositeDealItem
import app.deals.unlock.CompositeDealItemWithSubtitleButton
import app.deals.unlock.ImageTitleItem

class DealsListObserver<T>(val viewModel: DealsCartViewModel, val fragment: DealsPageFragment) : Observer<T> {
    override fun onChanged(data: T?) {
        // The emitted value is treated as the title list. A null emission hides the content and
        // returns without touching the pager.
        val tabs = (data as List<String>?) ?: run {
            DealsPageFragment.hideContent(fragment)
            return
        }

        if (tabs.isEmpty()) {
            DealsPageFragment.hideContent(fragment)

            // NoDealsRunnable is posted to the overlay view's queue instead of running inside this
            // callback. It receives this observer.
            fragment.requireView().findViewById<CyraVio<*>>(R.id.refreshOverlay).post(
                NoDealsRunnable(this)
            )
        } else {
            fragment.requireView().findViewById<CyraVio<*>>(R.id.refreshOverlay).visibility =
                View.GONE
            val tabsData = mutableListOf<DealsTabData>()

            // Only the index is used here, and the titles themselves go to DealsTabsAdapter. Each
            // iteration adds exactly one DealsTabData, so tabsData lines up position for position
            // with tabs.
            tabs.forEachIndexed { i, _ ->
                val tabItem = fragment.activeTabIndex
                // Page data is read again on each pass. If it is null, or has fewer tabs than
                // there are titles, that index gets an empty DealsTabData.
                val tabTreesData = viewModel.repository.pageData.value?.data
                val tab = tabTreesData?.tabs?.getOrNull(i)

                tabsData.add(if (tabTreesData != null && tab != null) {
                    // Example: with activeTabIndex 1 and three titles, only tab 1 passes the
                    // optional info to curateOptionalInfo. Tabs 0 and 2 pass null.
                    val opinfo = if (i == tabItem) viewModel.repository.pageData.value?.data?.optionalInfo else null

                    // A tab with no sections still yields a DealsTabData, holding only what
                    // curateOptionalInfo returns.
                    val sections = tab.sections ?: listOf()

                    val data = mutableListOf<UniversalRvData>()

                    // Rows are appended in section order, then item order. The section's bgColor
                    // is used by the composite-item padding row and by image-title rows.
                    sections.forEach { sections ->
                        val dealBgColor = sections.bgColor

                        sections.sectionItems?.forEach { item ->

                            if(item is DealsCardNetworkDataType1) {
                                // A deal card becomes one ZDealCardDataType1 row, built from the
                                // item with a transparent image placeholder and the aliased card
                                // spacing configuration.
                                ZDealCardDataType1(
                                        item,
                                        ZImageData.Companion.fromImageData(item.image, placeholderColor = R.color.color_transparent),
                                        ZTextData.Companion.create(27, item.title, textColorAttr = android.R.attr.textColorPrimary),
                                        ZTextData.Companion.create(13, item.description, textColorAttr = android.R.attr.textColorSecondary),
                                        ZTextData.Companion.create(21, item.subtitle1),
                                        item.verticalSubtitles?.mapNotNull {it?.text},
                                        item.button2?.apply {
                                            // Only button2 fields that are still null get a
                                            // default: text type, medium size, and blue 400 for
                                            // both colours. A null button2 stays null.
                                            type = type ?: "text"
                                            size = size ?: "medium"
                                            color = color ?: ColorData("blue", "400")
                                            bgColor = bgColor ?: ColorData("blue", "400")
                                        },
                                        item.button,
                                        item.footerCompositeText,
                                        ZColorData.create(item.bgColorFooter),
                                        ZColorData.create(item.bgColorSubtitle1),
                                        CurateDealCardType1Listener()
                                ).let {
                                    data.add(it)
                                }
                            }
                            else if(item is CompositeDealItemWithSubtitleButton) {
                                // The subtitle-button check comes before CompositeDealItem, so an
                                // item matching both types takes this branch and gets no colour
                                // row.
                                data.addAll(DealPageCurator.curateForThese(item.preTitle, item.title, item.subtitle, item.subtitleButton, item.footerText, item.button))
                            }
                            else if (item is CompositeDealItem) {
                                // Composite items are curated with their secondary button. When
                                // the section has a bgColor, one CartPaddingData row in that
                                // colour follows them.
                                val unlockMenuItemsLists = mutableListOf<UniversalRvData>()
                                DealPageCurator.curateForThese(item.preTitle, item.title, item.subtitle, item.secondaryButton, item.footerText, item.button).let { unlockMenuItemsLists.addAll(it) }

                                // The section's background colour is added as a padding row after the cards
                                dealBgColor?.let { CartPaddingData(null, ZColorData.create(it)) }
                                        ?.let { unlockMenuItemsLists.add(it) }
                                data.addAll(unlockMenuItemsLists)
                            } else if (item is CartHeader) {
                                val optionalInfoUnlockMenuItemsLists = mutableListOf<UniversalRvData>()
                                // Cart headers pass false to curateOptionalInfo, whereas the
                                // tab-level call below passes true.
                                DealPageCurator.curateOptionalInfo(item, false).let { optionalInfoUnlockMenuItemsLists.addAll(it) }
                                data.addAll(optionalInfoUnlockMenuItemsLists)
                            }
                            else if(item is ImageTitleItem) {
                                // A missing image, title or deeplink becomes an empty string. The
                                // deeplink is read only from DeeplinkActionData, and the full
                                // clickAction is passed on as well.
                                val imageUrl = item.image?.url ?: ""
                                val title = item.title?.text ?: ""
                                val deeplink = (item.clickAction?.actionData as? DeeplinkActionData)?.url ?: ""
                                data.add(
                                        ActionButtonData(
                                                image = imageUrl,
                                                title = title,
                                                deeplink = deeplink,
                                                spacingConfiguration = CurateFooterDataListener(),
                                                bgColor = dealBgColor,
                                                clickAction = item.clickAction
                                        )
                                )
                            }
                        }
                    }

                    // Inserting at index 0, after all sections are processed, places the optional
                    // info rows ahead of every section row.
                    data.addAll(0, DealPageCurator.curateOptionalInfo(opinfo, true))

                    DealsTabData().apply {
                        items = data
                    }
                } else DealsTabData())
            }

            DealsPageFragment.setupPager(fragment, DealsTabsAdapter(tabs, tabsData, fragment.presenter, fragment.childFragmentManager))
        }
    }
}
