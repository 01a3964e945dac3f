/*
 * Flattens server snippet descriptions (CrystalSnippetItemsData) into one list of UniversalRvData
 * rows for a recycler view, and builds the item lists for the delivery and cooking instruction
 * bottom sheets. buildItems and buildSnippetItems walk the snippets in order, skip hidden ones via
 * isSnippetHidden, and wrap each visible snippet's rows from appendSnippetItems between its
 * optional top and bottom separators. Before that, buildItems mutates the snippet objects in
 * place: it sets ad visibility, injects ratings and sets the review subtitle. The installedApps
 * set is shared and written to across the whole buildItems pass, so ad items recorded in one step
 * are skipped when rows are built later.
 */
package app.crystal.curation

import android.text.TextUtils
import app.R
import app.crystal.interaction.UrlInterceptor
import app.crystal.curation.source.CrystalDataSource
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder
import app.snippet.support.BackgroundColorable
import app.snippet.support.SpanLayoutAware
import androidx.lifecycle.MutableLiveData as r
import com.library.zomato.ordering.crystalrevolution.data.AddInstructionData
import com.library.zomato.ordering.crystalrevolution.data.CrystalSnippetItemsData
import com.library.zomato.ordering.crystalrevolution.data.InstructionBottomSheetType
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataSource
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataWrapper
import com.library.zomato.ordering.crystalrevolution.data.interactions.AddCookingInstructionAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.AddDeliveryInstructionAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.RateDishAction
import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingData
import com.library.zomato.ordering.crystalrevolution.data.snippets.dishrating.DishRatingSnippetData
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.CrystalGoldSuperShareData
import com.library.zomato.ordering.crystalrevolution.data.snippets.resrating.RestaurantRatingSnippetData
import com.library.zomato.ordering.crystalrevolution.data.snippets.riderrating.RiderRatingSnippetData
import com.library.zomato.ordering.crystalrevolution.snippets.type33.CrystalSnippetDataType33
import com.library.zomato.ordering.crystalrevolution.snippets.type5.CrystalSnippetDataType5
import com.zomato.ui.lib.data.ads.admob.AdMobUtil
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Holds no fields, so every call works only on its arguments and on the snippet objects it is
 * given, many of which it changes in place.
 */
class SnippetCurator : CrystalDataSource {

    /**
     * Builds the items which make up a snippet and appends them to a list. This list is passed
     * throughout each snippet which is being processed.
     *
     * @param itemsList The list to which each item is to be added.
     * @param urlInterceptor Tells whether the url of an item is handled.
     */
    fun appendSnippetItems(
        snippetData: CrystalSnippetItemsData,
        itemsList: MutableList<UniversalRvData>,
        sublistItems: List<UniversalRvData>? = null,
        installedApps: HashSet<String>? = null,
        urlInterceptor: UrlInterceptor? = null
    ) {
        // May be null; a null snippet fails both type checks below and reaches the final branch,
        // which then adds nothing.
        val snippet = snippetData.snippetData

        // Branch order matters: list responses are checked first, then the gold share card, and
        // anything else is added as a single row.
        if (snippet is SnippetItemListResponse<*>) {

            // A type-19 layout becomes one carousel row; list items of any other type are dropped
            // here, and the title and list action are not emitted.
            if (snippetData.layoutConfig?.snippetType == "image_text_snippet_type_19") {
                val galleryItems = ArrayList<TypedItemHolder>()
                snippet.itemList?.forEach {
                    if (it is ImageTextSnippetDataType19) {
                        galleryItems.add(TypedItemHolder("type_19", it))
                    }
                }

                itemsList.add(ZCarouselGalleryRvData(galleryItems, snippetData.layoutConfig?.shouldAutoScroll))
            } else if (AdMobUtil.isAdDataApplicable(snippetData.snippetData)) {
                itemsList.add(AdMobUtil.getAdDataRvItem(snippet, snippetData.layoutConfig?.snippetType, snippetData.snippetConfig))
            } else {
                val layoutConfig = snippetData.layoutConfig

                // Layout config and background colour are applied to every entry of itemList, even
                // when sublistItems replaces what is displayed.
                val backgroundColorAttachment = snippet.bgColor

                // Applying layout config and background color to all the items
                snippet.itemList?.forEach { item ->

                    if (layoutConfig != null)
                        (item as? SpanLayoutAware)?.spanLayoutConfig = SpanLayoutConfig.fromLayoutData(layoutConfig)
                    if (backgroundColorAttachment != null) {
                        (item as? BackgroundColorable)?.bgColor = backgroundColorAttachment
                    }
                }

                // Defaulting if sublistItems is null
                val items = sublistItems ?: snippet.itemList

                // adding everything if not null
                items?.let {

                    // Adding Title Data
                    val isVisible = snippet.listAction?.let { r<Boolean>() }
                    // A white background (case-insensitive) yields no title or row colour, so
                    // those rows fall back to their default instead of painting white.
                    val titleBgColor = if ("white".equals(snippet.bgColor?.type, true)) {
                        null
                    } else {
                        snippet.bgColor
                    }

                    // A title row is emitted only if there is title text or a title image URL;
                    // subtitle or button alone is not enough.
                    if (!TextUtils.isEmpty(snippet.titleData?.text) || !TextUtils.isEmpty(snippet.titleImage?.url)) {
                        itemsList.add(TitleRvData(
                            snippet.titleData,
                            snippet.subtitleData,
                            titleBgColor,
                            snippet.rightButton,
                            snippet.titleImage,
                            letterSpacing = if (snippet.letterSpacingDisabled == true) 0f else ResourceUtils.getFraction(
                                R.dimen.letter_spacing_2
                            ),
                            hideRightButtonLD = isVisible))
                    }

                    // Only the exact layoutType "grid" adds items one by one; every other layout
                    // wraps them in a single horizontal row.
                    val isGridSnippet: Boolean = snippetData.layoutConfig?.layoutType == "grid"

                    if (isGridSnippet) {
                        var countGridItems = 0
                        items.forEach { addCartDisplayItem ->
                            when (addCartDisplayItem) {
                                is ImageTextSnippetDataType37 -> {
                                    val urlToHandle = addCartDisplayItem.id
                                    // With no maxItems in the layout config, the cap is 0, so no
                                    // type-37 item is added.
                                    val maxItems = snippetData.layoutConfig?.maxItems ?: 0
                                    // Type-37 items missing an id or postbackParams are dropped
                                    // entirely, not just left uncounted.
                                    if (urlToHandle.isNullOrEmpty().not() && addCartDisplayItem.postbackParams.isNullOrEmpty().not()) {
                                        val postbackParams = addCartDisplayItem.postbackParams
                                        // Items that are installed or handled by the interceptor are recorded and skipped
                                        val handledParams = if (postbackParams != null && (installedApps?.contains(postbackParams) == true || urlInterceptor?.shouldHandleUrl(urlToHandle) == true)) {
                                            postbackParams
                                        } else {
                                            null
                                        }
                                        // add returns a Boolean, so the second check is true only
                                        // when installedApps is null. Example: with installedApps
                                        // {"a"} and postbackParams "a", handledParams is "a" and
                                        // the item is skipped. With installedApps null and the
                                        // interceptor handling the id, the item is still appended.
                                        if (handledParams == null || installedApps?.add(handledParams) == null) {
                                            // Only appended type-37 items count toward maxItems;
                                            // the other item types in the grid are not limited.
                                            if (countGridItems < maxItems) {
                                                countGridItems++
                                                itemsList.add(addCartDisplayItem)
                                            }
                                        }
                                    }
                                }
                                is ImageTextSnippetDataType12 -> {
                                    // added data for crystal
                                    addCartDisplayItem.isDataForCrystal = true
                                    // In a grid, every type-12 item is marked for crystal no
                                    // matter where it sits.
                                    itemsList.add(addCartDisplayItem)
                                }
                                else -> itemsList.add(addCartDisplayItem as UniversalRvData)
                            }
                        }
                    } else {
                        // Marking every type 12 item for crystal when the list ends with a type 12 card
                        if (items.isNotEmpty() && items.last() is ImageTextSnippetDataType12) {
                            items.forEach {
                                (it as? ImageTextSnippetDataType12)?.isDataForCrystal = true
                            }
                        }

                        // A copy is built so that appending the list action does not change the
                        // snippet's own item list.
                        ArrayList<UniversalRvData>(items as List<UniversalRvData>).apply {
                            snippet.listAction?.let {
                                it.visibleLD = isVisible
                                add(it)
                            }

                            // A bgLayout selects the overlay row; otherwise a plain horizontal row
                            // is used with the same items and colour.
                            snippet.bgLayout?.let {
                                itemsList.add(HorizontalOverlayRvData(it, this, titleBgColor))
                            } ?: run {
                                itemsList.add(
                                    HorizontalRvData(
                                        horizontalListItems = this,
                                        bgColor = titleBgColor
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        else if (snippet is CrystalGoldSuperShareData) {
            // Gold share data with any other type produces no row at all.
            if (snippetData.type == "super_power_share") {
                // Named arguments are evaluated in written order, so titleIconStart reads
                // prefixIcon before the title argument clears it on the shared titleData. Swapping
                // them would lose the icon.
                itemsList.add(
                    ZShareSnippetDataType1(
                        titleIconStart = snippet.titleData?.prefixIcon?.let { ZIconData.create(it) },
                        title = snippet.titleData?.apply { prefixIcon = null }?.let { ZTextData.create(26, snippet.titleData) },
                        subTitle = ZTextData.create(15, snippet.subTitleData),
                        code = ZTextData.create(35, snippet.superCodeBox?.superCode),
                        copy = ZTextData.create(13, snippet.superCodeBox?.superCodeCopy),
                        bottomSubtitle1 = ZTextData.create(13, snippet.superInfoBox?.codeUsage),
                        bottomSubtitle2 = ZTextData.create(13, snippet.superInfoBox?.codeExpiry),
                        bottomSubtitle3 = ZTextData.create(12, snippet.superDisclaimer),
                        buttonData = snippet.buttonShareData,
                        shareText = snippet.shareText
                    )
                )
            }
        } else {
            // Any other snippet data is assumed to be a row itself, and the cast throws if it is
            // not.
            snippetData.snippetData?.let {
                itemsList.add(it as UniversalRvData)
            }
        }
    }

    /**
     * Checks whether the snippet has to be hidden or not. When [hiddenSnippetsMap] has an entry
     * for the snippet, the snippet config is updated from it.
     */
    fun isSnippetHidden(snippetData: CrystalSnippetItemsData, hiddenSnippetsMap: Map<String, Boolean>?): Boolean {
        // An entry in the map for this identifier wins over the config and is also written back
        // into snippetConfig.shouldHide, so later checks without the map see the same result.
        hiddenSnippetsMap?.let { normalHidingMap ->
            val currentSnippetIdentifier = snippetData.snippetConfig?.identifier
            if (normalHidingMap.containsKey(currentSnippetIdentifier)) {
                snippetData.snippetConfig?.shouldHide = normalHidingMap[currentSnippetIdentifier]
                // An identifier mapped to null is written as null into the config, but this call
                // still reports it as not hidden.
                return normalHidingMap[currentSnippetIdentifier] ?: false
            }
        }

        // With no map entry, a missing config or a null shouldHide means the snippet is shown.
        return snippetData.snippetConfig?.shouldHide ?: false
    }

    override fun buildSnippetItems(
        tabId: String,
        originalList: List<CrystalSnippetItemsData>
    ): List<UniversalRvData> {
        return mutableListOf<UniversalRvData>().apply {
            originalList.forEach { snippetData ->

                if (!isSnippetHidden(snippetData, null)) {
                    snippetData.snippetConfig?.topSeparator?.snippetConfigSeparatorType?.let { topSeparator ->
                        add(topSeparator)
                    }

                    // Collects the type-33 banners the user has not closed; these become the
                    // displayed sublist for this snippet.
                    val installedBanners = ArrayList<UniversalRvData>()
                    (snippetData.snippetData as? SnippetItemListResponse<*>)?.itemList?.forEach {
                        if (it is CrystalSnippetDataType33) {
                            // Closed banners are stored per tab as "tabId:id". For example, tab
                            // "orders" and banner id "7" are looked up as "orders:7". The OR keeps
                            // a banner closed once its flag is set.
                            it.isClosedByUser = it.isClosedByUser || SharedPrefs.getStringSet("closed_banner_tab_ids", HashSet<String>()).contains("$tabId:${it.id}")
                            if (!it.isClosedByUser) {
                                installedBanners.add(it)
                            }
                        }
                    }
                    // No installedApps or interceptor is passed, so in grid layouts handled
                    // type-37 items are still appended, up to maxItems.
                    appendSnippetItems(snippetData, this, installedBanners)

                    snippetData.snippetConfig?.bottomSeparator?.snippetConfigSeparatorType?.let { bottomSeparator ->
                        add(bottomSeparator)
                    }
                }

            }
        }
    }

    /**
     * The delivery sheet always holds a single text field that is editable.
     */
    override fun addDeliveryInstruction(action: AddDeliveryInstructionAction): InstructionsDataWrapper {

        // Only the placeholder's text is taken from the action, and the postback params travel
        // with the field.
        return InstructionsDataWrapper(
            title = action.headerTitle,
            source = InstructionsDataSource.CRYSTAL,
            bottomSheetType = InstructionBottomSheetType.DELIVERY_INSTRUCTION_BOTTOM_SHEET,
            dataList = arrayListOf<UniversalRvData>(
                AddInstructionData(
                    identifier = InstructionBottomSheetType.DELIVERY_INSTRUCTION_TEXT_FIELD_IDENTIFIER.value,
                    title = action.title,
                    subtitle1 = action.subtitle1,
                    placeholder = action.placeholder?.text,
                    isInactive = false,
                    maxTextLength = action.maxTextLength,
                    postbackParams = action.postBackParams
                )
            )
        )

    }

    override fun addCookingInstruction(action: AddCookingInstructionAction): InstructionsDataWrapper {
        val instructionData = ArrayList<UniversalRvData>()
        // Counts items whose text field is explicitly marked active (isInactive == false); items
        // with no text field data are not counted but still default to active below.
        var countOfInactiveElements = 0
        action.cookingInstructionItemList?.forEach { activeItem ->
            val isInactive = activeItem.textFieldData?.isInactive

            if (isInactive == false) {
                countOfInactiveElements += 1
            }

            instructionData.add(AddInstructionData(
                identifier = activeItem.itemId ?: "",
                isInactive = isInactive ?: false,
                title = activeItem.title,
                subtitle1 = activeItem.subtitle1,
                placeholder = activeItem.textFieldData?.placeholder?.text,
                instructionText = if (isInactive == true) activeItem.textFieldData?.text?.text else "",
                postbackParams = activeItem.postbackParams,
                maxTextLength = activeItem.textFieldData?.maxTextLength
            ))
        }

        // Exactly one explicitly active field gets initial focus. Example: flags [true, false]
        // give count 1, so the second item is focused; [false, true, false] give count 2 and none
        // is focused. The focused item is the first one with isInactive false, which may also be
        // an item whose flag was missing.
        if (countOfInactiveElements == 1) {
            (instructionData.first { it is AddInstructionData && !it.isInactive } as AddInstructionData).shouldBeFocusedAtStart = true
        }

        return InstructionsDataWrapper(
            title = action.headerTitle,
            source = InstructionsDataSource.CRYSTAL,
            bottomSheetType = InstructionBottomSheetType.COOKING_INSTRUCTION_BOTTOM_SHEET,
            dataList = instructionData,
            bottomText = action.bottomText
        )

    }

    /**
     * Builds the list of UniversalRvData for the given snippets. Ads visibility, ratings and the
     * review subtitle are applied first, then the items of every visible snippet are appended.
     *
     * @param data List<CrystalSnippetItemsData> the list of snippets
     * @return an instance of List<UniversalRvData>
     */
    override fun buildItems(
            data: List<CrystalSnippetItemsData>,
            installedApps: HashSet<String>,
            urlInterceptor: UrlInterceptor?,
            hiddenSnippetsMap: Map<String, Boolean>?,
            reviewBadgeData: Pair<Int, String>?,
            reviewSubCollectionData: Map<Int, Int>?,
            reviewSubTitle: String?,
            rating: Int?
    ): List<UniversalRvData> {

        val rvDataList = mutableListOf<UniversalRvData>()
        data.forEach { snippetData ->

                val identifier = snippetData.snippetConfig?.identifier
                // An ADS snippet starts hidden and is shown only if at least one valid type-37
                // item is neither already installed nor handled by the interceptor. This step runs
                // before isSnippetHidden, but a map entry for "ADS" still overrides it.
                if (identifier == "ADS") {
                    // Ads stay hidden unless an item is neither installed nor handled by the interceptor
                    snippetData.snippetConfig?.shouldHide = true
                    (snippetData.snippetData as? SnippetItemListResponse<*>)?.itemList?.let { itemList ->
                        itemList.filter {
                            // Only type-37 items with both an id and postbackParams take part;
                            // other items leave the ad hidden.
                            it is ImageTextSnippetDataType37 && !it.id.isNullOrEmpty() && !it.postbackParams.isNullOrEmpty()
                        }.forEach {
                            if (it is ImageTextSnippetDataType37) {
                                val urlToHandle = it.id
                                val postbackParams = it.postbackParams
                                val handledParams = if (postbackParams != null && (installedApps.contains(postbackParams) || urlInterceptor?.shouldHandleUrl(urlToHandle) == true)) {
                                    postbackParams
                                } else {
                                    null
                                }
                                // Handled items are added to the shared installedApps, so
                                // appendSnippetItems later treats them as installed and skips them
                                // in grid layouts.
                                if (handledParams != null) {
                                    installedApps.add(handledParams)
                                } else {
                                    snippetData.snippetConfig?.shouldHide = false
                                }
                            }
                        }
                    }
                }

                // The map goes from dish item id to rating, and the id is taken from the snippet's
                // RateDishAction click action.
                if (!reviewSubCollectionData.isNullOrEmpty() && identifier == "DISH_RATING") {
                    val snippetItemData = snippetData.snippetData as? DishRatingSnippetData
                    snippetItemData?.let { ratingSnippet ->
                        val itemId = (ratingSnippet.clickAction?.actionData as? RateDishAction)?.itemId
                        if (reviewSubCollectionData.containsKey(itemId)) {
                            val ratingInt = reviewSubCollectionData[itemId]
                            val currentRating = ratingSnippet.rating
                            // An existing RatingData is updated in place rather than replaced; a
                            // new one is created only when the snippet has none.
                            if (currentRating != null) {
                                currentRating.value = ratingInt
                            } else {
                                ratingSnippet.rating = RatingData(ratingInt)
                            }
                        }
                    }
                }

                // Only the first value of the pair is used, and only a positive count replaces the
                // rider rating.
                if (reviewBadgeData != null && reviewBadgeData.first > 0 && identifier == "RIDER_RATING") {
                    val snippetItemData = snippetData.snippetData as? RiderRatingSnippetData

                    snippetItemData?.let { ratingSnippet ->
                        val currentRating = ratingSnippet.rating
                        if (currentRating != null) {
                            currentRating.value = reviewBadgeData.first
                        } else {
                            ratingSnippet.rating = RatingData(reviewBadgeData.first)
                        }
                    }
                }

                // A null or non-positive rating leaves the restaurant rating snippet unchanged.
                if (rating != null && rating > 0 && identifier == "RES_RATING") {
                    val snippetItemData = snippetData.snippetData as? RestaurantRatingSnippetData

                    snippetItemData?.let { ratingSnippet ->
                        val currentRating = ratingSnippet.rating
                        if (currentRating != null) {
                            currentRating.value = rating
                        } else {
                            ratingSnippet.rating = RatingData(rating)
                        }
                    }
                }

                // A blank subtitle is ignored, and nothing is set if the snippet has no textField.
                if (reviewSubTitle != null && !reviewSubTitle.isNullOrBlank() && identifier == "RESTAURANT_REVIEW") {

                    val snippetItemData = snippetData.snippetData as? CrystalSnippetDataType5
                    snippetItemData?.let { ratingSnippet ->
                        ratingSnippet.textField?.text = TextData(reviewSubTitle)
                    }
                }

                // The hidden check runs after the mutations above, so the ADS decision and the map
                // entries both feed into it.
                if (!isSnippetHidden(snippetData, hiddenSnippetsMap)) {
                    snippetData.snippetConfig?.topSeparator?.snippetConfigSeparatorType?.let { topSeparator ->
                        rvDataList.add(topSeparator)
                    }

                    // installedApps and the interceptor are passed on, so the ad records made
                    // above also affect grid rows built here.
                    appendSnippetItems(snippetData, rvDataList, null, installedApps, urlInterceptor)

                    snippetData.snippetConfig?.bottomSeparator?.snippetConfigSeparatorType?.let { bottomSeparator ->
                        rvDataList.add(bottomSeparator)
                    }
                }
            }

        // Rows come out in input order, with each visible snippet's separators directly around its
        // own rows.
        return rvDataList
    }
}
