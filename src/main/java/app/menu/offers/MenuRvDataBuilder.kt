/*
 * Turns parsed menu, cart, gold, address, review, promo and ad data into the flat list of row
 * models that the menu RecyclerView shows, and supplies the renderer lists that draw those rows.
 * The main path is buildAddressSection. It picks the active tab and builds each menu through
 * buildMenuSection and buildCategorySection, which turn items into rows with createMenuItemData.
 * It then appends a footer, disclaimers or an empty-state overlay plus footer ads, and finally
 * addTabSnippetsAndAds inserts the header block at the top. Search, cart, recommendation, gold and
 * collapse helpers reuse the same disabled-state and item-building logic. The only held state is
 * the MenuItemFilter given to the constructor, which decides which items a list may include and
 * which matchers search uses.
 */
package app.menu.offers

import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.coupons.CrossPromotionSnippetType38DelegateItem
import app.coupons.renderers.CouponSnippetDelegate
import app.ui.snippets.HorizontalListActionAdapter as ListActionSnippetRenderer
import menucart.view.model.MenuCartParams
import menu.filter.MenuItemFilter
import menu.filter.TextMatcher
import app.menu.promos.renderers.MenuPromoRVDelegate
import app.menu.rv.renderers.CrystalTextViewSnippetType34Delegate
import app.menu.adapters.CustomisationDelegate as CrystalTextViewSnippetType35Delegate
import app.menu.adapters.MenuBrandingDelegate as MenuBrandingVR
import app.gold.planview.GoldCardRenderer as MenuCartFooterVR
import app.menu.adapters.MenuCategoryHeaderDelegate as MenuCategoryHeaderVR
import app.menu.rv.renderers.MenuFaqTagSectionType50Delegate
import app.menu.rv.renderers.MenuFilterSearchVR
import app.menu.rv.renderers.MenuHeaderVR
import app.crystal.rider.EmptySpaceRenderer as MenuItemVR
import app.menu.rv.renderers.MenuReviewSectionVR
import app.menu.adapters.HeroRailSnippetDelegate as MenuSnippetRenderer
import app.menu.rv.renderers.PromoTagsVR
import app.menu.adapters.RecommendedMenuItemDelegate
import app.menu.adapters.SearchBarRenderer
import app.menu.adapters.SelectedLocationRenderer
import restaurant.features.adapters.BasicInfoAdapter as OrderSnippetRenderer
import app.payments.offers.PaymentOffersSnippetDelegate
import app.analytics2.OrderUtils
import shared.utils.ViewUtils.getFloatDimen
import app.utils.getMaxLineCount
import app.utils.isEmptyList
import app.utils.nonNullText
import app.utils.safeGet
import app.utils.safeString
import com.library.zomato.ordering.crystalrevolution.data.EmptySnippetData
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.HeroRailData
import com.library.zomato.ordering.data.MenuPromoV2Data
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ZMenu
import com.library.zomato.ordering.data.ZMenuCategory
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.data.ZMenuTab
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.gold.data.OrderGoldStateData
import com.library.zomato.ordering.menucart.models.MenuCollapsibleItemData
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.menucart.rv.data.AdsIdentifierData
import com.library.zomato.ordering.menucart.rv.data.BaseExpandableHeaderData
import com.library.zomato.ordering.menucart.rv.data.HeroRailRVData
import com.library.zomato.ordering.menucart.rv.data.MenuBrandingData
import com.library.zomato.ordering.menucart.rv.data.MenuCategoryHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuExpandableCategoryHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuExpandableHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuFilterSearchData
import com.library.zomato.ordering.menucart.rv.data.MenuHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.MenuItemDataWithImage
import com.library.zomato.ordering.menucart.rv.data.MenuItemPayload
import com.library.zomato.ordering.menucart.rv.data.MenuPromoData
import com.library.zomato.ordering.menucart.rv.data.MenuReviewRVData
import com.library.zomato.ordering.menucart.rv.data.MenuTabInfoData
import com.library.zomato.ordering.menucart.rv.data.SearchBarData
import com.library.zomato.ordering.menucart.rv.data.SelectedLocationData
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.library.zomato.ordering.restaurant.data.CarouselData
import com.library.zomato.ordering.restaurant.data.CoreFeaturesGridModel
import com.library.zomato.ordering.restaurant.data.RestaurantCoreFeatureItemData
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderData
import com.library.zomato.ordering.restaurant.data.RestaurantInfoData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData
import com.library.zomato.ordering.restaurant.rendererdata.RestaurantBasicInfoRendererData
import com.zomato.ui.android.fab.MenuFab
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.android.recyclerViews.universalRV.models.UniversalOverlayData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.GradientColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.zomato.zdatakit.restaurantModals.TextAndColorObject
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.network.util.NetworkUtils
import ui.theme.ThemeUtils
import ui.android.R as UiAndroidR
import restaurant.gallery.MediaItem
import restaurant.gallery.ReviewsHeaderData
import app.resources.text.TextConfig
import ui.android.overlay.UniversalOverlayVR
import app.order.cost.SeparatorRvDelegate as SnippetConfigSeparatorVR
import ui.android.rv.renderers.TitleSubtitleSnippetType37Delegate
import app.ui.color.SpannableTextUtils
import ui.lib.core.cards.dynamic.CartCardHeaderTypeDynamicLabelDelegate
import ui.lib.core.cards.label.CartCardHeaderTypeLabelDelegate
import app.snippet.support.BackgroundColorable as RvDataBorderProvider
import ui.lib.core.snippets.common.ImageSnippetTypeTickerDelegate
import ui.lib.core.snippets.common.TitleSubtitleSnippetType36Delegate
import ui.lib.core.snippets.common.carousel.TypeSingleTextCarouselSectionRenderer
import app.ui.adapter.StartSnapHelper as MenuStartSnapHelper
import ui.lib.snippets.delegates.BlueGoldCobrandedPrimaryHeaderDelegate
import ui.lib.snippets.delegates.CardWithButtonSnippetDelegate
import ui.lib.snippets.delegates.CarouselSnippetType2Delegate
import ui.lib.snippets.delegates.CollectionsSnippetType11Delegate
import ui.lib.snippets.delegates.CollectionsSnippetType18Delegate
import ui.lib.snippets.delegates.CoreFeaturesGridSnippetDelegate
import ui.lib.snippets.delegates.CouponTransactionSnippetDelegate
import ui.lib.snippets.delegates.HeaderSnippetType212Delegate
import ui.lib.snippets.delegates.IceboxSnippetDelegate
import ui.lib.snippets.delegates.ImageActionListType6Delegate
import ui.lib.snippets.delegates.ImageCarousalSnippetType16Delegate
import ui.lib.snippets.delegates.ImageCarousalSnippetType5Delegate
import ui.lib.snippets.delegates.ImageSnippetTypeLogoDelegate
import ui.lib.snippets.delegates.ImageTextSnippetDataType38Delegate
import app.ui.snippets.ImageTextSnippetType28Delegate
import ui.lib.snippets.delegates.ImageTextSnippetType2Delegate
import app.ui.snippets.ImageTextType10Adapter as ImageTextType10Delegate
import app.ui.snippets.ZTextViewRenderer as ImageTextType49Delegate
import ui.lib.snippets.delegates.MediaVideoSnippetDelegate
import ui.lib.snippets.delegates.MegaPhotoCarouselSnippetType442Delegate
import ui.lib.snippets.delegates.MegaPhotoCarouselSnippetType443Delegate
import ui.lib.snippets.delegates.MegaPhotoCarouselSnippetType461Delegate
import ui.lib.snippets.delegates.MegaPhotoCarouselSnippetType462Delegate
import ui.lib.snippets.delegates.MegaPhotoCarouselSnippetType46Delegate
import ui.lib.snippets.delegates.MegaPhotoCarouselSnippetType47Delegate
import ui.lib.snippets.delegates.MegaPhotoCarouselSnippetType48Delegate
import ui.lib.snippets.delegates.MegaPhotoCarouselSnippetType49Delegate
import ui.lib.snippets.delegates.RestaurantCurationDelegate
import ui.lib.snippets.delegates.RestaurantOutletHeaderSnippetDelegate
import ui.lib.snippets.delegates.ScreenTitleImageTextSnippetType25Delegate
import ui.lib.snippets.delegates.ScrollableElementsSnippetDelegate
import ui.lib.snippets.delegates.SearchBarVR
import ui.lib.snippets.delegates.SpacingConfigurationTypeSingleTextRenderer
import ui.lib.snippets.delegates.StackRatingSnippetType33Delegate
import ui.lib.snippets.delegates.TextSnippetWithLocationDetailsType
import ui.lib.snippets.delegates.TitleSubtitleSnippetType22Delegate
import ui.lib.snippets.delegates.TitleSubtitleSnippetType42Delegate
import ui.lib.snippets.delegates.TitleSubtitleSnippetType46Delegate
import ui.lib.snippets.delegates.TitleSubtitleSnippetType51Delegate
import ui.lib.snippets.delegates.TitleSubtitleSnippetType53Delegate
import ui.lib.snippets.delegates.TitleSubtitleSnippetType55Delegate
import ui.lib.snippets.delegates.base.HorizontalRVTouchDisabledRenderer
import app.feature.horizontaloverlay.HorizontalListRenderer as HorizontalRecyclerViewRenderer
import app.feature.horizontaloverlay.TrackableViewRenderer
import java.lang.reflect.Type
import app.menu.offers.MenuInteractionContract as MenuCommunicator
import app.menu.offers.CartActionListener as MenuItemCommunicator
import app.menu.offers.MenuListenerContract as CartSnippetCommunicator
import app.menu.offers.CartHelper as MenuCartHelper

/**
 * Builds every list on demand from the MenuCartParams passed in and keeps no list between calls,
 * so each result reflects the params at call time. menuFilterChecker is consulted in the
 * recommendation, group, search, category, hero rail and count paths. Cart rows built in
 * createHeaderRvData do not go through it.
 */
class MenuRvDataBuilder(private val menuFilterChecker: MenuItemFilter) : MenuPresenterContract {

    companion object {}

    /**
     * Loading overlay that uses the menu shimmer layout. Colours come from createBaseOverlay. When
     * errorType is null the base sets a transparent background, and this method then replaces it
     * with white. A non-null errorType keeps the colours the base picked for it.
     */
    override fun getOverlayDataFor(errorType: String?): CyraVioData {
        return createBaseOverlay(errorType).apply {
            if (errorType == null) {
                val whiteBg = ResourceUtils.getColor(R.color.sushi_white)
                backgroundColor = whiteBg
            }
            sizeType = 5
            overlayType = 3
            shimmerLayoutID = R.layout.shimmer_menu
        }
    }

    /**
     * Returns the same filter instance this builder uses for its own lists, not a separate one.
     */
    override fun getMenuConfig(): MenuItemFilter {
        return menuFilterChecker
    }

    /**
     * No-content overlay with an empty TextConfig on the transparent base. ncvType is chosen from
     * network availability at the moment of the call, so a returned object keeps whatever
     * connectivity held then.
     */
    override fun getCyraVio(): CyraVioData {
        val noContentViewData = TextConfig()
        return createBaseOverlay(null).apply {
            sizeType = 1
            overlayType = 1
            this.noContentViewData = noContentViewData
            ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
        }
    }

    /**
     * Counts how many rows after the header at data.position belong to it, so the caller knows how
     * far an expand or collapse reaches. Scanning starts one row past the header, and the relative
     * index of the first stop row is the count. For example, with the header at 3, items at 4 and
     * 5, and a MenuHeaderData at 6, drop(4) puts the stop at relative index 2, so 2 rows belong to
     * the header.
     */
    override fun getCollapsibleItemIndex(
        rvDataList: List<UniversalRvData?>,
        data: MenuCollapsibleItemData
    ): Int {
        val startIndex = data.position + 1
        // Branding footer, TextConfig empty state and AdsIdentifierData markers stop the scan for
        // every header type, so collapsing never hides them. If headerData is neither of the two
        // expandable types, only those rows stop the scan, and otherwise it runs to the end of the
        // list.
        val index = rvDataList.drop(startIndex).indexOfFirst { item ->
            if (item is MenuBrandingData || (item as Any?) is TextConfig || item is AdsIdentifierData) {
                // footer/empty state/ads should not be included in expand collapse
                true
            } else if (data.headerData is MenuExpandableHeaderData) {
                // collapse till the next MenuHeaderData
                item is MenuHeaderData
            } else {
                // collapse till either MenuHeaderData or MenuCategoryHeaderData, whichever comes first
                data.headerData is MenuExpandableCategoryHeaderData &&
                        (item is MenuCategoryHeaderData || item is MenuHeaderData)
            }
        }
        // When no stop item follows, the result is the full number of rows after the header.
        // For example, with 10 rows and the header at position 3, startIndex
        // is 4 and the result is 10 - 4 = 6.
        return if (index == -1) rvDataList.size - startIndex else index
    }

    /**
     * Inserts a recommendation rail built from the cart's item ids right after menuItemIndex. It
     * returns true only when both the title row and the rail were added. It returns false, leaving
     * rvDataList untouched, when the list is null, menuMap or cartItemIds is empty, or fewer than
     * two items survive the visibility, filter and disabled checks.
     */
    override fun populateMenuItems(
        curatorModel: MenuCartParams?,
        menuMap: Map<String, ZMenuItem>,
        menuItemIndex: Int,
        rvDataList: ArrayList<UniversalRvData>?,
        cartItemIds: List<String>?,
        clickable: Boolean,
        title: TextData?,
        bgColorData: ColorData?,
        selectedItems: HashMap<String, ArrayList<OrderItem>>,
        payload: String?
    ): Boolean {
        // Early exit before any measuring. An empty map counts the same as a null list.
        if (rvDataList == null || menuMap.takeIf { it.isNotEmpty() } == null) {
            return false
        }
        val listS = ArrayList<String>()
        var hasItemImage = false
        // The name list and the image flag cover every cart id found in menuMap, before the
        // visibility, filter and disabled checks. The line budget therefore also measures names of
        // items that are dropped later, and one image on any of them switches every card to the
        // image layout.
        cartItemIds?.takeIf { it.isNotEmpty() }?.forEach {
            menuMap[it]?.apply {
                listS.add(this.name)
                if (!this.imageUrl.isNullOrEmpty())
                    hasItemImage = true
            }
        }
        val marginsAvailable: Float
        // Adds up the horizontal space taken by everything beside the name text. With images, the
        // row holds the image column. Without them, it holds the veg marker and extra micro gaps.
        // Both sums include the stepper width and the outer spacing, and the total goes to
        // getMaxLineCount as marginsAvailable.
        if (hasItemImage) {
            marginsAvailable = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro) +
                    ResourceUtils.getDimension(R.dimen.menu_new_grid_recommended_item_image_width) +
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_macro) +
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_micro) +
                    ResourceUtils.getDimension(R.dimen.stepper_width) +
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
        } else {
            marginsAvailable = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro) +
                    ResourceUtils.getDimension(R.dimen.veg_non_veg_icon_dimension) +
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_micro) +
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_micro) +
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_micro) +
                    ResourceUtils.getDimension(R.dimen.stepper_width) +
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
        }
        val context = ResourceUtils.getContext()
        // The theme must resolve fontFamilyMedium to a typeface, because the !! throws a
        // NullPointerException if it resolves to nothing.
        val typeface = ThemeUtils.resolveTypeface(
            ResourceUtils.getContext(),
            UiAndroidR.attr.fontFamilyMedium
        )!!
        // One line count shared by all recommended cards, measured over listS at text size 400
        // with the 0.75 factor and no fixed width. It is clamped at 0, so a negative result from
        // the helper never reaches the item data.
        val maxLines: Int = Math.max(
            0,
            getMaxLineCount(
                context,
                listS,
                0.75f,
                marginsAvailable,
                typeface,
                ResourceUtils.getDimension(R.dimen.sushi_textsize_400),
                null
            )
        )
        val items = ArrayList<UniversalRvData>()
        // Converts the nullable id list into a non-empty list for the loop. Reaching the return
        // here means there are no cart ids at all.
        val itemIds = cartItemIds?.takeIf { it.isNotEmpty() } ?: return false
        for (id in itemIds) {
            // Skips ids missing from menuMap, items whose getIsVisible is false, and items the
            // filter rejects. The filter is called here with true as its third argument, unlike
            // the other call sites in this class.
            val menuItem = menuMap[id]
                ?.takeIf { it.getIsVisible() && menuFilterChecker.isItemAllowed(it, curatorModel?.menuFilter, true) }
                ?: continue
            // isRecommendedItem is set on the value returned by clone(), not on menuItem, and that
            // value is what the card is built from. The entry held in menuMap is only read, for
            // its categoryRank and for the disabled-state lookup.
            val clonedMenuItem = menuItem.clone() as ZMenuItem
            clonedMenuItem.isRecommendedItem = true
            var totalSelectedItems = 0
            // Sums quantities over all order lines for this id. For example, two customised lines
            // with quantities 2 and 1 give totalSelectedItems = 3. An id with no selection stays
            // at 0.
            selectedItems[id]?.forEach { orderItem ->
                totalSelectedItems += orderItem.quantity
            }
            // The parent menu or tab decides the disabled state. Any disabled item is dropped from
            // the rail, so every card that is built is enabled.
            val (itemDisableCheck, disabledcouponText) = findItemDisabledState(
                menuItem,
                curatorModel?.data?.menus,
                curatorModel?.data?.menuTabs
            )
            if (itemDisableCheck) {
                continue
            }
            // Missing params fall back to an empty currency, no suffix and not expandable. Gold
            // and snackbar presence are passed only as booleans. Food tags are looked up by the
            // clone's tag slugs, and entries without tag data are dropped.
            val menuItemData = MenuItemData.getRecommendedMenuItemData(
                clonedMenuItem,
                curatorModel?.data?.currency ?: "",
                curatorModel?.data?.isCurrencySuffix ?: false,
                totalSelectedItems,
                (curatorModel?.data?.isItemImageExpandable ?: false) && !itemDisableCheck,
                false,
                curatorModel?.goldState != null,
                curatorModel?.data?.snackbarStates?.states != null,
                menuItem.categoryRank,
                maxLines,
                hasItemImage,
                disabledcouponText,
                curatorModel?.findFoodTagsBySlugs(clonedMenuItem.tags)?.map { it.tagData }?.filterNotNull(),
                payload
            )
            // The flag is set on the row data as well as on the item it was built from.
            menuItemData.isRecommendedItem = true
            items.add(menuItemData)
        }
        // At least two cards are needed. With a single survivor the method returns false without
        // touching rvDataList, and the isNotEmpty check is already implied by size >= 2.
        val recommendedItems = items.takeIf { it.isNotEmpty() && it.size >= 2 } ?: return false
        // The title is inserted first at menuItemIndex + 1, so the rail lands directly under it at
        // + 2. Both rows use bgColorData or the same ColorData fallback.
        rvDataList.add(
            menuItemIndex + 1,
            ZTextViewItemRendererData(
                ZTextViewItemData(
                    text = title,
                    layoutConfigData = LayoutConfigData(
                        paddingTop = R.dimen.sushi_spacing_page_side,
                        paddingBottom = R.dimen.sushi_spacing_page_side,
                        paddingStart = R.dimen.sushi_spacing_page_side
                    )
                ),
                bgColor = bgColorData ?: ColorData("red", "100"),
                itemType = 1
            )
        )
        // Only the first five cards reach the rail. For example, seven eligible items show the
        // first five in cart-id order.
        rvDataList.add(
            menuItemIndex + 2,
            HorizontalRvData(
                recommendedItems.take(5).toMutableList(),
                bgColorData ?: ColorData("red", "100")
            )
        )
        return true
    }

    /**
     * Builds the rows for one option group of menuItem: a category header with the group's name,
     * followed by one stepper row per allowed, non-hidden group item. Each row's count comes from
     * the cart entry at the same index.
     */
    override fun createItemRvData(
        curatorModel: MenuCartParams,
        menuItem: ZMenuItem,
        parentItemIndex: Int,
        cart: List<ZMenuItem>
    ): List<UniversalRvData> {
        val rvDataList = arrayListOf<UniversalRvData>()
        // Only the group at parentItemIndex is used. A null group list or an out-of-range index
        // returns an empty list with no header.
        menuItem.groups?.getOrNull(parentItemIndex)?.let { parentGroup ->
            rvDataList.add(MenuCategoryHeaderData(parentGroup.name))
            parentGroup.items?.filter { menuFilterChecker.isItemAllowed(it, curatorModel.menuFilter) }
                ?.forEachIndexed { index, groupItem ->
                    if (isNotHidden(groupItem.itemState)) {
                        // The disabled state is computed from menuItem, the parent, not from
                        // groupItem, so every row in the group shares the parent's menu and tab
                        // state.
                        val (itemDisableCheck, disabledcouponText) = findItemDisabledState(
                            menuItem,
                            curatorModel.data.menus,
                            curatorModel.data.menuTabs
                        )
                        val dish = createMenuItemData(
                            curatorModel,
                            groupItem,
                            "",
                            index,
                            parentGroup.name,
                            null,
                            isItemDisabled = itemDisableCheck,
                            disabledStepperText = disabledcouponText
                        )
                        // The count is copied only when the cart entry at parentItemIndex exists
                        // and has this row's id. Every other row shows 0, so at most one id per
                        // group can carry a count.
                        val cartItem = cart.getOrNull(parentItemIndex)
                        dish.count = if (cartItem != null && cartItem.id == groupItem.id) cartItem.quantity else 0
                        dish.stepperType = 0
                        rvDataList.add(dish)
                    }
                }
        }
        return rvDataList
    }

    /**
     * Main build for a tab. It returns the ordered rows and one FAB jump entry per menu that has a
     * header row. The rows are the tab's menu sections, then a footer and disclaimers or an
     * empty-state overlay, then footer ads, with the header block and tab snippets inserted on top
     * at the end.
     */
    override fun buildAddressSection(
        curatorModel: MenuCartParams,
        addressResultModel: AddressResultModel?,
        menuTabId: String?
    ): Pair<List<UniversalRvData>, List<MenuFab.FabListData>> {
        // The tab id must match exactly and be non-blank. A missing tab returns two empty lists,
        // with no empty-state overlay.
        val activeMenuTab = curatorModel.data.menuTabs?.firstOrNull { menuTab ->
            menuTab != null && !menuTab.id.isNullOrBlank() && menuTab.id == menuTabId
        } ?: return Pair(emptyList(), emptyList())
        val menuTabFabListData = ArrayList<MenuFab.FabListData>()
        val rvDataList = ArrayList<UniversalRvData>()
        val data = curatorModel.data
        // With more than one hero id, menus whose itemCount is 0 are still built, because the hero
        // rail can supply their only rows.
        val shouldShowHeroRail = hasMultipleHeroItems(data.heroRailData)
        // A menu starts expanded unless it is collapsible and not expanded by default. Passing
        // true for withAds lets category ads into its rows.
        activeMenuTab.menus?.filterNotNull()?.filter { it.itemCount > 0 || shouldShowHeroRail }?.forEach { menu ->
            val menuSectionData = buildMenuSection(
                menu,
                activeMenuTab,
                !menu.isCollapsible || menu.isExpandedByDefault,
                curatorModel,
                true
            )
            // Only include a menu section if it has any items to show.
            if (menuSectionData.second.isNotEmpty()) {
                // The FAB count adds the hero ids to the menu that owns the rail. For example,
                // itemCount 12 plus 3 hero ids gives "15". A menu whose section has no rows gets
                // neither a header nor a FAB entry.
                menuSectionData.first?.let {
                    rvDataList.add(it)
                    var itemCount = menu.itemCount
                    if (shouldShowHeroRail && menu.id == data.heroRailData?.menuId) {
                        itemCount += (data.heroRailData.itemIds?.size ?: 0)
                    }
                    menuTabFabListData.add(MenuFab.FabListData(menu.name, itemCount.toString(), it.highlightId))
                }
            }
            rvDataList.addAll(menuSectionData.second)
        }
        // if no menu header data is present add proper error message
        if (!ListUtils.isNullOrEmpty(rvDataList)) {
            // if restaurant footer is present show it.
            var hasFooter = true
            // The branding footer needs both a footer text and a footer image. If either is empty,
            // no footer row is added and hasFooter records that.
            if (!TextUtils.isEmpty(data.restaurant.footerText) &&
                !TextUtils.isEmpty(data.restaurant.footerImage)
            ) {
                rvDataList.add(
                    MenuBrandingData(
                        data.restaurant.footerText, data.restaurant.footerImage
                    )
                )
            } else {
                hasFooter = false
            }
            // Disclaimers are added one grey text row each. When there is no footer, an 18dp
            // spacer keeps them off the last menu row.
            activeMenuTab.disclaimers?.let { disclaimers ->
                if (!hasFooter) {
                    rvDataList.add(EmptySnippetData(ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_18)))
                }
                disclaimers.forEach {
                    rvDataList.add(
                        ZTextViewItemRendererData(
                            ZTextViewItemData(
                                ZTextData.create(12, it, textColorRes = R.color.sushi_grey_500),
                                layoutConfigData = LayoutConfigData(
                                    paddingStart = R.dimen.sushi_spacing_page_side,
                                    paddingEnd = R.dimen.sushi_spacing_page_side
                                )
                            )
                        )
                    )
                }
            }
        } else {
            // No menu produced a row, so the empty-state overlay replaces the whole list body.
            val noContentViewData = TextConfig()
            val empty = createBaseOverlay(null).apply {
                sizeType = 2
                overlayType = 1
                ncvType = 2
            }
            noContentViewData.imageResId = R.drawable.menu_empty_state

            // Any active filter switches to the "no results" text with a clear-filters action.
            // Without a filter, the server's menuErrorMessage is used when non-empty, and
            // otherwise the generic "no menu uploaded" text.
            if ((curatorModel.menuFilter?.filterSet?.size ?: 0) > 0) {
                noContentViewData.errorTypeTitle = ResourceUtils.getString(R.string.clear_filters)
                noContentViewData.setErrorTextRes(R.string.menu_filter_no_results_found)
            } else {
                val msg = data.menuErrorMessage.takeIf { it.isNotEmpty() }
                if (msg != null) {
                    noContentViewData.errorTextLegacy = msg
                } else {
                    noContentViewData.setErrorTextRes(R.string.no_menu_uploaded)
                }
            }
            empty.noContentViewData = noContentViewData

            // The spacer goes in before the overlay, so the overlay sits 36dp below the header
            // block that is inserted later.
            rvDataList.add(
                EmptySnippetData(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.padding_36)
                )
            )
            rvDataList.add(empty)
        }

        // Include a footer ad if required to be shown.
        if (!ListUtils.isNullOrEmpty(rvDataList)) {
            // The footer ad snippets are placed between two AdsIdentifierData rows with the same
            // id, so the ad block is bracketed by matching markers. getCollapsibleItemIndex also
            // stops at these markers.
            curatorModel.talraTec?.response?.footerAds?.let { footerAds ->
                rvDataList.add(AdsIdentifierData("footer-id"))
                rvDataList.addAll(SnippetListConverter.convertSnippetList(footerAds))
                rvDataList.add(AdsIdentifierData("footer-id"))
            }
        }
        // This runs last because it inserts at index 0. The header block and tab snippets
        // therefore end up above everything built so far.
        addTabSnippetsAndAds(rvDataList, data, activeMenuTab, curatorModel, addressResultModel)
        return Pair(rvDataList, menuTabFabListData)
    }

    /**
     * Rebuilds one category section. It returns null when the tab, menu or category id cannot be
     * found, and matches ids exactly without the blank check used in buildAddressSection.
     */
    override fun buildCategoryHeader(
        curatorModel: MenuCartParams,
        menuId: String?,
        categoryId: String?,
        isExpanded: Boolean,
        menuTabId: String?
    ): Pair<MenuCategoryHeaderData?, List<UniversalRvData>>? {
        val activeMenuTab = curatorModel.data.menuTabs?.firstOrNull { it != null && it.id == menuTabId } ?: return null
        val activeMenu = activeMenuTab.menus?.filterNotNull()?.firstOrNull { it.id == menuId } ?: return null
        val activeCategory = activeMenu.categories?.filterNotNull()?.firstOrNull { it.id == categoryId } ?: return null
        return buildCategorySection(activeCategory, activeMenu, activeMenuTab, isExpanded, curatorModel)
    }

    /**
     * Header rows match on highlightId and item rows on their id. Any other row type never
     * matches.
     */
    override fun isMatchingItem(itemId: String, data: UniversalRvData): Boolean {
        return when (data) {
            is MenuHeaderData -> data.highlightId == itemId
            is MenuItemData -> data.id == itemId
            else -> false
        }
    }

    /**
     * Rebuilds one menu section. Because withAds is false here, category ads are not inserted,
     * unlike the full build in buildAddressSection.
     */
    override fun buildHeaderSection(
        curatorModel: MenuCartParams,
        menuId: String?,
        isExpanded: Boolean,
        menuTabId: String?
    ): Pair<MenuHeaderData?, List<UniversalRvData>>? {
        val activeMenuTab = curatorModel.data.menuTabs?.firstOrNull { it != null && it.id == menuTabId } ?: return null
        val activeMenu = activeMenuTab.menus?.filterNotNull()?.firstOrNull { it.id == menuId } ?: return null
        return buildMenuSection(activeMenu, activeMenuTab, isExpanded, curatorModel, false)
    }

    /**
     * Builds the header carousel model. When images are enabled it holds one media entry per menu
     * tab, and it adds restaurant id, name, photo category and optional title and subtitle.
     */
    override fun getGoldBannerData(data: ZMenuInfo, shouldShowImages: Boolean): ReviewsHeaderData {
        val mediaList = ArrayList<MediaItem>()
        // Takes the first item of the restaurant's "RES_OBP" section when it is a single-item
        // section. Otherwise photoSection is null and the fallbacks below apply.
        val photoSection = data.restaurant?.findSection("RES_OBP")?.sectionItems
            ?.takeIf { it.isNotEmpty() }?.get(0) as? RestaurantSectionSingleItemData<*>
        // Media is listed only when both the server flag and the shouldShowImages argument are
        // true. Otherwise mediaList stays empty and the media count passed on is 0.
        data.headerData?.shouldShowImages?.takeIf { it && shouldShowImages }?.let {
            val clickablePhoto = (photoSection?.data as CarouselData?)?.items
                ?.firstOrNull { entity -> entity?.type == "clickable_photo" }
            // The default entry is the section's first "clickable_photo" carousel item. If there
            // is none, it is a bare "clickable_photo" item with no photo.
            val defaultMediaItem = if (clickablePhoto != null) {
                MediaItem(clickablePhoto.type ?: "", null, clickablePhoto.data as ZPhotoDetails?)
            } else {
                MediaItem("clickable_photo")
            }
            // Uses each tab's first media entry, including null tabs, so the list gets exactly one
            // entry per tab. A "video" type becomes a media item, an "image" type becomes a photo,
            // and anything else or no media becomes the default entry.
            data.menuTabs?.forEachIndexed { index, tab ->
                val media = tab?.media?.let { safeGet(it, 0) }
                if (media != null) {
                    when (media.type) {
                        "video" -> mediaList.add(MediaItem("media", media.mediaData as? NetworkVideoData, null))
                        "image" -> {
                            // The photo id is the tab's position, e.g. "2" for the third tab. The
                            // image URL gets size parameters from size_200 and the screen width.
                            val photoDetails = ZPhotoDetails()
                            photoDetails.id = index.toString()
                            val imageData = media.mediaData as? ImageData
                            photoDetails.url = OrderUtils.appendImageParams(
                                imageData?.url,
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_200),
                                ViewUtils.getScreenWidth()
                            )
                            mediaList.add(MediaItem("clickable_photo", null, photoDetails))
                        }
                        else -> mediaList.add(defaultMediaItem)
                    }
                } else {
                    mediaList.add(defaultMediaItem)
                }
            }
        }
        // The photo category falls back to "all". The banner flag is true only when the section's
        // first carousel item has type "FAKE_REVIEW_BANNER".
        val photoCategory = (photoSection?.data as CarouselData?)?.photoCategory ?: "all"
        val firstItemType = (photoSection?.data as CarouselData?)?.items?.takeIf { it.isNotEmpty() }?.get(0)?.type
        val carouselHeaderData = ReviewsHeaderData(
            data.restaurant.id,
            data.restaurant.name,
            mediaList.size,
            photoCategory,
            mediaList,
            "",
            OrderUtils.selectedPhotoTab,
            true,
            0,
            true,
            true,
            0,
            true,
            "",
            false,
            null,
            firstItemType == "FAKE_REVIEW_BANNER",
            null,
            title = data.headerData?.title,
            subtitle = data.headerData?.subtitle?.text
        )
        // The opening-hours text is set after construction, from the restaurant data.
        carouselHeaderData.openTimingText = data.restaurant?.openTimingString
        return carouselHeaderData
    }

    /**
     * Builds the cart rows plus an optional footer. Each visible cart item becomes a
     * non-customisable stepper row showing its selected add-ons, total price and any offer
     * discount, followed by a separator and the footer text when it is not blank.
     */
    override fun createHeaderRvData(
        curatorModel: MenuCartParams,
        cart: List<ZMenuItem?>,
        cartFooter: TextAndColorObject?
    ): List<UniversalRvData> {
        val rvDataList = arrayListOf<UniversalRvData>()
        // Null entries are dropped before indexing, so an item's rank is its position among the
        // non-null entries. Cart rows are not checked against menuFilterChecker.
        cart.filterNotNull().forEachIndexed { index, cartItem ->
            if (isNotHidden(cartItem.itemState)) {
                val (itemDisableCheck, disabledcouponText) = findItemDisabledState(
                    cartItem,
                    curatorModel.data.menus,
                    curatorModel.data.menuTabs
                )
                createMenuItemData(
                    curatorModel,
                    cartItem,
                    "",
                    index,
                    "",
                    null,
                    isItemDisabled = itemDisableCheck,
                    disabledStepperText = disabledcouponText
                ).apply {
                    // These fields are overwritten after createMenuItemData. The description
                    // becomes the add-ons text, always shown expanded, and count and unitPrice
                    // come from the cart line rather than the menu.
                    desc = MenuCartHelper.getSelectedAddOnsText(cartItem)
                    descriptionExpanded = true
                    customizable = false
                    stepperType = 0
                    count = cartItem.quantity
                    unitPrice = MenuCartUtils.formatPrice(
                        cartItem.totalPrice,
                        curatorModel.data.currency,
                        curatorModel.data.isCurrencySuffix
                    )
                    // The discounted price is shown only when the discount helper returns a
                    // positive amount. A zero or negative result leaves discountPrice empty.
                    val discount = MenuCartUtils.applyOfferDiscount(cartItem, cartItem.totalPrice)
                    discountPrice = if (discount > 0) {
                        MenuCartUtils.formatPrice(
                            discount,
                            curatorModel.data.currency,
                            curatorModel.data.isCurrencySuffix
                        )
                    } else {
                        ""
                    }
                    rvDataList.add(this)
                }
            }
        }
        if (!cartFooter?.text.isNullOrBlank()) {
            rvDataList.add(SeparatorItemData(R.color.sushi_grey_200))
            // Int.MIN_VALUE is the sentinel for a colour that did not parse. In that case the
            // theme's primary text colour attribute is passed. Otherwise Int.MIN_VALUE goes into
            // the attribute slot, and the parsed colour is given as staticColor.
            val footerColor = SpannableTextUtils.getColor(cartFooter?.color, Int.MIN_VALUE)
            // fall back to the theme's primary text colour when no footer colour is given
            val defaultColorAttr =
                if (footerColor == Int.MIN_VALUE) android.R.attr.textColorPrimary else Int.MIN_VALUE

            rvDataList.add(
                ZTextViewItemRendererData(
                    ZTextViewItemData(
                        ZTextData.create(
                            34,
                            text = safeString(cartFooter?.text),
                            textColorAttr = defaultColorAttr
                        ),
                        layoutConfigData = LayoutConfigData(
                            marginTop = R.dimen.sushi_spacing_extra,
                            marginStart = R.dimen.sushi_spacing_page_side,
                            marginEnd = R.dimen.sushi_spacing_page_side
                        ),
                        staticColor = footerColor
                    )
                )
            )
        }
        return rvDataList
    }

    /**
     * Picks the gold state entry whose stateType equals the state of the current GoldState. It
     * returns null when menuInfo, goldData or its states are missing, or when nothing matches.
     */
    override fun buildGoldData(menuInfo: ZMenuInfo?, goldState: GoldState?): Any? {
        val goldData = menuInfo?.goldData

        // UNLOCK_REMOVED_DUE_TO_SALT is looked up as UNLOCK_VISIBLE, so both states show the same
        // card data. A null goldState only matches a stateType equal to null.
        val goldStateType = if (goldState == GoldState.UNLOCK_REMOVED_DUE_TO_SALT) {
            GoldState.UNLOCK_VISIBLE
        } else {
            goldState
        }

        if (goldData != null) {
            val states = goldData.states
            if (states != null) {
                return states.firstOrNull { goldStateType?.state == it.stateType }
            }
        }
        return null
    }

    /**
     * True only for a gold card row paired with a gold payload that has no card data.
     */
    override fun isItemSame(data: UniversalRvData?, payload: Any?): Boolean {
        return (payload is OrderGoldStateData && data is GoldCardRVData && payload.stateData?.cardData == null)
    }

    /**
     * Applies a payload to a row in place and reports whether the row needs a redraw. Item rows
     * with the same id get the new quantity. A hero rail row reports true when it contains the id.
     * Expandable headers update their count entry only if the id is already a key.
     */
    override fun shouldUpdateItem(data: UniversalRvData?, payload: Any?): Boolean {
        if (payload is MenuItemPayload) {
            if (data is MenuItemData && data.id == payload.id) {
                data.count = payload.qty
                return true
            }
            // The hero rail row is not changed here, and the match only signals that a rail item's
            // count changed.
            if (data is HeroRailRVData) {
                val payloadId = payload.id
                return data.heroRailItems.any { it.id == payloadId }
            }
            if (data is BaseExpandableHeaderData) {
                // The count is written only when countMap is actually mutable. If the cast fails,
                // nothing changes but true is still returned.
                if (data.countMap.containsKey(payload.id)) {
                    (data.countMap as? MutableMap<String, Int>)?.set(safeString(payload.id), payload.qty)
                    return true
                }
            }
        } else if (payload is OrderGoldStateData) {
            // The gold payload replaces the row's data only when the current data already has card
            // data. Otherwise nothing changes and false is returned.
            if (data is GoldCardRVData) {
                if (data.data.stateData?.cardData != null) {
                    data.data = payload
                    return true
                }
            }
        }
        return false
    }

    /**
     * Filter and search bar data. It is null for dine-out, and otherwise present when filter items
     * exist or the restaurant is pure veg.
     */
    override fun buildFilterSearchData(curatorModel: MenuCartParams): MenuFilterSearchData? {
        if (OrderType.DINEOUT == curatorModel.orderType) {
            return null
        }

        if (curatorModel.menuFilter?.filterItems != null || MenuCartUtils.isPureVeg(curatorModel.data)) {
            return MenuFilterSearchData(
                MenuCartUtils.isPureVeg(curatorModel.data),
                curatorModel.menuFilter?.filterItems,
                curatorModel.colorConfig?.filterSearchColorConfig
            )
        }
        return null
    }

    /**
     * Search results. For each tab it lists visible, allowed items that match searchText, grouped
     * by the first matcher each item satisfies and led by the tab's name when more than one tab
     * exists. If nothing matches, a single no-results overlay is returned.
     */
    override fun buildRvData(
        menuItems: Map<String, ZMenuItem>,
        menuTabItemsMap: Map<String, Pair<String, Set<String>>>,
        curatorModel: MenuCartParams,
        searchText: String?
    ): List<UniversalRvData> {
        // A null or empty query returns an empty list, not the no-results overlay.
        if (TextUtils.isEmpty(searchText)) {
            return emptyList()
        }

        val rvDataList = arrayListOf<UniversalRvData>()
        val menuFilterResultMap = HashMap<TextMatcher, ArrayList<MenuItemData>>()

        // The result map is cleared and refilled with one empty list per matcher for each tab, so
        // groups never carry over between tabs.
        for ((_, menuTabItemData) in menuTabItemsMap) {
            menuFilterResultMap.clear()
            // The tab name is shown only when the map has more than one tab. It is added once,
            // just before the first row that tab contributes, so tabs without matches get no name
            // row.
            var shouldAddTabName = menuTabItemsMap.size > 1
            for (matcher in menuFilterChecker.getSearchMatchers()) {
                menuFilterResultMap[matcher] = ArrayList()
            }
            // The ids are filtered against menuItems first, which makes the !! lookup below unable
            // to fail.
            val menuTabIds = menuTabItemData.second.filter { id ->
                menuItems[id] != null && menuFilterChecker.isItemAllowed(menuItems[id]!!, curatorModel.menuFilter)
            }
            var itemRank = 0
            for (id in menuTabIds) {
                val menuItem = menuItems[id]!!
                // each item is listed under the first matcher it satisfies
                for (matcher in menuFilterChecker.getSearchMatchers()) {
                    if (!matcher.matches(menuItem, searchText)) {
                        continue
                    }
                    // A hidden item fails this check under every matcher, so it never enters any
                    // group.
                    if (!isNotHidden(menuItem.itemState)) {
                        continue
                    }
                    if (shouldAddTabName && menuTabItemData.first.isNotEmpty()) {
                        rvDataList.add(
                            ZTextViewItemRendererData(
                                ZTextViewItemData(
                                    ZTextData.create(
                                        23,
                                        text = menuTabItemData.first,
                                        textColorRes = R.color.sushi_grey_800
                                    ),
                                    layoutConfigData = LayoutConfigData(
                                        marginBottom = R.dimen.sushi_spacing_page_side,
                                        marginStart = R.dimen.sushi_spacing_page_side,
                                        marginEnd = R.dimen.sushi_spacing_page_side
                                    )
                                )
                            )
                        )
                        shouldAddTabName = false
                    }
                    // When the parent menu has a name, the row header reads as the "order in"
                    // string followed by the menu name. When it has none, the header stays empty
                    // and is not set.
                    val parentMenu = curatorModel.data.menus?.firstOrNull { menuItem.parentMenuId == it.id }
                    val header = if (TextUtils.isEmpty(parentMenu?.name)) "" else
                        "${ResourceUtils.getString(R.string.order_in)} ${parentMenu?.name}"
                    val (itemDisableCheck, disabledcouponText) = findItemDisabledState(
                        menuItem,
                        curatorModel.data.menus,
                        curatorModel.data.menuTabs
                    )
                    menuFilterResultMap[matcher]?.add(
                        createMenuItemData(
                            curatorModel,
                            menuItem,
                            header,
                            itemRank,
                            menuItem.menuName,
                            isItemDisabled = itemDisableCheck,
                            disabledStepperText = disabledcouponText
                        )
                    )
                    // The rank counts matched items across all groups of one tab and restarts at 0
                    // for the next tab.
                    itemRank++
                    break
                }
            }
            // Groups are appended in matcher order, not item order. For example, with matchers
            // [name, description] and items A matched by description and B by name, B is listed
            // before A.
            for (matcher in menuFilterChecker.getSearchMatchers()) {
                menuFilterResultMap[matcher]?.let { items ->
                    rvDataList.addAll(items)
                }
            }
        }
        // The overlay is used only when no tab produced any row, including tab name rows.
        if (rvDataList.isEmpty()) {
            val empty = createBaseOverlay(null)
            val noContentViewData = TextConfig()
            noContentViewData.imageResId = R.drawable.menu_empty_state
            noContentViewData.setErrorTextRes(R.string.menu_search_no_results_found)
            empty.overlayType = 1
            empty.ncvType = 2
            empty.sizeType = 1
            empty.noContentViewData = noContentViewData
            rvDataList.add(empty)
        }
        return rvDataList
    }

    /**
     * Renderers for the cart snippet list. Each call returns new instances bound to the given
     * communicator.
     */
    override fun buildCartSnippets(communicator: CartSnippetCommunicator): MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>> {
        return arrayListOf<TrackableViewRenderer<*, *>>(
            CrystalTextViewSnippetType34Delegate(communicator),
            CrystalTextViewSnippetType35Delegate(communicator),
            ImageTextType49Delegate(),
            MenuFaqTagSectionType50Delegate(communicator)
        )
    }

    /**
     * Maps each allowed, non-null item id in the category to its quantity in
     * curatorModel.cartItems. Items not in the cart map to whatever the helper returns for them,
     * and a repeated id keeps its last value.
     */
    fun getItemCountsMap(
        category: ZMenuCategory,
        curatorModel: MenuCartParams
    ): Map<String, Int> {
        val map = HashMap<String, Int>()
        category.items?.filterNotNull()?.filter { menuItem ->
            menuFilterChecker.isItemAllowed(
                menuItem,
                curatorModel.menuFilter
            )
        }?.forEach {
            map[it.id] = MenuCartHelper.getQuantityInCart(it, curatorModel.cartItems)
        }
        return map
    }

    /**
     * The row data classes this builder reports through getTypes.
     */
    override fun getTypes(): List<Type> {
        return listOf(
            MenuItemData::class.java,
            MenuItemDataWithImage::class.java
        )
    }

    /**
     * Renderers for the item detail list, bound to the item communicator. A new list is built on
     * every call.
     */
    override fun createViewHolderFactories(communicator: MenuItemCommunicator): MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>> {
        return arrayListOf<TrackableViewRenderer<*, *>>(
            CrystalTextViewSnippetType34Delegate(communicator),
            CrystalTextViewSnippetType35Delegate(communicator),
            MenuHeaderVR(),
            SnippetConfigSeparatorVR(),
            ImageTextType49Delegate()
        )
    }

    /**
     * Full renderer list for the menu screen. Every renderer is created anew and bound to
     * communicator or horizontalListInteractionHelper. The helper must not be null despite its
     * type, because ImageTextSnippetType28Delegate receives it through !! and throws otherwise.
     */
    override fun buildSnippetList(
        communicator: MenuCommunicator,
        horizontalListInteractionHelper: BaseSnippetInteractionProvider?
    ): MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>> {
        return arrayListOf<TrackableViewRenderer<*, *>>(
            SnippetConfigSeparatorVR(),
            MenuCategoryHeaderVR(),
            MenuHeaderVR(),
            MenuBrandingVR(),
            MenuItemVR(),
            MenuFilterSearchVR(horizontalListInteractionHelper),
            MenuCartFooterVR(communicator),
            MenuReviewSectionVR(communicator),
            CrystalTextViewSnippetType34Delegate(communicator),
            CrystalTextViewSnippetType35Delegate(communicator),
            MenuFaqTagSectionType50Delegate(communicator),
            SpacingConfigurationTypeSingleTextRenderer(horizontalListInteractionHelper),
            PromoTagsVR(),
            TitleSubtitleSnippetType22Delegate(horizontalListInteractionHelper),
            MegaPhotoCarouselSnippetType461Delegate(horizontalListInteractionHelper),
            MegaPhotoCarouselSnippetType462Delegate(horizontalListInteractionHelper),
            ScrollableElementsSnippetDelegate(horizontalListInteractionHelper),
            ImageTextSnippetType2Delegate(horizontalListInteractionHelper),
            MegaPhotoCarouselSnippetType47Delegate(horizontalListInteractionHelper),
            StackRatingSnippetType33Delegate(horizontalListInteractionHelper),
            ImageCarousalSnippetType5Delegate(horizontalListInteractionHelper),
            ImageCarousalSnippetType16Delegate(horizontalListInteractionHelper),
            MegaPhotoCarouselSnippetType46Delegate(horizontalListInteractionHelper),
            MegaPhotoCarouselSnippetType48Delegate(horizontalListInteractionHelper),
            MegaPhotoCarouselSnippetType49Delegate(horizontalListInteractionHelper),
            CardWithButtonSnippetDelegate(horizontalListInteractionHelper),
            MegaPhotoCarouselSnippetType443Delegate(horizontalListInteractionHelper),
            MegaPhotoCarouselSnippetType442Delegate(horizontalListInteractionHelper),
            MediaVideoSnippetDelegate(horizontalListInteractionHelper),
            IceboxSnippetDelegate(horizontalListInteractionHelper),
            CoreFeaturesGridSnippetDelegate(horizontalListInteractionHelper),
            ScreenTitleImageTextSnippetType25Delegate(horizontalListInteractionHelper),
            ImageTextSnippetType28Delegate(horizontalListInteractionHelper!!),
            RestaurantOutletHeaderSnippetDelegate(horizontalListInteractionHelper),
            TitleSubtitleSnippetType46Delegate(horizontalListInteractionHelper),
            TitleSubtitleSnippetType51Delegate(horizontalListInteractionHelper),
            TitleSubtitleSnippetType53Delegate(horizontalListInteractionHelper),
            TitleSubtitleSnippetType55Delegate(horizontalListInteractionHelper),
            ErrorType1Renderer(),
            TextSnippetWithLocationDetailsType(horizontalListInteractionHelper),
            ImageTextType10Delegate(horizontalListInteractionHelper),
            CouponSnippetDelegate(communicator),
            SectionHeaderVR(),
            TypeSingleTextCarouselSectionRenderer(horizontalListInteractionHelper),
            RestaurantCurationDelegate(horizontalListInteractionHelper),
            PaymentOffersSnippetDelegate(),
            SearchBarVR(horizontalListInteractionHelper),
            CollectionsSnippetType11Delegate(horizontalListInteractionHelper),
            UniversalOverlayVR(horizontalListInteractionHelper),
            CouponTransactionSnippetDelegate(horizontalListInteractionHelper),
            ImageTextSnippetDataType38Delegate(horizontalListInteractionHelper),
            CrossPromotionSnippetType38DelegateItem(),
            BlueGoldCobrandedPrimaryHeaderDelegate(horizontalListInteractionHelper),
            TitleSubtitleSnippetType37Delegate(horizontalListInteractionHelper),
            ImageSnippetTypeTickerDelegate(),
            TitleSubtitleSnippetType42Delegate(horizontalListInteractionHelper),
            HeaderSnippetType212Delegate(),
            ImageActionListType6Delegate(horizontalListInteractionHelper),
            ImageSnippetTypeLogoDelegate(),
            TitleSubtitleSnippetType36Delegate(horizontalListInteractionHelper),
            CartCardHeaderTypeLabelDelegate(horizontalListInteractionHelper),
            CartCardHeaderTypeDynamicLabelDelegate(horizontalListInteractionHelper),
            CollectionsSnippetType18Delegate(horizontalListInteractionHelper),
            SelectedLocationRenderer(communicator),
            OrderSnippetRenderer(communicator, 1, 2),
            SearchBarRenderer(communicator),
            MenuSnippetRenderer(communicator),
            RecommendedMenuItemDelegate(communicator),
            CarouselSnippetType2Delegate(horizontalListInteractionHelper),
            ImageTextType49Delegate(),
            MenuPromoRVDelegate(communicator, spanCount = 1),
            HorizontalRecyclerViewRenderer(
                SnippetListConverter.getInteractionProvider(communicator, horizontalListInteractionHelper)
            ),
            HorizontalRVTouchDisabledRenderer(
                SnippetListConverter.getInteractionProvider(communicator, horizontalListInteractionHelper),
                horizontalListInteractionHelper
            ),
            ListActionSnippetRenderer()
        )
    }

    /**
     * Overlay colours by errorType. A null errorType sets only a transparent background and leaves
     * the shimmer colours at their defaults. "gourmet" selects the indigo background and shimmer.
     * Any other non-null value selects white with the default shimmer colours.
     */
    fun createBaseOverlay(errorType: String?): UniversalOverlayData {
        return UniversalOverlayData().apply {
            if (errorType != null) {
                val baseOverlayBackgroundColor = when (errorType) {
                    "gourmet" -> R.color.sushi_indigo_900
                    else -> R.color.sushi_white
                }

                val baseOverlayShimmarColor = when (errorType) {
                    "gourmet" -> R.color.sushi_indigo_800
                    else -> R.color.default_shimmer_color
                }

                val baseOverlayShimmarChildViewColor = when (errorType) {
                    "gourmet" -> R.color.sushi_indigo_800
                    else -> R.color.default_shimmer_child_view_color
                }

                backgroundColor = ResourceUtils.getColor(baseOverlayBackgroundColor)
                shimmerColor = ResourceUtils.getColor(baseOverlayShimmarColor)
                shimmerChildViewColor = ResourceUtils.getColor(baseOverlayShimmarChildViewColor)
            } else {
                backgroundColor =
                    ResourceUtils.getColor(R.color.color_transparent)
            }
        }
    }

    /**
     * True only for more than one hero item id. A single id or a null list returns false, so a
     * lone hero item never forms a rail.
     */
    fun hasMultipleHeroItems(heroRailData: HeroRailData?): Boolean {
        if (heroRailData?.itemIds != null) {
            if (heroRailData.itemIds!!.size > 1) {
                return true
            }
        }
        return false
    }

    /**
     * Builds one category's rows and header. The hero rail comes first when this category owns it,
     * then the items when the category is expanded or unnamed. The header is always returned, and
     * callers decide whether to show it.
     */
    fun buildCategorySection(
        activeCategory: ZMenuCategory,
        activeMenu: ZMenu,
        activeMenuTab: ZMenuTab,
        isExpanded: Boolean,
        curatorModel: MenuCartParams
    ): Pair<MenuCategoryHeaderData?, List<UniversalRvData>> {

        val rvDataList = arrayListOf<UniversalRvData>()

        // The hero rail is built only for the menu and category ids named in heroRailData.
        if (hasMultipleHeroItems(curatorModel.data.heroRailData)) {
            val heroRailData = curatorModel.data.heroRailData
            if (activeMenu.id.equals(heroRailData.menuId) && activeCategory.id.equals(heroRailData.categoryId)) {
                val menuItems = curatorModel.menuItems ?: HashMap<String, ZMenuItem>()
                val heroRailItemIds = heroRailData.itemIds ?: ArrayList<String>()
                val trackingDishType = heroRailData.trackingDishType
                val heroRailItems = ArrayList<MenuItemData>()
                // Hero ids are looked up in curatorModel.menuItems, not in the category. Ids
                // missing from that map, items rejected by the filter, and hidden items are
                // skipped.
                for (id in heroRailItemIds) {
                    if (menuItems.containsKey(id)) {
                        val zmenuItem = menuItems[id]!!
                        if (menuFilterChecker.isItemAllowed(zmenuItem, curatorModel.menuFilter)) {
                            if (isNotHidden(zmenuItem.itemState)) {
                                // The disabled state comes from the menu and tab passed in: either
                                // one inactive disables the item. A null isActive or active counts
                                // as enabled, and the menu's stepper text takes precedence over
                                // the tab's.
                                val isItemDisabled =
                                    activeMenu.isActive == false || activeMenuTab.active == false
                                val disabledStepperText =
                                    activeMenu.disabledStepperText ?: activeMenuTab.disabledStepperText
                                val itemData: MenuItemData = createMenuItemData(
                                    curatorModel,
                                    zmenuItem,
                                    itemRank = zmenuItem.dishCategoryRank,
                                    menuName = activeMenu.name,
                                    categoryName = activeCategory.name,
                                    categoryId = activeCategory.id,
                                    isItemDisabled = isItemDisabled,
                                    disabledStepperText = disabledStepperText
                                )
                                itemData.trackingDishType = trackingDishType
                                heroRailItems.add(itemData)
                            }
                        }
                    }
                }
                // The rail is added only if more than one hero item survives. One survivor adds
                // nothing, even though hasMultipleHeroItems passed.
                if (heroRailItems.size > 1) {
                    rvDataList.add(HeroRailRVData(heroRailItems))
                }
            }
        }

        // Items are listed when the category is expanded or has a blank name. An unnamed category
        // therefore always shows its items, since it has no header to expand.
        if (!ListUtils.isNullOrEmpty(activeCategory.items) && (isExpanded || activeCategory.name.isNullOrBlank())) {
            activeCategory.items?.filterNotNull()?.filter { menuFilterChecker.isItemAllowed(it, curatorModel.menuFilter) }
                ?.forEach { menuItem ->
                    if (isNotHidden(menuItem.itemState)) {
                        val isItemDisabled =
                            activeMenu.isActive == false || activeMenuTab.active == false
                        val disabledStepperText =
                            activeMenu.disabledStepperText ?: activeMenuTab.disabledStepperText
                        rvDataList.add(
                            createMenuItemData(
                                curatorModel,
                                menuItem,
                                itemRank = menuItem.dishCategoryRank,
                                menuName = activeMenu.name,
                                categoryName = activeCategory.name,
                                categoryId = activeCategory.id,
                                isItemDisabled = isItemDisabled,
                                disabledStepperText = disabledStepperText
                            )
                        )
                    }
                }
        }

        // Passes the category's per-item cart counts, ad category and header colours into the
        // header, whatever the expansion state.
        return Pair(
            MenuCategoryHeaderData.get(
                activeCategory, activeMenu.id, isExpanded,
                getItemCountsMap(activeCategory, curatorModel),
                activeMenu.adCategory,
                curatorModel.colorConfig?.sectionHeaderColorConfig
            ), rvDataList
        )
    }

    /**
     * Builds one menu's rows. When expanded, each category with items (or any category while a
     * hero rail exists) contributes its header, rows and optional ads, followed by one closing
     * separator. The menu header and cart counts are returned even when collapsed.
     */
    fun buildMenuSection(
        activeMenu: ZMenu,
        activeMenuTab: ZMenuTab,
        isExpanded: Boolean,
        curatorModel: MenuCartParams,
        withAds: Boolean
    ): Pair<MenuHeaderData?, List<UniversalRvData>> {

        val rvDataList = arrayListOf<UniversalRvData>()
        val hasNoCategories = ListUtils.isNullOrEmpty(activeMenu.categories)
        // A collapsed menu, or one without categories, returns no rows, only its header.
        if (!hasNoCategories && isExpanded) {
            activeMenu.categories?.filterNotNull()?.filter {
                it.itemCount > 0 || hasMultipleHeroItems(
                    curatorModel.data.heroRailData
                )
            }
                ?.forEach { category ->
                    val categorySectionData = buildCategorySection(
                        category,
                        activeMenu,
                        activeMenuTab,
                        !category.isCollapsible || category.isExpandedByDefault,
                        curatorModel
                    )
                    // A category header is kept only if its section has rows, so empty categories
                    // add nothing visible.
                    categorySectionData.first?.takeIf {
                        categorySectionData.second.isNotEmpty()
                    }?.let {
                        rvDataList.add(it)
                    }
                    rvDataList.addAll(categorySectionData.second)
                    // Each category ad whose non-null adCategory equals the menu's adCategory is
                    // added between two AdsIdentifierData markers carrying that category.
                    if (withAds) {
                        curatorModel.talraTec?.response?.categoryAds?.forEach { categoryAd ->
                            categoryAd.takeIf {
                                it.adCategory == activeMenu.adCategory && it.adCategory != null
                            }?.let { ad ->
                                rvDataList.add(
                                    AdsIdentifierData(ad.adCategory!!)
                                )
                                rvDataList.addAll(
                                    SnippetListConverter.convertSnippetList(
                                        listOfNotNull(ad.adData)
                                    )
                                )
                                rvDataList.add(
                                    AdsIdentifierData(ad.adCategory)
                                )
                            }
                        }
                    }
                }
            // add a separator after the sections of this menu
            if (rvDataList.isNotEmpty()) {
                // The separator takes its colour from the section header config when it is
                // present, with no side padding.
                val sectionHeaderColorConfig = curatorModel.colorConfig?.sectionHeaderColorConfig
                rvDataList.add(SeparatorItemData(R.color.sushi_grey_100).apply {
                    bgColorData = sectionHeaderColorConfig?.separatorColor
                    sidePadding = 0
                    separatorType = 8
                })
            }
        }

        // Counts cover every category of the menu, collapsed or not, and include items from
        // categories that were filtered out above. The header can therefore show cart totals
        // before the menu is expanded.
        val itemCountsMap = HashMap<String, Int>()
        activeMenu.categories?.filterNotNull()?.forEach { category ->
            itemCountsMap.putAll(getItemCountsMap(category, curatorModel))
        }

        return Pair(
            MenuHeaderData.get(
                activeMenu,
                isExpanded, itemCountsMap,
                curatorModel.colorConfig?.sectionHeaderColorConfig
            ), rvDataList
        )
    }

    /**
     * Places the header block and the tab's snippets above the menu rows. Everything is inserted
     * at index 0, so later insertions end up higher. The final order is the header block, then tab
     * info or a spacer, then the tab's top snippets, then the existing rows.
     */
    fun addTabSnippetsAndAds(
        rvDataList: ArrayList<UniversalRvData>,
        menuInfo: ZMenuInfo,
        activeMenuTab: ZMenuTab,
        curatorModel: MenuCartParams,
        addressResultModel: AddressResultModel?
    ) {
        // add top snippets
        val topSnippets = activeMenuTab.topSnippets?.takeIf { !isEmptyList(it) }
        // The tab's top snippets go first at index 0, and the tab info is then inserted above
        // them.
        val hasTopSnippets = if (topSnippets != null) {
            rvDataList.addAll(0, SnippetListConverter.convertSnippetList(topSnippets))
            true
        } else {
            false
        }
        val tabWithInfo = activeMenuTab.takeIf { it.description != null || it.bottomRightButton != null }
        val hasTabInfo = if (tabWithInfo != null) {
            rvDataList.add(0, MenuTabInfoData(tabWithInfo.description, tabWithInfo.bottomRightButton))
            true
        } else {
            false
        }
        // Spacing depends on what was inserted. Tab info alone gets a full-width separator at
        // index 1, just below it. Top snippets alone get a base-size spacer above them. With
        // neither, a micro spacer is added. With both, nothing is added.
        if (!hasTopSnippets && hasTabInfo) {
            val separator = SeparatorItemData(R.color.sushi_grey_200)
            separator.sidePadding = 0
            rvDataList.add(1, separator)
        } else if (hasTopSnippets && !hasTabInfo) {
            rvDataList.add(0, EmptySnippetData(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)))
        } else if (!hasTopSnippets && !hasTabInfo) {
            rvDataList.add(0, EmptySnippetData(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)))
        }

        // Dine-out skips the whole header block, including address, reviews, promos, snippet ads
        // and the search bar.
        if (OrderType.DINEOUT != curatorModel.orderType) {
            val shouldHideAddressBar = menuInfo.isShouldHideAddressBar
            val dataInfo = curatorModel.data
            val headerSectionItems = ArrayList<UniversalRvData>()

            // Only items of the restaurant header type produce a row. Every other section item is
            // ignored.
            dataInfo.restaurant?.sections?.forEach {
                it?.sectionItems?.forEach { item ->
                    val rendererData = if (item.type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_RES_HEADER.type) {
                        val data = item as? RestaurantHeaderData
                        val coreFeatureList = ArrayList<RestaurantCoreFeatureItemData>()

                        // Feature entries are gathered from the "RES_FEATURES" section's deeplink
                        // grid items. This is repeated for every header item found.
                        dataInfo.restaurant?.sections?.firstOrNull { section -> section.sectionType == "RES_FEATURES" }?.let { section ->
                            section.sectionItems?.forEach { featureItem ->
                                (featureItem.takeIf { grid ->
                                    grid.type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_DEEPLINK_GRID.type
                                } as? CoreFeaturesGridModel)?.data?.forEach { model ->
                                    coreFeatureList.add(
                                        RestaurantCoreFeatureItemData(
                                            model.title?.text,
                                            model.subtitle?.text,
                                            model.image,
                                            model.type
                                        )
                                    )
                                }
                            }
                        }
                        // The gold background colour takes precedence over the header's own
                        // colour.
                        RestaurantBasicInfoRendererData(
                            RestaurantInfoData(
                                data,
                                dataInfo.restaurant?.timingInfo,
                                coreFeatureList,
                                dataInfo.goldData?.bgColor ?: data?.bgColor,
                                dataInfo.restaurant?.o2DdtObject,
                                dataInfo.restaurant?.o2Runnerobject
                            )
                        )
                    } else {
                        null
                    }
                    if (rendererData != null) {
                        headerSectionItems.add(rendererData)
                    }
                }
            }

            // The gold card is added only when the matching gold state carries card data.
            val goldState = curatorModel.goldState
            if (goldState != null) {
                val data =
                    buildGoldData(curatorModel.data, goldState) as? OrderGoldStateData
                if (data?.stateData?.cardData != null) {
                    headerSectionItems.add(
                        GoldCardRVData(
                            data,
                            0f,
                            curatorModel.isMenuOpen,
                            curatorModel.data.goldData?.bgColor
                        )
                    )
                }
            }

            // Pickup uses the restaurant's pickup address with a fixed check icon. Delivery uses
            // the user's address and serviceability. Other order types get no address row.
            if (!shouldHideAddressBar) {
                if (curatorModel.orderType == OrderType.PICKUP && dataInfo.restaurant?.pickupAddress != null) {
                    val pickupAddress = dataInfo.restaurant?.pickupAddress
                    val address = nonNullText(pickupAddress?.address)
                    val titleColor = ResourceUtils.getColor(R.color.sushi_grey_800)
                    val checkIcon = Pair(
                        ResourceUtils.getString(R.string.icon_font_check_circle_fill),
                        ResourceUtils.getColor(R.color.sushi_blue_500)
                    )
                    val locationIcon = ResourceUtils.getString(R.string.icon_font_location_fill)
                    val bgColor = ResourceUtils.getColor(R.color.sushi_grey_100)
                    headerSectionItems.add(
                        SelectedLocationData(
                            pickupAddress?.title ?: "",
                            address,
                            titleColor,
                            locationIcon,
                            checkIcon.second,
                            false,
                            AddressSnippetUtils.getServiceabilityText(true, dataInfo.restaurant),
                            ZTextData.create(21, dataInfo.disclaimerText),
                            "",
                            0,
                            "",
                            bgColor,
                            addressSnippetColorConfig = dataInfo.menuColorConfig?.addressSnippetColorConfig
                        )
                    )
                } else if (curatorModel.orderType == OrderType.DELIVERY) {
                    // Only an explicit true flag counts as serviceable. A missing result model,
                    // location or place is treated as not serviceable.
                    val serviceable = addressResultModel?.zomatoLocation?.place?.isO2Serviceablity == true
                    // The saved user address is preferred over the raw location. With neither, the
                    // address text is empty.
                    val address = when {
                        addressResultModel?.userAddress != null -> AddressSnippetUtils.getUserAddressText(
                            addressResultModel.userAddress
                        )
                        addressResultModel?.zomatoLocation != null -> AddressSnippetUtils.getLocationText(
                            addressResultModel.zomatoLocation
                        )
                        else -> ""
                    }
                    val title =
                        if (!serviceable) ResourceUtils.getString(R.string.does_not_deliver_to) else ResourceUtils.getString(
                            R.string.order_deliverying_to
                        )
                    val titleColor = ResourceUtils.getColor(R.color.sushi_grey_800)

                    val icon = if (!serviceable) {
                        Pair(
                            ResourceUtils.getString(R.string.icon_font_cross_circle_fill),
                            ResourceUtils.getColor(R.color.sushi_red_700)
                        )
                    } else {
                        Pair(
                            ResourceUtils.getString(R.string.icon_font_check_circle_fill),
                            ResourceUtils.getColor(R.color.sushi_blue_500)
                        )
                    }
                    val address2 = ResourceUtils.getString(R.string.change_caps)
                    val address2Color =
                        if (!serviceable) ResourceUtils.getColor(R.color.sushi_red_500) else ResourceUtils.getColor(
                            R.color.sushi_red_500
                        )
                    // The third line is empty for outlet stores, serviceable locations, or when
                    // there is no result model. Otherwise it formats the "view restaurants
                    // delivering" text with the first non-empty of: address alias, subzone name,
                    // saved location text, place name, entity name.
                    val address3 = if (dataInfo.restaurant.storeType == "outlet" || serviceable || addressResultModel == null) {
                        ""
                    } else {
                        val userPlaceName =
                            if (!TextUtils.isEmpty(addressResultModel.userAddress?.alias)) {
                                nonNullText(
                                    addressResultModel.userAddress?.alias
                                )
                            } else if (!TextUtils.isEmpty(addressResultModel.userAddress?.deliverySubzoneName)) {
                                nonNullText(
                                    addressResultModel.userAddress?.deliverySubzoneName
                                )
                            } else if (addressResultModel.zomatoLocation != null) {
                                val zomatoLocation = addressResultModel.zomatoLocation
                                if (!TextUtils.isEmpty(zomatoLocation.savedLocationText)) {
                                    zomatoLocation.savedLocationText
                                } else if (!TextUtils.isEmpty(zomatoLocation.place?.placeName)) {
                                    zomatoLocation.place?.placeName!!
                                } else if (!TextUtils.isEmpty(zomatoLocation.entityName)) {
                                    zomatoLocation.entityName
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }
                        ResourceUtils.getString(
                            R.string.view_restaurants_delivering,
                            userPlaceName
                        )
                    }

                    // A not-serviceable location gets the red tint at 0.3 alpha instead of the
                    // grey background.
                    val bgColor = if (!serviceable) {
                        ResourceUtils.getColorWithAlpha(
                            R.color.sushi_red_100, 0.3f
                        )
                    } else {
                        ResourceUtils.getColor(R.color.sushi_grey_100)
                    }
                    val disclaimerData = AddressSnippetUtils.getServiceabilityText(
                        serviceable,
                        dataInfo.restaurant
                    )
                    headerSectionItems.add(
                        SelectedLocationData(
                            title,
                            address,
                            titleColor,
                            icon.first,
                            icon.second,
                            true,
                            disclaimerData,
                            ZTextData.create(21, dataInfo.disclaimerText),
                            address2,
                            address2Color,
                            address3,
                            bgColor,
                            addressSnippetColorConfig = dataInfo.menuColorConfig?.addressSnippetColorConfig
                        )
                    )
                }
            }

            // The reviews rail is built only when reviews exist. Every card gets the same line
            // count, computed from all review titles.
            if (!ListUtils.isNullOrEmpty(dataInfo.reviewData?.reviews)) {
                val finalDataList = ArrayList<UniversalRvData>()
                val reviewNames = ArrayList<String>()
                dataInfo.reviewData?.reviews?.forEach { reviewDatum ->
                    reviewNames.add(reviewDatum.titleData?.text ?: "")
                }
                val sidePadding =
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
                val itemsPerScreen = getFloatDimen(
                    ResourceUtils.getContext(),
                    R.dimen.items_per_screen_review_item
                )
                // Item width is the screen width minus both page-side paddings, divided by the
                // items-per-screen dimension. For example, (1080 - 2 × 48) / 2.2 = 447.27, which
                // truncates to 447.
                val itemWidth = ((ViewUtils.getScreenWidth() - 2 * sidePadding) / itemsPerScreen).toInt()
                val horizontalPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side) +
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
                val typeface = ResourcesCompat.getFont(
                    ResourceUtils.getContext(),
                    R.font.okra_medium
                )
                // At least one line. If the font cannot be loaded, the count falls back to 1
                // without measuring.
                val maxLinesItem: Int = if (typeface != null) {
                    Math.max(
                        1,
                        getMaxLineCount(
                            ResourceUtils.getContext(),
                            reviewNames,
                            Int.MIN_VALUE.toFloat(),
                            horizontalPadding,
                            typeface,
                            ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                            itemWidth.toFloat()
                        )
                    )
                } else {
                    1
                }

                dataInfo.reviewData?.reviews?.let { reviews ->
                    finalDataList.addAll(reviews.mapIndexed { index, reviewData ->
                        MenuReviewRVData(reviewData, index, minLinesCount = maxLinesItem)
                    })
                }
                // The list action is appended after the last review card.
                dataInfo.reviewData?.listAction?.let { finalDataList.add(it) }

                headerSectionItems.add(HorizontalRvData(finalDataList, snapHelper = MenuStartSnapHelper()))
            }

            // Top snippet ads marked showAtStart go before the data's top snippets, and the rest
            // go after them. Marker ids use the ad's position in the full ads list, so an ad keeps
            // the same id whichever side it lands on.
            curatorModel.talraTec?.response?.topSnippetAds?.forEachIndexed { index, data ->
                if (data.showAtStart == true && data.adData != null) {
                    headerSectionItems.add(
                        AdsIdentifierData("top_snippet_ad_id$index")
                    )
                    headerSectionItems.addAll(
                        SnippetListConverter.convertSnippetList(
                            arrayListOf(data.adData)
                        )
                    )
                    headerSectionItems.add(
                        AdsIdentifierData("top_snippet_ad_id$index")
                    )
                }
            }

            if (!ListUtils.isNullOrEmpty(dataInfo.topSnippets)) {
                headerSectionItems.addAll(
                    SnippetListConverter.convertSnippetList(
                        dataInfo.topSnippets
                    )
                )
            }

            curatorModel.talraTec?.response?.topSnippetAds?.forEachIndexed { index, data ->
                if (data.showAtStart != true && data.adData != null) {
                    headerSectionItems.add(
                        AdsIdentifierData("top_snippet_ad_id$index")
                    )
                    headerSectionItems.addAll(
                        SnippetListConverter.convertSnippetList(
                            arrayListOf(data.adData)
                        )
                    )
                    headerSectionItems.add(
                        AdsIdentifierData("top_snippet_ad_id$index")
                    )
                }
            }

            // With showOldRail, each promo becomes a MenuPromoData tagged with its index.
            // Otherwise a tag rail is built from promos that match an offer carrying an offer tag.
            if (!ListUtils.isNullOrEmpty(dataInfo.promosOnMenu?.promos)) {
                if (dataInfo.promosOnMenu.showOldRail == true) {
                    val promoData = dataInfo.promosOnMenu?.promos?.let { promos ->
                        val promoList = ArrayList<MenuPromoData>()
                        promos.forEachIndexed { ind, zMenuPromo ->
                            promoList.add(MenuPromoData(zMenuPromo, ind))
                        }
                        promoList.toMutableList()
                    }
                    headerSectionItems.add(
                        HorizontalRvData(
                            promoData,
                            dataInfo.promosOnMenu?.bgColor
                        )
                    )
                } else {

                    val promoDataList = ArrayList<UniversalRvData>()
                    val promoListSize = dataInfo.promosOnMenu?.promos?.size ?: 0
                    // position among the promos that were actually added to the rail
                    var promoTagPosition = 0

                    // Each promo is matched by offer id against additionalOffers and then against
                    // offers. Every match that has an offer tag adds one entry, so a promo
                    // matching both lists appears twice.
                    dataInfo.promosOnMenu?.promos?.forEachIndexed { ind, zMenuPromo ->
                        dataInfo.additionalOffers?.forEach { additionalOffers ->
                            if ((additionalOffers.offerData as? BaseOfferData)?.id == zMenuPromo.offer?.id) {
                                val offerTag = (additionalOffers.offerData as? BaseOfferData)?.offerTag
                                if (offerTag != null) {
                                    val tagData = TagData()
                                    tagData.tagText = zMenuPromo.titleObj
                                    tagData.subtitle = zMenuPromo.subtitle1
                                    tagData.gradientColorData = GradientColorData(zMenuPromo.gradientColorData)
                                    tagData.clickAction = offerTag.clickAction

                                    // The padding is chosen from the count of entries actually
                                    // added (promoTagPosition), the total number of promos, and
                                    // the header row added last before the rail.
                                    val layoutConfig =
                                        createLayoutConfig(
                                            dataInfo.promosOnMenu.bgColor,
                                            promoTagPosition, promoListSize, headerSectionItems
                                        )
                                    promoDataList.add(
                                        MenuPromoV2Data(
                                            tagData,
                                            zMenuPromo,
                                            ind,
                                            layoutConfigData = layoutConfig
                                        )
                                    )
                                    promoTagPosition++
                                }
                            }
                        }
                        dataInfo.offers?.forEach { offer ->
                            if ((offer.offerData as? BaseOfferData)?.id == zMenuPromo.offer?.id) {
                                val offerTag = (offer.offerData as? BaseOfferData)?.offerTag
                                if (offerTag != null) {
                                    val viewData =
                                        TagData(
                                            zMenuPromo.titleObj,
                                            zMenuPromo.subtitle1,
                                            offerTag.tagColorData,
                                            offerTag.borderColor,
                                            offerTag.tagColor,
                                            offerTag.tagSize
                                        )
                                    viewData.clickAction = offerTag.clickAction
                                    viewData.gradientColorData = GradientColorData(zMenuPromo.gradientColorData)

                                    val layoutConfig =
                                        createLayoutConfig(
                                            dataInfo.promosOnMenu.bgColor,
                                            promoTagPosition, promoListSize, headerSectionItems
                                        )
                                    promoDataList.add(
                                        MenuPromoV2Data(
                                            viewData,
                                            zMenuPromo,
                                            ind,
                                            layoutConfigData = layoutConfig
                                        )
                                    )
                                    promoTagPosition++
                                }
                            }
                        }
                    }
                    // The rail is added even when no promo matched, in which case promoDataList is
                    // empty.
                    headerSectionItems.add(
                        HorizontalRvData(
                            promoDataList,
                            dataInfo.promosOnMenu.bgColor
                        ).apply { showAtStart = false }
                    )
                }
            }

            // Bottom snippet ads follow the same split as the top ones: showAtStart ads go before
            // the bottom snippets, and the rest go after them.
            curatorModel.talraTec?.response?.bottomSnippetAds?.forEachIndexed { index, data ->
                if (data.showAtStart == true && data.adData != null) {
                    headerSectionItems.add(
                        AdsIdentifierData("bottom_snippet_ad_id$index")
                    )
                    headerSectionItems.addAll(
                        SnippetListConverter.convertSnippetList(
                            arrayListOf(data.adData)
                        )
                    )
                    headerSectionItems.add(
                        AdsIdentifierData("bottom_snippet_ad_id$index")
                    )
                }
            }

            if (!ListUtils.isNullOrEmpty(dataInfo.bottomSnippets)) {
                headerSectionItems.addAll(
                    SnippetListConverter.convertSnippetList(
                        dataInfo.bottomSnippets
                    )
                )
            }

            curatorModel.talraTec?.response?.bottomSnippetAds?.forEachIndexed { index, data ->
                if (data.showAtStart != true && data.adData != null) {
                    headerSectionItems.add(
                        AdsIdentifierData("bottom_snippet_ad_id$index")
                    )
                    headerSectionItems.addAll(
                        SnippetListConverter.convertSnippetList(
                            arrayListOf(data.adData)
                        )
                    )
                    headerSectionItems.add(
                        AdsIdentifierData("bottom_snippet_ad_id$index")
                    )
                }
            }

            // The filter bar takes the place of the plain search bar. Without filter data, the
            // search hint depends on whether the store type is "outlet".
            val filterSearchData = buildFilterSearchData(curatorModel)
            if (filterSearchData != null) {
                headerSectionItems.add(filterSearchData)
            } else {
                val searchText =
                    ResourceUtils.getString(if ("outlet" == dataInfo.restaurant.storeType) R.string.order_outlet_search_hint else R.string.order_menu_search_hint)
                headerSectionItems.add(
                    SearchBarData(
                        searchText
                    )
                )
            }

            // The whole header block goes to the very top, above the tab info and snippets
            // inserted earlier.
            rvDataList.addAll(0, headerSectionItems)
        }
    }

    /**
     * Disables an item when its parent menu (found by parentMenuId) or that menu's tab is
     * explicitly inactive. The stepper text comes from the menu first and then the tab.
     */
    fun findItemDisabledState(
        item: ZMenuItem,
        menus: ArrayList<ZMenu>?,
        menuTabs: List<ZMenuTab>?
    ): Pair<Boolean, String?> {
        val currentMenu = menus?.firstOrNull { item.parentMenuId == it.id }
        val currentTab = menuTabs?.firstOrNull { it.id == currentMenu?.menuTabId }
        val isItemDisabled =
            currentMenu?.isActive == false || currentTab?.active == false
        val disabledcouponText =
            currentMenu?.disabledStepperText ?: currentTab?.disabledStepperText
        return Pair(isItemDisabled, disabledcouponText)
    }

    /**
     * Builds one item row. It also writes menuName, dishCategoryRank and isRecommendedItem = false
     * onto the ZMenuItem passed in, so the caller's item keeps these values after the call.
     */
    fun createMenuItemData(
        curatorModel: MenuCartParams,
        menuItem: ZMenuItem,
        header: String = "",
        itemRank: Int,
        menuName: String?,
        categoryName: String? = null,
        categoryId: String? = null,
        isItemDisabled: Boolean,
        disabledStepperText: String?
    ): MenuItemData {

        val nutritionTitle = menuItem.nutrition?.calorie?.title?.text ?: ""
        val nutritionSubtitle = menuItem.nutrition?.calorie?.subtitle?.text ?: ""
        // Nutrition is shown only for items with a detail page and both calorie texts non-empty.
        val showNutritionInfo = menuItem.isHasDetailPage &&
                !TextUtils.isEmpty(nutritionTitle) && !TextUtils.isEmpty(nutritionSubtitle)

        val itemCountInCart = MenuCartHelper.getQuantityInCart(menuItem, curatorModel.cartItems)
        val data = curatorModel.data
        // Gold counts as unlocked only for the two completed states. Any other state, including
        // null, counts as locked.
        val isGoldUnlocked = when (curatorModel.goldState) {
            GoldState.UNLOCK_COMPLETED,
            GoldState.UNLOCK_COMPLETED_BUT_HIDDEN -> {
                true
            }
            else -> {
                false
            }
        }
        menuItem.menuName = safeString(menuName)
        menuItem.dishCategoryRank = itemRank
        menuItem.isRecommendedItem = false

        // The row is clickable only while the menu is open and the item is not disabled. The
        // category id falls back to the item's own id when none is passed.
        val menuItemData = MenuItemData.getMenuItemData(
            menuItem,
            data.currency,
            data.isCurrencySuffix,
            itemCountInCart,
            data.isItemImageExpandable,
            curatorModel.isMenuOpen && !isItemDisabled,
            isGoldUnlocked,
            curatorModel.goldState != null,
            curatorModel.data.snackbarStates?.states != null,
            menuItem.dishCategoryRank,
            safeString(menuName),
            categoryName,
            categoryId ?: menuItem.categoryId,
            menuItem.previousRatingData,
            menuItem.isHasDetailPage,
            showNutritionInfo,
            nutritionTitle,
            nutritionSubtitle,
            disabledStepperText,
            curatorModel.findFoodTagsBySlugs(menuItem.tags).mapNotNull { it.tagData },
            curatorModel.colorConfig?.menuItemColorConfig
        )
        // An empty header leaves the row's header at whatever getMenuItemData set.
        if (!TextUtils.isEmpty(header)) {
            menuItemData.header = header
        }
        return menuItemData
    }

    /**
     * Padding for one promo tag in the rail. The top padding depends on the rail background and on
     * the header row just before the rail, the sides depend on the tag's position, and the bottom
     * is always page-side.
     */
    fun createLayoutConfig(
        bgColor: ColorData?,
        promoPosition: Int,
        promoListSize: Int,
        headerSectionItems: ArrayList<UniversalRvData>
    ): LayoutConfigData {
        val config = LayoutConfigData()
        // The top gets page-side padding when the rail background has a type or tint, when the
        // previous header row is a separator type, or when it is a bordered row with a background
        // colour.
        if (bgColor?.takeIf { it.type != null || it.tint != null } != null) {
            config.paddingTop = (R.dimen.sushi_spacing_page_side)
        }
        if (safeGet(headerSectionItems, headerSectionItems.size - 1) !is SnippetConfigSeparatorType) {
            val item = safeGet(headerSectionItems, headerSectionItems.size - 1) as? RvDataBorderProvider
            if (item?.bgColor != null) {
                config.paddingTop = (R.dimen.sushi_spacing_page_side)
            }
        } else {
            config.paddingTop = (R.dimen.sushi_spacing_page_side)
        }
        // The first promo gets page-side padding at its start. Later positions before the last one
        // get the small gap on both sides. The last position, and any beyond it, gets page-side
        // padding at its end.
        if (promoPosition == 0) {
            // For promoListSize 4, position 0 lands here, positions 1 and 2 take the middle
            // branch, and 3 takes the last branch. With a single promo, position 0 still lands
            // here and gets only the small gap at its end.
            config.paddingStart = (R.dimen.sushi_spacing_page_side)
            config.paddingEnd = (R.dimen.spacing_between_3dp)
        } else if (promoPosition in 1 until promoListSize - 1) {
            config.paddingStart = (R.dimen.spacing_between_3dp)
            config.paddingEnd = (R.dimen.spacing_between_3dp)
        } else {
            config.paddingStart = (R.dimen.spacing_between_3dp)
            config.paddingEnd = (R.dimen.sushi_spacing_page_side)
        }
        config.paddingBottom = (R.dimen.sushi_spacing_page_side)
        return config
    }

    /**
     * Only "hidden", in any letter case, hides an item. Any other value, including an empty
     * string, is treated as visible.
     */
    fun isNotHidden(itemState: String): Boolean {
        return !itemState.equals("hidden", ignoreCase = true)
    }

}
