/*
 * Flattens deals history timelines into one ordered list of recycler rows for UniversalAdapter.
 * Each timeline gives an optional title text row, a padding row, one row per recognised section
 * item, then a closing padding row. curateResHeader is shared: it builds standalone restaurant
 * rows and also the header embedded in each deal card. Spacing values are getters that resolve
 * dimension resources on every read rather than being stored.
 */
package com.application.zomato.deals.dealsHistory.domain

import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaddingData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.dealsHistoryCard.ZDealsHistoryCardDataType1
import com.zomato.ui.lib.organisms.snippets.resHeader.basic.ZResHeaderData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.resources3.ResourceUtils
import app.deals.history.data.DealsHistoryItem
import app.deals.history.data.DealsHistoryRestaurant
import app.deals.history.data.DealsHistoryTimeline

object DealsHistoryPageCurator {

    /**
     * Gives null only for a null restaurant. Otherwise all four sides use the page side dimension,
     * read again as pixels on each access.
     */
    fun curateResHeader(restaurant: DealsHistoryRestaurant?): ZResHeaderData? {
        return restaurant?.let {
            ZResHeaderData(
                title = ZTextData.create(24, restaurant.title, colorAttr = android.R.attr.textColorPrimary),
                subtitle = ZTextData.create(22, restaurant.subtitle, colorAttr = android.R.attr.textColorSecondary),
                image = ZImageData.fromImageData(restaurant.image),
                clickAction = restaurant.clickAction,
                spacingConfiguration = object : SpacingConfiguration {
                    override val leftSpacing: Int get() {
                        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }

                    override val rightSpacing: Int get() {
                        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }

                    override val topSpacing: Int get() {
                        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }

                    override val bottomSpacing: Int get() {
                        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    }
                },
            )
        }
    }

    /**
     * Trace: one timeline with a title and a single section holding [restaurant, deal] yields
     * text, padding, header, card, padding, which is five rows; without the title it is four. A
     * null or empty timeline list gives an empty list, never null.
     */
    fun curateDealsHistoryItems(timelines: List<DealsHistoryTimeline>?): List<UniversalRvData> {
        val itemList: MutableList<UniversalRvData> = mutableListOf()
        timelines?.forEach { timeline ->
            timeline.title?.run {
                itemList.add(
                    ZTextViewItemRendererData(
                        textViewItemData = ZTextViewItemData(
                            textData = ZTextData.create(26, this, colorAttr = android.R.attr.textColorPrimary),
                            layoutConfigData = LayoutConfigData(
                                marginTop = R.dimen.sushi_spacing_page_side,
                                marginBottom = R.dimen.sushi_spacing_page_side,
                                marginStart = R.dimen.sushi_spacing_page_side,
                                marginEnd = R.dimen.sushi_spacing_page_side
                            )
                        )
                    )
                )
            }
            // This padding row is added for every timeline, whether or not it has a title.
            itemList.add(
                CartPaddingData()
            )

            // Null sections or item lists are skipped. Items of any other DealsHistoryItemBase
            // subtype match no branch and are dropped silently, because this when is a statement
            // and needs no else.
            timeline.sections?.forEach { section ->
                section.sectionItems?.forEach { item ->
                    when (item) {
                        is DealsHistoryRestaurant -> curateResHeader(item)?.run {
                            itemList.add(this)
                        }
                        is DealsHistoryItem -> {
                            // The deal's restaurant may be null, and then the card's resHeader is
                            // null.
                            itemList.add(
                                ZDealsHistoryCardDataType1(
                                    resHeader = curateResHeader(item.restaurant),
                                    dealTitle = ZTextData.create(36, item.title, colorAttr = android.R.attr.textColorPrimary),
                                    tagData = ZTagData.fromTagData(item.tag),
                                    dealSubtitle1 = ZTextData.create(23, item.subtitle1, colorAttr = android.R.attr.textColorSecondary),
                                    dealSubtitle2 = ZTextData.create(31, item.subtitle2, colorAttr = android.R.attr.textColorPrimary),
                                    dealCompositeSubtitle1 = item.compositeSubtitle1,
                                    button = item.button,
                                    rating = item.rating,
                                    cardActionItemData = item.clickAction,
                                    spacingConfiguration = object : SpacingConfiguration {
                                        override val leftSpacing: Int get() {
                                            return ResourceUtils.getDimensionPixelOffset(
                                                R.dimen.sushi_spacing_page_side
                                            )
                                        }

                                        override val topSpacing: Int get() {
                                            return Int.MIN_VALUE
                                        }

                                        override val rightSpacing: Int get() {
                                            return ResourceUtils.getDimensionPixelOffset(
                                                R.dimen.sushi_spacing_page_side
                                            )
                                        }

                                        // The bottom gap uses the extra spacing dimension, unlike
                                        // the page side value used for left and right.
                                        override val bottomSpacing: Int get() {
                                            return ResourceUtils.getDimensionPixelOffset(
                                                R.dimen.sushi_spacing_extra
                                            )
                                        }
                                    }
                                )
                            )
                        }
                    }
                }
            }
            // The closing padding row ends every timeline, so consecutive timelines are separated
            // by two padding rows.
            itemList.add(
                CartPaddingData()
            )
        }
        return itemList
    }
}
