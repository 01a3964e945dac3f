/*
 * Extends the menu data contract and an item-row mapper with the builders needed to assemble a
 * restaurant menu screen: address, header, category and filter-search sections, item rows, gold
 * data and overlay data. Most section builders take the shared MenuCartParams and return a pair of
 * a header or fab data with the rows that follow it, so callers can place the header and its rows
 * separately. populateMenuItems writes into the list it is given and returns only a Boolean.
 */
package app.menu.offers

import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.models.MenuCollapsibleItemData
import com.library.zomato.ordering.menucart.rv.data.MenuCategoryHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuFilterSearchData
import com.library.zomato.ordering.menucart.rv.data.MenuHeaderData
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.zomato.ui.android.fab.MenuFab
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.lang.reflect.Type
import menucart.view.model.MenuCartParams
import restaurant.gallery.ReviewsHeaderData

interface MenuPresenterContract : MenuDataContract, MenuItemRvMapper {
    /**
     * The first list holds the section's rows, and the second list, which may be null and may
     * contain null entries, holds data for the menu fab.
     */
    fun buildAddressSection(
        menuCartParams: MenuCartParams,
        address: AddressResultModel?,
        fabTag: String?
    ): Pair<List<UniversalRvData>, List<MenuFab.FabListData?>?>

    /**
     * Returns the header for one category plus the rows that go with it, or null when it is not found.
     */
    fun buildCategoryHeader(
        menuCartParams: MenuCartParams,
        categoryId: String?,
        categoryName: String?,
        isVisible: Boolean,
        fabTag: String?
    ): Pair<MenuCategoryHeaderData?, List<UniversalRvData>>?

    fun isMatchingItem(key: String, data: UniversalRvData): Boolean

    /**
     * This takes the wider MenuInteractionContract, while buildCartSnippets takes only
     * MenuListenerContract. The returned list accepts renderers to add, but reading from it gives
     * back only Any?.
     */
    fun buildSnippetList(
        cartListener: MenuInteractionContract,
        provider: BaseSnippetInteractionProvider?
    ): MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>

    /**
     * Appends item rows for one category to rvData in the order of itemIds; ids are looked up in
     * itemMap.
     */
    fun populateMenuItems(
        menuCartParams: MenuCartParams?,
        itemMap: Map<String, ZMenuItem>,
        categoryId: Int,
        rvData: ArrayList<UniversalRvData>?,
        itemIds: List<String>?,
        shouldHighlightAddButton: Boolean,
        title: TextData?,
        addTextColor: ColorData?,
        menuItemIdriList: HashMap<String, ArrayList<OrderItem>>,
        locationTag: String?
    ): Boolean

    /**
     * Returns null when the tab or menu is not found.
     */
    fun buildHeaderSection(
        menuCartParams: MenuCartParams,
        locationTag: String?,
        shouldShowHeader: Boolean,
        headerTag: String?
    ): Pair<MenuHeaderData?, List<UniversalRvData>>?

    fun getCyraVio(): CyraVioData
    /**
     * Returns java.lang.reflect.Type values, and any entry may be null.
     */
    fun getTypes(): List<Type?>
    fun getOverlayDataFor(itemCategory: String?): CyraVioData
    fun getGoldBannerData(
        menuInfo: ZMenuInfo,
        showBasicGoldBanner: Boolean
    ): ReviewsHeaderData

    /**
     * Gives an Int position for collapsibleItemData, measured against pdpItems, which may contain
     * null rows.
     */
    fun getCollapsibleItemIndex(
        pdpItems: List<UniversalRvData?>,
        collapsibleItemData: MenuCollapsibleItemData
    ): Int
    /**
     * Both this and buildGoldData may return null, and buildGoldData is typed Any?, so a caller
     * must cast its result before using it as anything specific.
     */
    fun buildFilterSearchData(menuCartParams: MenuCartParams): MenuFilterSearchData?
    fun buildGoldData(menuInfo: ZMenuInfo?, goldState: GoldState?): Any?
}
