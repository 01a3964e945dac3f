/*
 * Builds the list rows and the overlay state for a booking confirmation screen from one
 * repository's load state. Both public LiveData are Transformations.map views of repo.loadState.
 * Each state change therefore rebuilds the row list and creates a fresh overlay, and neither
 * mapping runs unless its result is observed. The constructor starts the order-summary load, and
 * the overlay's refresh listener repeats that call. rvItems is a single list shared by every
 * emission: it is cleared and refilled in place, and the same instance is returned each time.
 */
package galvotro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cart.payment.OrderSummaryView
import app.network.util.NetworkUtils
import app.resources.text.TextConfig
import app.resources3.ResourceProvider
import com.application.zomato.galvotro.rvdata.BookingSuccessData
import com.application.zomato.galvotro.rvdata.TextItemData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.recyclerViews.universalRV.models.DualTextRvDataImpl
import com.zomato.ui.android.recyclerViews.universalRV.models.RestaurantSnippetRvData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import galvotro.R

class BookingSuccessViewModel(val repo: OrderSummaryView,val resourceManager : ResourceProvider) : ViewModel(){
    val rvItems: MutableList<UniversalRvData> = mutableListOf()

    // Branches are keyed by the LoadState ordinal
    val rvItemsLiveData: LiveData<List<UniversalRvData>> = Transformations.map(repo.loadState) {loadState ->
        when (loadState?.ordinal) {
            // Ordinals 0, 2, 3 and 4 empty the list. Any other ordinal, including 5 or a null
            // state, leaves it as last built.
            0, 2, 3, 4 -> rvItems.clear()
            1 -> {
                rvItems.clear()
                // Rows are appended in a fixed order: header, venue snippet, separator, one row
                // per ticket, separator, then the total row. A null title or subtitle becomes an
                // empty string.
                rvItems.add(BookingSuccessData(repo.getTitle().orEmpty(), repo.getSubtitle().orEmpty()))
                val sidePadding = resourceManager.getQuantity(R.dimen.nitro_side_padding)
                val summaryData = repo.getSummaryData()
                rvItems.add(RestaurantSnippetRvData().apply {
                    restaurantName = summaryData.name ?: ""
                    restaurantAddress = summaryData.venue?.address ?: ""
                    restaurantLogoUrl = summaryData.imageUrl ?: ""
                    topBottomMargin = sidePadding
                })
                rvItems.add(SeparatorItemData())
                // Add ItemDetail
                rvItems.addAll(repo.getTicketItems().map { ticketItem ->
                    val ticketNameText =  ticketItem.title ?: ""
                    // A ticket titled "Pass" with quantity 2 gives buttonText " x 2" and a left
                    // cell reading "Pass x 2". A null title leaves just " x 2".
                    val buttonText = " x ${ticketItem.quantity}"
                    val firstItem = TextItemData(ticketNameText + buttonText, 4).apply {
                        topPadding = sidePadding
                        bottomPadding = sidePadding
                        // The quantity suffix, for example " x 2", is registered as a map key with
                        // an empty string as its value.
                        setTextToDeeplinkMap(hashMapOf(buttonText to ""))
                    }
                    val secondItem = TextItemData(ticketItem.totalPriceFormatted ?:""
                                , 4).apply {
                        topPadding = sidePadding
                        bottomPadding = sidePadding
                    }

                    DualTextRvDataImpl(firstItem, secondItem)
                })
                rvItems.add(SeparatorItemData())
                // The total row pairs a fixed label with repo.getFooterNote(), or with an empty
                // string when that is null.
                rvItems.add(DualTextRvDataImpl(TextItemData(resourceManager.getString(R.string.galvotro_total_cost), 2),
                        TextItemData(repo.getFooterNote().orEmpty(), 2)
                ))
            }
        }
        rvItems
    }

    // Branches are keyed by the LoadState ordinal
    val overlayDataLiveData: LiveData<CyraVioData> = Transformations.map(repo.loadState) { loadState ->
        CyraVioData().apply {
            // Each overlay is rebuilt from scratch for every load state, so fields not set in a
            // branch keep the defaults of a new CyraVioData.
            sizeType = 1
            val noContentViewData = TextConfig()
            when (loadState?.ordinal) {
                0 -> overlayType = 2
                1 -> overlayType = 0
                2 -> {
                    overlayType = 1
                    // For ordinal 2, the style depends on network availability at the moment the
                    // state is mapped: 1 when available, 0 otherwise.
                    noContentViewData.styleValue = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                }
                3 -> {
                    overlayType = 1
                    noContentViewData.styleValue = 0
                }
                4 -> {
                    overlayType = 1
                    noContentViewData.styleValue = 2
                }
                5 -> overlayType = 0
            }
            this.noContentViewData = noContentViewData
            this.ncvRefreshClickListener = RefreshClickListener(this@BookingSuccessViewModel)
        }
    }

    init {
        // Runs once per view model instance, so a configuration change that keeps the instance
        // does not trigger another load.
        repo.loadOrderSummary()
    }

    /**
     * Factory for BookingSuccessViewModel
     */
    class Factory(private val repo: OrderSummaryView,val resourceManager: ResourceProvider) : ViewModelProvider.NewInstanceFactory() {
        override fun <T: ViewModel?> create(modelClass: Class<T>): T {
            // The requested modelClass is not checked. Every call builds a new
            // BookingSuccessViewModel from the same repo and resourceManager.
            return BookingSuccessViewModel(repo,resourceManager) as T
        }

    }
}
