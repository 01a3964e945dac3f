/*
 * Observes the page model stream and hands each emitted model to the fragment to render.
 */
package app.dine.history.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryPageModel
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderFragment

class PageModelObserver<T>(
      val fragment: DineHistoryOrderFragment
    ) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            // The cast throws if the emission is null or is not a DineHistoryPageModel.
            val model: DineHistoryPageModel = value as DineHistoryPageModel
            with(DineHistoryOrderFragment) { fragment.applyPageModel(model) }
        }
    }
