/*
 * Turns a repository's ticket list and load state into two LiveData streams for a tickets screen:
 * row items for a recycler list and a header configuration. rvItemsData rebuilds the shared
 * rvItems list whenever the tickets change, with one row per ticket. uiState works out visibility
 * flags and texts from the load state. It also reads the current tickets value to tell an empty
 * loaded result from one that has tickets. Creating the view model starts a refresh, and the
 * nested factory builds it from a repo and a resource provider.
 */
package galvotro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resources3.ListUtils
import app.resources3.ResourceProvider
import app.utils.ViewUtils2
import com.application.zomato.galvotro.data.tickets.Ticket
import com.zomato.commons.network.LoadState
import com.zomato.ui.android.recyclerViews.universalRV.models.TicketItemRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import galvotro.R
import app.cart.payment.ButtonConfig
import app.cart.payment.TicketListView

class TicketsViewModel(
    val repo: TicketListView,
    val resourceManager: ResourceProvider,
) : ViewModel() {

    /**
     * Cleared and refilled in place on each ticket emission, and this same list instance is what
     * rvItemsData emits every time.
     */
    val rvItems = mutableListOf<UniversalRvData>()
    val rvItemsData: LiveData<List<UniversalRvData>> =
        Transformations.map(repo.getTicketsLiveData()) {
            if (!it.isNullOrEmpty()) {
                rvItems.clear()
                // Reads the source LiveData's current value rather than the mapped argument.
                repo.getTicketsLiveData().value!!.forEach { ticket: Ticket ->
                    rvItems.add(
                        TicketItemRvData(
                            ticket.ticketId,
                            ticket.eventName.orEmpty(),
                            ticket.eventVenueName.orEmpty(),
                            ViewUtils2.toDisplayString(ticket.startDateFormatted),
                            ViewUtils2.toDisplayString(ticket.maxAllowedShort),
                            resourceManager.getString(R.string.galvotro_tap_to_see_qr_code)
                        )
                    )
                }
            } else {
                // A null or empty emission yields an empty row list.
                rvItems.clear()
            }
            rvItems
        }

    // State of the header shown while tickets load, fail, or when there are none
    val uiState: LiveData<ButtonConfig> = Transformations.map(repo.getLoadState()) { loadState ->
        var btnText = resourceManager.getString(R.string.galvotro_dont_miss_out)
        var titleText = resourceManager.getString(R.string.galvotro_explore)

        var isTitleVisible = true
        val isProgressVisible: Boolean
        var isButtonVisible = true
        var isImageVisible = false
        var showDeeplink = false
        when (loadState) {
            // A null state counts as loading: the button is hidden and the title text is blank.
            LoadState.LOADING, null -> {
                isProgressVisible = true
                isButtonVisible = false
                titleText = ""
                btnText = resourceManager.getString(R.string.galvotro_fetching_data)
            }
            // On failure the button stays visible, the image is shown and the title text becomes
            // the retry string.
            LoadState.FAILED -> {
                isProgressVisible = false
                isImageVisible = true
                isTitleVisible = true
                btnText = resourceManager.getString(R.string.something_went_wrong_generic)
                titleText = resourceManager.getString(R.string.retry)
            }
            else -> {
                isProgressVisible = false
                // This reads whatever tickets value is current when the load state is emitted.
                // LOADED with no tickets shows the deeplink with the explore texts. Any other
                // state, including LOADED with tickets, hides the title.
                if (loadState == LoadState.LOADED && ListUtils.isNullOrEmpty(repo.getTicketsLiveData().value)) {
                    showDeeplink = true
                    isTitleVisible = true
                    btnText = resourceManager.getString(R.string.galvotro_dont_miss_out)
                    titleText = resourceManager.getString(R.string.galvotro_explore)
                } else {
                    isTitleVisible = false
                }
            }
        }
        val data = ButtonConfig(
            isTitleVisible,
            isProgressVisible,
            isButtonVisible,
            btnText,
            titleText,
            isImageVisible,
            showDeeplink
        )
        data
    }

    init {
        // Loading starts once, when the view model is constructed.
        repo.refresh()
    }

    class ViewModelFactory(
        private val repo: TicketListView,
        private val resourceManager: ResourceProvider,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The class argument is ignored, so every request returns a TicketsViewModel cast to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TicketsViewModel(repo, resourceManager) as T
    }
}
