/*
 * Data-binding view model for one cart recommendation card. setItem loads an item and resets the
 * clicked flag. An add tap, whether from the stepper or direct, marks the card clicked, refreshes
 * the bound fields, notifies the listener and logs an analytics event.
 */
package app.cart.recommendation.model

import android.text.TextUtils
import androidx.databinding.Bindable
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.recyclerview.core.LegacyItemContract
import app.resources3.ResourceUtils
import app.ui.adapter.AdapterItemViewModel
import app.view.ids.DimenRes
import com.library.zomato.ordering.BR
import com.library.zomato.ordering.nitro.cart.recommendations.models.CartRecommendationItem
import com.zomato.ui.lib.molecules.ZStepper

class RecommendationItemViewModel(val listener: Listener?) : AdapterItemViewModel<Any?>() {
    @Bindable var item: CartRecommendationItem? = null
    @Bindable var clicked: Boolean = false
    /**
     * Only the add action is wired; max-count and remove events are ignored.
     */
    val stepperListener = object : ZStepper.StepperListener {
        override fun onMaxCountReached() {}
        override fun onAddClicked() = this@RecommendationItemViewModel.onAddClicked()
        override fun onRemoveClicked() {}
    }
    // The unit price is only shown when the item has a discount price
    fun getPriceText() = if (!TextUtils.isEmpty(item?.discountPrice)) item?.unitPrice ?: "" else ""
    fun onAddClicked() {
        clicked = true
        notifyPropertyChanged(BR.clicked)
        notifyPropertyChanged(BR.priceText)
        // With no item bound, the tap still sets clicked but sends neither the listener call nor
        // analytics.
        item?.let {
            listener?.onItemClicked(it)

            val event = AnalyticsEvent.newBuilder().apply {
                // Pickup items log under a separate event name, and variable3 carries the adapter
                // position.
                eventName = if (item?.isPickup == true) "PUCartRecommendationItemClicked" else "O2CartRecommendationItemClicked"
                variable1 = item?.resId?.toString() ?: ""
                variable2 = item?.data?.id ?: ""
                variable3 = position.toString()
            }.build()
            JumboFacade.postEvent(event, "")
        }
    }

    companion object {
        var itemWidth = ResourceUtils.getDimension(DimenRes.recommendation_item_width)
    }

    interface Listener : LegacyItemContract {
        fun onItemClicked(item: CartRecommendationItem)
    }

    override fun setItem(item: Any?) {
        // Any non-null value that is not a CartRecommendationItem makes this cast throw.
        this.item = item as CartRecommendationItem?
        clicked = false
        notifyPropertyChanged(BR.clicked)
        notifyPropertyChanged(BR.priceText)
        // notifyChange refreshes every binding, so fields read from the new item update as well.
        notifyChange()
    }
}
