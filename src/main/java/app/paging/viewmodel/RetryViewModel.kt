package app.paging.viewmodel

import android.view.View
import app.callbacks3.ClickListener
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.ViewModel

/**
 * A view model for the paging viewmodels for view model level click events.
 * Can contain view model specific data and click listener. Currently supports
 * overlay view model.
 **/
abstract class RetryViewModel: ViewModel() {

    /**
     * The setter is private, so the retry listener wiring set in init cannot be lost by swapping
     * the object.
     */
    var overlayData = CyraVioData()
        private set

    private val retryListener = object : ClickListener {

        override fun onClick(view: View?) {
            onRetryClicked()
        }
    }

    abstract fun onRetryClicked()

    /**
     * The overlay's refresh click is routed to onRetryClicked, and subclasses decide how to retry.
     */
    init {
        overlayData.sizeType = 1
        overlayData.progressBarType = 1
        overlayData.ncvRefreshClickListener = retryListener
    }
}
