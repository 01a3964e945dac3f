/*
 * fetchTabData requests menus for the restaurant id found in the arguments, but only for the
 * image-menu and text-menu tab types. MenuTabCallback posts the reply into MenuDataStore's
 * LiveData. A Transformations.map over that LiveData rebuilds the row list on each emission while
 * it has an active observer. Each section becomes an optional header row followed by its mapped
 * item rows. Rows given to addItems are kept in addedItems and placed ahead of every rebuilt list.
 */
package app.obp.view

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.network.util.NetworkUtils
import app.restaurant.holders.RestaurantSectionRendererMapper
import com.application.zomato.newRestaurant.curators.RestaurantSectionItemsCurator
import com.application.zomato.newRestaurant.models.data.v14.Restaurant
import com.application.zomato.newRestaurant.obp.ObpBaseFragment
import com.application.zomato.tabbed.data.TabEnum
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/*
    repository implementation to fetch and map data for fragment
 */
class ObpRepositoryImpl : ObpRepository {
    private val obpBaseRepository: MenuDataStore
    private val arguments: Bundle?
    private val items = ArrayList<UniversalRvData>()
    /**
     * Kept apart from items so that the extras survive the clear at each rebuild. Duplicates are
     * not filtered, so adding the same list twice shows it twice.
     */
    private val addedItems = ArrayList<UniversalRvData>()

    /**
     * The map function runs only while this LiveData has an active observer, once per value
     * emitted by MenuDataStore.
     */
    private val itemsLiveData: LiveData<Resource<List<UniversalRvData>>>

    constructor(obpBaseRepository: MenuDataStore, arguments: Bundle?) {
        this.obpBaseRepository = obpBaseRepository
        this.arguments = arguments

        itemsLiveData = Transformations.map<Resource<Restaurant>, Resource<List<UniversalRvData>>>(
            obpBaseRepository.resourceLiveData
        ) { arg ->
            when (arg.status) {
                Resource.Status.SUCCESS -> {
                    val res = arg.data
                    if (res != null) {
                        // Resetting to the extras stops rows from piling up across emissions. For
                        // example, 2 extras plus 3 section rows give 5 rows each time, not 10 on
                        // the second emission.
                        items.clear()
                        items.addAll(addedItems)
                        val sections = res.sections
                        // Null sections give a success holding only the extras.
                        if (sections != null) {
                            for (restaurantSection in sections) {
                                val header = restaurantSection.header
                                if (header != null) {
                                    // A header the curator returns as null is skipped, and that
                                    // section's items are still added.
                                    val sectionHeader = RestaurantSectionItemsCurator.getSectionHeader(
                                        header,
                                        restaurantSection.sectionType,
                                        false
                                    )
                                    if (sectionHeader != null) {
                                        items.add(sectionHeader)
                                    }
                                }
                                val sectionItems = restaurantSection.sectionItems
                                if (sectionItems != null) {
                                    for (sectionItem in sectionItems) {
                                        if (sectionItem != null) {
                                            val type = sectionItem.type
                                            if (type != null) {
                                                var menuTabId = ""
                                                // A missing arguments Bundle or key leaves the tab
                                                // id empty.
                                                if (arguments != null) menuTabId = arguments.getString(
                                                    ObpBaseFragment.Companion.TAB_ID_KEY,
                                                    ""
                                                ) ?: ""
                                                // The rows built so far are passed in, so each item
                                                // is mapped with the preceding rows at hand. A null
                                                // result drops the item.
                                                val itemData = RestaurantSectionRendererMapper.buildRendererData(
                                                    type,
                                                    sectionItem,
                                                    null,
                                                    null,
                                                    restaurantSection,
                                                    items,
                                                    null,
                                                    "CURATION_SOURCE_OBP",
                                                    menuTabId
                                                )
                                                if (itemData != null) {
                                                    items.add(itemData)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The same mutable ArrayList is returned on every success, not a copy.
                        // Holders of an earlier value see it change on the next rebuild or
                        // addItems call.
                        return@map Resource.success(items)
                    }
                    // A success whose data is null is reported as an error with an empty message.
                    return@map Resource.error("", null)
                }

                // The error text from MenuTabCallback is not carried into this Resource.
                Resource.Status.ERROR -> return@map Resource.error("", null)
                Resource.Status.LOADING -> return@map Resource.loading(null)
            }
        }
    }

    override fun getAbFlag(): Int {
        // 1 when a network connection is available, else 0. MenuResourceObserver passes this to
        // the no-content view.
        return if (NetworkUtils.isNetworkAvailable()) 1 else 0
    }

    override fun getItemsLiveData(): LiveData<Resource<List<UniversalRvData>>> {
        return itemsLiveData
    }

    override fun addItems(items: List<UniversalRvData>) {
        // Nothing is emitted here. The rows are appended to the list from the last success now,
        // and they come first in every later rebuild.
        this.items.addAll(items)
        addedItems.addAll(items)
    }

    override fun fetchTabData(menuTabType: String?) {
        // Any other tab type, including null, sends no request and leaves the LiveData unchanged.
        if (TabEnum.TAB_TYPE_IMAGE_MENU.id == menuTabType || TabEnum.TAB_TYPE_RES_TEXT_MENU.id == menuTabType) {
            var resId = "0"
            if (arguments != null) {
                // The id defaults to "0" when missing. A non-numeric value makes toInt throw
                // NumberFormatException.
                resId = arguments.getString(ObpBaseFragment.Companion.RES_ID_KEY, "0") ?: "0"
            }
            val responseCall = obpBaseRepository.obpPageApiService.getMenus(
                resId.toInt(),
                NetworkUtils.getVersionMap()
            )
            // The reply is handled asynchronously by MenuTabCallback, which writes into the
            // LiveData that itemsLiveData maps.
            responseCall
                .enqueue(MenuTabCallback(obpBaseRepository, resId))
        }
    }
}
