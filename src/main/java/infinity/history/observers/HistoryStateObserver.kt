/*
 * Reacts to booking-history results. A non-null response is rendered on the activity. A null one,
 * which the repository posts on failure, shows an error chosen by the view model's requestType.
 */
package infinity.history.observers

import androidx.lifecycle.Observer
import app.network.util.NetworkUtils
import app.resources.text.TextConfig
import com.application.zomato.infinity.history.views.InfinityHistoryActivity
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.infinity.booking.models.InfinityHistoryResponse

class HistoryStateObserver(val activity: InfinityHistoryActivity) : Observer<InfinityHistoryResponse> {
    override fun onChanged(p: InfinityHistoryResponse?) {
        if (p != null) {
            InfinityHistoryActivity.renderHistory(activity, p)
        } else {
            val model = InfinityHistoryActivity.viewModelOf(activity)
            // Dispatch uses the enum ordinal, so reordering that enum changes which branch runs.
            // Ordinal 1 and any other values show nothing.
            when(model.requestType.ordinal){
                // full-page error overlay
                0 ->{
                    val errorData = TextConfig()
                    model.overlayData.setOverlayType(1)
                    // The style value is 1 when a network is available and 0 when it is not.
                    errorData.styleValue = if(NetworkUtils.isNetworkAvailable()) 1 else 0
                    model.overlayData.setNoContentViewData(errorData)
                    model.notifyChange()
                }
                // error state on the load-more row
                2 -> {
                    model.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR)
                }
            }
        }
    }
}
