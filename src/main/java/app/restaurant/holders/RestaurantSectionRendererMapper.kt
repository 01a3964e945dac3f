/*
 * Turns one restaurant page section item into row data for a scrolling list of snippets, picking
 * the branch by comparing a type string with the section item types in order. Branches work in one
 * of two ways: some build a single row and return it, others append rows straight to the caller's
 * rendererDataList and return null, so callers must both add any returned value and keep the list
 * they passed in. A few branches also write values into restaurantMetaDataHolder, with
 * Int.MIN_VALUE standing for a value that is absent. hasUserReview reduces the restaurant's review
 * id to a yes or no that the rating, review and tag pill branches read. A type that matches no
 * branch returns null and adds nothing.
 */
package app.restaurant.holders

import android.view.Gravity
import android.view.ViewGroup
import com.application.zomato.R
import com.application.zomato.newRestaurant.curators.RestaurantSectionItemsCurator
import com.application.zomato.newRestaurant.models.data.v14.ActiveStateOrderData
import com.application.zomato.newRestaurant.models.data.v14.BookmarkUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.CFTDetailsData
import com.application.zomato.newRestaurant.models.data.v14.DailyMenuItem
import com.application.zomato.newRestaurant.models.data.v14.DeepLinkButtonData
import com.application.zomato.newRestaurant.models.data.v14.DeepLinkButtonListData
import com.application.zomato.newRestaurant.models.data.v14.FunctionBookingData
import com.application.zomato.newRestaurant.models.data.v14.ImageTextSnippetType4ExtraData
import com.application.zomato.newRestaurant.models.data.v14.InActiveStateOrderData
import com.application.zomato.newRestaurant.models.data.v14.ParagraphData
import com.application.zomato.newRestaurant.models.data.v14.Restaurant
import com.application.zomato.newRestaurant.models.data.v14.RestaurantAddPhotoSectionButtonModel
import com.application.zomato.newRestaurant.models.data.v14.RestaurantAddressButtonsData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantAddressImagesData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantAddressSectionItemData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantIconLabelListModel
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMapLocationData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMetaData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMetaDataHolder
import com.application.zomato.newRestaurant.models.data.v14.RestaurantRatingResetData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantTitleDescriptionButtonModel
import com.application.zomato.newRestaurant.models.data.v14.RestaurantTitleDescriptionListModel
import com.application.zomato.newRestaurant.models.data.v14.ResturantSectionTagPillsData
import com.application.zomato.newRestaurant.models.data.v14.TitleSubtitleImageAlertData
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMenuSectionModel
import com.application.zomato.newRestaurant.models.data.v14.RestaurantSnippetResponseDataWrapper
import com.application.zomato.newRestaurant.models.data.v14.RestaurantVideoData
import com.application.zomato.newRestaurant.models.data.v14.TitleSubtitleModel
import com.application.zomato.newRestaurant.models.ResTabsHeaderData
import com.application.zomato.newRestaurant.models.data.v14.ReviewSectionItemData
import com.application.zomato.newRestaurant.models.models_v14.TitleSubtitleButtonData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantEventItemData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantPostItemData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TableBookingItemData
import com.application.zomato.newRestaurant.models.models_v14.RestaurantSectionBookingItemData
import com.application.zomato.newRestaurant.models.data.v14.TextMenuItem
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMultiRatingData
import com.application.zomato.newRestaurant.models.models_v14.ResStatusDetailsData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseActionCardData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.FunctionBookingItemRendereData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.OrderActiveStateItemRendererData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.OrderInactiveSateItemRendererData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantAddressCardRendererData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantRatingRendererData
import com.application.zomato.newRestaurant.viewmodel.HorizontalDeeplinkButtonListData
import com.application.zomato.newRestaurant.viewmodel.ItemResInfoBarData
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.library.zomato.ordering.restaurant.data.CoreFeaturesGridModel
import com.library.zomato.ordering.restaurant.data.RestaurantCoreFeatureItemData
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderData
import com.library.zomato.ordering.restaurant.data.RestaurantInfoData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData
import com.library.zomato.ordering.restaurant.rendererdata.RestaurantBasicInfoRendererData
import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.zbutton.ZButtonItemDataIdentifier
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.b.b.a.q.zbutton.ZButtonItemData
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import restaurant.config.IntConstants

/**
 * Holds no state of its own; every call works only on its arguments, so the same inputs always
 * give the same rows and side effects.
 */
class RestaurantSectionRendererMapper {
    companion object {
        /**
         * Casts sectionData to the model its type implies and builds rows from it. The casts
         * mostly use as?, so a model of the wrong class becomes null and is passed on rather than
         * thrown. The explicit casts in the contact map, button deeplink, rating reset and daily
         * menu branches still throw on a non-null model of another class. restaurant and
         * restaurantSectionModel add context from outside the item. source is read only by the
         * image menu branch and headerSource only by the page header branch.
         */
        fun buildRendererData(
            type: String,
            sectionData: BaseRestaurantSectionItemData,
            restaurantMetaDataHolder: RestaurantMetaDataHolder?,
            restaurant: Restaurant?,
            restaurantSectionModel: RestaurantSectionModel,
            rendererDataList: java.util.ArrayList<UniversalRvData>,
            sectionModels: List<RestaurantSectionModel>?,
            source: String,
            headerSource: String?): UniversalRvData? {
            // Stays null for every branch that appends to rendererDataList instead, and for any
            // type with no branch, so a null return does not mean nothing was added.
            var rendererData: UniversalRvData? = null
            // The header row is built even when the cast fails; a null RestaurantHeaderData is
            // simply wrapped.
            if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_RES_HEADER.type) {
                val resHeaderData = sectionData as? RestaurantHeaderData
                val restaurantInfoData = RestaurantInfoData(resHeaderData)
                rendererData = RestaurantBasicInfoRendererData(restaurantInfoData)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_HORIZONTAL_ICON_LIST.type) {
                // The generic argument is erased at runtime, so this cast only checks the outer
                // class; the elements are read as UserActionButton in the loop below.
                val iconListData = sectionData as? RestaurantSectionMultipleItemData<UserActionButton>
                iconListData?.data?.forEach {
                    // The lambda's type parameter shadows the outer type argument inside this
                    // block, so type here is the button's own type, not the section type.
                    it.type?.let { type ->
                        if (type.contentEquals(UserActionButton.BOOKMARK_TYPE)) {
                            // Stores the bookmark count on the holder for later use; if the button
                            // has no data or no count, Int.MIN_VALUE marks it as unknown. With
                            // several bookmark buttons the last one wins. Example: a count of 12
                            // stores 12, a missing count stores Int.MIN_VALUE.
                            val bookmarkData = it.data as? BookmarkUserActionButtonData
                            restaurantMetaDataHolder?.bookmarkCount = if (bookmarkData == null || bookmarkData?.count == null) Int.MIN_VALUE else bookmarkData?.count!!
                        }
                    }
                }
                // The whole button list, the bookmark button included, goes into one info bar row;
                // a null list is passed as null.
                rendererData = ItemResInfoBarData(iconListData?.data)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_CONTACT_MAP.type) {
                // The address comes from the restaurant's own metadata, not from the section item;
                // the section only adds images and buttons.
                val contactData = sectionData as? RestaurantSectionSingleItemData<*>
                val locationData: RestaurantMapLocationData? = restaurant?.metaData?.location
                // A card is built only when the address is non-empty and darkKitchen is exactly
                // false; a null darkKitchen fails the check, so no card is made and null is
                // returned.
                if (!locationData?.address.isNullOrEmpty() && locationData?.darkKitchen == false) {
                    // This cast throws if the section data is non-null but not a
                    // RestaurantAddressSectionItemData; a null data gives null images and buttons.
                    val images: RestaurantAddressImagesData? = (contactData?.data as RestaurantAddressSectionItemData?)?.images
                    val buttons: RestaurantAddressButtonsData? = (contactData?.data as RestaurantAddressSectionItemData?)?.buttons
                    // Shadows the outer contactData; from here on the name means the merged model
                    // of location, images and buttons.
                    val contactData = RestaurantAddressSectionItemData(locationData, images, buttons)
                    rendererData = RestaurantAddressCardRendererData(contactData)
                }
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_ADD_PHOTO.type) {
                // Only the label and prefix icon come from the section; colours, size, outline
                // style, full width and spacing are fixed here. A failed cast still yields a
                // button, with null text and icon.
                val addPhoto = sectionData as? RestaurantAddPhotoSectionButtonModel
                rendererData = ZButtonItemRendererData(
                    ZButtonItemData(
                        buttonData = TextData(addPhoto?.buttonData?.text),
                        textColor = ResourceUtils.getColorById(R.color.sushi_grey_700),
                        prefixImage = addPhoto?.buttonData?.prefixIcon,
                        size = "medium",
                        type = "outline",
                        actionOnHoldData = ActionItemData(null, null, 2),
                        fillBackground = true,
                        layoutConfigData = LayoutConfigData(
                            marginBottom = R.dimen.sushi_spacing_page_side,
                            marginStart = R.dimen.sushi_spacing_page_side,
                            marginEnd = R.dimen.sushi_spacing_page_side,
                            paddingTop = R.dimen.sushi_spacing_page_side,
                            paddingBottom = R.dimen.sushi_spacing_page_side,
                            paddingStart = R.dimen.sushi_spacing_page_side,
                            paddingEnd = R.dimen.sushi_spacing_page_side
                        ),
                        buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT,
                        buttonHeight = ViewGroup.LayoutParams.WRAP_CONTENT,
                        strokeColor = ResourceUtils.getColorById(R.color.sushi_grey_400)
                    )
                )
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_BUTTON_DEEPLINK.type) {
                // The row depends on the enclosing section's type, not the item type: only
                // RES_CONTACT and RES_IMAGE_MENU give a button, any other section type or a null
                // button model leaves the result null.
                val singleItem = sectionData as? RestaurantSectionSingleItemData<*>
                (singleItem?.data as DeepLinkButtonData?)?.let {
                    when (restaurantSectionModel.sectionType) {
                        "RES_CONTACT" -> {
                            // Contact button: unfilled, red text, left aligned and full width,
                            // with an extra bottom margin; its other fields come from the deeplink
                            // model.
                            rendererData = ZButtonItemRendererData(
                                ZButtonItemData(
                                    buttonData = TextData(it.text),
                                    colorData = it.colorData,
                                    textColor = ResourceUtils.getColorById(R.color.sushi_red_500),
                                    type = it.type,
                                    prefixImage = it.prefixIcon,
                                    size = it.size,
                                    suffixImage = it.suffixIcon,
                                    actionOnHoldData = it.clickAction,
                                    fillBackground = false,
                                    layoutConfigData = LayoutConfigData(
                                        marginBottom = R.dimen.sushi_spacing_extra,
                                        marginStart = R.dimen.sushi_spacing_page_side,
                                        marginEnd = R.dimen.sushi_spacing_page_side
                                    ),
                                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT,
                                    buttonHeight = ViewGroup.LayoutParams.WRAP_CONTENT,
                                    gravity = Gravity.START
                                )
                            )
                        }
                        "RES_IMAGE_MENU" -> {
                            // Image menu button: tagged with the OPEN_O2_MENU identifier and given
                            // fixed black colour data and red text, with page side margins and
                            // padding.
                            rendererData = ZButtonItemRendererData(
                                ZButtonItemData(
                                    id = ZButtonItemDataIdentifier.OPEN_O2_MENU,
                                    type = it.type,
                                    textColor = ResourceUtils.getColorById(R.color.sushi_color_red),
                                    gravity = Gravity.CENTER_VERTICAL or Gravity.START,
                                    colorData = ColorData("black", null),
                                    prefixImage = it.prefixIcon,
                                    suffixImage = it.suffixIcon,
                                    actionOnHoldData = it.clickAction,
                                    buttonData = TextData(it.text),
                                    layoutConfigData = LayoutConfigData(
                                        marginBottom = R.dimen.sushi_spacing_page_side,
                                        marginStart = R.dimen.sushi_spacing_page_side,
                                        marginEnd = R.dimen.sushi_spacing_page_side,
                                        paddingStart = R.dimen.sushi_spacing_page_side,
                                        paddingEnd = R.dimen.sushi_spacing_page_side
                                    ),
                                    buttonHeight = ViewGroup.LayoutParams.WRAP_CONTENT,
                                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT,
                                    size = it.size
                                )
                            )
                        }
                    }
                }
            }

            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_IMAGE_MENU.type) {

                // This branch only appends to rendererDataList and always returns null; the source
                // string decides the layout, and a source other than the two named ones adds
                // nothing.
                val imageMenuItemData = sectionData as? RestaurantSectionMultipleItemData<RestaurantMenuSectionModel>

                when (source) {
                    "CURATION_SOURCE_RESTAURANT" -> {

                        // Builds one horizontal strip of cards for the restaurant source.
                        val itemList = arrayListOf<ImageTextSnippetDataType4>()

                        // Each menu section becomes one card: its image is the first menu
                        // container's menu url, and its title and subtitle are the section label
                        // and subtitle, each null when missing. The card's position is passed in
                        // its extra data. Example: three sections give cards at indices 0, 1 and 2
                        // in one strip.
                        imageMenuItemData?.data?.forEachIndexed { index , menuSectionData ->

                            itemList.add(ImageTextSnippetDataType4(
                                menuSectionData?.menuContainers?.getOrNull(0)?.restaurantMenu?.url?.let { url -> ImageData(url) },
                                menuSectionData?.label?.let { label -> TextData(text = label) },
                                menuSectionData?.subtitle?.let { subtitle -> TextData(text = subtitle) },
                                null,
                                ImageTextSnippetType4ExtraData(index, IntConstants.secondValue),
                                null,
                                null
                            ))
                        }

                        // The strip is appended even when there are no sections, so a null model
                        // still adds one empty horizontal row.
                        rendererDataList.add(
                            HorizontalRvData(
                                itemList,
                                null
                            )
                        )
                    }

                    "CURATION_SOURCE_OBP" -> {
                        // The other source lists menus as thumbnails, one row per menu section,
                        // and adds nothing when the data list is null.
                        if (imageMenuItemData?.data != null) {

                            // The capacity is only a starting size; the list grows with each
                            // section added.
                            val menuThumbList: ArrayList<MenuThumbData> = ArrayList(1)

                            if (!ListUtils.isNullOrEmpty(imageMenuItemData?.data)) {
                                // The non-null assertion rests on the null or empty check just
                                // above.
                                for (menuSection in imageMenuItemData?.data!!) {
                                    // Sections without menus are skipped, so they add no row.
                                    if (!ListUtils.isNullOrEmpty(menuSection.menus)) {

                                        // The three lists are kept parallel: entry i of each
                                        // belongs to the same menu. The title list repeats the
                                        // section label for every menu. Example: a section
                                        // labelled Lunch with two menus gives thumbs [t1, t2],
                                        // urls [u1, u2] and titles [Lunch, Lunch].
                                        var thumbList: ArrayList<String?> = ArrayList(menuSection.menus.size)
                                        var menuList: ArrayList<String?> = ArrayList(menuSection.menus.size)
                                        var menuTitleList: ArrayList<String?> = ArrayList(menuSection.menus.size)
                                        for (restaurantMenu in menuSection.menus) {
                                            thumbList.add(restaurantMenu.thmubUrl)
                                            menuList.add(restaurantMenu.url)
                                            menuTitleList.add(menuSection.label)
                                        }

                                        // thumbList gets one entry per menu, and menus is
                                        // non-empty here, so this check passes whenever it is
                                        // reached.
                                        if (!ListUtils.isNullOrEmpty(thumbList)) {

                                            // The menu urls and titles are handed over as arrays,
                                            // while the thumbnails stay a list.
                                            var menuZomatoImages: Array<String?> = menuList.toTypedArray()
                                            var menuTitleZomatoImages: Array<String?> = menuTitleList.toTypedArray()

                                            val menuThumbData = MenuThumbData(
                                                menuSection.label,
                                                thumbList,
                                                menuZomatoImages,
                                                menuTitleZomatoImages,
                                            )
                                            // Every thumbnail row gets bottom padding, so stacked
                                            // sections keep their spacing.
                                            menuThumbData.bottomPadding = true
                                            menuThumbList.add(menuThumbData)
                                        }

                                    }
                                }
                            }
                            // Each section's thumbnail model is added as a separate row, in
                            // section order.
                            rendererDataList.addAll(menuThumbList)
                        }
                    }
                }
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_SIMILAR_RES_LIST.type ||
                type == BaseRestaurantSectionItemData.SectionItemTypes.DETAILS_BELOW_CARDS_LIST.type ||
                type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_GENERIC_SNIPPET_ITEM_TYPE.type ||
                type == BaseRestaurantSectionItemData.SectionItemTypes.DETAILS_ON_CARDS_LIST.type) {
                // These four item types share one curator path, which appends the snippet rows
                // itself and uses the section type to shape them.
                val singleItem = sectionData as? RestaurantSectionSingleItemData<*>
                // The section type is asserted non-null, so this branch throws if the section
                // model has no type.
                RestaurantSectionItemsCurator.curateSnippetResponseTypeIndependent(singleItem as RestaurantSectionSingleItemData<RestaurantSnippetResponseDataWrapper>?, rendererDataList, restaurantSectionModel.sectionType!!)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_DEEPLINK_GRID.type) {
                // Every grid entry becomes a feature tile with a background, keeping only the
                // title and subtitle text, image and type.
                val gridData = sectionData as? CoreFeaturesGridModel
                val items: ArrayList<RestaurantCoreFeatureItemData> = arrayListOf()
                gridData?.data?.forEach {
                    val featureItemData = RestaurantCoreFeatureItemData(it.title?.text, it.subtitle?.text, it.image, it.type, shouldAddBackground = true)
                    items.add(featureItemData)
                }
                // The tiles go in as a copy, in one horizontal row; an empty or null grid still
                // appends an empty row.
                rendererDataList.add(HorizontalRvData(ArrayList(items)))
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_RATING_RESET.type) {
                // Reads the review state from the restaurant metadata so the rating card can tell
                // whether the user has already reviewed.
                val singleItem = sectionData as? RestaurantSectionSingleItemData<*>
                val hasReview = hasUserReview(restaurant?.metaData)
                // This cast throws if the data is non-null and of another class.
                val ratingResetData = singleItem?.data as RestaurantRatingResetData?
                restaurantMetaDataHolder?.rating = (singleItem?.data as RestaurantRatingResetData?)?.rating ?: Int.MIN_VALUE
                // Changes the section's data object in place, so the review flag set here stays on
                // that object after this call.
                ratingResetData?.isReviewed = hasReview
                // The rating row is returned even when its data is null.
                rendererData = RestaurantRatingRendererData(ratingResetData)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_SUBTITLE_LIST.type) {
                // Each entry can add up to two text rows, title first and then subtitle, and a
                // null text skips its row. Example: an entry with only a title adds one row, an
                // entry with both adds two.
                val multipleItem = sectionData as? RestaurantSectionMultipleItemData<TitleSubtitleModel>
                multipleItem?.data?.forEach {
                    if (it.title?.text != null) {
                        // The title uses the theme's primary text colour and only start padding.
                        val headerData = ZTextViewItemData(
                            null,
                            TextData(it.title?.text, null, TextSizeData("medium", "400")),
                            android.R.attr.textColorPrimary,
                            layoutConfigData = LayoutConfigData(paddingStart = R.dimen.sushi_spacing_page_side)
                        )

                        rendererDataList.add(
                            ZTextViewItemRendererData(
                                headerData
                            )
                        )
                    }

                    // The subtitle uses the theme's secondary text colour, a small top margin and
                    // bottom padding, which sets the gap before the next entry's title.
                    if (it.subtitle?.text != null) {
                        val subtitleData = ZTextViewItemData(
                            null,
                            TextData(it.subtitle?.text, null, TextSizeData("regular", "300")),
                            android.R.attr.textColorSecondary,
                            layoutConfigData = LayoutConfigData(
                                marginTop = R.dimen.sushi_spacing_micro,
                                paddingBottom = R.dimen.sushi_spacing_page_side,
                                paddingStart = R.dimen.sushi_spacing_page_side
                            )
                        )

                        rendererDataList.add(
                            ZTextViewItemRendererData(
                                subtitleData
                            )
                        )
                    }
                }
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_DAILY_MENU_ITEMS_LIST.type) {
                val singleItem = sectionData as? RestaurantSectionSingleItemData<*>
                // The curator turns the daily menu into a list of rows, passing true as its flag,
                // and the rows are appended here; the cast throws on a non-null model of another
                // class.
                val dailyMenuItemSectionItems = RestaurantSectionItemsCurator.getDailyMenuData(singleItem?.data as DailyMenuItem?, true)
                rendererDataList.addAll(dailyMenuItemSectionItems)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TEXT_MENU_ITEMS_LIST.type) {
                val multipleItem = sectionData as? RestaurantSectionMultipleItemData<TextMenuItem>
                // Text menu rows are built by the curator from the whole item list and appended in
                // the order returned.
                val textMenuItemSectionItems = RestaurantSectionItemsCurator.getTextMenuData(multipleItem, true)
                rendererDataList.addAll(textMenuItemSectionItems)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_PARAGRAPH.type) {
                // Same result as an as? cast: any model that is not a ParagraphData becomes null.
                val paragraphData = if (sectionData is ParagraphData)
                    sectionData as ParagraphData else null

                // The section model is passed along, so the paragraph row can draw on the section
                // as well as its text.
                rendererData = RestaurantSectionItemsCurator.getParagraphData(paragraphData, restaurantSectionModel)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_HORIZONTAL_BUTTON_DEEPLINK_LIST.type) {
                val buttonDeeplinkListData = sectionData as? DeepLinkButtonListData
                // A null model still yields a list row, with a null title and null buttons.
                rendererData = HorizontalDeeplinkButtonListData(buttonDeeplinkListData?.title, buttonDeeplinkListData?.data)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_ICON_LABEL_LIST.type) {
                val iconLabelData = sectionData as? RestaurantIconLabelListModel
                // The curator appends the icon label rows itself; nothing is returned from this
                // branch.
                RestaurantSectionItemsCurator.addIconLabelList(iconLabelData, rendererDataList)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_DESCRIPTION_LIST.type) {
                val titleDescriptionListData = sectionData as? RestaurantTitleDescriptionListModel
                // Both title description branches append through the curator and also pass the
                // section model.
                RestaurantSectionItemsCurator.addTitleDescriptionListData(titleDescriptionListData, rendererDataList, restaurantSectionModel)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_DESCRIPTION_BUTTON.type) {
                val titleDescriptionBtnData = sectionData as? RestaurantTitleDescriptionButtonModel
                RestaurantSectionItemsCurator.addTitleDescriptionButtonData(titleDescriptionBtnData, rendererDataList, restaurantSectionModel)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_SUBTITLE_PHONE.type) {
                val singleItem = sectionData as? FunctionBookingData
                // Unlike most branches, a model of the wrong class returns null here rather than a
                // row wrapping null.
                rendererData = if (singleItem == null) null else FunctionBookingItemRendereData(singleItem)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_CFT_DETAILS.type) {
                val cftDetailsData = sectionData as? CFTDetailsData
                // Appends through the curator; the branch returns null.
                RestaurantSectionItemsCurator.addCftDetailsData(cftDetailsData, rendererDataList)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_TAGS_DATE_IMAGE.type) {
                val singleItem = sectionData as? RestaurantSectionSingleItemData<RestaurantEventItemData>
                // Events and posts both append through the curator with the section model, each
                // with its own item model class.
                RestaurantSectionItemsCurator.addEventsData(singleItem, rendererDataList, restaurantSectionModel)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TITLE_TAGS_DATE.type) {
                val singleItem = sectionData as? RestaurantSectionSingleItemData<RestaurantPostItemData>
                RestaurantSectionItemsCurator.addPostsData(singleItem, rendererDataList, restaurantSectionModel)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_ORDER_ITEM_ACTION_INACTIVE.type) {
                val inActiveStateOrderData = sectionData as? InActiveStateOrderData
                // The inactive order row is built even when the cast fails, wrapping a null model.
                rendererData = OrderInactiveSateItemRendererData(inActiveStateOrderData)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_ORDER_ITEM_ACTION_ACTIVE.type) {
                val activeStateOrderData = sectionData as? ActiveStateOrderData
                // The active order row gets fixed margins: an extra bottom margin and page side
                // margins at the start and end.
                rendererData = OrderActiveStateItemRendererData(activeStateOrderData, LayoutConfigData(marginBottom = R.dimen.sushi_spacing_extra,
                    marginStart = R.dimen.sushi_spacing_page_side,
                    marginEnd = R.dimen.sushi_spacing_page_side))
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_SUBTITLE_ACTION_BUTTON.type) {
                val singleItem = sectionData as? RestaurantSectionSingleItemData<TitleSubtitleButtonData>
                // The curator builds the single row from the nullable item and returns it.
                rendererData = RestaurantSectionItemsCurator.getTitleSubtitleButtonData(singleItem)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_ACTION_CARD.type) {
                val actionCardData = sectionData as? BaseActionCardData
                // The curator gets the list, the holder and the section type, and its return value
                // becomes this branch's result, so this is the one branch that can both append and
                // return.
                rendererData = RestaurantSectionItemsCurator.addActionCardData(actionCardData, rendererDataList, restaurantMetaDataHolder, restaurantSectionModel.sectionType)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TITLE_TAGS_LIST.type) {
                // The raw section data goes to the curator uncast, so any class checks happen
                // there.
                RestaurantSectionItemsCurator.addPostItemData(sectionData, rendererDataList)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_SUBTITLE_DATE_SLOTS.type) {
                val singleItem = sectionData as? RestaurantSectionSingleItemData<TableBookingItemData>
                // As in the daily menu branch, true is passed as the curator's flag.
                rendererData = RestaurantSectionItemsCurator.getTableBookingData(singleItem, true)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_SUBTITLE_BG_IMAGE.type) {
                val resStatusDetailsData = sectionData as? ResStatusDetailsData
                // The status details row comes from the curator, built from a nullable model.
                rendererData = RestaurantSectionItemsCurator.getResStatusDetails(resStatusDetailsData)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_SUBTITLE_IMAGE_ALERT_LIST.type) {
                val imageAlertData = sectionData as? TitleSubtitleImageAlertData
                // Appends the alert rows through the curator; the branch returns null.
                RestaurantSectionItemsCurator.addTitleSubtitleImageAlertData(imageAlertData, rendererDataList)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_VIDEO_HORIZONTAL_LIST.type) {
                val videoData = sectionData as? RestaurantSectionMultipleItemData<RestaurantVideoData>
                // The restaurant id comes from the holder and is null when no holder is passed.
                rendererData = RestaurantSectionItemsCurator.curateVideoHorizontalList(videoData, restaurantMetaDataHolder?.resId)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_REVIEW_DETAILS.type ||
                type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_RATING_META_DETAILS.type ||
                type== BaseRestaurantSectionItemData.SectionItemTypes.TYPE_HIGHLIGHTED_REVIEWS.type) {
                // These three review related types share one curator call, which also gets every
                // section model and the user's review state.
                val singleItem = sectionData as? RestaurantSectionSingleItemData<ReviewSectionItemData>
                RestaurantSectionItemsCurator.addReviewSectionData(singleItem, rendererDataList, restaurantMetaDataHolder, sectionModels, hasUserReview(restaurant?.metaData))
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_UPCOMING_BOOKING_ITEM.type) {
                val singleItem = sectionData as? RestaurantSectionSingleItemData<RestaurantSectionBookingItemData>
                // The upcoming booking row is built by the curator and returned.
                rendererData = RestaurantSectionItemsCurator.getRestaurantSectionBookingData(singleItem)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TAGS_PILLS.type) {
                val pillsData = sectionData as? ResturantSectionTagPillsData
                // The tag pills depend on the section type and on whether the user has reviewed
                // this restaurant.
                RestaurantSectionItemsCurator.addTagPillsData(pillsData, restaurantSectionModel.sectionType, rendererDataList, hasUserReview(restaurant?.metaData))
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_MULTI_RATING.type) {
                val multiRatingData = sectionData as? RestaurantSectionMultipleItemData<RestaurantMultiRatingData>
                // Appends the multi rating rows through the curator; the branch returns null.
                RestaurantSectionItemsCurator.addMultiRatingData(multiRatingData, rendererDataList)
            }
            else if (type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_PAGE_HEADER.type) {
                val headerData = sectionData as? RestaurantSectionSingleItemData<ResTabsHeaderData>
                // headerSource is used only here, to shape the tabs header rows.
                RestaurantSectionItemsCurator.addTabsHeaderData(headerData, rendererDataList, headerSource)
            }
            // Returns the single row from a returning branch, or null when the branch appended
            // rows or no branch matched.
            return rendererData
        }

        // Int.MIN_VALUE and 0 both mean the user has not reviewed the restaurant
        fun hasUserReview(restaurantMetaData: RestaurantMetaData?): Boolean {
            // A null metadata object and a null id both map to Int.MIN_VALUE, so the single check
            // below covers every missing case. Example: a null id gives false, 0 gives false, and
            // 42 gives true.
            val userReviewId = if (restaurantMetaData?.userReviewId == null) Int.MIN_VALUE else restaurantMetaData?.userReviewId!!
            return userReviewId != Int.MIN_VALUE && userReviewId != 0
        }

    }
}
