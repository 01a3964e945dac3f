/*
 * Turns restaurant-page section models into the flat list of UniversalRvData rows that a recycler
 * view renders, with one builder per kind of section. The add methods append rows to the list they
 * are given, and those typed to return UniversalRvData? return null, except addActionCardData,
 * which returns its card without appending it. The get methods and curateVideoHorizontalList
 * return rows for the caller to place. Many builders also write into the model objects they
 * receive: item counts, click actions, capitalisation, header images, slot flags, and span and
 * background settings. So a model seen a second time has already been changed. The review builders
 * work together: addReviewSectionData leaves the add and see-all review buttons to addTagPillsData
 * whenever the page has a RES_REVIEWS_TAGS section.
 */
package com.application.zomato.newRestaurant.curators

import android.graphics.Color
import android.text.TextUtils

import app.view.ids.SnippetTracker
import app.analytics2.OrderUtils
import app.menu.offers.SnippetListConverter
import app.order.library.core.cart.SeenIdStore
import restaurant.config.IntConstants
import app.restaurant.holders.TypeChecks
import app.restaurant.holders.ZButtonBuilder
import app.ui.models.contract.VisibleCardsHolder
import d.b.b.a.q.zbutton.ZButtonItemData
import app.snippet.support.BackgroundColorable
import app.snippet.support.SpanLayoutAware
import app.restaurant.feed.ReviewHighlightViewModel
import app.resources3.ListUtils
import app.resources3.ResourceUtils

import com.application.zomato.R
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReviewVideo
import com.application.zomato.newRestaurant.models.ResEditorialReviewFooterData
import com.application.zomato.newRestaurant.models.ResEditorialReviewHeaderData
import com.application.zomato.newRestaurant.models.ResEditorialReviewVideoData
import com.application.zomato.newRestaurant.models.ResTabsHeaderData
import com.application.zomato.newRestaurant.models.ResTabsHeaderRendererData
import com.application.zomato.newRestaurant.models.RestaurantRatingViewRendererData
import com.application.zomato.newRestaurant.models.data.ReviewTagsPillData
import com.application.zomato.newRestaurant.models.data.v14.CFTDetailsData
import com.application.zomato.newRestaurant.models.data.v14.DailyMenuDishItem
import com.application.zomato.newRestaurant.models.data.v14.DailyMenuItem
import com.application.zomato.newRestaurant.models.data.v14.IconLabelListData
import com.application.zomato.newRestaurant.models.data.v14.ImageTextSnippetType10ExtraData
import com.application.zomato.newRestaurant.models.data.v14.ImageTextSnippetType4ExtraData
import com.application.zomato.newRestaurant.models.data.v14.ImageTextSnippetType5ExtraData
import com.application.zomato.newRestaurant.models.data.v14.ImageTextSnippetType8ExtraData
import com.application.zomato.newRestaurant.models.data.v14.ParagraphData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantEventItemData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantEventItemRendererData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantIconLabelListModel
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMetaDataHolder
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMultiRatingData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantPostItemData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantPostItemRendererData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantSnippetResponseDataWrapper
import com.application.zomato.newRestaurant.models.data.v14.RestaurantTitleDescriptionButtonModel
import com.application.zomato.newRestaurant.models.data.v14.RestaurantTitleDescriptionListModel
import com.application.zomato.newRestaurant.models.data.v14.RestaurantVideoData
import com.application.zomato.newRestaurant.models.data.v14.ResturantSectionTagPillsData
import com.application.zomato.newRestaurant.models.data.v14.ReviewSectionItemData
import com.application.zomato.newRestaurant.models.data.v14.TextMenuCategories
import com.application.zomato.newRestaurant.models.data.v14.TextMenuItem
import com.application.zomato.newRestaurant.models.data.v14.TitleSubtitleImageAlertData
import com.application.zomato.newRestaurant.models.models_v14.ResStatusDetailsData
import com.application.zomato.newRestaurant.models.models_v14.RestaurantSectionBookingItemData
import com.application.zomato.newRestaurant.models.models_v14.TitleSubtitleButtonData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.ActionCardItemRendererData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseActionCardData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseAdditionalActionCardData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.ParagraphVRData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.ResStatusDetailsRendererData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantSectionBookingRendererData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantSectionHeaderRendererData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TableBookingItemData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TableBookingItemRendererData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TextDataExtended
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TitleSubtitleButtonAltertRendererData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TitleSubtitleButtonRendererData
import com.application.zomato.newRestaurant.viewmodel.ItemRecommendedByData
import com.application.zomato.newRestaurant.viewrenderers.IconLabelData
import com.application.zomato.tabbed.data.TabEnum
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionHeader
import com.library.zomato.ordering.restaurant.data.RestaurantSectionHeaderItem
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData
import com.library.zomato.ordering.searchv14.viewmodels.ResSeperatorData
import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewData
import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewHighlightsData
import com.zomato.restaurantkit.newRestaurant.models.SectionFooterData
import com.zomato.restaurantkit.newRestaurant.models.SectionFooterType
import com.zomato.restaurantkit.newRestaurant.models.kt.DailyMenuSectionData
import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingHistogramData
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingStreakData
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResTrustworthyData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.ads.admob.AdMobUtil
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.helper.DummyViewData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.horizontalContainerVR.HorizontalContainerData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.zdatakit.restaurantModals.Review

import java.util.ArrayList
import java.util.Locale

/**
 * Holds only a companion object and no fields, so every builder is called statically and no state
 * carries over between calls.
 */
class RestaurantSectionItemsCurator {
    companion object {
        /**
         * Builds the rows for one daily-menu block: a timing heading first, then one
         * DailyMenuSectionData per dish. The heading row is added even when dailyMenuData or its
         * timings are null; its text is then null. With isInitial true, only the first three
         * dishes follow (see addDailyMenuDishes). Returns a new list that the caller owns.
         */
        fun getDailyMenuData(
            dailyMenuData: DailyMenuItem?,
            isInitial: Boolean
        ): MutableList<UniversalRvData> {
            // A fresh list on each call, so the caller can splice it into a larger list without
            // aliasing a previous result.
            val dailyMenuByTimeList = ArrayList<UniversalRvData>()
            // Both levels are checked before timingStr is read, so a missing item and missing
            // timings both give a null heading text rather than an exception.
            val dailyMenuTime: String? = if (dailyMenuData == null || dailyMenuData.timings == null) null else dailyMenuData.timings!!.timingStr
            dailyMenuByTimeList.add(
                ZTextViewItemRendererData(
                    ZTextViewItemData(
                        null,
                        TextData(dailyMenuTime, null, TextSizeData("medium", "300")),
                        android.R.attr.textColorPrimary,
                        0, null, null, null, null, null, null,
                        LayoutConfigData(0, 0, 0, 0, 0, 0, R.dimen.sushi_spacing_page_side)
                    )
                )
            )

            // Dishes are appended after the heading, so the heading always sits at index 0 of the
            // returned list.
            if (dailyMenuData != null) {
                // A null dish list adds nothing beyond the heading, and an empty list does the
                // same.
                val dishList: List<DailyMenuDishItem>? = dailyMenuData.dishes
                if (dishList != null) {
                    addDailyMenuDishes(dishList, dailyMenuByTimeList, isInitial)
                }
            }

            return dailyMenuByTimeList
        }

        /**
         * Flattens a text menu into rows. Each menu item gives a name row; each of its categories
         * then gives a category-name row followed by dish rows. With isInitial true, item index 0
         * gets its name row and only its first category. Every later item goes through the else
         * branch and gets all its categories. isInitial is still forwarded there, so each of those
         * categories lists at most three dishes. A null menuData or data gives an empty list.
         */
        fun getTextMenuData(
            menuData: RestaurantSectionMultipleItemData<TextMenuItem>?,
            isInitial: Boolean
        ): MutableList<UniversalRvData> {
            // The returned list is new on each call and filled strictly in menu order.
            val textMenuItemList = ArrayList<UniversalRvData>()
            val textMenuItems = menuData?.data
            if (textMenuItems != null) {
                // Example with isInitial true and two items, each with two categories of five
                // dishes. Item 0 adds its name, category 0 and three dishes: 5 rows. Item 1 adds
                // its name, then both categories with three dishes each: 9 rows. That makes 14
                // rows in all. With isInitial false, every category and every dish is added.
                textMenuItems.forEachIndexed { index, menuItemData ->
                    // In the initial (collapsed) view only the first item and its first category are expanded
                    if (isInitial && index < 1) {
                        // Unlike the name row in the else branch, this one is built with the extra
                        // trailing argument 8.
                        textMenuItemList.add(
                            ZTextViewItemRendererData(
                                ZTextViewItemData(
                                    null,
                                    TextData(menuItemData.name, null, TextSizeData("medium", "300")),
                                    android.R.attr.textColorPrimary,
                                    0, null, null, null, null, null, null,
                                    LayoutConfigData(
                                        0, 0, 0, 0, 0,
                                        R.dimen.sushi_spacing_between_large,
                                        R.dimen.sushi_spacing_page_side
                                    )
                                ), 8
                            )
                        )

                        // Categories of the first item are walked by index so the first can be
                        // told apart; a null category list leaves only the name row.
                        val menuCategories = menuItemData.menuCategories
                        if (menuCategories != null) {
                            menuCategories.forEachIndexed { menuCategoryIndex, textMenuCategoryItem ->
                                if (isInitial && menuCategoryIndex < 1) {
                                    addTextMenuCategory(
                                        textMenuCategoryItem,
                                        textMenuItemList,
                                        isInitial
                                    )
                                }
                            }
                        }
                    } else {
                        // Reached for every item when isInitial is false, and for every item after
                        // the first when it is true.
                        textMenuItemList.add(
                            ZTextViewItemRendererData(
                                ZTextViewItemData(
                                    null,
                                    TextData(menuItemData.name, null, TextSizeData("medium", "300")),
                                    android.R.attr.textColorPrimary,
                                    0, null, null, null, null, null, null,
                                    LayoutConfigData(
                                        0, 0, 0, 0, 0,
                                        R.dimen.sushi_spacing_between_large,
                                        R.dimen.sushi_spacing_page_side
                                    )
                                )
                            )
                        )

                        // Here every category is added; the dish limit still depends on the
                        // isInitial value passed down.
                        val menuCategories = menuItemData.menuCategories
                        if (menuCategories != null) {
                            for (textMenuCategoryItem in menuCategories) {
                                addTextMenuCategory(textMenuCategoryItem, textMenuItemList, isInitial)
                            }
                        }
                    }
                }
            }

            return textMenuItemList
        }

        /**
         * Appends one DailyMenuSectionData per dish, holding name, displayPrice and description,
         * to the given list in place. addTextMenuCategory also uses it for text-menu dishes. An
         * empty dishList adds nothing.
         */
        fun addDailyMenuDishes(
            dishList: List<DailyMenuDishItem>,
            list: ArrayList<UniversalRvData>,
            isInitial: Boolean
        ) {
            dishList.forEachIndexed { menuDishIndex, dailyMenuDishItem ->
                // The initial view shows only the first three dishes
                if (menuDishIndex <= 2 || !isInitial) {
                    // Example: with isInitial true and five dishes, indices 0, 1 and 2 pass the
                    // test and 3 and 4 are skipped. With isInitial false, all five pass.
                    val dailyMenuData = DailyMenuSectionData(
                        dailyMenuDishItem.name,
                        dailyMenuDishItem.displayPrice,
                        dailyMenuDishItem.description
                    )

                    // Rows go straight into the caller's list, so their order follows the order of
                    // dishList.
                    list.add(dailyMenuData)
                }
            }
        }

        /**
         * Appends a category-name row followed by that category's dishes. The dishes are limited
         * to three when isInitial is true. A category with null dishes gives only its name row.
         */
        fun addTextMenuCategory(
            menuCategoryItem: TextMenuCategories,
            list: ArrayList<UniversalRvData>,
            isInitial: Boolean
        ) {
            // The category name uses the same text size and side spacing as the daily-menu timing
            // heading.
            list.add(
                ZTextViewItemRendererData(
                    ZTextViewItemData(
                        null,
                        TextData(menuCategoryItem.name, null, TextSizeData("medium", "300")),
                        android.R.attr.textColorPrimary,
                        0, null, null, null, null, null, null,
                        LayoutConfigData(0, 0, 0, 0, 0, 0, R.dimen.sushi_spacing_page_side)
                    )
                )
            )

            // Dishes are appended right after their category row, so a category and its dishes
            // stay next to each other in the list.
            val dishList = menuCategoryItem.dishes
            if (dishList != null) {
                addDailyMenuDishes(dishList, list, isInitial)
            }
        }

        /**
         * Appends two outline buttons. The first is large and red; its label is edit_review when
         * isUserReviewPresent is true and ncv_add_review otherwise. The second is a medium grey
         * see-all-reviews button. The two buttons carry different numeric ActionItemData
         * identifiers. addReviewSectionData and addTagPillsData both call it.
         */
        fun addReviewActions(list: ArrayList<UniversalRvData>, isUserReviewPresent: Boolean) {
            val addReviewText =
                ResourceUtils.getString(if (isUserReviewPresent) R.string.edit_review else R.string.ncv_add_review)
            // A null string resource falls back to an empty label, so TextData never gets null
            // text here.
            ZButtonBuilder.addButtonRenderer(
                ZButtonItemData(
                    null, -1, -2, "outline", "large",
                    TextData(addReviewText ?: "", null, null),
                    null, null,
                    ActionItemData(null, null, 6),
                    null, null, null,
                    ResourceUtils.getColor(R.color.sushi_red_500),
                    ResourceUtils.getColor(R.color.sushi_red_500),
                    0, false,
                    LayoutConfigData(
                        R.dimen.sushi_spacing_loose,
                        0,
                        R.dimen.sushi_spacing_page_side,
                        R.dimen.sushi_spacing_page_side,
                        R.dimen.sushi_spacing_macro,
                        R.dimen.sushi_spacing_macro
                    )
                ),
                list
            )
            // The see-all button uses grey 300 and grey 700 where the first button uses red 500
            // for both colour arguments.
            val seeAllText = ResourceUtils.getString(R.string.see_all_reviews_without_count)
            ZButtonBuilder.addButtonRenderer(
                ZButtonItemData(
                    null, -1, -2, "outline", "medium",
                    TextData(seeAllText ?: "", null, null),
                    null, null,
                    ActionItemData(null, null, 5),
                    null, null, null,
                    ResourceUtils.getColor(R.color.sushi_grey_300),
                    ResourceUtils.getColor(R.color.sushi_grey_700),
                    0, false,
                    LayoutConfigData(
                        R.dimen.sushi_spacing_extra,
                        R.dimen.sushi_spacing_loose,
                        R.dimen.sushi_spacing_page_side,
                        R.dimen.sushi_spacing_page_side,
                        R.dimen.sushi_spacing_macro,
                        R.dimen.sushi_spacing_macro
                    )
                ),
                list
            )
        }

        /**
         * Appends one ResSeperatorData row built from the given flags, the optional startPadding
         * and the topPadding resource. By default it minimises the right side only. Each call
         * makes a new SpacingConfiguration, so separators never share a spacing object.
         */
        fun addSeperatorDataCustom(
            rendererDataList: ArrayList<UniversalRvData>,
            color: Int,
            shouldMinimizeLeft: Boolean = false,
            shouldMinimizeRight: Boolean = true,
            startPadding: Int? = null,
            topPadding: Int = R.dimen.sushi_spacing_pico
        ) {
            // An empty object body means every member comes from the interface's own default
            // implementations.
            val spacingConfiguration = object : SpacingConfiguration {}
            rendererDataList.add(
                ResSeperatorData(
                    shouldMinimizeLeft,
                    shouldMinimizeRight,
                    startPadding,
                    topPadding,
                    color,
                    spacingConfiguration
                )
            )
        }

        /**
         * Adds a spacing row of the given visibility (View.VISIBLE or INVISIBLE); its bottom
         * padding stays only while both bottomPaddingEnabled and checkForEndBottomPadding hold.
         */
        fun addSpacing(
            rendererDataList: ArrayList<UniversalRvData>,
            visibility: Int,
            topPaddingEnabled: Boolean = true,
            bottomPaddingEnabled: Boolean = true,
            endPadding: Int? = null,
            topPadding: Int = R.dimen.sushi_spacing_pico,
            checkForEndBottomPadding: Boolean = true
        ) = addSeperatorDataCustom(
            rendererDataList, visibility, topPaddingEnabled,
            bottomPaddingEnabled && checkForEndBottomPadding, endPadding, topPadding
        )

        /**
         * Builds the renderer for an action card but does not append it; rvList is only read for
         * its size, which becomes the card's third constructor argument. Before that, an order or
         * takeaway card gets its itemCount refreshed from the saved cart.
         */
        fun addActionCardData(
            itemData: BaseActionCardData?,
            rvList: ArrayList<UniversalRvData>,
            restaurantMetaDataHolder: RestaurantMetaDataHolder?,
            alignment: String?
        ): UniversalRvData? {
            // The saved cart decides which card type is live: TYPE_ORDER by default, TYPE_TAKEAWAY
            // when the cart is a pickup cart.
            val savedCart = OrderUtils.getSavedCart()

            // cartType holds the type value, not the enum, so it is compared with
            // additionalData.actionType as a plain value below.
            var cartType = BaseAdditionalActionCardData.ActionCardType.TYPE_ORDER.type

            if (savedCart != null && savedCart.isPickup) {
                cartType = BaseAdditionalActionCardData.ActionCardType.TYPE_TAKEAWAY.type
            }

            // Only a card whose actionType equals the live type is touched. Other card types, or
            // additionalData of another class, keep whatever itemCount they already had.
            val additionalData = itemData?.additionalData
            if (additionalData is BaseAdditionalActionCardData &&
                additionalData.actionType != null &&
                additionalData.actionType == cartType
            ) {
                // The count comes from SeenIdStore only when the saved cart belongs to this
                // restaurant. A cart for another restaurant, no cart, or no metadata holder all
                // reset the count to 0. Example: a cart for resId 12 while resId 34 is shown gives
                // 0.
                if (savedCart != null && restaurantMetaDataHolder != null) {
                    if (savedCart.resId == restaurantMetaDataHolder.resId) {
                        itemData?.itemCount = SeenIdStore.getCartItemCount()
                    } else {
                        itemData?.itemCount = 0
                    }
                } else {
                    itemData?.itemCount = 0
                }
            }

            // A null alignment becomes an empty string; itemData may be null and is passed on as
            // it is.
            return ActionCardItemRendererData(itemData, alignment ?: "", rvList.size)
        }

        /**
         * Appends the CFT details block. It starts with an optional grey title row carrying the
         * tooltip's suffix icon and click action. Then comes a title row and a subtitle row for
         * each cftItem. Optional subtitle1 and subtitle2 footnotes close the block. Always returns
         * null; all output goes into rvList.
         */
        fun addCftDetailsData(
            cftDetailsData: CFTDetailsData?,
            rvList: ArrayList<UniversalRvData>
        ): UniversalRvData? {
            // Both tooltip values may be null. They are attached only to the title row, which also
            // carries the TYPE_CFT_DETAILS type value.
            val suffixIcon = cftDetailsData?.data?.toolTipText?.suffixIcon
            val clickAction = cftDetailsData?.data?.toolTipText?.clickAction
            val cftTitle = cftDetailsData?.title
            if (cftTitle != null) {
                ZButtonBuilder.addTextRenderer(
                    ZTextViewItemData(
                        null,
                        TextData(
                            cftTitle.text,
                            ColorData("grey", "400", null, null),
                            TextSizeData("medium", "200")
                        ),
                        0, 0, null,
                        suffixIcon,
                        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_CFT_DETAILS.type,
                        clickAction,
                        null, null,
                        LayoutConfigData(
                            0, 0, 0, 0, 0,
                            R.dimen.sushi_spacing_macro,
                            R.dimen.sushi_spacing_page_side
                        )
                    ),
                    rvList
                )
            }

            // A null cftItems list skips straight to the footnotes.
            val cftItems = cftDetailsData?.data?.cftItems
            if (cftItems != null) {
                // Spacing depends on position. An item with a non-blank subtitle uses between
                // spacing, so its subtitle follows closely. Otherwise the last item uses loose and
                // the others page_side. Example with three items where only the second has a
                // subtitle: page_side, between, loose.
                for ((i, item) in cftItems.withIndex()) {
                    val bottomSpacingRes: Int = when {
                        (item.subtitle?.text != null && item.subtitle?.text?.isBlank() == false) ->
                            R.dimen.sushi_spacing_between
                        (i == cftItems.size - 1) -> R.dimen.sushi_spacing_loose
                        else -> R.dimen.sushi_spacing_page_side
                    }

                    // The item title uses the theme's primary text colour attribute rather than a
                    // ColorData.
                    ZButtonBuilder.addTextRenderer(
                        ZTextViewItemData(
                            null,
                            TextData(item.title?.text, null, TextSizeData("medium", "300")),
                            android.R.attr.textColorPrimary,
                            0, null, null, null, null, null, null,
                            LayoutConfigData(
                                0, 0, 0, 0, 0,
                                bottomSpacingRes,
                                R.dimen.sushi_spacing_page_side
                            )
                        ),
                        rvList
                    )

                    // A subtitle row is added for every item, even an item whose subtitle text is
                    // null. The last item's subtitle row takes loose spacing and the others
                    // page_side.
                    val startMargin: Int = if (i == cftItems.size - 1) {
                        R.dimen.sushi_spacing_loose
                    } else {
                        R.dimen.sushi_spacing_page_side
                    }

                    ZButtonBuilder.addTextRenderer(
                        ZTextViewItemData(
                            null,
                            TextData(
                                item.subtitle?.text,
                                ColorData("grey", "500", "", ""),
                                TextSizeData("medium", "200")
                            ),
                            0, 0, null, null, null, null, null, null,
                            LayoutConfigData(
                                0, 0, 0, 0, 0,
                                startMargin,
                                R.dimen.sushi_spacing_page_side
                            )
                        ),
                        rvList
                    )
                }
            }

            // A non-null subTitle1 proves cftDetailsData is non-null, which is why the next line
            // can read cftDetailsData.data directly. The spacing is between when subtitle2
            // follows, and loose when subtitle1 is the final row.
            val subTitle1 = cftDetailsData?.data?.subtitle1
            if (subTitle1 != null) {
                val subtitleMarginRes: Int = if (cftDetailsData.data?.subtitle2 != null) {
                    R.dimen.sushi_spacing_between
                } else {
                    R.dimen.sushi_spacing_loose
                }

                // subtitle1 uses the smallest size in the block (medium 100) in grey 500.
                ZButtonBuilder.addTextRenderer(
                    ZTextViewItemData(
                        null,
                        TextData(
                            subTitle1.text,
                            ColorData("grey", "500", "", ""),
                            TextSizeData("medium", "100")
                        ),
                        0, 0, null, null, null, null, null, null,
                        LayoutConfigData(
                            0, 0, 0, 0, 0,
                            subtitleMarginRes,
                            R.dimen.sushi_spacing_page_side
                        )
                    ),
                    rvList
                )
            }

            // subtitle2 is the lightest text in the block (grey 300) and always closes it with
            // loose spacing.
            val subTitle2 = cftDetailsData?.data?.subtitle2
            if (subTitle2 != null) {
                ZButtonBuilder.addTextRenderer(
                    ZTextViewItemData(
                        null,
                        TextData(
                            subTitle2.text,
                            ColorData("grey", "300", "", ""),
                            TextSizeData("medium", "100")
                        ),
                        0, 0, null, null, null, null, null, null,
                        LayoutConfigData(
                            0, 0, 0, 0, 0,
                            R.dimen.sushi_spacing_loose,
                            R.dimen.sushi_spacing_page_side
                        )
                    ),
                    rvList
                )
            }

            return null
        }

        /**
         * Appends an optional title row and then IconLabelData rows built from the model's data
         * list. Lists of up to eight labels get one label per row. Longer lists are paired two per
         * row by also taking the next index. The last row gets loose spacing and every other row
         * micro. Returns null.
         */
        fun addIconLabelList(
            iconLabelListModel: RestaurantIconLabelListModel?,
            rvList: ArrayList<UniversalRvData>
        ): UniversalRvData? {

            // The title row is added directly as a ZTextViewItemRendererData, with grey 400 text
            // and page-side spacing.
            val title = iconLabelListModel?.title
            if (title != null) {
                rvList.add(
                    ZTextViewItemRendererData(
                        ZTextViewItemData(
                            null,
                            TextData(
                                title.text,
                                ColorData("grey", "400", null, null),
                                TextSizeData("medium", "200")
                            ),
                            0, 0, null, null, null, null, null, null,
                            LayoutConfigData(
                                0,
                                R.dimen.sushi_spacing_page_side,
                                0, 0, 0, 0,
                                R.dimen.sushi_spacing_page_side
                            )
                        )
                    )
                )
            }

            // A null data list leaves only the title row; an empty list adds no label rows.
            val iconLabelList = iconLabelListModel?.data
            if (iconLabelList != null) {
                val dataSize = iconLabelList.size
                // Long lists are shown two labels per row
                val shouldConsume: Boolean = dataSize > 8
                // Example with nine labels: shouldConsume is true, and the rows hold [0,1], [2,3],
                // [4,5], [6,7], [8]. Only the [8] row, where nextIndex equals dataSize, gets loose
                // spacing. With ten labels the last row is [8,9]. Its nextIndex is 9, so the
                // even-size clause (i == dataSize - 2) is what gives it loose spacing.
                var i = 0
                while (i < dataSize) {
                    // Each row starts with a new list holding the label at i, so rows never share
                    // their lists.
                    val iconLabelData = arrayListOf(iconLabelList[i])

                    val nextIndex = i + 1
                    if (shouldConsume && nextIndex < dataSize) {
                        iconLabelData.add(iconLabelList[nextIndex])
                    }

                    // With eight or fewer labels, only the nextIndex == dataSize test can match,
                    // so exactly the final single-label row is loose.
                    val startSpacing: Int =
                        if (nextIndex == dataSize || (dataSize % 2 == 0 && i == dataSize - 2 && shouldConsume)) {
                            R.dimen.sushi_spacing_loose
                        } else {
                            R.dimen.sushi_spacing_micro
                        }

                    // Each row wraps its one or two labels in IconLabelListData; the spacing goes
                    // in as the second LayoutConfigData value.
                    rvList.add(
                        IconLabelData(
                            IconLabelListData(iconLabelData),
                            LayoutConfigData(0, startSpacing)
                        )
                    )

                    // In paired mode, the extra step skips the label already placed in this row.
                    if (shouldConsume) {
                        i++
                    }

                    i++
                }
            }

            return null
        }

        /**
         * Always appends one RestaurantRatingViewRendererData. When the section or its data is
         * null, the renderer receives null.
         */
        fun addMultiRatingData(
            restaurantMultiRatingDataSection: RestaurantSectionMultipleItemData<RestaurantMultiRatingData>?,
            rvList: ArrayList<UniversalRvData>
        ): UniversalRvData? {
            val restaurantRatingViewRendererData = RestaurantRatingViewRendererData(
                restaurantMultiRatingDataSection?.data
            )

            rvList.add(restaurantRatingViewRendererData)
            return null
        }

        /**
         * Returns one ParagraphVRData row chosen by section type. RES_INFO returns early with its
         * own styling: a secondary-colour title, padding_null configs for the title and subtitle,
         * and banner top and bottom values in the outer config. Every other type falls through to
         * a plain paragraph. Their outer LayoutConfigData differs only in the two values the when
         * block sets.
         */
        fun getParagraphData(
            paragraphData: ParagraphData?,
            restaurantSectionModel: RestaurantSectionModel
        ): UniversalRvData? {
            // Both padding variables start at dimen_0, so a branch that sets only one of them
            // keeps 0 for the other.
            val sectionType = restaurantSectionModel.sectionType
            var leftPadding = R.dimen.dimen_0
            var rightPadding = R.dimen.dimen_0

            // For the fall-through types: RES_DETAILS gives 0 and loose, RES_BANNER_SECTION gives
            // page_side for both, and any other type gives 0 and page_side. Example: RES_ADS lands
            // in else and yields dimen_0 and sushi_spacing_page_side.
            when (sectionType) {
                "RES_DETAILS" -> {
                    leftPadding = R.dimen.dimen_0
                    rightPadding = R.dimen.sushi_spacing_loose
                }
                "RES_INFO" -> {
                    return ParagraphVRData(
                        TextDataExtended(
                            paragraphData?.title,
                            android.R.attr.textColorSecondary,
                            0,
                            LayoutConfigData(
                                R.dimen.padding_null,
                                R.dimen.padding_null
                            )
                        ),
                        TextDataExtended(
                            paragraphData?.subtitle,
                            0,
                            0,
                            LayoutConfigData(
                                R.dimen.padding_null,
                                R.dimen.padding_null
                            )
                        ),
                        TextDataExtended(paragraphData?.description),
                        paragraphData?.bgColor,
                        LayoutConfigData(
                            0,
                            R.dimen.padding_null,
                            0, 0,
                            R.dimen.padding_item_banner_top_bottom,
                            R.dimen.padding_item_banner_top_bottom
                        )
                    )
                }
                "RES_BANNER_SECTION" -> {
                    leftPadding = R.dimen.sushi_spacing_page_side
                    rightPadding = R.dimen.sushi_spacing_page_side
                }
                else -> {
                    rightPadding = R.dimen.sushi_spacing_page_side
                }
            }

            // The two chosen values fill the fifth and sixth LayoutConfigData arguments; the first
            // four stay 0.
            val mainLayoutConfigData = LayoutConfigData(0, 0, 0, 0, leftPadding, rightPadding)

            // Title, subtitle and description are wrapped without extra styling; bgColor comes
            // from the paragraph data and may be null.
            return ParagraphVRData(
                TextDataExtended(paragraphData?.title),
                TextDataExtended(paragraphData?.subtitle),
                TextDataExtended(paragraphData?.description),
                paragraphData?.bgColor,
                mainLayoutConfigData
            )
        }

        /**
         * Wraps the status details in their renderer without checks; a null argument still
         * produces a row.
         */
        fun getResStatusDetails(resStatusDetailsData: ResStatusDetailsData?): UniversalRvData? {
            return ResStatusDetailsRendererData(resStatusDetailsData)
        }

        /**
         * Writes shouldCapitalize into the header first, so the caller's header changes even when
         * the method then returns null for a null sectionType. RES_SNEAKPEEK gets a white
         * background and its own spacing. RES_EVENTS and RES_ADS get spacing only. Every other
         * type uses the renderer's two-argument constructor.
         */
        fun getSectionHeader(
            sectionHeader: RestaurantSectionHeader,
            sectionType: String?,
            shouldCapitalize: Boolean
        ): UniversalRvData? {
            sectionHeader.shouldCapitalize = shouldCapitalize
            if (sectionType == null) {
                return null
            }
            // Every branch returns, so at most one renderer is built per call and nothing is
            // appended anywhere.
            when (sectionType) {
                "RES_SNEAKPEEK" -> {
                    val colorData = ColorData("white", null, null, null)
                    val layoutConfigData = LayoutConfigData(
                        0, 0, 0, 0,
                        R.dimen.sushi_spacing_loose,
                        R.dimen.sushi_spacing_page_side
                    )
                    return RestaurantSectionHeaderRendererData(
                        sectionType,
                        sectionHeader,
                        colorData,
                        layoutConfigData
                    )
                }
                "RES_EVENTS" -> {
                    val layoutConfigData =
                        LayoutConfigData(0, 0, 0, 0, 0, R.dimen.sushi_spacing_page_side)
                    return RestaurantSectionHeaderRendererData(
                        sectionType,
                        sectionHeader,
                        null,
                        layoutConfigData
                    )
                }
                "RES_ADS" -> {
                    val layoutConfigData = LayoutConfigData(
                        0, 0, 0, 0,
                        R.dimen.sushi_spacing_page_side,
                        R.dimen.sushi_spacing_page_side
                    )
                    return RestaurantSectionHeaderRendererData(
                        sectionType,
                        sectionHeader,
                        null,
                        layoutConfigData
                    )
                }
                else -> {
                    return RestaurantSectionHeaderRendererData(sectionType, sectionHeader)
                }
            }
        }

        /**
         * Appends one tabs-header row when data is present. headerImageStaticResource is
         * overwritten on every call: menu_header_ic for the image-menu tab type and null
         * otherwise. Any value set earlier on the model is therefore cleared for other tab types.
         */
        fun addTabsHeaderData(
            data: RestaurantSectionSingleItemData<ResTabsHeaderData>?,
            list: ArrayList<UniversalRvData>,
            sectionTabType: String?
        ): UniversalRvData? {
            val resTabsHeaderData: ResTabsHeaderData? = data?.data
            if (resTabsHeaderData != null) {
                // The tab type must equal the image-menu TabEnum id exactly; a null sectionTabType
                // always gives null.
                val rightButtonDrawable: Int? =
                    if (sectionTabType != null && sectionTabType == TabEnum.TAB_TYPE_IMAGE_MENU.id) {
                        R.drawable.menu_header_ic
                    } else {
                        null
                    }
                resTabsHeaderData.headerImageStaticResource = rightButtonDrawable
                list.add(
                    ResTabsHeaderRendererData(
                        resTabsHeaderData
                    )
                )
            }

            return null
        }

        /**
         * Converts a generic snippet section into rows and always returns null. RES_PHOTOS
         * rebuilds each item as an ImageTextSnippetDataType4 with extra data that holds its index,
         * all inside one horizontal list. For every other section type, the items are changed in
         * place (visible cards, span config, background, extra data). They are then emitted as an
         * ad row, a flat grid with filler cells, or a horizontal list. A tag layout or text
         * snippet response is emitted as a single row.
         */
        fun curateSnippetResponseTypeIndependent(
            data: RestaurantSectionSingleItemData<RestaurantSnippetResponseDataWrapper>?,
            rvList: ArrayList<UniversalRvData>,
            sectionType: String
        ): UniversalRvData? {
            // Null section data falls through both branches without adding rows.
            val restaurantSnippetResponseDataWrapper = data?.data
            when (sectionType) {
                "RES_PHOTOS" -> {
                    if (restaurantSnippetResponseDataWrapper != null) {
                        // Non-list snippet data in RES_PHOTOS adds nothing. Each copy gets
                        // ImageTextSnippetType4ExtraData with its position and
                        // IntConstants.firstValue; its other fields come from the original item.
                        if (restaurantSnippetResponseDataWrapper.snippetData is SnippetItemListResponse<*>) {
                            val itemList =
                                restaurantSnippetResponseDataWrapper.snippetData.itemList as List<ImageTextSnippetDataType4>
                            val snippetImageTextItems = itemList.mapIndexed { index, snippetItem ->
                                ImageTextSnippetDataType4(
                                    snippetItem.imageData,
                                    snippetItem.titleData,
                                    snippetItem.subtitleData,
                                    snippetItem.clickAction,
                                    ImageTextSnippetType4ExtraData(index, IntConstants.firstValue),
                                    snippetItem.spanLayoutConfig,
                                    snippetItem.bgColor
                                )
                            }
                            // The copies, not the originals, go into the horizontal list, and the
                            // list takes the background of the snippet response.
                            rvList.add(
                                HorizontalRvData(
                                    ArrayList<UniversalRvData>(snippetImageTextItems),
                                    restaurantSnippetResponseDataWrapper.snippetData.bgColor
                                )
                            )
                        }
                    }
                }
                else -> {
                    // In this branch the wrapper may be null, so snippetData is null and none of
                    // the type checks below match.
                    val snippetData = restaurantSnippetResponseDataWrapper?.snippetData
                    // Tracking is requested before the type checks, so it is asked for whatever
                    // kind of snippet data reaches this branch.
                    SnippetTracker.collectTracking(snippetData)
                    if (snippetData is SnippetItemListResponse<*>) {
                        // visibleCards from the snippet type is converted to Float and copied onto
                        // each item that implements VisibleCardsHolder. Items of other types, null
                        // items and a missing value leave things as they are.
                        for (rvItem: UniversalRvData? in snippetData.itemList ?: listOf()) {
                            val visibleCardsHolder = rvItem as? VisibleCardsHolder
                            restaurantSnippetResponseDataWrapper?.snippetType?.visibleCards?.toFloat()?.let {
                                visibleCardsHolder?.visibleCards = it
                            }
                        }

                        // Span and background are set on the items themselves before any row is
                        // built, so the grid, horizontal-list and ad builders below see the
                        // changed items.
                        if (restaurantSnippetResponseDataWrapper != null) {
                            val snippetTypeData = restaurantSnippetResponseDataWrapper.snippetType
                            val bgColor: ColorData? = snippetData.bgColor
                            snippetData.itemList?.forEach {
                                if (snippetTypeData != null) {
                                    (it as? SpanLayoutAware)?.spanLayoutConfig =
                                        SpanLayoutConfig.fromParentLayout(snippetTypeData)
                                }
                                if (bgColor != null) {
                                    (it as? BackgroundColorable)?.bgColor = bgColor
                                }
                            }
                        }

                        // The same background is read again here for the title row and the later
                        // passes.
                        val bgColor: ColorData? = snippetData.bgColor

                        // A title row is added only when the response has titleData. Letter
                        // spacing is 0 when letterSpacingDisabled is true, and the
                        // letter_spacing_2 fraction otherwise, including when the flag is null.
                        if (snippetData.titleData != null) {
                            // The title row gets macro padding at top and bottom on an otherwise
                            // default LayoutConfigData.
                            val titleLayoutConfigData = LayoutConfigData()
                            titleLayoutConfigData.paddingTop = R.dimen.sushi_spacing_macro
                            titleLayoutConfigData.paddingBottom = R.dimen.sushi_spacing_macro
                            rvList.add(
                                TitleRvData(
                                    snippetData.titleData,
                                    snippetData.subtitleData,
                                    bgColor,
                                    snippetData.rightButton,
                                    snippetData.titleImage,
                                    false,
                                    null,
                                    if (snippetData.letterSpacingDisabled == true) {
                                        0f
                                    } else {
                                        ResourceUtils.getFraction(R.dimen.letter_spacing_2)
                                    },
                                    null,
                                    snippetData.verticalSubtitles,
                                    null,
                                    titleLayoutConfigData
                                )
                            )
                        }

                        // Background is applied only to items that implement BackgroundColorable;
                        // other items keep their own colours.
                        snippetData.itemList?.forEach {
                            if (bgColor != null) {
                                (it as? BackgroundColorable)?.bgColor = bgColor
                            }
                        }

                        // Extra data records each item's position in the list for snippet types
                        // 10, 8 and 5. Type 10 items also get a new spacing configuration with no
                        // overrides. In this pass, the span config is set again only when a
                        // background colour exists.
                        restaurantSnippetResponseDataWrapper?.snippetType?.let { snipperType ->
                            snippetData.itemList?.forEachIndexed { index, rvItem ->
                                if (bgColor != null) {
                                    (rvItem as? SpanLayoutAware)?.spanLayoutConfig =
                                        SpanLayoutConfig.fromParentLayout(snipperType)
                                }

                                when (rvItem) {
                                    is ImageTextSnippetDataType10 -> {
                                        rvItem.spacingConfiguration = object : SpacingConfiguration {}
                                        rvItem.extraData =
                                            ImageTextSnippetType10ExtraData(index)
                                    }
                                    is ImageTextSnippetDataType8 -> {
                                        rvItem.extraData =
                                            ImageTextSnippetType8ExtraData(index)
                                    }
                                    is ImageTextSnippetDataType5 -> {
                                        rvItem.extraData =
                                            ImageTextSnippetType5ExtraData(index)
                                    }
                                }
                            }
                        }

                        // Ad data takes precedence. When AdMobUtil accepts the response, one ad
                        // row built from it is added, and neither a grid nor a horizontal list is
                        // produced.
                        if (AdMobUtil.isAdDataApplicable(snippetData)) {
                            val adMobData = AdMobUtil.getAdDataRvItem(
                                snippetData,
                                restaurantSnippetResponseDataWrapper?.snippetType?.snippetType
                            )
                            rvList.add(adMobData)
                        } else {
                            // The grid path needs both a snippet type and a layoutType of exactly
                            // "grid"; anything else goes to the horizontal list.
                            val gridSnippetType = restaurantSnippetResponseDataWrapper?.snippetType
                            // The grid layout adds the items directly into rvList, each as its own
                            // row, not inside a container; null items are dropped. sectionCount
                            // defaults to 1 when absent, which gives no filler cells.
                            if (gridSnippetType != null && gridSnippetType.layoutType == "grid") {
                                val itemSize = snippetData.itemList?.size ?: 0
                                val sectionCount = gridSnippetType.sectionCount ?: 1
                                // Pad the last grid row with empty cells
                                val dummySpaceCount = (sectionCount - (itemSize % sectionCount)) % sectionCount

                                // Example: seven items with sectionCount 3 leave a last row of 1,
                                // so (3 - 1) % 3 = 2 DummyViewData cells follow; six items give (3
                                // - 0) % 3 = 0. The filler cells use the snippet background and
                                // the grid's span config.
                                snippetData.itemList?.let { rvList.addAll(it.filterNotNull()) }

                                for (dummyIndex in 1..dummySpaceCount) {
                                    rvList.add(
                                        DummyViewData(
                                            snippetData.bgColor,
                                            SpanLayoutConfig.fromParentLayout(gridSnippetType)
                                        )
                                    )
                                }
                            } else {
                                val itemList = snippetData.itemList
                                // When the first item is a type 42 snippet, one minimum subtitle
                                // line count is computed over the whole list and written to every
                                // type 42 item, so they all share the same subtitleMinLines.
                                if (itemList?.getOrNull(0) is ImageTextSnippetDataType42) {
                                    val minLines =
                                        SnippetListConverter.getType42MinLines(itemList as MutableList<UniversalRvData>)
                                    itemList.forEach {
                                        (it as? ImageTextSnippetDataType42)?.subtitleMinLines = minLines
                                    }
                                }
                                // Items outside a grid go into one HorizontalRvData with nulls
                                // removed; a null itemList gives a container whose content is
                                // null.
                                rvList.add(
                                    HorizontalRvData(
                                        snippetData.itemList?.filterNotNull()?.toMutableList(),
                                        snippetData.bgColor
                                    )
                                )
                            }
                        }
                    } else if (snippetData is TagLayoutItemDataType3) {
                        // A tag layout response is its own row and is added unchanged.
                        rvList.add(snippetData)
                    } else if (snippetData is TextSnippetType1Data) {
                        // A text snippet becomes a single text row, and the response's background
                        // colour is passed to the builder.
                        ZButtonBuilder.addTextRenderer(
                            ZTextViewItemData(
                                null,
                                snippetData.titleData,
                                0, 0, null, null, null, null, null, null,
                                LayoutConfigData(
                                    0, 0, 0, 0,
                                    R.dimen.sushi_spacing_macro,
                                    R.dimen.sushi_spacing_macro,
                                    R.dimen.sushi_spacing_page_side,
                                    R.dimen.sushi_spacing_page_side
                                )
                            ),
                            rvList,
                            snippetData.bgColor
                        )
                    }
                }
            }
            return null
        }

        /**
         * Appends the reviews block in a fixed order. First come the fake-review advisory, the
         * header with see-all, the trust description and the editorial video card. Then come the
         * spam notice, the rating histogram and streak, the review highlights and the
         * recommended-by row. Last comes either the highlighted reviews with actions or an
         * add-your-review prompt. A null sectionList makes it return before adding anything, even
         * when review data exists. Always returns null.
         */
        fun addReviewSectionData(
            reviewSectionData: RestaurantSectionSingleItemData<ReviewSectionItemData>?,
            rvList: ArrayList<UniversalRvData>,
            restaurantData: RestaurantMetaDataHolder?,
            sectionList: List<RestaurantSectionModel>?,
            locationRequestRunning: Boolean
        ): UniversalRvData? {
            if (sectionList == null) {
                return null
            }

            // A RES_REVIEWS_TAGS section anywhere on the page stops the review action buttons
            // being added here, because addTagPillsData appends them for that section instead.
            // Checking every section keeps the buttons from appearing twice.
            var isReviewTagAvailable = false
            for (restaurantSectionModel in sectionList) {
                if (restaurantSectionModel.sectionType == "RES_REVIEWS_TAGS") {
                    isReviewTagAvailable = true
                }
            }

            // Without review data nothing is appended, but the section scan above has already run.
            val reviewSectionItemData = reviewSectionData?.data
            if (reviewSectionItemData != null) {
                val reviewSectionText = reviewSectionItemData.reviewSectionText
                if (reviewSectionText != null) {
                    val fakeReviewAdvisoryData = reviewSectionItemData.fakeReviewAdvisory
                    val hasFakeReviews = reviewSectionItemData.hasFakeReviews
                    // The advisory row goes first, but only when hasFakeReviews passes
                    // TypeChecks.isTypeOne and advisory data exists.
                    if (TypeChecks.isTypeOne(hasFakeReviews) && fakeReviewAdvisoryData != null) {
                        rvList.add(fakeReviewAdvisoryData)
                    }
                    // The header is built here rather than taken from the response. The left text
                    // is the review title, and the right side is a see-all label with the default
                    // header icon. It is rendered as a RES_REVIEW header.
                    val leftImageTextData = RestaurantSectionHeaderItem()
                    leftImageTextData.text = reviewSectionText.title

                    val rightButtonData = RestaurantSectionHeaderItem()
                    rightButtonData.text = ResourceUtils.getString(R.string.see_all_without_arrow)
                    rightButtonData.suffixIcon = RestaurantSectionHeaderRendererData.defaultIcon

                    val header =
                        RestaurantSectionHeader(leftImageTextData, null, rightButtonData)

                    val layoutConfigData =
                        LayoutConfigData(0, 0, 0, 0, 0, R.dimen.sushi_spacing_page_side)

                    val headerRendererData =
                        RestaurantSectionHeaderRendererData("RES_REVIEW", header, null, layoutConfigData)
                    rvList.add(headerRendererData)

                    // The trust row appears only when there is a short description;
                    // descriptionLong and image are passed along and may be null.
                    if (reviewSectionText.description != null) {
                        rvList.add(
                            ResTrustworthyData(
                                reviewSectionText.description,
                                reviewSectionText.descriptionLong,
                                reviewSectionText.image
                            )
                        )
                    }
                }

                val editorialReview = reviewSectionItemData.editorialReview
                if (editorialReview != null) {
                    val resId = restaurantData?.resId
                    val editorialReviewCard = editorialReview.editorialReviewCard
                    // The editorial block needs at least one video. Its rows are a header, one
                    // video row per video tagged with the restaurant id (0 when unknown), and a
                    // footer with body text, know-more text and share data.
                    if (editorialReviewCard != null &&
                        !ListUtils.isNullOrEmpty(editorialReviewCard.videos)
                    ) {
                        rvList.add(
                            ResEditorialReviewHeaderData(
                                editorialReviewCard.productImageUrl,
                                editorialReviewCard.productDescription
                            )
                        )
                        val editorialReviewVideoDataList: MutableList<ResEditorialReviewVideoData> =
                            ArrayList()
                        for (reviewVideo in editorialReviewCard.videos!!) {
                            val editorialReviewVideo =
                                EditorialReviewVideo(reviewVideo, resId ?: 0)
                            editorialReviewVideoDataList.add(
                                ResEditorialReviewVideoData(editorialReviewVideo)
                            )
                        }
                        rvList.addAll(editorialReviewVideoDataList)

                        rvList.add(
                            ResEditorialReviewFooterData(
                                editorialReviewCard.bodyTitle,
                                editorialReviewCard.bodyText,
                                editorialReview.knowMoreText,
                                editorialReview.shareData
                            )
                        )
                    }
                }

                // The rating rows below need resRatingMeta; without it the block goes straight to
                // highlights.
                val resRatingMeta = reviewSectionItemData.resRatingMeta
                if (resRatingMeta != null) {
                    val hasFakeReviews = reviewSectionItemData.hasFakeReviews
                    val reviewSnippetData = reviewSectionItemData.ratingData
                    val spamText = resRatingMeta.spamReviewText
                    // The spam notice is shown in red, and only for a non-empty spamReviewText.
                    if (spamText != null && spamText.isNotEmpty()) {
                        ZButtonBuilder.addTextRenderer(
                            ZTextViewItemData(
                                null,
                                TextData(
                                    spamText,
                                    ColorData("red", "500", null, null),
                                    TextSizeData("regular", "100")
                                ),
                                0, 0, null, null, null, null, null, null,
                                LayoutConfigData(
                                    0, 0, 0, 0,
                                    R.dimen.sushi_spacing_page_side,
                                    R.dimen.sushi_spacing_macro,
                                    R.dimen.sushi_spacing_page_side
                                )
                            ),
                            rvList
                        )
                    }

                    // The histogram and streak rows each need a non-empty array. An empty
                    // histogram also decides later that the highlights card shows the user rating
                    // instead.
                    if (!ListUtils.isNullOrEmpty(resRatingMeta.histogramArray)) {
                        rvList.add(
                            ResRatingHistogramData(
                                reviewSnippetData,
                                resRatingMeta.totalVotesText,
                                resRatingMeta.histogramArray
                            )
                        )
                    }
                    if (!ListUtils.isNullOrEmpty(resRatingMeta.ratingStreakArray)) {
                        rvList.add(
                            ResRatingStreakData(
                                resRatingMeta.ratingStreakHeading,
                                resRatingMeta.ratingStreakArray
                            )
                        )
                    }

                    TypeChecks.isTypeOne(hasFakeReviews)
                }

                val highlightedReviews = reviewSectionItemData.highlightedReviews
                if (highlightedReviews != null) {
                    val reviewHighlightsSnippetData = reviewSectionItemData.reviewHighlights
                    val hasFakeReviews = reviewSectionItemData.hasFakeReviews

                    val resRatingMeta = reviewSectionItemData.resRatingMeta
                    val recommendationStatus = reviewSectionItemData.recommendationStatus
                    val reviewSnippetData = reviewSectionItemData.ratingData

                    // Null reviews become an empty list, which turns off the review snippet layout
                    // below.
                    var reviewList: ArrayList<Review> = ArrayList()
                    if (highlightedReviews.getReviews() != null) {
                        reviewList = highlightedReviews.getReviews()!!
                    }
                    val shouldShowReviewSnippetLayout =
                        ListUtils.isNullOrEmpty(reviewList).not()

                    // Highlights count only if at least one section has a positive score, and they
                    // are hidden altogether when the restaurant is flagged for fake reviews.
                    var highlightsExist = false
                    if (!ListUtils.isNullOrEmpty(reviewHighlightsSnippetData?.sections)) {
                        for (reviewHighlightsSection in reviewHighlightsSnippetData?.sections!!) {
                            if (reviewHighlightsSection.score > 0) {
                                highlightsExist = true
                            }
                        }
                    }

                    val shouldShowHighlightsLayout =
                        highlightsExist && !TypeChecks.isTypeOne(hasFakeReviews)

                    // Nothing further is added when there are neither highlights nor reviews.
                    if (shouldShowHighlightsLayout || shouldShowReviewSnippetLayout) {
                        if (shouldShowHighlightsLayout) {
                            val reviewHighlightViewModels = ArrayList<ReviewHighlightViewModel>(1)
                            // Each section score is multiplied by 20 and rounded for the view
                            // model; a score of 4.3 becomes 86.
                            reviewHighlightsSnippetData?.sections?.forEach { section ->
                                reviewHighlightViewModels.add(
                                    ReviewHighlightViewModel(
                                        section.sectionTitle,
                                        Math.round(section.score * 20)
                                    )
                                )
                            }
                            val reviewHighlightsData = RestaurantReviewHighlightsData(
                                reviewHighlightViewModels,
                                shouldShowReviewSnippetLayout,
                                reviewSnippetData
                            )

                            // showUserRating is true exactly when no histogram row was added
                            // above, that is, when the histogram is null or empty.
                            if (resRatingMeta?.histogramArray == null ||
                                resRatingMeta.histogramArray!!.isEmpty()
                            ) {
                                reviewHighlightsData.showUserRating = true
                            } else {
                                reviewHighlightsData.showUserRating = false
                            }
                            rvList.add(reviewHighlightsData)
                        }

                        // The recommended-by row needs both non-empty text and at least one image,
                        // and it is placed after the highlights card.
                        var recommendedBy: ItemRecommendedByData? = null
                        val recommendationType = recommendationStatus?.upType
                        if (recommendationType != null) {
                            val text = recommendationType.string
                            val images = recommendationType.images
                            if (!TextUtils.isEmpty(text) && !ListUtils.isNullOrEmpty(images)) {
                                recommendedBy = ItemRecommendedByData(text, images)
                            }
                        }
                        if (recommendedBy != null) {
                            rvList.add(recommendedBy)
                        }
                        // With reviews present: a grey title row, then each review with a
                        // transparent separator between neighbours. Three reviews give two
                        // separators, and there is none after the last.
                        if (shouldShowReviewSnippetLayout) {
                            ZButtonBuilder.addTextRenderer(
                                ZTextViewItemData(
                                    null,
                                    TextData(
                                        highlightedReviews.title,
                                        ColorData("grey", "500", null, null),
                                        TextSizeData("medium", "200")
                                    ),
                                    0, 0, null, null, null, null, null, null,
                                    LayoutConfigData(
                                        0, 0, 0, 0, 0,
                                        R.dimen.sushi_spacing_page_side,
                                        R.dimen.sushi_spacing_page_side
                                    )
                                ),
                                rvList
                            )

                            reviewList.forEachIndexed { reviewIndex, review ->
                                val resReviewData = RestaurantReviewData(review)
                                rvList.add(resReviewData)
                                if (reviewIndex != reviewList.size - 1) {
                                    addSeperatorDataCustom(
                                        rvList,
                                        Color.TRANSPARENT,
                                        true,
                                        false
                                    )
                                }
                            }
                            if (!isReviewTagAvailable) {
                                addReviewActions(rvList, locationRequestRunning)
                            }
                        } else {
                            // Reached only when highlights are shown but there are no reviews. It
                            // adds an add-your-review description with nitro side padding on both
                            // sides, then an add-review footer.
                            val text = ResourceUtils.getString(R.string.app_add_your_review_description)
                            val leftPadding =
                                ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding)
                            val rightPadding =
                                ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding)
                            val reviewSectionText =
                                ItemResTextData(text, 13, 1, leftPadding, 0, rightPadding, 0)

                            rvList.add(reviewSectionText)

                            val footerText = ResourceUtils.getString(R.string.add_review_text)
                            val footerData = SectionFooterData(
                                footerText,
                                SectionFooterType.TYPE_ADD_REVIEW
                            )

                            rvList.add(footerData)
                        }
                    }
                }
            }

            return null
        }

        /**
         * Appends a tag-pill section: a title styled by section type, an optional subtitle, the
         * pill row, and, for RES_REVIEWS_TAGS, the review action buttons. The title needs both the
         * model and its title. The subtitle and pills need only the model and their own data.
         */
        fun addTagPillsData(
            resturantSectionTagPillsData: ResturantSectionTagPillsData?,
            sectionType: String?,
            rvList: ArrayList<UniversalRvData>,
            locationRequestRunning: Boolean
        ): UniversalRvData? {

            val title = resturantSectionTagPillsData?.title
            if (resturantSectionTagPillsData != null && title != null) {
                // RES_POPULAR_TAGS uses a small grey title. RES_TURING_HIGHLIGHTS uses a
                // TitleRvData header with a right button. Any other type uses a large black title.
                when (sectionType) {
                    "RES_POPULAR_TAGS" -> {
                        ZButtonBuilder.addTextRenderer(
                            ZTextViewItemData(
                                null,
                                TextData(
                                    title.text,
                                    ColorData("grey", "400", null, null),
                                    TextSizeData("medium", "200")
                                ),
                                0, 0, null, null, null, null, null, null,
                                LayoutConfigData(
                                    0, 0, 0, 0, 0,
                                    R.dimen.sushi_spacing_base,
                                    R.dimen.sushi_spacing_base
                                )
                            ),
                            rvList
                        )
                    }
                    "RES_TURING_HIGHLIGHTS" -> {
                        // The right button's click action is replaced with an open_review_tab
                        // action, overwriting whatever the response set on that ButtonData object.
                        val resturantSectionTagPillsRightbutton: ButtonData? = resturantSectionTagPillsData.rightButtonData
                        if (resturantSectionTagPillsRightbutton != null) {
                            resturantSectionTagPillsRightbutton.clickAction = ActionItemData("open_review_tab")
                        }
                        rvList.add(
                            TitleRvData(
                                null,
                                null,
                                resturantSectionTagPillsData.bgColor,
                                resturantSectionTagPillsRightbutton,
                                null,
                                false,
                                ZTextData.Companion.create(
                                    15, title, null, null, null, null, null, 0, R.color.sushi_black
                                ),
                                0f,
                                null,
                                null,
                                null,
                                LayoutConfigData(
                                    0, 0, 0, 0,
                                    R.dimen.sushi_spacing_extra,
                                    R.dimen.sushi_spacing_macro
                                )
                            )
                        )
                    }
                    else -> {
                        ZButtonBuilder.addTextRenderer(
                            ZTextViewItemData(
                                null,
                                TextData(
                                    title.text,
                                    ColorData("black", null, null, null),
                                    TextSizeData("regular", "500")
                                ),
                                0, 0, null, null, null, null, null, null,
                                LayoutConfigData(
                                    0, 0, 0, 0,
                                    R.dimen.sushi_spacing_base,
                                    R.dimen.sushi_spacing_base,
                                    R.dimen.sushi_spacing_base
                                )
                            ),
                            rvList
                        )
                    }
                }
            }

            // The subtitle is built from ZTextData in the item's first argument slot, unlike the
            // titles, and carries the section background.
            if (resturantSectionTagPillsData != null) {
                resturantSectionTagPillsData.subtitle?.let { subtitle ->
                    ZButtonBuilder.addTextRenderer(
                        ZTextViewItemData(
                            ZTextData.Companion.create(
                                14, subtitle, null, null, null, null, null, 0, R.color.sushi_grey_600
                            ),
                            null,
                            0, 0, null, null, null, null, null, null,
                            LayoutConfigData(
                                0, 0, 0, 0,
                                R.dimen.sushi_spacing_macro,
                                R.dimen.sushi_spacing_base,
                                R.dimen.sushi_spacing_base
                            )
                        ),
                        rvList,
                        resturantSectionTagPillsData.bgColor
                    )
                }
            }

            // maxPillLimit falls back to 6 and enableScroll to false when pillConfig or the value
            // is absent.
            val pillData = resturantSectionTagPillsData?.data
            if (pillData != null) {
                rvList.add(
                    ReviewTagsPillData(
                        pillData,
                        sectionType,
                        null,
                        resturantSectionTagPillsData.pillConfig?.maxPillLimit ?: 6,
                        false,
                        resturantSectionTagPillsData.pillConfig?.enableScroll ?: false,
                        resturantSectionTagPillsData.bgColor
                    )
                )
            }
            // Review-tag sections end with the add or edit review and see-all buttons;
            // addReviewSectionData checks for this section type and skips its own copy.
            if (sectionType == "RES_REVIEWS_TAGS") {
                addReviewActions(rvList, locationRequestRunning)
            }

            return null
        }

        /**
         * Appends title, description and button rows for a section, styled by section type.
         * RES_FOOTER and RES_SNEAKPEEK build and append their own rows and return early.
         * RES_DETAILS and every other type only choose the title style, then share the description
         * and button code that follows. Always returns null.
         */
        fun addTitleDescriptionButtonData(
            titleDescriptionButtonModel: RestaurantTitleDescriptionButtonModel?,
            rvList: ArrayList<UniversalRvData>,
            restaurantSectionModel: RestaurantSectionModel
        ): UniversalRvData? {
            // Set only by the branches that fall through; the two early-returning branches never
            // read it.
            var titleItem: ZTextViewItemData? = null
            val sectionType = restaurantSectionModel.sectionType
            val titleData = titleDescriptionButtonModel?.title

            when (sectionType) {
                "RES_FOOTER" -> {
                    val footerTitleItem = if (titleData == null) {
                        null
                    } else {
                        ZTextViewItemData(
                            null,
                            TextData(titleData.text, null, TextSizeData("medium", "200")),
                            android.R.attr.textColorPrimary,
                            0, null, null, null, null, null, null,
                            LayoutConfigData(
                                0,
                                R.dimen.sushi_spacing_between_large,
                                0, 0, 0, 0,
                                R.dimen.sushi_spacing_page_side,
                                R.dimen.sushi_spacing_page_side
                            )
                        )
                    }
                    // The title row is added only when the footer carries a title.
                    if (footerTitleItem != null) {
                        rvList.add(ZTextViewItemRendererData(footerTitleItem))
                    }

                    // The footer description uses the same size as the title but the theme's
                    // secondary text colour.
                    val footerDescription = titleDescriptionButtonModel?.description
                    if (footerDescription != null) {
                        rvList.add(
                            ZTextViewItemRendererData(
                                ZTextViewItemData(
                                    null,
                                    TextData(footerDescription.text, null, TextSizeData("medium", "200")),
                                    android.R.attr.textColorSecondary,
                                    0, null, null, null, null, null, null,
                                    LayoutConfigData(
                                        0,
                                        R.dimen.sushi_spacing_between_large,
                                        0, 0, 0, 0,
                                        R.dimen.sushi_spacing_page_side,
                                        R.dimen.sushi_spacing_page_side
                                    )
                                )
                            )
                        )
                    }

                    val footerButtonData = titleDescriptionButtonModel?.button
                    if (footerButtonData != null) {
                        // The footer button keeps the model's type, size, icons and background. It
                        // gets a new ActionItemData with identifier 3 in place of the model's
                        // click action.
                        rvList.add(
                            ZButtonItemRendererData(
                                ZButtonItemData(
                                    null, -2, -2,
                                    footerButtonData.type,
                                    footerButtonData.size,
                                    TextData(footerButtonData.text ?: "", null, null),
                                    footerButtonData.prefixIcon,
                                    footerButtonData.suffixIcon,
                                    ActionItemData(null, null, 3),
                                    null,
                                    footerButtonData.bgColor,
                                    null, null,
                                    ResourceUtils.getColor(R.color.sushi_color_red),
                                    0, false,
                                    LayoutConfigData(
                                        0,
                                        R.dimen.sushi_spacing_page_side,
                                        R.dimen.sushi_spacing_page_side,
                                        R.dimen.sushi_spacing_page_side
                                    )
                                )
                            )
                        )
                    }
                    return null
                }
                "RES_DETAILS" -> {
                    titleItem = if (titleData == null) {
                        null
                    } else {
                        // RES_DETAILS titles are upper-cased with the device's default locale and
                        // drawn in grey 300.
                        ZTextViewItemData(
                            null,
                            TextData(
                                titleData.text?.toUpperCase(Locale.getDefault()),
                                null,
                                TextSizeData("medium", "200")
                            ),
                            0,
                            R.color.sushi_grey_300,
                            null, null, null, null, null, null,
                            LayoutConfigData(
                                0,
                                R.dimen.sushi_spacing_page_side,
                                0, 0, 0, 0,
                                R.dimen.sushi_spacing_page_side,
                                R.dimen.sushi_spacing_page_side
                            )
                        )
                    }
                }
                "RES_SNEAKPEEK" -> {
                    // Sneak-peek rows use buildTextRenderer with a white background. They fall
                    // back to medium 500 and regular 300 fonts when the response gives none.
                    val bgColorData = ColorData("white", null)

                    if (titleData != null) {
                        rvList.add(
                            ZButtonBuilder.buildTextRenderer(
                                ZTextViewItemData(
                                    null,
                                    TextData(
                                        titleData.text,
                                        titleData.color,
                                        titleData.font ?: TextSizeData("medium", "500")
                                    ),
                                    0,
                                    R.color.sushi_black,
                                    null, null, null, null, null, null,
                                    LayoutConfigData(
                                        R.dimen.sushi_spacing_base,
                                        0, 0, 0, 0, 0,
                                        R.dimen.sushi_spacing_page_side,
                                        R.dimen.sushi_spacing_page_side
                                    )
                                ),
                                bgColorData
                            )
                        )
                    }

                    val sneakPeekDescription = titleDescriptionButtonModel?.description
                    if (sneakPeekDescription != null) {
                        rvList.add(
                            ZButtonBuilder.buildTextRenderer(
                                ZTextViewItemData(
                                    null,
                                    TextData(
                                        sneakPeekDescription.text,
                                        sneakPeekDescription.color,
                                        sneakPeekDescription.font ?: TextSizeData("regular", "300")
                                    ),
                                    0,
                                    R.color.sushi_grey_600,
                                    null, null, null, null, null, null,
                                    LayoutConfigData(
                                        R.dimen.sushi_spacing_macro,
                                        0, 0, 0, 0, 0,
                                        R.dimen.sushi_spacing_page_side,
                                        R.dimen.sushi_spacing_page_side
                                    )
                                ),
                                bgColorData
                            )
                        )
                    }
                    val titleSubtitleButtonData = titleDescriptionButtonModel?.button
                    if (titleSubtitleButtonData != null) {
                        // actionIdentifier is set to 7 on the model's own click action object, so
                        // the change stays on the model; a null click action stays null.
                        val clickAction = titleSubtitleButtonData.clickAction
                        clickAction?.actionIdentifier = 7

                        ZButtonBuilder.addButtonRenderer(
                            ZButtonItemData(
                                null, -2, -2,
                                titleSubtitleButtonData.type,
                                titleSubtitleButtonData.size,
                                TextData(titleSubtitleButtonData.text ?: "", null, null),
                                null,
                                titleSubtitleButtonData.suffixIcon,
                                clickAction,
                                null, null, null, null,
                                ResourceUtils.getColor(R.color.sushi_color_red),
                                0, false,
                                LayoutConfigData(
                                    0,
                                    R.dimen.sushi_spacing_loose,
                                    R.dimen.sushi_spacing_page_side,
                                    R.dimen.sushi_spacing_page_side,
                                    R.dimen.sushi_spacing_macro
                                )
                            ),
                            rvList,
                            bgColorData
                        )
                    }

                    return null
                }
                else -> {
                    // Other section types use a regular 300 title in the primary text colour.
                    titleItem = if (titleData == null) {
                        null
                    } else {
                        ZTextViewItemData(
                            null,
                            TextData(titleData.text, null, TextSizeData("regular", "300")),
                            android.R.attr.textColorPrimary,
                            0, null, null, null, null, null, null,
                            LayoutConfigData(
                                0,
                                R.dimen.sushi_spacing_base,
                                0, 0, 0, 0,
                                R.dimen.sushi_spacing_page_side,
                                R.dimen.sushi_spacing_page_side
                            )
                        )
                    }
                }
            }

            // Shared path for RES_DETAILS and other types: the chosen title, then a
            // secondary-colour description, then a button that keeps the model's click action
            // unchanged.
            if (titleItem != null) {
                ZButtonBuilder.addTextRenderer(titleItem, rvList)
            }

            val description = titleDescriptionButtonModel?.description
            if (description != null) {
                ZButtonBuilder.addTextRenderer(
                    ZTextViewItemData(
                        null,
                        TextData(description.text, null, TextSizeData("medium", "200")),
                        android.R.attr.textColorSecondary,
                        0, null, null, null, null, null, null,
                        LayoutConfigData(
                            0,
                            R.dimen.sushi_spacing_mini,
                            0, 0, 0, 0,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side
                        )
                    ), rvList
                )
            }

            val titleSubtitleButtonData = titleDescriptionButtonModel?.button
            if (titleSubtitleButtonData != null) {
                ZButtonBuilder.addButtonRenderer(
                    ZButtonItemData(
                        null, -2, -2,
                        titleSubtitleButtonData.type,
                        titleSubtitleButtonData.size,
                        TextData(titleSubtitleButtonData.text ?: "", null, null),
                        titleSubtitleButtonData.prefixIcon,
                        titleSubtitleButtonData.suffixIcon,
                        titleSubtitleButtonData.clickAction,
                        null,
                        titleSubtitleButtonData.bgColor,
                        null, null,
                        ResourceUtils.getColor(R.color.sushi_color_red),
                        0, false,
                        LayoutConfigData(
                            0,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side
                        )
                    ),
                    rvList
                )
            }

            return null
        }

        /**
         * Appends a secondary-colour list title when present. Then, for each entry, it adds a
         * title row and a description row, each skipped when its text is null. RES_DETAILS entries
         * use theme text colours. Other sections use grey 700 and grey 500 colour resources, and
         * micro rather than between_large spacing for entry titles.
         */
        fun addTitleDescriptionListData(
            titleDescriptionListModel: RestaurantTitleDescriptionListModel?,
            rvList: ArrayList<UniversalRvData>,
            restaurantSectionModel: RestaurantSectionModel
        ): UniversalRvData? {

            val titleData = titleDescriptionListModel?.title

            if (titleDescriptionListModel != null && titleData != null) {
                rvList.add(
                    ZTextViewItemRendererData(
                        ZTextViewItemData(
                            null,
                            TextData(titleData.text, null, TextSizeData("medium", "200")),
                            android.R.attr.textColorSecondary,
                            0, null, null, null, null, null, null,
                            LayoutConfigData(
                                0,
                                R.dimen.sushi_spacing_between_large,
                                0, 0, 0, 0,
                                R.dimen.sushi_spacing_page_side,
                                R.dimen.sushi_spacing_page_side
                            )
                        )
                    )
                )
            }

            // Both branches require non-null data; the branch chosen changes only colours and
            // spacing, not which rows appear.
            when (restaurantSectionModel.sectionType) {
                "RES_DETAILS" -> if (titleDescriptionListModel != null &&
                    titleDescriptionListModel.data != null
                ) {
                    val data = titleDescriptionListModel.data!!
                    for (titleDescriptionModel in data) {
                        if (titleDescriptionModel.title?.text != null) {
                            rvList.add(
                                ZTextViewItemRendererData(
                                    ZTextViewItemData(
                                        null,
                                        TextData(
                                            titleDescriptionModel.title?.text,
                                            null,
                                            TextSizeData("medium", "300")
                                        ),
                                        android.R.attr.textColorPrimary,
                                        0, null, null, null, null, null, null,
                                        LayoutConfigData(
                                            0,
                                            R.dimen.sushi_spacing_between_large,
                                            0, 0, 0, 0,
                                            R.dimen.sushi_spacing_page_side,
                                            R.dimen.sushi_spacing_page_side
                                        )
                                    )
                                )
                            )
                        }

                        val description = titleDescriptionModel.description
                        if (description?.text != null) {
                            rvList.add(
                                ZTextViewItemRendererData(
                                    ZTextViewItemData(
                                        null,
                                        TextData(
                                            titleDescriptionModel.description?.text,
                                            null,
                                            TextSizeData("regular", "300")
                                        ),
                                        android.R.attr.textColorSecondary,
                                        0, null, null, null, null, null, null,
                                        LayoutConfigData(
                                            0, 0, 0, 0, 0, 0,
                                            R.dimen.sushi_spacing_page_side,
                                            R.dimen.sushi_spacing_page_side
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
                else -> if (titleDescriptionListModel != null &&
                    titleDescriptionListModel.data != null
                ) {
                    val data = titleDescriptionListModel.data!!
                    for (titleDescriptionModel in data) {
                        if (titleDescriptionModel.title?.text != null) {
                            rvList.add(
                                ZTextViewItemRendererData(
                                    ZTextViewItemData(
                                        null,
                                        TextData(
                                            titleDescriptionModel.title?.text,
                                            null,
                                            TextSizeData("medium", "300")
                                        ),
                                        0,
                                        R.color.sushi_grey_700,
                                        null, null, null, null, null, null,
                                        LayoutConfigData(
                                            0,
                                            R.dimen.sushi_spacing_micro,
                                            0, 0, 0, 0,
                                            R.dimen.sushi_spacing_page_side,
                                            R.dimen.sushi_spacing_page_side
                                        )
                                    )
                                )
                            )
                        }

                        val description = titleDescriptionModel.description
                        if (description?.text != null) {
                            rvList.add(
                                ZTextViewItemRendererData(
                                    ZTextViewItemData(
                                        null,
                                        TextData(
                                            titleDescriptionModel.description?.text,
                                            null,
                                            TextSizeData("medium", "200")
                                        ),
                                        0,
                                        R.color.sushi_grey_500,
                                        null, null, null, null, null, null,
                                        LayoutConfigData(
                                            0, 0, 0, 0, 0, 0,
                                            R.dimen.sushi_spacing_page_side,
                                            R.dimen.sushi_spacing_page_side
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }

            return null
        }

        /**
         * Returns the renderer even when the section or its data is null; the spacing is fixed.
         */
        fun getTitleSubtitleButtonData(
            titleSubtitleButtonData: RestaurantSectionSingleItemData<TitleSubtitleButtonData>?
        ): UniversalRvData? {

            return TitleSubtitleButtonRendererData(
                titleSubtitleButtonData?.data,
                LayoutConfigData(
                    0,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_page_side,
                    R.dimen.sushi_spacing_page_side
                )
            )
        }

        /**
         * The title row is appended unconditionally, with null text when there is no title. It
         * defaults to grey 400 when the title carries no colour. Each entry of data then becomes
         * its own alert renderer row.
         */
        fun addTitleSubtitleImageAlertData(
            titleSubtitleImageAlertData: TitleSubtitleImageAlertData?,
            rvList: ArrayList<UniversalRvData>
        ): UniversalRvData? {

            val titleText = titleSubtitleImageAlertData?.title?.text
            val titleColor = titleSubtitleImageAlertData?.title?.color ?:
                ColorData("grey", "400", null, null)

            val titleItem = ZTextViewItemData(
                null,
                TextData(titleText, titleColor, TextSizeData("medium", "200")),
                0, 0, null, null, null, null, null, null,
                LayoutConfigData(
                    0, 0, 0, 0, 0,
                    R.dimen.sushi_spacing_mini,
                    R.dimen.sushi_spacing_page_side,
                    R.dimen.sushi_spacing_page_side
                )
            )
            ZButtonBuilder.addTextRenderer(titleItem, rvList)

            if (titleSubtitleImageAlertData != null) {
                val titleSubtitleButtonList =
                    titleSubtitleImageAlertData.data

                if (titleSubtitleButtonList != null) {
                    for (titleSubtitleButtonData in titleSubtitleButtonList) {
                        rvList.add(
                            TitleSubtitleButtonAltertRendererData(
                                titleSubtitleButtonData
                            )
                        )
                    }
                }
            }

            return null
        }

        /**
         * Adds a row only for the RES_EVENTS section type. For that type the row is added even
         * when the event data is null.
         */
        fun addEventsData(
            eventItemData: RestaurantSectionSingleItemData<RestaurantEventItemData>?,
            rvList: ArrayList<UniversalRvData>,
            restaurantSectionModel: RestaurantSectionModel
        ): UniversalRvData? {
            if (restaurantSectionModel.sectionType == "RES_EVENTS") {
                val eventData = eventItemData?.data
                rvList.add(RestaurantEventItemRendererData(eventItemData?.data))
            }

            return null
        }

        /**
         * Casts the generic section item to the post-item type and appends its renderer. Unlike
         * addPostsData, it does not check the section type.
         */
        fun addPostItemData(
            data: BaseRestaurantSectionItemData,
            rvList: ArrayList<UniversalRvData>
        ): UniversalRvData? {
            val resSectionItemData = data as RestaurantSectionSingleItemData<RestaurantPostItemData>
            rvList.add(
                RestaurantPostItemRendererData(
                    resSectionItemData.data
                )
            )

            return null
        }

        /**
         * Adds a row only for the RES_POSTS section type, and then even when the post data is
         * null.
         */
        fun addPostsData(
            postItemData: RestaurantSectionSingleItemData<RestaurantPostItemData>?,
            rvList: ArrayList<UniversalRvData>,
            restaurantSectionModel: RestaurantSectionModel
        ): UniversalRvData? {
            if (restaurantSectionModel.sectionType == "RES_POSTS") {
                val postData = postItemData?.data
                rvList.add(RestaurantPostItemRendererData(postItemData?.data))
            }

            return null
        }

        /**
         * Updates isSlotDisabled on every timing of the model in place before wrapping it, so the
         * caller's booking data keeps the new flags. The renderer also receives isUserRestricted
         * and fixed spacing. Null data still yields a renderer.
         */
        fun getTableBookingData(
            resSectionItemData: RestaurantSectionSingleItemData<TableBookingItemData>?,
            isUserRestricted: Boolean
        ): UniversalRvData? {

            val tableBookingData: TableBookingItemData? = resSectionItemData?.data

            val timings = tableBookingData?.timings
            if (timings != null) {
                for (resTabBookingTiming in timings) {
                    resTabBookingTiming.isSlotDisabled = !isUserRestricted
                }
            }

            return TableBookingItemRendererData(
                tableBookingData,
                isUserRestricted,
                LayoutConfigData(
                    0,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_page_side,
                    R.dimen.sushi_spacing_page_side
                )
            )
        }

        /**
         * Wraps the booking data without checks; null input still yields a row.
         */
        fun getRestaurantSectionBookingData(
            data: RestaurantSectionSingleItemData<RestaurantSectionBookingItemData>?
        ): UniversalRvData? {
            return RestaurantSectionBookingRendererData(data?.data)
        }

        /**
         * Returns one horizontal container with a white background, holding one
         * VideoSelectiveControlsType1Data per video. Each video row has a stroke, the restaurant
         * id (0 when null) and its own spacing configuration with no overrides. Null data gives an
         * empty container. Nothing is appended; the caller places the returned row.
         */
        fun curateVideoHorizontalList(
            data: RestaurantSectionMultipleItemData<RestaurantVideoData>?,
            restaurantId: Int?
        ): UniversalRvData? {
            val universalRvList = ArrayList<UniversalRvData>()
            data?.data?.forEach {
                val videoData = VideoSelectiveControlsType1Data(it)
                videoData.showStroke = true
                videoData.resId = restaurantId ?: 0
                videoData.spacingConfiguration = object : SpacingConfiguration {}
                universalRvList.add(videoData)
            }
            return HorizontalContainerData(universalRvList, ColorData("white", null))
        }
    }
}
