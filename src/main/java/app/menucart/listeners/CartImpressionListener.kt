/*
 * Reports recommended-item impressions when a horizontal list snaps to a new position, sending the
 * report from a background coroutine in the view model's scope.
 */
package app.menucart.listeners

import androidx.lifecycle.viewModelScope
import com.library.zomato.ordering.menucart.views.CartFragment
import com.library.zomato.ordering.menucart.viewmodels.sendCarOrderRecommendedItemImpression
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.feature.horizontaloverlay.HorizontalListRenderer.SnapPositionListener

class CartImpressionListener(private val fragment: CartFragment) :
    SnapPositionListener {
    override fun onSnapPositionChanged(previousPos: Int, pos: Int) {
        fragment.cartViewModel?.let { viewModel ->
            // Impression positions are reported 1-based
            val previousIndex: Int = previousPos + 1
            val currentIndex: Int = pos + 1
            // An unfinished report from the previous snap is cancelled first, and the new job is
            // stored so that the next snap can cancel it in turn.
            viewModel.impressionJob?.cancel()
            viewModel.impressionJob =
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    viewModel.sendCarOrderRecommendedItemImpression(
                        previousIndex,
                        currentIndex
                    )
                }
        }
    }
}
