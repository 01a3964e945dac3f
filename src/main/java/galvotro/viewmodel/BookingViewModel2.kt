/*
 * Turns the cart repository's load state into list rows, an overlay and a has-items flag, and
 * joins these with repository streams into the cart button. Whenever a selection is uploaded, the
 * counts in the current ticket rows are stored in selectedCounts. The next load then draws those
 * counts instead of the server's. A single row list is reused across emissions, and submitCart
 * reads it back.
 */
package galvotro.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callbacks3.ClickListener
import app.cart.payment.CartButtonLiveData
import app.cart.payment.CartView
import app.network.util.NetworkUtils
import app.resources.text.TextConfig
import app.resources3.ResourceProvider
import app.tickets.cart.CartUploadData
import com.application.zomato.galvotro.rvdata.CartRvItemImpl
import com.library.zomato.ordering.nitro.cart.CartButtonData
import com.zomato.commons.network.LoadState
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The event cart page's view model: rows (event, its ticket items with the counts chosen so far,
 * the total) and overlay from the cart repository's load state; the cart button from the buy
 * button, the payment selection, the items and the processing flag. Starts the cart fetch when
 * created.
 */
class BookingViewModel2(val repository: CartView, val resourceManager: ResourceProvider) : ViewModel() {

    /**
     * Counts chosen on this page by ticket id; a refetched cart carries no counts of its own.
     */
    private val selectedCounts = mutableMapOf<Int, Int>()

    /**
     * A single list, filled again on every load state change; observers receive this same instance
     * each time, and submitCart reads the rows last built from it.
     */
    private val rvItems: MutableList<UniversalRvData> = mutableListOf()

    /**
     * Row order on a load: event name (type 2), venue when present, separator, one ticket row per
     * cart item, separator, grand total (type 2), then the footer when it is not blank.
     */
    val rvItemsLiveData: LiveData<List<UniversalRvData>> = Transformations.map(repository.loadState) { loadState ->
        when (loadState) {
            LoadState.LOADED, LoadState.PARTIAL_LOAD -> {
                rvItems.clear()
                repository.getCartEvent()?.let { event ->
                    rvItems.add(NitroTextViewRvData().apply { text = event.name.orEmpty(); type = 2 })
                    event.venue?.name?.let { venue -> rvItems.add(NitroTextViewRvData().apply { text = venue }) }
                    rvItems.add(SeparatorItemData())
                }
                // An item without a ticket id gets id 0, so such items share one key in
                // selectedCounts.
                repository.getCartItems()?.forEach { item ->
                    val id = item.ticketId ?: 0
                    // The quantity comes from selectedCounts first, then the item's own quantity,
                    // then 0. For example, with selectedCounts {7→3} and item 7 carrying quantity
                    // 1, the row shows 3.
                    rvItems.add(
                        CartRvItemImpl(
                            itemId = id,
                            title = item.title.orEmpty(),
                            quantity = selectedCounts[id] ?: item.quantity ?: 0,
                            maxQuantity = item.maxCount,
                            currentPrice = item.price ?: 0.0,
                            imageUrl = item.image,
                            currentPriceVerbose = item.priceFormatted.orEmpty(),
                            previousPriceVerbose = item.originalPriceFormatted.orEmpty(),
                            costVerbose = item.totalPriceFormatted.orEmpty(),
                            popUpTitle = item.popUpTitle,
                            popUpSubtitle = item.popUpSubtitle,
                            soldOut = item.soldOut == 1,
                            stepperBlockerText = item.stepperBlockerText.orEmpty(),
                            resourceManager = resourceManager
                        )
                    )
                }
                rvItems.add(SeparatorItemData())
                rvItems.add(NitroTextViewRvData().apply { text = repository.grandTotalText; type = 2 })
                if (repository.footerText.isNotBlank()) {
                    rvItems.add(NitroTextViewRvData().apply { text = repository.footerText })
                }
            }
            // These states empty the list, so no earlier rows remain under the overlay; any other
            // state keeps the last rows.
            LoadState.LOADING, LoadState.FAILED, LoadState.INTERNET_NOT_AVBL, LoadState.NO_CONTENT, LoadState.EMPTY_LIST -> rvItems.clear()
            else -> { }
        }
        rvItems
    }

    /**
     * The loading state shows the overlay without a progress bar type (the rows are not drawn).
     */
    val overlayDataLiveData: LiveData<CyraVioData> = Transformations.map(repository.loadState) { loadState ->
        CyraVioData().apply {
            sizeType = 1
            val noContentViewData = TextConfig()
            when (loadState) {
                // Overlay types: 2 while loading, 0 once loaded, and 1 for a failure or for no
                // content.
                LoadState.LOADING -> overlayType = 2
                LoadState.LOADED, LoadState.PARTIAL_LOAD -> overlayType = 0
                LoadState.FAILED -> {
                    overlayType = 1
                    // A failure uses style 1 while the network is reachable and style 0 when it is
                    // not.
                    noContentViewData.styleValue = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                }
                LoadState.NO_CONTENT, LoadState.EMPTY_LIST -> {
                    overlayType = 1
                    noContentViewData.styleValue = 0
                }
                else -> { }
            }
            this.noContentViewData = noContentViewData
            // Retry fetches the whole cart again, the same call as in init.
            this.ncvRefreshClickListener = object : ClickListener {
                override fun onClick(view: View?) {
                    repository.reloadCart()
                }
            }
        }
    }

    /**
     * Recomputed on every load state change, whatever the state; true only when the repository
     * holds at least one cart item.
     */
    val hasItems: LiveData<Boolean> = Transformations.map(repository.loadState) {
        !repository.getCartItems().isNullOrEmpty()
    }

    val cartSummary: LiveData<CartButtonData> =
        CartButtonLiveData(repository.buyButton, repository.cartSummary, hasItems, repository.processingState, resourceManager)

    init {
        // The first fetch starts when the view model is built, so the page need not trigger it.
        repository.reloadCart()
    }

    /**
     * A count changed on a row: the cart is fetched again for the new selection (prices, total).
     */
    fun submitCart() {
        // The stepper changes are already in the CartRvItemImpl rows, so the upload sends them and
        // records them in selectedCounts before the partial refresh.
        repository.refreshCartPartial(buildUploadData(rvItems))
    }

    /**
     * The pay button: the order is placed for the tickets chosen in the given rows.
     */
    fun submitCartItems(items: List<UniversalRvData>?) {
        // A null list uploads an empty selection.
        repository.placeOrder(buildUploadData(items.orEmpty()))
    }

    /**
     * Every ticket row's count is stored, zeros included, so a row set to 0 stays 0 after a
     * reload; only positive counts are uploaded. Rows id 4 qty 2 and id 5 qty 0 give
     * selectedCounts {4→2, 5→0} and upload one ticket (4, 2).
     */
    private fun buildUploadData(items: List<UniversalRvData>): CartUploadData {
        val selected = ArrayList<CartUploadData.SelectedTicket>()
        items.filterIsInstance<CartRvItemImpl>().forEach { item ->
            selectedCounts[item.itemId] = item.getQuantity()
            if (item.getQuantity() > 0) {
                selected.add(CartUploadData.SelectedTicket(item.itemId, item.getQuantity()))
            }
        }
        return CartUploadData(selected)
    }

    /**
     * Returns a new BookingViewModel2 cast to T, whatever modelClass is asked for.
     */
    class BookingViewModelFactory(private val repository: CartView, private val resourceManager: ResourceProvider) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return BookingViewModel2(repository, resourceManager) as T
        }
    }
}
